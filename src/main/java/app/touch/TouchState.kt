/*
 * Per-gesture touch data: down point, two pointer ids starting at -1, distance, rotation, scale.
 */
package app.touch

class TouchState(
    val listener: Any
) {
    var downX = 0f
    var downY = 0f
    var firstPointerId = -1
    var secondPointerId = -1
    var distance = 0f
    var rotation = 0f
    var scale = 0f
}
