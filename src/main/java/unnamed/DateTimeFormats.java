/*
 * Holds one shared LocalDateTimeFormat, read from a library value when the class loads.
 */
package unnamed;

public abstract class DateTimeFormats {

    public static final LocalDateTimeFormat format =
            (LocalDateTimeFormat) kotlinx.datetime.format.u14bd.難經本義.getValue();
}
