/*
 * Shows one row per knowledge post, with its title, in a RecyclerView. setData replaces the whole
 * list and redraws it. Row clicks are passed to itemHandler, which receives the post's title,
 * category id and id.
 */
package uz.salesdoctor.activity.knowledge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.salesdoctor.R
import uz.salesdoctor.realmDatabase.objects.knowledge.KnowledgePost

class KnowledgeListAdapter : RecyclerView.Adapter<KnowledgeListAdapter.ViewHolder>() {
    private var items: MutableList<KnowledgePost> = mutableListOf()
    var itemHandler: ItemHandler? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], itemHandler)
    }

    /**
     * Copies the posts into the adapter's own list, so later changes to the caller's list do not
     * alter the rows. notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(data: List<KnowledgePost>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(post: KnowledgePost, itemHandler: ItemHandler?) {
            itemView.findViewById<TextView>(R.id.title).text = post.title

            // A new listener is set on each bind, replacing the one from the recycled row, so a
            // click always refers to the post now shown.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // With no handler set, a click does nothing.
                    if (itemHandler != null) {
                        itemHandler.openActivity(post.title, post.categoryId, post.id)
                    }
                }
            })
        }
    }

    interface ItemHandler {
        fun openActivity(title: String, categoryId: String, postId: String)
    }
}
