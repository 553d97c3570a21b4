package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Immutable set of theme colors. Each field holds a Compose Color as its packed long value, so
 * equals, hashCode and toString go through Color's static helpers rather than treating it as a
 * plain number. Two instances with the same colors are equal and hash alike, so palettes compare
 * by content, not by identity. Adding, removing or renaming a color means changing the fields, the
 * constructor, equals, hashCode and toString together. Leaving one out breaks the rule that equal
 * objects give equal hash codes, or gives misleading output.
 */
public final class UiKitColors {
    /**
     * Fields are grouped as text, icon, background, island fill, control background and line
     * colors. The constructor, equals, hashCode and toString all walk them in this same
     * declaration order.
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
    public final long backgroundPrimary;
    public final long backgroundSecondary;
    public final long backgroundElevation;
    public final long backgroundOverlay;
    public final long backgroundOverlaySoft;
    public final long fillIslandPrimary;
    public final long fillIslandSecondary;
    public final long fillIslandElevation;
    public final long fillIslandAttention;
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
    public final long lineSeparatorThin;
    public final long lineNeutralContrast;
    public final long lineStaticWhite;
    public final long lineStaticBlack;

    /**
     * Takes all 49 colors by position, in the exact order the fields are declared: j is
     * textPrimary, j23 is backgroundPrimary and j49 is lineStaticBlack. Every parameter is a plain
     * long, so two colors passed in swapped positions still compile and only show up as wrong
     * colors on screen. No value is checked or adjusted; whatever long arrives is stored as is.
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

    public final boolean equals(Object obj) {
        // The same instance is equal to itself, which skips all 49 comparisons.
        if (this == obj) {
            return true;
        }
        // Any other type is unequal, and so is null, because instanceof is false for null.
        if (!(obj instanceof UiKitColors)) {
            return false;
        }
        UiKitColors uiKitColors = (UiKitColors) obj;
        // Each color goes through Color.equals_impl0, which compares the packed long values. This
        // must cover exactly the fields that hashCode folds in. A field compared here but missing
        // from hashCode still keeps the contract, only with more collisions. A field hashed but
        // not compared here breaks it.
        return Color.equals_impl0(this.textPrimary, uiKitColors.textPrimary) && Color.equals_impl0(this.textSecondary, uiKitColors.textSecondary) && Color.equals_impl0(this.textDisabled, uiKitColors.textDisabled) && Color.equals_impl0(this.textMain, uiKitColors.textMain) && Color.equals_impl0(this.textInfo, uiKitColors.textInfo) && Color.equals_impl0(this.textDanger, uiKitColors.textDanger) && Color.equals_impl0(this.textPrimaryInvert, uiKitColors.textPrimaryInvert) && Color.equals_impl0(this.textStaticBlack, uiKitColors.textStaticBlack) && Color.equals_impl0(this.textStaticWhite, uiKitColors.textStaticWhite) && Color.equals_impl0(this.iconPrimary, uiKitColors.iconPrimary) && Color.equals_impl0(this.iconSecondary, uiKitColors.iconSecondary) && Color.equals_impl0(this.iconTertiary, uiKitColors.iconTertiary) && Color.equals_impl0(this.iconDisabled, uiKitColors.iconDisabled) && Color.equals_impl0(this.iconDisabledInvert, uiKitColors.iconDisabledInvert) && Color.equals_impl0(this.iconMain, uiKitColors.iconMain) && Color.equals_impl0(this.iconMainSecondary, uiKitColors.iconMainSecondary) && Color.equals_impl0(this.iconInfo, uiKitColors.iconInfo) && Color.equals_impl0(this.iconWarning, uiKitColors.iconWarning) && Color.equals_impl0(this.iconDanger, uiKitColors.iconDanger) && Color.equals_impl0(this.iconPrimaryInvert, uiKitColors.iconPrimaryInvert) && Color.equals_impl0(this.iconStaticBlack, uiKitColors.iconStaticBlack) && Color.equals_impl0(this.iconStaticWhite, uiKitColors.iconStaticWhite) && Color.equals_impl0(this.backgroundPrimary, uiKitColors.backgroundPrimary) && Color.equals_impl0(this.backgroundSecondary, uiKitColors.backgroundSecondary) && Color.equals_impl0(this.backgroundElevation, uiKitColors.backgroundElevation) && Color.equals_impl0(this.backgroundOverlay, uiKitColors.backgroundOverlay) && Color.equals_impl0(this.backgroundOverlaySoft, uiKitColors.backgroundOverlaySoft) && Color.equals_impl0(this.fillIslandPrimary, uiKitColors.fillIslandPrimary) && Color.equals_impl0(this.fillIslandSecondary, uiKitColors.fillIslandSecondary) && Color.equals_impl0(this.fillIslandElevation, uiKitColors.fillIslandElevation) && Color.equals_impl0(this.fillIslandAttention, uiKitColors.fillIslandAttention) && Color.equals_impl0(this.controlBGMain, uiKitColors.controlBGMain) && Color.equals_impl0(this.controlBGMainPressed, uiKitColors.controlBGMainPressed) && Color.equals_impl0(this.controlBGDanger, uiKitColors.controlBGDanger) && Color.equals_impl0(this.controlBGDangerSecondary, uiKitColors.controlBGDangerSecondary) && Color.equals_impl0(this.controlBGDangerPressed, uiKitColors.controlBGDangerPressed) && Color.equals_impl0(this.controlBGNeutralContrast, uiKitColors.controlBGNeutralContrast) && Color.equals_impl0(this.controlBGStaticWhite, uiKitColors.controlBGStaticWhite) && Color.equals_impl0(this.controlBGStaticBlack, uiKitColors.controlBGStaticBlack) && Color.equals_impl0(this.controlBGDisabled, uiKitColors.controlBGDisabled) && Color.equals_impl0(this.controlBGMainTransparent, uiKitColors.controlBGMainTransparent) && Color.equals_impl0(this.controlBGMainTransparentSoft, uiKitColors.controlBGMainTransparentSoft) && Color.equals_impl0(this.controlBGDangerTransparentSoft, uiKitColors.controlBGDangerTransparentSoft) && Color.equals_impl0(this.controlBGSecondaryActive, uiKitColors.controlBGSecondaryActive) && Color.equals_impl0(this.controlBGGrayTransparentStrong, uiKitColors.controlBGGrayTransparentStrong) && Color.equals_impl0(this.lineSeparatorThin, uiKitColors.lineSeparatorThin) && Color.equals_impl0(this.lineNeutralContrast, uiKitColors.lineNeutralContrast) && Color.equals_impl0(this.lineStaticWhite, uiKitColors.lineStaticWhite) && Color.equals_impl0(this.lineStaticBlack, uiKitColors.lineStaticBlack);
    }

    public final int hashCode() {
        // Starts from textPrimary's hash times 31 and folds in every following field in
        // declaration order, up to lineStaticWhite. lineStaticBlack's hash is added last, outside
        // the chain. Int multiplication and addition wrap silently on overflow, which is harmless
        // for a hash. Reordering the chain changes the numbers produced but not correctness, as
        // long as every field that equals compares is still included once.
        return Color.hashCode_impl(this.lineStaticBlack)
                + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Color.hashCode_impl(this.textPrimary) * 31, 31, this.textSecondary), 31, this.textDisabled), 31, this.textMain),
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

    public final String toString() {
        // Each color is rendered through Color.toString_impl, so the output describes the color
        // instead of printing the raw long.
        String textPrimaryString = Color.toString_impl(this.textPrimary);
        String textSecondaryString = Color.toString_impl(this.textSecondary);
        String textDisabledString = Color.toString_impl(this.textDisabled);
        String textMainString = Color.toString_impl(this.textMain);
        String textInfoString = Color.toString_impl(this.textInfo);
        String textDangerString = Color.toString_impl(this.textDanger);
        String textPrimaryInvertString = Color.toString_impl(this.textPrimaryInvert);
        String textStaticBlackString = Color.toString_impl(this.textStaticBlack);
        String textStaticWhiteString = Color.toString_impl(this.textStaticWhite);
        String iconPrimaryString = Color.toString_impl(this.iconPrimary);
        String iconSecondaryString = Color.toString_impl(this.iconSecondary);
        String iconTertiaryString = Color.toString_impl(this.iconTertiary);
        String iconDisabledString = Color.toString_impl(this.iconDisabled);
        String iconDisabledInvertString = Color.toString_impl(this.iconDisabledInvert);
        String iconMainString = Color.toString_impl(this.iconMain);
        String iconMainSecondaryString = Color.toString_impl(this.iconMainSecondary);
        String iconInfoString = Color.toString_impl(this.iconInfo);
        String iconWarningString = Color.toString_impl(this.iconWarning);
        String iconDangerString = Color.toString_impl(this.iconDanger);
        String iconPrimaryInvertString = Color.toString_impl(this.iconPrimaryInvert);
        String iconStaticBlackString = Color.toString_impl(this.iconStaticBlack);
        String iconStaticWhiteString = Color.toString_impl(this.iconStaticWhite);
        String backgroundPrimaryString = Color.toString_impl(this.backgroundPrimary);
        String backgroundSecondaryString = Color.toString_impl(this.backgroundSecondary);
        String backgroundElevationString = Color.toString_impl(this.backgroundElevation);
        String backgroundOverlayString = Color.toString_impl(this.backgroundOverlay);
        String backgroundOverlaySoftString = Color.toString_impl(this.backgroundOverlaySoft);
        String fillIslandPrimaryString = Color.toString_impl(this.fillIslandPrimary);
        String fillIslandSecondaryString = Color.toString_impl(this.fillIslandSecondary);
        String fillIslandElevationString = Color.toString_impl(this.fillIslandElevation);
        String fillIslandAttentionString = Color.toString_impl(this.fillIslandAttention);
        String controlBGMainString = Color.toString_impl(this.controlBGMain);
        String controlBGMainPressedString = Color.toString_impl(this.controlBGMainPressed);
        String controlBGDangerString = Color.toString_impl(this.controlBGDanger);
        String controlBGDangerSecondaryString = Color.toString_impl(this.controlBGDangerSecondary);
        String controlBGDangerPressedString = Color.toString_impl(this.controlBGDangerPressed);
        String controlBGNeutralContrastString = Color.toString_impl(this.controlBGNeutralContrast);
        String controlBGStaticWhiteString = Color.toString_impl(this.controlBGStaticWhite);
        String controlBGStaticBlackString = Color.toString_impl(this.controlBGStaticBlack);
        String controlBGDisabledString = Color.toString_impl(this.controlBGDisabled);
        String controlBGMainTransparentString = Color.toString_impl(this.controlBGMainTransparent);
        String controlBGMainTransparentSoftString = Color.toString_impl(this.controlBGMainTransparentSoft);
        String controlBGDangerTransparentSoftString = Color.toString_impl(this.controlBGDangerTransparentSoft);
        String controlBGSecondaryActiveString = Color.toString_impl(this.controlBGSecondaryActive);
        String controlBGGrayTransparentStrongString = Color.toString_impl(this.controlBGGrayTransparentStrong);
        String lineSeparatorThinString = Color.toString_impl(this.lineSeparatorThin);
        String lineNeutralContrastString = Color.toString_impl(this.lineNeutralContrast);
        String lineStaticWhiteString = Color.toString_impl(this.lineStaticWhite);
        String lineStaticBlackString = Color.toString_impl(this.lineStaticBlack);
        // The output has the form UiKitColors(textPrimary=..., textSecondary=..., ...,
        // lineStaticBlack=...). This first call writes a label, a value, a label, a value and then
        // the next label. Each later call appends a value, a label, the next value, and then the
        // label of the field after that, so every call begins with a value. A new field has to be
        // spliced in without breaking that alternation, or a label ends up next to the wrong
        // value.
        StringBuilder sb = StringConcat.begin("UiKitColors(textPrimary=", textPrimaryString, ", textSecondary=", textSecondaryString, ", textDisabled=");
        BuilderAppender.appendAll(sb, textDisabledString, ", textMain=", textMainString, ", textInfo=");
        BuilderAppender.appendAll(sb, textInfoString, ", textDanger=", textDangerString, ", textPrimaryInvert=");
        BuilderAppender.appendAll(sb, textPrimaryInvertString, ", textStaticBlack=", textStaticBlackString, ", textStaticWhite=");
        BuilderAppender.appendAll(sb, textStaticWhiteString, ", iconPrimary=", iconPrimaryString, ", iconSecondary=");
        BuilderAppender.appendAll(sb, iconSecondaryString, ", iconTertiary=", iconTertiaryString, ", iconDisabled=");
        BuilderAppender.appendAll(sb, iconDisabledString, ", iconDisabledInvert=", iconDisabledInvertString, ", iconMain=");
        BuilderAppender.appendAll(sb, iconMainString, ", iconMainSecondary=", iconMainSecondaryString, ", iconInfo=");
        BuilderAppender.appendAll(sb, iconInfoString, ", iconWarning=", iconWarningString, ", iconDanger=");
        BuilderAppender.appendAll(sb, iconDangerString, ", iconPrimaryInvert=", iconPrimaryInvertString, ", iconStaticBlack=");
        BuilderAppender.appendAll(sb, iconStaticBlackString, ", iconStaticWhite=", iconStaticWhiteString, ", backgroundPrimary=");
        BuilderAppender.appendAll(sb, backgroundPrimaryString, ", backgroundSecondary=", backgroundSecondaryString, ", backgroundElevation=");
        BuilderAppender.appendAll(sb, backgroundElevationString, ", backgroundOverlay=", backgroundOverlayString, ", backgroundOverlaySoft=");
        BuilderAppender.appendAll(sb, backgroundOverlaySoftString, ", fillIslandPrimary=", fillIslandPrimaryString, ", fillIslandSecondary=");
        BuilderAppender.appendAll(sb, fillIslandSecondaryString, ", fillIslandElevation=", fillIslandElevationString, ", fillIslandAttention=");
        BuilderAppender.appendAll(sb, fillIslandAttentionString, ", controlBGMain=", controlBGMainString, ", controlBGMainPressed=");
        BuilderAppender.appendAll(sb, controlBGMainPressedString, ", controlBGDanger=", controlBGDangerString, ", controlBGDangerSecondary=");
        BuilderAppender.appendAll(sb, controlBGDangerSecondaryString, ", controlBGDangerPressed=", controlBGDangerPressedString, ", controlBGNeutralContrast=");
        BuilderAppender.appendAll(sb, controlBGNeutralContrastString, ", controlBGStaticWhite=", controlBGStaticWhiteString, ", controlBGStaticBlack=");
        BuilderAppender.appendAll(sb, controlBGStaticBlackString, ", controlBGDisabled=", controlBGDisabledString, ", controlBGMainTransparent=");
        BuilderAppender.appendAll(sb, controlBGMainTransparentString, ", controlBGMainTransparentSoft=", controlBGMainTransparentSoftString, ", controlBGDangerTransparentSoft=");
        BuilderAppender.appendAll(sb, controlBGDangerTransparentSoftString, ", controlBGSecondaryActive=", controlBGSecondaryActiveString, ", controlBGGrayTransparentStrong=");
        BuilderAppender.appendAll(sb, controlBGGrayTransparentStrongString, ", lineSeparatorThin=", lineSeparatorThinString, ", lineNeutralContrast=");
        // This call ends with the label for lineStaticBlack, which is why only its value and the
        // closing bracket remain for the final step.
        BuilderAppender.appendAll(sb, lineNeutralContrastString, ", lineStaticWhite=", lineStaticWhiteString, ", lineStaticBlack=");
        // lineStaticBlack must stay last here, because its label was already written by the
        // previous call.
        return BuilderFinisher.finish(sb, lineStaticBlackString, ")");
    }
}
