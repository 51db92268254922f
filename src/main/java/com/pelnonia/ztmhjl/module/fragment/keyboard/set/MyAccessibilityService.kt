/*
 * On every accessibility event, looks through the screen's windows for an input-method window.
 * While one is present, it adds the shared floating video view over it, sized to the keyboard's
 * screen bounds. When none is present, it takes that view down again. The view is added only if
 * overlay permission is granted; otherwise the system settings page for that permission is opened.
 * The single FloatVideoWindow instance is kept in a static field and reused across events.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard.set

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.Toast
import video.FloatVideoWindow

class MyAccessibilityService : AccessibilityService() {
    override fun onInterrupt() {
    }

    /**
     * Every event type is handled the same way: the decision rests only on whether an input-method
     * window currently exists.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // 1. 验证窗口是否处于激活状态
        if (rootInActiveWindow == null) return

        // 2. 遍历所有窗口查找输入法窗口
        val windows = windows
        var imeWindow: AccessibilityWindowInfo? = null
        // Filled in only when an input-method window is found, and read afterwards as that
        // window's screen bounds.
        val bounds = Rect()
        if (windows != null && windows.size > 0) {
            for (window in windows) {
                // Only the first input-method window is used, and the loop breaks after it.
                if (window.type == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                    imeWindow = window
                    window.getBoundsInScreen(bounds)
                    break
                }
            }
        }

        // 3. 处理输入法窗口出现/消失
        if (imeWindow != null) {
            // The layout params are sized to the keyboard bounds, so a 1080x800 keyboard gives an
            // overlay 1080 wide and 800 high.
            obtainFloatVideoWindow()?.run {
                val windowWidth = bounds.width()
                val windowHeight = bounds.height()
                val view = floatView
                // Skipping an already attached view keeps repeated events from adding the same
                // view to the WindowManager twice.
                if (view == null || !view.isAttachedToWindow) {
                    val ctx = context
                    // Adding the view needs overlay permission. Without it, the settings screen
                    // for this package opens and no view is added.
                    if (!Settings.canDrawOverlays(ctx)) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:" + ctx!!.packageName)
                        // The new-task flag is needed because the activity is started from a
                        // service context, not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ctx.startActivity(intent)
                        Toast.makeText(context, "请手动打开悬浮窗口权限", Toast.LENGTH_SHORT).show()
                    } else {
                        try {
                            val params = layoutParams
                            params?.width = windowWidth
                            params?.height = windowHeight
                            // The video layout is prepared and placed in the container before the
                            // outer view is handed to the WindowManager.
                            mVideoLayout.prepare()
                            container!!.addView(mVideoLayout)
                            // The same layoutParams object changed above is passed here, so the
                            // keyboard-sized width and height apply.
                            windowManager!!.addView(floatView, layoutParams)
                        } catch (e: Exception) {
                            // Any failure while attaching is logged and reported with a toast,
                            // leaving the view unattached.
                            e.printStackTrace()
                            Toast.makeText(context, "皮肤展示失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {
            obtainFloatVideoWindow()?.run {
                val view = floatView
                if (view != null && view.isAttachedToWindow) {
                    // The surface texture is released first, then the container is emptied so that
                    // mVideoLayout has no parent and can be added again next time.
                    mVideoLayout.textureView?.surfaceTexture?.release()
                    container?.removeAllViews()
                    windowManager?.removeView(floatView)
                }
            }
        }
    }

    // Lazily creates the shared floating window with double-checked locking
    private fun obtainFloatVideoWindow(): FloatVideoWindow? {
        if (FloatVideoWindow.instance == null) {
            // The second null check inside the lock stops two threads from both creating an
            // instance.
            synchronized(FloatVideoWindow::class.java) {
                if (FloatVideoWindow.instance == null) {
                    // The application context is used, so the shared window does not keep a
                    // reference to this service.
                    FloatVideoWindow.instance = FloatVideoWindow(applicationContext)
                }
            }
        }
        return FloatVideoWindow.instance
    }
}
