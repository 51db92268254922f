/*
 * Typed holder for the fragment_banner layout, keeping its RecyclerView plus two layout variables,
 * a BannerFragment page and a BannerViewModel, which subclasses set through the abstract setters.
 * The getters read the protected fields directly. The inflate and bind overloads all resolve to
 * R.layout.fragment_banner, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.font.BannerFragment;
import com.pelnonia.ztmhjl.module.fragment.font.BannerViewModel;

public abstract class FragmentBannerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BannerFragment mPage;

    @Bindable
    protected BannerViewModel mViewModel;

    public FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so each subclass decides how a new page is stored and rebound; the parameter may
     * be null.
     */
    public abstract void setPage(@Nullable BannerFragment page);

    @Nullable
    public BannerFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable BannerViewModel viewModel);

    /**
     * Returns the field as is, so the result is null until a view model has been assigned.
     */
    @Nullable
    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBannerBinding)ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentBannerBinding)ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
    }

    /**
     * The root must carry the fragment_banner tag, in which case DataBinderMapperImpl builds a
     * FragmentBannerBindingImpl and the result is cast to this type.
     */
    public static FragmentBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
    }
}
