/*
 * Serves as a Kotlin single-argument callback for FontDetailsFragment, and the kind fixed at
 * construction picks one of three reactions: launch the storage-permission coroutine, finish a
 * successful download, or report a failed one. Each case casts its argument to the type that its
 * kind expects, so a value of any other type throws ClassCastException.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import dialog.LoadingDialog;
import permission.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontDownloadCallback implements Function1 {
    public final int kind;
    public final FontDetailsFragment fragment;

    public FontDownloadCallback(FontDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: boolean result, 1: downloaded file, otherwise: download error
        switch (this.kind) {
            case 0:
                boolean watched = ((Boolean) obj).booleanValue();
                // launchWhenResumed holds the coroutine back until the fragment's lifecycle is at
                // least RESUMED.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new StoragePermissionCoroutine(watched, fragment));
                break;
            case 1:
                File file = (File) obj;
                fragment.getLoadingDialog().dismiss();
                PermissionHelper.showToast(fragment, "下载字体成功");
                file.getPath();
                // If no activity handles this view intent, startActivity throws and the catch
                // shows a toast instead of crashing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("content://downloads/public_downloads"), "vnd.android.document/directory");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.requireContext().startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(fragment.requireContext(), "无法打开文件管理器", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Exception exc = (Exception) obj;
                PermissionHelper.showToast(fragment, "下载字体失败");
                fragment.getLoadingDialog().dismiss();
                exc.printStackTrace();
                break;
        }
        // Unit is returned for every kind, because Function1 must return an Object.
        return Unit.INSTANCE;
    }
}
