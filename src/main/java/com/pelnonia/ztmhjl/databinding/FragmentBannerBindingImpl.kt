/*
 * Binds the banner fragment layout to BannerFragment and BannerViewModel. Setters and LiveData
 * changes set dirty bits under a lock and ask for a rebind. executeBindings takes those bits,
 * watches the view model's position LiveData and picks a banner image from it. It also wires the
 * close button once. A click on that button finishes the page's activity.
 */
package com.pelnonia.ztmhjl.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.BannerClickListener
import callback.ClickCallback
import com.pelnonia.ztmhjl.BR
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.module.fragment.font.BannerFragment
import com.pelnonia.ztmhjl.module.fragment.font.BannerViewModel
import bindingadapter.ImageBindings

/**
 * Binds the banner fragment layout. Dirty bits: 1 is the position value, 2 is page, 4 is
 * viewModel and 8 is a full rebind.
 */
class FragmentBannerBindingImpl : FragmentBannerBinding, ClickCallback {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1
    /**
     * The three views below are taken from mapBindings slots 0 to 2, and their tags are cleared
     * once they are bound.
     */
    private var mboundView0: FrameLayout
    private var mboundView1: ImageView
    private var mboundView2: ImageView

    /**
     * Built with this binding as its ClickCallback and source id 1.
     */
    private val mCallback5: BannerClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the position LiveData registered in executeBindings; other ids are not
     * watched.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPosition(
                    observable as MutableLiveData<Int?>,
                    fieldId
                )
            }
            else -> return false
        }
    }

    private fun onChangeViewModelPosition(
        ViewModelPosition: MutableLiveData<Int?>,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change to the LiveData marks position dirty; returning true asks for
        // a rebind.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell which
     * ones were taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as BannerFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as BannerViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 2 alone does not reload the image, because executeBindings only reads mPage when a click
     * arrives.
     */
    override fun setPage(page: BannerFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Setting a new view model sets bit 4, which makes the next pass re-register the position
     * LiveData from it.
     */
    override fun setViewModel(viewModel: BannerViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking the bits and clearing them in one locked step means changes made during binding
        // queue up for the next pass.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0 }
        var viewModelPositionGetValue: Int? = null
        val viewModelPosition: LiveData<*>?
        val viewModel: BannerViewModel? = mViewModel
        // Mask 0xd is bits 1, 4 and 8, so position, view model or a full rebind reloads the image.
        // Page alone (bit 2) does not.
        if ((dirtyFlags and 0xdL) != 0L) {
            viewModelPosition = viewModel?.position
            // Slot 0 swaps observation to the new LiveData. A null view model unregisters it and
            // leaves the value null.
            updateLiveDataRegistration(0, viewModelPosition)


            viewModelPositionGetValue = viewModelPosition?.value as Int?
        }
        if (((dirtyFlags and 0xdL) != 0L)) {

            // Positions 1, 2 and 3 pick banner_top_ic1 to ic3. For example, a position of 2 loads
            // ic2. A null or any other value leaves the current image as it is.
            if (viewModelPositionGetValue != null) {
                when (viewModelPositionGetValue) {
                    1 -> ImageBindings.loadImage(mboundView1, R.drawable.banner_top_ic1)
                    2 -> ImageBindings.loadImage(mboundView1, R.drawable.banner_top_ic2)
                    3 -> ImageBindings.loadImage(mboundView1, R.drawable.banner_top_ic3)
                }
            }
        }
        // Only the full rebind sets the click listener, so it is attached once after construction.
        if ((dirtyFlags and 0x8L) != 0L) {

            this.mboundView2.setOnClickListener(mCallback5)
        }
    }

    /**
     * sourceId is ignored because the close button is the only callback. Nothing happens if no
     * page is set or the page has no activity.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {

        val fgPage = mPage
        if (fgPage != null) {

            fgPage.activity?.finish()
        }
    }
    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts?
        private var sViewsWithIds: SparseIntArray?

         init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // The RecyclerView id goes to slot 3, which the constructor passes to the base
            // binding.
            sViewsWithIds!!.put(R.id.recyclerView, 3)
        }
    }

    /**
     * mapBindings fills four slots: the three tagged views in 0 to 2 and the RecyclerView in 3.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
    )
    /**
     * The 1 passed to super is the number of observed local fields, matching field id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>)
            : super(bindingComponent, view, 1
        , bindings[3] as RecyclerView
    ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        setRootTag(view)
        // listeners
        mCallback5 = BannerClickListener(this, 1)
        // Sets the full-rebind bit so the first pass loads the image and attaches the listener.
        invalidateAll()
    }
}
