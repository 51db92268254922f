// Stand-in for the ByteDance live plugin's init callback type; the plugin is not available here.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}
