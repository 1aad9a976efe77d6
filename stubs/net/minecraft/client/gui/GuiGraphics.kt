// Stand-in for Minecraft's GuiGraphics, Font and PoseStack.
package net.minecraft.client.gui

class Font

class PoseStack {
    val scales = ArrayDeque(listOf(1f to 1f))

    fun m_85836_() = scales.addLast(scales.last())
    fun m_85849_() = scales.removeLast()
    /**
     * Keeps only the x and y factors and ignores z, unlike Minecraft's full matrix scale.
     */
    fun m_85841_(x : Float, y : Float, z : Float) = scales.addLast(scales.removeLast().let { (sx, sy) -> sx * x to sy * y })
}

class GuiGraphics {
    private val pose = PoseStack()
    val drawn = mutableListOf<String>()

    fun m_280168_() = pose

    fun m_280488_(font : Font, text : String, x : Int, y : Int, color : Int) {
        val (scaleX, scaleY) = pose.scales.last()
        drawn += "$text at (${x * scaleX}, ${y * scaleY})"
    }
}
