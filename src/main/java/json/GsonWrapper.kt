package json

import com.google.gson.Gson

/**
 * Carries the Gson instance that AdapterHolder's serialization contexts delegate to.
 */
class GsonWrapper(@JvmField val gson: Gson)
