/*
 * Predicate that is true only for BaseViewHolder instances; null and every other type give false.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import com.dorrarex.passwordmanager.mainscreen.list.holder.base.BaseViewHolder

object BaseViewHolderFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 is BaseViewHolder
}
