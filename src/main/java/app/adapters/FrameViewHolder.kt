/*
 * Holds the inflated frame row binding for FrameSelectAdapter's rows.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.databinding.ItemTvFrameBinding

class FrameViewHolder(val binding: ItemTvFrameBinding) :
    RecyclerView.ViewHolder(binding.root)
