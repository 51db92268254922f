/*
 * Keeps six tagged views of fragment_system_setting in step with a page and a view model through
 * five dirty bits. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots the mask and recomputes only the groups it selects: the
 * three listeners, the serviceEnabled text, or the overlayEnabled text. The two LiveData objects
 * are observed through local-field slots 0 and 1. Re-registering them on each text pass keeps the
 * observers on the current view model's data.
 */
package com.pelnonia.ztmhjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.BR;

/**
 * Shows the accessibility-service and overlay states of the view model and hands the two rows and
 * the close view to the page's listeners.
 */
public class FragmentSystemSettingBindingImpl extends FragmentSystemSettingBinding {

    /**
     * Null, because the views are located by binding tags, not by ids or includes.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private AccessibilityPermissionClickListener mPageAccessibilityListener;
    @Nullable
    private OverlayPermissionClickListener mPageOverlayListener;
    @Nullable
    private SystemSettingCloseClickListener mPageCloseListener;

    public FragmentSystemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views: bindings[0..2] are LinearLayouts and bindings[3..5] are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is serviceEnabled and slot 1 is overlayEnabled. onFieldChange and
        // updateLiveDataRegistration use the same numbers.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and lies inside every mask executeBindings tests
                // (0x14, 0x19, 0x1a), so a single full pass rewrites everything.
                mDirtyFlags = 0x10L;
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
        // Any id other than page or viewModel returns false.
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // page is bit 2 (0x4) and drives only the listener branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // viewModel is bit 3 (0x8). Both text masks include it, because a new view model may
            // bring two different LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes; any slot number other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOverlayEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceEnabled, int fieldId) {
        // Only BR._all is handled. Returning true lets the base class request a rebind, while any
        // other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: serviceEnabled changes and the mask becomes 0x1. 0x1 & 0x19 is
                    // nonzero, but 0x1 & 0x14 is zero, so only the text of mboundView4 is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOverlayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: overlayEnabled changes and the mask becomes 0x2. 0x2 & 0x1a is
                    // nonzero, while 0x2 & 0x19 and 0x2 & 0x14 are both zero, so only the text of
                    // mboundView5 changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the mask in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment page = mPage;
        com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelServiceEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOverlayEnabled = null;
        java.lang.Boolean viewModelServiceEnabledGetValue = null;
        java.lang.Boolean viewModelOverlayEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelServiceEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayEnabledGetValue = false;
        java.lang.String viewModelServiceEnabledText = null;
        java.lang.String viewModelOverlayEnabledText = null;
        AccessibilityPermissionClickListener pageAccessibilityListener = null;
        OverlayPermissionClickListener pageOverlayListener = null;
        SystemSettingCloseClickListener pageCloseListener = null;

        // 0x14 means page (0x4) or invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null page leaves all three listener locals null, which removes the listeners
                // from the three views below.
                if (page != null) {
                    // read page::onAccessibilityClick
                    if (mPageAccessibilityListener == null) {
                        mPageAccessibilityListener = new AccessibilityPermissionClickListener();
                    }
                    mPageAccessibilityListener.setFragment(page);
                    pageAccessibilityListener = mPageAccessibilityListener;
                    // read page::onOverlayClick
                    if (mPageOverlayListener == null) {
                        mPageOverlayListener = new OverlayPermissionClickListener();
                    }
                    mPageOverlayListener.setFragment(page);
                    pageOverlayListener = mPageOverlayListener;
                    // read page::onClose
                    if (mPageCloseListener == null) {
                        mPageCloseListener = new SystemSettingCloseClickListener();
                    }
                    mPageCloseListener.setFragment(page);
                    pageCloseListener = mPageCloseListener;
                }
        }
        // 0x1b is the union of the two text masks, so when only page changed (mask 0x4) neither
        // LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means serviceEnabled (0x1), viewModel (0x8) or invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceEnabled
                        viewModelServiceEnabled = viewModel.getServiceEnabled();
                    }
                    // Registers this binding on the current LiveData in slot 0, replacing whatever
                    // was there before; with a null viewModel the value passed is null.
                    updateLiveDataRegistration(0, viewModelServiceEnabled);


                    // A null view model, a null LiveData or a null value all become false through
                    // safeUnbox, so the text falls back to the second of the two labels.
                    if (viewModelServiceEnabled != null) {
                        // read viewModel.serviceEnabled.getValue()
                        viewModelServiceEnabledGetValue = viewModelServiceEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelServiceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceEnabledGetValue);
                    // read safeUnbox(viewModel.serviceEnabled.getValue()) ? "已开启" : "未开启"
                    viewModelServiceEnabledText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelServiceEnabledGetValue) ? ("已开启") : ("未开启"));
            }
            // 0x1a means overlayEnabled (0x2), viewModel (0x8) or invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayEnabled
                        viewModelOverlayEnabled = viewModel.getOverlayEnabled();
                    }
                    // Slot 1 mirrors slot 0, this time for overlayEnabled.
                    updateLiveDataRegistration(1, viewModelOverlayEnabled);


                    // Same fallback as above: any null along the chain gives false and the second
                    // label.
                    if (viewModelOverlayEnabled != null) {
                        // read viewModel.overlayEnabled.getValue()
                        viewModelOverlayEnabledGetValue = viewModelOverlayEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.overlayEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayEnabledGetValue);
                    // read safeUnbox(viewModel.overlayEnabled.getValue()) ? "已开启" : "未开启"
                    viewModelOverlayEnabledText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayEnabledGetValue) ? ("已开启") : ("未开启"));
            }
        }
        // Uses the same mask as the listener computation, so views are never handed the null
        // locals left over from a skipped branch.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(pageAccessibilityListener);
            this.mboundView2.setOnClickListener(pageOverlayListener);
            // The close listener goes on the TextView mboundView3, while the two permission
            // listeners go on the row layouts.
            this.mboundView3.setOnClickListener(pageCloseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by the same mask that computed the text, so the unset null local is never
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelServiceEnabledText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOverlayEnabledText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceEnabled
        flag 1 (0x2L): viewModel.overlayEnabled
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
