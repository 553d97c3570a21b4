/*
 * Immutable name and value pair with value-based equality.
 */
package unnamed;

public final class HttpHeader {
    /**
     * name
     */
    public final String name;
    /**
     * value
     */
    public final String value;

    /**
     * Create an instance.
     * @param name name
     * @param value value
     */
    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HttpHeader that = (HttpHeader) o;
        // Both name and value must be non-null, or equals and hashCode throw NullPointerException.
        return name.equals(that.name) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination: name "a" and value "b" give 31*97+98 =
        // 3105.
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb;
        sb = new StringBuilder("HttpHeader{");
        // The output looks like HttpHeader{mName='n', mValue='v'}.
        sb.append("mName='").append(name).append('\'');
        sb.append(", mValue='").append(value).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
