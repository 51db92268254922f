package com.cookie.base.base

/**
 * Function that receives each value of an observed LiveData.
 */
fun interface LiveDataObserverFunction : (Any?) -> Unit
