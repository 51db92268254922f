/*
 * Adapts a plain (Any?) callback to a LiveData Observer of keyboard lists, passing each emitted
 * list straight through.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import androidx.lifecycle.Observer
import com.pelnonia.ztmhjl.data.bean.KeyboardBean

/** Hands each new keyboard list to the callback. */
class KeyboardListObserver(private val callback: (Any?) -> Unit) : Observer<List<KeyboardBean>> {
    override fun onChanged(value: List<KeyboardBean>) {
        callback(value)
    }
}
