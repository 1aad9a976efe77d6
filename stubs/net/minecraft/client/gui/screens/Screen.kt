// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens

import java.nio.file.Path
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.network.chat.Component

open class Screen(val f_96539_ : Component) {
    var f_96543_ = 0
    var f_96544_ = 0

    fun m_6575_(minecraft : Minecraft, width : Int, height : Int) {
        f_96543_ = width
        f_96544_ = height
        m_7856_()
    }

    open fun m_7856_() {}
    open fun m_7379_() = Minecraft.m_91087_().m_91152_(null)
    open fun m_7043_() = true
    /**
     * Only Escape is handled here; Minecraft's Screen also moves focus with Tab and arrows and
     * passes other keys to the focused child.
     */
    open fun m_7933_(key : Int, scan : Int, modifiers : Int) = (key == 256).also { if(it) m_7379_() }
    open fun m_7920_(key : Int, scan : Int, modifiers : Int) = false
    open fun m_6375_(x : Double, y : Double, button : Int) = false
    open fun m_6348_(x : Double, y : Double, button : Int) = false
    open fun m_94757_(x : Double, y : Double) {}
    open fun m_6050_(x : Double, y : Double, delta : Double) = false
    open fun m_5534_(char : Char, modifiers : Int) = false
    open fun m_88315_(graphics : GuiGraphics, x : Int, y : Int, partialTick : Float) {}
    open fun m_7400_(list : List<Path>) {}
}
