// Stand-in for the UI library's contexts.
package io.github.u2894638479.kotlinmcui.context

import io.github.u2894638479.kotlinmcui.DslDataStore
import io.github.u2894638479.kotlinmcui.math.Px

interface DslScaleContext { val scale : Double }

fun DslScaleContext.getScaled(value : Double) = Px(value * scale)
fun DslScaleContext.getScaled(value : Int) = getScaled(value.toDouble())

class DslTopContext(val dataStore : DslDataStore) {
    val lines = mutableListOf<String>()
    val listeners = mutableListOf<(List<Any>) -> Boolean>()

    fun Text(line : String) = lines.add(line)
    fun onEvent(listener : (List<Any>) -> Boolean) = listeners.add(listener)
}
