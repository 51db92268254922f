/*
 * Binds FontBean items into the same item_font layout for the second font grid on the font page.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import com.cookie.base.base.BaseAdapter
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean

class FontItemAdapter2 : BaseAdapter<FontBean>() {

    override fun getLayoutId(): Int = R.layout.item_font

}
