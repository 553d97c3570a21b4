package com.dorrarex.passwordmanager.mainscreen.viewmodel

/**
 * Transform flow with query into flow with trimmed query
 */
private object TrimQuery : (String) -> String {
    override fun invoke(it: String): String {
        // Only leading and trailing whitespace is removed, so " a b " becomes "a b".
        return it.trim()
    }
}
