// Stand-in for the list library's row holder (served by no registry): finds the row's views by id.
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BindingHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> get(id: Int): T = itemView.findViewById(id)
}
