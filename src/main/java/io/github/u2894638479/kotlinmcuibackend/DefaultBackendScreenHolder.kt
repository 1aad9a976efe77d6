/*
 * Holds a DefaultBackendScreen, built eagerly from the title, backend and dslFunction, as its
 * screen, and show queues the switch to it through execute.
 */
package io.github.u2894638479.kotlinmcuibackend

import io.github.u2894638479.kotlinmcui.backend.DslBackendScreenHolder
import io.github.u2894638479.kotlinmcui.context.DslTopContext

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

class DefaultBackendScreenHolder(
    title: String,
    backend: DefaultBackend,
    dslFunction : DslTopContext.() -> Unit,
) : DslBackendScreenHolder<Screen>{

    /**
     * The title is passed twice: as a plain String for the DslDataStore and as a literal component
     * for Screen.
     */
    override val screen : DefaultBackendScreen = DefaultBackendScreen(
        backend,
        title,
        dslFunction,
        titleComponent = Component.m_237113_(title),
    )


    fun show(){
        Minecraft.m_91087_().execute {
            Minecraft.m_91087_().m_91152_(screen)
        }
    }

}
