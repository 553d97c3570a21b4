/*
 * Declares a final subclass of BaseModel that adds nothing to it.
 */
package unnamed;

public final class DefaultModel extends BaseModel {}
