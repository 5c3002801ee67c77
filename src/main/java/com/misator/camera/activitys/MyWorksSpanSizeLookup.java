/*
 * Tells a GridLayoutManager how many spans each item in the works activity's adapter takes, asking
 * the adapter on every call.
 */
package com.misator.camera.activitys;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.di.ActivityLauncher;

public final class MyWorksSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MyWorksActivity activity;

    public MyWorksSpanSizeLookup(@NonNull MyWorksActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Example: a position whose view type equals the header type returns 3, which fills a row when
     * the span count is 3; any other type returns 1.
     */
    @Override
    public final int getSpanSize(int position) {
        ActivityLauncher cache = MyWorksActivity.cache;
        // 整行类型的条目占 3 列，其余占 1 列
        return this.activity.getAdapter().getItemViewType(position) == this.activity.getAdapter().getHeaderViewType() ? 0x3
                : 0x1;
    }
}
