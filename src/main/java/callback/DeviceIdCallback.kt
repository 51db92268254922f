/*
 * Completes the OAID request: a success writes the id into the shared device info, and a failure
 * only logs.
 */
package callback

import android.content.Context
import android.util.Log
import deviceid.IdCallback
import deviceid.SystemProperties
import format.Helper

/**
 * Receives the OAID answer for AdapterHolder.readImei and stores the id as the device id.
 */
class DeviceIdCallback(@JvmField val kind: Int, @JvmField val context: Context) : IdCallback, Helper {

    override fun onComplete(id: String) {
        // Each success overwrites the stored id, so the latest answer wins.
        SystemProperties.deviceInfo.deviceId = id
    }

    // No id is available; the device id stays unset.
    override fun onError(error: Exception) {
        Log.w("DeviceIdCallback", "OAID unavailable: ${error.message}")
    }
}
