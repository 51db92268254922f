/*
 * Binds one font row: it takes a FontBean and shows its image in an ImageView and its name,
 * wrapped in dashes, in a TextView. setItem sets flag 0 and requests a rebind. invalidateAll sets
 * flag 1. executeBindings takes and clears the flags and, if either is set, recomputes both values
 * and applies them. imgDown is only exposed to callers; no expression writes to it.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;

public class ItemFontBindingImpl extends ItemFontBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img_down is mapped by id, to slot 3; slots 1 and 2 hold the ImageView and TextView
        // that receive bound values, and slot 0 is the root.
        sViewsWithIds.put(R.id.img_down, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;

    public ItemFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots: the root, two bound views and imgDown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        // Each bound view has its tag cleared once it has been located.
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1, which the mapping at the end lists as null; it lies inside the 0x3 mask,
                // so a full invalidation rebinds both views.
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
        if (BR.item == variableId) {
            setItem((com.pelnonia.ztmhjl.data.bean.FontBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnonia.ztmhjl.data.bean.FontBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0; notifyPropertyChanged tells observers of item before the rebind is
            // scheduled.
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
            // Snapshot-and-clear under the lock, so updates during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.data.bean.FontBean item = mItem;
        java.lang.String itemFontName = null;
        java.lang.String itemFontNameJavaLangStringMinus = null;
        int itemFontImg1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and the image stays 0, and both are still
                // applied below.
                if (item != null) {
                    // read item.fontName
                    itemFontName = item.getFontName();
                    // read item.fontImg1
                    itemFontImg1 = item.getFontImg1();
                }


                // read ("-") + (itemFontName)
                itemFontNameJavaLangStringMinus = ("-") + (itemFontName);
                // read (("-") + (itemFontName)) + ("-")
                itemFontNameJavaLangStringMinus = (itemFontNameJavaLangStringMinus) + ("-");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the int from getFontImg1, or 0 when item is null, to ImageBindings.loadImage.
            bindingadapter.ImageBindings.loadImage(this.imageView, itemFontImg1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemFontNameJavaLangStringMinus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
