/*
 * Routes one result back into BannerFragment, with the type fixed at construction deciding how obj
 * is cast and used. Type 0 picks a font category and publishes it to the view model, 1 pushes a
 * font list into the recycler adapter, 2 handles a finished download, and any other value handles
 * a download error. Each branch casts obj unchecked, so the caller must pass the kind of object
 * that matches its type code or a ClassCastException is thrown.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.font.FontList
import com.cookie.base.base.BaseAdapter
import com.pelnonia.ztmhjl.data.bean.FontBean
import permission.PermissionHelper
import java.io.File

/**
 * Callbacks of [BannerFragment], chosen by [type].
 */
class BannerCallback(
    private val fragment: BannerFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // A null id, or any id other than 1 to 3, falls to the else branch and shows every
                // font.
                val categoryId = obj as Int?
                val fonts = when (categoryId) {
                    // Ranges are inclusive: category 1 takes indices 0 to 12 (13 fonts), category
                    // 2 takes 13 to 25, and category 3 takes 26 to the last; slicing past the end
                    // throws, so categories 1 and 2 need at least 26 fonts.
                    1 -> FontList.fonts.slice(0..12)
                    2 -> FontList.fonts.slice(13..25)
                    3 -> FontList.fonts.slice(26..<FontList.fonts.size)
                    else -> FontList.fonts
                }
                fragment.viewModel.fonts.value = fonts
            }
            1 -> {
                // A null list makes the !! below throw, and toMutableList hands the adapter its
                // own copy.
                val data = obj as List<FontBean>?
                (fragment.binding.recyclerView.adapter as BaseAdapter<FontBean>).submitList(data!!.toMutableList())
            }
            2 -> {
                val path = obj as File
                fragment.loadingDialog.value.dismiss()
                PermissionHelper.showMessage(fragment, "下载字体成功")
                path.path
                // 尝试用系统文件管理器显示下载目录
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        Uri.parse("content://downloads/public_downloads"),
                        "vnd.android.document/directory"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.requireContext().startActivity(intent)
                } catch (e: Exception) {
                    // Any failure to start the viewer only shows a toast, because the download
                    // itself has already succeeded.
                    Toast.makeText(fragment.requireContext(), "无法打开文件管理器", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {
                val e = obj as Exception
                fragment.loadingDialog.value.dismiss()
                PermissionHelper.showMessage(fragment, "下载字体失败")
                e.printStackTrace()
            }
        }
    }

}
