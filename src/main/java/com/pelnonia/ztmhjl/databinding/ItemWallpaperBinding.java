/*
 * Declares the typed view handles and the bindable vm variable for the item_wallpaper layout,
 * together with static factories that inflate or bind that layout. Overloads that take no
 * component forward to the ones taking DataBindingUtil's default component. Those hand
 * R.layout.item_wallpaper to ViewDataBinding and cast the result to this type. A concrete subclass
 * supplies setVm and passes the five views in through the constructor.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemViewModel;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView playerView;

  @NonNull
  public final QMUIRoundButton setHomeScreenWallpaper;

  @NonNull
  public final QMUIRoundButton setLockScreenWallpaper;

  @NonNull
  public final ImageView settingDownload;

  @NonNull
  public final View settingRingtone;

  /**
   * Holds the view model stored by the subclass's setVm; getVm returns it, and it is null until
   * set.
   */
  @Bindable
  protected WallpaperDetailItemViewModel mVm;

  /**
   * The subclass passes the views in the order it picks them out of its mapBindings array.
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView playerView, QMUIRoundButton setHomeScreenWallpaper,
      QMUIRoundButton setLockScreenWallpaper, ImageView settingDownload, View settingRingtone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.setHomeScreenWallpaper = setHomeScreenWallpaper;
    this.setLockScreenWallpaper = setLockScreenWallpaper;
    this.settingDownload = settingDownload;
    this.settingRingtone = settingRingtone;
  }

  public abstract void setVm(@Nullable WallpaperDetailItemViewModel vm);

  @Nullable
  public WallpaperDetailItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout producing a binding of this type for R.layout.item_wallpaper.
    return (ItemWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the item_wallpaper layout, instead of
   * inflating a new one.
   */
  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the given component and casts it to this
    // type.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
