/*
 * Callback that turns a number into a two-digit string.
 */
package listener

interface Listener {
    /**
     * Formats a number below 100 as two digits.
     */
    fun padTwoDigits(value: Any): String
}
