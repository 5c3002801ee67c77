package com.misator.camera

/** Thrown when the camera settings are given no camera characteristics. */
object IllegalCharacteristicsException : Exception()
