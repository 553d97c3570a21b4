/*
 * Abstract source of a presenter field list; subclasses decide what getPresenterFields returns.
 */
package unnamed;

import java.util.List;

public abstract class PresenterFieldsSource {
    public abstract List getPresenterFields();
}
