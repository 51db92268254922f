/*
 * Gives typed access to the fragment_keyboard layout: a TabLayout and a ViewPager2 found by id,
 * plus a KeyboardFragment page and a KeyboardViewModel. The static methods inflate
 * R.layout.fragment_keyboard or wrap a view already inflated from it, returning a concrete
 * subclass. That subclass passes both views to the constructor and implements the two setters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardViewModel;

public abstract class FragmentKeyboardBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected KeyboardFragment mPage;

    @Bindable
    protected KeyboardViewModel mViewModel;

    /**
     * Both views go into final fields, so the references are fixed once the binding exists.
     */
    public FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass controls whether setting the page schedules a rebind; getPage only
     * returns the field.
     */
    public abstract void setPage(@Nullable KeyboardFragment page);

    @Nullable
    public KeyboardFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

    @Nullable
    public KeyboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_keyboard and returns the binding that wraps
        // it.
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the view is returned unattached, without layout
        // params from a parent.
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, null, false, component);
    }

    public static FragmentKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_keyboard.
        return (FragmentKeyboardBinding)bind(component, view, R.layout.fragment_keyboard);
    }
}
