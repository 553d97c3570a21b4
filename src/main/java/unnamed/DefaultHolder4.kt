/*
 * A BaseStore of ActivationConfiguration; the Int constructor discards its argument.
 */
package unnamed

public class DefaultHolder4 public constructor() : BaseStore<ActivationConfiguration>() {
    public constructor(ignored: Int) : this()
}
