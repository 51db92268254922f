/*
 * Declares the bindable item variable, an SjbzBean, for the item_wallpaper_type layout, along with
 * getItem and static inflate and bind factories; no view handles are exposed. Overloads without a
 * component forward to those that pass DataBindingUtil's default component to ViewDataBinding with
 * R.layout.item_wallpaper_type. The result is then cast to this type.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.data.bean.SjbzBean;

public abstract class ItemWallpaperTypeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and null until then; getItem returns it as stored.
   */
  @Bindable
  protected SjbzBean mItem;

  /**
   * _localFieldCount is the number of observable fields that the concrete binding tracks.
   */
  public ItemWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the bean here and decides whether the views refresh.
   */
  public abstract void setItem(@Nullable SjbzBean item);

  @Nullable
  public SjbzBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWallpaperTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWallpaperTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_type, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from item_wallpaper_type.
   */
  public static ItemWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWallpaperTypeBinding)bind(component, view, R.layout.item_wallpaper_type);
  }
}
