/*
 * Restyles the text inside each TabLayout tab's custom view as the selection moves, and uses
 * KeyboardFragment only to resolve colours. On selection and on deselection it sets the size,
 * colour and weight of the view with id tab_text. A reselect changes nothing.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.pelnonia.ztmhjl.R;

public final class KeyboardTabListener implements TabLayout.OnTabSelectedListener {
    public final KeyboardFragment fragment;

    public KeyboardTabListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A reselected tab already has the selected style, so nothing is changed.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Selected style is 18 size, black, bold. onTabUnselected must undo each of these, or a
        // tab keeps the selected look.
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            // A null tab, a tab without a custom view, or a tab without a tab_text child is left
            // untouched rather than failing.
            if (customView != null && (textView = customView.findViewById(R.id.tab_text)) != null) {
                textView.setTextSize(18.0f);
                // requireContext throws if the fragment is not attached, so tab events must arrive
                // while it is attached.
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
                // Keeps the current typeface and adds BOLD, so only the style changes, not the
                // font family.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null && (textView = customView.findViewById(R.id.tab_text)) != null) {
                // Unselected style is 14 size, color_33, normal, the counterpart of
                // onTabSelected.
                textView.setTextSize(14.0f);
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_33));
                // Typeface.create with NORMAL derives a regular face from the current one, undoing
                // the BOLD set on selection.
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
            }
        }
    }
}
