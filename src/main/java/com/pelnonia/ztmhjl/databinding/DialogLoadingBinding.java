/*
 * Typed holder for the dialog_loading layout's ImageView, inner LinearLayout and TextView, filled
 * by a subclass constructor. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_loading, and both bind overloads reach ViewDataBinding.bind with that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout toast;

    @NonNull
    public final TextView tvMsg;

    /**
     * Parameters are ordered ivImage, toast, tvMsg, and a subclass must supply views in that order
     * wherever it found them.
     */
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, LinearLayout toast, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.toast = toast;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent lets the inflater use its layout parameters even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLoadingBinding)ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogLoadingBinding)ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    /**
     * Succeeds only for a root carrying the dialog_loading layout tag, as checked by the mapper's
     * getDataBinder.
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}
