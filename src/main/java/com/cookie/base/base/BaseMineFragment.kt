/*
 * Shared constants for Mine tab fragments; each constant names which of the two text pages a row
 * opens.
 */
package com.cookie.base.base

import androidx.databinding.ViewDataBinding

/**
 * Base of the Mine tab. The two actions name the text pages its rows open.
 */
abstract class BaseMineFragment<T : ViewDataBinding> : BaseVmFragment<T>() {

    companion object {
        const val PRIMARY_ACTION = "PRIMARY"
        const val SECONDARY_ACTION = "SECONDARY"
    }
}
