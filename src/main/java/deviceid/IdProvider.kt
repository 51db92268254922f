/*
 * Contract for an OAID source, queried through isSupported and answered asynchronously through
 * IdCallback.
 */
package deviceid

/**
 * A source of the device's advertising id (OAID).
 */
interface IdProvider {
    fun isSupported(): Boolean

    /**
     * Answers once through [callback], with the id or with the reason none is available.
     */
    fun request(callback: IdCallback)
}
