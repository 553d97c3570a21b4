package com.dorrarex.passwordmanager.dictionary.timezone;

import unnamed.Identifiable;

/**
 * Timezones dictionary.
 *
 * The dictionary <b>does not</b> use daylight saving time (DST) here
 * (UK timezone is <code>+00:00</code> here, with DST it will be <code>+01:00</code>).
 */
public enum Timezone implements Identifiable {
    /** International Date Line West */
    UtcMinus1200(-12 * 60),
    /** Coordinated Universal Time-11 */
    UtcMinus1100(-11 * 60),
    /** Hawaii-Aleutian Standard Time */
    UtcMinus1000(-10 * 60),
    /** Alaska */
    UtcMinus0900(-9 * 60),
    /** Pacific Time */
    UtcMinus0800(-8 * 60),
    /** Mountain time */
    UtcMinus0700(-7 * 60),
    /** Central Time */
    UtcMinus0600(-6 * 60),
    /** Eastern Time */
    UtcMinus0500(-5 * 60),
    /** UTC-04:30 */
    UtcMinus0430(-4 * 60 - 30),
    /** Atlantic Time zone */
    UtcMinus0400(-4 * 60),
    /** Newfoundland Time zone */
    UtcMinus0330(-3 * 60 - 30),
    /** UTC-03:00 */
    UtcMinus0300(-3 * 60),
    /** UTC-02:00 */
    UtcMinus0200(-2 * 60),
    /** Azores Time zone / Cabo Verde Time Zone. */
    UtcMinus0100(-60),
    /** Coordinated Universal time. Western European Time zone / Greenwich Mean Time */
    Utc0000(0),
    /** UTC+01:00. Central European Time zone */
    UtcPlus0100(60),
    /** UTC+02:00. Eastern European Time zone */
    UtcPlus0200(2 * 60),
    /** UTC+03:00. East Africa Time zone */
    UtcPlus0300(3 * 60),
    /** UTC+03:30. Iran Standard Time zone */
    UtcPlus0330(3 * 60 + 30),
    /** UTC+04:00. Zone for Armenia, Azerbaijan, Georgia, Mauritius, Oman, Russia, Seychelles and UAE */
    UtcPlus0400(4 * 60),
    /** UTC+04:30. Time zone for Afghanistan */
    UtcPlus0430(4 * 60 + 30),
    /** UTC+05:00. Time zone for Kazakhstan (West), Pakistan, Tajikistan, Turkmenistan, Uzbekistan */
    UtcPlus0500(5 * 60),
    /** UTC+05:30. India Standard Time */
    UtcPlus0530(5 * 60 + 30),
    /** UTC+05:45. Nepal Time */
    UtcPlus0545(5 * 60 + 45),
    /** UTC+06:00 */
    UtcPlus0600(6 * 60),
    /** UTC+06:30. Myanmar Time */
    UtcPlus0630(6 * 60 + 30),
    /** UTC+07:00. Indochina Time */
    UtcPlus0700(7 * 60),
    /** UTC+08:00. China Standard Time/Australian Western Standard Time. It is also used in Malaysia, Brunei, Philippines, Singapore, Mongolia and Russia. */
    UtcPlus0800(8 * 60),
    /** UTC+09:00. Japan Standard Time, Korea Standard Time (also used in Indonesia and Russia), Timor-Leste Time */
    UtcPlus0900(9 * 60),
    /** UTC+09:30. Australian Central Standard Time */
    UtcPlus0930(9 * 60 + 30),
    /** UTC+10:00. Australian Eastern Standard Time. It is also used in Papua New Guinea, Guam, Saipan and Russia (Vladivostok, Khabarovsk, etc.). */
    UtcPlus1000(10 * 60),
    /** UTC+11:00. Used in Bougainville, New Caledonia, Russia plus some others. */
    UtcPlus1100(11 * 60),
    /** UTC+12:00. Fiji and Russia (Petropavlovsk-Kamchatsky Time) */
    UtcPlus1200(12 * 60),
    /** UTC+13:00. Apia Standard Time. */
    UtcPlus1300(13 * 60);

    /**
     * Offset from UTC in minutes, with west as negative, from -720 (UtcMinus1200) to 780
     * (UtcPlus1300). Western half-hours subtract both parts: UtcMinus0330 is -3 * 60 - 30 = -210,
     * not -150. Eastern ones add: UtcPlus0545 is 5 * 60 + 45 = 345.
     */
    private final int mId;

    @Override
    public Object getId() {
        // Boxed Integer minutes, for example -270 for UtcMinus0430.
        return this.mId;
    }

    /**
     * Every constant has a distinct offset, so a minute value identifies exactly one constant.
     */
    private Timezone(int id) {
        this.mId = id;
    }
}
