/*
 * Single-method predicate deciding whether a given FcmRemoteMessage is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(FcmRemoteMessage fcmRemoteMessage);
}
