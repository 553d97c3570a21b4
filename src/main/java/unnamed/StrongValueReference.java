/*
 * Holds a value in a plain field, so it stays reachable as long as this object is, and every query
 * answers from that field or a constant.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/** References a strong value. */
public class StrongValueReference implements ValueReference {

  public final Object referent;

  public StrongValueReference(Object obj) {
    this.referent = obj;
  }

  @Override // unnamed.ValueReference
  public final Object get() {
    return referent;
  }

  @Override // unnamed.ValueReference
  public final CacheEntry getEntry() {
    return null;
  }

  @Override // unnamed.ValueReference
  public int getWeight() {
    // Weight is 1 whatever the value; this method is not final, so subclasses may change it.
    return 1;
  }

  @Override // unnamed.ValueReference
  public final boolean isActive() {
    return true;
  }

  @Override // unnamed.ValueReference
  public final boolean isLoading() {
    return false;
  }

  /**
   * A strong referent needs no reference queue, so the same instance is reused for the new entry
   * and the arguments are ignored.
   */
  @Override // unnamed.ValueReference
  public final ValueReference copyFor(ReferenceQueue referenceQueue, Object obj, CacheEntry CacheEntry) {
    return this;
  }

  /**
   * Nothing to do, since this reference never waits on a load.
   */
  @Override // unnamed.ValueReference
  public final void notifyNewValue(Object obj) {}

  @Override // unnamed.ValueReference
  public final Object getValue() {
    return referent;
  }
}
