/*
 * Binds FontBean items through BaseAdapter using the item_font row layout, adding nothing else.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import com.cookie.base.base.BaseAdapter
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean

class FontAdapter : BaseAdapter<FontBean>() {
    override fun getLayoutId(): Int = R.layout.item_font
}
