// Stand-in for Forge's DistExecutor and ModLoadingContext.
package net.minecraftforge.fml

import java.util.function.Supplier
import net.minecraftforge.api.distmarker.Dist

object DistExecutor {
    /**
     * Settable here, whereas Forge fixes the side at launch.
     */
    var dist = Dist.CLIENT

    fun unsafeRunWhenOn(dist : Dist, toRun : Supplier<Runnable>) {
        if(dist == this.dist) toRun.get().run()
    }
}

object ModLoadingContext {
    val extensionPoints = mutableMapOf<Class<*>, Supplier<*>>()

    fun get() = this
    fun <T> registerExtensionPoint(type : Class<T>, supplier : Supplier<T>) = extensionPoints.put(type, supplier)
}
