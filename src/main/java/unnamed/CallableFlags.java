/*
 * Adds external, infix, inline and operator flags to a callable, and redeclares isSuspend.
 */
package unnamed;

public interface CallableFlags extends CallableMember, ComposableLambda3 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
