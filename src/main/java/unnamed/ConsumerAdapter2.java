/*
 * A single Consumer class whose kind selects what to do with each value. Depending on kind, it
 * adds the value to a list or CharSet, forwards a Location, or appends to one of three builder
 * types.
 */
package unnamed;

import android.location.Location;

import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.lang3.CharSet;
import org.apache.commons.text.StrBuilder;
import org.apache.commons.text.TextStringBuilder;

public final class ConsumerAdapter2 implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        // The target must be the type the kind expects, or the cast throws ClassCastException.
        // Every kind above 4 is treated as a TextStringBuilder.
        switch (this.kind) {
            case 0:
                ((ArrayList) this.target).add((StringTranslator) it);
                return;
            case 1:
                ((CharSet) this.target).add((String) it);
                return;
            case 2:
                ((androidx.core.util.Consumer) this.target).accept((Location) it);
                return;
            case 3:
                ((StrBuilder) this.target).append(it);
                return;
            case 4:
                ((org.apache.commons.lang3.text.StrBuilder) this.target).append(it);
                return;
            default:
                ((TextStringBuilder) this.target).append(it);
                return;
        }
    }

    public Consumer andThen(Consumer after) {
        int kind = this.kind;
        // Composition is delegated to the desugared default andThen, so this consumer runs before
        // after.
        return Consumer$_CC.$default$andThen(this, after);
    }
}
