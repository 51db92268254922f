/*
 * Both overloads are static for Java callers; the Fragment one throws through requireContext()
 * when the fragment is not attached.
 */
package util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The context to start pages from: the activity itself, or the fragment's (attached) context.
 */
object ContextUtils {

    @JvmStatic
    fun contextOf(activity: Activity): Context = activity

    @JvmStatic
    fun contextOf(fragment: Fragment): Context = fragment.requireContext()
}
