package com.dorrarex.uikit2.utils;

/**
 * Screen classes the kit lays its views out for: phone, 7" and 9" tablet, each in portrait or
 * landscape (resolved by unnamed.DurationUtils.getScreenConfig).
 */
public final class ScreenConfigUtils {

    private ScreenConfigUtils() {
    }

    public enum ScreenConfig {
        Phone(false, false),
        PhoneLand(false, true),
        Tablet7(true, false),
        Tablet7Land(true, true),
        Tablet9(true, false),
        Tablet9Land(true, true);

        private final boolean tablet;
        private final boolean landscape;

        ScreenConfig(boolean tablet, boolean landscape) {
            this.tablet = tablet;
            this.landscape = landscape;
        }

        public boolean isTablet() {
            return tablet;
        }

        public boolean isLandscape() {
            return landscape;
        }
    }
}
