/*
 * Holds the two fixed font selections for the font page: indices 0 to 3 and indices 20 to 25.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.font.FontList

class FontViewModel (
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val firstFonts = FontList.fonts.subList(0, 4)
    val secondFonts = FontList.fonts.subList(20, 26)

}
