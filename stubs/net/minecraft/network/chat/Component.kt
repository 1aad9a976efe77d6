// Stand-in for Minecraft's chat components.
package net.minecraft.network.chat

interface Component {
    companion object {
        fun m_237113_(text : String) = MutableComponent(text)
    }
}

class MutableComponent(val text : String) : Component
