/*
 * Gives typed access to the fragment_font_details layout: one FrameLayout with an id,
 * nativeAdView, plus a FontDetailsFragment page and a FontDetailsViewModel. The static methods
 * inflate R.layout.fragment_font_details or wrap a view already inflated from it. The concrete
 * subclass receives nativeAdView through the constructor and implements both setters.
 */
package com.pelnonia.ztmhjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsFragment;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel;

public abstract class FragmentFontDetailsBinding extends ViewDataBinding {

    /**
     * The only view exposed here; views without an id stay private to the subclass.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    @Bindable
    protected FontDetailsFragment mPage;

    @Bindable
    protected FontDetailsViewModel mViewModel;

    public FragmentFontDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout nativeAdView) {
        // _localFieldCount is how many observed fields the subclass may register through
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    /**
     * Abstract so the subclass can record a change and schedule a rebind; getPage only returns the
     * field.
     */
    public abstract void setPage(@Nullable FontDetailsFragment page);

    @Nullable
    public FontDetailsFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable FontDetailsViewModel viewModel);

    @Nullable
    public FontDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFontDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFontDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFontDetailsBinding>inflateInternal(inflater, R.layout.fragment_font_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFontDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFontDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and attachToRoot false, so the view comes back
        // unattached.
        return ViewDataBinding.<FragmentFontDetailsBinding>inflateInternal(inflater, R.layout.fragment_font_details, null, false, component);
    }

    public static FragmentFontDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFontDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.fragment_font_details.
        return (FragmentFontDetailsBinding)bind(component, view, R.layout.fragment_font_details);
    }
}
