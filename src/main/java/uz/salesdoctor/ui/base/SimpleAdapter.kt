/*
 * A RecyclerView adapter that inflates one fixed layout for every row and leaves filling each row
 * to a caller-supplied callback that receives the item and its view.
 */
package uz.salesdoctor.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.salesdoctor.utils.inflateView

open class SimpleAdapter<T>(private val itemLayout: Int)
    : RecyclerView.Adapter<SimpleAdapter.ViewHolder<T>>() {

    private var items: MutableList<T> = mutableListOf()
    var onItemBind: ((T, View) -> Unit)? = null

    /**
     * Appends to the current items rather than replacing them, then redraws every row.
     */
    fun setData(newItems: List<T>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder(parent.inflateView(itemLayout))
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(items[position], onItemBind)
    }

    class ViewHolder<C>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If onItemBind is null, rows stay exactly as inflated.
         */
        fun bind(item: C, onItemBind: ((C, View) -> Unit)?) {
            onItemBind?.invoke(item, itemView)
        }
    }
}
