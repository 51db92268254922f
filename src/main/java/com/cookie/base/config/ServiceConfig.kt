/*
 * Looks up on/off switches in a fixed map handed in at construction.
 */
package com.cookie.base.config

import javax.inject.Inject

/**
 * Feature switches (e.g. "splash_ad") read by the pages. The switches are local; a key that is
 * not set is off.
 */
class ServiceConfig(private val switches: Map<String, Boolean>) {

    /**
     * Instances built through injection get an empty map, so every switch reads off.
     */
    @Inject
    constructor() : this(emptyMap())

    fun isEnabled(key: String): Boolean = switches[key] ?: false
}
