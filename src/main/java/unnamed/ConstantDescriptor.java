/*
 * Adds const and lateinit flags to a member descriptor.
 */
package unnamed;

public interface ConstantDescriptor extends MemberDescriptor {
    boolean isConst();

    boolean isLateinit();
}
