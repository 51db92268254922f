/*
 * Declares the binding for the item_keyboard_type row layout. It exposes no views, only the
 * KeyboardBean item variable, which subclasses store through setItem. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.pelnonia.ztmhjl.data.bean.KeyboardBean;

public abstract class ItemKeyboardTypeBinding extends ViewDataBinding {
  /**
   * Row data, read back through getItem.
   */
  @Bindable
  protected KeyboardBean mItem;

  /**
   * Takes no view arguments, since the layout has no views exposed as fields.
   */
  public ItemKeyboardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KeyboardBean item);

  @Nullable
  public KeyboardBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKeyboardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeyboardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params must be set when it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKeyboardTypeBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root right away; false only uses root for layout params.
    return ViewDataBinding.<ItemKeyboardTypeBinding>inflateInternal(inflater, R.layout.item_keyboard_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeyboardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyboardTypeBinding>inflateInternal(inflater, R.layout.item_keyboard_type, null, false, component);
  }

  @Deprecated
  public static ItemKeyboardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemKeyboardTypeBinding)bind(component, view, R.layout.item_keyboard_type);
  }
}
