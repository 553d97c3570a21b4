/*
 * Builds five int arrays once, in the static initializer, each indexed by the ordinal of one
 * licensing enum and holding a fixed case number for the constants listed here. A switch over such
 * an enum reads array[value.ordinal()] and branches on the stored number, so the case numbers do
 * not depend on the order of the enum constants. Each array is sized from values().length, so
 * every ordinal is a valid index, and constants not listed keep the default 0.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.data.model.dto.EndDateTypeDto;
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto;
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus;
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseEndDateType;
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative;

/**
 * Ordinal lookup tables used by switches over the licensing enums.
 */
public abstract class LicensingEnumMaps {
	/**
	 * Indexed by ResultNative ordinal; holds 1 for OK through 19 for LicDeviceLimitIsReached, in
	 * the order assigned in the static block.
	 */
	public static final int[] $SwitchMap$com$kaspersky$platform$wrappers$nativecore$result$ResultNative;
	/**
	 * Indexed by LicenseEndDateType ordinal; Unknown, NotDefined, Unlimited, Limited and Paused
	 * map to 1 through 5.
	 */
	public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseEndDateType;
	/**
	 * Indexed by EndDateTypeDto ordinal, with the same 1 to 5 numbering as the domain end-date
	 * table, UNKNOWN through PAUSED.
	 */
	public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$data$model$dto$EndDateTypeDto;
	/**
	 * Indexed by SubscriptionStatusDto ordinal; its 14 listed constants map to 1 through 14.
	 */
	public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$data$model$dto$SubscriptionStatusDto;
	/**
	 * Indexed by SubscriptionStatus ordinal and numbered 1 to 14 in the same order as the DTO
	 * table, so equal numbers pair matching constants: SubscriptionExpired and
	 * SUBSCRIPTION_EXPIRED both get 5.
	 */
	public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$SubscriptionStatus;

	static {
		// Filled through a local array and published to the static final field only after every
		// entry is set.
		int[] resultNativeMap = new int[ResultNative.values().length];
		// Each store sits in its own try. A constant missing from the enum at run time raises
		// NoSuchFieldError, which skips only its own entry and leaves it 0 while the remaining
		// entries are still filled.
		try {
			// Example: whatever ordinal OK has, that slot gets 1; if OK were ordinal 0, entry 0
			// would hold 1.
			resultNativeMap[ResultNative.OK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			// Case numbers follow the listing order, not the ordinal, so LicNoActiveKey gets 2
			// wherever it sits in ResultNative.
			resultNativeMap[ResultNative.LicNoActiveKey.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicKeyOrActivationCodeBlocked.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicLicenseExpired.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicLicenseNotFound.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicRegionMismatch.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicWrongApplicationId.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicActivationPeriodExpired.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicApplicationIsNotRegisteredInMyK.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicOldActivationCodeFormat.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicInvalidActivationCode.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.InvalidArgument.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicActivationCountLimitIsReached.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicCouldntResolveHost.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicLocalizationMismatch.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicInvalidApplicationVersion.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicUserBindingIsMissing.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicenseLimitOfDevicesExceeded.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			resultNativeMap[ResultNative.LicDeviceLimitIsReached.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		// After this assignment the class never writes to this table again.
		$SwitchMap$com$kaspersky$platform$wrappers$nativecore$result$ResultNative = resultNativeMap;
		// Each enum gets its own array, since ordinals of different enums are unrelated and need
		// separate index ranges.
		int[] endDateTypeMap = new int[LicenseEndDateType.values().length];
		try {
			endDateTypeMap[LicenseEndDateType.Unknown.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeMap[LicenseEndDateType.NotDefined.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeMap[LicenseEndDateType.Unlimited.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeMap[LicenseEndDateType.Limited.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeMap[LicenseEndDateType.Paused.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseEndDateType = endDateTypeMap;
		// The DTO enum uses upper-case constant names but is listed in the same order as
		// LicenseEndDateType, so the numbers 1 to 5 line up constant for constant between the two
		// tables.
		int[] endDateTypeDtoMap = new int[EndDateTypeDto.values().length];
		try {
			endDateTypeDtoMap[EndDateTypeDto.UNKNOWN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeDtoMap[EndDateTypeDto.NOT_DEFINED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeDtoMap[EndDateTypeDto.UNLIMITED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeDtoMap[EndDateTypeDto.LIMITED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			endDateTypeDtoMap[EndDateTypeDto.PAUSED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$kaspersky$platform$components$licensing$data$model$dto$EndDateTypeDto = endDateTypeDtoMap;
		// Sized from SubscriptionStatusDto.values().length; if the enum has more than the 14
		// listed constants, the extra entries stay 0.
		int[] subscriptionStatusDtoMap = new int[SubscriptionStatusDto.values().length];
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_WILL_BE_SUSPENDED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_HARD_CANCELED_EXPIRATION_DATE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_EXPIRATION_DATE_UNKNOWN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_EXPIRED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_IN_GRACE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_PROLONGED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_HARD_CANCELED.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_SUSPENDED.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_IN_GRACE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_EXPIRED.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			// The three unlimited-subscription constants take the last numbers, 12 to 14.
			subscriptionStatusDtoMap[SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_ACTIVE.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_PROLONGED.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusDtoMap[SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_RESUMED.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$kaspersky$platform$components$licensing$data$model$dto$SubscriptionStatusDto = subscriptionStatusDtoMap;
		// The domain status table repeats the DTO listing with camel-case names and keeps the same
		// 1 to 14 numbers.
		int[] subscriptionStatusMap = new int[SubscriptionStatus.values().length];
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionActive.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionActiveWillBeSuspended.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionActiveHardCanceledExpirationDate.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionActiveExpirationDateUnknown.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionExpired.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionInGrace.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionProlonged.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionHardCanceled.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionProtectionSuspended.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionProtectionInGrace.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.SubscriptionProtectionExpired.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.UnlimitedSubscriptionActive.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.UnlimitedSubscriptionProlonged.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			subscriptionStatusMap[SubscriptionStatus.UnlimitedSubscriptionResumed.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		// Any exception other than NoSuchFieldError thrown while the tables are filled aborts
		// class initialization, and later uses of the class then fail with NoClassDefFoundError.
		$SwitchMap$com$kaspersky$platform$components$licensing$domain$models$SubscriptionStatus = subscriptionStatusMap;
	}
}
