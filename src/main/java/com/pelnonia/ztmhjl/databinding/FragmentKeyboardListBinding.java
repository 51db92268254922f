/*
 * Abstract binding type for the keyboard list layout: it holds the views found at inflate time and
 * the two bindable variables, whose setters a concrete subclass supplies. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_keyboard_list, the shorter overloads filling in the default
 * DataBindingComponent, so callers get back an instance of whichever concrete class data binding
 * maps to that layout.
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
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel;

/**
 * Base type for the keyboard list layout. It exposes the list and refresh views plus the
 * onItemClick and vm variables.
 */
public abstract class FragmentKeyboardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OnItemClickListener mOnItemClick;

  @Bindable
  protected KeyboardListViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass may register; the list subclass passes
   * 1.
   */
  public FragmentKeyboardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable KeyboardListViewModel vm);

  @Nullable
  public KeyboardListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeyboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKeyboardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding for the inflated layout
    // is still what comes back.
    return ViewDataBinding.<FragmentKeyboardListBinding>inflateInternal(inflater, R.layout.fragment_keyboard_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params that depend on one are not applied to the inflated
    // root.
    return ViewDataBinding.<FragmentKeyboardListBinding>inflateInternal(inflater, R.layout.fragment_keyboard_list, null, false, component);
  }

  @Deprecated
  public static FragmentKeyboardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_keyboard_list; a view from another layout makes this cast
    // fail.
    return (FragmentKeyboardListBinding)bind(component, view, R.layout.fragment_keyboard_list);
  }
}
