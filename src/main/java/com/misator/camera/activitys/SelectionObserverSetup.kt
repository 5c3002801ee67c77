/*
 * Registers a kind-0 SelectionObserver on the view model's cameras, tied to the activity's
 * lifecycle.
 */
package com.misator.camera.activitys

import androidx.lifecycle.Observer

internal class SelectionObserverSetup(private val activity: FileSelectAddPrivateActivity) {
    operator fun invoke() {
        FileSelectAddPrivateActivity.initialCount
        val a = activity
        a.viewModel.cameras.observe(a, Observer(SelectionObserver(a, 0)))
    }
}
