/*
 * Performs a blocking GET through one shared OkHttp client and returns the whole response body as
 * bytes, turning non-2xx answers into IOException.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URL

/**
 * Fetches wallpaper pictures for the detail page.
 */
object PictureFetcher {
    /**
     * Built on first use and then reused, so all fetches share one connection pool.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * The bytes of the picture at [url], sent with the same headers as SjbzBean.glideUrl().
     * Blocks, so it must not run on the main thread; throws IOException when the fetch fails.
     */
    fun getBytes(url: String): ByteArray {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "PostmanRuntime/7.43.0")
            .header("Host", URL(url).host)
            .build()
        // use closes the response on every path, including the throw below.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            // bytes() reads the whole body into memory at once.
            return response.body!!.bytes()
        }
    }
}
