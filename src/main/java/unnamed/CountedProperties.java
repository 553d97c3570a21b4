/*
 * Mutable model holding a nullable Integer count and a raw Map of values.
 */
package unnamed;

import java.util.Map;

public final class CountedProperties extends BaseModel {
    public Integer count;
    public Map values;
}
