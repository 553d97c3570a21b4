/*
 * Holds two shared constant key sets, built once from escaped strings, for reuse by parsing code.
 */
package unnamed;

public abstract class AnimationJsonKeys {

    public static final MultiTypeHolder EF_KEYS = MultiTypeHolder.fromEscapedStrings("ef");
    public static final MultiTypeHolder TYPE_AND_VALUE_KEYS = MultiTypeHolder.fromEscapedStrings("ty", "v");
}
