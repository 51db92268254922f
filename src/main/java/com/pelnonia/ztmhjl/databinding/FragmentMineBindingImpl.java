/*
 * Binds the six tagged views of fragment_mine to the page variable through two dirty bits: 0x1 for
 * page and 0x2 for invalidate-all. setPage and invalidateAll only set bits and request a rebind.
 * executeBindings takes the mask, refreshes the five TextView listeners when either bit is
 * present, and writes the version text only under 0x2. Listeners are cached in fields, so the same
 * five objects are reused on every pass. No observable fields are watched.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnonia.ztmhjl.BuildConfig;

import com.pelnonia.ztmhjl.BR;

/**
 * Mine tab binding: binding_1..5 are the feedback, copy e-mail, version, primary and secondary
 * rows. Each row's listener is made once and pointed at the current page.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, because views are found by binding tags rather than by ids or includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private FeedbackClickListener mPageFeedbackListener;
    private CopyEmailClickListener mPageCopyEmailListener;
    private MineClickListener mPageMineListener;
    private MinePrimaryActionClickListener mPagePrimaryActionListener;
    private MineSecondaryActionClickListener mPageSecondaryActionListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views give bindings[0..5]: the LinearLayout root and five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2 and asks for a rebind, so the first pass writes both the listeners and the
        // version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is inside the 0x3 mask and also drives the text
                // branch, so this one bit is enough to refresh the whole layout.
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
        // page is the only variable this layout accepts; any other id returns false.
        if (BR.page == variableId) {
            setPage((com.pelnonia.ztmhjl.module.fragment.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnonia.ztmhjl.module.fragment.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only 0x1, so a page change refreshes the listeners but leaves the version text
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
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
            // Takes a snapshot of the mask and clears it under the lock, so bits set after this
            // point schedule another pass.
            mDirtyFlags = 0;
        }
        com.pelnonia.ztmhjl.module.fragment.mine.MineFragment page = mPage;
        FeedbackClickListener pageFeedback = null;
        CopyEmailClickListener pageCopyEmail = null;
        MineClickListener pageMine = null;
        MinePrimaryActionClickListener pagePrimaryAction = null;
        MineSecondaryActionClickListener pageSecondaryAction = null;

        // 0x3 = page changed (0x1) or everything invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a page every row loses its listener.
                if (page != null) {
                    // Each listener is created the first time a non-null page arrives and is
                    // re-pointed at the current page on later passes. The cached objects are kept
                    // even when page later becomes null.
                    pageFeedback = (mPageFeedbackListener == null) ? (mPageFeedbackListener = new FeedbackClickListener()) : mPageFeedbackListener;
                    pageFeedback.setFragment(page);
                    pageCopyEmail = (mPageCopyEmailListener == null) ? (mPageCopyEmailListener = new CopyEmailClickListener()) : mPageCopyEmailListener;
                    pageCopyEmail.setFragment(page);
                    pageMine = (mPageMineListener == null) ? (mPageMineListener = new MineClickListener()) : mPageMineListener;
                    pageMine.setFragment(page);
                    pagePrimaryAction = (mPagePrimaryActionListener == null) ? (mPagePrimaryActionListener = new MinePrimaryActionClickListener()) : mPagePrimaryActionListener;
                    pagePrimaryAction.setFragment(page);
                    pageSecondaryAction = (mPageSecondaryActionListener == null) ? (mPageSecondaryActionListener = new MineSecondaryActionClickListener()) : mPageSecondaryActionListener;
                    pageSecondaryAction.setFragment(page);
                }
            // For example, after setPage(null) the mask is 0x1, the page branch is skipped, and
            // all five rows are given a null listener here.
            this.mboundView1.setOnClickListener(pageFeedback);
            this.mboundView2.setOnClickListener(pageCopyEmail);
            this.mboundView3.setOnClickListener(pageMine);
            this.mboundView4.setOnClickListener(pagePrimaryAction);
            this.mboundView5.setOnClickListener(pageSecondaryAction);
        }
        // The version row's text depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView3 also received a listener above; here its text becomes a fixed prefix
            // joined to BuildConfig.VERSION_NAME.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("当前版本 ") + (BuildConfig.VERSION_NAME));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
