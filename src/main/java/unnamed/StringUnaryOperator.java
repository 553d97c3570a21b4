/*
 * Unary operator type with an added string-to-string method.
 */
package unnamed;

import java.util.function.UnaryOperator;

public interface StringUnaryOperator extends UnaryOperator {
    String transformString(String str);
}
