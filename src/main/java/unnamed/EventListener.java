/*
 * Single callback interface that receives an ExchangeFinder on each event.
 */
package unnamed;

public interface EventListener {
    void onEvent(ExchangeFinder exchangeFinder);
}
