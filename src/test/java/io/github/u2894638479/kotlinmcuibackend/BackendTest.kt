/*
 * Runs the backend against the stubbed client and Forge. modLoad boots the mod on the server side,
 * where nothing may be registered, then on the client, where the config screen must list the entry
 * service. screen builds a UI, renders it and feeds input through the screen callbacks and the
 * scroll hook, checking each event the listener records.
 */
package io.github.u2894638479.kotlinmcuibackend

import io.github.u2894638479.kotlinmcui.*
import io.github.u2894638479.kotlinmcui.backend.*
import io.github.u2894638479.kotlinmcui.glfw.*
import io.github.u2894638479.kotlinmcui.math.*
import io.github.u2894638479.kotlinmcui.math.rect.Rect
import kotlin.test.*
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.main.main
import net.minecraft.network.chat.Component
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.fml.*

class TestEntryService : DslEntryService {
    override var name = ""
    override fun initialize() { name = "Test entry" }
}

class BackendTest {
    private fun draw(screen : Screen) = GuiGraphics().apply { screen.m_88315_(this, 0, 0, 0f) }

    @Test
    fun modLoad() {
        DistExecutor.dist = Dist.DEDICATED_SERVER
        EntryPoint()
        assertTrue(ModLoadingContext.get().extensionPoints.isEmpty())
        DistExecutor.dist = Dist.CLIENT
        main()
        assertSame(defaultBackend, dslBackend)
        assertEquals(listOf("Test entry at (0.0, 0.0)"), draw(Minecraft.f_91080_!!).drawn)
    }

    @Test
    fun screen() {
        val events = mutableListOf<List<Any>>()
        val parent = Screen(Component.m_237113_("parent"))
        Minecraft.m_91152_(parent)
        val screen = defaultBackend.createScreen {
            // The stub window is 854x480 at scale 2, so the screen is initialised at 427x240; the
            // rect must come back in raw pixels.
            assertEquals(Rect(width = Px(854.0), height = Px(480.0)), dataStore.dslScreen.rect)
            dataStore.pauseGame = false
            Text("a")
            Text("b")
            onEvent { events += it; it[0] == "mouseDown" }
        }.apply { show() }.screen
        assertFalse(screen.m_7043_())
        val graphics = draw(screen)
        assertEquals(listOf("a at (0.0, 0.0)", "b at (0.0, 10.0)"), graphics.drawn)
        assertEquals(listOf(1f to 1f), graphics.m_280168_().scales)

        eventModifier = 1
        // A click at (10, 5) reaches the listener as (20, 10) with the stored modifier. The
        // listener returns true for mouseDown, so the click counts as handled.
        assertTrue(screen.m_6375_(10.0, 5.0, 0))
        assertEquals(listOf("mouseDown", EventModifier(1), Position(Px(20.0), Px(10.0)), MouseButton.LEFT), events.last())
        assertFalse(screen.m_7933_(65, 0, 0) || screen.m_6050_(10.0, 5.0, 1.0))
        horizontalScroller!!(4.0, 6.0, 2.0)
        assertEquals(listOf("mouseScrollHorizontal", Position(Px(4.0), Px(6.0)), 2.0), events.last())
        // Moving to (3, 4) stores (6, 8), which the file drop reports because it carries no
        // position of its own.
        screen.m_94757_(3.0, 4.0)
        screen.m_7400_(listOf())
        assertEquals(listOf("dropFiles", Position(Px(6.0), Px(8.0)), listOf<Any>()), events.last())
        // Escape (256) must close the screen, bring the parent back and clear the horizontal hook.
        assertTrue(screen.m_7933_(256, 0, 0))
        assertSame(parent, Minecraft.f_91080_)
        assertNull(horizontalScroller)
    }
}
