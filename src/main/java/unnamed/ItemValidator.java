package unnamed;

/**
 * Contract to test an object and to validate it into a ResultHolder.
 */
public interface ItemValidator {
    boolean isValid(Object obj);

    ResultHolder validate(Object obj, int i, int i2, MessageDigestOptions messageDigestOptions);
}
