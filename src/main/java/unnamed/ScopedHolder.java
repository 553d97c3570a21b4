/*
 * Extends AbstractSink with an ActionHandler, passing the channel and flag to the parent
 * constructor.
 */
package unnamed;

public final class ScopedHolder extends AbstractSink {
  public final ActionHandler actionHandler;

  public ScopedHolder(Channel channel, ActionHandler actionHandler, boolean z) {
    super(channel, z);
    this.actionHandler = actionHandler;
  }
}
