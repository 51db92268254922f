/*
 * Turns three layout attributes into a list adapter on a RecyclerView; an attribute that is absent
 * arrives as 0 or null.
 */
package bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cookie.base.base.BaseAdapter
import com.cookie.base.base.OnItemChildClickListener
import com.cookie.base.base.OnItemClickListener

/**
 * List binding adapter: shows [list] in the RecyclerView with one data-binding row layout per item
 * (the item bound to `item`); a row click goes to the listener as (list, row, item, position).
 */
object RecyclerViewAdapters {

    @JvmStatic
    @BindingAdapter(value = ["itemLayout", "items", "onItemClick"], requireAll = false)
    fun bindList(
        recyclerView: RecyclerView,
        layoutId: Int,
        list: List<*>?,
        listener: OnItemClickListener?
    ) {
        // The current adapter is kept when its row layout matches; a different layout replaces it
        // with a fresh adapter.
        val adapter = (recyclerView.adapter as? BoundListAdapter)?.takeIf { it.getLayoutId() == layoutId }
            ?: BoundListAdapter(layoutId).also { recyclerView.adapter = it }
        adapter.onItemChildClickListener = listener?.let { l ->
            OnItemChildClickListener<Any> { _, row, item, position ->
                l.onItemClick(recyclerView, row, item, position)
            }
        }
        // filterNotNull copies the list, so each call gives ListAdapter a new instance to diff.
        // For example, [a, null, b] shows two rows at positions 0 and 1, and a null list clears
        // the rows.
        adapter.submitList(list?.filterNotNull())
    }

    private class BoundListAdapter(private val layoutId: Int) : BaseAdapter<Any>() {
        override fun getLayoutId(): Int = layoutId
    }
}
