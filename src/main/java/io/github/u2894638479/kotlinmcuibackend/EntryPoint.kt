/*
 * Forge mod entry point that registers defaultBackend as the DSL backend provider, then loads and
 * initializes the entry services, and on the client registers a config-screen factory that opens a
 * DslEntryPage.
 */
package io.github.u2894638479.kotlinmcuibackend

import io.github.u2894638479.kotlinmcui.setDslBackendProvider
import io.github.u2894638479.kotlinmcui.backend.DslEntryPage
import io.github.u2894638479.kotlinmcui.backend.DslEntryService
import io.github.u2894638479.kotlinmcui.backend.createScreen

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.client.ConfigScreenHandler
import net.minecraftforge.fml.DistExecutor
import net.minecraftforge.fml.ModLoadingContext
import net.minecraftforge.fml.common.Mod

@Mod("kotlinmcuibackend")
class EntryPoint{
    init {
        // The provider is set before the services initialize, and it returns defaultBackend on
        // each call.
        setDslBackendProvider{defaultBackend}

        DslEntryService.loadServices()
        DslEntryService.services.forEach { it.initialize() }

        // The Runnable runs only on Dist.CLIENT, so the screen factory is never registered on a
        // dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT){
            Runnable {
                ModLoadingContext.get().registerExtensionPoint(
                    ConfigScreenHandler.ConfigScreenFactory::class.java
                ) {
                    // Both arguments are ignored, and each call builds a new screen holder and
                    // returns its screen.
                    ConfigScreenHandler.ConfigScreenFactory { _: Minecraft, _: Screen ->
                        defaultBackend.createScreen{DslEntryPage()}.screen
                    }
                }
            }
        }
    }
}
