package com.misator.camera.models

/** The camera API a camera wrapper drives; the app wraps Camera2 only. */
enum class CameraApi { CAMERA2 }
