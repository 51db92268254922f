/*
 * Binds the wallpaper list layout. It observes vm.list, a LiveData of SjbzBean lists, and pushes
 * the current value and the click listener into the RecyclerView through
 * RecyclerViewAdapters.bindList with the item_wallpaper_type row layout. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-reads vm.list, moves the LiveData observation to it and rebinds the list. The flag
 * mapping at the end names each bit.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;

public class FragmentWallpaperListBindingImpl extends FragmentWallpaperListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refresh_layout is mapped by id; recyclerView still fills slot 1 and is the view the
        // list binding writes to.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed vm.list LiveData, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the RecyclerView's tag once it has been located, as for the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is flag 3 in the mapping; because it sits inside the 0xf mask, a full
                // invalidation re-runs the whole list binding.
                mDirtyFlags = 0x8L;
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
        if (BR.onItemClick == variableId) {
            setOnItemClick((com.cookie.base.base.OnItemClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable com.cookie.base.base.OnItemClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Sets flag 2, then notifies observers of the onItemClick property before scheduling
            // the pass that hands the new listener to bindList.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 1, so the next pass re-reads vm.list from the new model and moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.list, registered in executeBindings; other ids report no
                // change.
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.SjbzBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.SjbzBean>> VmList, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0 and returns true, so the base class
        // knows a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel vm = mVm;
        java.util.List<com.pelnonia.ztmhjl.data.bean.SjbzBean> vmListGetValue = null;
        com.cookie.base.base.OnItemClickListener onItemClick = mOnItemClick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.SjbzBean>> vmList = null;

        // The mask 0xf covers all four flags, so any change re-reads the list. For example, setVm
        // sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                // Moves observation from any previous LiveData to the current one; when vm is
                // null, vmList is null and observation is dropped.
                updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Gets null for the list when vm, its LiveData or the LiveData's value is null.
            bindingadapter.RecyclerViewAdapters.bindList(this.recyclerView, R.layout.item_wallpaper_type, vmListGetValue, onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
