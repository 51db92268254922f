/*
 * Every public request goes through ensure. It drops permissions already held, walks the context
 * to its ComponentActivity, then runs up to two steps in order: the runtime dialog for ordinary
 * permissions, then the all files access screen. Each step registers a one-off launcher under a
 * fresh key in the activity's result registry and unregisters it when the answer arrives. Apart
 * from the key counter, the helper keeps no state between requests.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Messages to the user and runtime permissions.
 *
 * Messages are toasts posted to the main thread, so any thread may call them. A permission request
 * finds the activity behind the given context, shows the reason and asks the user; permissions
 * already held are not asked again. MANAGE_EXTERNAL_STORAGE (Android 11+) is no runtime
 * permission: the user grants "all files access" in the system settings, and the answer is read
 * back with [Environment.isExternalStorageManager]. Callbacks get (denied permissions, all granted).
 */
object PermissionHelper {

    /**
     * Shown by doIfStoragePermissionAllowed when the permission is still missing after asking.
     */
    const val DENIED_MESSAGE = "您拒绝了授予权限，相关功能不可用"

    /**
     * Source of registry keys such as "permission.PermissionHelper#0" and then #1, so requests
     * running at the same time never share a key; being atomic, it can be read from any thread.
     */
    private val requestKeys = AtomicInteger()

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // A Handler on the main looper makes the toast show on the main thread even when the
        // caller is on a background thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        // A fragment that is not attached has no context, so the message is dropped.
        val context = fragment.context ?: return
        showToast(context, message)
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = showToast(fragment, message)

    @JvmStatic
    fun showHint(fragment: Fragment, message: String) = showToast(fragment, message)

    @JvmStatic
    fun requestStoragePermission(
        context: Context,
        reason: String,
        permission: String,
        callback: (List<String>, Boolean) -> Any?
    ) {
        // allGranted is not asked for separately: an empty denied list means true.
        ensure(context, reason, listOf(permission)) { denied -> callback(denied, denied.isEmpty()) }
    }

    @JvmStatic
    fun requestPermission(
        context: Context,
        reason: String,
        permission: String,
        callback: (List<String>, Boolean) -> Unit
    ) = requestStoragePermission(context, reason, permission, callback)

    /** Runs [action] once [permission] is held; tells the user when it was refused. */
    @JvmStatic
    fun doIfStoragePermissionAllowed(
        context: Context,
        reason: String,
        permission: String,
        action: () -> Unit
    ) {
        // The action runs inside the callback, so it may run later, after the user answers, and
        // not during this call.
        ensure(context, reason, listOf(permission)) { denied ->
            if (denied.isEmpty()) action() else showToast(context, DENIED_MESSAGE)
        }
    }

    @JvmStatic
    fun request(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        vararg permissions: String
    ) {
        // A detached fragment returns here without calling either callback.
        val context = fragment.context ?: return
        // The reason is empty, so no explaining toast comes before the dialog.
        ensure(context, "", permissions.toList()) { denied ->
            if (denied.isEmpty()) onGranted() else onDenied()
        }
    }

    /**
     * Only on Android 11 (R) and later does MANAGE_EXTERNAL_STORAGE go through the settings
     * screen; below that it is checked and asked like any runtime permission.
     */
    private fun isAllFilesAccess(permission: String) =
        permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    private fun isGranted(context: Context, permission: String): Boolean =
        if (isAllFilesAccess(permission)) hasAllFilesAccess()
        else ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** All files access on the shared storage volume (the one the downloads go to). */
    @Suppress("DEPRECATION")
    private fun hasAllFilesAccess(): Boolean =
        Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())

    /**
     * Follows baseContext links until a ComponentActivity appears, e.g. through a
     * ContextThemeWrapper; an application context ends the walk with null.
     */
    private fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }

    /** Asks for the [permissions] not yet held and reports those still denied afterwards. */
    private fun ensure(
        context: Context,
        reason: String,
        permissions: List<String>,
        onResult: (List<String>) -> Unit
    ) {
        val missing = permissions.filterNot { isGranted(context, it) }
        val activity = findActivity(context)
        // With nothing missing, or no activity to show a dialog from, it answers at once with the
        // missing list, so a context without an activity gets every missing permission back as
        // denied.
        if (missing.isEmpty() || activity == null) {
            onResult(missing)
            return
        }
        if (reason.isNotEmpty()) showToast(context, reason)
        // Runtime permissions are asked first; the all files screen follows in afterRuntime, so
        // the two never open together.
        val runtime = missing.filterNot { isAllFilesAccess(it) }
        val allFiles = missing.any { isAllFilesAccess(it) }
        val afterRuntime: (List<String>) -> Unit = { deniedRuntime ->
            if (allFiles) {
                // A refused all files access is added after the runtime denials, e.g. [CAMERA]
                // denied plus a refusal gives [CAMERA, MANAGE_EXTERNAL_STORAGE].
                requestAllFilesAccess(activity) { granted ->
                    onResult(if (granted) deniedRuntime else deniedRuntime + Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                }
            } else {
                onResult(deniedRuntime)
            }
        }
        // When only all files access is missing, the runtime dialog is skipped and the settings
        // step starts with no denials.
        if (runtime.isEmpty()) afterRuntime(emptyList()) else requestRuntime(activity, runtime, afterRuntime)
    }

    private fun requestRuntime(
        activity: ComponentActivity,
        permissions: List<String>,
        onResult: (List<String>) -> Unit
    ) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry without a lifecycle owner lets this run after the activity
        // has started; the callback runs once and then unregisters its own key.
        launcher = activity.activityResultRegistry.register(
            "permission.PermissionHelper#" + requestKeys.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            // A permission counts as denied when its entry is false or absent, so an empty result
            // map, as on a cancelled request, denies all of them.
            onResult(permissions.filter { results[it] != true })
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun requestAllFilesAccess(activity: ComponentActivity, onResult: (Boolean) -> Unit) {
        // The package URI opens the screen for this app only.
        val intent = Intent(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "permission.PermissionHelper#" + requestKeys.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            // The activity result itself is not used; access is read again from the system after
            // the user leaves the screen.
            onResult(hasAllFilesAccess())
        }
        launcher.launch(intent)
    }
}
