/*
 * Declares one accessor returning an identity value of any type.
 */
package com.cookie.base.data.bean

/**
 * An item with a stable identity, used to match list rows across updates.
 */
interface Id {
    fun id(): Any
}
