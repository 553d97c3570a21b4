/*
 * A provider that, on each get, builds an unmodifiable set from two groups of providers. Each
 * provider in sources adds its single value, and each provider in extraSources adds every element
 * of the collection it returns. The set is sized first, so the extra collections are fetched
 * before any single value is read. Duplicate values collapse into one, and a null value throws
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class UnionSetProvider implements Provider3 {



    public static final int EMPTY;

	

    public final List sources;

	

    public final List extraSources;

	

    static {

        EMPTY = 0;

        Preconditions.checkNotNull(Collections.emptySet(), "instance cannot be null");

    }

	

    public UnionSetProvider(List sources, List extraDependencies) {

        this.sources = sources;

        this.extraSources = extraDependencies;

    }

	

    @Override

    public final Object get() {

        // Each single source counts as one element, and the size of each extra collection is added
        // while it is fetched.
        int expectedElements = this.sources.size();

        List<Collection<?>> list2 = new ArrayList<>(this.extraSources.size());

        int i = 0;

        for (int size = this.extraSources.size(); i < size; i++) {

            Collection<?> collection = (Collection<?>) ((Provider3) this.extraSources.get(i)).get();

            expectedElements += collection.size();

            list2.add(collection);

        }

        // The capacity keeps the set from resizing, e.g. 2 sources plus collections of 3 and 5
        // give 10, and 10 / 0.75 + 1 is 14.33, so the capacity is 14; totals below 3 get n + 1,
        // and totals of 2^30 or more use Integer.MAX_VALUE.
        HashSet<Object> hashSet = new HashSet<>(expectedElements < 3 ? expectedElements + 1 : expectedElements < 1073741824 ? (int) ((expectedElements / 0.75f) + 1.0f) : Integer.MAX_VALUE);

        int i2 = 0;

        for (int size2 = this.sources.size(); i2 < size2; i2++) {

            Object objects = ((Provider3) this.sources.get(i2)).get();

            // Calling getClass makes a null value throw NullPointerException here instead of being
            // added to the set.
            objects.getClass();

            Object item = objects;

            hashSet.add(item);

        }

        int i3 = 0;

        for (int size3 = list2.size(); i3 < size3; i3++) {

            for (Object objects2 : list2.get(i3)) {

                // The same null check applies to each element of the extra collections.
                objects2.getClass();

                Object item2 = objects2;

                hashSet.add(item2);

            }

        }

        // The returned view cannot be modified, and nothing else keeps a reference to the
        // underlying set.
        return Collections.unmodifiableSet(hashSet);

    }

}
