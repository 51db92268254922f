package app

import android.content.Context

/**
 * Holds the context AdapterHolder's (Context, Int) constructor was given.
 */
class ContextHelper(@JvmField val context: Context)
