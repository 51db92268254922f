/*
 * Binds a KeyboardBean to a four-view row: a radius image loaded from the bean's video URL, a name
 * text and a hot-count text. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the lock and, if either bit was
 * set, reads the bean and pushes its values into the views. The constructor depends on mapBindings
 * returning the views in the array order that the fields are cast from.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindings;

import com.pelnonia.ztmhjl.BR;

public class ItemKeyboardTypeBindingImpl extends ItemKeyboardTypeBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and has no views looked
     * up by id; all four views are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView hotView;

    public ItemKeyboardTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: slot 0 is the root and slots 1 to 3 are the
        // tagged image, name and hot views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKeyboardTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, now that the view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.imageView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.hotView = (android.widget.TextView) bindings[3];
        this.hotView.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so that the views get values even if setItem is never
        // called; this replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. executeBindings
                // tests the mask 0x3, so 0x2 alone still refreshes every view from the current
                // mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // KeyboardBean makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.pelnonia.ztmhjl.data.bean.KeyboardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnonia.ztmhjl.data.bean.KeyboardBean Item) {
        // The bean is stored before bit 0x1 is raised, so the pass that the rebind request
        // triggers reads the new bean. notifyPropertyChanged then tells listeners of the bindable
        // item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track (the local field count passed to super is 0), so
        // there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setItem that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHot = 0;
        java.lang.String itemName = null;
        java.lang.String itemVideo_url = null;
        java.lang.String javaLangStringItemHot = null;
        com.pelnonia.ztmhjl.data.bean.KeyboardBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: the name and URL are null and hot
                // is 0, so the hot view shows "0". For example, a bean with hot 12 gives the text
                // "12".
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.video_url
                    itemVideo_url = item.getVideo_url();
                    // read item.hot
                    itemHot = item.getHot();
                }


                // read (item.hot) + ("")
                javaLangStringItemHot = (itemHot) + ("");
        }
        // This repeats the same mask test, so the views are written only when the values above
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.imageView, itemVideo_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotView, javaLangStringItemHot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
