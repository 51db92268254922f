package api

/**
 * The content server's answer: a status code (200 when it worked), a message and one page of data.
 */
data class PageResult<T>(val code: Int, val msg: String, val data: List<T>)
