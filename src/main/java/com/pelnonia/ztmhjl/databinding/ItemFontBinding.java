/*
 * Declares the binding for the item_font row layout. It exposes the download ImageView as a final
 * field and holds the FontBean item variable, which subclasses set. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when none is given.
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

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.data.bean.FontBean;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDown;

  /**
   * Row data; subclasses read its name and image when binding.
   */
  @Bindable
  protected FontBean mItem;

  /**
   * imgDown is located by the subclass before this constructor runs.
   */
  public ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDown = imgDown;
  }

  public abstract void setItem(@Nullable FontBean item);

  @Nullable
  public FontBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params must be set by whoever attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFontBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; row adapters usually pass false and let RecyclerView
    // attach it.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding result into this type.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
