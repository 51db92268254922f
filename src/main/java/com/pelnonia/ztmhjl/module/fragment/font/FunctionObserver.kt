/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each onChanged value to it.
 * Equality and hash use the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val _flags: Int, private val function: Function1<Any?,Unit>) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    if ((other !is Observer<*>)) return false
    return if (other !is FunctionAdapter)
      false
      else function == other.functionDelegate
  }

  override fun getFunctionDelegate(): Function<*> =
    function

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
