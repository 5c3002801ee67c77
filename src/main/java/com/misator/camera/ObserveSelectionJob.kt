package com.misator.camera

import androidx.navigation.fragment.k_2

private fun observeSelectionJob(fragment: FileSelectFragment) {

    fragment.cameraViewModel.cameras.e(
        fragment.requireActivity(),
        k_2(FileSelectCallbacks(fragment, 0))
    )
}
