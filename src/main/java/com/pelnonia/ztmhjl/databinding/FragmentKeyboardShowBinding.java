/*
 * Gives the keyboard-show layout its typed entry points. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.fragment_keyboard_show, using either the caller's component or
 * DataBindingUtil's default. The class also declares two bindable variables, page and viewModel,
 * whose setters a subclass implements. Callers inflate or bind once and then call setPage and
 * setViewModel. The getters only return the stored fields, so they read null until the setters
 * have run.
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
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel;

/**
 * Binding base for fragment_keyboard_show. It exposes no views, only the page and viewModel
 * variables.
 */
public abstract class FragmentKeyboardShowBinding extends ViewDataBinding {

    /**
     * The subclass's executeBindings reads this to point the close listener at this fragment; when
     * it is null the view is left with no listener.
     */
    @Bindable
    protected KeyboardShowFragment mPage;

    @Bindable
    protected KeyboardShowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; this constructor
     * passes it on unchanged.
     */
    public FragmentKeyboardShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable KeyboardShowFragment page);

    @Nullable
    public KeyboardShowFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KeyboardShowViewModel viewModel);

    @Nullable
    public KeyboardShowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKeyboardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any custom adapters registered through
        // DataBindingUtil apply here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return ViewDataBinding.<FragmentKeyboardShowBinding>inflateInternal(inflater, R.layout.fragment_keyboard_show, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKeyboardShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyboardShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned view is detached and has no container layout
        // params until a caller adds it somewhere.
        return ViewDataBinding.<FragmentKeyboardShowBinding>inflateInternal(inflater, R.layout.fragment_keyboard_show, null, false, component);
    }

    public static FragmentKeyboardShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyboardShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that was already inflated from fragment_keyboard_show instead of inflating
        // a new one; the cast assumes the binding returned is of this layout's type.
        return (FragmentKeyboardShowBinding)bind(component, view, R.layout.fragment_keyboard_show);
    }
}
