/*
 * Gives R.layout.fragment_wallpaper its typed inflate and bind entry points, each ending in
 * ViewDataBinding with that layout id. It holds direct references to the tab strip and the
 * ViewPager2, which are received once through the constructor and never reassigned. It also
 * declares the bindable page and viewModel variables for a subclass to set. The getters return the
 * stored fields and stay null until the setters run.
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
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel;

/**
 * Holds the tab strip and pager of R.layout.fragment_wallpaper, plus the page and viewModel
 * variables.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the view inflated with this
     * binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The pager is handed in together with tabLayout, so the two always belong to the same
     * inflated view tree.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stays null until setPage is called on the subclass.
     */
    @Bindable
    protected WallpaperFragment mPage;

    /**
     * Stays null until setViewModel is called on the subclass.
     */
    @Bindable
    protected WallpaperViewModel mViewModel;

    /**
     * Besides the usual arguments, this constructor takes the two views and stores them in the
     * public final fields.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable WallpaperFragment page);

    @Nullable
    public WallpaperFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable WallpaperViewModel viewModel);

    @Nullable
    public WallpaperViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the view is added to it.
        return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, R.layout.fragment_wallpaper, null, false, component);
    }

    public static FragmentWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from fragment_wallpaper; the cast assumes the binding returned is
        // of this layout's type.
        return (FragmentWallpaperBinding)bind(component, view, R.layout.fragment_wallpaper);
    }
}
