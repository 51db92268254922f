/*
 * Binds the imageSource attribute of an ImageView to Glide, which loads the source off the main
 * thread and caches it.
 */
package bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Image binding adapter: loads a drawable id (Int), a URL (String) or a GlideUrl into the view
 * with Glide; null (or 0, the id a binding passes for a missing item) clears the view.
 */
object ImageBindings {

    @JvmStatic
    @BindingAdapter("imageSource")
    fun loadImage(view: ImageView, source: Any?) {
        when (source) {
            // Clearing cancels any pending load for this view, so an earlier request cannot land
            // after the image was removed.
            null, 0 -> {
                Glide.with(view).clear(view)
                view.setImageDrawable(null)
            }
            // load(Integer) also keys the cache by the resources' configuration
            is Int -> Glide.with(view).load(source).into(view)
            else -> Glide.with(view).load(source).into(view)
        }
    }
}
