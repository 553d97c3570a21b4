/*
 * Gives fixed semantics answers: nodes never clear or merge and are always included; the node
 * argument is never read.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;

public abstract class SemanticsNodeChecksKt {

	

    public static boolean isClearingSemantics(SemanticsModifierNode node) {

        return false;

    }

	

    public static boolean mergesDescendants(SemanticsModifierNode node) {

        return false;

    }

	

    public static boolean isIncludedByDefault(SemanticsModifierNode node) {

        return true;

    }

}
