/*
 * Member-less interface; implementers simply become Cloneable through it.
 */
package unnamed;

public interface CloneableMarker extends Cloneable {}
