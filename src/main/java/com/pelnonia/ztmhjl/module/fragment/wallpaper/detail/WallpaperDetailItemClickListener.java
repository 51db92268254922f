/*
 * Click listener for a wallpaper detail item that hands the fragment and a
 * WallpaperDetailItemHandler to AdEventTracker.showAdThen.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail;

import android.view.View;

import ads.AdEventTracker;

/**
 * 壁纸大图Item点击
 *
 * kind：0 - 回调种类 3；1 - 回调种类 1；其他 - 回调种类 2
 */
public final class WallpaperDetailItemClickListener implements View.OnClickListener {

    public final int kind;
    public final WallpaperDetailItemFragment fragment;

    public WallpaperDetailItemClickListener(WallpaperDetailItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kind 0 builds handler kind 3, which falls to the handler's default branch and
            // launches RequestWallpaperDownloadLambda. Kind 1 leads to SetDesktopWallpaperLambda,
            // and any other kind leads to SetLockWallpaperLambda.
            case 0:
                AdEventTracker.showAdThen(fragment, new WallpaperDetailItemHandler(fragment, 3));
                break;
            case 1:
                AdEventTracker.showAdThen(fragment, new WallpaperDetailItemHandler(fragment, 1));
                break;
            default:
                AdEventTracker.showAdThen(fragment, new WallpaperDetailItemHandler(fragment, 2));
                break;
        }
    }
}
