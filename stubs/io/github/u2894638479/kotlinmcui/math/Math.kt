// Stand-in for the UI library's pixels.
package io.github.u2894638479.kotlinmcui.math

data class Px(val value : Double)
data class Position(val x : Px, val y : Px)

fun getPx(value : Double) = Px(value)
