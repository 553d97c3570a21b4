/*
 * Consumer that writes strings into one shared StringBuilder for FastDateParser. Kind 0 hands each
 * item to a FastDateParser helper. Any other kind appends a '|' separator and then the item
 * through simpleQuote.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.apache.commons.lang3.time.FastDateParser;

public final class FastDateParserConsumer implements Consumer {

    public final int kind;
    public final StringBuilder builder;

    public FastDateParserConsumer(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                FastDateParser.難經本義((String) item, this.builder);
                return;
            default:
                // The '|' precedes every item, the first included. For example, items "a" and "b"
                // add "|a|b" when nothing needs quoting.
                FastDateParser.simpleQuote(this.builder.append('|'), (String) item);
                return;
        }
    }

    public Consumer andThen(Consumer consumer) {
        // Delegates to the j$ backport's default andThen, which runs this accept and then
        // consumer's.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
