/*
 * An event that carries the total for an import that has started; two events are equal exactly
 * when their totals match.
 */
package unnamed;

public final class ImportStartedEvent extends FileSizeFormatter {

	

    public final int total;

	

    public ImportStartedEvent(int total) {

        this.total = total;

    }

	

    @Override

    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof ImportStartedEvent)) return false;

        ImportStartedEvent otherStartedEvent = (ImportStartedEvent) other;

        return total == otherStartedEvent.total;

    }

	

    @Override

    public final int hashCode() {

        // Returning total keeps hashCode consistent with equals, which compares only total.
        return total;

    }

	

    @Override

    public final String toString() {

        // StringHelper.concat receives the total along with the ImportStarted( prefix and the )
        // suffix.
        return StringHelper.concat(total, "ImportStarted(total=", ")");

    }

}
