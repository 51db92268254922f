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

/**
 * One class serves three callbacks chosen by kind. obj must be a Boolean for 0, a File for 1 and
 * an Exception otherwise, or the cast throws.
 */
public final class FontDownloadCallback implements Function1 {
    public final int kind;
    public final FontDetailsFragment fragment;

    public FontDownloadCallback(FontDetailsFragment fontDetailsFragment, int i) {
        this.kind = i;
        this.fragment = fontDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: boolean result, 1: downloaded file, otherwise: download error
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FontDetailsFragment fontDetailsFragment = this.fragment;
                // launchWhenResumed holds the coroutine until the fragment is at least resumed, so
                // a result arriving in the background is not lost.
                LifecycleOwnerKt.getLifecycleScope(fontDetailsFragment).launchWhenResumed(new StoragePermissionCoroutine(booleanValue, fontDetailsFragment, null));
                break;
            case 1:
                File file = (File) obj;
                FontDetailsFragment fontDetailsFragment2 = this.fragment;
                fontDetailsFragment2.getLoadingDialog().dismiss();
                PermissionHelper.showToast(fontDetailsFragment2, "下载字体成功");
                file.getPath();
                // Catches any failure to start the viewer, such as no app handling the intent, and
                // shows a toast instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse("content://downloads/public_downloads"), "vnd.android.document/directory");
                    intent.addFlags(268435456);
                    fontDetailsFragment2.requireContext().startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(fontDetailsFragment2.requireContext(), "无法打开文件管理器", 0).show();
                }
                break;
            // Any kind other than 0 or 1 lands here. The loading dialog is dismissed on this path
            // as on success.
            default:
                Exception exc = (Exception) obj;
                FontDetailsFragment fontDetailsFragment3 = this.fragment;
                PermissionHelper.showToast(fontDetailsFragment3, "下载字体失败");
                fontDetailsFragment3.getLoadingDialog().dismiss();
                exc.printStackTrace();
                break;
        }
        return Unit.INSTANCE;
    }
}
