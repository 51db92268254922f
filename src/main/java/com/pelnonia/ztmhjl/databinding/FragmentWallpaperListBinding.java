/*
 * Declares the binding for the fragment_wallpaper_list layout. It exposes a RecyclerView and a
 * SmartRefreshLayout as final fields and holds two bindable variables: an item click listener and
 * the list view model. Subclasses implement the setters that store and react to them. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.cookie.base.base.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel;

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Click callback; the subclass passes it along with the list when binding the RecyclerView.
   */
  @Bindable
  protected OnItemClickListener mOnItemClick;

  /**
   * View model whose list LiveData feeds the RecyclerView.
   */
  @Bindable
  protected WallpaperListViewModel mVm;

  /**
   * Views arrive already located by the subclass; fields are final, so they are fixed for the
   * binding's lifetime.
   */
  public FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setOnItemClick(@Nullable OnItemClickListener onItemClick);

  @Nullable
  public OnItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setVm(@Nullable WallpaperListViewModel vm);

  @Nullable
  public WallpaperListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params must be applied by whoever attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once; false only uses root for layout params,
    // when it is non-null.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, null, false, component);
  }

  @Deprecated
  public static FragmentWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the base bind returns ViewDataBinding.
    return (FragmentWallpaperListBinding)bind(component, view, R.layout.fragment_wallpaper_list);
  }
}
