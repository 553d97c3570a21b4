/*
 * Adapts a DelegatingResource to a one-argument function: each call hands its argument to the
 * resource's delegate through accept and returns Unit. All three classId branches, including any
 * id that reaches default, do the same thing, so classId does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Function1 {
  public final int classId;
  public final DelegatingResource resource;

  public ConsumerAdapter(DelegatingResource resource, int classId) {
    this.classId = classId;
    this.resource = resource;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (classId) {
      case 0:
        DelegatingResource delegatingResource = this.resource;
        delegatingResource.getDelegate().accept(obj);
        return Unit.INSTANCE;
      case 1:
        DelegatingResource delegatingResource2 = this.resource;
        delegatingResource2.getDelegate().accept(obj);
        return Unit.INSTANCE;
      default:
        DelegatingResource delegatingResource3 = this.resource;
        delegatingResource3.getDelegate().accept(obj);
        return Unit.INSTANCE;
    }
  }
}
