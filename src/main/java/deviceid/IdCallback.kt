/*
 * Receives the single result of an IdProvider request: the id or the failure.
 */
package deviceid

interface IdCallback {
    fun onComplete(id: String)

    fun onError(error: Exception)
}
