/*
 * Builds, for one context, the parts of a bottom overlay that loops a muted skin video and takes
 * no focus or touch: a FrameLayout container that is also the window's view, the WindowManager and
 * layout params used to add it, and a VideoLayout whose TextureView drives a MediaPlayer. Playback
 * is tied to the TextureView's surface: it starts when the surface appears and the player is
 * released when the surface is destroyed. No call here starts or stops it directly. The
 * companion's instance holds one shared window.
 */
package video

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The floating view the accessibility service lays over the input-method window. The service sets
 * the size, adds [mVideoLayout] to [container] and [floatView] to [windowManager], and undoes it
 * when the input-method window goes away.
 */
class FloatVideoWindow(context: Context) {

    companion object {
        @JvmStatic
        var instance: FloatVideoWindow? = null
    }

    val context: Context? = context

    /**
     * The cast to a nullable type lets a null service pass through as null instead of failing.
     */
    val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

    /** An overlay that neither takes focus nor touches, so typing goes on under it. */
    val layoutParams: WindowManager.LayoutParams? = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        // With WRAP_CONTENT height, BOTTOM gravity keeps the overlay against the lower screen edge
        // until a size is set.
        gravity = Gravity.BOTTOM
    }

    val container: ViewGroup? = FrameLayout(context)

    /**
     * The same object as container, so the view handed to the WindowManager is the one the video
     * layout goes into.
     */
    val floatView: View? = container

    val mVideoLayout = VideoLayout(context)

    /**
     * Holds the TextureView the skin video is drawn on. prepare() puts a fresh TextureView in, as
     * the service releases the old one's surface when it takes the window down.
     */
    class VideoLayout(context: Context) : FrameLayout(context) {

        // Replaced on every prepare(); the private setter keeps outside code from swapping it.
        var textureView: TextureView? = null
            private set

        /** Local path or URL of the skin video; nothing is played while it is null. */
        var videoPath: String? = null

        private var player: MediaPlayer? = null

        // Detaches this layout from any earlier parent first, because a View can have only one
        // parent and adding it to the container again would throw. It then drops the old
        // TextureView, so the next attach brings a new surface and with it a new player.
        fun prepare() {
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            val view = TextureView(context)
            view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                // The surface exists only once the view is attached and drawn, so playback starts
                // here and not in prepare().
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    play(surface)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                // The player is released before the surface goes. Returning true lets the
                // TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    player?.release()
                    player = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            textureView = view
        }

        private fun play(surface: SurfaceTexture) {
            // A path set later takes effect only on the next surface, since play() is reached from
            // onSurfaceTextureAvailable alone.
            val path = videoPath ?: return
            // Releases any player left from an earlier surface, so two never render at once.
            player?.release()
            player = MediaPlayer().apply {
                setDataSource(path)
                setSurface(Surface(surface))
                isLooping = true
                setVolume(0f, 0f)
                // prepareAsync returns at once and start() runs in the prepared callback, so
                // nothing plays until the source has been read. Looping and zero volume give a
                // silent, endless background.
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
    }
}
