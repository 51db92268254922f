/*
 * Restyles the tab_text view inside a tab's custom view as the selection changes. The selected tab
 * gets 18 sp bold black text, and the deselected one goes back to 14 sp normal text in color_33.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.pelnonia.ztmhjl.R;

/**
 * 壁纸Tab更新
 */
public final class WallpaperTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final WallpaperFragment fragment;

    public WallpaperTabSelectionListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab, a tab without a custom view, or a custom view lacking tab_text is left
        // unchanged.
        if (tab == null) return;
        View customView = tab.getCustomView();
        if (customView == null) return;
        TextView textView = customView.findViewById(R.id.tab_text);
        if (textView == null) return;
        textView.setTextSize(18);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null) return;
        View customView = tab.getCustomView();
        if (customView == null) return;
        TextView textView = customView.findViewById(R.id.tab_text);
        if (textView == null) return;
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_33));
        textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
    }

    /**
     * Selecting the current tab again changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
