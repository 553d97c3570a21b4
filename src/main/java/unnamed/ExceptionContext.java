package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Labelled context values attached to an exception.
 */
public interface ExceptionContext {

    /**
     * Adds a contextual label with an associated value.
     *
     * @param label The contextual label.
     * @param value The contextual value.
     */
    ExceptionContext addContextValue(String label, Object value);

    /**
     * Sets the value for a contextual label.
     *
     * @param label The contextual label.
     * @param value The contextual value.
     */
    ExceptionContext setContextValue(String label, Object value);

    /**
     * Gets the formatted exception message.
     *
     * @param label The base message.
     */
    String getFormattedExceptionMessage(String label);

    /**
     * Gets the context entries.
     */
    List getContextEntries();

    /**
     * Gets the values associated with the given label.
     *
     * @param label The label.
     */
    List getContextValues(String label);

    /**
     * Gets the first value associated with the given label.
     *
     * @param label The label.
     */
    Object getFirstContextValue(String label);

    /**
     * Gets the labels.
     */
    Set getContextLabels();
}
