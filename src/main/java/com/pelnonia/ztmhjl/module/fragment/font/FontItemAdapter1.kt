/*
 * Binds FontBean items into the item_font layout for the first font grid on the font page.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import com.cookie.base.base.BaseAdapter
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean

class FontItemAdapter1 : BaseAdapter<FontBean>() {

    override fun getLayoutId(): Int = R.layout.item_font

}
