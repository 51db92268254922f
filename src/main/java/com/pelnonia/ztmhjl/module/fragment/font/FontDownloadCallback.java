/*
 * Kotlin one-argument callback for a font download, where kind picks the branch. Kind 0 treats the
 * argument as the downloaded File, closes the fragment's loading dialog, shows a success message
 * and tries to open the system downloads folder. Any other kind treats the argument as an
 * Exception, closes the dialog, shows a failure message and prints the stack trace. Both branches
 * return Unit.INSTANCE.
 */
package com.pelnonia.ztmhjl.module.fragment.font;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import permission.PermissionHelper;
import dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontDownloadCallback implements Function1 {
  public final FontFragment fragment;
  public final int kind;

  public FontDownloadCallback(FontFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        File file = (File) obj;
        fragment.getLoadingDialog().dismiss();
        PermissionHelper.showMessage(fragment, "下载字体成功");
        file.getPath();
        // Starting the viewer throws when no app can handle the directory type, and the catch
        // turns that into a short toast.
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse("content://downloads/public_downloads"), "vnd.android.document/directory");
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          fragment.requireContext().startActivity(intent);
        } catch (Exception e) {
          Toast.makeText(fragment.requireContext(), "无法打开文件管理器", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
      default:
        Exception exc = (Exception) obj;
        fragment.getLoadingDialog().dismiss();
        PermissionHelper.showMessage(fragment, "下载字体失败");
        exc.printStackTrace();
        return Unit.INSTANCE;
    }
  }
}
