/*
 * Single-method callback taking a rule name, level, throwable, byte array and map.
 */
package unnamed;

import java.util.Map;

public interface RuleLogger {
  void log(String rule, int level, Throwable e, byte[] flags, Map hashes);
}
