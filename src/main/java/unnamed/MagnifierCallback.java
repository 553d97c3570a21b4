/*
 * A no-argument function fixed at construction to one of three static MagnifierNode calls on the
 * stored node: kind 0 calls 難經本義, kind 1 calls יִ, and any other kind calls יּ.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierCallback implements Function0 {
    public final MagnifierNode node;
    public final int kind;

    public MagnifierCallback(MagnifierNode magnifierNode, int i) {
        this.kind = i;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MagnifierNode.難經本義(this.node);
            case 1:
                return MagnifierNode.יִ(this.node);
            default:
                return MagnifierNode.יּ(this.node);
        }
    }
}
