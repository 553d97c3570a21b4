package unnamed;

/**
 * Adds appending of an int value to CalendarPrinter.
 */
public interface CharAppender extends CalendarPrinter {

    /**
     * Appends to the given buffer.
     *
     * @param buffer  the buffer to append to
     * @param value  the value to append
     */
    void appendTo(Appendable buffer, int value);
}
