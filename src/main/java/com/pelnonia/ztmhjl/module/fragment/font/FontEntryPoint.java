/*
 * Empty marker type; Hilt_FontFragment casts its generated component to it on attach.
 */
package com.pelnonia.ztmhjl.module.fragment.font;

public interface FontEntryPoint {
}
