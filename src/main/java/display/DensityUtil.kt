/*
 * Rounds dp times the system density to pixels, e.g. 15 dp at density 2.75 gives 41.75, which
 * becomes 41.
 */
package display

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels with the display's density.
 */
object DensityUtil {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
