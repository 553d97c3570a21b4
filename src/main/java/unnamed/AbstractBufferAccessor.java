/*
 * Base class for position-based readers over a buffer; subclasses supply byte, short and int reads
 * plus size and emptiness, and the length is fixed at construction.
 */
package unnamed;

public abstract class AbstractBufferAccessor {

    public final int length;

    /**
     * The length arrives as a short and is widened to int, so it lies between -32768 and 32767.
     */
    public AbstractBufferAccessor(short length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }


    public abstract byte readByte(int pos);

    public abstract int readInt(int pos);

    public abstract short readShort(int pos);

    abstract public boolean isEmpty();
    abstract public int size();
    /**
     * Does nothing here; only overriding subclasses give it an effect.
     */
    public void reset() {
    }

    abstract public short peekShort(int pos);
}
