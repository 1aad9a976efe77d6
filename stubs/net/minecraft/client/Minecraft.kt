// Stand-in for Minecraft's client and window.
package net.minecraft.client

import net.minecraft.client.gui.Font
import net.minecraft.client.gui.screens.Screen

class Window(val width : Int, val height : Int) {
    var guiScale = 2.0
    fun m_85449_() = guiScale
}

object Minecraft {
    var f_91080_ : Screen? = null
    val f_91062_ = Font()
    private val window = Window(854, 480)

    fun m_91087_() = this
    fun m_91268_() = window
    fun execute(task : Runnable) = task.run()

    /**
     * Null just clears the screen here; Minecraft opens its title screen when no world is loaded.
     */
    fun m_91152_(screen : Screen?) {
        f_91080_ = screen
        screen?.m_6575_(this, (window.width / window.guiScale).toInt(), (window.height / window.guiScale).toInt())
    }
}
