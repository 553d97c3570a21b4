/*
 * Holds one Thread fixed at construction and returns it from the ThreadOwner getThread method.
 */
package unnamed;

public final class ThreadHolder extends ThreadOwner {

    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override // unnamed.ThreadOwner
    public final Thread getThread() {
        return this.thread;
    }
}
