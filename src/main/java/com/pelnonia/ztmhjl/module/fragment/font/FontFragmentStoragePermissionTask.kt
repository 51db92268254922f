/*
 * Gates a FontFragment font download on a watched video, then requests storage permission and
 * passes the result, fragment and bean to FontActionLambda kind 1.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.Manifest
import android.os.Build
import com.pelnonia.ztmhjl.data.bean.FontBean
import permission.PermissionHelper

class FontFragmentStoragePermissionTask(private val watched: Boolean, private val fragment: FontFragment, private val bean: FontBean) {
  fun execute() {
    // Without a watched video no permission request is made at all.
    if (!watched) {
        PermissionHelper.showHint(fragment, "请看完视频")
        return
    }
    PermissionHelper.requestStoragePermission(
        fragment.requireContext(),
        "下载的字体包保存到设备中，需要存储权限",
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        },
        callback = FontActionLambda(1, fragment, bean)
    )
  }
}
