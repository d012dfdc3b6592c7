/*
 * Lists Bonus rows, each with a name and a checkbox, and checks only the row whose position equals
 * positionId. Tapping a row or toggling its checkbox passes that row's Bonus to itemHandler; the
 * adapter never changes positionId itself.
 */
package uz.salesdoctor.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.salesdoctor.R
import uz.salesdoctor.retrofit.responces.Bonus

class BonusListAdapter : RecyclerView.Adapter<BonusListAdapter.ViewHolder>() {
    private var items = mutableListOf<Bonus>()
    var positionId = 0
    var itemHandler: ItemHandler? = null

    /**
     * Appends data to the items already held, then redraws every row; positionId indexes the
     * combined list, so a value of 2 checks the third row.
     */
    fun setData(data: List<Bonus>, positionId: Int) {
        this.items.addAll(data)
        this.positionId = positionId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bonus,
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position, itemHandler, positionId)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bonus: Bonus, position: Int, itemHandler: ItemHandler?, positionId: Int) {
            itemView.findViewById<TextView>(R.id.titleView).text = bonus.name
            // Removing the listener first stops the isChecked update below from firing the
            // previous binding's handler when a recycled row is rebound.
            itemView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = position == positionId
            itemView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, _ ->
                itemHandler?.getSelectedItem(bonus)
            }
            itemView.findViewById<View>(R.id.layout).setOnClickListener {
                itemHandler?.getSelectedItem(bonus)
            }
        }
    }

    interface ItemHandler {
        fun getSelectedItem(bonus: Bonus)
    }
}
