/*
 * One ByteCodec, created at class initialisation and shared through this static field.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final ByteCodec dispatcher = new ByteCodec(4);
}
