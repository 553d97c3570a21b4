/*
 * Abstract base combining ActivationComposeBase and ComponentContext, and it exposes a zero
 * default flag value.
 */
package unnamed;

public abstract class DefaultFlags extends ActivationComposeBase implements ComponentContext  {
	public static final int DEFAULT_FLAGS = 0;

}
