package com.dorrarex.passwordmanager.autofill.impl.internal.util

import unnamed.DetectedInputField
import unnamed.TextJoiner
import unnamed.ViewNode

// Node-to-string formatter for logging purposes of the node tree structure for debugging.
internal object NodeLogFormatter: Function1<ViewNode, CharSequence> {
    override fun invoke(node: ViewNode): CharSequence {
        // Detected input fields log their name and " = " with the description; other nodes log
        // only the description.
        return if (node is DetectedInputField) {
            TextJoiner.join(node.name, " = ", node.describe())
        } else {
            node.describe()
        }
    }


}
