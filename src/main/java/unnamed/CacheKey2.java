package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key used to uniquely identify a cached resource.
 */
public interface CacheKey2
{

    /**
     * Shared UTF-8 charset available to every implementation.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
