package com.tool.editor.view

/** What a touch on the collage canvas is doing to the selected shape. */
enum class ControlMode {
    NONE, MOVE, ROTATE, RESIZE, POINT, LINE
}
