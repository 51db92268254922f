/*
 * A suspend block object that, once launched, hands the ad result to
 * FontDetailsFragment.requestStoragePermission.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the details page is resumed with the ad result: [watched] goes on to the storage
 * permission request of [fragment].
 */
class StoragePermissionCoroutine(
    private val watched: Boolean,
    private val fragment: FontDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requestStoragePermission(watched)
    }
}
