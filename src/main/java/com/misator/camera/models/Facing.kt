package com.misator.camera.models

/** Which way a Camera2 camera faces. */
enum class Facing { BACK, FRONT }
