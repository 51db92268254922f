/*
 * Bridges an asynchronous OSS list-objects call into a suspended coroutine. On success it resumes
 * the continuation with the result's common prefixes, which are the key prefixes the listing
 * groups together. On failure it resumes with an exception.
 */
package com.pelnonia.ztmhjl.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.model.ListObjectsResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * List directories
 * @param continuation 协程的 continuation 对象，用于返回结果
 */
class ListDirectoriesCallback(
    private val continuation: CancellableContinuation<Any>
) : OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {

    /**
     * The map copies the prefixes into a new list before resuming.
     */
    override fun onSuccess(request: ListObjectsRequest?, result: ListObjectsResult) {
        // 处理列举成功逻辑，返回目录列表
        continuation.resume(result.commonPrefixes.map { it })
    }

    override fun onFailure(
        request: ListObjectsRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 处理列举失败逻辑
        val e = clientException
            ?: serviceException ?: RuntimeException("Unknown error occurred")
        // Uses the client exception first, then the service exception, and a RuntimeException when
        // both are null, so every failure path resumes the waiting caller with an error.
        continuation.resumeWithException(e)
    }
}
