package app

import deviceid.IdProvider

/**
 * Process-wide holder for the device-id provider that AdapterHolder.fetchOaid picks once.
 */
object AppHelper {
    // Null until the first fetchOaid call chooses a provider.
    @Volatile
    @JvmField
    var cache: IdProvider? = null
}
