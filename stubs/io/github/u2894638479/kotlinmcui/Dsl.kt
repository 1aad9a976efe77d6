// Stand-in for the UI library's core.
package io.github.u2894638479.kotlinmcui

import io.github.u2894638479.kotlinmcui.backend.DslBackend
import io.github.u2894638479.kotlinmcui.context.DslTopContext
import io.github.u2894638479.kotlinmcui.math.*
import io.github.u2894638479.kotlinmcui.math.rect.Rect

private lateinit var provider : () -> DslBackend<*, *>

fun setDslBackendProvider(backend : () -> DslBackend<*, *>) { provider = backend }
val dslBackend get() = provider()

class DslDataStore(backend : DslBackend<*, *>, title : String, val close : () -> Unit, val content : DslTopContext.() -> Unit) {
    var pauseGame = true
    var mouse = Position(Px(0.0), Px(0.0))
    val dslScreen = DslScreen(this)
}

class DslScreen(private val data : DslDataStore) {
    lateinit var rect : Rect
    private lateinit var context : DslTopContext

    fun init(rect : Rect) {
        this.rect = rect
        context = DslTopContext(data).apply(data.content)
    }

    private fun fire(vararg event : Any) = context.listeners.any { it(event.toList()) }
    private fun scroll(vararg event : Any) = if(fire(*event)) 0.0 else event.last() as Double

    fun keyDown(vararg event : Any) = fire("keyDown", *event)
    fun keyUp(vararg event : Any) = fire("keyUp", *event)
    fun charTyped(vararg event : Any) = fire("charTyped", *event)
    fun mouseDown(vararg event : Any) = fire("mouseDown", *event)
    fun mouseUp(vararg event : Any) = fire("mouseUp", *event)
    fun mouseMove(at : Position) = fire("mouseMove", at).also { data.mouse = at }
    fun mouseScrollVertical(vararg event : Any) = scroll("mouseScrollVertical", *event)
    fun mouseScrollHorizontal(vararg event : Any) = scroll("mouseScrollHorizontal", *event)
    fun dropFiles(vararg event : Any) = fire("dropFiles", *event)
    fun close() = data.close()

    fun <T> render(backend : DslBackend<T, *>, param : T, mouse : Position) =
        context.lines.forEachIndexed { i, line -> backend.drawText(param, line, Position(Px(0.0), Px(i * 20.0))) }
}
