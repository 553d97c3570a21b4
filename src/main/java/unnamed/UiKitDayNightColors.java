/*
 * Holds an immutable set of 67 long tokens, each in its own named slot and fixed at construction
 * by one positional constructor. The type acts as a value: equals compares every token pair,
 * hashCode folds every token into one int through HashCombiner, and toString prints each token by
 * name after passing it through ColorStrings.colorString. No state is shared and no call order is
 * needed, since every field is final and no method changes one. The 67 tokens appear in the same
 * declared order in the fields, the constructor parameters, the equality checks, the hash chain
 * and the printed text.
 */
package unnamed;



/**
 * Declared final so no subclass can add state, which lets equals use instanceof and still treat
 * both sides the same way.
 */
public final class UiKitDayNightColors {
    /**
     * All 67 tokens share one declaration and the primitive type long, so each is stored unboxed
     * and read directly by equals, hashCode and toString. This order is the order every other
     * member uses; fillTertiary, for example, sits after fillHexagonal rather than next to
     * fillSecondary, and the constructor, the comparisons, the hash chain and the printed labels
     * all follow that sequence. Adding a token means adding it to the fields, the constructor,
     * equals, hashCode and toString.
     */
    public final long textPrimary, textSecondary, textTertiary, textDisabled, textQuaternary, textHexagonal, textSeptenary, textYellow, textPrimaryInvert, textPrimaryStatic, textQuinary, iconStaticWhite, fillPrimary, fillSecondary, fillQuaternary, fillQuinary, fillHexagonal, fillTertiary, fillSeptenary, fillOctonary, fillStaticSnackbar, backgroundPrimary, backgroundIslandPrimary, backgroundSecondary, backgroundIslandSecondary, backgroundElevation, backgroundIslandElevation, backgroundIslandInner, backgroundPrimaryInvert, backgroundIslandPrimaryInvert, backgroundSecondaryInvert, backgroundIslandSecondaryInvert, backgroundElevationInvert, backgroundIslandElevationInvert, backgroundIslandInnerInvert, backgroundOverlay, standardPrimary, standardSecondary, standardTertiary, standardDisabled, standardQuaternary, standardQuinary, standardSeptenary, standardHexagonal, mainPrimary, mainSecondary, mainTertiary, mainMain10, mainMain20, mainMain40, alertPrimary, alertSecondary, alertTertiary, alertAlert10, alertAlert20, attentionPrimary, attentionSecondary, attentionTertiary, attentionAttention10, attentionAttention50, auxiliaryPrimary, auxiliarySecondary, auxiliaryTertiary, auxiliaryAuxiliary10, tiersPlus, tiersStandard, tiersPremium;

    /**
     * Takes all 67 tokens by position, in the field order above, and stores each one unchanged,
     * with no checks, defaults or conversion. Every parameter is a long, so passing two tokens in
     * swapped positions still compiles and only shows up as a wrong value in the wrong slot;
     * callers must match the order parameter by parameter. Any long is accepted, including zero
     * and negative values. The object holds no setters, so a different set of tokens needs a new
     * instance.
     */
    public UiKitDayNightColors(long textPrimary, long textSecondary, long textTertiary, long textDisabled, long textQuaternary, long textHexagonal, long textSeptenary, long textYellow, long textPrimaryInvert, long textPrimaryStatic, long textQuinary, long iconStaticWhite, long fillPrimary, long fillSecondary, long fillQuaternary, long fillQuinary, long fillHexagonal, long fillTertiary, long fillSeptenary, long fillOctonary, long fillStaticSnackbar, long backgroundPrimary, long backgroundIslandPrimary, long backgroundSecondary, long backgroundIslandSecondary, long backgroundElevation, long backgroundIslandElevation, long backgroundIslandInner, long backgroundPrimaryInvert, long backgroundIslandPrimaryInvert, long backgroundSecondaryInvert, long backgroundIslandSecondaryInvert, long backgroundElevationInvert, long backgroundIslandElevationInvert, long backgroundIslandInnerInvert, long backgroundOverlay, long standardPrimary, long standardSecondary, long standardTertiary, long standardDisabled, long standardQuaternary, long standardQuinary, long standardSeptenary, long standardHexagonal, long mainPrimary, long mainSecondary, long mainTertiary, long mainMain10, long mainMain20, long mainMain40, long alertPrimary, long alertSecondary, long alertTertiary, long alertAlert10, long alertAlert20, long attentionPrimary, long attentionSecondary, long attentionTertiary, long attentionAttention10, long attentionAttention50, long auxiliaryPrimary, long auxiliarySecondary, long auxiliaryTertiary, long auxiliaryAuxiliary10, long tiersPlus, long tiersStandard, long tiersPremium) {
        // The first eleven tokens form the text group, from textPrimary to textQuinary, followed
        // by a single icon token.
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
        // The only icon token sits between the text and fill groups, and every member below keeps
        // it in that position.
        this.iconStaticWhite = iconStaticWhite;
        // Nine fill tokens follow, ending with fillStaticSnackbar; fillTertiary is stored sixth of
        // these, after fillHexagonal.
        this.fillPrimary = fillPrimary;
        this.fillSecondary = fillSecondary;
        this.fillQuaternary = fillQuaternary;
        this.fillQuinary = fillQuinary;
        this.fillHexagonal = fillHexagonal;
        this.fillTertiary = fillTertiary;
        this.fillSeptenary = fillSeptenary;
        this.fillOctonary = fillOctonary;
        this.fillStaticSnackbar = fillStaticSnackbar;
        // Fifteen background tokens follow: seven plain ones, then seven Invert counterparts in
        // the same relative order, then backgroundOverlay.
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
        // Eight standard tokens; here standardSeptenary is stored before standardHexagonal, the
        // reverse of the text group, which stores textHexagonal before textSeptenary.
        this.standardPrimary = standardPrimary;
        this.standardSecondary = standardSecondary;
        this.standardTertiary = standardTertiary;
        this.standardDisabled = standardDisabled;
        this.standardQuaternary = standardQuaternary;
        this.standardQuinary = standardQuinary;
        this.standardSeptenary = standardSeptenary;
        this.standardHexagonal = standardHexagonal;
        // Six main tokens: three ranked ones, then mainMain10, mainMain20 and mainMain40.
        this.mainPrimary = mainPrimary;
        this.mainSecondary = mainSecondary;
        this.mainTertiary = mainTertiary;
        this.mainMain10 = mainMain10;
        this.mainMain20 = mainMain20;
        this.mainMain40 = mainMain40;
        // Five alert tokens, the last two being alertAlert10 and alertAlert20.
        this.alertPrimary = alertPrimary;
        this.alertSecondary = alertSecondary;
        this.alertTertiary = alertTertiary;
        this.alertAlert10 = alertAlert10;
        this.alertAlert20 = alertAlert20;
        // Five attention tokens, ending with attentionAttention10 and attentionAttention50.
        this.attentionPrimary = attentionPrimary;
        this.attentionSecondary = attentionSecondary;
        this.attentionTertiary = attentionTertiary;
        this.attentionAttention10 = attentionAttention10;
        this.attentionAttention50 = attentionAttention50;
        // Four auxiliary tokens, the last being auxiliaryAuxiliary10.
        this.auxiliaryPrimary = auxiliaryPrimary;
        this.auxiliarySecondary = auxiliarySecondary;
        this.auxiliaryTertiary = auxiliaryTertiary;
        this.auxiliaryAuxiliary10 = auxiliaryAuxiliary10;
        // The three tier tokens close the list; tiersPremium, the last, is the one hashCode adds
        // outside the HashCombiner chain.
        this.tiersPlus = tiersPlus;
        this.tiersStandard = tiersStandard;
        // After this last assignment every final field holds its argument; Java requires each
        // final field to be assigned exactly once before the constructor returns.
        this.tiersPremium = tiersPremium;
    }

    /**
     * Two instances are equal only when all 67 token pairs hold the same long, bit for bit, with
     * no tolerance for nearby values. The order of the checks affects only how soon a mismatch is
     * found, never the answer. The set of fields compared here must stay the same as the set
     * hashed in hashCode, or two equal objects could report different hashes.
     */
    @Override
    public final boolean equals(Object other) {
        // Same reference: every token trivially matches, so the 67 comparisons are skipped.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; since the class is final, only another UiKitDayNightColors passes.
        if (!(other instanceof UiKitDayNightColors)) {
            // A mismatched type returns false before any field is read, so comparing with a String
            // or a boxed Long never throws.
            return false;
        }
        // The instanceof test above guarantees this cast succeeds.
        UiKitDayNightColors otherColors = (UiKitDayNightColors) other;
        // Compares the packed values, as Color's equality does, giving the same answer as comparing the boxed
        // Color objects. Tokens are checked in declaration order, and the method returns at the
        // first pair that differs.
        if (this.textPrimary != otherColors.textPrimary) {
            return false;
        }
        if (this.textSecondary != otherColors.textSecondary) {
            return false;
        }
        if (this.textTertiary != otherColors.textTertiary) {
            return false;
        }
        if (this.textDisabled != otherColors.textDisabled) {
            return false;
        }
        if (this.textQuaternary != otherColors.textQuaternary) {
            return false;
        }
        if (this.textHexagonal != otherColors.textHexagonal) {
            return false;
        }
        if (this.textSeptenary != otherColors.textSeptenary) {
            return false;
        }
        if (this.textYellow != otherColors.textYellow) {
            return false;
        }
        if (this.textPrimaryInvert != otherColors.textPrimaryInvert) {
            return false;
        }
        if (this.textPrimaryStatic != otherColors.textPrimaryStatic) {
            return false;
        }
        if (this.textQuinary != otherColors.textQuinary) {
            return false;
        }
        if (this.iconStaticWhite != otherColors.iconStaticWhite) {
            return false;
        }
        // Fill comparisons keep the stored order, so fillTertiary is checked after fillHexagonal.
        if (this.fillPrimary != otherColors.fillPrimary) {
            return false;
        }
        if (this.fillSecondary != otherColors.fillSecondary) {
            return false;
        }
        if (this.fillQuaternary != otherColors.fillQuaternary) {
            return false;
        }
        if (this.fillQuinary != otherColors.fillQuinary) {
            return false;
        }
        if (this.fillHexagonal != otherColors.fillHexagonal) {
            return false;
        }
        if (this.fillTertiary != otherColors.fillTertiary) {
            return false;
        }
        if (this.fillSeptenary != otherColors.fillSeptenary) {
            return false;
        }
        if (this.fillOctonary != otherColors.fillOctonary) {
            return false;
        }
        if (this.fillStaticSnackbar != otherColors.fillStaticSnackbar) {
            return false;
        }
        // Background checks cover the seven plain tokens, their seven Invert counterparts and then
        // backgroundOverlay.
        if (this.backgroundPrimary != otherColors.backgroundPrimary) {
            return false;
        }
        if (this.backgroundIslandPrimary != otherColors.backgroundIslandPrimary) {
            return false;
        }
        if (this.backgroundSecondary != otherColors.backgroundSecondary) {
            return false;
        }
        if (this.backgroundIslandSecondary != otherColors.backgroundIslandSecondary) {
            return false;
        }
        if (this.backgroundElevation != otherColors.backgroundElevation) {
            return false;
        }
        if (this.backgroundIslandElevation != otherColors.backgroundIslandElevation) {
            return false;
        }
        if (this.backgroundIslandInner != otherColors.backgroundIslandInner) {
            return false;
        }
        if (this.backgroundPrimaryInvert != otherColors.backgroundPrimaryInvert) {
            return false;
        }
        if (this.backgroundIslandPrimaryInvert != otherColors.backgroundIslandPrimaryInvert) {
            return false;
        }
        if (this.backgroundSecondaryInvert != otherColors.backgroundSecondaryInvert) {
            return false;
        }
        if (this.backgroundIslandSecondaryInvert != otherColors.backgroundIslandSecondaryInvert) {
            return false;
        }
        if (this.backgroundElevationInvert != otherColors.backgroundElevationInvert) {
            return false;
        }
        if (this.backgroundIslandElevationInvert != otherColors.backgroundIslandElevationInvert) {
            return false;
        }
        if (this.backgroundIslandInnerInvert != otherColors.backgroundIslandInnerInvert) {
            return false;
        }
        if (this.backgroundOverlay != otherColors.backgroundOverlay) {
            return false;
        }
        // Standard checks end with standardHexagonal, after standardSeptenary, matching the field
        // order.
        if (this.standardPrimary != otherColors.standardPrimary) {
            return false;
        }
        if (this.standardSecondary != otherColors.standardSecondary) {
            return false;
        }
        if (this.standardTertiary != otherColors.standardTertiary) {
            return false;
        }
        if (this.standardDisabled != otherColors.standardDisabled) {
            return false;
        }
        if (this.standardQuaternary != otherColors.standardQuaternary) {
            return false;
        }
        if (this.standardQuinary != otherColors.standardQuinary) {
            return false;
        }
        if (this.standardSeptenary != otherColors.standardSeptenary) {
            return false;
        }
        if (this.standardHexagonal != otherColors.standardHexagonal) {
            return false;
        }
        // Main checks cover the three ranked tokens before mainMain10, mainMain20 and mainMain40.
        if (this.mainPrimary != otherColors.mainPrimary) {
            return false;
        }
        if (this.mainSecondary != otherColors.mainSecondary) {
            return false;
        }
        if (this.mainTertiary != otherColors.mainTertiary) {
            return false;
        }
        if (this.mainMain10 != otherColors.mainMain10) {
            return false;
        }
        if (this.mainMain20 != otherColors.mainMain20) {
            return false;
        }
        if (this.mainMain40 != otherColors.mainMain40) {
            return false;
        }
        if (this.alertPrimary != otherColors.alertPrimary) {
            return false;
        }
        if (this.alertSecondary != otherColors.alertSecondary) {
            return false;
        }
        if (this.alertTertiary != otherColors.alertTertiary) {
            return false;
        }
        if (this.alertAlert10 != otherColors.alertAlert10) {
            return false;
        }
        if (this.alertAlert20 != otherColors.alertAlert20) {
            return false;
        }
        if (this.attentionPrimary != otherColors.attentionPrimary) {
            return false;
        }
        if (this.attentionSecondary != otherColors.attentionSecondary) {
            return false;
        }
        if (this.attentionTertiary != otherColors.attentionTertiary) {
            return false;
        }
        if (this.attentionAttention10 != otherColors.attentionAttention10) {
            return false;
        }
        if (this.attentionAttention50 != otherColors.attentionAttention50) {
            return false;
        }
        if (this.auxiliaryPrimary != otherColors.auxiliaryPrimary) {
            return false;
        }
        if (this.auxiliarySecondary != otherColors.auxiliarySecondary) {
            return false;
        }
        if (this.auxiliaryTertiary != otherColors.auxiliaryTertiary) {
            return false;
        }
        if (this.auxiliaryAuxiliary10 != otherColors.auxiliaryAuxiliary10) {
            return false;
        }
        // The three tier tokens are checked last, matching their place at the end of the field
        // list.
        if (this.tiersPlus != otherColors.tiersPlus) {
            return false;
        }
        if (this.tiersStandard != otherColors.tiersStandard) {
            return false;
        }
        if (this.tiersPremium != otherColors.tiersPremium) {
            return false;
        }
        // Reached only when none of the 67 comparisons found a difference, for example for two
        // instances built from identical argument lists.
        return true;
    }

    /**
     * Produces an int from all 67 tokens: textPrimary forms the seed, 65 HashCombiner.combine
     * calls take textSecondary through tiersStandard, and Long.hashCode of tiersPremium is added
     * to the result of the outermost call instead of passing through combine. Long.hashCode XORs a
     * long's high and low 32-bit halves, so a token of 0x0000000100000002 hashes to 1 ^ 2 = 3. Int
     * multiplication and addition wrap on overflow without error. A new token must be placed at
     * its declared position in this chain and must also be compared in equals.
     */
    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. The seed is textPrimary's hash times 31; for
        // example, a hash of 5 gives a seed of 155. Each HashCombiner.combine call then takes the running
        // value, 31 and the next token. The first call takes textSecondary and the last takes
        // tiersStandard.
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                Long.hashCode(this.textPrimary) * 31, 31, this.textSecondary), 31, this.textTertiary), 31, this.textDisabled), 31, this.textQuaternary), 31, this.textHexagonal),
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
                + Long.hashCode(this.tiersPremium);
    }

    /**
     * Builds one line listing every token as name=value in declared order, each value passed
     * through ColorStrings.colorString rather than printed as a raw long. The result has the shape
     * UiKitDayNightColors(textPrimary=..., textSecondary=..., ..., tiersPremium=...), with 67
     * pairs separated by a comma and a space.
     */
    @Override
    public final String toString() {
        // The builder starts with the class name, the opening parenthesis and the first label, so
        // only the first token has no leading separator.
        StringBuilder rawBuilder = new StringBuilder("UiKitDayNightColors(textPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.textPrimary));
        // Each later token gets its own comma-and-space label, so removing a token means removing
        // both its label line and its value line.
        rawBuilder.append(", textSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.textSecondary));
        rawBuilder.append(", textTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.textTertiary));
        rawBuilder.append(", textDisabled=");
        rawBuilder.append(ColorStrings.colorString(this.textDisabled));
        rawBuilder.append(", textQuaternary=");
        rawBuilder.append(ColorStrings.colorString(this.textQuaternary));
        rawBuilder.append(", textHexagonal=");
        rawBuilder.append(ColorStrings.colorString(this.textHexagonal));
        rawBuilder.append(", textSeptenary=");
        rawBuilder.append(ColorStrings.colorString(this.textSeptenary));
        rawBuilder.append(", textYellow=");
        rawBuilder.append(ColorStrings.colorString(this.textYellow));
        rawBuilder.append(", textPrimaryInvert=");
        rawBuilder.append(ColorStrings.colorString(this.textPrimaryInvert));
        rawBuilder.append(", textPrimaryStatic=");
        rawBuilder.append(ColorStrings.colorString(this.textPrimaryStatic));
        rawBuilder.append(", textQuinary=");
        rawBuilder.append(ColorStrings.colorString(this.textQuinary));
        // The icon token prints between the text and fill groups, matching where it is stored.
        rawBuilder.append(", iconStaticWhite=");
        rawBuilder.append(ColorStrings.colorString(this.iconStaticWhite));
        rawBuilder.append(", fillPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.fillPrimary));
        rawBuilder.append(", fillSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.fillSecondary));
        rawBuilder.append(", fillQuaternary=");
        rawBuilder.append(ColorStrings.colorString(this.fillQuaternary));
        rawBuilder.append(", fillQuinary=");
        rawBuilder.append(ColorStrings.colorString(this.fillQuinary));
        rawBuilder.append(", fillHexagonal=");
        rawBuilder.append(ColorStrings.colorString(this.fillHexagonal));
        rawBuilder.append(", fillTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.fillTertiary));
        rawBuilder.append(", fillSeptenary=");
        rawBuilder.append(ColorStrings.colorString(this.fillSeptenary));
        rawBuilder.append(", fillOctonary=");
        rawBuilder.append(ColorStrings.colorString(this.fillOctonary));
        rawBuilder.append(", fillStaticSnackbar=");
        rawBuilder.append(ColorStrings.colorString(this.fillStaticSnackbar));
        // Background labels print the seven plain tokens, then their Invert counterparts, then
        // backgroundOverlay.
        rawBuilder.append(", backgroundPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundPrimary));
        rawBuilder.append(", backgroundIslandPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandPrimary));
        rawBuilder.append(", backgroundSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundSecondary));
        rawBuilder.append(", backgroundIslandSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandSecondary));
        rawBuilder.append(", backgroundElevation=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundElevation));
        rawBuilder.append(", backgroundIslandElevation=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandElevation));
        rawBuilder.append(", backgroundIslandInner=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandInner));
        rawBuilder.append(", backgroundPrimaryInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundPrimaryInvert));
        rawBuilder.append(", backgroundIslandPrimaryInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandPrimaryInvert));
        rawBuilder.append(", backgroundSecondaryInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundSecondaryInvert));
        rawBuilder.append(", backgroundIslandSecondaryInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandSecondaryInvert));
        rawBuilder.append(", backgroundElevationInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundElevationInvert));
        rawBuilder.append(", backgroundIslandElevationInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandElevationInvert));
        rawBuilder.append(", backgroundIslandInnerInvert=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundIslandInnerInvert));
        rawBuilder.append(", backgroundOverlay=");
        rawBuilder.append(ColorStrings.colorString(this.backgroundOverlay));
        // Standard labels print standardSeptenary before standardHexagonal, the reverse of the
        // text group's order.
        rawBuilder.append(", standardPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.standardPrimary));
        rawBuilder.append(", standardSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.standardSecondary));
        rawBuilder.append(", standardTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.standardTertiary));
        rawBuilder.append(", standardDisabled=");
        rawBuilder.append(ColorStrings.colorString(this.standardDisabled));
        rawBuilder.append(", standardQuaternary=");
        rawBuilder.append(ColorStrings.colorString(this.standardQuaternary));
        rawBuilder.append(", standardQuinary=");
        rawBuilder.append(ColorStrings.colorString(this.standardQuinary));
        rawBuilder.append(", standardSeptenary=");
        rawBuilder.append(ColorStrings.colorString(this.standardSeptenary));
        rawBuilder.append(", standardHexagonal=");
        rawBuilder.append(ColorStrings.colorString(this.standardHexagonal));
        // Main labels print the three ranked tokens first, then mainMain10, mainMain20 and
        // mainMain40.
        rawBuilder.append(", mainPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.mainPrimary));
        rawBuilder.append(", mainSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.mainSecondary));
        rawBuilder.append(", mainTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.mainTertiary));
        rawBuilder.append(", mainMain10=");
        rawBuilder.append(ColorStrings.colorString(this.mainMain10));
        rawBuilder.append(", mainMain20=");
        rawBuilder.append(ColorStrings.colorString(this.mainMain20));
        rawBuilder.append(", mainMain40=");
        rawBuilder.append(ColorStrings.colorString(this.mainMain40));
        rawBuilder.append(", alertPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.alertPrimary));
        rawBuilder.append(", alertSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.alertSecondary));
        rawBuilder.append(", alertTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.alertTertiary));
        rawBuilder.append(", alertAlert10=");
        rawBuilder.append(ColorStrings.colorString(this.alertAlert10));
        rawBuilder.append(", alertAlert20=");
        rawBuilder.append(ColorStrings.colorString(this.alertAlert20));
        rawBuilder.append(", attentionPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.attentionPrimary));
        rawBuilder.append(", attentionSecondary=");
        rawBuilder.append(ColorStrings.colorString(this.attentionSecondary));
        rawBuilder.append(", attentionTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.attentionTertiary));
        rawBuilder.append(", attentionAttention10=");
        rawBuilder.append(ColorStrings.colorString(this.attentionAttention10));
        rawBuilder.append(", attentionAttention50=");
        rawBuilder.append(ColorStrings.colorString(this.attentionAttention50));
        rawBuilder.append(", auxiliaryPrimary=");
        rawBuilder.append(ColorStrings.colorString(this.auxiliaryPrimary));
        rawBuilder.append(", auxiliarySecondary=");
        rawBuilder.append(ColorStrings.colorString(this.auxiliarySecondary));
        rawBuilder.append(", auxiliaryTertiary=");
        rawBuilder.append(ColorStrings.colorString(this.auxiliaryTertiary));
        rawBuilder.append(", auxiliaryAuxiliary10=");
        rawBuilder.append(ColorStrings.colorString(this.auxiliaryAuxiliary10));
        rawBuilder.append(", tiersPlus=");
        rawBuilder.append(ColorStrings.colorString(this.tiersPlus));
        rawBuilder.append(", tiersStandard=");
        rawBuilder.append(ColorStrings.colorString(this.tiersStandard));
        rawBuilder.append(", tiersPremium=");
        rawBuilder.append(ColorStrings.colorString(this.tiersPremium));
        // The closing parenthesis is appended as a single char after the last value, tiersPremium.
        rawBuilder.append(')');
        // A new String is built on every call; nothing is cached between calls.
        return rawBuilder.toString();
    }
}
