// Stand-in for the UI library's rectangle.
package io.github.u2894638479.kotlinmcui.math.rect

import io.github.u2894638479.kotlinmcui.math.Px

data class Rect(val left : Px = Px(0.0), val top : Px = Px(0.0), val width : Px, val height : Px)
