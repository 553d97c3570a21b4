/*
 * Helper whose supportsType ignores all of its arguments and reports false for every type and
 * configuration.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.Deserializers;

public abstract class DeserializerSupport
{
	public static boolean supportsType(Deserializers deserializers, DeserializationConfig deserializationConfig, Class<?> type) {
		return false;
	}
}
