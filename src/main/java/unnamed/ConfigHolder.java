/*
 * Plain mutable holder of eleven public fields and no methods; each starts at zero, false or null.
 */
package unnamed;

public final class ConfigHolder {
    public int count;
    public boolean enabled;
    public int end;
    public int index;
    public int limit;
    public int[] offsets;
    public int size;
    public int start;
    public int value;
    public boolean visible;
    public int mode;
}
