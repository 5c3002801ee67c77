package com.misator.camera.models

/** Photo modes: [isPlusOpen] is true for the mode that opens the extra (Plus) choices, noise reduction. */
enum class PhotoMode(val isPlusOpen: Boolean) {
    STANDRAD(false),
    NOISEREDUCTION(true);

    fun toPhotoModeInt(): Int = ordinal
}
