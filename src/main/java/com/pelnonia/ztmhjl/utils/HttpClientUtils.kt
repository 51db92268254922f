/*
 * Holds one OkHttp client with 30-second connect, read and write timeouts, which the download
 * helper uses, plus a parser that pulls the extension out of a URL.
 */
package com.pelnonia.ztmhjl.utils

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * OkHttp 客户端配置
 */
object HttpClientUtils {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * 获取文件扩展名
     */
    fun getFileExtension(url: String): String {
        return try {
            // Takes the text after the last dot and cuts it at '?'; for example, x.png?v=2 gives
            // png.
            val urlPath = url.substringAfterLast('.')
            val queryIndex = urlPath.indexOf('?')
            if (queryIndex != -1) urlPath.substring(0, queryIndex) else urlPath
        } catch (e: Exception) {
            ""
        }
    }
}
