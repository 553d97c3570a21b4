/*
 * Predicate that is true for security categories with no items.
 */
package com.dorrarex.passwordmanager.security

import unnamed.SecurityCategory

object EmptyCategoryFilter : (SecurityCategory) -> Boolean {
    override fun invoke(category: SecurityCategory): Boolean = category.items.isEmpty()
}
