/*
 * Single-method contract that maps a DispatchFunction1 to a DispatchingListener.
 */
package unnamed;

public interface RequestConverter {
    DispatchingListener convert(DispatchFunction1 request);
}
