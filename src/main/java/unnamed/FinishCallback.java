/*
 * Single-method callback interface; implementers decide what finish does when invoked.
 */
package unnamed;

public interface FinishCallback {
    public abstract void finish();
}
