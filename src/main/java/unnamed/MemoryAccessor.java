/*
 * Abstract accessor exposing two shared instances, UNSAFE and SAFE, plus two abstract operations
 * taking a long argument.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final ProtoListHelper UNSAFE = new ProtoListHelper();
    public static final SafeMemoryAccessor SAFE = new SafeMemoryAccessor();

    public abstract void updateAt(Object obj, long j);

    public abstract void putObject(long j, Object obj, Object obj2);
}
