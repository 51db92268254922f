/*
 * Checks that the font-row layout inflates through its generated binding under Robolectric. It
 * also checks that binding a font from FontList puts that font's name, framed by dashes, into a
 * visible TextView.
 */
package com.pelnonia.ztmhjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.font.FontList;
import com.pelnonia.ztmhjl.data.bean.FontBean;
import com.pelnonia.ztmhjl.databinding.ItemFontBinding;
import com.pelnonia.ztmhjl.databinding.ItemFontBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's generated pieces together: R, the data-binding mapper, a layout in its processed form and its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void fontRowInflatesThroughItsBindingAndShowsTheFont() {
        // The app theme is wrapped around the application so the layout's theme attributes resolve
        // when it inflates.
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App);
        ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(ctx));
        // The Impl class shows that the data-binding mapper, and not a plain view inflate,
        // produced the binding.
        assertTrue(binding instanceof ItemFontBindingImpl);
        assertNotNull(binding.imgDown);
        FontBean font = FontList.fonts.get(0);
        binding.setItem(font);
        // Bindings apply lazily. This forces setItem's values into the views before their texts
        // are read.
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertTrue(TestSupport.texts(root).contains("-" + font.getFontName() + "-"));
    }
}
