/*
 * Binds the fragment_font_details layout: the font image and name come from viewModel.fontItem,
 * and two click listeners act on the page fragment. The setters OR a bit into mDirtyFlags and
 * request a rebind; a change in the observed fontItem LiveData sets bit 0x1 through onFieldChange.
 * executeBindings then takes and clears the flags under a lock and updates only the views whose
 * bits are set. Clicks go to _internalCallbackOnClick, which reads mPage at click time and picks
 * an action by source id.
 */
package com.pelnonia.ztmhjl.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.BR;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDownloadCallback;
import ads.AdEventTracker;
import callback.BannerClickListener;
import callback.ClickCallback;
import bindingadapter.ImageBindings;

public class FragmentFontDetailsBindingImpl extends FragmentFontDetailsBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are taken by the four views without ids, so native_ad_view gets slot 5.
        sViewsWithIds.put(R.id.native_ad_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentFontDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root, mboundView1 to mboundView4, and nativeAdView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFontDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.fontItem, which is registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BannerClickListener(this, 1);
        mCallback4 = new BannerClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags, which is assigned after super
        // returns but before this body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here, and it is the bit that attaches the click listeners, so
                // listeners are set on a full invalidation such as the one in the constructor.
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
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings, so this rebind updates no
            // view; page is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding for BR.page are told of the change.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is inside 0xd, so a new view model re-reads fontItem and moves the observer to it.
     */
    public void setViewModel(@Nullable com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on field 0 only ever being registered with
                // viewModel.fontItem.
                return onChangeViewModelFontItem((androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.FontBean>) object, fieldId);
        }
        // Any id other than 0 is ignored, since only one local field exists.
        return false;
    }
    private boolean onChangeViewModelFontItem(androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.FontBean> ViewModelFontItem, int fieldId) {
        // Only a BR._all notification marks fontItem dirty; returning true makes ViewDataBinding
        // schedule a rebind, while false drops the event.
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
        // These defaults are what the views get when viewModel, fontItem or its value is null.
        long dirtyFlags = 0;
        int viewModelFontItemValueFontImg2 = 0;
        androidx.lifecycle.MutableLiveData<com.pelnonia.ztmhjl.data.bean.FontBean> viewModelFontItem = null;
        com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel viewModel = mViewModel;
        com.pelnonia.ztmhjl.data.bean.FontBean viewModelFontItemValue = null;
        java.lang.String viewModelFontItemValueFontName = null;

        synchronized(this) {
            // Every read and write of mDirtyFlags after construction happens inside
            // synchronized(this). Copying and clearing the flags in one locked step means a change
            // made during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x1 | 0x4 | 0x8: a fontItem change, a new view model, or a full invalidation.
        // After setPage alone dirtyFlags is 0x2, and 0x2 & 0xd is 0, so nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fontItem
                    viewModelFontItem = viewModel.getFontItem();
                }
                // Also runs with null, which drops the observer on any earlier fontItem.
                updateLiveDataRegistration(0, viewModelFontItem);


                if (viewModelFontItem != null) {
                    // read viewModel.fontItem.getValue()
                    viewModelFontItemValue = viewModelFontItem.getValue();
                }


                // With no value, fontImg2 stays 0 and the name stays null; the concatenation below
                // then turns a name "Abc" into "-Abc-" and a null name into "-null-".
                if (viewModelFontItemValue != null) {
                    // read viewModel.fontItem.getValue().getFontImg2()
                    viewModelFontItemValueFontImg2 = viewModelFontItemValue.getFontImg2();
                    // read viewModel.fontItem.getValue().getFontName()
                    viewModelFontItemValueFontName = viewModelFontItemValue.getFontName();
                }


                // read ("-") + (viewModel.fontItem.getValue().getFontName())
                viewModelFontItemValueFontName = ("-") + (viewModelFontItemValueFontName);
                // read ((("-") + (viewModel.fontItem.getValue().getFontName()))) + ("-")
                viewModelFontItemValueFontName = (viewModelFontItemValueFontName) + ("-");
        }
        // Listeners are set once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the reads above, so the locals it uses are fresh
            // whenever this line executes.
            ImageBindings.loadImage(this.mboundView2, viewModelFontItemValueFontImg2);
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFontItemValueFontName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps a concurrent setPage from swapping the fragment between the null
        // check and its use.
        com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        pageJavaLangObjectNull = (page) != (null);
        // When no page is set, both clicks do nothing.
        if (pageJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    Activity activity = page.getActivity();
                    // getActivity is null while the fragment is detached, so finish is skipped
                    // then.
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
                case 2: {
                    // Hands a FontDownloadCallback built from page and 0 to
                    // AdEventTracker.showAdThen along with the page.
                    FontDownloadCallback downloadCallback = new FontDownloadCallback(page, 0);
                    AdEventTracker.showAdThen(page, downloadCallback);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fontItem
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
