/*
 * Reacts to tab selection in one of two modes set by kind: 0 pages a ViewPager, and any other
 * value reconfigures a FilterDialog's frame list.
 */
package app.tabs

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import app.camera.lambdas.FilterDialog
import com.google.android.material.tabs.TabLayout
import com.misator.camera.R

class TabListener(val target:KeyEvent.Callback, val kind:Int) : TabLayout.OnTabSelectedListener
{
    private fun ignoreSelection(tab :TabLayout.Tab): Unit = Unit
    private fun ignoreDeselection(tab :TabLayout.Tab): Unit = Unit

    override fun onTabSelected(tab :TabLayout.Tab)
    {
        // target is cast to the type that kind implies, so a mismatched pair throws
        // ClassCastException on the first selection.
        when (kind)
        {
            0    ->
            {
                val position:Int = tab.position
                val pager = target as ViewPager
                pager.currentItem = position
            }
            else ->
            {
                // Dialog positions are 1-based. Tab 0 gives 1 (the tv_frame set, 5 frames), tab 1
                // gives 2 (the frame set, 9 frames), and any later tab gives the computer_frame
                // set (5 frames).
                val position = tab.position + 1
                val dialog = target as FilterDialog
                dialog.currentTab = position
                val adapter = dialog.adapter
                adapter.selectionMode = position
                adapter.frameResIds = when (position)
                {
                    1    -> arrayListOf(*arrayOf(R.mipmap.tv_frame, R.mipmap.tv_frame1, R.mipmap.tv_frame2, R.mipmap.tv_frame3, R.mipmap.tv_frame4))
                    2    -> arrayListOf(*arrayOf(R.mipmap.frame, R.mipmap.frame1, R.mipmap.frame2, R.mipmap.frame3, R.mipmap.frame4, R.mipmap.frame5, R.mipmap.frame6, R.mipmap.frame7, R.mipmap.frame8))
                    else -> arrayListOf(*arrayOf(R.mipmap.computer_frame, R.mipmap.computer_frame1, R.mipmap.computer_frame2, R.mipmap.computer_frame3, R.mipmap.computer_frame4))
                }
                // The whole list is swapped, so the adapter is told to rebind every item.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onTabReselected(tab :TabLayout.Tab)
    {
    }

    override fun onTabUnselected(tab :TabLayout.Tab)
    {
    }
}
