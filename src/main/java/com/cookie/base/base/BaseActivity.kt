/*
 * Gives every activity a no-op inject hook, so the context listener can call it on any activity.
 */
package com.cookie.base.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every activity. [inject] is called by [ContextAvailableListener] once the context is
 * available; Hilt activities override it to look up their component.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun inject() {}
}
