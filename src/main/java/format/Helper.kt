package format

/**
 * Marker for the objects AdapterHolder.padTwoDigits is bound to.
 */
interface Helper
