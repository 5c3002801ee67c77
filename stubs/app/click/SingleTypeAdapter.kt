// Stand-in for the list library's one-layout adapter (served by no registry): every row inflates
// the same layout, bindView fills it, and a tap on a row is handed to onItemClickListener.
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SingleTypeAdapter<T>(private val layoutId: Int, val data: List<T>) :
    RecyclerView.Adapter<BindingHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    abstract fun bindView(holder: BindingHolder, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(this, view, holder.bindingAdapterPosition)
        }
        bindView(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun interface OnItemClickListener {
        fun onItemClick(adapter: SingleTypeAdapter<*>, view: View, position: Int)
    }
}
