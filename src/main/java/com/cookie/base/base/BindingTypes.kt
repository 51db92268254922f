/*
 * Walks from the class up through its superclasses and returns the first type argument that is a
 * ViewDataBinding class.
 */
package com.cookie.base.base

import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * The binding class a page names as type argument somewhere up its superclass chain,
 * e.g. FontFragment : Hilt_FontFragment<FragmentFontBinding>.
 */
internal fun bindingClassOf(type: Class<*>): Class<*> {
    var current: Class<*>? = type
    while (current != null) {
        val superType = current.genericSuperclass
        if (superType is ParameterizedType) {
            for (argument in superType.actualTypeArguments) {
                // Only plain class arguments count, and the first match at the lowest level wins.
                if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                    return argument
                }
            }
        }
        current = current.superclass
    }
    // Reached after Object, whose superclass is null.
    throw IllegalStateException("${type.name} names no binding type")
}
