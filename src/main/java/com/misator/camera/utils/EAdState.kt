package com.misator.camera.utils

/** The state of one ad slot: requested, loaded, shown, closed... */
enum class EAdState {
    NONE, IDLE, REQUESTING, LOADED, LOAD_FAILED, SHOWING, SHOW_FAILED, CLOSE, BACKGROUND
}
