package com.dorrarex.passwordmanager.mainscreen.viewmodel

/**
 * if last search query is empty
 */
private object IsEmptyQuery : (String) -> Boolean {
    /**
     * A query of only spaces is not empty unless it was trimmed first.
     */
    override fun invoke(it: String): Boolean = it.isEmpty()
}
