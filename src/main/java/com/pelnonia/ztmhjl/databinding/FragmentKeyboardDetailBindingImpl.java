/*
 * Binding for the keyboard detail layout: it takes a KeyboardBean out of viewModel.keyboardItem,
 * loads its phone image and name into two views, and sends clicks on two buttons to the page
 * variable. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and rewrites only what
 * they cover. The click listeners are built once and forward, with source id 1 or 2, to whichever
 * page is set at click time.
 */
package com.pelnonia.ztmhjl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;
import bindingadapter.ImageBindings;
import callback.BannerClickListener;
import callback.ClickCallback;

/**
 * Shows the skin of viewModel.keyboardItem (its phone image and name) and routes the preview and
 * apply buttons to the page.
 */
public class FragmentKeyboardDetailBindingImpl extends FragmentKeyboardDetailBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the native ad container is found by its id, into slot 1; the other views are found
        // by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentKeyboardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, ad container at 1, and the four tagged views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: keyboardItem alone, in slot 0; bindings[1] goes to
        // the superclass as the ad container.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags are cleared once the views are found, so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BannerClickListener(this, 1);
        mCallback2 = new BannerClickListener(this, 2);
        // Sets the first-pass bit so the first executeBindings writes every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone suffices, because 0x8 & 0xd and 0x8 & 0x8 are both
                // non-zero, so both blocks of executeBindings run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller setting variables generically learns this layout
        // lacks them.
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 is outside both 0xd and 0x8, so a new page alone causes a rebind that writes
            // nothing; clicks read mPage directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new view model makes the next pass re-read keyboardItem and
            // move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the keyboardItem LiveData registered in executeBindings.
                return onChangeViewModelKeyboardItem((androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.KeyboardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardItem(androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.KeyboardBean> ViewModelKeyboardItem, int fieldId) {
        // A whole-value change (_all) sets 0x1; returning true makes the base class schedule a
        // rebind.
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
            // Taking and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.KeyboardBean> viewModelKeyboardItem = null;
        com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel viewModel = mViewModel;
        com.pelnonia.ztmhjl.data.bean.KeyboardBean viewModelKeyboardItemGetValue = null;
        java.lang.String viewModelKeyboardItemPhoneImgUrl = null;
        java.lang.String viewModelKeyboardItemName = null;

        // 0xd covers keyboardItem (0x1), viewModel (0x4) and the first pass (0x8); after
        // setViewModel, 0x4 & 0xd = 0x4, so the data is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyboardItem
                    viewModelKeyboardItem = viewModel.getKeyboardItem();
                }
                // Called with null too, so the previous LiveData stops being observed when the
                // view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelKeyboardItem);


                if (viewModelKeyboardItem != null) {
                    // read viewModel.keyboardItem.getValue()
                    viewModelKeyboardItemGetValue = viewModelKeyboardItem.getValue();
                }


                // A null view model, LiveData or value leaves url and name null, and the adapters
                // below are still called with null.
                if (viewModelKeyboardItemGetValue != null) {
                    // read viewModel.keyboardItem.getValue().phone_img_url
                    viewModelKeyboardItemPhoneImgUrl = viewModelKeyboardItemGetValue.getPhone_img_url();
                    // read viewModel.keyboardItem.getValue().name
                    viewModelKeyboardItemName = viewModelKeyboardItemGetValue.getName();
                }
        }
        // Only the first pass sets the listeners; they are fixed objects that look up the page
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindings.loadImage(this.mboundView2, viewModelKeyboardItemPhoneImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeyboardItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        pageJavaLangObjectNull = (page) != (null);
        // With no page set, clicks on either button do nothing.
        if (pageJavaLangObjectNull) {
            // Ids as assigned in the constructor: 1 calls openShow, 2 calls openSetting; any other
            // id is ignored.
            switch(sourceId) {
                case 1: {
                    page.openShow();
                    break;
                }
                case 2: {
                    page.openSetting();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyboardItem
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
