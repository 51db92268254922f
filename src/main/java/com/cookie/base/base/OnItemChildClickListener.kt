/*
 * Lets one handler tell a click on the row root from a click on a child view by comparing v with
 * root.
 */
package com.cookie.base.base

import android.view.View

/**
 * Click on a row of a [BaseAdapter]: [root] is the row's root view, [v] the clicked view (the root
 * itself or one of the adapter's child views).
 */
fun interface OnItemChildClickListener<T> {
    fun onItemChildClick(root: View, v: View, item: T, position: Int)
}
