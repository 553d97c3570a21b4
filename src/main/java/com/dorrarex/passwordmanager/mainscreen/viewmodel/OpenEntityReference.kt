/*
 * Wraps an EntityMenuHandler as a one-argument function that forwards each entity to its
 * openEntity method, so it fits where a Function1<IEntity, Unit> is expected.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.EntityMenuHandler

internal class OpenEntityReference(obj: Any?) : FunctionReferenceImpl(1, obj, EntityMenuHandler::class.java, "openEntity", "openEntity(Lcom/dorrarex/passwordmanager/bl/model/interfaces/IEntity;)V", 0), Function1<IEntity, Unit> {
    override fun invoke(p1: IEntity) {
        (this.receiver as EntityMenuHandler).openEntity(p1)
    }
}
