/*
 * Bottom-sheet dialog for choosing a camera frame filter. It inflates its layout, adds three frame
 * tabs, shows the frame choices in a horizontal list and shows frameChecked on a switch. Tab, list
 * and switch events go to listener objects that each receive this dialog. The switch listener
 * reads adapter and calls onFilterChanged, so both must exist before it can fire.
 */
package app.camera.lambdas

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FrameSelectAdapter
import app.base.BaseDialog
import app.camera.edit.FilterChangeHandler
import app.click.FrameSelectListener
import app.tabs.TabListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogFiltersCameraBinding

class FilterDialog(
    context: Context,
    val frameChecked: Boolean,
    val onFilterChanged: FilterChangeHandler
) : BaseDialog(context, R.style.BottomSheetDialogBg) {

    /**
     * Starts at tab index 1, and no code in this file changes it.
     */
    var currentTab = 1
    val adapter: FrameSelectAdapter

    val binding: DialogFiltersCameraBinding

    init {
        val tabs = intArrayOf(R.string.tv_frame, R.string.picture_frame, R.string.computer_frame)
        // The adapter is built before the list setup below, which assigns it to the RecyclerView.
        adapter = FrameSelectAdapter(context, FrameSelectListener(1, this))
        binding = DialogFiltersCameraBinding.inflate(LayoutInflater.from(this.context))
        setContentView(binding.root)
        // The window!! assertion relies on the dialog having a window at this point. The insets
        // listener sets the root's bottom margin.
        window!!.decorView.setOnApplyWindowInsetsListener(FiltersInsetsListener(this))
        tabs.forEach {
            binding.tablayout.addTab(
                binding.tablayout.newTab().setText(it)
            )
        }
        binding.tablayout.addOnTabSelectedListener(
            TabListener(
                this,
                1
            )
        )
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // The this@FilterDialog label is needed because, inside run, a bare adapter would mean
            // the RecyclerView's own property.
            adapter = this@FilterDialog.adapter
        }
        binding.switchFrame.run {
            // The initial state is set before the listener is attached, so it does not call
            // onFilterChanged.
            isChecked = frameChecked
            setOnCheckedChangeListener(FiltersCheckedListener(this@FilterDialog))
        }
    }
}
