/*
 * Final subclass of BaseFrame that declares nothing of its own.
 */
package unnamed;

public final class SimpleFrame extends BaseFrame {}
