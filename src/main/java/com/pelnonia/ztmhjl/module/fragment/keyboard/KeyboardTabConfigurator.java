/*
 * Supplies the per-tab setup that a TabLayoutMediator runs for each page. It inflates
 * tab_text_item, fills in the title taken from list at the tab's position and sets a starting
 * style by position. The mediator passes positions that must stay inside list.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelnonia.ztmhjl.R;

import java.util.List;

import kotlin.Pair;

/**
 * Gives each tab a custom view holding R.id.tab_text. kind 0 reads the titles as Strings, kind 1 as
 * the second value of a Pair. The first tab starts in the selected style.
 */
public final class KeyboardTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final List<?> list;
    /**
     * 0 means list holds Strings; any other value makes list be read as Pair entries.
     */
    public final int kind;

    public KeyboardTabConfigurator(Fragment fragment, List<?> list, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        String title;
        if (kind == 0) {
            title = (String) list.get(position);
        } else {
            // Only the Pair's second value is shown, and it must be a String, or the cast throws
            // ClassCastException.
            title = (String) ((Pair<?, ?>) list.get(position)).getSecond();
        }
        // attachToRoot is false so that setCustomView below decides where the view goes.
        View customView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_text_item, tab.view, false);
        TextView textView = customView.findViewById(R.id.tab_text);
        textView.setText(title);
        // Only the starting look is set here: tab 0 is 18sp bold black, every other tab is 14sp
        // normal color_33.
        if (position == 0) {
            textView.setTextSize(18.0f);
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        } else {
            textView.setTextSize(14.0f);
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_33));
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        }
        tab.setCustomView(customView);
    }
}
