/*
 * Gives typed access to the fragment_font layout: a Banner and two RecyclerViews looked up by id,
 * plus a FontFragment page and a FontViewModel as bindable variables. The static inflate and bind
 * methods either inflate R.layout.fragment_font or wrap an already inflated view. Both paths go
 * through ViewDataBinding, which returns a concrete subclass that fills the view fields through
 * the constructor and implements the two setters.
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
import com.pelnonia.ztmhjl.module.fragment.font.FontFragment;
import com.pelnonia.ztmhjl.module.fragment.font.FontViewModel;
import com.youth.banner.Banner;

public abstract class FragmentFontBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @Bindable
    protected FontFragment mPage;

    @Bindable
    protected FontViewModel mViewModel;

    /**
     * Each view is kept in a final field, so the reference stays fixed for the binding's life;
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass may register.
     */
    public FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    /**
     * Abstract so the subclass decides whether a new page marks anything for rebinding; getPage
     * only returns the stored field.
     */
    public abstract void setPage(@Nullable FontFragment page);

    @Nullable
    public FontFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable FontViewModel viewModel);

    @Nullable
    public FontViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; root and attachToRoot pass through unchanged, so
        // the caller decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater builds no layout params from the root element's XML
        // attributes, and the returned view is unattached.
        return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, null, false, component);
    }

    public static FragmentFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFontBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_font.
        return (FragmentFontBinding)bind(component, view, R.layout.fragment_font);
    }
}
