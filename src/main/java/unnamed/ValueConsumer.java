/*
 * Receives a single value of any type through one callback method.
 */
package unnamed;

public interface ValueConsumer {
    void onValue(Object value);
}
