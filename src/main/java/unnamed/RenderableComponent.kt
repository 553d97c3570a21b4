package unnamed

/**
 * A component that draws its own UI: the child stacks and dialog slots of the auth flows render
 * their active child through it. The same thing as common.ui.ComposeComponent.
 */
typealias RenderableComponent = com.dorrarex.platform.components.common.ui.ComposeComponent
