/*
 * Emitter whose emit always throws the stored Throwable, whatever value is emitted.
 */
package unnamed;

public final class ThrowingFlowCollector implements Emitter {
    public final Throwable error;

    public ThrowingFlowCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // rethrow never returns; the outer throw only meets Java's flow rules, and T is inferred
        // as RuntimeException, so emit needs no throws clause.
        throw rethrow(this.error);
    }

    // Throws the checked or unchecked error without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
