/*
 * Application base whose onCreate runs only the platform's own.
 */
package com.cookie.base.base

import android.app.Application

/**
 * Base of the app's Application class.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
