// Stand-in for the UI library's input types.
package io.github.u2894638479.kotlinmcui.glfw

data class EventModifier(val bits : Int)

enum class MouseButton {
    LEFT, RIGHT, MIDDLE;

    companion object {
        fun from(glfwButton : Int) = entries[glfwButton]
    }
}
