/*
 * Wires the two tagged views of fragment_keyboard_show, a FrameLayout root and a TextView, to the
 * page variable through a bit mask of dirty flags. setPage or invalidateAll sets a bit and asks
 * for a rebind. executeBindings later takes and clears the mask under the lock and reapplies only
 * what the bits select. A single KeyboardCloseClickListener is created lazily and then reused,
 * re-pointed at whichever page is current.
 */
package com.pelnonia.ztmhjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.BR;

/**
 * Binds the close view to the page: a click finishes the hosting activity.
 */
public class FragmentKeyboardShowBindingImpl extends FragmentKeyboardShowBinding {

    /**
     * Both are null because the layout has no included layouts and no views with ids, so
     * mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private KeyboardCloseClickListener mPageCloseListener;

    public FragmentKeyboardShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views, which gives a bindings array with indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the invalidate-all bit and lies inside the 0x5
                // mask that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than page or viewModel returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only marks the page bit; the listener itself is updated later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a bit set by another thread after this
            // point starts a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment page = mPage;
        KeyboardCloseClickListener pageCloseListener = null;

        // 0x5 means page (0x1) or invalidate-all (0x4). For example, after invalidateAll the mask
        // is 0x4, 0x4 & 0x5 is nonzero, and the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null page, pageCloseListener stays null and the TextView's click listener
                // is cleared below.
                if (page != null) {
                    // read page::onClose
                    if (mPageCloseListener == null) {
                        mPageCloseListener = new KeyboardCloseClickListener();
                    }
                    mPageCloseListener.setFragment(page);
                    pageCloseListener = mPageCloseListener;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(pageCloseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
