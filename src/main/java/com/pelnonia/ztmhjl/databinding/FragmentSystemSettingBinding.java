/*
 * Gives R.layout.fragment_system_setting its typed entry points. All static inflate and bind
 * overloads reach ViewDataBinding with that layout id and either the caller's component or
 * DataBindingUtil's default. The class also declares the bindable page and viewModel variables,
 * whose setters the subclass implements. Callers bind first, then set both variables. The getters
 * only return the fields, so they are null until those setters run.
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
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel;

/**
 * Binding base for fragment_system_setting. It exposes no views, only the page and viewModel
 * variables.
 */
public abstract class FragmentSystemSettingBinding extends ViewDataBinding {

    /**
     * The subclass builds its three click listeners from this fragment.
     */
    @Bindable
    protected SystemSettingFragment mPage;

    /**
     * Supplies the two LiveData states that the subclass turns into text.
     */
    @Bindable
    protected SystemSettingViewModel mViewModel;

    /**
     * The subclass passes 2 here, one slot for each LiveData it observes.
     */
    public FragmentSystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable SystemSettingFragment page);

    @Nullable
    public SystemSettingFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

    @Nullable
    public SystemSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters registered through DataBindingUtil apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view comes back
        // detached.
        return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<FragmentSystemSettingBinding>inflateInternal(inflater, R.layout.fragment_system_setting, null, false, component);
    }

    public static FragmentSystemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_system_setting; the cast assumes the binding
        // returned is of this layout's type.
        return (FragmentSystemSettingBinding)bind(component, view, R.layout.fragment_system_setting);
    }
}
