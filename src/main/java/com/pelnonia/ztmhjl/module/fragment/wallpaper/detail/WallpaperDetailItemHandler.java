/*
 * Function1 callback for a wallpaper detail item. Kind 0 takes an SjbzBean and loads its GlideUrl
 * as a Drawable into the binding's playerView, adding a centre crop only for view-model type 1.
 * Kinds 1, 2 and any other kind each take a Boolean and launch, in the fragment's lifecycle scope,
 * SetDesktopWallpaperLambda, SetLockWallpaperLambda or RequestWallpaperDownloadLambda, passing
 * that Boolean and the fragment. Every branch returns Unit.INSTANCE.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;
import com.pelnonia.ztmhjl.data.bean.SjbzBean;
import com.pelnonia.ztmhjl.databinding.ItemWallpaperBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 壁纸大图Item 回调
 *
 * kind：0 - 加载壁纸图片；1、2、其他 - 页面恢复时启动对应的协程任务
 */
public final class WallpaperDetailItemHandler implements Function1 {

    public final int kind;
    public final WallpaperDetailItemFragment fragment;

    public WallpaperDetailItemHandler(WallpaperDetailItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object model) {
        switch (kind) {
            case 0: {
                // The model must be an SjbzBean here; any other type throws ClassCastException.
                SjbzBean sjbzBean = (SjbzBean) model;
                Context context = fragment.getContext();
                // Glide's checkNotNull throws before any request is built when the fragment has no
                // Context, and the Hilt getContext override returns null for it before attach.
                Preconditions.checkNotNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Glide.with(fragment) ties the request to the fragment's lifecycle.
                RequestManager requestManager = Glide.with(fragment);
                GlideUrl glideUrl = sjbzBean.glideUrl();
                RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(glideUrl);
                // Only view-model type 1 adds a centre crop. Other types load the image without it.
                if (fragment.getViewModel().type == 1) {
                    request = request.transform(new CenterCrop());
                }
                // The binding must be an ItemWallpaperBinding, and the image lands in its
                // playerView.
                request.into(((ItemWallpaperBinding) fragment.getBinding()).playerView);

                break;
            }
            case 1: {
                // Unboxing means a null model throws NullPointerException.
                boolean booleanValue = (Boolean) model;
                // launchWhenResumed runs the block only while the fragment is at least resumed,
                // suspending it otherwise.
                LifecycleOwnerKt.getLifecycleScope(fragment)
                        .launchWhenResumed(
                                (scope, cont) -> new SetDesktopWallpaperLambda(booleanValue, fragment).invoke(cont));
                break;
            }
            case 2: {
                boolean booleanValue = (Boolean) model;
                LifecycleOwnerKt.getLifecycleScope(fragment)
                        .launchWhenResumed((scope, cont) -> new SetLockWallpaperLambda(booleanValue, fragment).invoke(cont));
                break;
            }
            default: {
                boolean booleanValue = (Boolean) model;
                LifecycleOwnerKt.getLifecycleScope(fragment)
                        .launchWhenResumed(
                                (scope, cont) -> new RequestWallpaperDownloadLambda(booleanValue, fragment).invoke(cont));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
