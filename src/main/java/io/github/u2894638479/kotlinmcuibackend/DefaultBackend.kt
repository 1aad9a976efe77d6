/*
 * Adapts the UI library's backend to Minecraft's client. It draws text through GuiGraphics and
 * holds two values that the mouse mixin writes or calls.
 */
package io.github.u2894638479.kotlinmcuibackend

import io.github.u2894638479.kotlinmcui.backend.DslBackend
import io.github.u2894638479.kotlinmcui.context.DslTopContext
import io.github.u2894638479.kotlinmcui.math.Position

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics

class DefaultBackend : DslBackend<GuiGraphics, DefaultBackendScreenHolder>{
    /** The window's, read on every call: the UI's unit is the raw pixel. */
    val guiScale : Double get() = Minecraft.m_91087_().m_91268_().m_85449_()

    override fun createScreenHolder(title : String, content : DslTopContext.() -> Unit) =
        DefaultBackendScreenHolder(title, this, content)

    override fun drawText(param : GuiGraphics, text : String, position : Position) {
        // Coordinates are truncated to whole pixels, and -1 is opaque white in ARGB.
        param.m_280488_(Minecraft.m_91087_().f_91062_, text, position.x.value.toInt(), position.y.value.toInt(), -1)
    }
}

val defaultBackend = DefaultBackend()
/**
 * Modifier bits of the latest mouse button event.
 */
var eventModifier : Int = 0
/**
 * Called with mouse x, y and horizontal offset; while null, horizontal scrolls are dropped.
 */
var horizontalScroller : ((Double, Double, Double) -> Unit)? = null
