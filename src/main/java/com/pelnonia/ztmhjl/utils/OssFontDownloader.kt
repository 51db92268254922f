/*
 * Looks a font up in the bucket with two listing calls, each turned from a callback into a suspend
 * point. The first lists the top-level prefixes to check that the font's category exists. The
 * second lists the objects under that category to find a file whose base name equals the font
 * name. A match becomes a signed URL; every miss or error gives an empty string.
 */
package com.pelnonia.ztmhjl.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.model.OSSObjectSummary
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.data.bean.FontBean
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Finds a font's file in the OSS bucket (objects "<fontType>/<fontName>.<ext>") and gives a
 * download URL for it.
 */
object OssFontDownloader {

    /**
     * A presigned URL, valid for an hour, of the font's file; "" when the category or the file is
     * not in the bucket or the bucket cannot be reached.
     */
    suspend fun getFontUrl(context: Context, bean: FontBean): String {
        // A cancelled caller also ends in the catch, since CancellationException is an Exception,
        // and gets "" back.
        return try {
            val bucket = context.getString(R.string.oss_bucket)
            // A new client is built on every call, from the endpoint resource.
            val oss = OSSClient(
                context.applicationContext,
                context.getString(R.string.oss_endpoint),
                OSSPlainTextAKSKCredentialProvider("ak", "sk"),
                ClientConfiguration()
            )
            val directories = suspendCancellableCoroutine<Any> { continuation ->
                val request = ListObjectsRequest(bucket)
                // With "/" as the delimiter the listing groups keys by their first segment, so the
                // category check sees names such as "serif/".
                request.delimiter = "/"
                oss.asyncListObjects(request, ListDirectoriesCallback(continuation))
            } as List<*>
            val directory = bean.fontType + "/"
            // Returns before the second listing when the category prefix is absent.
            if (directory !in directories) return ""
            val files = suspendCancellableCoroutine<Any> { continuation ->
                val request = ListObjectsRequest(bucket)
                // Only keys that start with the category prefix are listed, e.g. "serif/A.ttf".
                request.prefix = directory
                oss.asyncListObjects(request, ListFilesCallback(continuation))
            } as List<*>
            // Matches on the text between the last slash and the last dot, so "serif/A.ttf"
            // matches fontName "A"; the first match in listing order wins.
            val key = files.filterIsInstance<OSSObjectSummary>()
                .map { it.key }
                .firstOrNull { it.substringAfterLast('/').substringBeforeLast('.') == bean.fontName }
                ?: return ""
            oss.presignConstrainedObjectURL(bucket, key, 3600)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
