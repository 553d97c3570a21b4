/*
 * Wraps an EntityMenuHandler as a one-argument function that opens ContextMenuActivity for a given
 * entity, launched from the fragment that holds the handler's adapter, and stores that entity in
 * ContextMenuActivity.pendingEntity before starting it.
 */
package com.dorrarex.passwordmanager.mainscreen.viewmodel

import android.content.Intent

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import com.dorrarex.passwordmanager.ui.base.BaseFragment

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.EntityMenuHandler

internal class OpenContextMenuReference(obj: Any?) : FunctionReferenceImpl(1, obj, EntityMenuHandler::class.java, "openContextMenu", "openContextMenu(Lcom/dorrarex/passwordmanager/bl/model/interfaces/IEntity;)V", 0), Function1<IEntity, Unit> {
    override fun invoke(p1: IEntity) {
        var handler = (this.receiver as EntityMenuHandler)
        // Throws ClassCastException if the adapter holder is not a BaseFragment.
        var fragment = (handler.adapter.holder as BaseFragment)
        var previousEntity = ContextMenuActivity.pendingEntity

        p1?.let {
            var intent = Intent(fragment.requireActivity(), ContextMenuActivity::class.java)
            intent.putExtra("menu_type", 1)
            intent.putExtra("entry", it)
            ContextMenuActivity.pendingEntity = it
            // The result comes back to this fragment with request code 0.
            fragment.startActivityForResult(intent, 0)
            // Sets the enter animation to this resource id; 0 as the exit argument means no exit
            // animation.
            fragment.requireActivity().overridePendingTransition(0x7f010037, 0)

        }

    }
}
