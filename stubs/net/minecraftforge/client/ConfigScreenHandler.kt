// Stand-in for Forge's ConfigScreenHandler.
package net.minecraftforge.client

import java.util.function.BiFunction
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen

object ConfigScreenHandler {
    /**
     * Unlike Forge's ConfigScreenFactory record, which implements IExtensionPoint, this stub class
     * implements no interface.
     */
    class ConfigScreenFactory(val screenFunction : BiFunction<Minecraft, Screen, Screen>)
}
