/*
 * Holds one process-wide DeviceInfo and a reflective getter for system properties that falls back
 * to the given default instead of throwing.
 */
package deviceid

/**
 * Reads Android system properties and keeps the device id found for this install.
 */
object SystemProperties {
    @JvmField
    val deviceInfo = DeviceInfo()

    /**
     * The property value, or [def] when it is unset or android.os.SystemProperties cannot be
     * reached (it is hidden API, so it is called by reflection).
     */
    @JvmStatic
    fun get(key: String, def: String): String = try {
        // invoke passes null as the receiver because the get method is static.
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, def) as String? ?: def
    } catch (e: Exception) {
        def
    }

    /**
     * Shared as one instance through deviceInfo; deviceId is volatile, so a value written on one
     * thread is seen by the others.
     */
    class DeviceInfo {
        // IMEI/MEID or OAID, whichever was found first; null until then.
        @Volatile
        @JvmField
        var deviceId: String? = null
    }
}
