/*
 * Runtime annotation whose value lists view ids that ViewClick wires to the screen's click
 * listener.
 */
package com.misator.camera.base

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindClick(val value: IntArray = [-1])
