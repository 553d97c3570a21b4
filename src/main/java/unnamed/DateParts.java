/*
 * Declares get and set pairs for year, month, day and hour, each a boxed Integer.
 */
package unnamed;

public interface DateParts {

    Integer getHour();

    Integer getDay();

    void setHour(Integer i);

    Integer getMonth();

    Integer getYear();

    void setDay(Integer num);

    void setMonth(Integer num);

    void setYear(Integer num);
}
