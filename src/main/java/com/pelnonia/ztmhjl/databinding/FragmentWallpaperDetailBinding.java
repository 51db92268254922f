/*
 * Declares the binding for the fragment_wallpaper_detail layout. It exposes the back-button
 * ImageView and the ViewPager2 as final fields and holds the vm variable, which subclasses store
 * through setVm. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel;

public abstract class FragmentWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for getVm; subclasses write it in setVm.
   */
  @Bindable
  protected WallpaperDetailViewModel mVm;

  /**
   * Receives views the subclass has already located, so the final fields are set exactly once, at
   * construction.
   */
  public FragmentWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable WallpaperDetailViewModel vm);

  @Nullable
  public WallpaperDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null only if
    // attachToRoot is false, per LayoutInflater's rules.
    return ViewDataBinding.<FragmentWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so the caller must set layout params when attaching.
    return ViewDataBinding.<FragmentWallpaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_detail, null, false, component);
  }

  @Deprecated
  public static FragmentWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the downcast.
    return (FragmentWallpaperDetailBinding)bind(component, view, R.layout.fragment_wallpaper_detail);
  }
}
