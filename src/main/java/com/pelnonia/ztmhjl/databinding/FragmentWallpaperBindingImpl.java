/*
 * Binds the wallpaper fragment's views: it locates a FrameLayout root, a TabLayout and a
 * ViewPager2 by id and hands the last two to the base class as public fields. It accepts the page
 * and viewModel variables, but no binding reads them, so executeBindings only clears the dirty
 * flags. The flags still drive hasPendingBindings and the rebind cycle. The constructor ends with
 * invalidateAll, so a new binding reports pending work until its first executeBindings.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 as the root: tab_layout
        // goes to 1 and view_pager to 2, so mapBindings must allocate 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 3-element array using sViewsWithIds; a
        // null sIncludes means no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; one nonzero bit is
                // enough to mark the binding as needing a pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel) variable);
        }
        else {
            // Any id other than page or viewModel is rejected with false; a wrong object type for
            // a known id fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment Page) {
        // Only stored: no dirty bit is set and no rebind is requested, because nothing in the
        // layout depends on it.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
