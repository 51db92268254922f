/*
 * Empty marker type that Hilt_FontDetailsFragment casts its component to.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details;

public interface FontDetailsComponent {
}
