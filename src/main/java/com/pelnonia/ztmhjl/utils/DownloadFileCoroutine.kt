/*
 * Downloads a URL through the shared OkHttp client and writes the response body into
 * destinationDir, returning the written file. A non-success status or a missing body throws an
 * IOException.
 */
package com.pelnonia.ztmhjl.utils

import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/**
 * 协程下载文件
 * @param url 下载链接
 * @param destinationDir 目标目录
 * @return 保存的文件对象
 * @throws IOException 下载失败时抛出异常
 */
suspend fun downloadFileCoroutine(
    url: String,
    fileName: String?,
    destinationDir: File
): File {
    val request = Request.Builder()
        .url(url)
        .build()

    // execute blocks the calling thread instead of suspending, so the caller's dispatcher decides
    // which thread waits.
    val response = HttpClientUtils.client.newCall(request).execute()

    if (!response.isSuccessful) {
        response.close()
        throw IOException("下载失败: ${response.code} ${response.message}")
    }

    val responseBody = response.body ?: throw IOException("响应体为空")

    return responseBody.use { body ->
        val filename = fileName ?: try {
            val urlPath = url.substringAfterLast('/')
            val queryIndex = urlPath.indexOf('?')
            if (queryIndex != -1) urlPath.substring(0, queryIndex) else urlPath
        } catch (e: Exception) {
            "downloaded_file_${System.currentTimeMillis()}"
        }
        val file = File(destinationDir, filename)

        file.sink().buffer().use { sink ->
            sink.writeAll(body.source())
            sink.flush()
        }

        file
    }
}
