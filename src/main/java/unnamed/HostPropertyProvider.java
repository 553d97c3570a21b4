/*
 * Answers string property lookups in one of two modes chosen by kind. Kind 0 treats the target as
 * a CallbackDispatcher and reports details of the host address it returns. Any other kind treats
 * the target as a Function from key to value and turns its result into text. Lookup failures come
 * back as null rather than exceptions, with one exception: an unknown key in kind 0 still throws.
 * Both shared instances use kind 0.
 */
package unnamed;

import java.util.Objects;

import java.net.UnknownHostException;
import java.util.function.Function;

public final class HostPropertyProvider extends AbstractLookup {

    public static final HostPropertyProvider HOST_PROPERTIES = new HostPropertyProvider(new CallbackDispatcher(15), 0);
    public static final HostPropertyProvider FUNCTION_ADAPTER = new HostPropertyProvider(new CallbackDispatcher(16), 0);

    /**
     * Kind fixes how target is cast in getProperty, so a mismatched pair fails with
     * ClassCastException at lookup time.
     */
    public final int kind;
    public final Object target;

    public HostPropertyProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 1 shows the function here, yet getProperty treats every nonzero kind as
            // function mode.
            case 1:
                return super.toString() + " [function=" + (Function<?, ?>) this.target + "]";
            default:
                return super.toString();
        }
    }

    @Override
    public final String getProperty(final String key) {
        return switch (this.kind) {
            case 0 -> {
                final CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;

                // A null key returns null without touching the dispatcher, since a string switch
                // on null would throw.
                if (key != null) {
                    try {
                        // Supported keys: "address", "name" and "canonical-name" of the host
                        yield switch (key) {
                            case "address" -> dispatcher.getAddress().getHostAddress();
                            case "name" -> dispatcher.getAddress().getHostName();
                            case "canonical-name" -> dispatcher.getAddress().getCanonicalHostName();
                            // This IllegalArgumentException is not caught below, so an unknown key
                            // reaches the caller; only UnknownHostException is turned into null.
                            default -> throw new IllegalArgumentException(key);
                        };
                    } catch (final UnknownHostException e) {
                        // An unresolvable host yields no value
                    }
                }

                yield null;
            }
            default -> {
                final Function<String, ?> function = (Function<String, ?>) this.target;

                // A null function returns null for every key.
                if (function != null) {
                    final Object value;
                    try {
                        value = function.apply(key);
                    } catch (final SecurityException | NullPointerException | IllegalArgumentException e) {
                        yield null;
                    }

                    // A null result stays null instead of becoming the text "null".
                    yield Objects.toString(value, null);
                }

                yield null;
            }
        };
    }

}
