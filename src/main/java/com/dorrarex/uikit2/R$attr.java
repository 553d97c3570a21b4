/*
 * Holds the integer ids of style and theme attributes as public static final int fields, each
 * tagged @AnyRes so lint treats the value as a resource reference rather than a plain number.
 * Every id shares the high half 0x7f04, and its low 16 bits rise with the ASCII order of the field
 * names, so the values sort exactly as the names do. The indices are not contiguous. Most fields
 * are compile-time constants. A group of blank finals gets its value from the static initializer
 * when the class loads, so reads of those happen at run time and are not copied into the classes
 * that use them.
 */
package com.dorrarex.uikit2;

import androidx.annotation.AnyRes;

/**
 * Final, with only static members and a private constructor, so it works purely as a namespace:
 * code reads a field and passes the int wherever an attribute id is expected. An attribute id
 * names an attribute, not its value; the value comes from resolving the id against a theme or
 * style on the Android platform.
 */
public final class R$attr {

    /**
     * Index 0x0001 is the lowest one used here. Uppercase letters sort before lowercase in ASCII
     * ('S' is 0x53, 'a' is 0x61), so SharedValue comes before actionBarDivider. No field in this
     * class uses index 0x0000.
     */
    @AnyRes
    public static final int SharedValue = 0x7f040001;

    /**
     * A string sorts right after its own prefix, so SharedValueId follows SharedValue at 0x0002.
     * The next field, actionBarDivider, jumps to 0x0004, so index 0x0003 belongs to no field here.
     * Never find a neighbour's id by adding or subtracting one.
     */
    @AnyRes
    public static final int SharedValueId = 0x7f040002;

    /**
     * Starts the lowercase run. From here to the end, every lowercase name sorts after both
     * uppercase names above. Adding a new attribute that sorts earlier would move every later
     * index, which is why callers must always use these fields and never a literal number.
     */
    @AnyRes
    public static final int actionBarDivider = 0x7f040004;

    @AnyRes
    public static final int actionBarItemBackground = 0x7f040005;

    @AnyRes
    public static final int actionBarPopupTheme = 0x7f040006;

    @AnyRes
    public static final int actionBarSize = 0x7f040007;

    @AnyRes
    public static final int actionBarSplitStyle = 0x7f040008;

    @AnyRes
    public static final int actionBarStyle = 0x7f040009;

    @AnyRes
    public static final int actionBarTabBarStyle = 0x7f04000a;

    @AnyRes
    public static final int actionBarTabStyle = 0x7f04000b;

    @AnyRes
    public static final int actionBarTabTextStyle = 0x7f04000c;

    @AnyRes
    public static final int actionBarTheme = 0x7f04000d;

    @AnyRes
    public static final int actionBarWidgetTheme = 0x7f04000e;

    @AnyRes
    public static final int actionButtonStyle = 0x7f04000f;

    @AnyRes
    public static final int actionDropDownStyle = 0x7f040010;

    @AnyRes
    public static final int actionLayout = 0x7f040011;

    @AnyRes
    public static final int actionMenuTextAppearance = 0x7f040012;

    @AnyRes
    public static final int actionMenuTextColor = 0x7f040013;

    @AnyRes
    public static final int actionModeBackground = 0x7f040014;

    @AnyRes
    public static final int actionModeCloseButtonStyle = 0x7f040015;

    @AnyRes
    public static final int actionModeCloseContentDescription = 0x7f040016;

    @AnyRes
    public static final int actionModeCloseDrawable = 0x7f040017;

    @AnyRes
    public static final int actionModeCopyDrawable = 0x7f040018;

    @AnyRes
    public static final int actionModeCutDrawable = 0x7f040019;

    @AnyRes
    public static final int actionModeFindDrawable = 0x7f04001a;

    @AnyRes
    public static final int actionModePasteDrawable = 0x7f04001b;

    @AnyRes
    public static final int actionModePopupWindowStyle = 0x7f04001c;

    @AnyRes
    public static final int actionModeSelectAllDrawable = 0x7f04001d;

    @AnyRes
    public static final int actionModeShareDrawable = 0x7f04001e;

    @AnyRes
    public static final int actionModeSplitBackground = 0x7f04001f;

    @AnyRes
    public static final int actionModeStyle = 0x7f040020;

    @AnyRes
    public static final int actionModeTheme = 0x7f040021;

    @AnyRes
    public static final int actionModeWebSearchDrawable = 0x7f040022;

    @AnyRes
    public static final int actionOverflowButtonStyle = 0x7f040023;

    @AnyRes
    public static final int actionOverflowMenuStyle = 0x7f040024;

    @AnyRes
    public static final int actionProviderClass = 0x7f040025;

    @AnyRes
    public static final int actionText = 0x7f040026;

    @AnyRes
    public static final int actionTextColorAlpha = 0x7f040027;

    @AnyRes
    public static final int actionViewClass = 0x7f040028;

    /**
     * Highest index before the first gap in the lowercase run: the next field uses 0x7f04002b, not
     * 0x7f04002a.
     */
    @AnyRes
    public static final int activeIndicatorLabelPadding = 0x7f040029;

    /**
     * Index 0x002b, after activeIndicatorLabelPadding at 0x0029. Order is by name, not by the
     * widget an attribute belongs to, so unrelated attributes sit side by side.
     */
    @AnyRes
    public static final int activityChooserViewStyle = 0x7f04002b;

    @AnyRes
    public static final int addElevationShadow = 0x7f04002d;

    /**
     * additionalCardText (0x002e) comes before additional_bold (0x002f) because 'C' is 0x43 and
     * '_' is 0x5f in ASCII. Uppercase letters sort ahead of the underscore.
     */
    @AnyRes
    public static final int additionalCardText = 0x7f04002e;

    /**
     * Underscore names sort after any camel-case sibling with the same stem but before lowercase
     * letters, since '_' (0x5f) lies between 'Z' (0x5a) and 'a' (0x61). This places
     * additional_bold between additionalCardText and agreement_link_text.
     */
    @AnyRes
    public static final int additional_bold = 0x7f04002f;

    @AnyRes
    public static final int additional_required = 0x7f040030;

    @AnyRes
    public static final int additional_subtitle_text = 0x7f040031;

    @AnyRes
    public static final int additional_text = 0x7f040032;

    @AnyRes
    public static final int agreement_link_text = 0x7f040033;

    /**
     * agreement_link_text_items is agreement_link_text plus a suffix, so it takes the next index,
     * 0x0034, before agreement_text at 0x0035 ('l' < 't').
     */
    @AnyRes
    public static final int agreement_link_text_items = 0x7f040034;

    @AnyRes
    public static final int agreement_text = 0x7f040035;

    @AnyRes
    public static final int alertDialogButtonGroupStyle = 0x7f040036;

    @AnyRes
    public static final int alertDialogCenterButtons = 0x7f040037;

    @AnyRes
    public static final int alertDialogStyle = 0x7f040038;

    @AnyRes
    public static final int alertDialogTheme = 0x7f040039;

    @AnyRes
    public static final int allowStacking = 0x7f04003a;

    /**
     * alpha (0x003b) sorts before alphabeticModifiers (0x003c) because it is a prefix of that
     * name; shorter prefixes always take the lower index.
     */
    @AnyRes
    public static final int alpha = 0x7f04003b;

    @AnyRes
    public static final int alphabeticModifiers = 0x7f04003c;

    @AnyRes
    public static final int altSrc = 0x7f04003d;

    /**
     * Index 0x003f follows altSrc at 0x003d, so 0x003e is skipped; animateCircleAngleTo then skips
     * 0x0040 as well.
     */
    @AnyRes
    public static final int anchorView = 0x7f04003f;

    @AnyRes
    public static final int animateCircleAngleTo = 0x7f040041;

    @AnyRes
    public static final int animateMenuItems = 0x7f040042;

    @AnyRes
    public static final int animateNavigationIcon = 0x7f040043;

    @AnyRes
    public static final int animateRelativeTo = 0x7f040044;

    @AnyRes
    public static final int animationEnter = 0x7f040045;

    @AnyRes
    public static final int animationExit = 0x7f040046;

    @AnyRes
    public static final int animationMode = 0x7f040047;

    @AnyRes
    public static final int appBarLayoutStyle = 0x7f040048;

    @AnyRes
    public static final int applyMotionScene = 0x7f040049;

    @AnyRes
    public static final int arcMode = 0x7f04004a;

    @AnyRes
    public static final int arrowHeadLength = 0x7f04004c;

    @AnyRes
    public static final int arrowShaftLength = 0x7f04004d;

    @AnyRes
    public static final int attributeName = 0x7f04004e;

    @AnyRes
    public static final int autoAdjustToWithinGrandparentBounds = 0x7f04004f;

    @AnyRes
    public static final int autoCompleteMode = 0x7f040050;

    @AnyRes
    public static final int autoCompleteTextViewStyle = 0x7f040051;

    @AnyRes
    public static final int autoShowKeyboard = 0x7f040052;

    @AnyRes
    public static final int autoSizeMaxTextSize = 0x7f040053;

    @AnyRes
    public static final int autoSizeMinTextSize = 0x7f040054;

    @AnyRes
    public static final int autoSizePresetSizes = 0x7f040055;

    @AnyRes
    public static final int autoSizeStepGranularity = 0x7f040056;

    @AnyRes
    public static final int autoSizeTextType = 0x7f040057;

    @AnyRes
    public static final int autoTransition = 0x7f040058;

    /**
     * backHandlingEnabled is 0x005e while autoTransition above is 0x0058, a step of six. Five
     * indices in between belong to no field in this class.
     */
    @AnyRes
    public static final int backHandlingEnabled = 0x7f04005e;

    /**
     * background (0x005f) is a prefix of the eleven names after it, so each of them ranks later;
     * backgroundColor is 0x0060, and backgroundTintMode is 0x0069.
     */
    @AnyRes
    public static final int background = 0x7f04005f;

    @AnyRes
    public static final int backgroundColor = 0x7f040060;

    @AnyRes
    public static final int backgroundInsetBottom = 0x7f040061;

    @AnyRes
    public static final int backgroundInsetEnd = 0x7f040062;

    @AnyRes
    public static final int backgroundInsetStart = 0x7f040063;

    @AnyRes
    public static final int backgroundInsetTop = 0x7f040064;

    @AnyRes
    public static final int backgroundOverlayColorAlpha = 0x7f040065;

    @AnyRes
    public static final int backgroundSplit = 0x7f040066;

    @AnyRes
    public static final int backgroundStacked = 0x7f040067;

    @AnyRes
    public static final int backgroundTint = 0x7f040068;

    @AnyRes
    public static final int backgroundTintMode = 0x7f040069;

    /**
     * The badge* fields form one unbroken run from 0x006a to 0x007b. That run is contiguous only
     * because no other name falls alphabetically inside it, not because of any rule for grouping.
     */
    @AnyRes
    public static final int badgeBackgroundColor = 0x7f04006a;

    @AnyRes
    public static final int badgeGravity = 0x7f04006b;

    @AnyRes
    public static final int badgeHeight = 0x7f04006c;

    @AnyRes
    public static final int badgeRadius = 0x7f04006d;

    @AnyRes
    public static final int badgeShapeAppearance = 0x7f04006e;

    @AnyRes
    public static final int badgeShapeAppearanceOverlay = 0x7f04006f;

    @AnyRes
    public static final int badgeStyle = 0x7f040070;

    @AnyRes
    public static final int badgeText = 0x7f040071;

    @AnyRes
    public static final int badgeTextAppearance = 0x7f040072;

    @AnyRes
    public static final int badgeTextColor = 0x7f040073;

    @AnyRes
    public static final int badgeVerticalPadding = 0x7f040074;

    @AnyRes
    public static final int badgeWidePadding = 0x7f040075;

    @AnyRes
    public static final int badgeWidth = 0x7f040076;

    @AnyRes
    public static final int badgeWithTextHeight = 0x7f040077;

    @AnyRes
    public static final int badgeWithTextRadius = 0x7f040078;

    @AnyRes
    public static final int badgeWithTextShapeAppearance = 0x7f040079;

    @AnyRes
    public static final int badgeWithTextShapeAppearanceOverlay = 0x7f04007a;

    @AnyRes
    public static final int badgeWithTextWidth = 0x7f04007b;

    @AnyRes
    public static final int barLength = 0x7f04007c;

    @AnyRes
    public static final int barrierAllowsGoneWidgets = 0x7f04007d;

    @AnyRes
    public static final int barrierDirection = 0x7f04007e;

    @AnyRes
    public static final int barrierMargin = 0x7f04007f;

    /**
     * Names with an underscore after a lowercase stem, such as behavior_autoHide, are compared
     * character by character like any other. behavior_ sorts after barrierMargin because 'e'
     * (0x65) > 'a' (0x61).
     */
    @AnyRes
    public static final int behavior_autoHide = 0x7f040080;

    @AnyRes
    public static final int behavior_autoShrink = 0x7f040081;

    @AnyRes
    public static final int behavior_draggable = 0x7f040082;

    @AnyRes
    public static final int behavior_expandedOffset = 0x7f040083;

    @AnyRes
    public static final int behavior_fitToContents = 0x7f040084;

    @AnyRes
    public static final int behavior_halfExpandedRatio = 0x7f040085;

    @AnyRes
    public static final int behavior_hideable = 0x7f040086;

    @AnyRes
    public static final int behavior_overlapTop = 0x7f040087;

    @AnyRes
    public static final int behavior_peekHeight = 0x7f040088;

    @AnyRes
    public static final int behavior_saveFlags = 0x7f040089;

    @AnyRes
    public static final int behavior_significantVelocityThreshold = 0x7f04008a;

    @AnyRes
    public static final int behavior_skipCollapsed = 0x7f04008b;

    @AnyRes
    public static final int blendSrc = 0x7f04008c;

    @AnyRes
    public static final int borderRound = 0x7f04008d;

    @AnyRes
    public static final int borderRoundPercent = 0x7f04008e;

    @AnyRes
    public static final int borderWidth = 0x7f04008f;

    @AnyRes
    public static final int borderlessButtonStyle = 0x7f040090;

    @AnyRes
    public static final int bottomAppBarStyle = 0x7f040091;

    @AnyRes
    public static final int bottomInsetScrimEnabled = 0x7f040092;

    @AnyRes
    public static final int bottomNavigationStyle = 0x7f040093;

    @AnyRes
    public static final int bottomSheetDialogTheme = 0x7f040094;

    @AnyRes
    public static final int bottomSheetDragHandleStyle = 0x7f040095;

    @AnyRes
    public static final int bottomSheetStyle = 0x7f040096;

    /**
     * boxBackgroundColor is 0x0098 while bottomSheetStyle is 0x0096, so index 0x0097 is not used
     * here.
     */
    @AnyRes
    public static final int boxBackgroundColor = 0x7f040098;

    @AnyRes
    public static final int boxBackgroundMode = 0x7f040099;

    @AnyRes
    public static final int boxCollapsedPaddingTop = 0x7f04009a;

    @AnyRes
    public static final int boxCornerRadiusBottomEnd = 0x7f04009b;

    @AnyRes
    public static final int boxCornerRadiusBottomStart = 0x7f04009c;

    @AnyRes
    public static final int boxCornerRadiusTopEnd = 0x7f04009d;

    @AnyRes
    public static final int boxCornerRadiusTopStart = 0x7f04009e;

    @AnyRes
    public static final int boxStrokeColor = 0x7f04009f;

    @AnyRes
    public static final int boxStrokeErrorColor = 0x7f0400a0;

    @AnyRes
    public static final int boxStrokeWidth = 0x7f0400a1;

    @AnyRes
    public static final int boxStrokeWidthFocused = 0x7f0400a2;

    /**
     * brightness (0x00a3) comes before bring_to_clamp (0x00a4): the names agree up to "brig", then
     * 'h' (0x68) < 'n' (0x6e).
     */
    @AnyRes
    public static final int brightness = 0x7f0400a3;

    @AnyRes
    public static final int bring_to_clamp = 0x7f0400a4;

    @AnyRes
    public static final int buttonBarButtonStyle = 0x7f0400a5;

    @AnyRes
    public static final int buttonBarNegativeButtonStyle = 0x7f0400a6;

    @AnyRes
    public static final int buttonBarNeutralButtonStyle = 0x7f0400a7;

    @AnyRes
    public static final int buttonBarPositiveButtonStyle = 0x7f0400a8;

    @AnyRes
    public static final int buttonBarStyle = 0x7f0400a9;

    @AnyRes
    public static final int buttonCompat = 0x7f0400aa;

    @AnyRes
    public static final int buttonGravity = 0x7f0400ab;

    @AnyRes
    public static final int buttonHeight = 0x7f0400ac;

    @AnyRes
    public static final int buttonIcon = 0x7f0400ad;

    @AnyRes
    public static final int buttonIconDimen = 0x7f0400ae;

    @AnyRes
    public static final int buttonIconTint = 0x7f0400af;

    @AnyRes
    public static final int buttonIconTintMode = 0x7f0400b0;

    @AnyRes
    public static final int buttonPanelSideLayout = 0x7f0400b1;

    /**
     * buttonStyle jumps to 0x00b3 from buttonPanelSideLayout at 0x00b1. The skipped 0x00b2 shows
     * that a correct neighbour order does not mean consecutive values.
     */
    @AnyRes
    public static final int buttonStyle = 0x7f0400b3;

    @AnyRes
    public static final int buttonStyleSmall = 0x7f0400b4;

    @AnyRes
    public static final int buttonText = 0x7f0400b5;

    @AnyRes
    public static final int buttonTextAllCaps = 0x7f0400b6;

    @AnyRes
    public static final int buttonTint = 0x7f0400b7;

    @AnyRes
    public static final int buttonTintMode = 0x7f0400b8;

    /**
     * button_standard_text (0x00b9) comes after buttonTintMode (0x00b8): the names diverge at 'T'
     * (0x54) versus '_' (0x5f), and 'T' is lower.
     */
    @AnyRes
    public static final int button_standard_text = 0x7f0400b9;

    @AnyRes
    public static final int button_subtext = 0x7f0400ba;

    @AnyRes
    public static final int cardBackgroundColor = 0x7f0400bb;

    @AnyRes
    public static final int cardCornerRadius = 0x7f0400bc;

    @AnyRes
    public static final int cardElevation = 0x7f0400bd;

    @AnyRes
    public static final int cardForegroundColor = 0x7f0400be;

    @AnyRes
    public static final int cardMaxElevation = 0x7f0400bf;

    @AnyRes
    public static final int cardPreventCornerOverlap = 0x7f0400c0;

    @AnyRes
    public static final int cardUseCompatPadding = 0x7f0400c1;

    @AnyRes
    public static final int cardViewStyle = 0x7f0400c2;

    @AnyRes
    public static final int carousel_alignment = 0x7f0400c3;

    @AnyRes
    public static final int carousel_backwardTransition = 0x7f0400c4;

    @AnyRes
    public static final int carousel_emptyViewsBehavior = 0x7f0400c5;

    @AnyRes
    public static final int carousel_firstView = 0x7f0400c6;

    @AnyRes
    public static final int carousel_forwardTransition = 0x7f0400c7;

    @AnyRes
    public static final int carousel_infinite = 0x7f0400c8;

    @AnyRes
    public static final int carousel_nextState = 0x7f0400c9;

    @AnyRes
    public static final int carousel_previousState = 0x7f0400ca;

    /**
     * carousel_touchUpMode (0x00cb) precedes carousel_touchUp_dampeningFactor (0x00cc) because,
     * after the shared "carousel_touchUp", 'M' (0x4d) < '_' (0x5f).
     */
    @AnyRes
    public static final int carousel_touchUpMode = 0x7f0400cb;

    @AnyRes
    public static final int carousel_touchUp_dampeningFactor = 0x7f0400cc;

    @AnyRes
    public static final int carousel_touchUp_velocityThreshold = 0x7f0400cd;

    /**
     * Index 0x00cf after carousel_touchUp_velocityThreshold at 0x00cd; 0x00ce is not used by any
     * field here.
     */
    @AnyRes
    public static final int centerIfNoTextEnabled = 0x7f0400cf;

    @AnyRes
    public static final int chainUseRtl = 0x7f0400d0;

    @AnyRes
    public static final int checkDrawable = 0x7f0400d1;

    @AnyRes
    public static final int checkMarkCompat = 0x7f0400d2;

    @AnyRes
    public static final int checkMarkTint = 0x7f0400d3;

    @AnyRes
    public static final int checkMarkTintMode = 0x7f0400d4;

    @AnyRes
    public static final int checkboxStyle = 0x7f0400d5;

    @AnyRes
    public static final int checkedButton = 0x7f0400d6;

    @AnyRes
    public static final int checkedChip = 0x7f0400d7;

    @AnyRes
    public static final int checkedIcon = 0x7f0400d8;

    @AnyRes
    public static final int checkedIconEnabled = 0x7f0400d9;

    @AnyRes
    public static final int checkedIconGravity = 0x7f0400da;

    @AnyRes
    public static final int checkedIconMargin = 0x7f0400db;

    @AnyRes
    public static final int checkedIconSize = 0x7f0400dc;

    @AnyRes
    public static final int checkedIconTint = 0x7f0400dd;

    @AnyRes
    public static final int checkedIconVisible = 0x7f0400de;

    @AnyRes
    public static final int checkedState = 0x7f0400df;

    @AnyRes
    public static final int checkedTextViewStyle = 0x7f0400e0;

    @AnyRes
    public static final int chipBackgroundColor = 0x7f0400e1;

    @AnyRes
    public static final int chipCornerRadius = 0x7f0400e2;

    @AnyRes
    public static final int chipEndPadding = 0x7f0400e3;

    @AnyRes
    public static final int chipGroupStyle = 0x7f0400e4;

    @AnyRes
    public static final int chipIcon = 0x7f0400e5;

    @AnyRes
    public static final int chipIconEnabled = 0x7f0400e6;

    @AnyRes
    public static final int chipIconSize = 0x7f0400e7;

    @AnyRes
    public static final int chipIconTint = 0x7f0400e8;

    @AnyRes
    public static final int chipIconVisible = 0x7f0400e9;

    @AnyRes
    public static final int chipMinHeight = 0x7f0400ea;

    @AnyRes
    public static final int chipMinTouchTargetSize = 0x7f0400eb;

    @AnyRes
    public static final int chipSpacing = 0x7f0400ec;

    @AnyRes
    public static final int chipSpacingHorizontal = 0x7f0400ed;

    @AnyRes
    public static final int chipSpacingVertical = 0x7f0400ee;

    @AnyRes
    public static final int chipStandaloneStyle = 0x7f0400ef;

    @AnyRes
    public static final int chipStartPadding = 0x7f0400f0;

    @AnyRes
    public static final int chipStrokeColor = 0x7f0400f1;

    @AnyRes
    public static final int chipStrokeWidth = 0x7f0400f2;

    @AnyRes
    public static final int chipStyle = 0x7f0400f3;

    @AnyRes
    public static final int chipSurfaceColor = 0x7f0400f4;

    /**
     * circleRadius is 0x00f6 after chipSurfaceColor at 0x00f4, another skipped index, 0x00f5.
     */
    @AnyRes
    public static final int circleRadius = 0x7f0400f6;

    @AnyRes
    public static final int circularProgressIndicatorStyle = 0x7f0400f7;

    /**
     * circularProgressIndicatorStyle (0x00f7) precedes circularflow_angles (0x00f8). After
     * "circular", uppercase 'P' (0x50) beats lowercase 'f' (0x66), so a capital letter outranks
     * any lowercase one at the same position.
     */
    @AnyRes
    public static final int circularflow_angles = 0x7f0400f8;

    @AnyRes
    public static final int circularflow_defaultAngle = 0x7f0400f9;

    @AnyRes
    public static final int circularflow_defaultRadius = 0x7f0400fa;

    @AnyRes
    public static final int circularflow_radiusInDP = 0x7f0400fb;

    @AnyRes
    public static final int circularflow_viewCenter = 0x7f0400fc;

    /**
     * clamp is 0x00fd and clearsTag is 0x00ff; 0x00fe is skipped between them.
     */
    @AnyRes
    public static final int clamp = 0x7f0400fd;

    @AnyRes
    public static final int clearsTag = 0x7f0400ff;

    @AnyRes
    public static final int clickAction = 0x7f040100;

    @AnyRes
    public static final int clockFaceBackgroundColor = 0x7f040101;

    @AnyRes
    public static final int clockHandColor = 0x7f040102;

    @AnyRes
    public static final int clockIcon = 0x7f040103;

    @AnyRes
    public static final int clockNumberTextColor = 0x7f040104;

    @AnyRes
    public static final int closeIcon = 0x7f040105;

    @AnyRes
    public static final int closeIconEnabled = 0x7f040106;

    @AnyRes
    public static final int closeIconEndPadding = 0x7f040107;

    @AnyRes
    public static final int closeIconSize = 0x7f040108;

    @AnyRes
    public static final int closeIconStartPadding = 0x7f040109;

    @AnyRes
    public static final int closeIconTint = 0x7f04010a;

    @AnyRes
    public static final int closeIconVisible = 0x7f04010b;

    @AnyRes
    public static final int closeItemLayout = 0x7f04010c;

    @AnyRes
    public static final int collapseContentDescription = 0x7f04010e;

    @AnyRes
    public static final int collapseIcon = 0x7f04010f;

    @AnyRes
    public static final int collapsedSize = 0x7f040110;

    @AnyRes
    public static final int collapsedTitleGravity = 0x7f040111;

    @AnyRes
    public static final int collapsedTitleTextAppearance = 0x7f040112;

    @AnyRes
    public static final int collapsedTitleTextColor = 0x7f040113;

    @AnyRes
    public static final int collapsingToolbarLayoutLargeSize = 0x7f040114;

    @AnyRes
    public static final int collapsingToolbarLayoutLargeStyle = 0x7f040115;

    @AnyRes
    public static final int collapsingToolbarLayoutMediumSize = 0x7f040116;

    @AnyRes
    public static final int collapsingToolbarLayoutMediumStyle = 0x7f040117;

    @AnyRes
    public static final int collapsingToolbarLayoutStyle = 0x7f040118;

    /**
     * color (0x0119) is a prefix of the long colorAccent…colorTertiaryFixedDim family, so it takes
     * the lowest index of that family; each longer name follows in ASCII order.
     */
    @AnyRes
    public static final int color = 0x7f040119;

    @AnyRes
    public static final int colorAccent = 0x7f04011a;

    @AnyRes
    public static final int colorBackgroundFloating = 0x7f04011b;

    @AnyRes
    public static final int colorButtonNormal = 0x7f04011c;

    @AnyRes
    public static final int colorContainer = 0x7f04011d;

    @AnyRes
    public static final int colorControlActivated = 0x7f04011e;

    @AnyRes
    public static final int colorControlHighlight = 0x7f04011f;

    @AnyRes
    public static final int colorControlNormal = 0x7f040120;

    @AnyRes
    public static final int colorError = 0x7f040121;

    @AnyRes
    public static final int colorErrorContainer = 0x7f040122;

    @AnyRes
    public static final int colorOnBackground = 0x7f040123;

    @AnyRes
    public static final int colorOnContainer = 0x7f040124;

    /**
     * colorOnContainer (0x0124) precedes colorOnContainerUnchecked (0x0125): a name that is a
     * prefix of another always ranks first, whatever letter the longer name goes on with.
     */
    @AnyRes
    public static final int colorOnContainerUnchecked = 0x7f040125;

    @AnyRes
    public static final int colorOnError = 0x7f040126;

    @AnyRes
    public static final int colorOnErrorContainer = 0x7f040127;

    @AnyRes
    public static final int colorOnPrimary = 0x7f040128;

    @AnyRes
    public static final int colorOnPrimaryContainer = 0x7f040129;

    @AnyRes
    public static final int colorOnPrimaryFixed = 0x7f04012a;

    @AnyRes
    public static final int colorOnPrimaryFixedVariant = 0x7f04012b;

    @AnyRes
    public static final int colorOnPrimarySurface = 0x7f04012c;

    @AnyRes
    public static final int colorOnSecondary = 0x7f04012d;

    @AnyRes
    public static final int colorOnSecondaryContainer = 0x7f04012e;

    @AnyRes
    public static final int colorOnSecondaryFixed = 0x7f04012f;

    @AnyRes
    public static final int colorOnSecondaryFixedVariant = 0x7f040130;

    @AnyRes
    public static final int colorOnSurface = 0x7f040131;

    @AnyRes
    public static final int colorOnSurfaceInverse = 0x7f040132;

    @AnyRes
    public static final int colorOnSurfaceVariant = 0x7f040133;

    @AnyRes
    public static final int colorOnTertiary = 0x7f040134;

    @AnyRes
    public static final int colorOnTertiaryContainer = 0x7f040135;

    @AnyRes
    public static final int colorOnTertiaryFixed = 0x7f040136;

    @AnyRes
    public static final int colorOnTertiaryFixedVariant = 0x7f040137;

    @AnyRes
    public static final int colorOutline = 0x7f040138;

    @AnyRes
    public static final int colorOutlineVariant = 0x7f040139;

    @AnyRes
    public static final int colorPrimary = 0x7f04013a;

    @AnyRes
    public static final int colorPrimaryContainer = 0x7f04013b;

    @AnyRes
    public static final int colorPrimaryDark = 0x7f04013c;

    @AnyRes
    public static final int colorPrimaryFixed = 0x7f04013d;

    @AnyRes
    public static final int colorPrimaryFixedDim = 0x7f04013e;

    @AnyRes
    public static final int colorPrimaryInverse = 0x7f04013f;

    @AnyRes
    public static final int colorPrimarySurface = 0x7f040140;

    @AnyRes
    public static final int colorPrimaryVariant = 0x7f040141;

    /**
     * colorSecondary is 0x0143 while colorPrimaryVariant is 0x0141, leaving 0x0142 unused by these
     * fields.
     */
    @AnyRes
    public static final int colorSecondary = 0x7f040143;

    @AnyRes
    public static final int colorSecondaryContainer = 0x7f040144;

    @AnyRes
    public static final int colorSecondaryFixed = 0x7f040145;

    @AnyRes
    public static final int colorSecondaryFixedDim = 0x7f040146;

    @AnyRes
    public static final int colorSecondaryVariant = 0x7f040147;

    @AnyRes
    public static final int colorSurface = 0x7f040148;

    @AnyRes
    public static final int colorSurfaceBright = 0x7f040149;

    @AnyRes
    public static final int colorSurfaceContainer = 0x7f04014a;

    @AnyRes
    public static final int colorSurfaceContainerHigh = 0x7f04014b;

    @AnyRes
    public static final int colorSurfaceContainerHighest = 0x7f04014c;

    @AnyRes
    public static final int colorSurfaceContainerLow = 0x7f04014d;

    @AnyRes
    public static final int colorSurfaceContainerLowest = 0x7f04014e;

    @AnyRes
    public static final int colorSurfaceDim = 0x7f04014f;

    @AnyRes
    public static final int colorSurfaceInverse = 0x7f040150;

    @AnyRes
    public static final int colorSurfaceVariant = 0x7f040151;

    @AnyRes
    public static final int colorSwitchThumbNormal = 0x7f040152;

    @AnyRes
    public static final int colorTertiary = 0x7f040153;

    @AnyRes
    public static final int colorTertiaryContainer = 0x7f040154;

    @AnyRes
    public static final int colorTertiaryFixed = 0x7f040155;

    @AnyRes
    public static final int colorTertiaryFixedDim = 0x7f040156;

    /**
     * commitIcon is 0x0165 while the last color* field is 0x0156, a step of fifteen. Fourteen
     * indices lie between them with no field in this class.
     */
    @AnyRes
    public static final int commitIcon = 0x7f040165;

    @AnyRes
    public static final int compatShadowEnabled = 0x7f040166;

    @AnyRes
    public static final int confirm_button_text = 0x7f040167;

    @AnyRes
    public static final int constraintRotate = 0x7f040168;

    @AnyRes
    public static final int constraintSet = 0x7f040169;

    @AnyRes
    public static final int constraintSetEnd = 0x7f04016a;

    @AnyRes
    public static final int constraintSetStart = 0x7f04016b;

    /**
     * constraint_referenced_ids (0x016c) follows constraintSetStart (0x016b) since 'S' (0x53) <
     * '_' (0x5f). constraints (0x016e) follows constraint_referenced_tags (0x016d) since '_'
     * (0x5f) < 's' (0x73). So the underscore sorts between uppercase and lowercase.
     */
    @AnyRes
    public static final int constraint_referenced_ids = 0x7f04016c;

    @AnyRes
    public static final int constraint_referenced_tags = 0x7f04016d;

    @AnyRes
    public static final int constraints = 0x7f04016e;

    @AnyRes
    public static final int content = 0x7f04016f;

    @AnyRes
    public static final int contentDescription = 0x7f040170;

    @AnyRes
    public static final int contentInsetEnd = 0x7f040171;

    @AnyRes
    public static final int contentInsetEndWithActions = 0x7f040172;

    @AnyRes
    public static final int contentInsetLeft = 0x7f040173;

    @AnyRes
    public static final int contentInsetRight = 0x7f040174;

    @AnyRes
    public static final int contentInsetStart = 0x7f040175;

    @AnyRes
    public static final int contentInsetStartWithNavigation = 0x7f040176;

    @AnyRes
    public static final int contentPadding = 0x7f040177;

    @AnyRes
    public static final int contentPaddingBottom = 0x7f040178;

    @AnyRes
    public static final int contentPaddingEnd = 0x7f040179;

    @AnyRes
    public static final int contentPaddingLeft = 0x7f04017a;

    @AnyRes
    public static final int contentPaddingRight = 0x7f04017b;

    @AnyRes
    public static final int contentPaddingStart = 0x7f04017c;

    @AnyRes
    public static final int contentPaddingTop = 0x7f04017d;

    @AnyRes
    public static final int contentScrim = 0x7f04017e;

    /**
     * contrast is 0x0180 after contentScrim at 0x017e. The names split at "cont" + 'e' versus 'r',
     * and 0x017f is skipped.
     */
    @AnyRes
    public static final int contrast = 0x7f040180;

    @AnyRes
    public static final int controlBackground = 0x7f040181;

    @AnyRes
    public static final int coordinatorLayoutStyle = 0x7f040182;

    @AnyRes
    public static final int coplanarSiblingViewId = 0x7f040183;

    /**
     * cornerFamily jumps to 0x0186 from coplanarSiblingViewId at 0x0183, skipping 0x0184 and
     * 0x0185.
     */
    @AnyRes
    public static final int cornerFamily = 0x7f040186;

    @AnyRes
    public static final int cornerFamilyBottomLeft = 0x7f040187;

    @AnyRes
    public static final int cornerFamilyBottomRight = 0x7f040188;

    @AnyRes
    public static final int cornerFamilyTopLeft = 0x7f040189;

    @AnyRes
    public static final int cornerFamilyTopRight = 0x7f04018a;

    @AnyRes
    public static final int cornerRadius = 0x7f04018b;

    @AnyRes
    public static final int cornerSize = 0x7f04018c;

    @AnyRes
    public static final int cornerSizeBottomLeft = 0x7f04018d;

    @AnyRes
    public static final int cornerSizeBottomRight = 0x7f04018e;

    @AnyRes
    public static final int cornerSizeTopLeft = 0x7f04018f;

    @AnyRes
    public static final int cornerSizeTopRight = 0x7f040190;

    /**
     * counterEnabled is 0x0192 after cornerSizeTopRight at 0x0190; 0x0191 is not used here.
     */
    @AnyRes
    public static final int counterEnabled = 0x7f040192;

    @AnyRes
    public static final int counterMaxLength = 0x7f040193;

    @AnyRes
    public static final int counterOverflowTextAppearance = 0x7f040194;

    @AnyRes
    public static final int counterOverflowTextColor = 0x7f040195;

    @AnyRes
    public static final int counterTextAppearance = 0x7f040196;

    @AnyRes
    public static final int counterTextColor = 0x7f040197;

    @AnyRes
    public static final int crossfade = 0x7f040198;

    @AnyRes
    public static final int currentState = 0x7f040199;

    @AnyRes
    public static final int cursorColor = 0x7f04019a;

    @AnyRes
    public static final int cursorErrorColor = 0x7f04019b;

    @AnyRes
    public static final int curveFit = 0x7f04019c;

    @AnyRes
    public static final int customBoolean = 0x7f04019d;

    @AnyRes
    public static final int customColorDrawableValue = 0x7f04019e;

    @AnyRes
    public static final int customColorValue = 0x7f04019f;

    @AnyRes
    public static final int customDimension = 0x7f0401a0;

    @AnyRes
    public static final int customFloatValue = 0x7f0401a1;

    /**
     * customIntegerValue is 0x01a3, two above customFloatValue at 0x01a1.
     */
    @AnyRes
    public static final int customIntegerValue = 0x7f0401a3;

    @AnyRes
    public static final int customNavigationLayout = 0x7f0401a4;

    @AnyRes
    public static final int customPixelDimension = 0x7f0401a5;

    @AnyRes
    public static final int customReference = 0x7f0401a6;

    @AnyRes
    public static final int customStringValue = 0x7f0401a7;

    /**
     * dayInvalidStyle is 0x01ab after customStringValue at 0x01a7, so three indices, 0x01a8 to
     * 0x01aa, are not used here.
     */
    @AnyRes
    public static final int dayInvalidStyle = 0x7f0401ab;

    @AnyRes
    public static final int daySelectedStyle = 0x7f0401ac;

    @AnyRes
    public static final int dayStyle = 0x7f0401ad;

    @AnyRes
    public static final int dayTodayStyle = 0x7f0401ae;

    @AnyRes
    public static final int defaultDuration = 0x7f0401af;

    @AnyRes
    public static final int defaultMarginsEnabled = 0x7f0401b0;

    @AnyRes
    public static final int defaultQueryHint = 0x7f0401b2;

    @AnyRes
    public static final int defaultScrollFlagsEnabled = 0x7f0401b3;

    @AnyRes
    public static final int defaultState = 0x7f0401b4;

    @AnyRes
    public static final int deltaPolarAngle = 0x7f0401b5;

    @AnyRes
    public static final int deltaPolarRadius = 0x7f0401b6;

    @AnyRes
    public static final int deriveConstraintsFrom = 0x7f0401b7;

    @AnyRes
    public static final int description = 0x7f0401b8;

    @AnyRes
    public static final int descriptionColor = 0x7f0401b9;

    /**
     * dialogCornerRadius is 0x01bb while descriptionColor is 0x01b9; direction below likewise
     * skips 0x01be after dialogTheme at 0x01bd.
     */
    @AnyRes
    public static final int dialogCornerRadius = 0x7f0401bb;

    @AnyRes
    public static final int dialogPreferredPadding = 0x7f0401bc;

    @AnyRes
    public static final int dialogTheme = 0x7f0401bd;

    @AnyRes
    public static final int direction = 0x7f0401bf;

    @AnyRes
    public static final int displayOptions = 0x7f0401c0;

    @AnyRes
    public static final int divider = 0x7f0401c1;

    @AnyRes
    public static final int dividerColor = 0x7f0401c2;

    @AnyRes
    public static final int dividerHorizontal = 0x7f0401c3;

    @AnyRes
    public static final int dividerInsetEnd = 0x7f0401c4;

    @AnyRes
    public static final int dividerInsetStart = 0x7f0401c5;

    @AnyRes
    public static final int dividerPadding = 0x7f0401c6;

    @AnyRes
    public static final int dividerThickness = 0x7f0401c7;

    @AnyRes
    public static final int dividerVertical = 0x7f0401c8;

    @AnyRes
    public static final int dragDirection = 0x7f0401c9;

    @AnyRes
    public static final int dragScale = 0x7f0401ca;

    @AnyRes
    public static final int dragThreshold = 0x7f0401cb;

    @AnyRes
    public static final int drawPath = 0x7f0401cc;

    @AnyRes
    public static final int drawable = 0x7f0401cd;

    @AnyRes
    public static final int drawableBottomCompat = 0x7f0401ce;

    @AnyRes
    public static final int drawableEndCompat = 0x7f0401cf;

    @AnyRes
    public static final int drawableLeftCompat = 0x7f0401d0;

    @AnyRes
    public static final int drawableOff = 0x7f0401d1;

    @AnyRes
    public static final int drawableRightCompat = 0x7f0401d2;

    @AnyRes
    public static final int drawableSize = 0x7f0401d3;

    @AnyRes
    public static final int drawableStartCompat = 0x7f0401d4;

    @AnyRes
    public static final int drawableTint = 0x7f0401d5;

    @AnyRes
    public static final int drawableTintMode = 0x7f0401d6;

    @AnyRes
    public static final int drawableTopCompat = 0x7f0401d7;

    @AnyRes
    public static final int drawerArrowStyle = 0x7f0401d8;

    @AnyRes
    public static final int drawerLayoutCornerSize = 0x7f0401d9;

    @AnyRes
    public static final int drawerLayoutStyle = 0x7f0401da;

    @AnyRes
    public static final int dropDownBackgroundTint = 0x7f0401db;

    @AnyRes
    public static final int dropDownListViewStyle = 0x7f0401dc;

    @AnyRes
    public static final int dropdownListPreferredItemHeight = 0x7f0401dd;

    @AnyRes
    public static final int duration = 0x7f0401de;

    @AnyRes
    public static final int dynamicColorThemeOverlay = 0x7f0401df;

    /**
     * editTextBackground is 0x01e2 after dynamicColorThemeOverlay at 0x01df, skipping 0x01e0 and
     * 0x01e1.
     */
    @AnyRes
    public static final int editTextBackground = 0x7f0401e2;

    @AnyRes
    public static final int editTextColor = 0x7f0401e3;

    @AnyRes
    public static final int editTextStyle = 0x7f0401e4;

    /**
     * elements_order (0x01e6) sits after editTextStyle (0x01e4) and before elevation (0x01e7).
     * After "el", 'e' equals 'e', then 'm' (0x6d) < 'v' (0x76).
     */
    @AnyRes
    public static final int elements_order = 0x7f0401e6;

    @AnyRes
    public static final int elevation = 0x7f0401e7;

    @AnyRes
    public static final int elevationOverlayAccentColor = 0x7f0401e8;

    @AnyRes
    public static final int elevationOverlayColor = 0x7f0401e9;

    @AnyRes
    public static final int elevationOverlayEnabled = 0x7f0401ea;

    @AnyRes
    public static final int emojiCompatEnabled = 0x7f0401eb;

    @AnyRes
    public static final int emptyStarDrawable = 0x7f0401ec;

    @AnyRes
    public static final int enableEdgeToEdge = 0x7f0401ed;

    @AnyRes
    public static final int endIconCheckable = 0x7f0401ee;

    @AnyRes
    public static final int endIconContentDescription = 0x7f0401ef;

    @AnyRes
    public static final int endIconDrawable = 0x7f0401f0;

    @AnyRes
    public static final int endIconMinSize = 0x7f0401f1;

    @AnyRes
    public static final int endIconMode = 0x7f0401f2;

    @AnyRes
    public static final int endIconScaleType = 0x7f0401f3;

    @AnyRes
    public static final int endIconTint = 0x7f0401f4;

    @AnyRes
    public static final int endIconTintMode = 0x7f0401f5;

    /**
     * end_item_divider (0x01f6) follows endIconTintMode (0x01f5) because 'I' (0x49) < '_' (0x5f)
     * at the fifth character.
     */
    @AnyRes
    public static final int end_item_divider = 0x7f0401f6;

    @AnyRes
    public static final int enforceMaterialTheme = 0x7f0401f7;

    @AnyRes
    public static final int enforceTextAppearance = 0x7f0401f8;

    @AnyRes
    public static final int ensureMinTouchTargetSize = 0x7f0401f9;

    /**
     * errorAccessibilityLabel is 0x01fb after ensureMinTouchTargetSize at 0x01f9.
     */
    @AnyRes
    public static final int errorAccessibilityLabel = 0x7f0401fb;

    @AnyRes
    public static final int errorAccessibilityLiveRegion = 0x7f0401fc;

    @AnyRes
    public static final int errorContentDescription = 0x7f0401fd;

    @AnyRes
    public static final int errorEnabled = 0x7f0401fe;

    @AnyRes
    public static final int errorIconDrawable = 0x7f0401ff;

    @AnyRes
    public static final int errorIconTint = 0x7f040200;

    @AnyRes
    public static final int errorIconTintMode = 0x7f040201;

    @AnyRes
    public static final int errorShown = 0x7f040202;

    @AnyRes
    public static final int errorTextAppearance = 0x7f040203;

    @AnyRes
    public static final int errorTextColor = 0x7f040204;

    /**
     * expandActivityOverflowButtonDrawable is 0x0206 after errorTextColor at 0x0204.
     */
    @AnyRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f040206;

    @AnyRes
    public static final int expanded = 0x7f040207;

    @AnyRes
    public static final int expandedHintEnabled = 0x7f040208;

    @AnyRes
    public static final int expandedTitleGravity = 0x7f040209;

    @AnyRes
    public static final int expandedTitleMargin = 0x7f04020a;

    @AnyRes
    public static final int expandedTitleMarginBottom = 0x7f04020b;

    @AnyRes
    public static final int expandedTitleMarginEnd = 0x7f04020c;

    @AnyRes
    public static final int expandedTitleMarginStart = 0x7f04020d;

    @AnyRes
    public static final int expandedTitleMarginTop = 0x7f04020e;

    @AnyRes
    public static final int expandedTitleTextAppearance = 0x7f04020f;

    @AnyRes
    public static final int expandedTitleTextColor = 0x7f040210;

    @AnyRes
    public static final int extendMotionSpec = 0x7f040211;

    @AnyRes
    public static final int extendStrategy = 0x7f040212;

    @AnyRes
    public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f040213;

    @AnyRes
    public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f040214;

    @AnyRes
    public static final int extendedFloatingActionButtonStyle = 0x7f040215;

    @AnyRes
    public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f040216;

    @AnyRes
    public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f040217;

    @AnyRes
    public static final int extraMultilineHeightEnabled = 0x7f040219;

    @AnyRes
    public static final int fabAlignmentMode = 0x7f04021a;

    @AnyRes
    public static final int fabAlignmentModeEndMargin = 0x7f04021b;

    @AnyRes
    public static final int fabAnchorMode = 0x7f04021c;

    @AnyRes
    public static final int fabAnimationMode = 0x7f04021d;

    @AnyRes
    public static final int fabCradleMargin = 0x7f04021e;

    @AnyRes
    public static final int fabCradleRoundedCornerRadius = 0x7f04021f;

    @AnyRes
    public static final int fabCradleVerticalOffset = 0x7f040220;

    @AnyRes
    public static final int fabCustomSize = 0x7f040221;

    @AnyRes
    public static final int fabSize = 0x7f040222;

    @AnyRes
    public static final int fastScrollEnabled = 0x7f040223;

    @AnyRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f040224;

    @AnyRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040225;

    @AnyRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f040226;

    @AnyRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f040227;

    /**
     * filledStarDrawable is 0x0229 after fastScrollVerticalTrackDrawable at 0x0227.
     */
    @AnyRes
    public static final int filledStarDrawable = 0x7f040229;

    @AnyRes
    public static final int final_screen_button_text = 0x7f04022a;

    @AnyRes
    public static final int final_screen_description = 0x7f04022b;

    @AnyRes
    public static final int final_screen_image = 0x7f04022c;

    @AnyRes
    public static final int final_screen_title = 0x7f04022d;

    /**
     * firstBaselineToTopHeight (0x0230) follows final_screen_title (0x022d). The names agree
     * through "fi", then 'n' < 'r'. Indices 0x022e and 0x022f are skipped.
     */
    @AnyRes
    public static final int firstBaselineToTopHeight = 0x7f040230;

    @AnyRes
    public static final int floatingActionButtonLargePrimaryStyle = 0x7f040231;

    @AnyRes
    public static final int floatingActionButtonLargeSecondaryStyle = 0x7f040232;

    @AnyRes
    public static final int floatingActionButtonLargeStyle = 0x7f040233;

    @AnyRes
    public static final int floatingActionButtonLargeSurfaceStyle = 0x7f040234;

    @AnyRes
    public static final int floatingActionButtonLargeTertiaryStyle = 0x7f040235;

    @AnyRes
    public static final int floatingActionButtonPrimaryStyle = 0x7f040236;

    @AnyRes
    public static final int floatingActionButtonSecondaryStyle = 0x7f040237;

    @AnyRes
    public static final int floatingActionButtonSmallPrimaryStyle = 0x7f040238;

    @AnyRes
    public static final int floatingActionButtonSmallSecondaryStyle = 0x7f040239;

    @AnyRes
    public static final int floatingActionButtonSmallStyle = 0x7f04023a;

    @AnyRes
    public static final int floatingActionButtonSmallSurfaceStyle = 0x7f04023b;

    @AnyRes
    public static final int floatingActionButtonSmallTertiaryStyle = 0x7f04023c;

    @AnyRes
    public static final int floatingActionButtonStyle = 0x7f04023d;

    @AnyRes
    public static final int floatingActionButtonSurfaceStyle = 0x7f04023e;

    @AnyRes
    public static final int floatingActionButtonTertiaryStyle = 0x7f04023f;

    @AnyRes
    public static final int flow_firstHorizontalBias = 0x7f040240;

    @AnyRes
    public static final int flow_firstHorizontalStyle = 0x7f040241;

    @AnyRes
    public static final int flow_firstVerticalBias = 0x7f040242;

    @AnyRes
    public static final int flow_firstVerticalStyle = 0x7f040243;

    @AnyRes
    public static final int flow_horizontalAlign = 0x7f040244;

    @AnyRes
    public static final int flow_horizontalBias = 0x7f040245;

    @AnyRes
    public static final int flow_horizontalGap = 0x7f040246;

    @AnyRes
    public static final int flow_horizontalStyle = 0x7f040247;

    @AnyRes
    public static final int flow_lastHorizontalBias = 0x7f040248;

    @AnyRes
    public static final int flow_lastHorizontalStyle = 0x7f040249;

    @AnyRes
    public static final int flow_lastVerticalBias = 0x7f04024a;

    @AnyRes
    public static final int flow_lastVerticalStyle = 0x7f04024b;

    @AnyRes
    public static final int flow_maxElementsWrap = 0x7f04024c;

    @AnyRes
    public static final int flow_padding = 0x7f04024d;

    @AnyRes
    public static final int flow_verticalAlign = 0x7f04024e;

    @AnyRes
    public static final int flow_verticalBias = 0x7f04024f;

    @AnyRes
    public static final int flow_verticalGap = 0x7f040250;

    @AnyRes
    public static final int flow_verticalStyle = 0x7f040251;

    @AnyRes
    public static final int flow_wrapMode = 0x7f040252;

    /**
     * font (0x0253) is a prefix of fontFamily and the other font* names, so it ranks first at the
     * lowest index of that run.
     */
    @AnyRes
    public static final int font = 0x7f040253;

    @AnyRes
    public static final int fontFamily = 0x7f040254;

    @AnyRes
    public static final int fontProviderAuthority = 0x7f040255;

    @AnyRes
    public static final int fontProviderCerts = 0x7f040256;

    @AnyRes
    public static final int fontProviderFallbackQuery = 0x7f040257;

    @AnyRes
    public static final int fontProviderFetchStrategy = 0x7f040258;

    @AnyRes
    public static final int fontProviderFetchTimeout = 0x7f040259;

    @AnyRes
    public static final int fontProviderPackage = 0x7f04025a;

    @AnyRes
    public static final int fontProviderQuery = 0x7f04025b;

    @AnyRes
    public static final int fontProviderSystemFontFamily = 0x7f04025c;

    @AnyRes
    public static final int fontStyle = 0x7f04025d;

    @AnyRes
    public static final int fontVariationSettings = 0x7f04025e;

    @AnyRes
    public static final int fontWeight = 0x7f04025f;

    @AnyRes
    public static final int forceApplySystemWindowInsetTop = 0x7f040260;

    @AnyRes
    public static final int forceDefaultNavigationOnClickListener = 0x7f040261;

    @AnyRes
    public static final int foregroundInsidePadding = 0x7f040262;

    @AnyRes
    public static final int framePosition = 0x7f040263;

    @AnyRes
    public static final int gapBetweenBars = 0x7f040264;

    @AnyRes
    public static final int gdpr_additional_text = 0x7f040265;

    @AnyRes
    public static final int gestureInsetBottomIgnored = 0x7f040266;

    @AnyRes
    public static final int goIcon = 0x7f040267;

    /**
     * gravity is 0x026b after goIcon at 0x0267, so three indices lie between them unused here.
     */
    @AnyRes
    public static final int gravity = 0x7f04026b;

    @AnyRes
    public static final int guidelineUseRtl = 0x7f04026c;

    @AnyRes
    public static final int haloColor = 0x7f04026d;

    @AnyRes
    public static final int haloRadius = 0x7f04026e;

    /**
     * headerDescription is 0x0270 after haloRadius at 0x026e.
     */
    @AnyRes
    public static final int headerDescription = 0x7f040270;

    @AnyRes
    public static final int headerLayout = 0x7f040271;

    @AnyRes
    public static final int headerTitle = 0x7f040272;

    @AnyRes
    public static final int height = 0x7f040273;

    @AnyRes
    public static final int helperText = 0x7f040274;

    @AnyRes
    public static final int helperTextColor = 0x7f040275;

    @AnyRes
    public static final int helperTextEnabled = 0x7f040276;

    @AnyRes
    public static final int helperTextTextAppearance = 0x7f040277;

    @AnyRes
    public static final int helperTextTextColor = 0x7f040278;

    @AnyRes
    public static final int hideAnimationBehavior = 0x7f040279;

    @AnyRes
    public static final int hideMotionSpec = 0x7f04027a;

    @AnyRes
    public static final int hideNavigationIcon = 0x7f04027b;

    @AnyRes
    public static final int hideOnContentScroll = 0x7f04027c;

    @AnyRes
    public static final int hideOnScroll = 0x7f04027d;

    @AnyRes
    public static final int hintAnimationEnabled = 0x7f04027e;

    @AnyRes
    public static final int hintEnabled = 0x7f04027f;

    @AnyRes
    public static final int hintErrorTextAppearance = 0x7f040280;

    @AnyRes
    public static final int hintTextAppearance = 0x7f040281;

    @AnyRes
    public static final int hintTextColor = 0x7f040282;

    @AnyRes
    public static final int homeAsUpIndicator = 0x7f040283;

    @AnyRes
    public static final int homeLayout = 0x7f040284;

    @AnyRes
    public static final int horizontalOffset = 0x7f040285;

    @AnyRes
    public static final int horizontalOffsetWithText = 0x7f040286;

    @AnyRes
    public static final int hoveredFocusedTranslationZ = 0x7f040287;

    @AnyRes
    public static final int icon = 0x7f040288;

    /**
     * iconEndPadding is 0x028a, two above icon at 0x0288. The prefix icon ranks first, and no
     * field here uses 0x0289.
     */
    @AnyRes
    public static final int iconEndPadding = 0x7f04028a;

    @AnyRes
    public static final int iconGravity = 0x7f04028b;

    @AnyRes
    public static final int iconPadding = 0x7f04028c;

    @AnyRes
    public static final int iconResource = 0x7f04028d;

    @AnyRes
    public static final int iconSize = 0x7f04028e;

    @AnyRes
    public static final int iconStartPadding = 0x7f04028f;

    @AnyRes
    public static final int iconTint = 0x7f040290;

    @AnyRes
    public static final int iconTintMode = 0x7f040291;

    @AnyRes
    public static final int iconifiedByDefault = 0x7f040292;

    /**
     * ifTagNotSet (0x0294) precedes ifTagSet (0x0295): after "ifTag", 'N' (0x4e) < 'S' (0x53).
     */
    @AnyRes
    public static final int ifTagNotSet = 0x7f040294;

    @AnyRes
    public static final int ifTagSet = 0x7f040295;

    /**
     * imageButtonStyle is 0x0298 after ifTagSet at 0x0295, skipping two indices.
     */
    @AnyRes
    public static final int imageButtonStyle = 0x7f040298;

    @AnyRes
    public static final int imagePanX = 0x7f040299;

    @AnyRes
    public static final int imagePanY = 0x7f04029a;

    @AnyRes
    public static final int imageRotate = 0x7f04029b;

    @AnyRes
    public static final int imageZoom = 0x7f04029c;

    @AnyRes
    public static final int indeterminateAnimationType = 0x7f04029d;

    @AnyRes
    public static final int indeterminateProgressStyle = 0x7f04029e;

    @AnyRes
    public static final int indicatorColor = 0x7f04029f;

    @AnyRes
    public static final int indicatorDirectionCircular = 0x7f0402a0;

    @AnyRes
    public static final int indicatorDirectionLinear = 0x7f0402a1;

    @AnyRes
    public static final int indicatorInset = 0x7f0402a2;

    @AnyRes
    public static final int indicatorSize = 0x7f0402a3;

    @AnyRes
    public static final int indicatorTrackGapSize = 0x7f0402a4;

    @AnyRes
    public static final int initialActivityCount = 0x7f0402a5;

    /**
     * insetForeground is 0x02a7 after initialActivityCount at 0x02a5; isLightTheme then jumps to
     * 0x02aa.
     */
    @AnyRes
    public static final int insetForeground = 0x7f0402a7;

    @AnyRes
    public static final int isLightTheme = 0x7f0402aa;

    @AnyRes
    public static final int isMaterial3DynamicColorApplied = 0x7f0402ab;

    @AnyRes
    public static final int isMaterial3Theme = 0x7f0402ac;

    @AnyRes
    public static final int isMaterialTheme = 0x7f0402ad;

    @AnyRes
    public static final int itemActiveIndicatorStyle = 0x7f0402ae;

    @AnyRes
    public static final int itemBackground = 0x7f0402af;

    @AnyRes
    public static final int itemFillColor = 0x7f0402b0;

    @AnyRes
    public static final int itemHorizontalPadding = 0x7f0402b1;

    @AnyRes
    public static final int itemHorizontalTranslationEnabled = 0x7f0402b2;

    @AnyRes
    public static final int itemIconPadding = 0x7f0402b3;

    @AnyRes
    public static final int itemIconSize = 0x7f0402b4;

    @AnyRes
    public static final int itemIconTint = 0x7f0402b5;

    @AnyRes
    public static final int itemMaxLines = 0x7f0402b6;

    @AnyRes
    public static final int itemMinHeight = 0x7f0402b7;

    @AnyRes
    public static final int itemPadding = 0x7f0402b8;

    @AnyRes
    public static final int itemPaddingBottom = 0x7f0402b9;

    @AnyRes
    public static final int itemPaddingTop = 0x7f0402ba;

    @AnyRes
    public static final int itemRippleColor = 0x7f0402bb;

    @AnyRes
    public static final int itemShapeAppearance = 0x7f0402bc;

    @AnyRes
    public static final int itemShapeAppearanceOverlay = 0x7f0402bd;

    @AnyRes
    public static final int itemShapeFillColor = 0x7f0402be;

    @AnyRes
    public static final int itemShapeInsetBottom = 0x7f0402bf;

    @AnyRes
    public static final int itemShapeInsetEnd = 0x7f0402c0;

    @AnyRes
    public static final int itemShapeInsetStart = 0x7f0402c1;

    @AnyRes
    public static final int itemShapeInsetTop = 0x7f0402c2;

    @AnyRes
    public static final int itemSpacing = 0x7f0402c3;

    @AnyRes
    public static final int itemStrokeColor = 0x7f0402c4;

    @AnyRes
    public static final int itemStrokeWidth = 0x7f0402c5;

    @AnyRes
    public static final int itemTextAppearance = 0x7f0402c6;

    @AnyRes
    public static final int itemTextAppearanceActive = 0x7f0402c7;

    @AnyRes
    public static final int itemTextAppearanceActiveBoldEnabled = 0x7f0402c8;

    @AnyRes
    public static final int itemTextAppearanceInactive = 0x7f0402c9;

    @AnyRes
    public static final int itemTextColor = 0x7f0402ca;

    @AnyRes
    public static final int itemVerticalPadding = 0x7f0402cb;

    @AnyRes
    public static final int keyPositionType = 0x7f0402cc;

    @AnyRes
    public static final int keyboardIcon = 0x7f0402cd;

    @AnyRes
    public static final int keylines = 0x7f0402ce;

    /**
     * lStar (0x02d2) sorts before labelBehavior (0x02d3) because its second character, 'S' (0x53),
     * is below 'a' (0x61). Case makes a difference here, so the order is not dictionary order.
     */
    @AnyRes
    public static final int lStar = 0x7f0402d2;

    @AnyRes
    public static final int labelBehavior = 0x7f0402d3;

    @AnyRes
    public static final int labelStyle = 0x7f0402d4;

    @AnyRes
    public static final int labelVisibilityMode = 0x7f0402d5;

    @AnyRes
    public static final int largeFontVerticalOffsetAdjustment = 0x7f0402d6;

    @AnyRes
    public static final int lastBaselineToBottomHeight = 0x7f0402d7;

    @AnyRes
    public static final int lastItemDecorated = 0x7f0402d8;

    /**
     * layout is 0x02da after lastItemDecorated at 0x02d8. It is a prefix of every layout* name
     * below, so it ranks first.
     */
    @AnyRes
    public static final int layout = 0x7f0402da;

    @AnyRes
    public static final int layoutDescription = 0x7f0402db;

    @AnyRes
    public static final int layoutDuringTransition = 0x7f0402dc;

    @AnyRes
    public static final int layoutManager = 0x7f0402dd;

    /**
     * layout_about_application_name (0x02de) follows layoutManager (0x02dd), since 'M' (0x4d) <
     * '_' (0x5f) after "layout".
     */
    @AnyRes
    public static final int layout_about_application_name = 0x7f0402de;

    @AnyRes
    public static final int layout_about_application_version = 0x7f0402df;

    @AnyRes
    public static final int layout_about_content = 0x7f0402e0;

    @AnyRes
    public static final int layout_about_content_src = 0x7f0402e1;

    @AnyRes
    public static final int layout_about_copyright = 0x7f0402e2;

    @AnyRes
    public static final int layout_about_data_provision = 0x7f0402e3;

    @AnyRes
    public static final int layout_about_list_src = 0x7f0402e4;

    @AnyRes
    public static final int layout_about_logo = 0x7f0402e5;

    @AnyRes
    public static final int layout_about_menu_list = 0x7f0402e6;

    @AnyRes
    public static final int layout_about_social_list = 0x7f0402e7;

    @AnyRes
    public static final int layout_anchor = 0x7f0402e8;

    @AnyRes
    public static final int layout_anchorGravity = 0x7f0402e9;

    @AnyRes
    public static final int layout_behavior = 0x7f0402ea;

    @AnyRes
    public static final int layout_collapseMode = 0x7f0402eb;

    @AnyRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0402ec;

    @AnyRes
    public static final int layout_constrainedHeight = 0x7f0402ed;

    @AnyRes
    public static final int layout_constrainedWidth = 0x7f0402ee;

    /**
     * layout_constraintBaseline_creator starts a long run in which the names split on the side
     * word (Baseline, Bottom, Circle, …) in ASCII order. Its indices run from 0x02ef to 0x031a
     * without a break.
     */
    @AnyRes
    public static final int layout_constraintBaseline_creator = 0x7f0402ef;

    @AnyRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0402f0;

    @AnyRes
    public static final int layout_constraintBaseline_toBottomOf = 0x7f0402f1;

    @AnyRes
    public static final int layout_constraintBaseline_toTopOf = 0x7f0402f2;

    @AnyRes
    public static final int layout_constraintBottom_creator = 0x7f0402f3;

    @AnyRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f0402f4;

    @AnyRes
    public static final int layout_constraintBottom_toTopOf = 0x7f0402f5;

    @AnyRes
    public static final int layout_constraintCircle = 0x7f0402f6;

    @AnyRes
    public static final int layout_constraintCircleAngle = 0x7f0402f7;

    @AnyRes
    public static final int layout_constraintCircleRadius = 0x7f0402f8;

    @AnyRes
    public static final int layout_constraintDimensionRatio = 0x7f0402f9;

    @AnyRes
    public static final int layout_constraintEnd_toEndOf = 0x7f0402fa;

    @AnyRes
    public static final int layout_constraintEnd_toStartOf = 0x7f0402fb;

    @AnyRes
    public static final int layout_constraintGuide_begin = 0x7f0402fc;

    @AnyRes
    public static final int layout_constraintGuide_end = 0x7f0402fd;

    @AnyRes
    public static final int layout_constraintGuide_percent = 0x7f0402fe;

    @AnyRes
    public static final int layout_constraintHeight = 0x7f0402ff;

    @AnyRes
    public static final int layout_constraintHeight_default = 0x7f040300;

    @AnyRes
    public static final int layout_constraintHeight_max = 0x7f040301;

    @AnyRes
    public static final int layout_constraintHeight_min = 0x7f040302;

    @AnyRes
    public static final int layout_constraintHeight_percent = 0x7f040303;

    @AnyRes
    public static final int layout_constraintHorizontal_bias = 0x7f040304;

    @AnyRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040305;

    @AnyRes
    public static final int layout_constraintHorizontal_weight = 0x7f040306;

    @AnyRes
    public static final int layout_constraintLeft_creator = 0x7f040307;

    @AnyRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f040308;

    @AnyRes
    public static final int layout_constraintLeft_toRightOf = 0x7f040309;

    @AnyRes
    public static final int layout_constraintRight_creator = 0x7f04030a;

    @AnyRes
    public static final int layout_constraintRight_toLeftOf = 0x7f04030b;

    @AnyRes
    public static final int layout_constraintRight_toRightOf = 0x7f04030c;

    @AnyRes
    public static final int layout_constraintStart_toEndOf = 0x7f04030d;

    @AnyRes
    public static final int layout_constraintStart_toStartOf = 0x7f04030e;

    @AnyRes
    public static final int layout_constraintTag = 0x7f04030f;

    @AnyRes
    public static final int layout_constraintTop_creator = 0x7f040310;

    @AnyRes
    public static final int layout_constraintTop_toBottomOf = 0x7f040311;

    @AnyRes
    public static final int layout_constraintTop_toTopOf = 0x7f040312;

    @AnyRes
    public static final int layout_constraintVertical_bias = 0x7f040313;

    @AnyRes
    public static final int layout_constraintVertical_chainStyle = 0x7f040314;

    @AnyRes
    public static final int layout_constraintVertical_weight = 0x7f040315;

    @AnyRes
    public static final int layout_constraintWidth = 0x7f040316;

    @AnyRes
    public static final int layout_constraintWidth_default = 0x7f040317;

    @AnyRes
    public static final int layout_constraintWidth_max = 0x7f040318;

    @AnyRes
    public static final int layout_constraintWidth_min = 0x7f040319;

    @AnyRes
    public static final int layout_constraintWidth_percent = 0x7f04031a;

    /**
     * layout_content_background_color (0x031b) follows layout_constraintWidth_percent (0x031a):
     * after "layout_con", 's' (0x73) < 't' (0x74).
     */
    @AnyRes
    public static final int layout_content_background_color = 0x7f04031b;

    @AnyRes
    public static final int layout_dodgeInsetEdges = 0x7f04031c;

    @AnyRes
    public static final int layout_editor_absoluteX = 0x7f04031d;

    @AnyRes
    public static final int layout_editor_absoluteY = 0x7f04031e;

    @AnyRes
    public static final int layout_gdpr_agreement_content_src = 0x7f04031f;

    @AnyRes
    public static final int layout_gdpr_bottom_text = 0x7f040320;

    @AnyRes
    public static final int layout_gdpr_button_text = 0x7f040321;

    @AnyRes
    public static final int layout_gdpr_image_src = 0x7f040322;

    @AnyRes
    public static final int layout_gdpr_label_text = 0x7f040323;

    @AnyRes
    public static final int layout_gdpr_non_gdpr = 0x7f040324;

    @AnyRes
    public static final int layout_gdpr_non_gdpr_text = 0x7f040325;

    @AnyRes
    public static final int layout_gdpr_non_gdpr_text_items = 0x7f040326;

    @AnyRes
    public static final int layout_gdpr_required = 0x7f040327;

    @AnyRes
    public static final int layout_gdpr_subtitle_text = 0x7f040328;

    @AnyRes
    public static final int layout_gdpr_title_text = 0x7f040329;

    @AnyRes
    public static final int layout_gdpr_type = 0x7f04032a;

    @AnyRes
    public static final int layout_goneMarginBaseline = 0x7f04032b;

    @AnyRes
    public static final int layout_goneMarginBottom = 0x7f04032c;

    @AnyRes
    public static final int layout_goneMarginEnd = 0x7f04032d;

    @AnyRes
    public static final int layout_goneMarginLeft = 0x7f04032e;

    @AnyRes
    public static final int layout_goneMarginRight = 0x7f04032f;

    @AnyRes
    public static final int layout_goneMarginStart = 0x7f040330;

    @AnyRes
    public static final int layout_goneMarginTop = 0x7f040331;

    @AnyRes
    public static final int layout_insetEdge = 0x7f040332;

    @AnyRes
    public static final int layout_keyline = 0x7f040333;

    @AnyRes
    public static final int layout_marginBaseline = 0x7f040334;

    @AnyRes
    public static final int layout_optimizationLevel = 0x7f040335;

    @AnyRes
    public static final int layout_scrollEffect = 0x7f040336;

    @AnyRes
    public static final int layout_scrollFlags = 0x7f040337;

    @AnyRes
    public static final int layout_scrollInterpolator = 0x7f040338;

    @AnyRes
    public static final int layout_title = 0x7f040339;

    @AnyRes
    public static final int layout_turned_off_button_text = 0x7f04033a;

    @AnyRes
    public static final int layout_turned_on_button_text = 0x7f04033b;

    /**
     * Capitals after an underscore, such as layout_wizard_default_ButtonText, still use plain
     * ASCII order. Among the wizard names the suffix comparison B < C < I < S < T puts ButtonText
     * (0x033c) first and ToolbarVisible (0x0343) last.
     */
    @AnyRes
    public static final int layout_wizard_default_ButtonText = 0x7f04033c;

    @AnyRes
    public static final int layout_wizard_default_ContentBackground = 0x7f04033d;

    @AnyRes
    public static final int layout_wizard_default_Image = 0x7f04033e;

    @AnyRes
    public static final int layout_wizard_default_SecondaryButtonText = 0x7f04033f;

    @AnyRes
    public static final int layout_wizard_default_SecondaryButtonVisible = 0x7f040340;

    @AnyRes
    public static final int layout_wizard_default_Subtitle = 0x7f040341;

    @AnyRes
    public static final int layout_wizard_default_Title = 0x7f040342;

    @AnyRes
    public static final int layout_wizard_default_ToolbarVisible = 0x7f040343;

    @AnyRes
    public static final int layout_wrapBehaviorInParent = 0x7f040344;

    /**
     * left_swipe_enabled is 0x0347 after layout_wrapBehaviorInParent at 0x0344, skipping two
     * indices.
     */
    @AnyRes
    public static final int left_swipe_enabled = 0x7f040347;

    @AnyRes
    public static final int liftOnScroll = 0x7f040348;

    @AnyRes
    public static final int liftOnScrollColor = 0x7f040349;

    @AnyRes
    public static final int liftOnScrollTargetViewId = 0x7f04034a;

    @AnyRes
    public static final int limitBoundsTo = 0x7f04034b;

    @AnyRes
    public static final int lineHeight = 0x7f04034c;

    @AnyRes
    public static final int lineSpacing = 0x7f04034d;

    @AnyRes
    public static final int linearProgressIndicatorStyle = 0x7f04034e;

    @AnyRes
    public static final int listChoiceBackgroundIndicator = 0x7f04034f;

    @AnyRes
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f040350;

    @AnyRes
    public static final int listChoiceIndicatorSingleAnimated = 0x7f040351;

    @AnyRes
    public static final int listDividerAlertDialog = 0x7f040352;

    @AnyRes
    public static final int listIconHeight = 0x7f040353;

    @AnyRes
    public static final int listIconWidth = 0x7f040354;

    @AnyRes
    public static final int listItemLayout = 0x7f040355;

    @AnyRes
    public static final int listLayout = 0x7f040356;

    @AnyRes
    public static final int listMenuViewStyle = 0x7f040357;

    @AnyRes
    public static final int listPopupWindowStyle = 0x7f040358;

    @AnyRes
    public static final int listPreferredItemHeight = 0x7f040359;

    @AnyRes
    public static final int listPreferredItemHeightLarge = 0x7f04035a;

    @AnyRes
    public static final int listPreferredItemHeightSmall = 0x7f04035b;

    @AnyRes
    public static final int listPreferredItemPaddingEnd = 0x7f04035c;

    @AnyRes
    public static final int listPreferredItemPaddingLeft = 0x7f04035d;

    @AnyRes
    public static final int listPreferredItemPaddingRight = 0x7f04035e;

    @AnyRes
    public static final int listPreferredItemPaddingStart = 0x7f04035f;

    @AnyRes
    public static final int loadingBackgroundColor = 0x7f040360;

    @AnyRes
    public static final int loadingProgressBarColor = 0x7f040361;

    @AnyRes
    public static final int loadingStrokeColor = 0x7f040362;

    @AnyRes
    public static final int logo = 0x7f040363;

    @AnyRes
    public static final int logoAdjustViewBounds = 0x7f040364;

    @AnyRes
    public static final int logoDescription = 0x7f040365;

    @AnyRes
    public static final int logoScaleType = 0x7f040366;

    /**
     * mainText is 0x0380 while logoScaleType is 0x0366, a step of twenty-six. This is the widest
     * break in the list so far.
     */
    @AnyRes
    public static final int mainText = 0x7f040380;

    /**
     * main_text (0x0381) follows mainText (0x0380) because 'T' (0x54) < '_' (0x5f). The two names
     * differ only there, so callers must choose carefully, since each is its own attribute with
     * its own id.
     */
    @AnyRes
    public static final int main_text = 0x7f040381;

    @AnyRes
    public static final int marginHorizontal = 0x7f040382;

    @AnyRes
    public static final int marginLeftSystemWindowInsets = 0x7f040383;

    @AnyRes
    public static final int marginRightSystemWindowInsets = 0x7f040384;

    @AnyRes
    public static final int marginTopSystemWindowInsets = 0x7f040385;

    /**
     * materialAlertDialogBodyTextStyle is 0x0387 after marginTopSystemWindowInsets at 0x0385.
     */
    @AnyRes
    public static final int materialAlertDialogBodyTextStyle = 0x7f040387;

    @AnyRes
    public static final int materialAlertDialogButtonSpacerVisibility = 0x7f040388;

    @AnyRes
    public static final int materialAlertDialogTheme = 0x7f040389;

    @AnyRes
    public static final int materialAlertDialogTitleIconStyle = 0x7f04038a;

    @AnyRes
    public static final int materialAlertDialogTitlePanelStyle = 0x7f04038b;

    @AnyRes
    public static final int materialAlertDialogTitleTextStyle = 0x7f04038c;

    @AnyRes
    public static final int materialButtonOutlinedStyle = 0x7f04038d;

    @AnyRes
    public static final int materialButtonStyle = 0x7f04038e;

    @AnyRes
    public static final int materialButtonToggleGroupStyle = 0x7f04038f;

    @AnyRes
    public static final int materialCalendarDay = 0x7f040390;

    @AnyRes
    public static final int materialCalendarDayOfWeekLabel = 0x7f040391;

    @AnyRes
    public static final int materialCalendarFullscreenTheme = 0x7f040392;

    @AnyRes
    public static final int materialCalendarHeaderCancelButton = 0x7f040393;

    @AnyRes
    public static final int materialCalendarHeaderConfirmButton = 0x7f040394;

    @AnyRes
    public static final int materialCalendarHeaderDivider = 0x7f040395;

    @AnyRes
    public static final int materialCalendarHeaderLayout = 0x7f040396;

    @AnyRes
    public static final int materialCalendarHeaderSelection = 0x7f040397;

    @AnyRes
    public static final int materialCalendarHeaderTitle = 0x7f040398;

    @AnyRes
    public static final int materialCalendarHeaderToggleButton = 0x7f040399;

    @AnyRes
    public static final int materialCalendarMonth = 0x7f04039a;

    @AnyRes
    public static final int materialCalendarMonthNavigationButton = 0x7f04039b;

    @AnyRes
    public static final int materialCalendarStyle = 0x7f04039c;

    @AnyRes
    public static final int materialCalendarTheme = 0x7f04039d;

    @AnyRes
    public static final int materialCalendarYearNavigationButton = 0x7f04039e;

    @AnyRes
    public static final int materialCardViewElevatedStyle = 0x7f04039f;

    @AnyRes
    public static final int materialCardViewFilledStyle = 0x7f0403a0;

    @AnyRes
    public static final int materialCardViewOutlinedStyle = 0x7f0403a1;

    @AnyRes
    public static final int materialCardViewStyle = 0x7f0403a2;

    @AnyRes
    public static final int materialCircleRadius = 0x7f0403a3;

    @AnyRes
    public static final int materialClockStyle = 0x7f0403a4;

    @AnyRes
    public static final int materialDisplayDividerStyle = 0x7f0403a5;

    @AnyRes
    public static final int materialDividerHeavyStyle = 0x7f0403a6;

    @AnyRes
    public static final int materialDividerStyle = 0x7f0403a7;

    @AnyRes
    public static final int materialIconButtonFilledStyle = 0x7f0403a8;

    @AnyRes
    public static final int materialIconButtonFilledTonalStyle = 0x7f0403a9;

    @AnyRes
    public static final int materialIconButtonOutlinedStyle = 0x7f0403aa;

    @AnyRes
    public static final int materialIconButtonStyle = 0x7f0403ab;

    @AnyRes
    public static final int materialSearchBarStyle = 0x7f0403ac;

    @AnyRes
    public static final int materialSearchViewPrefixStyle = 0x7f0403ad;

    @AnyRes
    public static final int materialSearchViewStyle = 0x7f0403ae;

    @AnyRes
    public static final int materialSearchViewToolbarHeight = 0x7f0403af;

    @AnyRes
    public static final int materialSearchViewToolbarStyle = 0x7f0403b0;

    @AnyRes
    public static final int materialSwitchStyle = 0x7f0403b1;

    @AnyRes
    public static final int materialThemeOverlay = 0x7f0403b2;

    @AnyRes
    public static final int materialTimePickerStyle = 0x7f0403b3;

    @AnyRes
    public static final int materialTimePickerTheme = 0x7f0403b4;

    @AnyRes
    public static final int materialTimePickerTitleStyle = 0x7f0403b5;

    @AnyRes
    public static final int maxAcceleration = 0x7f0403b6;

    @AnyRes
    public static final int maxActionInlineWidth = 0x7f0403b7;

    @AnyRes
    public static final int maxButtonHeight = 0x7f0403b8;

    @AnyRes
    public static final int maxCharacterCount = 0x7f0403b9;

    @AnyRes
    public static final int maxHeight = 0x7f0403ba;

    @AnyRes
    public static final int maxImageSize = 0x7f0403bb;

    /**
     * maxLines is 0x03bd after maxImageSize at 0x03bb; minHeight below likewise skips 0x03c7.
     */
    @AnyRes
    public static final int maxLines = 0x7f0403bd;

    @AnyRes
    public static final int maxNumber = 0x7f0403be;

    @AnyRes
    public static final int maxVelocity = 0x7f0403bf;

    @AnyRes
    public static final int maxWidth = 0x7f0403c0;

    @AnyRes
    public static final int measureWithLargestChild = 0x7f0403c1;

    @AnyRes
    public static final int menu = 0x7f0403c2;

    @AnyRes
    public static final int menuAlignmentMode = 0x7f0403c3;

    @AnyRes
    public static final int menuGravity = 0x7f0403c4;

    @AnyRes
    public static final int message = 0x7f0403c5;

    @AnyRes
    public static final int methodName = 0x7f0403c6;

    @AnyRes
    public static final int minHeight = 0x7f0403c8;

    @AnyRes
    public static final int minHideDelay = 0x7f0403c9;

    @AnyRes
    public static final int minSeparation = 0x7f0403ca;

    @AnyRes
    public static final int minTouchTargetSize = 0x7f0403cb;

    @AnyRes
    public static final int minWidth = 0x7f0403cc;

    /**
     * mock_diagonalsColor (0x03cd) follows minWidth (0x03cc) since 'i' (0x69) < 'o' (0x6f). The
     * mock_* group then runs to 0x03d2 in suffix order.
     */
    @AnyRes
    public static final int mock_diagonalsColor = 0x7f0403cd;

    @AnyRes
    public static final int mock_label = 0x7f0403ce;

    @AnyRes
    public static final int mock_labelBackgroundColor = 0x7f0403cf;

    @AnyRes
    public static final int mock_labelColor = 0x7f0403d0;

    @AnyRes
    public static final int mock_showDiagonals = 0x7f0403d1;

    @AnyRes
    public static final int mock_showLabel = 0x7f0403d2;

    /**
     * motionDebug is 0x03d4 after mock_showLabel at 0x03d2.
     */
    @AnyRes
    public static final int motionDebug = 0x7f0403d4;

    @AnyRes
    public static final int motionDurationExtraLong1 = 0x7f0403d5;

    @AnyRes
    public static final int motionDurationExtraLong2 = 0x7f0403d6;

    @AnyRes
    public static final int motionDurationExtraLong3 = 0x7f0403d7;

    @AnyRes
    public static final int motionDurationExtraLong4 = 0x7f0403d8;

    @AnyRes
    public static final int motionDurationLong1 = 0x7f0403d9;

    @AnyRes
    public static final int motionDurationLong2 = 0x7f0403da;

    @AnyRes
    public static final int motionDurationLong3 = 0x7f0403db;

    @AnyRes
    public static final int motionDurationLong4 = 0x7f0403dc;

    @AnyRes
    public static final int motionDurationMedium1 = 0x7f0403dd;

    @AnyRes
    public static final int motionDurationMedium2 = 0x7f0403de;

    @AnyRes
    public static final int motionDurationMedium3 = 0x7f0403df;

    @AnyRes
    public static final int motionDurationMedium4 = 0x7f0403e0;

    @AnyRes
    public static final int motionDurationShort1 = 0x7f0403e1;

    @AnyRes
    public static final int motionDurationShort2 = 0x7f0403e2;

    @AnyRes
    public static final int motionDurationShort3 = 0x7f0403e3;

    @AnyRes
    public static final int motionDurationShort4 = 0x7f0403e4;

    @AnyRes
    public static final int motionEasingAccelerated = 0x7f0403e5;

    @AnyRes
    public static final int motionEasingDecelerated = 0x7f0403e6;

    @AnyRes
    public static final int motionEasingEmphasized = 0x7f0403e7;

    @AnyRes
    public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f0403e8;

    @AnyRes
    public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f0403e9;

    @AnyRes
    public static final int motionEasingEmphasizedInterpolator = 0x7f0403ea;

    @AnyRes
    public static final int motionEasingLinear = 0x7f0403eb;

    @AnyRes
    public static final int motionEasingLinearInterpolator = 0x7f0403ec;

    @AnyRes
    public static final int motionEasingStandard = 0x7f0403ed;

    @AnyRes
    public static final int motionEasingStandardAccelerateInterpolator = 0x7f0403ee;

    @AnyRes
    public static final int motionEasingStandardDecelerateInterpolator = 0x7f0403ef;

    @AnyRes
    public static final int motionEasingStandardInterpolator = 0x7f0403f0;

    @AnyRes
    public static final int motionEffect_alpha = 0x7f0403f1;

    @AnyRes
    public static final int motionEffect_end = 0x7f0403f2;

    @AnyRes
    public static final int motionEffect_move = 0x7f0403f3;

    @AnyRes
    public static final int motionEffect_start = 0x7f0403f4;

    @AnyRes
    public static final int motionEffect_strict = 0x7f0403f5;

    @AnyRes
    public static final int motionEffect_translationX = 0x7f0403f6;

    @AnyRes
    public static final int motionEffect_translationY = 0x7f0403f7;

    @AnyRes
    public static final int motionEffect_viewTransition = 0x7f0403f8;

    @AnyRes
    public static final int motionInterpolator = 0x7f0403f9;

    @AnyRes
    public static final int motionPath = 0x7f0403fa;

    @AnyRes
    public static final int motionPathRotate = 0x7f0403fb;

    @AnyRes
    public static final int motionProgress = 0x7f0403fc;

    @AnyRes
    public static final int motionStagger = 0x7f0403fd;

    @AnyRes
    public static final int motionTarget = 0x7f0403fe;

    /**
     * motion_postLayoutCollision (0x03ff) comes after the whole motion* camel-case run, which ends
     * at motionTarget (0x03fe), because '_' (0x5f) is above every uppercase letter.
     */
    @AnyRes
    public static final int motion_postLayoutCollision = 0x7f0403ff;

    @AnyRes
    public static final int motion_triggerOnCollision = 0x7f040400;

    @AnyRes
    public static final int moveWhenScrollAtTop = 0x7f040401;

    @AnyRes
    public static final int multiChoiceItemLayout = 0x7f040402;

    @AnyRes
    public static final int multiple = 0x7f040403;

    /**
     * navigationContentDescription is 0x0405 after multiple at 0x0403.
     */
    @AnyRes
    public static final int navigationContentDescription = 0x7f040405;

    @AnyRes
    public static final int navigationIcon = 0x7f040406;

    @AnyRes
    public static final int navigationIconTint = 0x7f040407;

    @AnyRes
    public static final int navigationMode = 0x7f040408;

    @AnyRes
    public static final int navigationRailStyle = 0x7f040409;

    @AnyRes
    public static final int navigationViewStyle = 0x7f04040a;

    @AnyRes
    public static final int nestedScrollFlags = 0x7f04040b;

    @AnyRes
    public static final int nestedScrollViewStyle = 0x7f04040c;

    @AnyRes
    public static final int nestedScrollable = 0x7f04040d;

    /**
     * numStars is 0x040f after nestedScrollable at 0x040d.
     */
    @AnyRes
    public static final int numStars = 0x7f04040f;

    @AnyRes
    public static final int number = 0x7f040410;

    @AnyRes
    public static final int numeratorBackgroundSrc = 0x7f040411;

    @AnyRes
    public static final int numeratorText = 0x7f040412;

    @AnyRes
    public static final int numeratorTextColor = 0x7f040413;

    @AnyRes
    public static final int numericModifiers = 0x7f040414;

    @AnyRes
    public static final int offsetAlignmentMode = 0x7f040415;

    /**
     * Declared without an initializer, so it is not a compile-time constant. The static block
     * gives it 0x7f040416, which fits its sorted slot between offsetAlignmentMode (0x0415) and
     * onCross (0x0417). Code that reads it gets the value at run time, and it cannot appear as a
     * case label in a switch.
     */
    @AnyRes
    public static final int oldSsoButtonStyle;

    @AnyRes
    public static final int onCross = 0x7f040417;

    @AnyRes
    public static final int onHide = 0x7f040418;

    @AnyRes
    public static final int onNegativeCross = 0x7f040419;

    @AnyRes
    public static final int onPositiveCross = 0x7f04041a;

    @AnyRes
    public static final int onShow = 0x7f04041b;

    @AnyRes
    public static final int onStateTransition = 0x7f04041c;

    @AnyRes
    public static final int onTouchUp = 0x7f04041d;

    /**
     * overlapAnchor is 0x041f after onTouchUp at 0x041d.
     */
    @AnyRes
    public static final int overlapAnchor = 0x7f04041f;

    @AnyRes
    public static final int overlay = 0x7f040420;

    @AnyRes
    public static final int paddingBottomNoButtons = 0x7f040421;

    @AnyRes
    public static final int paddingBottomSystemWindowInsets = 0x7f040422;

    @AnyRes
    public static final int paddingEnd = 0x7f040423;

    @AnyRes
    public static final int paddingLeftSystemWindowInsets = 0x7f040424;

    @AnyRes
    public static final int paddingRightSystemWindowInsets = 0x7f040425;

    @AnyRes
    public static final int paddingStart = 0x7f040426;

    @AnyRes
    public static final int paddingStartSystemWindowInsets = 0x7f040427;

    @AnyRes
    public static final int paddingTopNoTitle = 0x7f040428;

    @AnyRes
    public static final int paddingTopSystemWindowInsets = 0x7f040429;

    @AnyRes
    public static final int panelBackground = 0x7f04042a;

    @AnyRes
    public static final int panelMenuListTheme = 0x7f04042b;

    @AnyRes
    public static final int panelMenuListWidth = 0x7f04042c;

    @AnyRes
    public static final int passwordToggleContentDescription = 0x7f04042d;

    @AnyRes
    public static final int passwordToggleDrawable = 0x7f04042e;

    @AnyRes
    public static final int passwordToggleEnabled = 0x7f04042f;

    @AnyRes
    public static final int passwordToggleTint = 0x7f040430;

    @AnyRes
    public static final int passwordToggleTintMode = 0x7f040431;

    @AnyRes
    public static final int pathMotionArc = 0x7f040432;

    @AnyRes
    public static final int path_percent = 0x7f040433;

    @AnyRes
    public static final int percentHeight = 0x7f040434;

    @AnyRes
    public static final int percentWidth = 0x7f040435;

    @AnyRes
    public static final int percentX = 0x7f040436;

    @AnyRes
    public static final int percentY = 0x7f040437;

    @AnyRes
    public static final int perpendicularPath_percent = 0x7f040438;

    @AnyRes
    public static final int pivotAnchor = 0x7f040439;

    /**
     * placeholderText is 0x043b after pivotAnchor at 0x0439. placeholder_emptyVisibility follows
     * placeholderTextColor because '_' > 'T'.
     */
    @AnyRes
    public static final int placeholderText = 0x7f04043b;

    @AnyRes
    public static final int placeholderTextAppearance = 0x7f04043c;

    @AnyRes
    public static final int placeholderTextColor = 0x7f04043d;

    @AnyRes
    public static final int placeholder_emptyVisibility = 0x7f04043e;

    @AnyRes
    public static final int polarRelativeTo = 0x7f04043f;

    /**
     * popupMenuBackground is 0x0445 after polarRelativeTo at 0x043f, a step of six.
     */
    @AnyRes
    public static final int popupMenuBackground = 0x7f040445;

    @AnyRes
    public static final int popupMenuStyle = 0x7f040446;

    @AnyRes
    public static final int popupTheme = 0x7f040447;

    @AnyRes
    public static final int popupWindowStyle = 0x7f040448;

    /**
     * prefixText is 0x044a after popupWindowStyle at 0x0448.
     */
    @AnyRes
    public static final int prefixText = 0x7f04044a;

    @AnyRes
    public static final int prefixTextAppearance = 0x7f04044b;

    @AnyRes
    public static final int prefixTextColor = 0x7f04044c;

    @AnyRes
    public static final int preserveIconSpacing = 0x7f04044d;

    @AnyRes
    public static final int pressedTranslationZ = 0x7f04044e;

    @AnyRes
    public static final int primaryButtonText = 0x7f040450;

    @AnyRes
    public static final int progressBarPadding = 0x7f040451;

    @AnyRes
    public static final int progressBarStyle = 0x7f040452;

    /**
     * quantizeMotionInterpolator is 0x0454 after progressBarStyle at 0x0452.
     */
    @AnyRes
    public static final int quantizeMotionInterpolator = 0x7f040454;

    @AnyRes
    public static final int quantizeMotionPhase = 0x7f040455;

    @AnyRes
    public static final int quantizeMotionSteps = 0x7f040456;

    @AnyRes
    public static final int queryBackground = 0x7f040457;

    @AnyRes
    public static final int queryHint = 0x7f040458;

    @AnyRes
    public static final int queryPatterns = 0x7f040459;

    @AnyRes
    public static final int radioButtonStyle = 0x7f04045a;

    @AnyRes
    public static final int rangeFillColor = 0x7f04045b;

    @AnyRes
    public static final int ratingBarStyle = 0x7f04045c;

    @AnyRes
    public static final int ratingBarStyleIndicator = 0x7f04045d;

    @AnyRes
    public static final int ratingBarStyleSmall = 0x7f04045e;

    @AnyRes
    public static final int reactiveGuide_animateChange = 0x7f04045f;

    @AnyRes
    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f040460;

    @AnyRes
    public static final int reactiveGuide_applyToConstraintSet = 0x7f040461;

    @AnyRes
    public static final int reactiveGuide_valueId = 0x7f040462;

    @AnyRes
    public static final int recyclerViewStyle = 0x7f040463;

    @AnyRes
    public static final int region_heightLessThan = 0x7f040464;

    @AnyRes
    public static final int region_heightMoreThan = 0x7f040465;

    @AnyRes
    public static final int region_widthLessThan = 0x7f040466;

    @AnyRes
    public static final int region_widthMoreThan = 0x7f040467;

    @AnyRes
    public static final int removeEmbeddedFabElevation = 0x7f040468;

    /**
     * reverseLayout is 0x046a after removeEmbeddedFabElevation at 0x0468.
     */
    @AnyRes
    public static final int reverseLayout = 0x7f04046a;

    @AnyRes
    public static final int right_swipe_enabled = 0x7f04046b;

    @AnyRes
    public static final int rippleColor = 0x7f04046c;

    @AnyRes
    public static final int rotationCenterId = 0x7f04046d;

    @AnyRes
    public static final int round = 0x7f04046e;

    @AnyRes
    public static final int roundPercent = 0x7f04046f;

    @AnyRes
    public static final int saturation = 0x7f040471;

    /**
     * scaleFromTextSize is 0x0476 after saturation at 0x0471, and scrimAnimationDuration below
     * jumps to 0x048b. Twenty indices in that stretch are not used here.
     */
    @AnyRes
    public static final int scaleFromTextSize = 0x7f040476;

    @AnyRes
    public static final int scrimAnimationDuration = 0x7f04048b;

    @AnyRes
    public static final int scrimBackground = 0x7f04048c;

    @AnyRes
    public static final int scrimVisibleHeightTrigger = 0x7f04048d;

    @AnyRes
    public static final int searchHintIcon = 0x7f04048e;

    @AnyRes
    public static final int searchIcon = 0x7f04048f;

    @AnyRes
    public static final int searchPrefixText = 0x7f040490;

    @AnyRes
    public static final int searchViewStyle = 0x7f040491;

    /**
     * secondaryButtonText is 0x0494 after searchViewStyle at 0x0491.
     */
    @AnyRes
    public static final int secondaryButtonText = 0x7f040494;

    @AnyRes
    public static final int secondaryMainText = 0x7f040495;

    @AnyRes
    public static final int secondaryMainTextColor = 0x7f040496;

    @AnyRes
    public static final int seekBarStyle = 0x7f040498;

    @AnyRes
    public static final int selectableItemBackground = 0x7f040499;

    @AnyRes
    public static final int selectableItemBackgroundBorderless = 0x7f04049a;

    @AnyRes
    public static final int selectionRequired = 0x7f04049b;

    @AnyRes
    public static final int selectorSize = 0x7f04049c;

    @AnyRes
    public static final int setsTag = 0x7f04049d;

    @AnyRes
    public static final int shapeAppearance = 0x7f04049e;

    @AnyRes
    public static final int shapeAppearanceCornerExtraLarge = 0x7f04049f;

    @AnyRes
    public static final int shapeAppearanceCornerExtraSmall = 0x7f0404a0;

    @AnyRes
    public static final int shapeAppearanceCornerLarge = 0x7f0404a1;

    @AnyRes
    public static final int shapeAppearanceCornerMedium = 0x7f0404a2;

    @AnyRes
    public static final int shapeAppearanceCornerSmall = 0x7f0404a3;

    @AnyRes
    public static final int shapeAppearanceLargeComponent = 0x7f0404a4;

    @AnyRes
    public static final int shapeAppearanceMediumComponent = 0x7f0404a5;

    @AnyRes
    public static final int shapeAppearanceOverlay = 0x7f0404a6;

    @AnyRes
    public static final int shapeAppearanceSmallComponent = 0x7f0404a7;

    @AnyRes
    public static final int shapeCornerFamily = 0x7f0404a8;

    @AnyRes
    public static final int shortcutMatchRequired = 0x7f0404a9;

    @AnyRes
    public static final int shouldRemoveExpandedCorners = 0x7f0404aa;

    @AnyRes
    public static final int showAnimationBehavior = 0x7f0404ab;

    @AnyRes
    public static final int showAsAction = 0x7f0404ac;

    @AnyRes
    public static final int showDelay = 0x7f0404ad;

    @AnyRes
    public static final int showDividers = 0x7f0404ae;

    /**
     * showMarker is 0x04b0 after showDividers at 0x04ae.
     */
    @AnyRes
    public static final int showMarker = 0x7f0404b0;

    @AnyRes
    public static final int showMotionSpec = 0x7f0404b1;

    @AnyRes
    public static final int showPaths = 0x7f0404b2;

    @AnyRes
    public static final int showText = 0x7f0404b3;

    @AnyRes
    public static final int showTitle = 0x7f0404b4;

    /**
     * show_call_filter (0x04b6) follows showTitle (0x04b4). Any show_ name sorts after every showX
     * camel-case name, since '_' is above all uppercase letters.
     */
    @AnyRes
    public static final int show_call_filter = 0x7f0404b6;

    @AnyRes
    public static final int show_dp_dp = 0x7f0404b7;

    @AnyRes
    public static final int show_functional = 0x7f0404b8;

    @AnyRes
    public static final int show_license_agreement = 0x7f0404b9;

    @AnyRes
    public static final int show_main_text = 0x7f0404ba;

    @AnyRes
    public static final int show_marketing = 0x7f0404bb;

    @AnyRes
    public static final int show_privacy_policy = 0x7f0404bc;

    @AnyRes
    public static final int show_smart_protection_websites = 0x7f0404bd;

    @AnyRes
    public static final int show_smart_protection_wifi = 0x7f0404be;

    /**
     * show_title (0x04bf) comes after show_smart_protection_wifi (0x04be) and before
     * show_vpn_agreement (0x04c0): after "show_", 's' < 't' < 'v'.
     */
    @AnyRes
    public static final int show_title = 0x7f0404bf;

    @AnyRes
    public static final int show_vpn_agreement = 0x7f0404c0;

    @AnyRes
    public static final int show_web_portal = 0x7f0404c1;

    @AnyRes
    public static final int shrinkMotionSpec = 0x7f0404c2;

    @AnyRes
    public static final int sideSheetDialogTheme = 0x7f0404c3;

    @AnyRes
    public static final int sideSheetModalStyle = 0x7f0404c4;

    @AnyRes
    public static final int sign_up_news_enabled = 0x7f0404c5;

    @AnyRes
    public static final int sign_up_regions_enabled = 0x7f0404c6;

    @AnyRes
    public static final int sign_up_regions_kpc_name = 0x7f0404c7;

    @AnyRes
    public static final int sign_up_regions_v2 = 0x7f0404c8;

    @AnyRes
    public static final int sign_up_top_legal_disclaimer_enabled = 0x7f0404c9;

    @AnyRes
    public static final int simpleItemLayout = 0x7f0404ca;

    @AnyRes
    public static final int simpleItemSelectedColor = 0x7f0404cb;

    @AnyRes
    public static final int simpleItemSelectedRippleColor = 0x7f0404cc;

    @AnyRes
    public static final int simpleItems = 0x7f0404cd;

    @AnyRes
    public static final int singleChoiceItemLayout = 0x7f0404ce;

    @AnyRes
    public static final int singleLine = 0x7f0404cf;

    @AnyRes
    public static final int singleSelection = 0x7f0404d0;

    @AnyRes
    public static final int sizePercent = 0x7f0404d1;

    @AnyRes
    public static final int sliderStyle = 0x7f0404d2;

    @AnyRes
    public static final int snackbarButtonStyle = 0x7f0404d3;

    @AnyRes
    public static final int snackbarStyle = 0x7f0404d4;

    @AnyRes
    public static final int snackbarTextViewStyle = 0x7f0404d5;

    @AnyRes
    public static final int spanCount = 0x7f0404d6;

    @AnyRes
    public static final int spinBars = 0x7f0404d7;

    @AnyRes
    public static final int spinnerDropDownItemStyle = 0x7f0404d8;

    @AnyRes
    public static final int spinnerStyle = 0x7f0404d9;

    /**
     * splitTrack is 0x04df after spinnerStyle at 0x04d9, skipping five indices.
     */
    @AnyRes
    public static final int splitTrack = 0x7f0404df;

    @AnyRes
    public static final int springBoundary = 0x7f0404e0;

    @AnyRes
    public static final int springDamping = 0x7f0404e1;

    @AnyRes
    public static final int springMass = 0x7f0404e2;

    @AnyRes
    public static final int springStiffness = 0x7f0404e3;

    @AnyRes
    public static final int springStopThreshold = 0x7f0404e4;

    @AnyRes
    public static final int srcCompat = 0x7f0404e5;

    /**
     * Blank final, so it is not a constant. The static block assigns 0x7f0404e6, between srcCompat
     * (0x04e5) and stackFromEnd (0x04e7). Like oldSsoButtonStyle, it cannot be a switch case
     * label, and each use reads the field.
     */
    @AnyRes
    public static final int ssoButtonStyle;

    @AnyRes
    public static final int stackFromEnd = 0x7f0404e7;

    @AnyRes
    public static final int staggered = 0x7f0404e8;

    @AnyRes
    public static final int starMargin = 0x7f0404e9;

    /**
     * startIconCheckable is 0x04ec after starMargin at 0x04e9, skipping two indices.
     */
    @AnyRes
    public static final int startIconCheckable = 0x7f0404ec;

    @AnyRes
    public static final int startIconContentDescription = 0x7f0404ed;

    @AnyRes
    public static final int startIconDrawable = 0x7f0404ee;

    @AnyRes
    public static final int startIconMinSize = 0x7f0404ef;

    @AnyRes
    public static final int startIconScaleType = 0x7f0404f0;

    @AnyRes
    public static final int startIconTint = 0x7f0404f1;

    @AnyRes
    public static final int startIconTintMode = 0x7f0404f2;

    @AnyRes
    public static final int start_item_divider = 0x7f0404f3;

    @AnyRes
    public static final int state_above_anchor = 0x7f0404f4;

    @AnyRes
    public static final int state_collapsed = 0x7f0404f5;

    @AnyRes
    public static final int state_collapsible = 0x7f0404f6;

    @AnyRes
    public static final int state_dragged = 0x7f0404f7;

    @AnyRes
    public static final int state_error = 0x7f0404f8;

    @AnyRes
    public static final int state_indeterminate = 0x7f0404f9;

    @AnyRes
    public static final int state_liftable = 0x7f0404fa;

    @AnyRes
    public static final int state_lifted = 0x7f0404fb;

    @AnyRes
    public static final int state_loading = 0x7f0404fc;

    @AnyRes
    public static final int state_with_icon = 0x7f0404fd;

    @AnyRes
    public static final int status = 0x7f0404fe;

    @AnyRes
    public static final int statusBarBackground = 0x7f0404ff;

    @AnyRes
    public static final int statusBarForeground = 0x7f040500;

    @AnyRes
    public static final int statusBarScrim = 0x7f040501;

    @AnyRes
    public static final int stepsTitle = 0x7f040502;

    @AnyRes
    public static final int sticky = 0x7f040503;

    @AnyRes
    public static final int sticky_sensitivity = 0x7f040504;

    @AnyRes
    public static final int strokeColor = 0x7f040505;

    @AnyRes
    public static final int strokeDirection = 0x7f040506;

    @AnyRes
    public static final int strokeWidth = 0x7f040507;

    /**
     * subMenuArrow is 0x0509 after strokeWidth at 0x0507.
     */
    @AnyRes
    public static final int subMenuArrow = 0x7f040509;

    @AnyRes
    public static final int subheaderColor = 0x7f04050a;

    @AnyRes
    public static final int subheaderInsetEnd = 0x7f04050b;

    @AnyRes
    public static final int subheaderInsetStart = 0x7f04050c;

    @AnyRes
    public static final int subheaderTextAppearance = 0x7f04050d;

    @AnyRes
    public static final int submitBackground = 0x7f04050e;

    @AnyRes
    public static final int subtextColor = 0x7f04050f;

    @AnyRes
    public static final int subtitle = 0x7f040510;

    @AnyRes
    public static final int subtitleCentered = 0x7f040511;

    @AnyRes
    public static final int subtitleTextAppearance = 0x7f040512;

    @AnyRes
    public static final int subtitleTextColor = 0x7f040513;

    @AnyRes
    public static final int subtitleTextStyle = 0x7f040514;

    /**
     * subtitle_text (0x0515) follows subtitleTextStyle (0x0514), because '_' (0x5f) > 'T' (0x54).
     */
    @AnyRes
    public static final int subtitle_text = 0x7f040515;

    @AnyRes
    public static final int suffixText = 0x7f040516;

    @AnyRes
    public static final int suffixTextAppearance = 0x7f040517;

    @AnyRes
    public static final int suffixTextColor = 0x7f040518;

    @AnyRes
    public static final int suggestionRowLayout = 0x7f040519;

    @AnyRes
    public static final int swipe_enabled = 0x7f04051a;

    @AnyRes
    public static final int switchMinWidth = 0x7f04051b;

    @AnyRes
    public static final int switchPadding = 0x7f04051c;

    @AnyRes
    public static final int switchStyle = 0x7f04051d;

    @AnyRes
    public static final int switchTextAppearance = 0x7f04051e;

    @AnyRes
    public static final int tabBackground = 0x7f04051f;

    @AnyRes
    public static final int tabContentStart = 0x7f040520;

    @AnyRes
    public static final int tabGravity = 0x7f040521;

    @AnyRes
    public static final int tabIconTint = 0x7f040522;

    @AnyRes
    public static final int tabIconTintMode = 0x7f040523;

    @AnyRes
    public static final int tabIndicator = 0x7f040524;

    @AnyRes
    public static final int tabIndicatorAnimationDuration = 0x7f040525;

    @AnyRes
    public static final int tabIndicatorAnimationMode = 0x7f040526;

    @AnyRes
    public static final int tabIndicatorColor = 0x7f040527;

    @AnyRes
    public static final int tabIndicatorFullWidth = 0x7f040528;

    @AnyRes
    public static final int tabIndicatorGravity = 0x7f040529;

    @AnyRes
    public static final int tabIndicatorHeight = 0x7f04052a;

    @AnyRes
    public static final int tabInlineLabel = 0x7f04052b;

    @AnyRes
    public static final int tabMaxWidth = 0x7f04052c;

    @AnyRes
    public static final int tabMinWidth = 0x7f04052d;

    @AnyRes
    public static final int tabMode = 0x7f04052e;

    @AnyRes
    public static final int tabPadding = 0x7f04052f;

    @AnyRes
    public static final int tabPaddingBottom = 0x7f040530;

    @AnyRes
    public static final int tabPaddingEnd = 0x7f040531;

    @AnyRes
    public static final int tabPaddingStart = 0x7f040532;

    @AnyRes
    public static final int tabPaddingTop = 0x7f040533;

    @AnyRes
    public static final int tabRippleColor = 0x7f040534;

    @AnyRes
    public static final int tabSecondaryStyle = 0x7f040535;

    @AnyRes
    public static final int tabSelectedTextAppearance = 0x7f040536;

    @AnyRes
    public static final int tabSelectedTextColor = 0x7f040537;

    @AnyRes
    public static final int tabStyle = 0x7f040538;

    @AnyRes
    public static final int tabTextAppearance = 0x7f040539;

    @AnyRes
    public static final int tabTextColor = 0x7f04053a;

    @AnyRes
    public static final int tabUnboundedRipple = 0x7f04053b;

    @AnyRes
    public static final int targetId = 0x7f04053c;

    /**
     * telltales_tailColor is 0x053e after targetId at 0x053c.
     */
    @AnyRes
    public static final int telltales_tailColor = 0x7f04053e;

    @AnyRes
    public static final int telltales_tailScale = 0x7f04053f;

    @AnyRes
    public static final int telltales_velocityMode = 0x7f040540;

    @AnyRes
    public static final int textAllCaps = 0x7f040541;

    @AnyRes
    public static final int textAppearanceBody1 = 0x7f040542;

    @AnyRes
    public static final int textAppearanceBody2 = 0x7f040543;

    @AnyRes
    public static final int textAppearanceBodyLarge = 0x7f040544;

    @AnyRes
    public static final int textAppearanceBodyMedium = 0x7f040545;

    @AnyRes
    public static final int textAppearanceBodySmall = 0x7f040546;

    @AnyRes
    public static final int textAppearanceButton = 0x7f040547;

    @AnyRes
    public static final int textAppearanceCaption = 0x7f040548;

    @AnyRes
    public static final int textAppearanceDisplayLarge = 0x7f040549;

    @AnyRes
    public static final int textAppearanceDisplayMedium = 0x7f04054a;

    @AnyRes
    public static final int textAppearanceDisplaySmall = 0x7f04054b;

    @AnyRes
    public static final int textAppearanceHeadline1 = 0x7f04054c;

    @AnyRes
    public static final int textAppearanceHeadline2 = 0x7f04054d;

    @AnyRes
    public static final int textAppearanceHeadline3 = 0x7f04054e;

    @AnyRes
    public static final int textAppearanceHeadline4 = 0x7f04054f;

    @AnyRes
    public static final int textAppearanceHeadline5 = 0x7f040550;

    @AnyRes
    public static final int textAppearanceHeadline6 = 0x7f040551;

    @AnyRes
    public static final int textAppearanceHeadlineLarge = 0x7f040552;

    @AnyRes
    public static final int textAppearanceHeadlineMedium = 0x7f040553;

    @AnyRes
    public static final int textAppearanceHeadlineSmall = 0x7f040554;

    @AnyRes
    public static final int textAppearanceLabelLarge = 0x7f040555;

    @AnyRes
    public static final int textAppearanceLabelMedium = 0x7f040556;

    @AnyRes
    public static final int textAppearanceLabelSmall = 0x7f040557;

    @AnyRes
    public static final int textAppearanceLargePopupMenu = 0x7f040558;

    @AnyRes
    public static final int textAppearanceLineHeightEnabled = 0x7f040559;

    @AnyRes
    public static final int textAppearanceListItem = 0x7f04055a;

    @AnyRes
    public static final int textAppearanceListItemSecondary = 0x7f04055b;

    @AnyRes
    public static final int textAppearanceListItemSmall = 0x7f04055c;

    @AnyRes
    public static final int textAppearanceOverline = 0x7f04055d;

    @AnyRes
    public static final int textAppearancePopupMenuHeader = 0x7f04055e;

    @AnyRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f04055f;

    @AnyRes
    public static final int textAppearanceSearchResultTitle = 0x7f040560;

    @AnyRes
    public static final int textAppearanceSmallPopupMenu = 0x7f040561;

    @AnyRes
    public static final int textAppearanceSubtitle1 = 0x7f040562;

    @AnyRes
    public static final int textAppearanceSubtitle2 = 0x7f040563;

    @AnyRes
    public static final int textAppearanceTitleLarge = 0x7f040564;

    @AnyRes
    public static final int textAppearanceTitleMedium = 0x7f040565;

    @AnyRes
    public static final int textAppearanceTitleSmall = 0x7f040566;

    @AnyRes
    public static final int textBackground = 0x7f040567;

    @AnyRes
    public static final int textBackgroundPanX = 0x7f040568;

    @AnyRes
    public static final int textBackgroundPanY = 0x7f040569;

    @AnyRes
    public static final int textBackgroundRotate = 0x7f04056a;

    @AnyRes
    public static final int textBackgroundZoom = 0x7f04056b;

    @AnyRes
    public static final int textColorAlertDialogListItem = 0x7f04056c;

    @AnyRes
    public static final int textColorSearchUrl = 0x7f04056d;

    @AnyRes
    public static final int textEndPadding = 0x7f04056e;

    @AnyRes
    public static final int textFillColor = 0x7f04056f;

    @AnyRes
    public static final int textInputFilledDenseStyle = 0x7f040570;

    @AnyRes
    public static final int textInputFilledExposedDropdownMenuStyle = 0x7f040571;

    @AnyRes
    public static final int textInputFilledStyle = 0x7f040572;

    @AnyRes
    public static final int textInputLayoutFocusedRectEnabled = 0x7f040573;

    @AnyRes
    public static final int textInputOutlinedDenseStyle = 0x7f040574;

    @AnyRes
    public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f040575;

    @AnyRes
    public static final int textInputOutlinedStyle = 0x7f040576;

    @AnyRes
    public static final int textInputStyle = 0x7f040577;

    @AnyRes
    public static final int textLocale = 0x7f040578;

    @AnyRes
    public static final int textOutlineColor = 0x7f04057a;

    @AnyRes
    public static final int textOutlineThickness = 0x7f04057b;

    @AnyRes
    public static final int textPanX = 0x7f04057c;

    @AnyRes
    public static final int textPanY = 0x7f04057d;

    /**
     * textStartPadding is 0x057f after textPanY at 0x057d.
     */
    @AnyRes
    public static final int textStartPadding = 0x7f04057f;

    @AnyRes
    public static final int textureBlurFactor = 0x7f040580;

    @AnyRes
    public static final int textureEffect = 0x7f040581;

    @AnyRes
    public static final int textureHeight = 0x7f040582;

    @AnyRes
    public static final int textureWidth = 0x7f040583;

    @AnyRes
    public static final int theme = 0x7f040584;

    @AnyRes
    public static final int thickness = 0x7f040585;

    @AnyRes
    public static final int thumbColor = 0x7f040586;

    @AnyRes
    public static final int thumbElevation = 0x7f040587;

    @AnyRes
    public static final int thumbHeight = 0x7f040588;

    @AnyRes
    public static final int thumbIcon = 0x7f040589;

    @AnyRes
    public static final int thumbIconSize = 0x7f04058a;

    @AnyRes
    public static final int thumbIconTint = 0x7f04058b;

    @AnyRes
    public static final int thumbIconTintMode = 0x7f04058c;

    @AnyRes
    public static final int thumbRadius = 0x7f04058d;

    @AnyRes
    public static final int thumbStrokeColor = 0x7f04058e;

    @AnyRes
    public static final int thumbStrokeWidth = 0x7f04058f;

    @AnyRes
    public static final int thumbTextPadding = 0x7f040590;

    @AnyRes
    public static final int thumbTint = 0x7f040591;

    @AnyRes
    public static final int thumbTintMode = 0x7f040592;

    @AnyRes
    public static final int thumbTrackGapSize = 0x7f040593;

    @AnyRes
    public static final int thumbWidth = 0x7f040594;

    @AnyRes
    public static final int tickColor = 0x7f040595;

    @AnyRes
    public static final int tickColorActive = 0x7f040596;

    @AnyRes
    public static final int tickColorInactive = 0x7f040597;

    @AnyRes
    public static final int tickMark = 0x7f040598;

    @AnyRes
    public static final int tickMarkTint = 0x7f040599;

    @AnyRes
    public static final int tickMarkTintMode = 0x7f04059a;

    @AnyRes
    public static final int tickRadiusActive = 0x7f04059b;

    @AnyRes
    public static final int tickRadiusInactive = 0x7f04059c;

    @AnyRes
    public static final int tickVisible = 0x7f04059d;

    /**
     * tileType is 0x05a2 after tickVisible at 0x059d, a step of five.
     */
    @AnyRes
    public static final int tileType = 0x7f0405a2;

    @AnyRes
    public static final int tint = 0x7f0405a3;

    @AnyRes
    public static final int tintMode = 0x7f0405a4;

    @AnyRes
    public static final int tintNavigationIcon = 0x7f0405a5;

    @AnyRes
    public static final int title = 0x7f0405a6;

    @AnyRes
    public static final int titleCentered = 0x7f0405a7;

    @AnyRes
    public static final int titleCollapseMode = 0x7f0405a8;

    @AnyRes
    public static final int titleColor = 0x7f0405a9;

    @AnyRes
    public static final int titleEnabled = 0x7f0405aa;

    /**
     * titleMargin is 0x05ac after titleEnabled at 0x05aa.
     */
    @AnyRes
    public static final int titleMargin = 0x7f0405ac;

    @AnyRes
    public static final int titleMarginBottom = 0x7f0405ad;

    @AnyRes
    public static final int titleMarginEnd = 0x7f0405ae;

    @AnyRes
    public static final int titleMarginStart = 0x7f0405af;

    @AnyRes
    public static final int titleMarginTop = 0x7f0405b0;

    @AnyRes
    public static final int titleMargins = 0x7f0405b1;

    @AnyRes
    public static final int titleOff = 0x7f0405b2;

    @AnyRes
    public static final int titlePositionInterpolator = 0x7f0405b3;

    @AnyRes
    public static final int titleTextAppearance = 0x7f0405b4;

    @AnyRes
    public static final int titleTextColor = 0x7f0405b5;

    @AnyRes
    public static final int titleTextEllipsize = 0x7f0405b6;

    @AnyRes
    public static final int titleTextStyle = 0x7f0405b7;

    /**
     * title_text_error (0x05b8) follows titleTextStyle (0x05b7); the underscore again ranks above
     * the capital 'T'.
     */
    @AnyRes
    public static final int title_text_error = 0x7f0405b8;

    @AnyRes
    public static final int toggleCheckedStateOnClick = 0x7f0405b9;

    @AnyRes
    public static final int toolbarId = 0x7f0405ba;

    @AnyRes
    public static final int toolbarNavigationButtonStyle = 0x7f0405bb;

    @AnyRes
    public static final int toolbarStyle = 0x7f0405bc;

    @AnyRes
    public static final int toolbarSurfaceStyle = 0x7f0405bd;

    @AnyRes
    public static final int tooltipForegroundColor = 0x7f0405be;

    @AnyRes
    public static final int tooltipFrameBackground = 0x7f0405bf;

    @AnyRes
    public static final int tooltipStyle = 0x7f0405c0;

    @AnyRes
    public static final int tooltipText = 0x7f0405c1;

    @AnyRes
    public static final int topInsetScrimEnabled = 0x7f0405c2;

    @AnyRes
    public static final int touchAnchorId = 0x7f0405c3;

    @AnyRes
    public static final int touchAnchorSide = 0x7f0405c4;

    @AnyRes
    public static final int touchRegionId = 0x7f0405c5;

    @AnyRes
    public static final int track = 0x7f0405c6;

    @AnyRes
    public static final int trackColor = 0x7f0405c7;

    @AnyRes
    public static final int trackColorActive = 0x7f0405c8;

    @AnyRes
    public static final int trackColorInactive = 0x7f0405c9;

    @AnyRes
    public static final int trackCornerRadius = 0x7f0405ca;

    @AnyRes
    public static final int trackDecoration = 0x7f0405cb;

    @AnyRes
    public static final int trackDecorationTint = 0x7f0405cc;

    @AnyRes
    public static final int trackDecorationTintMode = 0x7f0405cd;

    @AnyRes
    public static final int trackHeight = 0x7f0405ce;

    @AnyRes
    public static final int trackInsideCornerSize = 0x7f0405cf;

    @AnyRes
    public static final int trackStopIndicatorSize = 0x7f0405d0;

    @AnyRes
    public static final int trackThickness = 0x7f0405d1;

    @AnyRes
    public static final int trackTint = 0x7f0405d2;

    @AnyRes
    public static final int trackTintMode = 0x7f0405d3;

    @AnyRes
    public static final int transformPivotTarget = 0x7f0405d4;

    @AnyRes
    public static final int transitionDisable = 0x7f0405d5;

    @AnyRes
    public static final int transitionEasing = 0x7f0405d6;

    @AnyRes
    public static final int transitionFlags = 0x7f0405d7;

    @AnyRes
    public static final int transitionPathRotate = 0x7f0405d8;

    @AnyRes
    public static final int transitionShapeAppearance = 0x7f0405d9;

    @AnyRes
    public static final int triggerId = 0x7f0405da;

    @AnyRes
    public static final int triggerReceiver = 0x7f0405db;

    @AnyRes
    public static final int triggerSlack = 0x7f0405dc;

    @AnyRes
    public static final int ttcIndex = 0x7f0405dd;

    /**
     * uiKitCardView20 (0x05de) sorts before uikitAdditionalTopCard (0x05e2) because its third
     * character is uppercase 'K' (0x4b), below lowercase 'k' (0x6b). The four uiKitCardView* names
     * take 0x05de to 0x05e1 in numeric suffix order.
     */
    @AnyRes
    public static final int uiKitCardView20 = 0x7f0405de;

    @AnyRes
    public static final int uiKitCardView40 = 0x7f0405df;

    @AnyRes
    public static final int uiKitCardView60 = 0x7f0405e0;

    @AnyRes
    public static final int uiKitCardView80 = 0x7f0405e1;

    @AnyRes
    public static final int uikitAdditionalTopCard = 0x7f0405e2;

    /**
     * Blank final, assigned 0x7f0405e3 in the static block. It fits between uikitAdditionalTopCard
     * (0x05e2) and uikitBackgroundColorSecondary (0x05e4), so it keeps the sorted order even
     * though it is not a constant.
     */
    @AnyRes
    public static final int uikitBackgroundColorPrimary;

    @AnyRes
    public static final int uikitBackgroundColorSecondary = 0x7f0405e4;

    @AnyRes
    public static final int uikitBackgroundElevation = 0x7f0405e5;

    @AnyRes
    public static final int uikitBackgroundOverlay = 0x7f0405e6;

    @AnyRes
    public static final int uikitBackgroundOverlaySoft = 0x7f0405e7;

    @AnyRes
    public static final int uikitBackgroundPrimary = 0x7f0405e8;

    @AnyRes
    public static final int uikitBackgroundSecondary = 0x7f0405e9;

    @AnyRes
    public static final int uikitBackgroundStaticSnackbar = 0x7f0405ea;

    /**
     * Blank final, assigned 0x7f0405eb by the static block. That sits between
     * uikitBackgroundStaticSnackbar (0x05ea) and uikitBackgroundWebSecondary (0x05ec).
     */
    @AnyRes
    public static final int uikitBackgroundWebPrimary;

    @AnyRes
    public static final int uikitBackgroundWebSecondary = 0x7f0405ec;

    @AnyRes
    public static final int uikitButtonColored = 0x7f0405ed;

    @AnyRes
    public static final int uikitButtonDefault = 0x7f0405ee;

    @AnyRes
    public static final int uikitButtonDefaultError = 0x7f0405ef;

    @AnyRes
    public static final int uikitButtonDefaultWarning = 0x7f0405f0;

    @AnyRes
    public static final int uikitButtonError = 0x7f0405f1;

    @AnyRes
    public static final int uikitButtonFlat = 0x7f0405f2;

    @AnyRes
    public static final int uikitButtonFlatError = 0x7f0405f3;

    @AnyRes
    public static final int uikitButtonFlatSecondary = 0x7f0405f4;

    @AnyRes
    public static final int uikitButtonFlatWarning = 0x7f0405f5;

    @AnyRes
    public static final int uikitButtonWarning = 0x7f0405f6;

    @AnyRes
    public static final int uikitColorAuxiliary10 = 0x7f0405f7;

    @AnyRes
    public static final int uikitColorBackground = 0x7f0405f8;

    @AnyRes
    public static final int uikitColorBackgroundDark = 0x7f0405f9;

    @AnyRes
    public static final int uikitColorButton = 0x7f0405fa;

    @AnyRes
    public static final int uikitColorError = 0x7f0405fb;

    @AnyRes
    public static final int uikitColorErrorDark = 0x7f0405fc;

    @AnyRes
    public static final int uikitColorFillIslandInnder = 0x7f0405fd;

    @AnyRes
    public static final int uikitColorPrimary = 0x7f0405fe;

    @AnyRes
    public static final int uikitColorPrimaryContrast = 0x7f0405ff;

    @AnyRes
    public static final int uikitColorPrimaryDark = 0x7f040600;

    @AnyRes
    public static final int uikitColorSecondary = 0x7f040601;

    @AnyRes
    public static final int uikitColorSecondaryDark = 0x7f040602;

    @AnyRes
    public static final int uikitColorTextPrimary = 0x7f040603;

    @AnyRes
    public static final int uikitColorTextSecondary = 0x7f040604;

    @AnyRes
    public static final int uikitColorWarning = 0x7f040605;

    @AnyRes
    public static final int uikitColorWarningDark = 0x7f040606;

    @AnyRes
    public static final int uikitControlBGDanger = 0x7f040607;

    @AnyRes
    public static final int uikitControlBGDangerPressed = 0x7f040608;

    @AnyRes
    public static final int uikitControlBGDangerSecondary = 0x7f040609;

    @AnyRes
    public static final int uikitControlBGDangerTransparentSoft = 0x7f04060a;

    @AnyRes
    public static final int uikitControlBGDisabled = 0x7f04060b;

    @AnyRes
    public static final int uikitControlBGGrayTransparentStrong = 0x7f04060c;

    @AnyRes
    public static final int uikitControlBGMain = 0x7f04060d;

    @AnyRes
    public static final int uikitControlBGMainPressed = 0x7f04060e;

    @AnyRes
    public static final int uikitControlBGMainTransparent = 0x7f04060f;

    @AnyRes
    public static final int uikitControlBGMainTransparentSoft = 0x7f040610;

    @AnyRes
    public static final int uikitControlBGNeutralContrast = 0x7f040611;

    @AnyRes
    public static final int uikitControlBGSecondaryActive = 0x7f040612;

    @AnyRes
    public static final int uikitControlBGStaticBlack = 0x7f040613;

    @AnyRes
    public static final int uikitControlBGStaticWhite = 0x7f040614;

    /**
     * Blank final, assigned 0x7f040615, between uikitControlBGStaticWhite (0x0614) and
     * uikitControlMainHover (0x0616). All BG names rank first because 'B' (0x42) < 'M' (0x4d).
     */
    @AnyRes
    public static final int uikitControlMain;

    @AnyRes
    public static final int uikitControlMainHover = 0x7f040616;

    /**
     * Blank final, assigned 0x7f040617, right after uikitControlMainHover (0x0616), since 'M' <
     * 'N'.
     */
    @AnyRes
    public static final int uikitControlNeutral30;

    /**
     * Blank final, assigned 0x7f040618, the last uikitControl* index before
     * uikitDialogBackgroundColor (0x0619).
     */
    @AnyRes
    public static final int uikitControlStaticWhite;

    @AnyRes
    public static final int uikitDialogBackgroundColor = 0x7f040619;

    @AnyRes
    public static final int uikitDisabledBackgroundColor = 0x7f04061a;

    @AnyRes
    public static final int uikitDisabledButtonTextColor = 0x7f04061b;

    @AnyRes
    public static final int uikitDisabledFlatButtonTextColor = 0x7f04061c;

    @AnyRes
    public static final int uikitDisabledTextColor = 0x7f04061d;

    @AnyRes
    public static final int uikitDivider = 0x7f04061e;

    @AnyRes
    public static final int uikitEnabledButtonBackground = 0x7f04061f;

    @AnyRes
    public static final int uikitEnabledButtonTextColor = 0x7f040620;

    @AnyRes
    public static final int uikitFillIslandAttention = 0x7f040621;

    @AnyRes
    public static final int uikitFillIslandElevation = 0x7f040622;

    @AnyRes
    public static final int uikitFillIslandPrimary = 0x7f040623;

    @AnyRes
    public static final int uikitFillIslandSecondary = 0x7f040624;

    @AnyRes
    public static final int uikitFontMedium = 0x7f040625;

    @AnyRes
    public static final int uikitFontRegular = 0x7f040626;

    @AnyRes
    public static final int uikitGradientBannerBGDeepPurple = 0x7f040627;

    @AnyRes
    public static final int uikitIconDanger = 0x7f040628;

    @AnyRes
    public static final int uikitIconDisabled = 0x7f040629;

    @AnyRes
    public static final int uikitIconDisabledInvert = 0x7f04062a;

    @AnyRes
    public static final int uikitIconInfo = 0x7f04062b;

    @AnyRes
    public static final int uikitIconMain = 0x7f04062c;

    @AnyRes
    public static final int uikitIconMainSecondary = 0x7f04062d;

    @AnyRes
    public static final int uikitIconPrimary = 0x7f04062e;

    @AnyRes
    public static final int uikitIconPrimaryInvert = 0x7f04062f;

    @AnyRes
    public static final int uikitIconSecondary = 0x7f040630;

    @AnyRes
    public static final int uikitIconStaticBlack = 0x7f040631;

    @AnyRes
    public static final int uikitIconStaticWhite = 0x7f040632;

    @AnyRes
    public static final int uikitIconTertiary = 0x7f040633;

    @AnyRes
    public static final int uikitIconWarning = 0x7f040634;

    @AnyRes
    public static final int uikitLineNeutralContrast = 0x7f040635;

    @AnyRes
    public static final int uikitLineSeparatorThin = 0x7f040636;

    @AnyRes
    public static final int uikitLineStaticBlack = 0x7f040637;

    @AnyRes
    public static final int uikitLineStaticWhite = 0x7f040638;

    /**
     * Blank final, assigned 0x7f040639, between uikitLineStaticWhite (0x0638) and
     * uikitSwitchThumbColor (0x063a): after "uikit", 'L' < 'S', and "Se" < "Sw".
     */
    @AnyRes
    public static final int uikitSegmentedButton;

    @AnyRes
    public static final int uikitSwitchThumbColor = 0x7f04063a;

    @AnyRes
    public static final int uikitTabletContainer = 0x7f04063b;

    /**
     * Blank final, assigned 0x7f04063c. uikitTextBody1Links keeps the plain constant 0x063d right
     * after it, so constants and blank finals alternate inside one sorted run.
     */
    @AnyRes
    public static final int uikitTextBody1;

    @AnyRes
    public static final int uikitTextBody1Links = 0x7f04063d;

    /**
     * Blank final, assigned 0x7f04063e, after uikitTextBody1Links (0x063d) because 'L' < 'S'.
     */
    @AnyRes
    public static final int uikitTextBody1Secondary;

    @AnyRes
    public static final int uikitTextBody2 = 0x7f04063f;

    @AnyRes
    public static final int uikitTextBody2Secondary = 0x7f040640;

    @AnyRes
    public static final int uikitTextBodyLRegular = 0x7f040641;

    @AnyRes
    public static final int uikitTextBodyLSemibold = 0x7f040642;

    @AnyRes
    public static final int uikitTextBodyMRegular = 0x7f040643;

    @AnyRes
    public static final int uikitTextBodyMSemibold = 0x7f040644;

    @AnyRes
    public static final int uikitTextCaption = 0x7f040645;

    @AnyRes
    public static final int uikitTextCaptionLinks = 0x7f040646;

    @AnyRes
    public static final int uikitTextCaptionRegular = 0x7f040647;

    @AnyRes
    public static final int uikitTextCaptionSecondary = 0x7f040648;

    @AnyRes
    public static final int uikitTextCaptionSemibold = 0x7f040649;

    @AnyRes
    public static final int uikitTextDanger = 0x7f04064a;

    /**
     * Blank final, assigned 0x7f04064b, between uikitTextDanger (0x064a) and uikitTextDisplay1
     * (0x064c): "Da" < "Di", and "Dis" + 'a' < "Dis" + 'p'.
     */
    @AnyRes
    public static final int uikitTextDisabled;

    @AnyRes
    public static final int uikitTextDisplay1 = 0x7f04064c;

    @AnyRes
    public static final int uikitTextDisplayL = 0x7f04064d;

    @AnyRes
    public static final int uikitTextDisplayM = 0x7f04064e;

    @AnyRes
    public static final int uikitTextEdit = 0x7f04064f;

    @AnyRes
    public static final int uikitTextFootnoteRegular = 0x7f040650;

    @AnyRes
    public static final int uikitTextFootnoteSemibold = 0x7f040651;

    @AnyRes
    public static final int uikitTextHeadline = 0x7f040652;

    @AnyRes
    public static final int uikitTextHeadlineL = 0x7f040653;

    @AnyRes
    public static final int uikitTextHeadlineM = 0x7f040654;

    @AnyRes
    public static final int uikitTextHeadlineS = 0x7f040655;

    @AnyRes
    public static final int uikitTextInfo = 0x7f040656;

    @AnyRes
    public static final int uikitTextMain = 0x7f040657;

    @AnyRes
    public static final int uikitTextPrimary = 0x7f040658;

    @AnyRes
    public static final int uikitTextPrimaryInvert = 0x7f040659;

    @AnyRes
    public static final int uikitTextSecondary = 0x7f04065a;

    @AnyRes
    public static final int uikitTextStaticBlack = 0x7f04065b;

    @AnyRes
    public static final int uikitTextStaticWhite = 0x7f04065c;

    @AnyRes
    public static final int uikitTextSubhead = 0x7f04065d;

    @AnyRes
    public static final int uikitTextSubheadMedium = 0x7f04065e;

    @AnyRes
    public static final int uikitTextSubheadSecondary = 0x7f04065f;

    @AnyRes
    public static final int uikitTextTitle = 0x7f040660;

    @AnyRes
    public static final int uikitTiersPlus = 0x7f040661;

    @AnyRes
    public static final int uikitTiersStandard = 0x7f040662;

    /**
     * Blank final, assigned 0x7f040663, between uikitTiersStandard (0x0662) and
     * uikitToolbarElementColor (0x0664).
     */
    @AnyRes
    public static final int uikitTileViewDefaultIconColor;

    @AnyRes
    public static final int uikitToolbarElementColor = 0x7f040664;

    @AnyRes
    public static final int uikitV2AutoCompleteTextField = 0x7f040665;

    @AnyRes
    public static final int uikitV2BackgroundRoundedGray = 0x7f040666;

    @AnyRes
    public static final int uikitV2ButtonAccentPremiumPrimary = 0x7f040667;

    @AnyRes
    public static final int uikitV2ButtonAccentPremiumSecondary = 0x7f040668;

    @AnyRes
    public static final int uikitV2ButtonAccentPremiumTwoLines = 0x7f040669;

    @AnyRes
    public static final int uikitV2ButtonAccentPrimary = 0x7f04066a;

    @AnyRes
    public static final int uikitV2ButtonAccentSecondary = 0x7f04066b;

    @AnyRes
    public static final int uikitV2ButtonAccentSecondaryDestructive = 0x7f04066c;

    @AnyRes
    public static final int uikitV2ButtonAccentTwoLines = 0x7f04066d;

    @AnyRes
    public static final int uikitV2ButtonCheckOneLine = 0x7f04066e;

    @AnyRes
    public static final int uikitV2ButtonCheckTwoLine = 0x7f04066f;

    @AnyRes
    public static final int uikitV2ButtonStandardPremiumPrimary = 0x7f040670;

    @AnyRes
    public static final int uikitV2ButtonStandardPremiumSecondary = 0x7f040671;

    @AnyRes
    public static final int uikitV2ButtonStandardPrimary = 0x7f040672;

    @AnyRes
    public static final int uikitV2ButtonStandardSecondary = 0x7f040673;

    @AnyRes
    public static final int uikitV2ButtonStandardStrokeGreen = 0x7f040674;

    @AnyRes
    public static final int uikitV2ButtonStandardStrokeOrange = 0x7f040675;

    @AnyRes
    public static final int uikitV2ButtonStandardStrokeRed = 0x7f040676;

    @AnyRes
    public static final int uikitV2ButtonStandardWhite = 0x7f040677;

    @AnyRes
    public static final int uikitV2ChipFilter = 0x7f040678;

    @AnyRes
    public static final int uikitV2ColorAlert10 = 0x7f040679;

    @AnyRes
    public static final int uikitV2ColorAlert20 = 0x7f04067a;

    @AnyRes
    public static final int uikitV2ColorAlertPrimary = 0x7f04067b;

    /**
     * Blank final, assigned 0x7f04067c, between uikitV2ColorAlertPrimary (0x067b) and
     * uikitV2ColorAlertTertiary (0x067d). The suffixes sort P < S < T.
     */
    @AnyRes
    public static final int uikitV2ColorAlertSecondary;

    @AnyRes
    public static final int uikitV2ColorAlertTertiary = 0x7f04067d;

    @AnyRes
    public static final int uikitV2ColorAttention10 = 0x7f04067e;

    @AnyRes
    public static final int uikitV2ColorAttention50 = 0x7f04067f;

    /**
     * Blank final, assigned 0x7f040680. uikitV2ColorAttention10 and uikitV2ColorAttention50
     * precede it at 0x067e and 0x067f because digits (0x30–0x39) rank below all letters.
     */
    @AnyRes
    public static final int uikitV2ColorAttentionPrimary;

    @AnyRes
    public static final int uikitV2ColorAttentionSecondary = 0x7f040681;

    @AnyRes
    public static final int uikitV2ColorAttentionTertiary = 0x7f040682;

    @AnyRes
    public static final int uikitV2ColorAuxiliaryPrimary = 0x7f040683;

    /**
     * Blank final, assigned 0x7f040684, between uikitV2ColorAuxiliaryPrimary (0x0683) and
     * uikitV2ColorAuxiliaryTertiary (0x0685).
     */
    @AnyRes
    public static final int uikitV2ColorAuxiliarySecondary;

    @AnyRes
    public static final int uikitV2ColorAuxiliaryTertiary = 0x7f040685;

    @AnyRes
    public static final int uikitV2ColorBackgroundHexagonal = 0x7f040686;

    @AnyRes
    public static final int uikitV2ColorBackgroundNonary = 0x7f040687;

    @AnyRes
    public static final int uikitV2ColorBackgroundOctonary = 0x7f040688;

    @AnyRes
    public static final int uikitV2ColorBackgroundPrimary = 0x7f040689;

    @AnyRes
    public static final int uikitV2ColorBackgroundQuaternary = 0x7f04068a;

    @AnyRes
    public static final int uikitV2ColorBackgroundQuinary = 0x7f04068b;

    @AnyRes
    public static final int uikitV2ColorBackgroundSecondary = 0x7f04068c;

    @AnyRes
    public static final int uikitV2ColorBackgroundSeptenary = 0x7f04068d;

    @AnyRes
    public static final int uikitV2ColorBackgroundTertiary = 0x7f04068e;

    @AnyRes
    public static final int uikitV2ColorMain10 = 0x7f04068f;

    @AnyRes
    public static final int uikitV2ColorMain20 = 0x7f040690;

    @AnyRes
    public static final int uikitV2ColorMain40 = 0x7f040691;

    /**
     * Blank final, assigned 0x7f040692, after the digit-suffixed uikitV2ColorMain10/20/40
     * (0x068f–0x0691) and before uikitV2ColorMainSecondary (0x0693).
     */
    @AnyRes
    public static final int uikitV2ColorMainPrimary;

    @AnyRes
    public static final int uikitV2ColorMainSecondary = 0x7f040693;

    @AnyRes
    public static final int uikitV2ColorMainTertiary = 0x7f040694;

    /**
     * Blank final, assigned 0x7f040695, first of the uikitV2ColorStandard* names because 'D' is
     * the lowest initial among their suffixes.
     */
    @AnyRes
    public static final int uikitV2ColorStandardDisabled;

    @AnyRes
    public static final int uikitV2ColorStandardHexagonal = 0x7f040696;

    /**
     * Blank final, assigned 0x7f040697, one above uikitV2ColorStandardHexagonal (0x0696): 'H' <
     * 'P'.
     */
    @AnyRes
    public static final int uikitV2ColorStandardPrimary;

    @AnyRes
    public static final int uikitV2ColorStandardQuaternary = 0x7f040698;

    @AnyRes
    public static final int uikitV2ColorStandardQuinary = 0x7f040699;

    @AnyRes
    public static final int uikitV2ColorStandardSecondary = 0x7f04069a;

    @AnyRes
    public static final int uikitV2ColorStandardSeptenary = 0x7f04069b;

    @AnyRes
    public static final int uikitV2ColorStandardTertiary = 0x7f04069c;

    @AnyRes
    public static final int uikitV2ColorTextDisabled = 0x7f04069d;

    /**
     * Blank final, assigned 0x7f04069e. uikitV2ColorTextDisabled precedes it at 0x069d, since 'D'
     * < 'H'.
     */
    @AnyRes
    public static final int uikitV2ColorTextHexagonal;

    @AnyRes
    public static final int uikitV2ColorTextPrimary = 0x7f04069f;

    /**
     * Blank final, assigned 0x7f0406a0, between uikitV2ColorTextPrimary (0x069f) and
     * uikitV2ColorTextQuinary (0x06a1). Ordering Quaternary before Quinary depends on the fourth
     * letter, 'a' < 'i'.
     */
    @AnyRes
    public static final int uikitV2ColorTextQuaternary;

    @AnyRes
    public static final int uikitV2ColorTextQuinary = 0x7f0406a1;

    @AnyRes
    public static final int uikitV2ColorTextSecondary = 0x7f0406a2;

    /**
     * Blank final, assigned 0x7f0406a3, between uikitV2ColorTextSecondary (0x06a2) and
     * uikitV2ColorTextTertiary (0x06a4): "Sec" < "Sep".
     */
    @AnyRes
    public static final int uikitV2ColorTextSeptenary;

    @AnyRes
    public static final int uikitV2ColorTextTertiary = 0x7f0406a4;

    /**
     * Blank final, assigned 0x7f0406a5. It is the last uikitV2ColorText* index because 'Y' is the
     * highest initial among the suffixes.
     */
    @AnyRes
    public static final int uikitV2ColorTextYellow;

    @AnyRes
    public static final int uikitV2ExtentedButtonTheme = 0x7f0406a6;

    @AnyRes
    public static final int uikitV2FabAddButton = 0x7f0406a7;

    @AnyRes
    public static final int uikitV2FabTextButton = 0x7f0406a8;

    @AnyRes
    public static final int uikitV2FontKasperskySansBold = 0x7f0406a9;

    @AnyRes
    public static final int uikitV2FontKasperskySansLight = 0x7f0406aa;

    @AnyRes
    public static final int uikitV2FontKasperskySansRegular = 0x7f0406ab;

    @AnyRes
    public static final int uikitV2GradientPrimaryAlterAlert = 0x7f0406ac;

    @AnyRes
    public static final int uikitV2GradientPrimaryAlterAttention = 0x7f0406ad;

    @AnyRes
    public static final int uikitV2GradientPrimaryAlterMain = 0x7f0406ae;

    @AnyRes
    public static final int uikitV2GradientPrimaryAuxiliary = 0x7f0406af;

    @AnyRes
    public static final int uikitV2GradientPrimaryMain = 0x7f0406b0;

    @AnyRes
    public static final int uikitV2GradientSecondaryStandard = 0x7f0406b1;

    @AnyRes
    public static final int uikitV2RadioButton = 0x7f0406b2;

    @AnyRes
    public static final int uikitV2SelectorAlertDialog = 0x7f0406b3;

    @AnyRes
    public static final int uikitV2SelectorChipColor = 0x7f0406b4;

    @AnyRes
    public static final int uikitV2SelectorChipTextColor = 0x7f0406b5;

    @AnyRes
    public static final int uikitV2SelectorFillAllSecondary = 0x7f0406b6;

    @AnyRes
    public static final int uikitV2SelectorFillMainPrimary = 0x7f0406b7;

    @AnyRes
    public static final int uikitV2SelectorFillPremiumPrimary = 0x7f0406b8;

    @AnyRes
    public static final int uikitV2SelectorFillStandardWhite = 0x7f0406b9;

    @AnyRes
    public static final int uikitV2SelectorSelectedBackground = 0x7f0406ba;

    @AnyRes
    public static final int uikitV2SelectorSelectedStroke = 0x7f0406bb;

    @AnyRes
    public static final int uikitV2SelectorStrokeStandardGreen = 0x7f0406bc;

    @AnyRes
    public static final int uikitV2SelectorStrokeStandardOrange = 0x7f0406bd;

    @AnyRes
    public static final int uikitV2SelectorStrokeStandardRed = 0x7f0406be;

    @AnyRes
    public static final int uikitV2SelectorSubtextCheckableButton = 0x7f0406bf;

    @AnyRes
    public static final int uikitV2SelectorTextCheckableButton = 0x7f0406c0;

    @AnyRes
    public static final int uikitV2SelectorTextMainSecondary = 0x7f0406c1;

    @AnyRes
    public static final int uikitV2SelectorTextMainSecondaryDestructiveText = 0x7f0406c2;

    @AnyRes
    public static final int uikitV2SelectorTextPremiumPrimary = 0x7f0406c3;

    @AnyRes
    public static final int uikitV2SelectorTextPremiumSecondary = 0x7f0406c4;

    @AnyRes
    public static final int uikitV2SelectorTextStandardStroke = 0x7f0406c5;

    @AnyRes
    public static final int uikitV2SelectorTextStandardWhite = 0x7f0406c6;

    @AnyRes
    public static final int uikitV2Switch = 0x7f0406c7;

    @AnyRes
    public static final int uikitV2TextField = 0x7f0406c8;

    @AnyRes
    public static final int uikitV2TextSubheadButtons = 0x7f0406c9;

    @AnyRes
    public static final int uikitV2TextSubheadTertiary = 0x7f0406ca;

    @AnyRes
    public static final int uikitV2TextUltimate1 = 0x7f0406cb;

    @AnyRes
    public static final int uikitV2TextUltimate2 = 0x7f0406cc;

    @AnyRes
    public static final int uikitV2TextUltimate3 = 0x7f0406cd;

    @AnyRes
    public static final int uikitV2TextUltimate4 = 0x7f0406ce;

    @AnyRes
    public static final int uikitV2TextUltimate5 = 0x7f0406cf;

    /**
     * The uikitV3* run starts at 0x06d0 and follows the last uikitV2* field (0x06cf) with no
     * break, because '3' (0x33) > '2' (0x32) at the same position.
     */
    @AnyRes
    public static final int uikitV3BackgroundAlternative2 = 0x7f0406d0;

    @AnyRes
    public static final int uikitV3BackgroundBase = 0x7f0406d1;

    @AnyRes
    public static final int uikitV3BackgroundElevation = 0x7f0406d2;

    @AnyRes
    public static final int uikitV3BackgroundIslandElevation = 0x7f0406d3;

    @AnyRes
    public static final int uikitV3BackgroundIslandPrimary = 0x7f0406d4;

    @AnyRes
    public static final int uikitV3BackgroundIslandSecondary = 0x7f0406d5;

    @AnyRes
    public static final int uikitV3BackgroundPrimary = 0x7f0406d6;

    @AnyRes
    public static final int uikitV3BackgroundSecondary = 0x7f0406d7;

    @AnyRes
    public static final int uikitV3BaseText = 0x7f0406d8;

    @AnyRes
    public static final int uikitV3BaseTextSemiBold = 0x7f0406d9;

    @AnyRes
    public static final int uikitV3ButtonNormal = 0x7f0406da;

    @AnyRes
    public static final int uikitV3ButtonSmall = 0x7f0406db;

    @AnyRes
    public static final int uikitV3Caption = 0x7f0406dc;

    @AnyRes
    public static final int uikitV3CaptionMedium = 0x7f0406dd;

    @AnyRes
    public static final int uikitV3FontKasperskySansTextBold = 0x7f0406de;

    @AnyRes
    public static final int uikitV3FontKasperskySansTextMedium = 0x7f0406df;

    @AnyRes
    public static final int uikitV3FontKasperskySansTextRegular = 0x7f0406e0;

    @AnyRes
    public static final int uikitV3FontKasperskySansTextSemiBold = 0x7f0406e1;

    @AnyRes
    public static final int uikitV3GradientGreen = 0x7f0406e2;

    @AnyRes
    public static final int uikitV3GradientRed = 0x7f0406e3;

    @AnyRes
    public static final int uikitV3GradientYellow = 0x7f0406e4;

    @AnyRes
    public static final int uikitV3IllustrationGreen2 = 0x7f0406e5;

    @AnyRes
    public static final int uikitV3NeutralWhiteBase = 0x7f0406e6;

    @AnyRes
    public static final int uikitV3NeutralWhitePrimary = 0x7f0406e7;

    @AnyRes
    public static final int uikitV3SeparatorBold = 0x7f0406e8;

    @AnyRes
    public static final int uikitV3SmallText = 0x7f0406e9;

    @AnyRes
    public static final int uikitV3SmallTextSemiBold = 0x7f0406ea;

    @AnyRes
    public static final int uikitV3StatusEmerald = 0x7f0406eb;

    @AnyRes
    public static final int uikitV3StatusRed = 0x7f0406ec;

    @AnyRes
    public static final int uikitV3SurfaceNeutral = 0x7f0406ed;

    @AnyRes
    public static final int uikitV3TextHeader1 = 0x7f0406ee;

    @AnyRes
    public static final int uikitV3TextHeader2 = 0x7f0406ef;

    @AnyRes
    public static final int uikitV3TextHeader3 = 0x7f0406f0;

    @AnyRes
    public static final int uikitV3TextHeader4 = 0x7f0406f1;

    @AnyRes
    public static final int uikitV3TextHeader5 = 0x7f0406f2;

    @AnyRes
    public static final int uikitV3TextPrimary = 0x7f0406f3;

    @AnyRes
    public static final int uikitV3TextSecondary = 0x7f0406f4;

    @AnyRes
    public static final int uikitV3TextSecondary2 = 0x7f0406f5;

    @AnyRes
    public static final int uikitV3TextSubheader = 0x7f0406f6;

    /**
     * uikitWhatsNewTabIndicatorBackground (0x06f7) follows all uikitV* names since 'W' (0x57) >
     * 'V' (0x56).
     */
    @AnyRes
    public static final int uikitWhatsNewTabIndicatorBackground = 0x7f0406f7;

    @AnyRes
    public static final int uikitWidgetButtonLeft = 0x7f0406f8;

    @AnyRes
    public static final int uikitWidgetButtonRight = 0x7f0406f9;

    /**
     * upDuration (0x06fa) follows uikitWidgetButtonRight (0x06f9): after 'u', 'i' (0x69) < 'p'
     * (0x70).
     */
    @AnyRes
    public static final int upDuration = 0x7f0406fa;

    /**
     * useCompatPadding is 0x06fc after upDuration at 0x06fa, skipping 0x06fb.
     */
    @AnyRes
    public static final int useCompatPadding = 0x7f0406fc;

    @AnyRes
    public static final int useDrawerArrowDrawable = 0x7f0406fd;

    @AnyRes
    public static final int useMaterialThemeColors = 0x7f0406fe;

    @AnyRes
    public static final int value = 0x7f0406ff;

    @AnyRes
    public static final int values = 0x7f040700;

    @AnyRes
    public static final int verticalOffset = 0x7f040701;

    @AnyRes
    public static final int verticalOffsetWithText = 0x7f040702;

    @AnyRes
    public static final int viewInflaterClass = 0x7f040703;

    @AnyRes
    public static final int viewOverlap = 0x7f040704;

    @AnyRes
    public static final int viewTransitionMode = 0x7f040705;

    @AnyRes
    public static final int viewTransitionOnCross = 0x7f040706;

    @AnyRes
    public static final int viewTransitionOnNegativeCross = 0x7f040707;

    @AnyRes
    public static final int viewTransitionOnPositiveCross = 0x7f040708;

    @AnyRes
    public static final int visibilityMode = 0x7f040709;

    @AnyRes
    public static final int voiceIcon = 0x7f04070a;

    @AnyRes
    public static final int warmth = 0x7f04070b;

    @AnyRes
    public static final int waveDecay = 0x7f04070c;

    @AnyRes
    public static final int waveOffset = 0x7f04070d;

    @AnyRes
    public static final int wavePeriod = 0x7f04070e;

    @AnyRes
    public static final int wavePhase = 0x7f04070f;

    @AnyRes
    public static final int waveShape = 0x7f040710;

    @AnyRes
    public static final int waveVariesBy = 0x7f040711;

    /**
     * windowActionBar (0x0712) is a prefix of windowActionBarOverlay (0x0713), so it ranks first.
     * The window* run ends at windowNoTitle (0x071b).
     */
    @AnyRes
    public static final int windowActionBar = 0x7f040712;

    @AnyRes
    public static final int windowActionBarOverlay = 0x7f040713;

    @AnyRes
    public static final int windowActionModeOverlay = 0x7f040714;

    @AnyRes
    public static final int windowFixedHeightMajor = 0x7f040715;

    @AnyRes
    public static final int windowFixedHeightMinor = 0x7f040716;

    @AnyRes
    public static final int windowFixedWidthMajor = 0x7f040717;

    @AnyRes
    public static final int windowFixedWidthMinor = 0x7f040718;

    @AnyRes
    public static final int windowMinWidthMajor = 0x7f040719;

    @AnyRes
    public static final int windowMinWidthMinor = 0x7f04071a;

    @AnyRes
    public static final int windowNoTitle = 0x7f04071b;

    /**
     * yearSelectedStyle is 0x0720 after windowNoTitle at 0x071b, a step of five.
     */
    @AnyRes
    public static final int yearSelectedStyle = 0x7f040720;

    @AnyRes
    public static final int yearStyle = 0x7f040721;

    /**
     * Highest index in the class, 0x0722, since "yearT" is the last name in ASCII order.
     */
    @AnyRes
    public static final int yearTodayStyle = 0x7f040722;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Java requires each blank final above to be assigned exactly once here: dropping a line,
        // or assigning the same field twice, fails to compile. Each value must still match its
        // field's sorted slot, e.g. 0x7f040416 between offsetAlignmentMode (0x0415) and onCross
        // (0x0417).
        oldSsoButtonStyle = 0x7f040416;
        ssoButtonStyle = 0x7f0404e6;
        uikitBackgroundColorPrimary = 0x7f0405e3;
        uikitBackgroundWebPrimary = 0x7f0405eb;
        uikitControlMain = 0x7f040615;
        uikitControlNeutral30 = 0x7f040617;
        uikitControlStaticWhite = 0x7f040618;
        // The assignments run in the same ascending order as the field declarations, from 0x0416
        // up to 0x06a5. This keeps the list easy to check against the slots left open among the
        // constants.
        uikitSegmentedButton = 0x7f040639;
        uikitTextBody1 = 0x7f04063c;
        uikitTextBody1Secondary = 0x7f04063e;
        uikitTextDisabled = 0x7f04064b;
        uikitTileViewDefaultIconColor = 0x7f040663;
        uikitV2ColorAlertSecondary = 0x7f04067c;
        uikitV2ColorAttentionPrimary = 0x7f040680;
        uikitV2ColorAuxiliarySecondary = 0x7f040684;
        uikitV2ColorMainPrimary = 0x7f040692;
        uikitV2ColorStandardDisabled = 0x7f040695;
        uikitV2ColorStandardPrimary = 0x7f040697;
        uikitV2ColorTextHexagonal = 0x7f04069e;
        uikitV2ColorTextQuaternary = 0x7f0406a0;
        uikitV2ColorTextSeptenary = 0x7f0406a3;
        // Runs once, when the class is first initialized. Until then no code can see these fields,
        // so every reader gets the assigned values, never the default 0.
        uikitV2ColorTextYellow = 0x7f0406a5;
    }

    /**
     * The only constructor is private and empty. With the class final as well, no instance or
     * subclass can exist, and every use goes through the static fields.
     */
    private R$attr() {
    }
}
