/*
 * Getters and setters for sign, spacing, offset and count, boxed so each can be null.
 */
package unnamed;

public interface NumericSettings {
    Boolean isNegative();

    Integer getSpacing();

    void setNegative(Boolean isNeg);

    void setSpacing(Integer sp);

    void setOffset(Integer offset);

    void setCount(Integer count);

    Integer getOffset();

    Integer getCount();
}
