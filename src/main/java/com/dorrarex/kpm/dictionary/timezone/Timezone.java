/*
 * Fixed UTC offsets, each identified by the offset in its name expressed in minutes, which getId
 * returns boxed as an Integer.
 */
package com.dorrarex.kpm.dictionary.timezone;

import unnamed.Identifiable;

public enum Timezone implements Identifiable {
    /**
     * Each id is hours times 60 plus minutes, negative west of UTC: UtcMinus1200 is -12*60 = -720,
     * and UtcPlus0545 is 5*60+45 = 345.
     */
    UtcMinus1200(-720),
    UtcMinus1100(-660),
    UtcMinus1000(-600),
    UtcMinus0900(-540),
    UtcMinus0800(-480),
    UtcMinus0700(-420),
    UtcMinus0600(-360),
    UtcMinus0500(-300),
    UtcMinus0430(-270),
    UtcMinus0400(-240),
    UtcMinus0330(-210),
    UtcMinus0300(-180),
    UtcMinus0200(-120),
    UtcMinus0100(-60),
    Utc0000(0),
    UtcPlus0100(60),
    UtcPlus0200(120),
    UtcPlus0300(180),
    UtcPlus0330(210),
    UtcPlus0400(240),
    UtcPlus0430(270),
    UtcPlus0500(300),
    UtcPlus0530(330),
    UtcPlus0545(345),
    UtcPlus0600(360),
    UtcPlus0630(390),
    UtcPlus0700(420),
    UtcPlus0800(480),
    UtcPlus0900(540),
    UtcPlus0930(570),
    UtcPlus1000(600),
    UtcPlus1100(660),
    UtcPlus1200(720),
    UtcPlus1300(780);

    private final int mId;

    Timezone(final int aId) {
        mId = aId;
    }

    @Override
    public final Object getId() {
        return mId;
    }
}
