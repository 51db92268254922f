/*
 * Copies a fixed contact address to the clipboard as plain text, then tells the user through
 * PermissionHelper that the copy was made.
 */
package com.pelnonia.ztmhjl.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment
import permission.PermissionHelper

class CopyEmailClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(arg0: View?) {
        // requireContext throws if the fragment is not attached, so the click must arrive while
        // the page is shown.
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = "contact@mail.example"
        val clip = ClipData.newPlainText("email", text)
        clipboard.setPrimaryClip(clip)

        // The message tells the user the address is on the clipboard and can be used to reach the
        // team.
        PermissionHelper.showMessage(fragment,"邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }

}
