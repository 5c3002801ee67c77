package app.touch

import camera.compat.MultiRoleWrapper

class TouchState(
    val listener: MultiRoleWrapper
) {
    var downX = 0f
    var downY = 0f
    var firstPointerId = -1
    var secondPointerId = -1
    var distance = 0f
    var rotation = 0f
    var scale = 0f
}
