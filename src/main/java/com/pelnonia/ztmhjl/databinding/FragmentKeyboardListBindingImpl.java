/*
 * Concrete binding for the keyboard list: on each pass it reads vm.listLiveData, observes it in
 * slot 0, and hands the current list, the item layout and the click listener to
 * RecyclerViewAdapters.bindList. Setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind, and executeBindings takes and clears the bits under the object's lock. Its mask 0xf
 * covers every flag, so any change, even of onItemClick alone, re-reads the list and binds the
 * RecyclerView again.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;

/**
 * Rebinds the RecyclerView from vm.listLiveData and onItemClick. The list is observed as LiveData,
 * so a new value triggers a rebind.
 */
public class FragmentKeyboardListBindingImpl extends FragmentKeyboardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, into slot 2; root and RecyclerView come from
        // binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKeyboardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, RecyclerView and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, listLiveData, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xf is non-zero, so the first pass calls bindList even before vm is set,
                // then with a null list.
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
        // Ids such as BR.item return false so a caller setting variables generically can tell they
        // do not belong here.
        if (BR.onItemClick == variableId) {
            setOnItemClick((com.cookie.base.base.OnItemClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel) variable);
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
            // 0x4 lies inside 0xf, so a new listener also re-reads the list and calls bindList
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The next pass reads the new view model's listLiveData and moves the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.KeyboardBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.KeyboardBean>> VmListLiveData, int fieldId) {
        // Only whole-object changes (_all) set 0x1; returning true schedules the rebind that
        // delivers the new list.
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
            // Cleared in the same locked step, so changes during this pass set new bits and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel vm = mVm;
        java.util.List<com.pelnonia.ztmhjl.data.bean.KeyboardBean> vmListLiveDataGetValue = null;
        com.cookie.base.base.OnItemClickListener onItemClick = mOnItemClick;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelnonia.ztmhjl.data.bean.KeyboardBean>> vmListLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.listLiveData
                    vmListLiveData = vm.getListLiveData();
                }
                // Passing null when vm is null drops the previous registration, so an old view
                // model's list no longer triggers rebinds.
                updateLiveDataRegistration(0, vmListLiveData);


                // A null vm, null LiveData or unset value all reach bindList as a null list.
                if (vmListLiveData != null) {
                    // read vm.listLiveData.getValue()
                    vmListLiveDataGetValue = vmListLiveData.getValue();
                }
        }
        // Same mask as the read above, so bindList runs on every pass with any bit set.
        if ((dirtyFlags & 0xfL) != 0) {

            // item_keyboard_type is the row layout handed to bindList together with the list;
            // onItemClick may be null if never set.
            bindingadapter.RecyclerViewAdapters.bindList(this.recyclerView, R.layout.item_keyboard_type, vmListLiveDataGetValue, onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
