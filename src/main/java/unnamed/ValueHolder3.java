/*
 * MapHolder with one mutable ObservableProperty field, null until assigned.
 */
package unnamed;

public final class ValueHolder3 implements MapHolder {
    public ObservableProperty value;
}
