package unnamed;

/**
 * Mutable holder for a single int.
 */
public final class IntBox {
    /**
     * Public and mutable, read and written directly; no synchronization is applied.
     */
    public int value;
}
