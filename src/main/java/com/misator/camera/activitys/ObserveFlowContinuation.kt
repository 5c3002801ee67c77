package com.misator.camera.activitys

import androidx.slidingpanelayout.widget.a_2

// Collects the activity's event flow; the collection never completes
suspend fun observeFlow(activity: GuiDePageActivity) {
    activity.eventFlow.collect(a_2(1, activity))
}
