/*
 * Marker interface with no members; Hilt_SplashActivity casts its component to it.
 */
package com.pelnonia.ztmhjl.module.activity.splash;

public interface SplashEntryPoint {
}
