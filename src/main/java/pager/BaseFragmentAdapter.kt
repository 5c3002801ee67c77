package pager

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pager adapter base of the media preview: ViewPager2's FragmentStateAdapter. */
abstract class BaseFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity)
