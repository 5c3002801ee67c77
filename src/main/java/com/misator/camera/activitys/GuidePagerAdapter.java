/*
 * Feeds a ViewPager2 from the guide activity's pages list. The list is read on every call, so its
 * current contents decide both the item count and the fragment returned for each position.
 */
package com.misator.camera.activitys;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class GuidePagerAdapter extends FragmentStateAdapter {
    public final GuiDePageActivity activity;

    public GuidePagerAdapter(@NonNull GuiDePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int i) {
        return this.activity.pages.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.activity.pages.size();
    }
}
