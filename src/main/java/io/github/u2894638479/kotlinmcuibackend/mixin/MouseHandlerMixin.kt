/*
 * Injects at the head of two client mouse-handler methods. Button events store their modifier bits
 * in eventModifier. Nonzero horizontal wheel offsets go to horizontalScroller, with the two
 * shadowed values as x and y.
 */
package io.github.u2894638479.kotlinmcuibackend.mixin

import io.github.u2894638479.kotlinmcuibackend.*
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.injection.*
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

/** Feeds what Forge's screen callbacks lack. */
@Mixin(targets = ["net.minecraft.client.MouseHandler"], remap = false)
abstract class MouseHandlerMixin{
    @Shadow abstract fun m_91589_() : Double
    @Shadow abstract fun m_91594_() : Double

    @Inject(method = ["m_91530_"], at = [At("HEAD")])
    private fun onPress(window : Long, button : Int, action : Int, modifiers : Int, info : CallbackInfo) {
        eventModifier = modifiers
    }

    @Inject(method = ["m_91526_"], at = [At("HEAD")])
    private fun onScroll(window : Long, xOffset : Double, yOffset : Double, info : CallbackInfo) {
        // Vertical-only scrolls skip the hook. The vanilla handler still runs, because neither
        // injection cancels.
        if(xOffset != 0.0) horizontalScroller?.invoke(m_91589_(), m_91594_(), xOffset)
    }
}
