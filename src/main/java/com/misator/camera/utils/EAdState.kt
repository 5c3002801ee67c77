package com.misator.camera.utils

/** Where an ad stands in its load/show cycle (ad loaders, the ad cache, the open-ad manager). */
enum class EAdState {
    NONE, IDLE, REQUESTING, LOADED, LOAD_FAILED, SHOWING, SHOW_FAILED, CLOSE, BACKGROUND
}
