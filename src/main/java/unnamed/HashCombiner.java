package unnamed;

/**
 * One step of a data class's hash chain over packed colours: the colour's hash is added to the
 * running value, which is then multiplied (the colour's hash is that of its packed long).
 */
public final class HashCombiner {
    public static int combine(int base, int multiplier, long color) {
        return (base + Long.hashCode(color)) * multiplier;
    }
}
