/*
 * Binds the wallpaper detail layout: it finds a ConstraintLayout root, a ViewPager2 and a back
 * ImageView by id and passes the two views to the base constructor. The only variable, vm, is
 * stored but never read during binding, so executeBindings just clears the dirty flags.
 * invalidateAll runs from the constructor, so hasPendingBindings is true until the first pass.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;

public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the base constructor's argument order: view_pager is
        // 1 and toolbar_back is 2, so the constructor passes bindings[2] first, as the ImageView.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with one, so any pending state collapses to a single
                // need-rebind marker.
                mDirtyFlags = 0x2L;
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
        // vm is the only variable accepted; any other id returns false so the caller can tell the
        // variable isn't part of this layout.
        if (BR.vm == variableId) {
            setVm((com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel Vm) {
        // No dirty bit and no rebind, since no view depends on vm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags only; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
