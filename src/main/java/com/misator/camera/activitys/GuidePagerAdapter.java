package com.misator.camera.activitys;

import androidx.annotation.NonNull;

import pager.FragmentPageAdapter;

public final class GuidePagerAdapter extends FragmentPageAdapter {
    public final GuiDePageActivity activity;

    public GuidePagerAdapter(@NonNull GuiDePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final androidx.fragment.app.z_2 createPage(int i) {
        return (androidx.fragment.app.z_2) this.activity.pages.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.activity.pages.size();
    }
}
