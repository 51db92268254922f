/*
 * Bridges an asynchronous OSS list-objects call into a suspended coroutine. On success it resumes
 * the continuation with the result's object summaries. On failure it resumes with an exception, so
 * the caller either gets the listing or sees it thrown.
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
 * List files
 * @param continuation 协程的 continuation 对象，用于返回结果
 */
class ListFilesCallback(
    private val continuation: CancellableContinuation<Any>
) : OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {

    /**
     * Passes the summaries list as it is; the continuation is typed Any, so the caller has to cast
     * the result back.
     */
    override fun onSuccess(request: ListObjectsRequest?, result: ListObjectsResult) {
        // 处理列举成功逻辑，返回文件列表
        continuation.resume(result.objectSummaries)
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
