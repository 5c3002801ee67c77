/*
 * Observes the view model's image list with the activity as lifecycle owner, and passes each
 * update to type-0 FileSelectCallbacks.
 */
package com.misator.camera


private fun observeSelectionJob(fragment: FileSelectFragment) {

    fragment.viewModelLazy.value.cameras.observe(
        fragment.requireActivity()
    ) { FileSelectCallbacks(fragment, 0).invoke(it) }
}
