/*
 * Returns true only when counts.total() equals zero; any other total gives false.
 */
package com.dorrarex.passwordmanager.shared.utils

import unnamed.ItemCounts

private object IsZeroCount : (ItemCounts) -> Boolean {
    override operator fun invoke(counts: ItemCounts) = counts.total() == 0
}
