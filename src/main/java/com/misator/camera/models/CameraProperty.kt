package com.misator.camera.models

/** The camera setting a change callback reports. */
enum class CameraProperty { FOCUS, PREVIEW_SIZE, WHITE_BALANCE }
