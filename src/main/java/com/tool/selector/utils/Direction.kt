/*
 * A two-value enum for vertical or horizontal direction, with no other behavior.
 */
package com.tool.selector.utils

enum class Direction {
    VERTICAL, HORIZONTAL
}
