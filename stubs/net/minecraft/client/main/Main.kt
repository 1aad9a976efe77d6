// Stand-in for the game's start: Forge's and the game's part.
package net.minecraft.client.main

import io.github.u2894638479.kotlinmcuibackend.EntryPoint
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory
import net.minecraftforge.fml.ModLoadingContext

/**
 * Takes no arguments and prints the config screen's drawn text instead of running the game.
 */
fun main() {
    EntryPoint()
    val minecraft = Minecraft.m_91087_()
    val modList = Screen(Component.m_237113_("Mods"))
    minecraft.m_91152_(modList)
    val factory = ModLoadingContext.get().extensionPoints[ConfigScreenFactory::class.java]!!.get() as ConfigScreenFactory
    minecraft.m_91152_(factory.screenFunction.apply(minecraft, modList))
    GuiGraphics().apply { minecraft.f_91080_!!.m_88315_(this, 0, 0, 0f) }.drawn.forEach(::println)
}
