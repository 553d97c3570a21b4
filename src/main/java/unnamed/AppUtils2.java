/*
 * Static helpers for the app: build flags, date formatting, URL scheme completion, a cached
 * version lookup, SDK-level checks, window touch filtering, error reporting and typeface loading.
 * Most methods stand alone. getAppVersion keeps its result in cachedVersion, so later calls skip
 * PackageManager. reportError and getAppTypeface hand their work to a dependency-provided sink and
 * a shared typeface cache.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils2 {
    /** The log tag that the vault code reads before it goes on from an error. */
    public static final String TAG = "KPM";
    public static final String LOG_TAG = TAG;
    /**
     * Filled by the first successful getAppVersion call; a failed lookup leaves it null, so the
     * next call tries again.
     */
    public static String cachedVersion = null;
    public static final String deviceModel = Build.MODEL;
    /**
     * Evaluates to false, since "GPLAY" does not begin with "CHINA"; isMarketDisabled and
     * isPromoSuppressed copy this value.
     */
    public static final boolean isChinaMarket = "gplay".toUpperCase().startsWith("CHINA");
    /**
     * Evaluates to true, since "PROD" begins with "PROD".
     */
    public static final boolean isProd = "prod".toUpperCase().startsWith("PROD");
    /** A device made by Huawei (whose own store stands in for Google Play). */
    public static final boolean isHuawei = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    /** The flavour that links to no app store: the China market one. */
    public static final boolean isMarketDisabled = isChinaMarket;
    /** The flavour on which the accessibility promo is never shown: the China market one. */
    public static final boolean isPromoSuppressed = isChinaMarket;

    /**
     * Moves the given epoch time to 23:59:59 of the same day in the default time zone. Fields 11,
     * 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. The millisecond field is left as it
     * was, so 10:00:00.250 becomes 23:59:59.250.
     */
    public static long endOfDay(long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        return calendar.getTimeInMillis();
    }

    public static String ensureScheme(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String string = str.trim();
        int iIndexOf = string.indexOf(58);
        String lowerCase = null;
        if (iIndexOf >= 1) {
            int i = 0;
            while (true) {
                if (i >= iIndexOf) {
                    lowerCase = string.substring(0, iIndexOf).toLowerCase(Locale.US);
                    break;
                }
                char cCharAt = string.charAt(i);
                // Stops at the first character not allowed in a scheme. At index 0 only letters
                // pass, so lowerCase stays null and the prefix is added.
                if ((cCharAt < 'a' || cCharAt > 'z') && ((cCharAt < 'A' || cCharAt > 'Z') && (i <= 0 || ((cCharAt < '0' || cCharAt > '9') && cCharAt != '+' && cCharAt != '-' && cCharAt != '.')))) {
                    break;
                }
                i++;
            }
        }
        return (lowerCase == null || lowerCase.length() == 0) ? "http://".concat(string) : string;
    }

    public static String formatDateTime(long j) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers; the output uses the default time zone.
        return new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.US).format(new Date(j));
    }

    /** Prints the throwable's stack trace; null prints nothing. */
    public static void printStackTrace(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    public static String getAppVersion() {
        String str2 = cachedVersion;
        if (str2 != null) {
            return str2;
        }
        try {
            Context applicationContext = ((KpmApplication) BaseKpmApplication.instance).getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            String packageName = applicationContext.getPackageName();
            // i is first the start index for indexOf and then holds the dot count; if the counting
            // guard is skipped it stays 0 and ".0" is appended.
            int i = 0;
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // String concatenation turns a null versionName into the text "null" here.
            String version = packageInfo.versionName + "." + packageInfo.versionCode;
            if (StringUtils2.isNullOrEmpty(version)) {
                cachedVersion = "9.2.117.28";
            } else {
                StringBuilder sb = new StringBuilder(version.length() + 2);
                sb.append(version);
                if (!StringUtils2.isNullOrEmpty(version) && !StringUtils2.isNullOrEmpty(".")) {
                    // Count the dots in the version string
                    int dotCount = 0;
                    while (true) {
                        int iIndexOf = version.indexOf(".", i);
                        if (iIndexOf == -1) {
                            break;
                        }
                        dotCount++;
                        i = iIndexOf + 1;
                    }
                    i = dotCount;
                }
                if (i < 4) {
                    sb.append(".0");
                }
                cachedVersion = sb.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return cachedVersion;
    }

    /**
     * On API 24 and later this is the first entry of the default LocaleList; earlier releases fall
     * back to Locale.getDefault().
     */
    public static Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        }
        return Locale.getDefault();
    }

    /**
     * Returns "" when the package cannot be found; versionName itself may still be null.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isAndroidNOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * True when at least one activity would handle the intent.
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // With MATCH_DEFAULT_ONLY, only activities that accept the default category count.
        return !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isTablet2(Context context) {
        return DurationUtils.getScreenConfig(context).isTablet();
    }

    /**
     * Sets the filter on the decor view's root, so touches that arrive while another visible
     * window covers this one are dropped; a null activity does nothing.
     */
    public static void disableTouchesWhenObscured(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            fragmentActivity
                    .getWindow()
                    .getDecorView()
                    .getRootView()
                    .setFilterTouchesWhenObscured(true);
        }
    }

    /**
     * Looks up the error sink from the main dependency component on every call and passes the
     * throwable to its onError.
     */
    public static void reportError(Throwable th) {
        ((MessageErrorSink) ((AppComponent) DependencyProvider.main()).errorSink.get()).onError(th);
    }

    /**
     * Loads from assets through the shared TypefaceCache: z picks "fonts/RM.TTF" when true and
     * "fonts/RL.TTF" when false.
     */
    public static Typeface getAppTypeface(Context context, boolean z) {
        return TypefaceCache.INSTANCE.getTypeface(
                context.getAssets(), z ? "fonts/RM.TTF" : "fonts/RL.TTF");
    }
}
