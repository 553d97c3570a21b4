/*
 * Creates a flow seeded with DefaultState.INSTANCE and wraps that same flow in a
 * ReadOnlyFlowHolder.
 */
package unnamed;

public final class SharedFlowHolder implements FlowOwner {
   public final kotlinx.coroutines.flow.u1d65 flow = Logger2.newFlow(DefaultState.INSTANCE);
   public final ReadOnlyFlowHolder holder;

   public SharedFlowHolder() {
      this.holder = new ReadOnlyFlowHolder(this.flow);
   }
}
