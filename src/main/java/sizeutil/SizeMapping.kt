package sizeutil

import android.util.Size

/** The stored form of a size, "WIDTHxHEIGHT", as Size.parseSize reads it back. */
fun Size.mapSize(): String = toString()
