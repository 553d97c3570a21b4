/*
 * Holds one snapshot of licence state whose private fields have no setters and are never assigned
 * in Java. Getters decode the raw int fields into enums, and predicates combine mode, status, sale
 * type and dates to answer questions about the licence. Day and hour checks go through
 * timeFromNow, which measures against the time provider's GMT clock. LicenseManager compares
 * snapshots with equals to decide whether a new one must be published.
 */
package com.dorrarex.passwordmanager.bl;

import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.licensing.FunctionalMode;
import com.dorrarex.passwordmanager.licensing.LicenseStatus;
import com.dorrarex.passwordmanager.licensing.LicenseType;
import com.dorrarex.passwordmanager.licensing.ProductStatus;
import com.dorrarex.passwordmanager.licensing.SaleType;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.AppUtils2;
import unnamed.DependencyProvider;

@NotObfuscated
public class LicenseInfo {
    /**
     * Leaves every field at its default; LicenseManager obtains filled instances from
     * nativeGetLicenseInfo.
     */
    @NotObfuscated
    public LicenseInfo() {}

    /**
     * Only ProductStatus.Premium yields Premium; Free and every other status, including unknown
     * ones, fall back to Free.
     */
    public FunctionalMode getFunctionalMode() {
        if (getProductStatus() == ProductStatus.Free) {
            return FunctionalMode.Free;
        } else if (getProductStatus() == ProductStatus.Premium) {
            return FunctionalMode.Premium;
        } else {
            return FunctionalMode.Free;
        }
    }

    /**
     * A positive mGraceDays wins outright. Otherwise the days left until mGraceEndDate are
     * truncated toward zero, so 36 hours left gives 1, and 30 hours past gives -1.
     */
    public final int getGraceDaysLeft() {
        if (mGraceDays > 0) {
            return mGraceDays;
        }

        return (int) timeFromNow(mGraceEndDate, TimeUnit.DAYS);
    }

    /**
     * Returns one of "none", "grace", "active" or "expired". Sale types outside the three store
     * types always give "none", as does a free-mode store licence whose status is not Expired.
     */
    public final String getSubscriptionState() {
        String subscriptionState = "none";
        SaleType saleType = SaleType.forValue(mSaleType);
        final boolean isStoreProduct = saleType == SaleType.InApp || saleType == SaleType.GooglePlay || saleType == SaleType.AppStore;
        if (isStoreProduct) {
            if (getFunctionalMode() == FunctionalMode.Premium) {
                if (isInGracePeriod()) {
                    subscriptionState = "grace";
                } else {
                    subscriptionState = "active";
                }
            } else {
                if (getLicenseStatus() == LicenseStatus.Expired) {
                    subscriptionState = "expired";
                }
            }
        }

        return subscriptionState;
    }

    public final String getSubscriptionProviderHost() {
        return AppUtils2.ensureScheme(mSubscriptionProviderUrl);
    }

    public long getAggregatedExpirationTime() {
        return mAggregatedExpirationTime;
    }

    public long getExpirationDate() {
        return mExpirationDate;
    }

    public final long getGraceEndDate() {
        return mGraceEndDate;
    }

    public LicenseStatus getLicenseStatus() {
        return LicenseStatus.forValue(mLicenseStatus);
    }

    public long getProlongationStartDate() {
        return mProlongationStartDate;
    }

    public ProductStatus getProductStatus() {
        return ProductStatus.forValue(mProductStatus);
    }

    /**
     * Scans all LicenseType constants for a matching value, and an unmatched int yields Unknown
     * rather than null.
     */
    public LicenseType getLicenseType() {
        for (LicenseType licenseType : LicenseType.values()) {
            if (mLicenseType == licenseType.value) {
                return licenseType;
            }
        }

        return LicenseType.Unknown;
    }

    /**
     * Negative once the aggregated expiration time has passed, because timeFromNow subtracts the
     * current time from the date.
     */
    public final long daysUntilAggregatedExpiration() {
        return timeFromNow(getAggregatedExpirationTime(), TimeUnit.DAYS);
    }

    public final boolean isAggregatedExpirationSoon() {
        // Also true for any time already past, since the negative difference is at most 24. For
        // example, 30 hours ahead gives false, while 10 hours ago gives true.
        return timeFromNow(getAggregatedExpirationTime(), TimeUnit.HOURS) <= 24;
    }

    /**
     * With mGraceDays above 1 this is false without looking at dates; with 0 or 1 it falls back to
     * the grace end date.
     */
    public final boolean isGraceEndingSoon() {
        if(mGraceDays > 1){
            return false;
        }
        return timeFromNow(mGraceEndDate, TimeUnit.HOURS) <= 24;
    }

    /**
     * Uses the device clock rather than the time provider used by timeFromNow. The interval is
     * half-open: the instant of expiration counts as grace, but the grace end itself does not.
     */
    public final boolean isInGracePeriod() {
        final long now = System.currentTimeMillis();
        return (now >= getExpirationDate()) && (now < mGraceEndDate);
    }

    /** The paid licence ran out (the unlock screen then opens the subscription screen). */
    public final boolean isExpired() {
        return getLicenseStatus() == LicenseStatus.Expired;
    }

    public final boolean isActive() {
        return getLicenseStatus() == LicenseStatus.Active;
    }

    /** The licence can be used now: it is active, or in its grace period. */
    public final boolean isUsable() {
        return isActive() || isInGracePeriod();
    }

    public boolean isFreeMode(){
        return getFunctionalMode() == FunctionalMode.Free;
    }

    public boolean isPremium() {
        return getFunctionalMode() == FunctionalMode.Premium;
    }

    public boolean isFreeLicense() {
        return getLicenseType() == LicenseType.Free;
    }

    public boolean isCommercial() {
        return getLicenseType() == LicenseType.Commercial;
    }

    public final Guid getLicenseId() {
        return mLicenseId;
    }

    /** True when the licence carries no id: none at all, or the all-zero Guid. */
    public final boolean hasNoLicenseId() {
        return mLicenseId == null || new Guid(0L, 0L).equals(mLicenseId);
    }

    /** The licence is a personal one: this app's licences carry no family tier (LinkedAppServiceImpl). */
    public final boolean isPersonal() {
        return true;
    }

    public final boolean isOwner() {
        return mIsOwner;
    }

    public final int getKpcProductId() {
        return mKpcProductId;
    }

    public final String getProductName() {
        return mProductName;
    }

    /**
     * True only for an xSP subscription that has a provider URL and forbids buying the app's own
     * subscription.
     */
    public final boolean isXspWithoutKpcPurchase() {
        return isXspSubscription() && !mIsKpcPurchaseAllowed;
    }

    public final boolean isXspSubscription() {
        // TextUtils.isEmpty treats null as empty, so an xSP sale type with no URL does not count.
        return SaleType.forValue(mSaleType) == SaleType.xSP && !TextUtils.isEmpty(mSubscriptionProviderUrl);
    }

    public final boolean isKpcPurchaseAllowed() {
        return mIsKpcPurchaseAllowed;
    }

    public final boolean isTrialOptOut() {
        return mIsTrialOptOut;
    }

    /**
     * Both Subscription and SubscriptionLimit count, and every other type, including Unknown, does
     * not.
     */
    public final boolean isSubscription() {
        final LicenseType licenseType = getLicenseType();
        return licenseType == LicenseType.Subscription || licenseType == LicenseType.SubscriptionLimit;
    }

    /**
     * Subtracts the current GMT time in milliseconds from date, then converts with
     * TimeUnit.convert, which truncates toward zero. A date 90 minutes ahead gives 1 in HOURS, and
     * 30 minutes ahead gives 0. It needs the main dependency component to be available.
     */
    public static long timeFromNow(final long date, final TimeUnit units) {
        return units.convert(date - ((TimeProvider) ((AppComponent) DependencyProvider.main()).timeProvider.get()).getCurrentTimeGmt(), TimeUnit.MILLISECONDS);
    }

    /**
     * Matches either of two product ids, or a product name containing a fixed substring; a null
     * name only fails the name test.
     */
    public final boolean isKpmProduct() {
        return mKpcProductId == 97
                || mKpcProductId == 103
                || (mProductName != null && mProductName.contains("Acme Secure Vault"));
    }

    public final SaleType getSaleType() {
        return SaleType.forValue(mSaleType);
    }

    /**
     * Returns the numeric value of the decoded mode, so an unknown product status reports the Free
     * value.
     */
    public int getFunctionalModeValue() {
        return getFunctionalMode().getValue();
    }

    public int getMaxFreeVersionEntities(){
        return mMaxFreeVersionEntities;
    }

    /**
     * Compares every field except mProductName and mIsTrialOptOut. Two snapshots that differ only
     * in product name are therefore equal, which is why LicenseManager checks the product name
     * separately.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LicenseInfo)) {
            return false;
        }

        LicenseInfo licenseInfo = (LicenseInfo) o;
        return this.mProductStatus == licenseInfo.mProductStatus &&
                this.mLicenseType == licenseInfo.mLicenseType &&
                this.mSaleType == licenseInfo.mSaleType &&
                this.mIsOwner == licenseInfo.mIsOwner &&
                this.mLicenseStatus == licenseInfo.mLicenseStatus &&
                this.mAggregatedExpirationTime == licenseInfo.mAggregatedExpirationTime &&
                this.mProlongationStartDate == licenseInfo.mProlongationStartDate &&
                this.mGraceEndDate == licenseInfo.mGraceEndDate &&
                this.mExpirationDate == licenseInfo.mExpirationDate &&
                this.mMaxFreeVersionEntities == licenseInfo.mMaxFreeVersionEntities &&
                this.mKpcProductId == licenseInfo.mKpcProductId &&
                this.mIsKpcPurchaseAllowed == licenseInfo.mIsKpcPurchaseAllowed &&
                this.mGraceDays == licenseInfo.mGraceDays &&
                Objects.equals(this.mLicenseId, licenseInfo.mLicenseId) &&
                Objects.equals(this.mOwner, licenseInfo.mOwner) &&
                Objects.equals(this.mSubscriptionProviderUrl, licenseInfo.mSubscriptionProviderUrl);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so a field added to one must be added
     * to the other.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(mLicenseId,
                mProductStatus,
                mLicenseStatus,
                mIsOwner,
                mLicenseType,
                mSaleType,
                mExpirationDate,
                mAggregatedExpirationTime,
                mProlongationStartDate,
                mGraceEndDate,
                mMaxFreeVersionEntities,
                mKpcProductId,
                mOwner,
                mSubscriptionProviderUrl,
                mIsKpcPurchaseAllowed,
                mGraceDays);
    }

    /**
     * Builds a multi-line dump in which each raw int is followed by its decoded enum and each date
     * is formatted by AppUtils2.formatDateTime.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n  LicenseInfo mLicenseId  ").append(mLicenseId);
        sb.append("\n  mProductStatus: ").append(mProductStatus).append(" ").append(ProductStatus.forValue(mProductStatus));
        sb.append("\n  mLicenseStatus: ").append(mLicenseStatus).append(" ").append(LicenseStatus.forValue(mLicenseStatus));
        sb.append("\n  mIsOwner: ").append(mIsOwner);
        sb.append("\n  mLicenseType: ").append(mLicenseType).append(" ").append(LicenseType.forValue(mLicenseType));
        sb.append("\n  mExpirationDate: ").append(AppUtils2.formatDateTime(mExpirationDate));
        sb.append("\n  mAggregatedExpirationTime: ").append(AppUtils2.formatDateTime(mAggregatedExpirationTime));
        sb.append("\n  mProlongationStartDate: ").append(AppUtils2.formatDateTime(mProlongationStartDate));
        sb.append("\n  mGraceEndDate: ").append(AppUtils2.formatDateTime(mGraceEndDate));
        sb.append("\n  mMaxFreeVersionIdentities: ").append(mMaxFreeVersionEntities);
        sb.append("\n  mKpcProductId: ").append(mKpcProductId);
        sb.append("\n  mOwner: ").append(mOwner);
        sb.append("\n  mProductName: ").append(mProductName);
        sb.append("\n  mSubscriptionProviderUrl: ").append(mSubscriptionProviderUrl);
        sb.append("\n  mIsKpcPurchaseAllowed: ").append(mIsKpcPurchaseAllowed);
        sb.append("\n  mSaleType: ").append(mSaleType).append(" ").append(SaleType.forValue(mSaleType));
        sb.append("\n  mGraceDays: ").append(mGraceDays);
        return sb.toString();
    }

    /**
     * When positive, this overrides the date-based results of getGraceDaysLeft, and above 1 it
     * also overrides isGraceEndingSoon.
     */
    @NotObfuscated
    private int mGraceDays;
    @NotObfuscated
    private long mGraceEndDate;
    @NotObfuscated
    private long mProlongationStartDate;
    @NotObfuscated
    private boolean mIsOwner;
    @NotObfuscated
    private int mKpcProductId;
    @NotObfuscated
    private String mOwner;
    @NotObfuscated
    private String mProductName;
    @NotObfuscated
    private String mSubscriptionProviderUrl;
    @NotObfuscated
    private boolean mIsKpcPurchaseAllowed;
    @NotObfuscated
    private boolean mIsTrialOptOut;
    @NotObfuscated
    private Guid mLicenseId;
    /**
     * A raw int decoded by ProductStatus.forValue, and the only input to getFunctionalMode.
     */
    @NotObfuscated
    private int mProductStatus;
    @NotObfuscated
    private int mLicenseStatus;
    @NotObfuscated
    private int mLicenseType;
    /**
     * The grace period starts at this instant, as seen in isInGracePeriod.
     */
    @NotObfuscated
    private long mExpirationDate;
    @NotObfuscated
    private long mAggregatedExpirationTime;
    @NotObfuscated
    private int mMaxFreeVersionEntities;
    /**
     * A raw int decoded by SaleType.forValue, which drives getSubscriptionState and
     * isXspSubscription.
     */
    @NotObfuscated
    private int mSaleType;
}
