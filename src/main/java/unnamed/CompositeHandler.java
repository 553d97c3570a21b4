/*
 * Interface that only merges TypeReference, HandlerContract and HandlerMarker into one type and
 * adds no members.
 */
package unnamed;

public interface CompositeHandler extends TypeReference, HandlerContract, HandlerMarker {
}
