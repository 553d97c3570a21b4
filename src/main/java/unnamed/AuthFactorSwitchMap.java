/*
 * Builds a table from AuthFactorName ordinals to switch case numbers: PHONE 1, OTP_GENERATOR 2,
 * EMAIL 3, and every other ordinal stays 0. If a constant is missing at run time, NoSuchFieldError
 * is caught, so the other constants still map.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.AuthFactorName;

public abstract class AuthFactorSwitchMap {
	public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$AuthFactorName;

	static {
		int[] map = new int[AuthFactorName.values().length];
		try {
			map[AuthFactorName.PHONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AuthFactorName.OTP_GENERATOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AuthFactorName.EMAIL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$AuthFactorName = map;
	}
}
