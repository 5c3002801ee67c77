/*
 * Lists white balance modes as rows with capitalised names, showing each row's selected flag. Each
 * bound row gets an OptionClickListener with type code 7. The items list starts empty and is
 * filled from outside.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.callback.ActivityCallbackLambda
import com.misator.camera.R

class WhiteBalanceAdapter(val listener: ActivityCallbackLambda) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<WhiteBalanceItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_effect_filter, parent, false)
        return LabelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val q = holder as LabelViewHolder
        val modeName =items[position].mode.name.lowercase()
        // Capitalises only the first letter: a mode named AUTO becomes "auto", then "Auto".
        q.label.text = "${modeName.substring(0, 1).uppercase()}${modeName.substring(1)}"
        // Drives the label's selected state, so state-based styling follows the item's flag.
        q.label.isSelected = items[position].selected
        q.itemView.setOnClickListener(OptionClickListener(this, position, 7))
    }

    override fun getItemCount(): Int = items.size
}
