/*
 * Fixed LicenseInfo in which every getter returns a constant. Instances therefore hold no state
 * and always report the Free mode, type and status, with the free flags on and the commercial and
 * premium flags off.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseInfo;
import com.dorrarex.passwordmanager.licensing.FunctionalMode;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.licensing.ProductStatus;

public final class FreeLicenseInfo extends LicenseInfo {
    @Override
    public final FunctionalMode getFunctionalMode() {
        return FunctionalMode.Free;
    }

    @Override
    public final LicenseType getLicenseType() {
        return LicenseType.Free;
    }

    @Override
    public final int getMaxFreeVersionEntities() {
        // Constant cap of 15 reported for free-version entities. Changing it changes what every
        // FreeLicenseInfo reports.
        return 15;
    }

    @Override
    public final ProductStatus getProductStatus() {
        return ProductStatus.Free;
    }

    @Override
    public final int getFunctionalModeValue() {
        // The numeric mode value is taken from ProductStatus.Free.value.
        return ProductStatus.Free.value;
    }

    @Override
    public final long getProlongationStartDate() {
        // This and the next two time getters return the same constant 0L on every call.
        return 0L;
    }

    @Override
    public final long getProlongationEndDate() {
        return 0L;
    }

    @Override
    public final long getAggregatedExpirationTime() {
        return 0L;
    }

    @Override
    public final boolean isCommercial() {
        return false;
    }

    @Override
    public final boolean isFreeLicense() {
        return true;
    }

    @Override
    public final boolean isFreeMode() {
        return true;
    }

    @Override
    public final boolean isPremium() {
        return false;
    }
}
