package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Every field is final and assigned once in the constructor, so an instance never changes after
 * construction. Once it is built, it can be passed around and shared as a fixed palette.
 */
public final class UiKitDayNightColors {
    /**
     * Each long holds a Compose Color in its packed 64-bit form, not a plain ARGB number. Compare,
     * hash and print these values through Color's helpers, as the methods below do, rather than as
     * raw longs.
     */
    public final long textPrimary, textSecondary, textTertiary, textDisabled, textQuaternary, textHexagonal, textSeptenary, textYellow, textPrimaryInvert, textPrimaryStatic, textQuinary, iconStaticWhite, fillPrimary, fillSecondary, fillQuaternary, fillQuinary, fillHexagonal, fillTertiary, fillSeptenary, fillOctonary, fillStaticSnackbar, backgroundPrimary, backgroundIslandPrimary, backgroundSecondary, backgroundIslandSecondary, backgroundElevation, backgroundIslandElevation, backgroundIslandInner, backgroundPrimaryInvert, backgroundIslandPrimaryInvert, backgroundSecondaryInvert, backgroundIslandSecondaryInvert, backgroundElevationInvert, backgroundIslandElevationInvert, backgroundIslandInnerInvert, backgroundOverlay, standardPrimary, standardSecondary, standardTertiary, standardDisabled, standardQuaternary, standardQuinary, standardSeptenary, standardHexagonal, mainPrimary, mainSecondary, mainTertiary, mainMain10, mainMain20, mainMain40, alertPrimary, alertSecondary, alertTertiary, alertAlert10, alertAlert20, attentionPrimary, attentionSecondary, attentionTertiary, attentionAttention10, attentionAttention50, auxiliaryPrimary, auxiliarySecondary, auxiliaryTertiary, auxiliaryAuxiliary10, tiersPlus, tiersStandard, tiersPremium;

    /**
     * Takes 67 values of one type, in field order. The compiler cannot catch two swapped
     * arguments, so callers must follow this order exactly. No value is checked, so any long is
     * stored as given.
     */
    public UiKitDayNightColors(long textPrimary, long textSecondary, long textTertiary, long textDisabled, long textQuaternary, long textHexagonal, long textSeptenary, long textYellow, long textPrimaryInvert, long textPrimaryStatic, long textQuinary, long iconStaticWhite, long fillPrimary, long fillSecondary, long fillQuaternary, long fillQuinary, long fillHexagonal, long fillTertiary, long fillSeptenary, long fillOctonary, long fillStaticSnackbar, long backgroundPrimary, long backgroundIslandPrimary, long backgroundSecondary, long backgroundIslandSecondary, long backgroundElevation, long backgroundIslandElevation, long backgroundIslandInner, long backgroundPrimaryInvert, long backgroundIslandPrimaryInvert, long backgroundSecondaryInvert, long backgroundIslandSecondaryInvert, long backgroundElevationInvert, long backgroundIslandElevationInvert, long backgroundIslandInnerInvert, long backgroundOverlay, long standardPrimary, long standardSecondary, long standardTertiary, long standardDisabled, long standardQuaternary, long standardQuinary, long standardSeptenary, long standardHexagonal, long mainPrimary, long mainSecondary, long mainTertiary, long mainMain10, long mainMain20, long mainMain40, long alertPrimary, long alertSecondary, long alertTertiary, long alertAlert10, long alertAlert20, long attentionPrimary, long attentionSecondary, long attentionTertiary, long attentionAttention10, long attentionAttention50, long auxiliaryPrimary, long auxiliarySecondary, long auxiliaryTertiary, long auxiliaryAuxiliary10, long tiersPlus, long tiersStandard, long tiersPremium) {
        // A new token needs a parameter, an assignment, an equals check, a hashCode step and a
        // toString entry. If a token is hashed but not compared in equals, equal instances can
        // hash differently. If equals leaves it out, palettes that differ only there compare
        // equal.
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textDisabled = textDisabled;
        this.textQuaternary = textQuaternary;
        this.textHexagonal = textHexagonal;
        this.textSeptenary = textSeptenary;
        this.textYellow = textYellow;
        this.textPrimaryInvert = textPrimaryInvert;
        this.textPrimaryStatic = textPrimaryStatic;
        this.textQuinary = textQuinary;
        this.iconStaticWhite = iconStaticWhite;
        this.fillPrimary = fillPrimary;
        this.fillSecondary = fillSecondary;
        this.fillQuaternary = fillQuaternary;
        this.fillQuinary = fillQuinary;
        this.fillHexagonal = fillHexagonal;
        this.fillTertiary = fillTertiary;
        this.fillSeptenary = fillSeptenary;
        this.fillOctonary = fillOctonary;
        this.fillStaticSnackbar = fillStaticSnackbar;
        this.backgroundPrimary = backgroundPrimary;
        this.backgroundIslandPrimary = backgroundIslandPrimary;
        this.backgroundSecondary = backgroundSecondary;
        this.backgroundIslandSecondary = backgroundIslandSecondary;
        this.backgroundElevation = backgroundElevation;
        this.backgroundIslandElevation = backgroundIslandElevation;
        this.backgroundIslandInner = backgroundIslandInner;
        this.backgroundPrimaryInvert = backgroundPrimaryInvert;
        this.backgroundIslandPrimaryInvert = backgroundIslandPrimaryInvert;
        this.backgroundSecondaryInvert = backgroundSecondaryInvert;
        this.backgroundIslandSecondaryInvert = backgroundIslandSecondaryInvert;
        this.backgroundElevationInvert = backgroundElevationInvert;
        this.backgroundIslandElevationInvert = backgroundIslandElevationInvert;
        this.backgroundIslandInnerInvert = backgroundIslandInnerInvert;
        this.backgroundOverlay = backgroundOverlay;
        this.standardPrimary = standardPrimary;
        this.standardSecondary = standardSecondary;
        this.standardTertiary = standardTertiary;
        this.standardDisabled = standardDisabled;
        this.standardQuaternary = standardQuaternary;
        this.standardQuinary = standardQuinary;
        this.standardSeptenary = standardSeptenary;
        this.standardHexagonal = standardHexagonal;
        this.mainPrimary = mainPrimary;
        this.mainSecondary = mainSecondary;
        this.mainTertiary = mainTertiary;
        this.mainMain10 = mainMain10;
        this.mainMain20 = mainMain20;
        this.mainMain40 = mainMain40;
        this.alertPrimary = alertPrimary;
        this.alertSecondary = alertSecondary;
        this.alertTertiary = alertTertiary;
        this.alertAlert10 = alertAlert10;
        this.alertAlert20 = alertAlert20;
        this.attentionPrimary = attentionPrimary;
        this.attentionSecondary = attentionSecondary;
        this.attentionTertiary = attentionTertiary;
        this.attentionAttention10 = attentionAttention10;
        this.attentionAttention50 = attentionAttention50;
        this.auxiliaryPrimary = auxiliaryPrimary;
        this.auxiliarySecondary = auxiliarySecondary;
        this.auxiliaryTertiary = auxiliaryTertiary;
        this.auxiliaryAuxiliary10 = auxiliaryAuxiliary10;
        this.tiersPlus = tiersPlus;
        this.tiersStandard = tiersStandard;
        this.tiersPremium = tiersPremium;
    }

    /**
     * Value equality over all 67 tokens. The class is final, so the instanceof test is enough to
     * keep the relation symmetric.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity short-cut: an instance compared with itself skips all 67 token comparisons.
        if (this == other) {
            return true;
        }
        // This also rejects null, because instanceof is false for a null reference.
        if (!(other instanceof UiKitDayNightColors)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check above has already passed.
        UiKitDayNightColors otherColors = (UiKitDayNightColors) other;
        // Compares the packed values through Color, giving the same answer as comparing the boxed
        // Color objects. Tokens are checked in declaration order, and the method returns at the
        // first pair that differs.
        if (!Color.equals_impl0(this.textPrimary, otherColors.textPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.textSecondary, otherColors.textSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.textTertiary, otherColors.textTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.textDisabled, otherColors.textDisabled)) {
            return false;
        }
        if (!Color.equals_impl0(this.textQuaternary, otherColors.textQuaternary)) {
            return false;
        }
        if (!Color.equals_impl0(this.textHexagonal, otherColors.textHexagonal)) {
            return false;
        }
        if (!Color.equals_impl0(this.textSeptenary, otherColors.textSeptenary)) {
            return false;
        }
        if (!Color.equals_impl0(this.textYellow, otherColors.textYellow)) {
            return false;
        }
        if (!Color.equals_impl0(this.textPrimaryInvert, otherColors.textPrimaryInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.textPrimaryStatic, otherColors.textPrimaryStatic)) {
            return false;
        }
        if (!Color.equals_impl0(this.textQuinary, otherColors.textQuinary)) {
            return false;
        }
        if (!Color.equals_impl0(this.iconStaticWhite, otherColors.iconStaticWhite)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillPrimary, otherColors.fillPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillSecondary, otherColors.fillSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillQuaternary, otherColors.fillQuaternary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillQuinary, otherColors.fillQuinary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillHexagonal, otherColors.fillHexagonal)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillTertiary, otherColors.fillTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillSeptenary, otherColors.fillSeptenary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillOctonary, otherColors.fillOctonary)) {
            return false;
        }
        if (!Color.equals_impl0(this.fillStaticSnackbar, otherColors.fillStaticSnackbar)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundPrimary, otherColors.backgroundPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandPrimary, otherColors.backgroundIslandPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundSecondary, otherColors.backgroundSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandSecondary, otherColors.backgroundIslandSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundElevation, otherColors.backgroundElevation)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandElevation, otherColors.backgroundIslandElevation)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandInner, otherColors.backgroundIslandInner)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundPrimaryInvert, otherColors.backgroundPrimaryInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandPrimaryInvert, otherColors.backgroundIslandPrimaryInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundSecondaryInvert, otherColors.backgroundSecondaryInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandSecondaryInvert, otherColors.backgroundIslandSecondaryInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundElevationInvert, otherColors.backgroundElevationInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandElevationInvert, otherColors.backgroundIslandElevationInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundIslandInnerInvert, otherColors.backgroundIslandInnerInvert)) {
            return false;
        }
        if (!Color.equals_impl0(this.backgroundOverlay, otherColors.backgroundOverlay)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardPrimary, otherColors.standardPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardSecondary, otherColors.standardSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardTertiary, otherColors.standardTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardDisabled, otherColors.standardDisabled)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardQuaternary, otherColors.standardQuaternary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardQuinary, otherColors.standardQuinary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardSeptenary, otherColors.standardSeptenary)) {
            return false;
        }
        if (!Color.equals_impl0(this.standardHexagonal, otherColors.standardHexagonal)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainPrimary, otherColors.mainPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainSecondary, otherColors.mainSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainTertiary, otherColors.mainTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainMain10, otherColors.mainMain10)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainMain20, otherColors.mainMain20)) {
            return false;
        }
        if (!Color.equals_impl0(this.mainMain40, otherColors.mainMain40)) {
            return false;
        }
        if (!Color.equals_impl0(this.alertPrimary, otherColors.alertPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.alertSecondary, otherColors.alertSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.alertTertiary, otherColors.alertTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.alertAlert10, otherColors.alertAlert10)) {
            return false;
        }
        if (!Color.equals_impl0(this.alertAlert20, otherColors.alertAlert20)) {
            return false;
        }
        if (!Color.equals_impl0(this.attentionPrimary, otherColors.attentionPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.attentionSecondary, otherColors.attentionSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.attentionTertiary, otherColors.attentionTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.attentionAttention10, otherColors.attentionAttention10)) {
            return false;
        }
        if (!Color.equals_impl0(this.attentionAttention50, otherColors.attentionAttention50)) {
            return false;
        }
        if (!Color.equals_impl0(this.auxiliaryPrimary, otherColors.auxiliaryPrimary)) {
            return false;
        }
        if (!Color.equals_impl0(this.auxiliarySecondary, otherColors.auxiliarySecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.auxiliaryTertiary, otherColors.auxiliaryTertiary)) {
            return false;
        }
        if (!Color.equals_impl0(this.auxiliaryAuxiliary10, otherColors.auxiliaryAuxiliary10)) {
            return false;
        }
        if (!Color.equals_impl0(this.tiersPlus, otherColors.tiersPlus)) {
            return false;
        }
        if (!Color.equals_impl0(this.tiersStandard, otherColors.tiersStandard)) {
            return false;
        }
        if (!Color.equals_impl0(this.tiersPremium, otherColors.tiersPremium)) {
            return false;
        }
        // Reaching this point means every one of the 67 token pairs matched.
        return true;
    }

    /**
     * Must stay consistent with equals. It reads exactly the same 67 tokens that equals compares,
     * so equal instances always produce the same hash.
     */
    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. The seed is textPrimary's hash times 31; for
        // example, a hash of 5 gives a seed of 155. Each combineHash call then takes the running
        // value, 31 and the next token. The first call takes textSecondary and the last takes
        // tiersStandard.
        return ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(ComposeNodeUpdater.combineHash(
                Color.hashCode_impl(this.textPrimary) * 31, 31, this.textSecondary), 31, this.textTertiary), 31, this.textDisabled), 31, this.textQuaternary), 31, this.textHexagonal),
                31, this.textSeptenary), 31, this.textYellow), 31, this.textPrimaryInvert), 31, this.textPrimaryStatic), 31, this.textQuinary),
                31, this.iconStaticWhite), 31, this.fillPrimary), 31, this.fillSecondary), 31, this.fillQuaternary), 31, this.fillQuinary),
                31, this.fillHexagonal), 31, this.fillTertiary), 31, this.fillSeptenary), 31, this.fillOctonary), 31, this.fillStaticSnackbar),
                31, this.backgroundPrimary), 31, this.backgroundIslandPrimary), 31, this.backgroundSecondary), 31, this.backgroundIslandSecondary), 31, this.backgroundElevation),
                31, this.backgroundIslandElevation), 31, this.backgroundIslandInner), 31, this.backgroundPrimaryInvert), 31, this.backgroundIslandPrimaryInvert), 31, this.backgroundSecondaryInvert),
                31, this.backgroundIslandSecondaryInvert), 31, this.backgroundElevationInvert), 31, this.backgroundIslandElevationInvert), 31, this.backgroundIslandInnerInvert), 31, this.backgroundOverlay),
                31, this.standardPrimary), 31, this.standardSecondary), 31, this.standardTertiary), 31, this.standardDisabled), 31, this.standardQuaternary),
                31, this.standardQuinary), 31, this.standardSeptenary), 31, this.standardHexagonal), 31, this.mainPrimary), 31, this.mainSecondary),
                31, this.mainTertiary), 31, this.mainMain10), 31, this.mainMain20), 31, this.mainMain40), 31, this.alertPrimary),
                31, this.alertSecondary), 31, this.alertTertiary), 31, this.alertAlert10), 31, this.alertAlert20), 31, this.attentionPrimary),
                31, this.attentionSecondary), 31, this.attentionTertiary), 31, this.attentionAttention10), 31, this.attentionAttention50), 31, this.auxiliaryPrimary),
                31, this.auxiliarySecondary), 31, this.auxiliaryTertiary), 31, this.auxiliaryAuxiliary10), 31, this.tiersPlus), 31, this.tiersStandard)
                + Color.hashCode_impl(this.tiersPremium);
    }

    /**
     * Produces UiKitDayNightColors(textPrimary=…, …, tiersPremium=…) with every token in
     * declaration order. Each value is rendered through Color's formatting rather than as the raw
     * packed long.
     */
    @Override
    public final String toString() {
        // The initial text already holds the class name and the first label. Every later step
        // appends a ", name=" label followed by its value.
        StringBuilder rawBuilder = new StringBuilder("UiKitDayNightColors(textPrimary=");
        rawBuilder.append(Color.toString_impl(this.textPrimary));
        rawBuilder.append(", textSecondary=");
        rawBuilder.append(Color.toString_impl(this.textSecondary));
        rawBuilder.append(", textTertiary=");
        rawBuilder.append(Color.toString_impl(this.textTertiary));
        rawBuilder.append(", textDisabled=");
        rawBuilder.append(Color.toString_impl(this.textDisabled));
        rawBuilder.append(", textQuaternary=");
        rawBuilder.append(Color.toString_impl(this.textQuaternary));
        rawBuilder.append(", textHexagonal=");
        rawBuilder.append(Color.toString_impl(this.textHexagonal));
        rawBuilder.append(", textSeptenary=");
        rawBuilder.append(Color.toString_impl(this.textSeptenary));
        rawBuilder.append(", textYellow=");
        rawBuilder.append(Color.toString_impl(this.textYellow));
        rawBuilder.append(", textPrimaryInvert=");
        rawBuilder.append(Color.toString_impl(this.textPrimaryInvert));
        rawBuilder.append(", textPrimaryStatic=");
        rawBuilder.append(Color.toString_impl(this.textPrimaryStatic));
        rawBuilder.append(", textQuinary=");
        rawBuilder.append(Color.toString_impl(this.textQuinary));
        rawBuilder.append(", iconStaticWhite=");
        rawBuilder.append(Color.toString_impl(this.iconStaticWhite));
        rawBuilder.append(", fillPrimary=");
        rawBuilder.append(Color.toString_impl(this.fillPrimary));
        rawBuilder.append(", fillSecondary=");
        rawBuilder.append(Color.toString_impl(this.fillSecondary));
        rawBuilder.append(", fillQuaternary=");
        rawBuilder.append(Color.toString_impl(this.fillQuaternary));
        rawBuilder.append(", fillQuinary=");
        rawBuilder.append(Color.toString_impl(this.fillQuinary));
        rawBuilder.append(", fillHexagonal=");
        rawBuilder.append(Color.toString_impl(this.fillHexagonal));
        rawBuilder.append(", fillTertiary=");
        rawBuilder.append(Color.toString_impl(this.fillTertiary));
        rawBuilder.append(", fillSeptenary=");
        rawBuilder.append(Color.toString_impl(this.fillSeptenary));
        rawBuilder.append(", fillOctonary=");
        rawBuilder.append(Color.toString_impl(this.fillOctonary));
        rawBuilder.append(", fillStaticSnackbar=");
        rawBuilder.append(Color.toString_impl(this.fillStaticSnackbar));
        rawBuilder.append(", backgroundPrimary=");
        rawBuilder.append(Color.toString_impl(this.backgroundPrimary));
        rawBuilder.append(", backgroundIslandPrimary=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandPrimary));
        rawBuilder.append(", backgroundSecondary=");
        rawBuilder.append(Color.toString_impl(this.backgroundSecondary));
        rawBuilder.append(", backgroundIslandSecondary=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandSecondary));
        rawBuilder.append(", backgroundElevation=");
        rawBuilder.append(Color.toString_impl(this.backgroundElevation));
        rawBuilder.append(", backgroundIslandElevation=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandElevation));
        rawBuilder.append(", backgroundIslandInner=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandInner));
        rawBuilder.append(", backgroundPrimaryInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundPrimaryInvert));
        rawBuilder.append(", backgroundIslandPrimaryInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandPrimaryInvert));
        rawBuilder.append(", backgroundSecondaryInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundSecondaryInvert));
        rawBuilder.append(", backgroundIslandSecondaryInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandSecondaryInvert));
        rawBuilder.append(", backgroundElevationInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundElevationInvert));
        rawBuilder.append(", backgroundIslandElevationInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandElevationInvert));
        rawBuilder.append(", backgroundIslandInnerInvert=");
        rawBuilder.append(Color.toString_impl(this.backgroundIslandInnerInvert));
        rawBuilder.append(", backgroundOverlay=");
        rawBuilder.append(Color.toString_impl(this.backgroundOverlay));
        rawBuilder.append(", standardPrimary=");
        rawBuilder.append(Color.toString_impl(this.standardPrimary));
        rawBuilder.append(", standardSecondary=");
        rawBuilder.append(Color.toString_impl(this.standardSecondary));
        rawBuilder.append(", standardTertiary=");
        rawBuilder.append(Color.toString_impl(this.standardTertiary));
        rawBuilder.append(", standardDisabled=");
        rawBuilder.append(Color.toString_impl(this.standardDisabled));
        rawBuilder.append(", standardQuaternary=");
        rawBuilder.append(Color.toString_impl(this.standardQuaternary));
        rawBuilder.append(", standardQuinary=");
        rawBuilder.append(Color.toString_impl(this.standardQuinary));
        rawBuilder.append(", standardSeptenary=");
        rawBuilder.append(Color.toString_impl(this.standardSeptenary));
        rawBuilder.append(", standardHexagonal=");
        rawBuilder.append(Color.toString_impl(this.standardHexagonal));
        rawBuilder.append(", mainPrimary=");
        rawBuilder.append(Color.toString_impl(this.mainPrimary));
        rawBuilder.append(", mainSecondary=");
        rawBuilder.append(Color.toString_impl(this.mainSecondary));
        rawBuilder.append(", mainTertiary=");
        rawBuilder.append(Color.toString_impl(this.mainTertiary));
        rawBuilder.append(", mainMain10=");
        rawBuilder.append(Color.toString_impl(this.mainMain10));
        rawBuilder.append(", mainMain20=");
        rawBuilder.append(Color.toString_impl(this.mainMain20));
        rawBuilder.append(", mainMain40=");
        rawBuilder.append(Color.toString_impl(this.mainMain40));
        rawBuilder.append(", alertPrimary=");
        rawBuilder.append(Color.toString_impl(this.alertPrimary));
        rawBuilder.append(", alertSecondary=");
        rawBuilder.append(Color.toString_impl(this.alertSecondary));
        rawBuilder.append(", alertTertiary=");
        rawBuilder.append(Color.toString_impl(this.alertTertiary));
        rawBuilder.append(", alertAlert10=");
        rawBuilder.append(Color.toString_impl(this.alertAlert10));
        rawBuilder.append(", alertAlert20=");
        rawBuilder.append(Color.toString_impl(this.alertAlert20));
        rawBuilder.append(", attentionPrimary=");
        rawBuilder.append(Color.toString_impl(this.attentionPrimary));
        rawBuilder.append(", attentionSecondary=");
        rawBuilder.append(Color.toString_impl(this.attentionSecondary));
        rawBuilder.append(", attentionTertiary=");
        rawBuilder.append(Color.toString_impl(this.attentionTertiary));
        rawBuilder.append(", attentionAttention10=");
        rawBuilder.append(Color.toString_impl(this.attentionAttention10));
        rawBuilder.append(", attentionAttention50=");
        rawBuilder.append(Color.toString_impl(this.attentionAttention50));
        rawBuilder.append(", auxiliaryPrimary=");
        rawBuilder.append(Color.toString_impl(this.auxiliaryPrimary));
        rawBuilder.append(", auxiliarySecondary=");
        rawBuilder.append(Color.toString_impl(this.auxiliarySecondary));
        rawBuilder.append(", auxiliaryTertiary=");
        rawBuilder.append(Color.toString_impl(this.auxiliaryTertiary));
        rawBuilder.append(", auxiliaryAuxiliary10=");
        rawBuilder.append(Color.toString_impl(this.auxiliaryAuxiliary10));
        rawBuilder.append(", tiersPlus=");
        rawBuilder.append(Color.toString_impl(this.tiersPlus));
        rawBuilder.append(", tiersStandard=");
        rawBuilder.append(Color.toString_impl(this.tiersStandard));
        rawBuilder.append(", tiersPremium=");
        rawBuilder.append(Color.toString_impl(this.tiersPremium));
        // Closes the parenthesis opened in the builder's initial text.
        rawBuilder.append(')');
        return rawBuilder.toString();
    }
}
