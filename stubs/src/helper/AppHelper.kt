// Stand-in for the ad SDK provider the app makes lazily at start (App.adProvider()). No ad SDK
// exists on this host: it only keeps the application context and initialises nothing.
package helper

import android.content.Context

class AppHelper(@JvmField val context: Context)
