/*
 * Holds a fixed palette of 49 colors, each kept as the packed long of a Compose Color. The
 * constructor fills every field once from positional arguments, and nothing changes them
 * afterwards. equals compares every field, hashCode folds every field into one int in declaration
 * order, and toString prints each color through ColorStrings. The constructor, equals, hashCode
 * and toString all walk the fields in the same order. A new color therefore has to be added to all
 * four, in the same position, to keep equality, hashing and printing in step.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Instances are immutable: all 49 fields are final longs that only the constructor writes. Because
 * equals and hashCode depend on nothing but these values, an instance can serve as a map or set
 * key.
 */
public final class UiKitColors {
    /**
     * The text colors take constructor arguments j through j9 in declaration order, so textPrimary
     * comes from j and textStaticWhite from j9.
     */
    public final long textPrimary;
    public final long textSecondary;
    public final long textDisabled;
    public final long textMain;
    public final long textInfo;
    public final long textDanger;
    public final long textPrimaryInvert;
    public final long textStaticBlack;
    public final long textStaticWhite;
    /**
     * The icon colors take j10 through j22: iconPrimary from j10, iconMain from j15 and
     * iconStaticWhite from j22.
     */
    public final long iconPrimary;
    public final long iconSecondary;
    public final long iconTertiary;
    public final long iconDisabled;
    public final long iconDisabledInvert;
    public final long iconMain;
    public final long iconMainSecondary;
    public final long iconInfo;
    public final long iconWarning;
    public final long iconDanger;
    public final long iconPrimaryInvert;
    public final long iconStaticBlack;
    public final long iconStaticWhite;
    /**
     * The background colors take j23 through j27, ending with backgroundOverlaySoft at j27.
     */
    public final long backgroundPrimary;
    public final long backgroundSecondary;
    public final long backgroundElevation;
    public final long backgroundOverlay;
    public final long backgroundOverlaySoft;
    /**
     * The island fill colors take j28 through j31, with fillIslandAttention at j31.
     */
    public final long fillIslandPrimary;
    public final long fillIslandSecondary;
    public final long fillIslandElevation;
    public final long fillIslandAttention;
    /**
     * The control background colors are the largest group, fourteen fields taking j32 through j45;
     * controlBGDisabled, for example, comes from j40.
     */
    public final long controlBGMain;
    public final long controlBGMainPressed;
    public final long controlBGDanger;
    public final long controlBGDangerSecondary;
    public final long controlBGDangerPressed;
    public final long controlBGNeutralContrast;
    public final long controlBGStaticWhite;
    public final long controlBGStaticBlack;
    public final long controlBGDisabled;
    public final long controlBGMainTransparent;
    public final long controlBGMainTransparentSoft;
    public final long controlBGDangerTransparentSoft;
    public final long controlBGSecondaryActive;
    public final long controlBGGrayTransparentStrong;
    /**
     * The line colors take the last four arguments, j46 through j49, so lineStaticBlack is set
     * from j49.
     */
    public final long lineSeparatorThin;
    public final long lineNeutralContrast;
    public final long lineStaticWhite;
    public final long lineStaticBlack;

    /**
     * Takes all 49 colors positionally and stores them without any check, so any long, including
     * 0, is accepted. Every parameter is a long, so two colors passed in swapped order still
     * compile and simply put each color under the other's name. Callers must match the field order
     * exactly: the sixth argument becomes textDanger and the thirty-first becomes
     * fillIslandAttention.
     */
    public UiKitColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29, long j30, long j31, long j32, long j33, long j34, long j35, long j36, long j37, long j38, long j39, long j40, long j41, long j42, long j43, long j44, long j45, long j46, long j47, long j48, long j49) {
        this.textPrimary = j;
        this.textSecondary = j2;
        this.textDisabled = j3;
        this.textMain = j4;
        this.textInfo = j5;
        this.textDanger = j6;
        this.textPrimaryInvert = j7;
        this.textStaticBlack = j8;
        this.textStaticWhite = j9;
        this.iconPrimary = j10;
        this.iconSecondary = j11;
        this.iconTertiary = j12;
        this.iconDisabled = j13;
        this.iconDisabledInvert = j14;
        this.iconMain = j15;
        this.iconMainSecondary = j16;
        this.iconInfo = j17;
        this.iconWarning = j18;
        this.iconDanger = j19;
        this.iconPrimaryInvert = j20;
        this.iconStaticBlack = j21;
        this.iconStaticWhite = j22;
        this.backgroundPrimary = j23;
        this.backgroundSecondary = j24;
        this.backgroundElevation = j25;
        this.backgroundOverlay = j26;
        this.backgroundOverlaySoft = j27;
        this.fillIslandPrimary = j28;
        this.fillIslandSecondary = j29;
        this.fillIslandElevation = j30;
        this.fillIslandAttention = j31;
        this.controlBGMain = j32;
        this.controlBGMainPressed = j33;
        this.controlBGDanger = j34;
        this.controlBGDangerSecondary = j35;
        this.controlBGDangerPressed = j36;
        this.controlBGNeutralContrast = j37;
        this.controlBGStaticWhite = j38;
        this.controlBGStaticBlack = j39;
        this.controlBGDisabled = j40;
        this.controlBGMainTransparent = j41;
        this.controlBGMainTransparentSoft = j42;
        this.controlBGDangerTransparentSoft = j43;
        this.controlBGSecondaryActive = j44;
        this.controlBGGrayTransparentStrong = j45;
        this.lineSeparatorThin = j46;
        this.lineNeutralContrast = j47;
        this.lineStaticWhite = j48;
        this.lineStaticBlack = j49;
    }

    /**
     * Value equality over the whole palette. Two instances built separately from the same 49
     * arguments are equal, while one differing color, even one that differs only in alpha, makes
     * them unequal.
     */
    public final boolean equals(Object obj) {
        // Same reference means every field matches, so the 49 comparisons are skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make this check asymmetric.
        if (!(obj instanceof UiKitColors)) {
            return false;
        }
        // The cast cannot fail once the instanceof check above has passed.
        UiKitColors uiKitColors = (UiKitColors) obj;
        // Each color is compared by its packed long value, as Color's equality does. This
        // must cover exactly the fields that hashCode folds in. A field compared here but missing
        // from hashCode still keeps the contract, only with more collisions. A field hashed but
        // not compared here breaks it.
        return this.textPrimary == uiKitColors.textPrimary && this.textSecondary == uiKitColors.textSecondary && this.textDisabled == uiKitColors.textDisabled && this.textMain == uiKitColors.textMain && this.textInfo == uiKitColors.textInfo && this.textDanger == uiKitColors.textDanger && this.textPrimaryInvert == uiKitColors.textPrimaryInvert && this.textStaticBlack == uiKitColors.textStaticBlack && this.textStaticWhite == uiKitColors.textStaticWhite && this.iconPrimary == uiKitColors.iconPrimary && this.iconSecondary == uiKitColors.iconSecondary && this.iconTertiary == uiKitColors.iconTertiary && this.iconDisabled == uiKitColors.iconDisabled && this.iconDisabledInvert == uiKitColors.iconDisabledInvert && this.iconMain == uiKitColors.iconMain && this.iconMainSecondary == uiKitColors.iconMainSecondary && this.iconInfo == uiKitColors.iconInfo && this.iconWarning == uiKitColors.iconWarning && this.iconDanger == uiKitColors.iconDanger && this.iconPrimaryInvert == uiKitColors.iconPrimaryInvert && this.iconStaticBlack == uiKitColors.iconStaticBlack && this.iconStaticWhite == uiKitColors.iconStaticWhite && this.backgroundPrimary == uiKitColors.backgroundPrimary && this.backgroundSecondary == uiKitColors.backgroundSecondary && this.backgroundElevation == uiKitColors.backgroundElevation && this.backgroundOverlay == uiKitColors.backgroundOverlay && this.backgroundOverlaySoft == uiKitColors.backgroundOverlaySoft && this.fillIslandPrimary == uiKitColors.fillIslandPrimary && this.fillIslandSecondary == uiKitColors.fillIslandSecondary && this.fillIslandElevation == uiKitColors.fillIslandElevation && this.fillIslandAttention == uiKitColors.fillIslandAttention && this.controlBGMain == uiKitColors.controlBGMain && this.controlBGMainPressed == uiKitColors.controlBGMainPressed && this.controlBGDanger == uiKitColors.controlBGDanger && this.controlBGDangerSecondary == uiKitColors.controlBGDangerSecondary && this.controlBGDangerPressed == uiKitColors.controlBGDangerPressed && this.controlBGNeutralContrast == uiKitColors.controlBGNeutralContrast && this.controlBGStaticWhite == uiKitColors.controlBGStaticWhite && this.controlBGStaticBlack == uiKitColors.controlBGStaticBlack && this.controlBGDisabled == uiKitColors.controlBGDisabled && this.controlBGMainTransparent == uiKitColors.controlBGMainTransparent && this.controlBGMainTransparentSoft == uiKitColors.controlBGMainTransparentSoft && this.controlBGDangerTransparentSoft == uiKitColors.controlBGDangerTransparentSoft && this.controlBGSecondaryActive == uiKitColors.controlBGSecondaryActive && this.controlBGGrayTransparentStrong == uiKitColors.controlBGGrayTransparentStrong && this.lineSeparatorThin == uiKitColors.lineSeparatorThin && this.lineNeutralContrast == uiKitColors.lineNeutralContrast && this.lineStaticWhite == uiKitColors.lineStaticWhite && this.lineStaticBlack == uiKitColors.lineStaticBlack;
    }

    /**
     * Folds in all 49 fields, the same set that equals compares, so palettes that equals accepts
     * feed identical inputs to every step of the hash.
     */
    public final int hashCode() {
        // The innermost expression seeds the hash with Long.hashCode(textPrimary) times 31. Each
        // enclosing HashCombiner.combine takes that running int, the multiplier 31 and the next
        // field, from textSecondary through lineStaticWhite in declaration order, 47 calls in all;
        // lineStaticBlack is added after the chain. Long.hashCode XORs the two halves of the long,
        // so a textPrimary of 0x0000000100000002 hashes to 1 ^ 2 = 3 and seeds the chain with 93.
        // Int arithmetic wraps on overflow, which hashing tolerates.
        return Long.hashCode(this.lineStaticBlack)
                + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Long.hashCode(this.textPrimary) * 31, 31, this.textSecondary), 31, this.textDisabled), 31, this.textMain),
                31, this.textInfo), 31, this.textDanger), 31, this.textPrimaryInvert), 31, this.textStaticBlack), 31, this.textStaticWhite),
                31, this.iconPrimary), 31, this.iconSecondary), 31, this.iconTertiary), 31, this.iconDisabled), 31, this.iconDisabledInvert),
                31, this.iconMain), 31, this.iconMainSecondary), 31, this.iconInfo), 31, this.iconWarning), 31, this.iconDanger),
                31, this.iconPrimaryInvert), 31, this.iconStaticBlack), 31, this.iconStaticWhite), 31, this.backgroundPrimary),
                31, this.backgroundSecondary), 31, this.backgroundElevation), 31, this.backgroundOverlay), 31, this.backgroundOverlaySoft),
                31, this.fillIslandPrimary), 31, this.fillIslandSecondary), 31, this.fillIslandElevation), 31, this.fillIslandAttention),
                31, this.controlBGMain), 31, this.controlBGMainPressed), 31, this.controlBGDanger), 31, this.controlBGDangerSecondary),
                31, this.controlBGDangerPressed), 31, this.controlBGNeutralContrast), 31, this.controlBGStaticWhite), 31, this.controlBGStaticBlack),
                31, this.controlBGDisabled), 31, this.controlBGMainTransparent), 31, this.controlBGMainTransparentSoft),
                31, this.controlBGDangerTransparentSoft), 31, this.controlBGSecondaryActive), 31, this.controlBGGrayTransparentStrong),
                31, this.lineSeparatorThin), 31, this.lineNeutralContrast), 31, this.lineStaticWhite);
    }

    /**
     * Builds a string of the form UiKitColors(textPrimary=..., textSecondary=..., ...,
     * lineStaticBlack=...), with the fields in declaration order.
     */
    public final String toString() {
        // Each color is rendered as Color prints it, so the output describes the color
        // instead of printing the raw long.
        String textPrimaryString = ColorStrings.colorString(this.textPrimary);
        // Each local is named after its field, and the appends below pair it with a label by hand.
        // Handing a local to the wrong slot would print one color under another field's name,
        // which the compiler cannot catch since all are Strings.
        String textSecondaryString = ColorStrings.colorString(this.textSecondary);
        String textDisabledString = ColorStrings.colorString(this.textDisabled);
        String textMainString = ColorStrings.colorString(this.textMain);
        String textInfoString = ColorStrings.colorString(this.textInfo);
        String textDangerString = ColorStrings.colorString(this.textDanger);
        String textPrimaryInvertString = ColorStrings.colorString(this.textPrimaryInvert);
        String textStaticBlackString = ColorStrings.colorString(this.textStaticBlack);
        String textStaticWhiteString = ColorStrings.colorString(this.textStaticWhite);
        String iconPrimaryString = ColorStrings.colorString(this.iconPrimary);
        String iconSecondaryString = ColorStrings.colorString(this.iconSecondary);
        String iconTertiaryString = ColorStrings.colorString(this.iconTertiary);
        String iconDisabledString = ColorStrings.colorString(this.iconDisabled);
        String iconDisabledInvertString = ColorStrings.colorString(this.iconDisabledInvert);
        String iconMainString = ColorStrings.colorString(this.iconMain);
        String iconMainSecondaryString = ColorStrings.colorString(this.iconMainSecondary);
        String iconInfoString = ColorStrings.colorString(this.iconInfo);
        String iconWarningString = ColorStrings.colorString(this.iconWarning);
        String iconDangerString = ColorStrings.colorString(this.iconDanger);
        String iconPrimaryInvertString = ColorStrings.colorString(this.iconPrimaryInvert);
        String iconStaticBlackString = ColorStrings.colorString(this.iconStaticBlack);
        String iconStaticWhiteString = ColorStrings.colorString(this.iconStaticWhite);
        String backgroundPrimaryString = ColorStrings.colorString(this.backgroundPrimary);
        String backgroundSecondaryString = ColorStrings.colorString(this.backgroundSecondary);
        String backgroundElevationString = ColorStrings.colorString(this.backgroundElevation);
        String backgroundOverlayString = ColorStrings.colorString(this.backgroundOverlay);
        String backgroundOverlaySoftString = ColorStrings.colorString(this.backgroundOverlaySoft);
        String fillIslandPrimaryString = ColorStrings.colorString(this.fillIslandPrimary);
        String fillIslandSecondaryString = ColorStrings.colorString(this.fillIslandSecondary);
        String fillIslandElevationString = ColorStrings.colorString(this.fillIslandElevation);
        String fillIslandAttentionString = ColorStrings.colorString(this.fillIslandAttention);
        String controlBGMainString = ColorStrings.colorString(this.controlBGMain);
        String controlBGMainPressedString = ColorStrings.colorString(this.controlBGMainPressed);
        String controlBGDangerString = ColorStrings.colorString(this.controlBGDanger);
        String controlBGDangerSecondaryString = ColorStrings.colorString(this.controlBGDangerSecondary);
        String controlBGDangerPressedString = ColorStrings.colorString(this.controlBGDangerPressed);
        String controlBGNeutralContrastString = ColorStrings.colorString(this.controlBGNeutralContrast);
        String controlBGStaticWhiteString = ColorStrings.colorString(this.controlBGStaticWhite);
        String controlBGStaticBlackString = ColorStrings.colorString(this.controlBGStaticBlack);
        String controlBGDisabledString = ColorStrings.colorString(this.controlBGDisabled);
        String controlBGMainTransparentString = ColorStrings.colorString(this.controlBGMainTransparent);
        String controlBGMainTransparentSoftString = ColorStrings.colorString(this.controlBGMainTransparentSoft);
        String controlBGDangerTransparentSoftString = ColorStrings.colorString(this.controlBGDangerTransparentSoft);
        String controlBGSecondaryActiveString = ColorStrings.colorString(this.controlBGSecondaryActive);
        String controlBGGrayTransparentStrongString = ColorStrings.colorString(this.controlBGGrayTransparentStrong);
        String lineSeparatorThinString = ColorStrings.colorString(this.lineSeparatorThin);
        String lineNeutralContrastString = ColorStrings.colorString(this.lineNeutralContrast);
        String lineStaticWhiteString = ColorStrings.colorString(this.lineStaticWhite);
        // The last local belongs to lineStaticBlack, the one field that hashCode adds outside its
        // combine chain.
        String lineStaticBlackString = ColorStrings.colorString(this.lineStaticBlack);
        // The builder starts with the class name and the first label. Every appendAll call then
        // adds a value, a label, a value and a label, so each call ends on a label whose value
        // opens the next call. For color strings A and B, the first call leaves
        // UiKitColors(textPrimary=A, textSecondary=B, textDisabled= in sb.
        StringBuilder sb = StringBuilders.of("UiKitColors(textPrimary=");
        // The return values of these calls are discarded; they matter only through what they
        // append to sb.
        StringBuilders.appendAll(sb, textPrimaryString, ", textSecondary=", textSecondaryString, ", textDisabled=");
        StringBuilders.appendAll(sb, textDisabledString, ", textMain=", textMainString, ", textInfo=");
        StringBuilders.appendAll(sb, textInfoString, ", textDanger=", textDangerString, ", textPrimaryInvert=");
        StringBuilders.appendAll(sb, textPrimaryInvertString, ", textStaticBlack=", textStaticBlackString, ", textStaticWhite=");
        StringBuilders.appendAll(sb, textStaticWhiteString, ", iconPrimary=", iconPrimaryString, ", iconSecondary=");
        StringBuilders.appendAll(sb, iconSecondaryString, ", iconTertiary=", iconTertiaryString, ", iconDisabled=");
        StringBuilders.appendAll(sb, iconDisabledString, ", iconDisabledInvert=", iconDisabledInvertString, ", iconMain=");
        StringBuilders.appendAll(sb, iconMainString, ", iconMainSecondary=", iconMainSecondaryString, ", iconInfo=");
        StringBuilders.appendAll(sb, iconInfoString, ", iconWarning=", iconWarningString, ", iconDanger=");
        StringBuilders.appendAll(sb, iconDangerString, ", iconPrimaryInvert=", iconPrimaryInvertString, ", iconStaticBlack=");
        StringBuilders.appendAll(sb, iconStaticBlackString, ", iconStaticWhite=", iconStaticWhiteString, ", backgroundPrimary=");
        StringBuilders.appendAll(sb, backgroundPrimaryString, ", backgroundSecondary=", backgroundSecondaryString, ", backgroundElevation=");
        StringBuilders.appendAll(sb, backgroundElevationString, ", backgroundOverlay=", backgroundOverlayString, ", backgroundOverlaySoft=");
        StringBuilders.appendAll(sb, backgroundOverlaySoftString, ", fillIslandPrimary=", fillIslandPrimaryString, ", fillIslandSecondary=");
        StringBuilders.appendAll(sb, fillIslandSecondaryString, ", fillIslandElevation=", fillIslandElevationString, ", fillIslandAttention=");
        StringBuilders.appendAll(sb, fillIslandAttentionString, ", controlBGMain=", controlBGMainString, ", controlBGMainPressed=");
        StringBuilders.appendAll(sb, controlBGMainPressedString, ", controlBGDanger=", controlBGDangerString, ", controlBGDangerSecondary=");
        StringBuilders.appendAll(sb, controlBGDangerSecondaryString, ", controlBGDangerPressed=", controlBGDangerPressedString, ", controlBGNeutralContrast=");
        StringBuilders.appendAll(sb, controlBGNeutralContrastString, ", controlBGStaticWhite=", controlBGStaticWhiteString, ", controlBGStaticBlack=");
        StringBuilders.appendAll(sb, controlBGStaticBlackString, ", controlBGDisabled=", controlBGDisabledString, ", controlBGMainTransparent=");
        StringBuilders.appendAll(sb, controlBGMainTransparentString, ", controlBGMainTransparentSoft=", controlBGMainTransparentSoftString, ", controlBGDangerTransparentSoft=");
        StringBuilders.appendAll(sb, controlBGDangerTransparentSoftString, ", controlBGSecondaryActive=", controlBGSecondaryActiveString, ", controlBGGrayTransparentStrong=");
        StringBuilders.appendAll(sb, controlBGGrayTransparentStrongString, ", lineSeparatorThin=", lineSeparatorThinString, ", lineNeutralContrast=");
        // This call leaves sb ending with the lineStaticBlack label, so the final call must supply
        // that value.
        StringBuilders.appendAll(sb, lineNeutralContrastString, ", lineStaticWhite=", lineStaticWhiteString, ", lineStaticBlack=");
        // Appends the last value and the closing parenthesis; only this call's return value is
        // used as the method's result.
        return StringBuilders.appendAll(sb, lineStaticBlackString, ")");
    }
}
