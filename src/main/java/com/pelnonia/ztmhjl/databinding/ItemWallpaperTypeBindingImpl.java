/*
 * Binds an SjbzBean to the item_wallpaper_type layout by loading the bean's GlideUrl into its
 * single radius image view. setItem and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, asks
 * the bean for glideUrl() and passes the result to ImageBindings.loadImage.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindings;

import com.pelnonia.ztmhjl.BR;

public class ItemWallpaperTypeBindingImpl extends ItemWallpaperTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups; both views are found by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView;

    public ItemWallpaperTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is the root in slot 0 and the tagged image view in slot 1, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.imageView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Ensures one pass runs even if no item is set, replacing the all-ones start value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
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
        // Only BR.item is accepted; any other id returns false, and a value that is not an
        // SjbzBean makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.pelnonia.ztmhjl.data.bean.SjbzBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnonia.ztmhjl.data.bean.SjbzBean Item) {
        // The bean is stored before bit 0x1 is raised, so the requested pass reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // The snapshot and reset happen under one lock, so a setItem during the pass marks a
            // new bit rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.data.bean.SjbzBean item = mItem;
        com.bumptech.glide.load.model.GlideUrl javaLangObjectNullItemGlideUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the URL stays null, and loadImage is still called with null.
                if (item != null) {
                    // read item.glideUrl()
                    javaLangObjectNullItemGlideUrl = item.glideUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the mask test above read the URL, so the image is reloaded only for a
            // changed item or a full invalidation.
            ImageBindings.loadImage(this.imageView, javaLangObjectNullItemGlideUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
