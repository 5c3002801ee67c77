package com.misator.camera.models

/** States of the Camera2 camera wrapper, from closed to busy. */
enum class CameraState { CLOSED, INITIALIZING, READY, ACTIVE, TAKING_PICTURE, RECORDING_VIDEO }
