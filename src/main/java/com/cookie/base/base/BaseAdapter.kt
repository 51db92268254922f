/*
 * Inflates each row through DataBindingUtil, sets the item variable and flushes the bindings at
 * once. Clicks are wired per row when the row is created, and ListAdapter diffs each submitted
 * list with ItemDiff.
 */
package com.cookie.base.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cookie.base.data.bean.Id
import com.pelnonia.ztmhjl.BR

/**
 * List adapter whose rows are data-binding layouts ([getLayoutId]) with the row's item bound to
 * the `item` variable. A click on the row root or on a view listed in [childViewIds] goes to
 * [onItemChildClickListener]. Items that are [Id]s are matched by id, others by equality.
 */
abstract class BaseAdapter<T : Any> : ListAdapter<T, BaseAdapter.BindingHolder>(ItemDiff<T>()) {

    /**
     * Read only when a row is created, so the ids must be set before rows appear; later changes
     * reach new rows only.
     */
    var childViewIds: MutableList<Int> = mutableListOf()

    var onItemChildClickListener: OnItemChildClickListener<T>? = null

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        val holder = BindingHolder(binding)
        val click = View.OnClickListener { v -> dispatchClick(holder, v) }
        binding.root.setOnClickListener(click)
        // An id that is missing from the row layout is skipped.
        for (id in childViewIds) {
            binding.root.findViewById<View>(id)?.setOnClickListener(click)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The row layout must declare a variable named item; otherwise setVariable binds nothing.
        holder.binding.setVariable(BR.item, getItem(position))
        // Applies the binding now, so the row is measured with its new item instead of one frame
        // later.
        holder.binding.executePendingBindings()
    }

    private fun dispatchClick(holder: BindingHolder, v: View) {
        val position = holder.bindingAdapterPosition
        // A row that was removed or is not yet laid out has no position, so its click is ignored.
        if (position == RecyclerView.NO_POSITION) return
        onItemChildClickListener?.onItemChildClick(holder.binding.root, v, getItem(position), position)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Example: two Id items with id 7 but other fields changed count as the same row, so it is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            if (oldItem is Id && newItem is Id) oldItem.id() == newItem.id() else oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
