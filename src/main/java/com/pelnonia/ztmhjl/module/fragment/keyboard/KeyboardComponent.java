/*
 * Empty marker type that Hilt_KeyboardFragment casts its component to.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard;

public interface KeyboardComponent {
}
