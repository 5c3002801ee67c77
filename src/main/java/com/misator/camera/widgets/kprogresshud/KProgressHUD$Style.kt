package com.misator.camera.widgets.kprogresshud

/** The kinds of progress shown by the progress dialog. */
enum class `KProgressHUD$Style` {
    SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
}
