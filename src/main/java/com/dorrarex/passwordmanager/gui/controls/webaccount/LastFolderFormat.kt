package com.dorrarex.passwordmanager.gui.controls.webaccount

// Keeps the first URL part, replaces every later non-blank part with '*' and drops blank ones (null).
internal object LastFolderFormat : (Int, String) -> String? {

    override fun invoke(index: Int, part: String): String? {
        // First part always visible
        if (index == 0) {
            return part
        }
        // Every following part is masked
        return if (part.isNotBlank()) {
            "*"
        } else {
            // Returning null drops a blank part instead of masking it, so empty segments leave no
            // '*'.
            null
        }
    }
}
