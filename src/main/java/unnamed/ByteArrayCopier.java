/*
 * Contract for producing a byte array from a source array and two ints.
 */
package unnamed;

public interface ByteArrayCopier {
    byte[] copyFrom(byte[] bArray, int a, int b);
}
