package app.tabs

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import app.camera.lambdas.FilterDialog
import com.google.android.material.tabs.TabLayout

class TabListener(val target:KeyEvent.Callback, val kind:Int) : TabLayout.OnTabSelectedListener
{
    private fun ignoreSelection(tab :TabLayout.Tab): Unit = Unit
    private fun ignoreDeselection(tab :TabLayout.Tab): Unit = Unit

    override fun onTabSelected(tab :TabLayout.Tab)
    {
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
                val position = tab.position + 1
                val dialog = target as FilterDialog
                dialog.currentTab = position
                val adapter = dialog.adapter
                adapter.selectionMode = position
                adapter.frameResIds = when (position)
                {
                    1    -> arrayListOf(*arrayOf(2131689546, 2131689547, 2131689548, 2131689549, 2131689550))
                    2    -> arrayListOf(*arrayOf(2131689488, 2131689489, 2131689490, 2131689491, 2131689492, 2131689493, 2131689494, 2131689495, 2131689496))
                    else -> arrayListOf(*arrayOf(2131689482, 2131689483, 2131689484, 2131689485, 2131689486))
                }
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
