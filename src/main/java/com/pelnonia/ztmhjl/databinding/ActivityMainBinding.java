/*
 * Typed holder for the views of the activity_main layout: a FrameLayout, a RadioGroup and four
 * RadioButtons, passed in by a subclass constructor and kept in final fields. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.activity_main, and both bind
 * overloads into ViewDataBinding.bind with the same id; forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout attachLayout;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioMine;

    /**
     * Views arrive in parameter order, which differs from the order a subclass finds them in, so a
     * subclass must match them by position.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout attachLayout, RadioButton radio1, RadioButton radio2, RadioButton radio3,
        RadioGroup radioGroup, RadioButton radioMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachLayout = attachLayout;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioGroup = radioGroup;
        this.radioMine = radioMine;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false: no parent supplies layout
        // parameters and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must be a root inflated from activity_main; the mapper rejects an untagged view
     * with RuntimeException and a view with another tag with IllegalArgumentException.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
