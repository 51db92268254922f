/*
 * Gives typed access to the fragment_keyboard_detail layout: a FrameLayout nativeAdView found by
 * id, plus a KeyboardDetailFragment page and a KeyboardDetailViewModel. The static methods inflate
 * R.layout.fragment_keyboard_detail or wrap a view already inflated from it. The concrete subclass
 * supplies nativeAdView through the constructor and implements both setters.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel;

public abstract class FragmentKeyboardDetailBinding extends ViewDataBinding {

    /**
     * The only id'd view exposed; views without ids stay inside the subclass.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    @Bindable
    protected KeyboardDetailFragment mPage;

    @Bindable
    protected KeyboardDetailViewModel mViewModel;

    public FragmentKeyboardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout nativeAdView) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    /**
     * Abstract so the subclass decides what a new page marks dirty; getPage returns the stored
     * field.
     */
    public abstract void setPage(@Nullable KeyboardDetailFragment page);

    @Nullable
    public KeyboardDetailFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KeyboardDetailViewModel viewModel);

    @Nullable
    public KeyboardDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyboardDetailBinding>inflateInternal(inflater, R.layout.fragment_keyboard_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the view comes back unattached.
        return ViewDataBinding.<FragmentKeyboardDetailBinding>inflateInternal(inflater, R.layout.fragment_keyboard_detail, null, false, component);
    }

    public static FragmentKeyboardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_keyboard_detail.
        return (FragmentKeyboardDetailBinding)bind(component, view, R.layout.fragment_keyboard_detail);
    }
}
