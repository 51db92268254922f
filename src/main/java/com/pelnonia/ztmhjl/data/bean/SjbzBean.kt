/*
 * Parcelable image entry identified by its url, with a Glide model that sends fixed request
 * headers.
 */
package com.pelnonia.ztmhjl.data.bean

import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.cookie.base.data.bean.Id
import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
data class SjbzBean(

    val width: Int, val height: Int,

    val size: Int, val url: String, val cover: String?,

    val tag: String
) : Parcelable, Id {

    /**
     * Entries with equal url share an id, whatever their size or tag.
     */
    override fun id(): Any = url

    /**
     * Glide model for [url], sent with a User-Agent and the URL's own Host header.
     */
    fun glideUrl(): GlideUrl {
        val headers = LazyHeaders.Builder()
        headers.addHeader("User-Agent", "PostmanRuntime/7.43.0")
        // URL(url) throws MalformedURLException when url cannot be parsed.
        headers.addHeader("Host", URL(url).host)
        return GlideUrl(url, headers.build())
    }
}
