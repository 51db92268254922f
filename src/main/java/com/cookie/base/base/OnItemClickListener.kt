/*
 * Contract that the list binding adapter forwards row clicks to.
 */
package com.cookie.base.base

import android.view.View

/**
 * Click on a row of a bound list: [rv] is the list, [v] the row.
 */
interface OnItemClickListener {
    fun onItemClick(rv: View, v: View, item: Any, position: Int)
}
