/*
 * Implements one Comparator whose ordering is chosen by kind. The delegate object is read
 * differently for each kind: as a button group, an EntityComparator, or a map from guid to
 * position. The no-argument constructor gives kind 1 with no delegate, which compares int arrays.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.Guid;

import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Comparator whose ordering is selected by kind
 */
public final class ItemComparator implements Comparator {
    /**
     * Set once at construction. The value 1 compares int pairs, 2 toggle-group buttons, 3 imported
     * passwords and 4 entities by name. Any other value orders entities by a guid-to-position map.
     */
    public final int kind;
    public Object delegate;

    public ItemComparator() {
        kind = 1;
    }

    @Override
    public final int compare(final Object object, final Object other) {
        switch (kind) {

            case 1: {
                // Orders by element 0 and then element 1, so both arrays need at least two
                // elements. For example, [2,5] against [2,7] returns -1.
                final int[] first = (int[]) object, second = (int[]) other;

                final int a = first[0], d = second[0];
                if (a < d) return -1;
                if (a > d) return 1;

                final int b = first[1], c = second[1];
                if (b < c) return -1;
                if (b > c) return 1;

                return 0;
            }

            case 2:
                MaterialButton button1 = (MaterialButton) object;
                MaterialButton button2 = (MaterialButton) other;

                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) delegate;

                // Boolean.compareTo puts false before true. Unchecked buttons therefore sort
                // first, then unpressed ones, and the last tie-break is the button's child index
                // in the group.
                int result = Boolean.valueOf(button1.isChecked())
                        .compareTo(Boolean.valueOf(button2.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(button1.isPressed())
                            .compareTo(Boolean.valueOf(button2.isPressed()));
                    if (result == 0) {
                        result = Integer.valueOf(group.indexOfChild(button1))
                                .compareTo(Integer.valueOf(group.indexOfChild(button2)));
                    }
                }
                return result;

            case 3: {
                // The EntityComparator decides first. On a tie, the imported passwords' name
                // fields decide the order.
                int comparison = ((EntityComparator) delegate).compare(object, other);

                if (comparison == 0) {
                    String key1 = ((ImportedPassword) object).name;
                    String key2 = ((ImportedPassword) other).name;
                    return ComparisonUtils.compareValues(key1, key2);
                }
                return comparison;
            }

            case 4: {

                int comparison = ((EntityComparator) delegate).compare(object, other);

                if (comparison == 0) {
                    String key1 = ((Entity) object).getName();
                    String key2 = ((Entity) other).getName();

                    // Null names become "" so the case-insensitive comparison cannot fail. For
                    // example, "abc" and "ABC" compare as equal.
                    if (key1 == null) {
                        key1 = "";
                    }

                    if (key2 == null) {
                        key2 = "";
                    }

                    return String.CASE_INSENSITIVE_ORDER.compare(key1, key2);
                }
                return comparison;
            }

            default: {
                final Entity item1 = (Entity) object;
                final Entity item2 = (Entity) other;

                // The map gives each guid its position. A missing guid counts as
                // Integer.MAX_VALUE, so position 3 against a missing entry returns -1, and two
                // missing entries compare as equal.
                Integer order1 = ((LinkedHashMap<Guid, Integer>) delegate).get(item1.getGuid());
                Integer order2 = ((LinkedHashMap<Guid, Integer>) delegate).get(item2.getGuid());

                // Entities without a specific order go to the end
                if (order1 == null) {
                    order1 = Integer.MAX_VALUE;
                }
                if (order2 == null) {
                    order2 = Integer.MAX_VALUE;
                }
                return ComparisonUtils.compareValues(order1, order2);
            }
        }
    }

    /**
     * The caller must pass a delegate of the type that this kind casts to, or compare throws
     * ClassCastException.
     */
    public ItemComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
