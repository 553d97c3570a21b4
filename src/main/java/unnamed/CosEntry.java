package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The values stored under one key of a CosDictionary, in the order they were read.
 */
public final class CosEntry {

    public final List values = new ArrayList();

    public Number getValue(int index) {
        return (Number) values.get(index);
    }
}
