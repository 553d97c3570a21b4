/*
 * Holds one LongWrapper reference, set when constructed and never changed.
 */
package unnamed;

public final class WrapperHolder {
    public final LongWrapper wrapped;

    public WrapperHolder(LongWrapper divStateWrapped) {
        this.wrapped = divStateWrapped;
    }
}
