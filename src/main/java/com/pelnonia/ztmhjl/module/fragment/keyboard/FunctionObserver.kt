package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.Observer
import com.cookie.base.base.LiveDataObserverFunction
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemHandler
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each change to a wrapped function; kind tells which function type it holds. */
class FunctionObserver : Observer<Any?>, FunctionAdapter {

    /**
     * 0 means callback holds a LiveDataObserverFunction and 1 a WallpaperDetailItemHandler. Only
     * the constructors set it.
     */
    private val kind: Int
    private val callback: Function1<*, *>

    constructor(callback: LiveDataObserverFunction) {
        kind = 0
        this.callback = callback
    }

    constructor(callback: WallpaperDetailItemHandler) {
        kind = 1
        this.callback = callback
    }

    /**
     * Kind 1 hands the value to the handler as it is; its kind decides what the value must be.
     */
    override fun onChanged(t: Any?) {
        if (kind == 0) (callback as LiveDataObserverFunction).invoke(t)
        else (callback as WallpaperDetailItemHandler).invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        if (kind == 0) callback as LiveDataObserverFunction else callback as WallpaperDetailItemHandler

    /**
     * Two observers wrapping the same callback compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
