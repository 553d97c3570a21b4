/*
 * Contract that fetches a token object for a client id, with the result type left open.
 */
package unnamed;

public interface TokenProvider {
    Object fetchToken(String clientId);
}
