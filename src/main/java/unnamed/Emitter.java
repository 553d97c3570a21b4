package unnamed;

/**
 * Contract that takes an id and a continuation and returns an object.
 */
public interface Emitter {

   public Object emit( final Object id, final EmitContinuation c );

} // end interface Emitter
