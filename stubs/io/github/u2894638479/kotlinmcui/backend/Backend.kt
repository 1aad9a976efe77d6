// Stand-in for the UI library's backend types.
package io.github.u2894638479.kotlinmcui.backend

import io.github.u2894638479.kotlinmcui.context.DslTopContext
import io.github.u2894638479.kotlinmcui.math.Position
import java.util.ServiceLoader

interface DslBackend<T, H : DslBackendScreenHolder<*>> {
    fun createScreenHolder(title : String, content : DslTopContext.() -> Unit) : H
    fun drawText(param : T, text : String, position : Position)
}

interface DslBackendScreenHolder<S> { val screen : S }

fun <H : DslBackendScreenHolder<*>> DslBackend<*, H>.createScreen(title : String = "", content : DslTopContext.() -> Unit) =
    createScreenHolder(title, content)

interface DslEntryService {
    val name : String
    fun initialize()

    companion object {
        var services = listOf<DslEntryService>()
        fun loadServices() { services = ServiceLoader.load(DslEntryService::class.java).toList() }
    }
}

fun DslTopContext.DslEntryPage() = DslEntryService.services.forEach { Text(it.name) }
