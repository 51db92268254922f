/*
 * Creates the fragment's view by reflection in onCreateView, using bindingClassOf to find the
 * binding class.
 */
package com.cookie.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the binding named by its type argument, inflated through the binding's
 * static inflate(LayoutInflater, ViewGroup, boolean). The binding stays set after the view is
 * destroyed, so onDestroy may still read it.
 */
abstract class BaseVmFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
        private set

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third parameter of inflate is a primitive boolean, so the lookup must use
        // javaPrimitiveType. Passing false leaves attaching the view to the fragment manager.
        binding = bindingClassOf(javaClass)
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, container, false) as T
        // Bound to the view's lifecycle, so layout observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
