/*
 * Holds two LiveData flags that the system setting page binds to. Both are set only by refresh(),
 * which checks the enabled accessibility services and the overlay permission on each call.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelnonia.ztmhjl.module.fragment.keyboard.set.MyAccessibilityService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * States of the two system settings the keyboard skin needs: the accessibility service and the
 * overlay permission. Both stay null until the first refresh.
 */
@HiltViewModel
class SystemSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    app: Application
) : ViewModel() {

    val application: Application = app

    val serviceEnabled = MutableLiveData<Boolean>()
    val overlayEnabled = MutableLiveData<Boolean>()

    /** Reads both settings again, e.g. when the user comes back from the settings screens. */
    fun refresh() {
        // The app's own service as a ComponentName, compared with each entry of the system
        // setting.
        val service = ComponentName(application, MyAccessibilityService::class.java)
        val enabledServices = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ).orEmpty()
        // The setting is a colon-separated list of flattened component names, such as
        // "pkg/.A:pkg/.B"; each entry is unflattened and compared by package and class exactly,
        // not by substring.
        serviceEnabled.value = enabledServices.split(':').any {
            ComponentName.unflattenFromString(it) == service
        }
        overlayEnabled.value = Settings.canDrawOverlays(application)
    }
}
