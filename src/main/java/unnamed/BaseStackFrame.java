/*
 * Empty abstract base that gives subclasses the CoroutineStackFrame interface without declaring
 * any members.
 */
package unnamed;

public abstract class BaseStackFrame implements CoroutineStackFrame {
}
