/*
 * Creates a ComponentImpl from the root component's context; the cast to RootComponent throws
 * ClassCastException at invoke if the given component is another type.
 */
package com.dorrarex.passwordmanager.shared.di

import unnamed.ComponentBase
import unnamed.ComponentImpl
import unnamed.ComponentScope
import unnamed.RootComponent

private class RootComponentFactory(private val component: ComponentBase) :
    () -> ComponentScope {
    private val rootComponent: RootComponent get() = component as RootComponent
    override fun invoke() = ComponentImpl(rootComponent.context)
}
