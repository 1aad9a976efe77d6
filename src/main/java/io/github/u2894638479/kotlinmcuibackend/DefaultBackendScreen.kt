/*
 * Bridges a Minecraft Screen to a DSL screen. On construction it builds a DslDataStore from the
 * backend, title and dslFunction, and keeps that store's dslScreen. Each input override converts
 * its arguments before handing them to dslScreen: modifier bits become an EventModifier and
 * coordinates go through getScaled. The superclass sees an event only when dslScreen does not
 * consume it. The m_7856_ override installs horizontalScroller and sizes dslScreen, and m_7379_
 * removes the scroller and closes dslScreen.
 */
package io.github.u2894638479.kotlinmcuibackend

import io.github.u2894638479.kotlinmcui.DslDataStore
import io.github.u2894638479.kotlinmcui.backend.DslBackend
import io.github.u2894638479.kotlinmcui.context.DslScaleContext
import io.github.u2894638479.kotlinmcui.context.DslTopContext
import io.github.u2894638479.kotlinmcui.context.getScaled
import io.github.u2894638479.kotlinmcui.glfw.EventModifier
import io.github.u2894638479.kotlinmcui.glfw.MouseButton
import io.github.u2894638479.kotlinmcui.math.Position
import io.github.u2894638479.kotlinmcui.math.getPx
import io.github.u2894638479.kotlinmcui.math.rect.Rect

import java.nio.file.Path

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.MutableComponent

class DefaultBackendScreen(
    private val backend : DefaultBackend,
    private val title : String,
    private val dslFunction : DslTopContext.() -> Unit,
    titleComponent : MutableComponent,
) : Screen(titleComponent), DslScaleContext{
    /**
     * Read through to backend.guiScale on every access rather than stored.
     */
    override val scale : Double get() = backend.guiScale
    /**
     * Captured once at construction, so the screen that close returns to is whatever f_91080_ held
     * at that moment.
     */
    val parent : Screen? = Minecraft.m_91087_().f_91080_
    val dataStore = backend.createDataStore()
    val dslScreen = dataStore.dslScreen

    /**
     * Defined as an extension so the receiver becomes DslDataStore's backend; close defers the
     * m_91152_(parent) switch through execute rather than switching inline.
     */
    fun DslBackend<*,*>.createDataStore() : DslDataStore{
        return DslDataStore(
            backend = this,
            title = title,
            close = {
                Minecraft.m_91087_().execute {
                    Minecraft.m_91087_().m_91152_(parent)
                }
            },
            content = dslFunction
        )
    }


    override fun m_7379_() {
        // Undoes the callback installed in m_7856_ before dslScreen is closed.
        horizontalScroller = null
        dslScreen.close()
    }

    override fun m_7043_(): Boolean {
        return dataStore.pauseGame
    }

    /**
     * The key, button and char overrides share one pattern: dslScreen sees the event first, a true
     * result ends handling, and otherwise super gets the untouched original arguments.
     */
    override fun m_7933_(keyCode : Int , scanCode : Int, modifiers: Int): Boolean {
        val modifier = EventModifier(modifiers)
        if(dslScreen.keyDown(modifier , keyCode , scanCode)) return true
        return super.m_7933_(keyCode, scanCode, modifiers)
    }

    override fun m_7920_(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        val modifier = EventModifier(modifiers)
        if(dslScreen.keyUp(modifier , keyCode , scanCode)) return true
        return super.m_7920_(keyCode, scanCode, modifiers)
    }

    override fun m_6375_(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // No modifier argument arrives here, so the modifiers come from eventModifier.
        val modifier = EventModifier(eventModifier)
        val position = Position(getScaled(mouseX) , getScaled(mouseY))
        if(dslScreen.mouseDown(modifier , position , MouseButton.from(button))) return true
        return super.m_6375_(mouseX, mouseY, button)
    }

    override fun m_6348_(mouseX: Double, mouseY: Double, button: Int): Boolean {
        val modifier = EventModifier(eventModifier)
        val position = Position(getScaled(mouseX) , getScaled(mouseY))
        if(dslScreen.mouseUp(modifier , position , MouseButton.from(button))) return true
        return super.m_6348_(mouseX, mouseY, button)
    }

    override fun m_94757_(mouseX: Double, mouseY: Double) {
        val position = Position(getScaled(mouseX) , getScaled(mouseY))
        // Moves are never consumed; dslScreen is told and super always runs afterwards.
        dslScreen.mouseMove(position)
        super.m_94757_(mouseX, mouseY)
    }

    override fun m_6050_(mouseX: Double, mouseY: Double, delta: Double): Boolean {
        val position = Position(getScaled(mouseX) , getScaled(mouseY))
        val remain = dslScreen.mouseScrollVertical(position , delta)
        // Only an exact 0.0 return consumes the scroll; otherwise super gets the returned value
        // instead of delta, e.g. delta 3.0 with a return of 2.0 passes 2.0 on.
        if(remain == 0.0) return true
        return super.m_6050_(mouseX, mouseY, remain)
    }

    override fun m_5534_(char: Char, modifiers: Int): Boolean {
        if(dslScreen.charTyped(EventModifier(modifiers) , char)) return true
        return super.m_5534_(char, modifiers)
    }

    override fun m_88315_(guiGraphics : GuiGraphics, mouseX: Int, mouseY : Int, partialTick: Float) {
        val position = Position(getScaled(mouseX) , getScaled(mouseY))
        // undo the gui scale so the dsl screen draws in raw pixels
        guiGraphics.m_280168_().m_85836_()
        // With guiScale 2.0 the pose is scaled by 0.5 on x and y, and z stays at 1.
        guiGraphics.m_280168_().m_85841_(1f / backend.guiScale.toFloat(), 1f / backend.guiScale.toFloat(), 1f)
        dslScreen.render(backend , guiGraphics , position)
        guiGraphics.m_280168_().m_85849_()
    }

    override fun m_7400_(list: List<Path>) {
        // The drop position is dataStore.mouse rather than anything passed with the files.
        if(dslScreen.dropFiles(dataStore.mouse , list)) return
        super.m_7400_(list)
    }

    override fun m_7856_() {
        super.m_7856_()
        // The callback's x and y go through getPx before reaching mouseScrollHorizontal.
        horizontalScroller = {x, y, scroll ->
            dslScreen.mouseScrollHorizontal(Position(getPx(x), getPx(y)),scroll)
        }
        // dslScreen is laid out in a rect built from f_96543_ and f_96544_ through getScaled.
        dslScreen.init(Rect(width = getScaled(f_96543_), height = getScaled(f_96544_)))
    }

}
