/*
 * Serializable value holding a font's name, type and two image ints.
 */
package com.pelnonia.ztmhjl.data.bean

import java.io.Serializable

data class FontBean(
    val fontName: String,
    val fontType: String,
    val fontImg1: Int,
    val fontImg2: Int,
) : Serializable
