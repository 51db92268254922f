/*
 * Inflates the content in onCreate by reflection: bindingClassOf finds the binding class, and its
 * static inflate is invoked with this activity's inflater.
 */
package com.cookie.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the binding named by its type argument, inflated through the
 * binding's static inflate(LayoutInflater).
 */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var binding: T
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingClassOf(javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
        // With the activity as lifecycle owner, LiveData in the layout's expressions updates the
        // views while the activity is started.
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }
}
