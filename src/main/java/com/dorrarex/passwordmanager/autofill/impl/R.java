package com.dorrarex.passwordmanager.autofill.impl;

public final class R {
  public static final class attr {
    public static final int SharedValue = 0x7f040001;

    public static final int SharedValueId = 0x7f040002;

    public static final int actionBarDivider = 0x7f040004;

    public static final int actionBarItemBackground = 0x7f040005;

    public static final int actionBarPopupTheme = 0x7f040006;

    public static final int actionBarSize = 0x7f040007;

    public static final int actionBarSplitStyle = 0x7f040008;

    public static final int actionBarStyle = 0x7f040009;

    public static final int actionBarTabBarStyle = 0x7f04000a;

    public static final int actionBarTabStyle = 0x7f04000b;

    public static final int actionBarTabTextStyle = 0x7f04000c;

    public static final int actionBarTheme = 0x7f04000d;

    public static final int actionBarWidgetTheme = 0x7f04000e;

    public static final int actionButtonStyle = 0x7f04000f;

    public static final int actionDropDownStyle = 0x7f040010;

    public static final int actionLayout = 0x7f040011;

    public static final int actionMenuTextAppearance = 0x7f040012;

    public static final int actionMenuTextColor = 0x7f040013;

    public static final int actionModeBackground = 0x7f040014;

    public static final int actionModeCloseButtonStyle = 0x7f040015;

    public static final int actionModeCloseContentDescription = 0x7f040016;

    public static final int actionModeCloseDrawable = 0x7f040017;

    public static final int actionModeCopyDrawable = 0x7f040018;

    public static final int actionModeCutDrawable = 0x7f040019;

    public static final int actionModeFindDrawable = 0x7f04001a;

    public static final int actionModePasteDrawable = 0x7f04001b;

    public static final int actionModePopupWindowStyle = 0x7f04001c;

    public static final int actionModeSelectAllDrawable = 0x7f04001d;

    public static final int actionModeShareDrawable = 0x7f04001e;

    public static final int actionModeSplitBackground = 0x7f04001f;

    public static final int actionModeStyle = 0x7f040020;

    public static final int actionModeTheme = 0x7f040021;

    public static final int actionModeWebSearchDrawable = 0x7f040022;

    public static final int actionOverflowButtonStyle = 0x7f040023;

    public static final int actionOverflowMenuStyle = 0x7f040024;

    public static final int actionProviderClass = 0x7f040025;

    public static final int actionText = 0x7f040026;

    public static final int actionTextColorAlpha = 0x7f040027;

    public static final int actionViewClass = 0x7f040028;

    public static final int activeIndicatorLabelPadding = 0x7f040029;

    public static final int activityChooserViewStyle = 0x7f04002b;

    public static final int addElevationShadow = 0x7f04002d;

    public static final int additionalCardText = 0x7f04002e;

    public static final int additional_bold = 0x7f04002f;

    public static final int additional_required = 0x7f040030;

    public static final int additional_subtitle_text = 0x7f040031;

    public static final int additional_text = 0x7f040032;

    public static final int agreement_link_text = 0x7f040033;

    public static final int agreement_link_text_items = 0x7f040034;

    public static final int agreement_text = 0x7f040035;

    public static final int alertDialogButtonGroupStyle = 0x7f040036;

    public static final int alertDialogCenterButtons = 0x7f040037;

    public static final int alertDialogStyle = 0x7f040038;

    public static final int alertDialogTheme = 0x7f040039;

    public static final int allowStacking = 0x7f04003a;

    public static final int alpha = 0x7f04003b;

    public static final int alphabeticModifiers = 0x7f04003c;

    public static final int altSrc = 0x7f04003d;

    public static final int anchorView = 0x7f04003f;

    public static final int animateCircleAngleTo = 0x7f040041;

    public static final int animateMenuItems = 0x7f040042;

    public static final int animateNavigationIcon = 0x7f040043;

    public static final int animateRelativeTo = 0x7f040044;

    public static final int animationEnter = 0x7f040045;

    public static final int animationExit = 0x7f040046;

    public static final int animationMode = 0x7f040047;

    public static final int appBarLayoutStyle = 0x7f040048;

    public static final int applyMotionScene = 0x7f040049;

    public static final int arcMode = 0x7f04004a;

    public static final int arrowHeadLength = 0x7f04004c;

    public static final int arrowShaftLength = 0x7f04004d;

    public static final int attributeName = 0x7f04004e;

    public static final int autoAdjustToWithinGrandparentBounds = 0x7f04004f;

    public static final int autoCompleteMode = 0x7f040050;

    public static final int autoCompleteTextViewStyle = 0x7f040051;

    public static final int autoShowKeyboard = 0x7f040052;

    public static final int autoSizeMaxTextSize = 0x7f040053;

    public static final int autoSizeMinTextSize = 0x7f040054;

    public static final int autoSizePresetSizes = 0x7f040055;

    public static final int autoSizeStepGranularity = 0x7f040056;

    public static final int autoSizeTextType = 0x7f040057;

    public static final int autoTransition = 0x7f040058;

    public static final int autofillInlineSuggestionChip = 0x7f040059;

    public static final int autofillInlineSuggestionEndIconStyle = 0x7f04005a;

    public static final int autofillInlineSuggestionStartIconStyle = 0x7f04005b;

    public static final int autofillInlineSuggestionSubtitle = 0x7f04005c;

    public static final int autofillInlineSuggestionTitle = 0x7f04005d;

    public static final int backHandlingEnabled = 0x7f04005e;

    public static final int background = 0x7f04005f;

    public static final int backgroundColor = 0x7f040060;

    public static final int backgroundInsetBottom = 0x7f040061;

    public static final int backgroundInsetEnd = 0x7f040062;

    public static final int backgroundInsetStart = 0x7f040063;

    public static final int backgroundInsetTop = 0x7f040064;

    public static final int backgroundOverlayColorAlpha = 0x7f040065;

    public static final int backgroundSplit = 0x7f040066;

    public static final int backgroundStacked = 0x7f040067;

    public static final int backgroundTint = 0x7f040068;

    public static final int backgroundTintMode = 0x7f040069;

    public static final int badgeBackgroundColor = 0x7f04006a;

    public static final int badgeGravity = 0x7f04006b;

    public static final int badgeHeight = 0x7f04006c;

    public static final int badgeRadius = 0x7f04006d;

    public static final int badgeShapeAppearance = 0x7f04006e;

    public static final int badgeShapeAppearanceOverlay = 0x7f04006f;

    public static final int badgeStyle = 0x7f040070;

    public static final int badgeText = 0x7f040071;

    public static final int badgeTextAppearance = 0x7f040072;

    public static final int badgeTextColor = 0x7f040073;

    public static final int badgeVerticalPadding = 0x7f040074;

    public static final int badgeWidePadding = 0x7f040075;

    public static final int badgeWidth = 0x7f040076;

    public static final int badgeWithTextHeight = 0x7f040077;

    public static final int badgeWithTextRadius = 0x7f040078;

    public static final int badgeWithTextShapeAppearance = 0x7f040079;

    public static final int badgeWithTextShapeAppearanceOverlay = 0x7f04007a;

    public static final int badgeWithTextWidth = 0x7f04007b;

    public static final int barLength = 0x7f04007c;

    public static final int barrierAllowsGoneWidgets = 0x7f04007d;

    public static final int barrierDirection = 0x7f04007e;

    public static final int barrierMargin = 0x7f04007f;

    public static final int behavior_autoHide = 0x7f040080;

    public static final int behavior_autoShrink = 0x7f040081;

    public static final int behavior_draggable = 0x7f040082;

    public static final int behavior_expandedOffset = 0x7f040083;

    public static final int behavior_fitToContents = 0x7f040084;

    public static final int behavior_halfExpandedRatio = 0x7f040085;

    public static final int behavior_hideable = 0x7f040086;

    public static final int behavior_overlapTop = 0x7f040087;

    public static final int behavior_peekHeight = 0x7f040088;

    public static final int behavior_saveFlags = 0x7f040089;

    public static final int behavior_significantVelocityThreshold = 0x7f04008a;

    public static final int behavior_skipCollapsed = 0x7f04008b;

    public static final int blendSrc = 0x7f04008c;

    public static final int borderRound = 0x7f04008d;

    public static final int borderRoundPercent = 0x7f04008e;

    public static final int borderWidth = 0x7f04008f;

    public static final int borderlessButtonStyle = 0x7f040090;

    public static final int bottomAppBarStyle = 0x7f040091;

    public static final int bottomInsetScrimEnabled = 0x7f040092;

    public static final int bottomNavigationStyle = 0x7f040093;

    public static final int bottomSheetDialogTheme = 0x7f040094;

    public static final int bottomSheetDragHandleStyle = 0x7f040095;

    public static final int bottomSheetStyle = 0x7f040096;

    public static final int boxBackgroundColor = 0x7f040098;

    public static final int boxBackgroundMode = 0x7f040099;

    public static final int boxCollapsedPaddingTop = 0x7f04009a;

    public static final int boxCornerRadiusBottomEnd = 0x7f04009b;

    public static final int boxCornerRadiusBottomStart = 0x7f04009c;

    public static final int boxCornerRadiusTopEnd = 0x7f04009d;

    public static final int boxCornerRadiusTopStart = 0x7f04009e;

    public static final int boxStrokeColor = 0x7f04009f;

    public static final int boxStrokeErrorColor = 0x7f0400a0;

    public static final int boxStrokeWidth = 0x7f0400a1;

    public static final int boxStrokeWidthFocused = 0x7f0400a2;

    public static final int brightness = 0x7f0400a3;

    public static final int bring_to_clamp = 0x7f0400a4;

    public static final int buttonBarButtonStyle = 0x7f0400a5;

    public static final int buttonBarNegativeButtonStyle = 0x7f0400a6;

    public static final int buttonBarNeutralButtonStyle = 0x7f0400a7;

    public static final int buttonBarPositiveButtonStyle = 0x7f0400a8;

    public static final int buttonBarStyle = 0x7f0400a9;

    public static final int buttonCompat = 0x7f0400aa;

    public static final int buttonGravity = 0x7f0400ab;

    public static final int buttonHeight = 0x7f0400ac;

    public static final int buttonIcon = 0x7f0400ad;

    public static final int buttonIconDimen = 0x7f0400ae;

    public static final int buttonIconTint = 0x7f0400af;

    public static final int buttonIconTintMode = 0x7f0400b0;

    public static final int buttonPanelSideLayout = 0x7f0400b1;

    public static final int buttonStyle = 0x7f0400b3;

    public static final int buttonStyleSmall = 0x7f0400b4;

    public static final int buttonText = 0x7f0400b5;

    public static final int buttonTextAllCaps = 0x7f0400b6;

    public static final int buttonTint = 0x7f0400b7;

    public static final int buttonTintMode = 0x7f0400b8;

    public static final int button_standard_text = 0x7f0400b9;

    public static final int button_subtext = 0x7f0400ba;

    public static final int cardBackgroundColor = 0x7f0400bb;

    public static final int cardCornerRadius = 0x7f0400bc;

    public static final int cardElevation = 0x7f0400bd;

    public static final int cardForegroundColor = 0x7f0400be;

    public static final int cardMaxElevation = 0x7f0400bf;

    public static final int cardPreventCornerOverlap = 0x7f0400c0;

    public static final int cardUseCompatPadding = 0x7f0400c1;

    public static final int cardViewStyle = 0x7f0400c2;

    public static final int carousel_alignment = 0x7f0400c3;

    public static final int carousel_backwardTransition = 0x7f0400c4;

    public static final int carousel_emptyViewsBehavior = 0x7f0400c5;

    public static final int carousel_firstView = 0x7f0400c6;

    public static final int carousel_forwardTransition = 0x7f0400c7;

    public static final int carousel_infinite = 0x7f0400c8;

    public static final int carousel_nextState = 0x7f0400c9;

    public static final int carousel_previousState = 0x7f0400ca;

    public static final int carousel_touchUpMode = 0x7f0400cb;

    public static final int carousel_touchUp_dampeningFactor = 0x7f0400cc;

    public static final int carousel_touchUp_velocityThreshold = 0x7f0400cd;

    public static final int centerIfNoTextEnabled = 0x7f0400cf;

    public static final int chainUseRtl = 0x7f0400d0;

    public static final int checkDrawable = 0x7f0400d1;

    public static final int checkMarkCompat = 0x7f0400d2;

    public static final int checkMarkTint = 0x7f0400d3;

    public static final int checkMarkTintMode = 0x7f0400d4;

    public static final int checkboxStyle = 0x7f0400d5;

    public static final int checkedButton = 0x7f0400d6;

    public static final int checkedChip = 0x7f0400d7;

    public static final int checkedIcon = 0x7f0400d8;

    public static final int checkedIconEnabled = 0x7f0400d9;

    public static final int checkedIconGravity = 0x7f0400da;

    public static final int checkedIconMargin = 0x7f0400db;

    public static final int checkedIconSize = 0x7f0400dc;

    public static final int checkedIconTint = 0x7f0400dd;

    public static final int checkedIconVisible = 0x7f0400de;

    public static final int checkedState = 0x7f0400df;

    public static final int checkedTextViewStyle = 0x7f0400e0;

    public static final int chipBackgroundColor = 0x7f0400e1;

    public static final int chipCornerRadius = 0x7f0400e2;

    public static final int chipEndPadding = 0x7f0400e3;

    public static final int chipGroupStyle = 0x7f0400e4;

    public static final int chipIcon = 0x7f0400e5;

    public static final int chipIconEnabled = 0x7f0400e6;

    public static final int chipIconSize = 0x7f0400e7;

    public static final int chipIconTint = 0x7f0400e8;

    public static final int chipIconVisible = 0x7f0400e9;

    public static final int chipMinHeight = 0x7f0400ea;

    public static final int chipMinTouchTargetSize = 0x7f0400eb;

    public static final int chipSpacing = 0x7f0400ec;

    public static final int chipSpacingHorizontal = 0x7f0400ed;

    public static final int chipSpacingVertical = 0x7f0400ee;

    public static final int chipStandaloneStyle = 0x7f0400ef;

    public static final int chipStartPadding = 0x7f0400f0;

    public static final int chipStrokeColor = 0x7f0400f1;

    public static final int chipStrokeWidth = 0x7f0400f2;

    public static final int chipStyle = 0x7f0400f3;

    public static final int chipSurfaceColor = 0x7f0400f4;

    public static final int circleRadius = 0x7f0400f6;

    public static final int circularProgressIndicatorStyle = 0x7f0400f7;

    public static final int circularflow_angles = 0x7f0400f8;

    public static final int circularflow_defaultAngle = 0x7f0400f9;

    public static final int circularflow_defaultRadius = 0x7f0400fa;

    public static final int circularflow_radiusInDP = 0x7f0400fb;

    public static final int circularflow_viewCenter = 0x7f0400fc;

    public static final int clamp = 0x7f0400fd;

    public static final int clearsTag = 0x7f0400ff;

    public static final int clickAction = 0x7f040100;

    public static final int clockFaceBackgroundColor = 0x7f040101;

    public static final int clockHandColor = 0x7f040102;

    public static final int clockIcon = 0x7f040103;

    public static final int clockNumberTextColor = 0x7f040104;

    public static final int closeIcon = 0x7f040105;

    public static final int closeIconEnabled = 0x7f040106;

    public static final int closeIconEndPadding = 0x7f040107;

    public static final int closeIconSize = 0x7f040108;

    public static final int closeIconStartPadding = 0x7f040109;

    public static final int closeIconTint = 0x7f04010a;

    public static final int closeIconVisible = 0x7f04010b;

    public static final int closeItemLayout = 0x7f04010c;

    public static final int collapseContentDescription = 0x7f04010e;

    public static final int collapseIcon = 0x7f04010f;

    public static final int collapsedSize = 0x7f040110;

    public static final int collapsedTitleGravity = 0x7f040111;

    public static final int collapsedTitleTextAppearance = 0x7f040112;

    public static final int collapsedTitleTextColor = 0x7f040113;

    public static final int collapsingToolbarLayoutLargeSize = 0x7f040114;

    public static final int collapsingToolbarLayoutLargeStyle = 0x7f040115;

    public static final int collapsingToolbarLayoutMediumSize = 0x7f040116;

    public static final int collapsingToolbarLayoutMediumStyle = 0x7f040117;

    public static final int collapsingToolbarLayoutStyle = 0x7f040118;

    public static final int color = 0x7f040119;

    public static final int colorAccent = 0x7f04011a;

    public static final int colorBackgroundFloating = 0x7f04011b;

    public static final int colorButtonNormal = 0x7f04011c;

    public static final int colorContainer = 0x7f04011d;

    public static final int colorControlActivated = 0x7f04011e;

    public static final int colorControlHighlight = 0x7f04011f;

    public static final int colorControlNormal = 0x7f040120;

    public static final int colorError = 0x7f040121;

    public static final int colorErrorContainer = 0x7f040122;

    public static final int colorOnBackground = 0x7f040123;

    public static final int colorOnContainer = 0x7f040124;

    public static final int colorOnContainerUnchecked = 0x7f040125;

    public static final int colorOnError = 0x7f040126;

    public static final int colorOnErrorContainer = 0x7f040127;

    public static final int colorOnPrimary = 0x7f040128;

    public static final int colorOnPrimaryContainer = 0x7f040129;

    public static final int colorOnPrimaryFixed = 0x7f04012a;

    public static final int colorOnPrimaryFixedVariant = 0x7f04012b;

    public static final int colorOnPrimarySurface = 0x7f04012c;

    public static final int colorOnSecondary = 0x7f04012d;

    public static final int colorOnSecondaryContainer = 0x7f04012e;

    public static final int colorOnSecondaryFixed = 0x7f04012f;

    public static final int colorOnSecondaryFixedVariant = 0x7f040130;

    public static final int colorOnSurface = 0x7f040131;

    public static final int colorOnSurfaceInverse = 0x7f040132;

    public static final int colorOnSurfaceVariant = 0x7f040133;

    public static final int colorOnTertiary = 0x7f040134;

    public static final int colorOnTertiaryContainer = 0x7f040135;

    public static final int colorOnTertiaryFixed = 0x7f040136;

    public static final int colorOnTertiaryFixedVariant = 0x7f040137;

    public static final int colorOutline = 0x7f040138;

    public static final int colorOutlineVariant = 0x7f040139;

    public static final int colorPrimary = 0x7f04013a;

    public static final int colorPrimaryContainer = 0x7f04013b;

    public static final int colorPrimaryDark = 0x7f04013c;

    public static final int colorPrimaryFixed = 0x7f04013d;

    public static final int colorPrimaryFixedDim = 0x7f04013e;

    public static final int colorPrimaryInverse = 0x7f04013f;

    public static final int colorPrimarySurface = 0x7f040140;

    public static final int colorPrimaryVariant = 0x7f040141;

    public static final int colorSecondary = 0x7f040143;

    public static final int colorSecondaryContainer = 0x7f040144;

    public static final int colorSecondaryFixed = 0x7f040145;

    public static final int colorSecondaryFixedDim = 0x7f040146;

    public static final int colorSecondaryVariant = 0x7f040147;

    public static final int colorSurface = 0x7f040148;

    public static final int colorSurfaceBright = 0x7f040149;

    public static final int colorSurfaceContainer = 0x7f04014a;

    public static final int colorSurfaceContainerHigh = 0x7f04014b;

    public static final int colorSurfaceContainerHighest = 0x7f04014c;

    public static final int colorSurfaceContainerLow = 0x7f04014d;

    public static final int colorSurfaceContainerLowest = 0x7f04014e;

    public static final int colorSurfaceDim = 0x7f04014f;

    public static final int colorSurfaceInverse = 0x7f040150;

    public static final int colorSurfaceVariant = 0x7f040151;

    public static final int colorSwitchThumbNormal = 0x7f040152;

    public static final int colorTertiary = 0x7f040153;

    public static final int colorTertiaryContainer = 0x7f040154;

    public static final int colorTertiaryFixed = 0x7f040155;

    public static final int colorTertiaryFixedDim = 0x7f040156;

    public static final int commitIcon = 0x7f040165;

    public static final int compatShadowEnabled = 0x7f040166;

    public static final int confirm_button_text = 0x7f040167;

    public static final int constraintRotate = 0x7f040168;

    public static final int constraintSet = 0x7f040169;

    public static final int constraintSetEnd = 0x7f04016a;

    public static final int constraintSetStart = 0x7f04016b;

    public static final int constraint_referenced_ids = 0x7f04016c;

    public static final int constraint_referenced_tags = 0x7f04016d;

    public static final int constraints = 0x7f04016e;

    public static final int content = 0x7f04016f;

    public static final int contentDescription = 0x7f040170;

    public static final int contentInsetEnd = 0x7f040171;

    public static final int contentInsetEndWithActions = 0x7f040172;

    public static final int contentInsetLeft = 0x7f040173;

    public static final int contentInsetRight = 0x7f040174;

    public static final int contentInsetStart = 0x7f040175;

    public static final int contentInsetStartWithNavigation = 0x7f040176;

    public static final int contentPadding = 0x7f040177;

    public static final int contentPaddingBottom = 0x7f040178;

    public static final int contentPaddingEnd = 0x7f040179;

    public static final int contentPaddingLeft = 0x7f04017a;

    public static final int contentPaddingRight = 0x7f04017b;

    public static final int contentPaddingStart = 0x7f04017c;

    public static final int contentPaddingTop = 0x7f04017d;

    public static final int contentScrim = 0x7f04017e;

    public static final int contrast = 0x7f040180;

    public static final int controlBackground = 0x7f040181;

    public static final int coordinatorLayoutStyle = 0x7f040182;

    public static final int coplanarSiblingViewId = 0x7f040183;

    public static final int cornerFamily = 0x7f040186;

    public static final int cornerFamilyBottomLeft = 0x7f040187;

    public static final int cornerFamilyBottomRight = 0x7f040188;

    public static final int cornerFamilyTopLeft = 0x7f040189;

    public static final int cornerFamilyTopRight = 0x7f04018a;

    public static final int cornerRadius = 0x7f04018b;

    public static final int cornerSize = 0x7f04018c;

    public static final int cornerSizeBottomLeft = 0x7f04018d;

    public static final int cornerSizeBottomRight = 0x7f04018e;

    public static final int cornerSizeTopLeft = 0x7f04018f;

    public static final int cornerSizeTopRight = 0x7f040190;

    public static final int counterEnabled = 0x7f040192;

    public static final int counterMaxLength = 0x7f040193;

    public static final int counterOverflowTextAppearance = 0x7f040194;

    public static final int counterOverflowTextColor = 0x7f040195;

    public static final int counterTextAppearance = 0x7f040196;

    public static final int counterTextColor = 0x7f040197;

    public static final int crossfade = 0x7f040198;

    public static final int currentState = 0x7f040199;

    public static final int cursorColor = 0x7f04019a;

    public static final int cursorErrorColor = 0x7f04019b;

    public static final int curveFit = 0x7f04019c;

    public static final int customBoolean = 0x7f04019d;

    public static final int customColorDrawableValue = 0x7f04019e;

    public static final int customColorValue = 0x7f04019f;

    public static final int customDimension = 0x7f0401a0;

    public static final int customFloatValue = 0x7f0401a1;

    public static final int customIntegerValue = 0x7f0401a3;

    public static final int customNavigationLayout = 0x7f0401a4;

    public static final int customPixelDimension = 0x7f0401a5;

    public static final int customReference = 0x7f0401a6;

    public static final int customStringValue = 0x7f0401a7;

    public static final int dayInvalidStyle = 0x7f0401ab;

    public static final int daySelectedStyle = 0x7f0401ac;

    public static final int dayStyle = 0x7f0401ad;

    public static final int dayTodayStyle = 0x7f0401ae;

    public static final int defaultDuration = 0x7f0401af;

    public static final int defaultMarginsEnabled = 0x7f0401b0;

    public static final int defaultQueryHint = 0x7f0401b2;

    public static final int defaultScrollFlagsEnabled = 0x7f0401b3;

    public static final int defaultState = 0x7f0401b4;

    public static final int deltaPolarAngle = 0x7f0401b5;

    public static final int deltaPolarRadius = 0x7f0401b6;

    public static final int deriveConstraintsFrom = 0x7f0401b7;

    public static final int description = 0x7f0401b8;

    public static final int descriptionColor = 0x7f0401b9;

    public static final int dialogCornerRadius = 0x7f0401bb;

    public static final int dialogPreferredPadding = 0x7f0401bc;

    public static final int dialogTheme = 0x7f0401bd;

    public static final int direction = 0x7f0401bf;

    public static final int displayOptions = 0x7f0401c0;

    public static final int divider = 0x7f0401c1;

    public static final int dividerColor = 0x7f0401c2;

    public static final int dividerHorizontal = 0x7f0401c3;

    public static final int dividerInsetEnd = 0x7f0401c4;

    public static final int dividerInsetStart = 0x7f0401c5;

    public static final int dividerPadding = 0x7f0401c6;

    public static final int dividerThickness = 0x7f0401c7;

    public static final int dividerVertical = 0x7f0401c8;

    public static final int dragDirection = 0x7f0401c9;

    public static final int dragScale = 0x7f0401ca;

    public static final int dragThreshold = 0x7f0401cb;

    public static final int drawPath = 0x7f0401cc;

    public static final int drawable = 0x7f0401cd;

    public static final int drawableBottomCompat = 0x7f0401ce;

    public static final int drawableEndCompat = 0x7f0401cf;

    public static final int drawableLeftCompat = 0x7f0401d0;

    public static final int drawableOff = 0x7f0401d1;

    public static final int drawableRightCompat = 0x7f0401d2;

    public static final int drawableSize = 0x7f0401d3;

    public static final int drawableStartCompat = 0x7f0401d4;

    public static final int drawableTint = 0x7f0401d5;

    public static final int drawableTintMode = 0x7f0401d6;

    public static final int drawableTopCompat = 0x7f0401d7;

    public static final int drawerArrowStyle = 0x7f0401d8;

    public static final int drawerLayoutCornerSize = 0x7f0401d9;

    public static final int drawerLayoutStyle = 0x7f0401da;

    public static final int dropDownBackgroundTint = 0x7f0401db;

    public static final int dropDownListViewStyle = 0x7f0401dc;

    public static final int dropdownListPreferredItemHeight = 0x7f0401dd;

    public static final int duration = 0x7f0401de;

    public static final int dynamicColorThemeOverlay = 0x7f0401df;

    public static final int editTextBackground = 0x7f0401e2;

    public static final int editTextColor = 0x7f0401e3;

    public static final int editTextStyle = 0x7f0401e4;

    public static final int elements_order = 0x7f0401e6;

    public static final int elevation = 0x7f0401e7;

    public static final int elevationOverlayAccentColor = 0x7f0401e8;

    public static final int elevationOverlayColor = 0x7f0401e9;

    public static final int elevationOverlayEnabled = 0x7f0401ea;

    public static final int emojiCompatEnabled = 0x7f0401eb;

    public static final int emptyStarDrawable = 0x7f0401ec;

    public static final int enableEdgeToEdge = 0x7f0401ed;

    public static final int endIconCheckable = 0x7f0401ee;

    public static final int endIconContentDescription = 0x7f0401ef;

    public static final int endIconDrawable = 0x7f0401f0;

    public static final int endIconMinSize = 0x7f0401f1;

    public static final int endIconMode = 0x7f0401f2;

    public static final int endIconScaleType = 0x7f0401f3;

    public static final int endIconTint = 0x7f0401f4;

    public static final int endIconTintMode = 0x7f0401f5;

    public static final int end_item_divider = 0x7f0401f6;

    public static final int enforceMaterialTheme = 0x7f0401f7;

    public static final int enforceTextAppearance = 0x7f0401f8;

    public static final int ensureMinTouchTargetSize = 0x7f0401f9;

    public static final int errorAccessibilityLabel = 0x7f0401fb;

    public static final int errorAccessibilityLiveRegion = 0x7f0401fc;

    public static final int errorContentDescription = 0x7f0401fd;

    public static final int errorEnabled = 0x7f0401fe;

    public static final int errorIconDrawable = 0x7f0401ff;

    public static final int errorIconTint = 0x7f040200;

    public static final int errorIconTintMode = 0x7f040201;

    public static final int errorShown = 0x7f040202;

    public static final int errorTextAppearance = 0x7f040203;

    public static final int errorTextColor = 0x7f040204;

    public static final int expandActivityOverflowButtonDrawable = 0x7f040206;

    public static final int expanded = 0x7f040207;

    public static final int expandedHintEnabled = 0x7f040208;

    public static final int expandedTitleGravity = 0x7f040209;

    public static final int expandedTitleMargin = 0x7f04020a;

    public static final int expandedTitleMarginBottom = 0x7f04020b;

    public static final int expandedTitleMarginEnd = 0x7f04020c;

    public static final int expandedTitleMarginStart = 0x7f04020d;

    public static final int expandedTitleMarginTop = 0x7f04020e;

    public static final int expandedTitleTextAppearance = 0x7f04020f;

    public static final int expandedTitleTextColor = 0x7f040210;

    public static final int extendMotionSpec = 0x7f040211;

    public static final int extendStrategy = 0x7f040212;

    public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f040213;

    public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f040214;

    public static final int extendedFloatingActionButtonStyle = 0x7f040215;

    public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f040216;

    public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f040217;

    public static final int extraMultilineHeightEnabled = 0x7f040219;

    public static final int fabAlignmentMode = 0x7f04021a;

    public static final int fabAlignmentModeEndMargin = 0x7f04021b;

    public static final int fabAnchorMode = 0x7f04021c;

    public static final int fabAnimationMode = 0x7f04021d;

    public static final int fabCradleMargin = 0x7f04021e;

    public static final int fabCradleRoundedCornerRadius = 0x7f04021f;

    public static final int fabCradleVerticalOffset = 0x7f040220;

    public static final int fabCustomSize = 0x7f040221;

    public static final int fabSize = 0x7f040222;

    public static final int fastScrollEnabled = 0x7f040223;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f040224;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f040225;

    public static final int fastScrollVerticalThumbDrawable = 0x7f040226;

    public static final int fastScrollVerticalTrackDrawable = 0x7f040227;

    public static final int filledStarDrawable = 0x7f040229;

    public static final int final_screen_button_text = 0x7f04022a;

    public static final int final_screen_description = 0x7f04022b;

    public static final int final_screen_image = 0x7f04022c;

    public static final int final_screen_title = 0x7f04022d;

    public static final int firstBaselineToTopHeight = 0x7f040230;

    public static final int floatingActionButtonLargePrimaryStyle = 0x7f040231;

    public static final int floatingActionButtonLargeSecondaryStyle = 0x7f040232;

    public static final int floatingActionButtonLargeStyle = 0x7f040233;

    public static final int floatingActionButtonLargeSurfaceStyle = 0x7f040234;

    public static final int floatingActionButtonLargeTertiaryStyle = 0x7f040235;

    public static final int floatingActionButtonPrimaryStyle = 0x7f040236;

    public static final int floatingActionButtonSecondaryStyle = 0x7f040237;

    public static final int floatingActionButtonSmallPrimaryStyle = 0x7f040238;

    public static final int floatingActionButtonSmallSecondaryStyle = 0x7f040239;

    public static final int floatingActionButtonSmallStyle = 0x7f04023a;

    public static final int floatingActionButtonSmallSurfaceStyle = 0x7f04023b;

    public static final int floatingActionButtonSmallTertiaryStyle = 0x7f04023c;

    public static final int floatingActionButtonStyle = 0x7f04023d;

    public static final int floatingActionButtonSurfaceStyle = 0x7f04023e;

    public static final int floatingActionButtonTertiaryStyle = 0x7f04023f;

    public static final int flow_firstHorizontalBias = 0x7f040240;

    public static final int flow_firstHorizontalStyle = 0x7f040241;

    public static final int flow_firstVerticalBias = 0x7f040242;

    public static final int flow_firstVerticalStyle = 0x7f040243;

    public static final int flow_horizontalAlign = 0x7f040244;

    public static final int flow_horizontalBias = 0x7f040245;

    public static final int flow_horizontalGap = 0x7f040246;

    public static final int flow_horizontalStyle = 0x7f040247;

    public static final int flow_lastHorizontalBias = 0x7f040248;

    public static final int flow_lastHorizontalStyle = 0x7f040249;

    public static final int flow_lastVerticalBias = 0x7f04024a;

    public static final int flow_lastVerticalStyle = 0x7f04024b;

    public static final int flow_maxElementsWrap = 0x7f04024c;

    public static final int flow_padding = 0x7f04024d;

    public static final int flow_verticalAlign = 0x7f04024e;

    public static final int flow_verticalBias = 0x7f04024f;

    public static final int flow_verticalGap = 0x7f040250;

    public static final int flow_verticalStyle = 0x7f040251;

    public static final int flow_wrapMode = 0x7f040252;

    public static final int font = 0x7f040253;

    public static final int fontFamily = 0x7f040254;

    public static final int fontProviderAuthority = 0x7f040255;

    public static final int fontProviderCerts = 0x7f040256;

    public static final int fontProviderFallbackQuery = 0x7f040257;

    public static final int fontProviderFetchStrategy = 0x7f040258;

    public static final int fontProviderFetchTimeout = 0x7f040259;

    public static final int fontProviderPackage = 0x7f04025a;

    public static final int fontProviderQuery = 0x7f04025b;

    public static final int fontProviderSystemFontFamily = 0x7f04025c;

    public static final int fontStyle = 0x7f04025d;

    public static final int fontVariationSettings = 0x7f04025e;

    public static final int fontWeight = 0x7f04025f;

    public static final int forceApplySystemWindowInsetTop = 0x7f040260;

    public static final int forceDefaultNavigationOnClickListener = 0x7f040261;

    public static final int foregroundInsidePadding = 0x7f040262;

    public static final int framePosition = 0x7f040263;

    public static final int gapBetweenBars = 0x7f040264;

    public static final int gdpr_additional_text = 0x7f040265;

    public static final int gestureInsetBottomIgnored = 0x7f040266;

    public static final int goIcon = 0x7f040267;

    public static final int gravity = 0x7f04026b;

    public static final int guidelineUseRtl = 0x7f04026c;

    public static final int haloColor = 0x7f04026d;

    public static final int haloRadius = 0x7f04026e;

    public static final int headerDescription = 0x7f040270;

    public static final int headerLayout = 0x7f040271;

    public static final int headerTitle = 0x7f040272;

    public static final int height = 0x7f040273;

    public static final int helperText = 0x7f040274;

    public static final int helperTextColor = 0x7f040275;

    public static final int helperTextEnabled = 0x7f040276;

    public static final int helperTextTextAppearance = 0x7f040277;

    public static final int helperTextTextColor = 0x7f040278;

    public static final int hideAnimationBehavior = 0x7f040279;

    public static final int hideMotionSpec = 0x7f04027a;

    public static final int hideNavigationIcon = 0x7f04027b;

    public static final int hideOnContentScroll = 0x7f04027c;

    public static final int hideOnScroll = 0x7f04027d;

    public static final int hintAnimationEnabled = 0x7f04027e;

    public static final int hintEnabled = 0x7f04027f;

    public static final int hintErrorTextAppearance = 0x7f040280;

    public static final int hintTextAppearance = 0x7f040281;

    public static final int hintTextColor = 0x7f040282;

    public static final int homeAsUpIndicator = 0x7f040283;

    public static final int homeLayout = 0x7f040284;

    public static final int horizontalOffset = 0x7f040285;

    public static final int horizontalOffsetWithText = 0x7f040286;

    public static final int hoveredFocusedTranslationZ = 0x7f040287;

    public static final int icon = 0x7f040288;

    public static final int iconEndPadding = 0x7f04028a;

    public static final int iconGravity = 0x7f04028b;

    public static final int iconPadding = 0x7f04028c;

    public static final int iconResource = 0x7f04028d;

    public static final int iconSize = 0x7f04028e;

    public static final int iconStartPadding = 0x7f04028f;

    public static final int iconTint = 0x7f040290;

    public static final int iconTintMode = 0x7f040291;

    public static final int iconifiedByDefault = 0x7f040292;

    public static final int ifTagNotSet = 0x7f040294;

    public static final int ifTagSet = 0x7f040295;

    public static final int imageButtonStyle = 0x7f040298;

    public static final int imagePanX = 0x7f040299;

    public static final int imagePanY = 0x7f04029a;

    public static final int imageRotate = 0x7f04029b;

    public static final int imageZoom = 0x7f04029c;

    public static final int indeterminateAnimationType = 0x7f04029d;

    public static final int indeterminateProgressStyle = 0x7f04029e;

    public static final int indicatorColor = 0x7f04029f;

    public static final int indicatorDirectionCircular = 0x7f0402a0;

    public static final int indicatorDirectionLinear = 0x7f0402a1;

    public static final int indicatorInset = 0x7f0402a2;

    public static final int indicatorSize = 0x7f0402a3;

    public static final int indicatorTrackGapSize = 0x7f0402a4;

    public static final int initialActivityCount = 0x7f0402a5;

    public static final int insetForeground = 0x7f0402a7;

    public static final int isAutofillInlineSuggestionTheme = 0x7f0402a9;

    public static final int isLightTheme = 0x7f0402aa;

    public static final int isMaterial3DynamicColorApplied = 0x7f0402ab;

    public static final int isMaterial3Theme = 0x7f0402ac;

    public static final int isMaterialTheme = 0x7f0402ad;

    public static final int itemActiveIndicatorStyle = 0x7f0402ae;

    public static final int itemBackground = 0x7f0402af;

    public static final int itemFillColor = 0x7f0402b0;

    public static final int itemHorizontalPadding = 0x7f0402b1;

    public static final int itemHorizontalTranslationEnabled = 0x7f0402b2;

    public static final int itemIconPadding = 0x7f0402b3;

    public static final int itemIconSize = 0x7f0402b4;

    public static final int itemIconTint = 0x7f0402b5;

    public static final int itemMaxLines = 0x7f0402b6;

    public static final int itemMinHeight = 0x7f0402b7;

    public static final int itemPadding = 0x7f0402b8;

    public static final int itemPaddingBottom = 0x7f0402b9;

    public static final int itemPaddingTop = 0x7f0402ba;

    public static final int itemRippleColor = 0x7f0402bb;

    public static final int itemShapeAppearance = 0x7f0402bc;

    public static final int itemShapeAppearanceOverlay = 0x7f0402bd;

    public static final int itemShapeFillColor = 0x7f0402be;

    public static final int itemShapeInsetBottom = 0x7f0402bf;

    public static final int itemShapeInsetEnd = 0x7f0402c0;

    public static final int itemShapeInsetStart = 0x7f0402c1;

    public static final int itemShapeInsetTop = 0x7f0402c2;

    public static final int itemSpacing = 0x7f0402c3;

    public static final int itemStrokeColor = 0x7f0402c4;

    public static final int itemStrokeWidth = 0x7f0402c5;

    public static final int itemTextAppearance = 0x7f0402c6;

    public static final int itemTextAppearanceActive = 0x7f0402c7;

    public static final int itemTextAppearanceActiveBoldEnabled = 0x7f0402c8;

    public static final int itemTextAppearanceInactive = 0x7f0402c9;

    public static final int itemTextColor = 0x7f0402ca;

    public static final int itemVerticalPadding = 0x7f0402cb;

    public static final int keyPositionType = 0x7f0402cc;

    public static final int keyboardIcon = 0x7f0402cd;

    public static final int keylines = 0x7f0402ce;

    public static final int lStar = 0x7f0402d2;

    public static final int labelBehavior = 0x7f0402d3;

    public static final int labelStyle = 0x7f0402d4;

    public static final int labelVisibilityMode = 0x7f0402d5;

    public static final int largeFontVerticalOffsetAdjustment = 0x7f0402d6;

    public static final int lastBaselineToBottomHeight = 0x7f0402d7;

    public static final int lastItemDecorated = 0x7f0402d8;

    public static final int layout = 0x7f0402da;

    public static final int layoutDescription = 0x7f0402db;

    public static final int layoutDuringTransition = 0x7f0402dc;

    public static final int layoutManager = 0x7f0402dd;

    public static final int layout_about_application_name = 0x7f0402de;

    public static final int layout_about_application_version = 0x7f0402df;

    public static final int layout_about_content = 0x7f0402e0;

    public static final int layout_about_content_src = 0x7f0402e1;

    public static final int layout_about_copyright = 0x7f0402e2;

    public static final int layout_about_data_provision = 0x7f0402e3;

    public static final int layout_about_list_src = 0x7f0402e4;

    public static final int layout_about_logo = 0x7f0402e5;

    public static final int layout_about_menu_list = 0x7f0402e6;

    public static final int layout_about_social_list = 0x7f0402e7;

    public static final int layout_anchor = 0x7f0402e8;

    public static final int layout_anchorGravity = 0x7f0402e9;

    public static final int layout_behavior = 0x7f0402ea;

    public static final int layout_collapseMode = 0x7f0402eb;

    public static final int layout_collapseParallaxMultiplier = 0x7f0402ec;

    public static final int layout_constrainedHeight = 0x7f0402ed;

    public static final int layout_constrainedWidth = 0x7f0402ee;

    public static final int layout_constraintBaseline_creator = 0x7f0402ef;

    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0402f0;

    public static final int layout_constraintBaseline_toBottomOf = 0x7f0402f1;

    public static final int layout_constraintBaseline_toTopOf = 0x7f0402f2;

    public static final int layout_constraintBottom_creator = 0x7f0402f3;

    public static final int layout_constraintBottom_toBottomOf = 0x7f0402f4;

    public static final int layout_constraintBottom_toTopOf = 0x7f0402f5;

    public static final int layout_constraintCircle = 0x7f0402f6;

    public static final int layout_constraintCircleAngle = 0x7f0402f7;

    public static final int layout_constraintCircleRadius = 0x7f0402f8;

    public static final int layout_constraintDimensionRatio = 0x7f0402f9;

    public static final int layout_constraintEnd_toEndOf = 0x7f0402fa;

    public static final int layout_constraintEnd_toStartOf = 0x7f0402fb;

    public static final int layout_constraintGuide_begin = 0x7f0402fc;

    public static final int layout_constraintGuide_end = 0x7f0402fd;

    public static final int layout_constraintGuide_percent = 0x7f0402fe;

    public static final int layout_constraintHeight = 0x7f0402ff;

    public static final int layout_constraintHeight_default = 0x7f040300;

    public static final int layout_constraintHeight_max = 0x7f040301;

    public static final int layout_constraintHeight_min = 0x7f040302;

    public static final int layout_constraintHeight_percent = 0x7f040303;

    public static final int layout_constraintHorizontal_bias = 0x7f040304;

    public static final int layout_constraintHorizontal_chainStyle = 0x7f040305;

    public static final int layout_constraintHorizontal_weight = 0x7f040306;

    public static final int layout_constraintLeft_creator = 0x7f040307;

    public static final int layout_constraintLeft_toLeftOf = 0x7f040308;

    public static final int layout_constraintLeft_toRightOf = 0x7f040309;

    public static final int layout_constraintRight_creator = 0x7f04030a;

    public static final int layout_constraintRight_toLeftOf = 0x7f04030b;

    public static final int layout_constraintRight_toRightOf = 0x7f04030c;

    public static final int layout_constraintStart_toEndOf = 0x7f04030d;

    public static final int layout_constraintStart_toStartOf = 0x7f04030e;

    public static final int layout_constraintTag = 0x7f04030f;

    public static final int layout_constraintTop_creator = 0x7f040310;

    public static final int layout_constraintTop_toBottomOf = 0x7f040311;

    public static final int layout_constraintTop_toTopOf = 0x7f040312;

    public static final int layout_constraintVertical_bias = 0x7f040313;

    public static final int layout_constraintVertical_chainStyle = 0x7f040314;

    public static final int layout_constraintVertical_weight = 0x7f040315;

    public static final int layout_constraintWidth = 0x7f040316;

    public static final int layout_constraintWidth_default = 0x7f040317;

    public static final int layout_constraintWidth_max = 0x7f040318;

    public static final int layout_constraintWidth_min = 0x7f040319;

    public static final int layout_constraintWidth_percent = 0x7f04031a;

    public static final int layout_content_background_color = 0x7f04031b;

    public static final int layout_dodgeInsetEdges = 0x7f04031c;

    public static final int layout_editor_absoluteX = 0x7f04031d;

    public static final int layout_editor_absoluteY = 0x7f04031e;

    public static final int layout_gdpr_agreement_content_src = 0x7f04031f;

    public static final int layout_gdpr_bottom_text = 0x7f040320;

    public static final int layout_gdpr_button_text = 0x7f040321;

    public static final int layout_gdpr_image_src = 0x7f040322;

    public static final int layout_gdpr_label_text = 0x7f040323;

    public static final int layout_gdpr_non_gdpr = 0x7f040324;

    public static final int layout_gdpr_non_gdpr_text = 0x7f040325;

    public static final int layout_gdpr_non_gdpr_text_items = 0x7f040326;

    public static final int layout_gdpr_required = 0x7f040327;

    public static final int layout_gdpr_subtitle_text = 0x7f040328;

    public static final int layout_gdpr_title_text = 0x7f040329;

    public static final int layout_gdpr_type = 0x7f04032a;

    public static final int layout_goneMarginBaseline = 0x7f04032b;

    public static final int layout_goneMarginBottom = 0x7f04032c;

    public static final int layout_goneMarginEnd = 0x7f04032d;

    public static final int layout_goneMarginLeft = 0x7f04032e;

    public static final int layout_goneMarginRight = 0x7f04032f;

    public static final int layout_goneMarginStart = 0x7f040330;

    public static final int layout_goneMarginTop = 0x7f040331;

    public static final int layout_insetEdge = 0x7f040332;

    public static final int layout_keyline = 0x7f040333;

    public static final int layout_marginBaseline = 0x7f040334;

    public static final int layout_optimizationLevel = 0x7f040335;

    public static final int layout_scrollEffect = 0x7f040336;

    public static final int layout_scrollFlags = 0x7f040337;

    public static final int layout_scrollInterpolator = 0x7f040338;

    public static final int layout_title = 0x7f040339;

    public static final int layout_turned_off_button_text = 0x7f04033a;

    public static final int layout_turned_on_button_text = 0x7f04033b;

    public static final int layout_wizard_default_ButtonText = 0x7f04033c;

    public static final int layout_wizard_default_ContentBackground = 0x7f04033d;

    public static final int layout_wizard_default_Image = 0x7f04033e;

    public static final int layout_wizard_default_SecondaryButtonText = 0x7f04033f;

    public static final int layout_wizard_default_SecondaryButtonVisible = 0x7f040340;

    public static final int layout_wizard_default_Subtitle = 0x7f040341;

    public static final int layout_wizard_default_Title = 0x7f040342;

    public static final int layout_wizard_default_ToolbarVisible = 0x7f040343;

    public static final int layout_wrapBehaviorInParent = 0x7f040344;

    public static final int left_swipe_enabled = 0x7f040347;

    public static final int liftOnScroll = 0x7f040348;

    public static final int liftOnScrollColor = 0x7f040349;

    public static final int liftOnScrollTargetViewId = 0x7f04034a;

    public static final int limitBoundsTo = 0x7f04034b;

    public static final int lineHeight = 0x7f04034c;

    public static final int lineSpacing = 0x7f04034d;

    public static final int linearProgressIndicatorStyle = 0x7f04034e;

    public static final int listChoiceBackgroundIndicator = 0x7f04034f;

    public static final int listChoiceIndicatorMultipleAnimated = 0x7f040350;

    public static final int listChoiceIndicatorSingleAnimated = 0x7f040351;

    public static final int listDividerAlertDialog = 0x7f040352;

    public static final int listIconHeight = 0x7f040353;

    public static final int listIconWidth = 0x7f040354;

    public static final int listItemLayout = 0x7f040355;

    public static final int listLayout = 0x7f040356;

    public static final int listMenuViewStyle = 0x7f040357;

    public static final int listPopupWindowStyle = 0x7f040358;

    public static final int listPreferredItemHeight = 0x7f040359;

    public static final int listPreferredItemHeightLarge = 0x7f04035a;

    public static final int listPreferredItemHeightSmall = 0x7f04035b;

    public static final int listPreferredItemPaddingEnd = 0x7f04035c;

    public static final int listPreferredItemPaddingLeft = 0x7f04035d;

    public static final int listPreferredItemPaddingRight = 0x7f04035e;

    public static final int listPreferredItemPaddingStart = 0x7f04035f;

    public static final int loadingBackgroundColor = 0x7f040360;

    public static final int loadingProgressBarColor = 0x7f040361;

    public static final int loadingStrokeColor = 0x7f040362;

    public static final int logo = 0x7f040363;

    public static final int logoAdjustViewBounds = 0x7f040364;

    public static final int logoDescription = 0x7f040365;

    public static final int logoScaleType = 0x7f040366;

    public static final int lottieAnimationViewStyle = 0x7f040367;

    public static final int lottie_applyOpacityToLayers = 0x7f040368;

    public static final int lottie_applyShadowToLayers = 0x7f040369;

    public static final int lottie_asyncUpdates = 0x7f04036a;

    public static final int lottie_autoPlay = 0x7f04036b;

    public static final int lottie_cacheComposition = 0x7f04036c;

    public static final int lottie_clipTextToBoundingBox = 0x7f04036d;

    public static final int lottie_clipToCompositionBounds = 0x7f04036e;

    public static final int lottie_colorFilter = 0x7f04036f;

    public static final int lottie_defaultFontFileExtension = 0x7f040370;

    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f040371;

    public static final int lottie_fallbackRes = 0x7f040372;

    public static final int lottie_fileName = 0x7f040373;

    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f040374;

    public static final int lottie_imageAssetsFolder = 0x7f040375;

    public static final int lottie_loop = 0x7f040376;

    public static final int lottie_progress = 0x7f040377;

    public static final int lottie_rawRes = 0x7f040378;

    public static final int lottie_renderMode = 0x7f040379;

    public static final int lottie_repeatCount = 0x7f04037a;

    public static final int lottie_repeatMode = 0x7f04037b;

    public static final int lottie_speed = 0x7f04037c;

    public static final int lottie_url = 0x7f04037d;

    public static final int lottie_useCompositionFrameRate = 0x7f04037e;

    public static final int mainText = 0x7f040380;

    public static final int main_text = 0x7f040381;

    public static final int marginHorizontal = 0x7f040382;

    public static final int marginLeftSystemWindowInsets = 0x7f040383;

    public static final int marginRightSystemWindowInsets = 0x7f040384;

    public static final int marginTopSystemWindowInsets = 0x7f040385;

    public static final int materialAlertDialogBodyTextStyle = 0x7f040387;

    public static final int materialAlertDialogButtonSpacerVisibility = 0x7f040388;

    public static final int materialAlertDialogTheme = 0x7f040389;

    public static final int materialAlertDialogTitleIconStyle = 0x7f04038a;

    public static final int materialAlertDialogTitlePanelStyle = 0x7f04038b;

    public static final int materialAlertDialogTitleTextStyle = 0x7f04038c;

    public static final int materialButtonOutlinedStyle = 0x7f04038d;

    public static final int materialButtonStyle = 0x7f04038e;

    public static final int materialButtonToggleGroupStyle = 0x7f04038f;

    public static final int materialCalendarDay = 0x7f040390;

    public static final int materialCalendarDayOfWeekLabel = 0x7f040391;

    public static final int materialCalendarFullscreenTheme = 0x7f040392;

    public static final int materialCalendarHeaderCancelButton = 0x7f040393;

    public static final int materialCalendarHeaderConfirmButton = 0x7f040394;

    public static final int materialCalendarHeaderDivider = 0x7f040395;

    public static final int materialCalendarHeaderLayout = 0x7f040396;

    public static final int materialCalendarHeaderSelection = 0x7f040397;

    public static final int materialCalendarHeaderTitle = 0x7f040398;

    public static final int materialCalendarHeaderToggleButton = 0x7f040399;

    public static final int materialCalendarMonth = 0x7f04039a;

    public static final int materialCalendarMonthNavigationButton = 0x7f04039b;

    public static final int materialCalendarStyle = 0x7f04039c;

    public static final int materialCalendarTheme = 0x7f04039d;

    public static final int materialCalendarYearNavigationButton = 0x7f04039e;

    public static final int materialCardViewElevatedStyle = 0x7f04039f;

    public static final int materialCardViewFilledStyle = 0x7f0403a0;

    public static final int materialCardViewOutlinedStyle = 0x7f0403a1;

    public static final int materialCardViewStyle = 0x7f0403a2;

    public static final int materialCircleRadius = 0x7f0403a3;

    public static final int materialClockStyle = 0x7f0403a4;

    public static final int materialDisplayDividerStyle = 0x7f0403a5;

    public static final int materialDividerHeavyStyle = 0x7f0403a6;

    public static final int materialDividerStyle = 0x7f0403a7;

    public static final int materialIconButtonFilledStyle = 0x7f0403a8;

    public static final int materialIconButtonFilledTonalStyle = 0x7f0403a9;

    public static final int materialIconButtonOutlinedStyle = 0x7f0403aa;

    public static final int materialIconButtonStyle = 0x7f0403ab;

    public static final int materialSearchBarStyle = 0x7f0403ac;

    public static final int materialSearchViewPrefixStyle = 0x7f0403ad;

    public static final int materialSearchViewStyle = 0x7f0403ae;

    public static final int materialSearchViewToolbarHeight = 0x7f0403af;

    public static final int materialSearchViewToolbarStyle = 0x7f0403b0;

    public static final int materialSwitchStyle = 0x7f0403b1;

    public static final int materialThemeOverlay = 0x7f0403b2;

    public static final int materialTimePickerStyle = 0x7f0403b3;

    public static final int materialTimePickerTheme = 0x7f0403b4;

    public static final int materialTimePickerTitleStyle = 0x7f0403b5;

    public static final int maxAcceleration = 0x7f0403b6;

    public static final int maxActionInlineWidth = 0x7f0403b7;

    public static final int maxButtonHeight = 0x7f0403b8;

    public static final int maxCharacterCount = 0x7f0403b9;

    public static final int maxHeight = 0x7f0403ba;

    public static final int maxImageSize = 0x7f0403bb;

    public static final int maxLines = 0x7f0403bd;

    public static final int maxNumber = 0x7f0403be;

    public static final int maxVelocity = 0x7f0403bf;

    public static final int maxWidth = 0x7f0403c0;

    public static final int measureWithLargestChild = 0x7f0403c1;

    public static final int menu = 0x7f0403c2;

    public static final int menuAlignmentMode = 0x7f0403c3;

    public static final int menuGravity = 0x7f0403c4;

    public static final int message = 0x7f0403c5;

    public static final int methodName = 0x7f0403c6;

    public static final int minHeight = 0x7f0403c8;

    public static final int minHideDelay = 0x7f0403c9;

    public static final int minSeparation = 0x7f0403ca;

    public static final int minTouchTargetSize = 0x7f0403cb;

    public static final int minWidth = 0x7f0403cc;

    public static final int mock_diagonalsColor = 0x7f0403cd;

    public static final int mock_label = 0x7f0403ce;

    public static final int mock_labelBackgroundColor = 0x7f0403cf;

    public static final int mock_labelColor = 0x7f0403d0;

    public static final int mock_showDiagonals = 0x7f0403d1;

    public static final int mock_showLabel = 0x7f0403d2;

    public static final int motionDebug = 0x7f0403d4;

    public static final int motionDurationExtraLong1 = 0x7f0403d5;

    public static final int motionDurationExtraLong2 = 0x7f0403d6;

    public static final int motionDurationExtraLong3 = 0x7f0403d7;

    public static final int motionDurationExtraLong4 = 0x7f0403d8;

    public static final int motionDurationLong1 = 0x7f0403d9;

    public static final int motionDurationLong2 = 0x7f0403da;

    public static final int motionDurationLong3 = 0x7f0403db;

    public static final int motionDurationLong4 = 0x7f0403dc;

    public static final int motionDurationMedium1 = 0x7f0403dd;

    public static final int motionDurationMedium2 = 0x7f0403de;

    public static final int motionDurationMedium3 = 0x7f0403df;

    public static final int motionDurationMedium4 = 0x7f0403e0;

    public static final int motionDurationShort1 = 0x7f0403e1;

    public static final int motionDurationShort2 = 0x7f0403e2;

    public static final int motionDurationShort3 = 0x7f0403e3;

    public static final int motionDurationShort4 = 0x7f0403e4;

    public static final int motionEasingAccelerated = 0x7f0403e5;

    public static final int motionEasingDecelerated = 0x7f0403e6;

    public static final int motionEasingEmphasized = 0x7f0403e7;

    public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f0403e8;

    public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f0403e9;

    public static final int motionEasingEmphasizedInterpolator = 0x7f0403ea;

    public static final int motionEasingLinear = 0x7f0403eb;

    public static final int motionEasingLinearInterpolator = 0x7f0403ec;

    public static final int motionEasingStandard = 0x7f0403ed;

    public static final int motionEasingStandardAccelerateInterpolator = 0x7f0403ee;

    public static final int motionEasingStandardDecelerateInterpolator = 0x7f0403ef;

    public static final int motionEasingStandardInterpolator = 0x7f0403f0;

    public static final int motionEffect_alpha = 0x7f0403f1;

    public static final int motionEffect_end = 0x7f0403f2;

    public static final int motionEffect_move = 0x7f0403f3;

    public static final int motionEffect_start = 0x7f0403f4;

    public static final int motionEffect_strict = 0x7f0403f5;

    public static final int motionEffect_translationX = 0x7f0403f6;

    public static final int motionEffect_translationY = 0x7f0403f7;

    public static final int motionEffect_viewTransition = 0x7f0403f8;

    public static final int motionInterpolator = 0x7f0403f9;

    public static final int motionPath = 0x7f0403fa;

    public static final int motionPathRotate = 0x7f0403fb;

    public static final int motionProgress = 0x7f0403fc;

    public static final int motionStagger = 0x7f0403fd;

    public static final int motionTarget = 0x7f0403fe;

    public static final int motion_postLayoutCollision = 0x7f0403ff;

    public static final int motion_triggerOnCollision = 0x7f040400;

    public static final int moveWhenScrollAtTop = 0x7f040401;

    public static final int multiChoiceItemLayout = 0x7f040402;

    public static final int multiple = 0x7f040403;

    public static final int navigationContentDescription = 0x7f040405;

    public static final int navigationIcon = 0x7f040406;

    public static final int navigationIconTint = 0x7f040407;

    public static final int navigationMode = 0x7f040408;

    public static final int navigationRailStyle = 0x7f040409;

    public static final int navigationViewStyle = 0x7f04040a;

    public static final int nestedScrollFlags = 0x7f04040b;

    public static final int nestedScrollViewStyle = 0x7f04040c;

    public static final int nestedScrollable = 0x7f04040d;

    public static final int numStars = 0x7f04040f;

    public static final int number = 0x7f040410;

    public static final int numeratorBackgroundSrc = 0x7f040411;

    public static final int numeratorText = 0x7f040412;

    public static final int numeratorTextColor = 0x7f040413;

    public static final int numericModifiers = 0x7f040414;

    public static final int offsetAlignmentMode = 0x7f040415;

    public static final int oldSsoButtonStyle = 0x7f040416;

    public static final int onCross = 0x7f040417;

    public static final int onHide = 0x7f040418;

    public static final int onNegativeCross = 0x7f040419;

    public static final int onPositiveCross = 0x7f04041a;

    public static final int onShow = 0x7f04041b;

    public static final int onStateTransition = 0x7f04041c;

    public static final int onTouchUp = 0x7f04041d;

    public static final int overlapAnchor = 0x7f04041f;

    public static final int overlay = 0x7f040420;

    public static final int paddingBottomNoButtons = 0x7f040421;

    public static final int paddingBottomSystemWindowInsets = 0x7f040422;

    public static final int paddingEnd = 0x7f040423;

    public static final int paddingLeftSystemWindowInsets = 0x7f040424;

    public static final int paddingRightSystemWindowInsets = 0x7f040425;

    public static final int paddingStart = 0x7f040426;

    public static final int paddingStartSystemWindowInsets = 0x7f040427;

    public static final int paddingTopNoTitle = 0x7f040428;

    public static final int paddingTopSystemWindowInsets = 0x7f040429;

    public static final int panelBackground = 0x7f04042a;

    public static final int panelMenuListTheme = 0x7f04042b;

    public static final int panelMenuListWidth = 0x7f04042c;

    public static final int passwordToggleContentDescription = 0x7f04042d;

    public static final int passwordToggleDrawable = 0x7f04042e;

    public static final int passwordToggleEnabled = 0x7f04042f;

    public static final int passwordToggleTint = 0x7f040430;

    public static final int passwordToggleTintMode = 0x7f040431;

    public static final int pathMotionArc = 0x7f040432;

    public static final int path_percent = 0x7f040433;

    public static final int percentHeight = 0x7f040434;

    public static final int percentWidth = 0x7f040435;

    public static final int percentX = 0x7f040436;

    public static final int percentY = 0x7f040437;

    public static final int perpendicularPath_percent = 0x7f040438;

    public static final int pivotAnchor = 0x7f040439;

    public static final int placeholderText = 0x7f04043b;

    public static final int placeholderTextAppearance = 0x7f04043c;

    public static final int placeholderTextColor = 0x7f04043d;

    public static final int placeholder_emptyVisibility = 0x7f04043e;

    public static final int polarRelativeTo = 0x7f04043f;

    public static final int popupMenuBackground = 0x7f040445;

    public static final int popupMenuStyle = 0x7f040446;

    public static final int popupTheme = 0x7f040447;

    public static final int popupWindowStyle = 0x7f040448;

    public static final int prefixText = 0x7f04044a;

    public static final int prefixTextAppearance = 0x7f04044b;

    public static final int prefixTextColor = 0x7f04044c;

    public static final int preserveIconSpacing = 0x7f04044d;

    public static final int pressedTranslationZ = 0x7f04044e;

    public static final int primaryButtonText = 0x7f040450;

    public static final int progressBarPadding = 0x7f040451;

    public static final int progressBarStyle = 0x7f040452;

    public static final int quantizeMotionInterpolator = 0x7f040454;

    public static final int quantizeMotionPhase = 0x7f040455;

    public static final int quantizeMotionSteps = 0x7f040456;

    public static final int queryBackground = 0x7f040457;

    public static final int queryHint = 0x7f040458;

    public static final int queryPatterns = 0x7f040459;

    public static final int radioButtonStyle = 0x7f04045a;

    public static final int rangeFillColor = 0x7f04045b;

    public static final int ratingBarStyle = 0x7f04045c;

    public static final int ratingBarStyleIndicator = 0x7f04045d;

    public static final int ratingBarStyleSmall = 0x7f04045e;

    public static final int reactiveGuide_animateChange = 0x7f04045f;

    public static final int reactiveGuide_applyToAllConstraintSets = 0x7f040460;

    public static final int reactiveGuide_applyToConstraintSet = 0x7f040461;

    public static final int reactiveGuide_valueId = 0x7f040462;

    public static final int recyclerViewStyle = 0x7f040463;

    public static final int region_heightLessThan = 0x7f040464;

    public static final int region_heightMoreThan = 0x7f040465;

    public static final int region_widthLessThan = 0x7f040466;

    public static final int region_widthMoreThan = 0x7f040467;

    public static final int removeEmbeddedFabElevation = 0x7f040468;

    public static final int reverseLayout = 0x7f04046a;

    public static final int right_swipe_enabled = 0x7f04046b;

    public static final int rippleColor = 0x7f04046c;

    public static final int rotationCenterId = 0x7f04046d;

    public static final int round = 0x7f04046e;

    public static final int roundPercent = 0x7f04046f;

    public static final int saturation = 0x7f040471;

    public static final int scaleFromTextSize = 0x7f040476;

    public static final int scrimAnimationDuration = 0x7f04048b;

    public static final int scrimBackground = 0x7f04048c;

    public static final int scrimVisibleHeightTrigger = 0x7f04048d;

    public static final int searchHintIcon = 0x7f04048e;

    public static final int searchIcon = 0x7f04048f;

    public static final int searchPrefixText = 0x7f040490;

    public static final int searchViewStyle = 0x7f040491;

    public static final int secondaryButtonText = 0x7f040494;

    public static final int secondaryMainText = 0x7f040495;

    public static final int secondaryMainTextColor = 0x7f040496;

    public static final int seekBarStyle = 0x7f040498;

    public static final int selectableItemBackground = 0x7f040499;

    public static final int selectableItemBackgroundBorderless = 0x7f04049a;

    public static final int selectionRequired = 0x7f04049b;

    public static final int selectorSize = 0x7f04049c;

    public static final int setsTag = 0x7f04049d;

    public static final int shapeAppearance = 0x7f04049e;

    public static final int shapeAppearanceCornerExtraLarge = 0x7f04049f;

    public static final int shapeAppearanceCornerExtraSmall = 0x7f0404a0;

    public static final int shapeAppearanceCornerLarge = 0x7f0404a1;

    public static final int shapeAppearanceCornerMedium = 0x7f0404a2;

    public static final int shapeAppearanceCornerSmall = 0x7f0404a3;

    public static final int shapeAppearanceLargeComponent = 0x7f0404a4;

    public static final int shapeAppearanceMediumComponent = 0x7f0404a5;

    public static final int shapeAppearanceOverlay = 0x7f0404a6;

    public static final int shapeAppearanceSmallComponent = 0x7f0404a7;

    public static final int shapeCornerFamily = 0x7f0404a8;

    public static final int shortcutMatchRequired = 0x7f0404a9;

    public static final int shouldRemoveExpandedCorners = 0x7f0404aa;

    public static final int showAnimationBehavior = 0x7f0404ab;

    public static final int showAsAction = 0x7f0404ac;

    public static final int showDelay = 0x7f0404ad;

    public static final int showDividers = 0x7f0404ae;

    public static final int showMarker = 0x7f0404b0;

    public static final int showMotionSpec = 0x7f0404b1;

    public static final int showPaths = 0x7f0404b2;

    public static final int showText = 0x7f0404b3;

    public static final int showTitle = 0x7f0404b4;

    public static final int show_call_filter = 0x7f0404b6;

    public static final int show_dp_dp = 0x7f0404b7;

    public static final int show_functional = 0x7f0404b8;

    public static final int show_license_agreement = 0x7f0404b9;

    public static final int show_main_text = 0x7f0404ba;

    public static final int show_marketing = 0x7f0404bb;

    public static final int show_privacy_policy = 0x7f0404bc;

    public static final int show_smart_protection_websites = 0x7f0404bd;

    public static final int show_smart_protection_wifi = 0x7f0404be;

    public static final int show_title = 0x7f0404bf;

    public static final int show_vpn_agreement = 0x7f0404c0;

    public static final int show_web_portal = 0x7f0404c1;

    public static final int shrinkMotionSpec = 0x7f0404c2;

    public static final int sideSheetDialogTheme = 0x7f0404c3;

    public static final int sideSheetModalStyle = 0x7f0404c4;

    public static final int sign_up_news_enabled = 0x7f0404c5;

    public static final int sign_up_regions_enabled = 0x7f0404c6;

    public static final int sign_up_regions_kpc_name = 0x7f0404c7;

    public static final int sign_up_regions_v2 = 0x7f0404c8;

    public static final int sign_up_top_legal_disclaimer_enabled = 0x7f0404c9;

    public static final int simpleItemLayout = 0x7f0404ca;

    public static final int simpleItemSelectedColor = 0x7f0404cb;

    public static final int simpleItemSelectedRippleColor = 0x7f0404cc;

    public static final int simpleItems = 0x7f0404cd;

    public static final int singleChoiceItemLayout = 0x7f0404ce;

    public static final int singleLine = 0x7f0404cf;

    public static final int singleSelection = 0x7f0404d0;

    public static final int sizePercent = 0x7f0404d1;

    public static final int sliderStyle = 0x7f0404d2;

    public static final int snackbarButtonStyle = 0x7f0404d3;

    public static final int snackbarStyle = 0x7f0404d4;

    public static final int snackbarTextViewStyle = 0x7f0404d5;

    public static final int spanCount = 0x7f0404d6;

    public static final int spinBars = 0x7f0404d7;

    public static final int spinnerDropDownItemStyle = 0x7f0404d8;

    public static final int spinnerStyle = 0x7f0404d9;

    public static final int splitTrack = 0x7f0404df;

    public static final int springBoundary = 0x7f0404e0;

    public static final int springDamping = 0x7f0404e1;

    public static final int springMass = 0x7f0404e2;

    public static final int springStiffness = 0x7f0404e3;

    public static final int springStopThreshold = 0x7f0404e4;

    public static final int srcCompat = 0x7f0404e5;

    public static final int ssoButtonStyle = 0x7f0404e6;

    public static final int stackFromEnd = 0x7f0404e7;

    public static final int staggered = 0x7f0404e8;

    public static final int starMargin = 0x7f0404e9;

    public static final int startIconCheckable = 0x7f0404ec;

    public static final int startIconContentDescription = 0x7f0404ed;

    public static final int startIconDrawable = 0x7f0404ee;

    public static final int startIconMinSize = 0x7f0404ef;

    public static final int startIconScaleType = 0x7f0404f0;

    public static final int startIconTint = 0x7f0404f1;

    public static final int startIconTintMode = 0x7f0404f2;

    public static final int start_item_divider = 0x7f0404f3;

    public static final int state_above_anchor = 0x7f0404f4;

    public static final int state_collapsed = 0x7f0404f5;

    public static final int state_collapsible = 0x7f0404f6;

    public static final int state_dragged = 0x7f0404f7;

    public static final int state_error = 0x7f0404f8;

    public static final int state_indeterminate = 0x7f0404f9;

    public static final int state_liftable = 0x7f0404fa;

    public static final int state_lifted = 0x7f0404fb;

    public static final int state_loading = 0x7f0404fc;

    public static final int state_with_icon = 0x7f0404fd;

    public static final int status = 0x7f0404fe;

    public static final int statusBarBackground = 0x7f0404ff;

    public static final int statusBarForeground = 0x7f040500;

    public static final int statusBarScrim = 0x7f040501;

    public static final int stepsTitle = 0x7f040502;

    public static final int sticky = 0x7f040503;

    public static final int sticky_sensitivity = 0x7f040504;

    public static final int strokeColor = 0x7f040505;

    public static final int strokeDirection = 0x7f040506;

    public static final int strokeWidth = 0x7f040507;

    public static final int subMenuArrow = 0x7f040509;

    public static final int subheaderColor = 0x7f04050a;

    public static final int subheaderInsetEnd = 0x7f04050b;

    public static final int subheaderInsetStart = 0x7f04050c;

    public static final int subheaderTextAppearance = 0x7f04050d;

    public static final int submitBackground = 0x7f04050e;

    public static final int subtextColor = 0x7f04050f;

    public static final int subtitle = 0x7f040510;

    public static final int subtitleCentered = 0x7f040511;

    public static final int subtitleTextAppearance = 0x7f040512;

    public static final int subtitleTextColor = 0x7f040513;

    public static final int subtitleTextStyle = 0x7f040514;

    public static final int subtitle_text = 0x7f040515;

    public static final int suffixText = 0x7f040516;

    public static final int suffixTextAppearance = 0x7f040517;

    public static final int suffixTextColor = 0x7f040518;

    public static final int suggestionRowLayout = 0x7f040519;

    public static final int swipe_enabled = 0x7f04051a;

    public static final int switchMinWidth = 0x7f04051b;

    public static final int switchPadding = 0x7f04051c;

    public static final int switchStyle = 0x7f04051d;

    public static final int switchTextAppearance = 0x7f04051e;

    public static final int tabBackground = 0x7f04051f;

    public static final int tabContentStart = 0x7f040520;

    public static final int tabGravity = 0x7f040521;

    public static final int tabIconTint = 0x7f040522;

    public static final int tabIconTintMode = 0x7f040523;

    public static final int tabIndicator = 0x7f040524;

    public static final int tabIndicatorAnimationDuration = 0x7f040525;

    public static final int tabIndicatorAnimationMode = 0x7f040526;

    public static final int tabIndicatorColor = 0x7f040527;

    public static final int tabIndicatorFullWidth = 0x7f040528;

    public static final int tabIndicatorGravity = 0x7f040529;

    public static final int tabIndicatorHeight = 0x7f04052a;

    public static final int tabInlineLabel = 0x7f04052b;

    public static final int tabMaxWidth = 0x7f04052c;

    public static final int tabMinWidth = 0x7f04052d;

    public static final int tabMode = 0x7f04052e;

    public static final int tabPadding = 0x7f04052f;

    public static final int tabPaddingBottom = 0x7f040530;

    public static final int tabPaddingEnd = 0x7f040531;

    public static final int tabPaddingStart = 0x7f040532;

    public static final int tabPaddingTop = 0x7f040533;

    public static final int tabRippleColor = 0x7f040534;

    public static final int tabSecondaryStyle = 0x7f040535;

    public static final int tabSelectedTextAppearance = 0x7f040536;

    public static final int tabSelectedTextColor = 0x7f040537;

    public static final int tabStyle = 0x7f040538;

    public static final int tabTextAppearance = 0x7f040539;

    public static final int tabTextColor = 0x7f04053a;

    public static final int tabUnboundedRipple = 0x7f04053b;

    public static final int targetId = 0x7f04053c;

    public static final int telltales_tailColor = 0x7f04053e;

    public static final int telltales_tailScale = 0x7f04053f;

    public static final int telltales_velocityMode = 0x7f040540;

    public static final int textAllCaps = 0x7f040541;

    public static final int textAppearanceBody1 = 0x7f040542;

    public static final int textAppearanceBody2 = 0x7f040543;

    public static final int textAppearanceBodyLarge = 0x7f040544;

    public static final int textAppearanceBodyMedium = 0x7f040545;

    public static final int textAppearanceBodySmall = 0x7f040546;

    public static final int textAppearanceButton = 0x7f040547;

    public static final int textAppearanceCaption = 0x7f040548;

    public static final int textAppearanceDisplayLarge = 0x7f040549;

    public static final int textAppearanceDisplayMedium = 0x7f04054a;

    public static final int textAppearanceDisplaySmall = 0x7f04054b;

    public static final int textAppearanceHeadline1 = 0x7f04054c;

    public static final int textAppearanceHeadline2 = 0x7f04054d;

    public static final int textAppearanceHeadline3 = 0x7f04054e;

    public static final int textAppearanceHeadline4 = 0x7f04054f;

    public static final int textAppearanceHeadline5 = 0x7f040550;

    public static final int textAppearanceHeadline6 = 0x7f040551;

    public static final int textAppearanceHeadlineLarge = 0x7f040552;

    public static final int textAppearanceHeadlineMedium = 0x7f040553;

    public static final int textAppearanceHeadlineSmall = 0x7f040554;

    public static final int textAppearanceLabelLarge = 0x7f040555;

    public static final int textAppearanceLabelMedium = 0x7f040556;

    public static final int textAppearanceLabelSmall = 0x7f040557;

    public static final int textAppearanceLargePopupMenu = 0x7f040558;

    public static final int textAppearanceLineHeightEnabled = 0x7f040559;

    public static final int textAppearanceListItem = 0x7f04055a;

    public static final int textAppearanceListItemSecondary = 0x7f04055b;

    public static final int textAppearanceListItemSmall = 0x7f04055c;

    public static final int textAppearanceOverline = 0x7f04055d;

    public static final int textAppearancePopupMenuHeader = 0x7f04055e;

    public static final int textAppearanceSearchResultSubtitle = 0x7f04055f;

    public static final int textAppearanceSearchResultTitle = 0x7f040560;

    public static final int textAppearanceSmallPopupMenu = 0x7f040561;

    public static final int textAppearanceSubtitle1 = 0x7f040562;

    public static final int textAppearanceSubtitle2 = 0x7f040563;

    public static final int textAppearanceTitleLarge = 0x7f040564;

    public static final int textAppearanceTitleMedium = 0x7f040565;

    public static final int textAppearanceTitleSmall = 0x7f040566;

    public static final int textBackground = 0x7f040567;

    public static final int textBackgroundPanX = 0x7f040568;

    public static final int textBackgroundPanY = 0x7f040569;

    public static final int textBackgroundRotate = 0x7f04056a;

    public static final int textBackgroundZoom = 0x7f04056b;

    public static final int textColorAlertDialogListItem = 0x7f04056c;

    public static final int textColorSearchUrl = 0x7f04056d;

    public static final int textEndPadding = 0x7f04056e;

    public static final int textFillColor = 0x7f04056f;

    public static final int textInputFilledDenseStyle = 0x7f040570;

    public static final int textInputFilledExposedDropdownMenuStyle = 0x7f040571;

    public static final int textInputFilledStyle = 0x7f040572;

    public static final int textInputLayoutFocusedRectEnabled = 0x7f040573;

    public static final int textInputOutlinedDenseStyle = 0x7f040574;

    public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f040575;

    public static final int textInputOutlinedStyle = 0x7f040576;

    public static final int textInputStyle = 0x7f040577;

    public static final int textLocale = 0x7f040578;

    public static final int textOutlineColor = 0x7f04057a;

    public static final int textOutlineThickness = 0x7f04057b;

    public static final int textPanX = 0x7f04057c;

    public static final int textPanY = 0x7f04057d;

    public static final int textStartPadding = 0x7f04057f;

    public static final int textureBlurFactor = 0x7f040580;

    public static final int textureEffect = 0x7f040581;

    public static final int textureHeight = 0x7f040582;

    public static final int textureWidth = 0x7f040583;

    public static final int theme = 0x7f040584;

    public static final int thickness = 0x7f040585;

    public static final int thumbColor = 0x7f040586;

    public static final int thumbElevation = 0x7f040587;

    public static final int thumbHeight = 0x7f040588;

    public static final int thumbIcon = 0x7f040589;

    public static final int thumbIconSize = 0x7f04058a;

    public static final int thumbIconTint = 0x7f04058b;

    public static final int thumbIconTintMode = 0x7f04058c;

    public static final int thumbRadius = 0x7f04058d;

    public static final int thumbStrokeColor = 0x7f04058e;

    public static final int thumbStrokeWidth = 0x7f04058f;

    public static final int thumbTextPadding = 0x7f040590;

    public static final int thumbTint = 0x7f040591;

    public static final int thumbTintMode = 0x7f040592;

    public static final int thumbTrackGapSize = 0x7f040593;

    public static final int thumbWidth = 0x7f040594;

    public static final int tickColor = 0x7f040595;

    public static final int tickColorActive = 0x7f040596;

    public static final int tickColorInactive = 0x7f040597;

    public static final int tickMark = 0x7f040598;

    public static final int tickMarkTint = 0x7f040599;

    public static final int tickMarkTintMode = 0x7f04059a;

    public static final int tickRadiusActive = 0x7f04059b;

    public static final int tickRadiusInactive = 0x7f04059c;

    public static final int tickVisible = 0x7f04059d;

    public static final int tileType = 0x7f0405a2;

    public static final int tint = 0x7f0405a3;

    public static final int tintMode = 0x7f0405a4;

    public static final int tintNavigationIcon = 0x7f0405a5;

    public static final int title = 0x7f0405a6;

    public static final int titleCentered = 0x7f0405a7;

    public static final int titleCollapseMode = 0x7f0405a8;

    public static final int titleColor = 0x7f0405a9;

    public static final int titleEnabled = 0x7f0405aa;

    public static final int titleMargin = 0x7f0405ac;

    public static final int titleMarginBottom = 0x7f0405ad;

    public static final int titleMarginEnd = 0x7f0405ae;

    public static final int titleMarginStart = 0x7f0405af;

    public static final int titleMarginTop = 0x7f0405b0;

    public static final int titleMargins = 0x7f0405b1;

    public static final int titleOff = 0x7f0405b2;

    public static final int titlePositionInterpolator = 0x7f0405b3;

    public static final int titleTextAppearance = 0x7f0405b4;

    public static final int titleTextColor = 0x7f0405b5;

    public static final int titleTextEllipsize = 0x7f0405b6;

    public static final int titleTextStyle = 0x7f0405b7;

    public static final int title_text_error = 0x7f0405b8;

    public static final int toggleCheckedStateOnClick = 0x7f0405b9;

    public static final int toolbarId = 0x7f0405ba;

    public static final int toolbarNavigationButtonStyle = 0x7f0405bb;

    public static final int toolbarStyle = 0x7f0405bc;

    public static final int toolbarSurfaceStyle = 0x7f0405bd;

    public static final int tooltipForegroundColor = 0x7f0405be;

    public static final int tooltipFrameBackground = 0x7f0405bf;

    public static final int tooltipStyle = 0x7f0405c0;

    public static final int tooltipText = 0x7f0405c1;

    public static final int topInsetScrimEnabled = 0x7f0405c2;

    public static final int touchAnchorId = 0x7f0405c3;

    public static final int touchAnchorSide = 0x7f0405c4;

    public static final int touchRegionId = 0x7f0405c5;

    public static final int track = 0x7f0405c6;

    public static final int trackColor = 0x7f0405c7;

    public static final int trackColorActive = 0x7f0405c8;

    public static final int trackColorInactive = 0x7f0405c9;

    public static final int trackCornerRadius = 0x7f0405ca;

    public static final int trackDecoration = 0x7f0405cb;

    public static final int trackDecorationTint = 0x7f0405cc;

    public static final int trackDecorationTintMode = 0x7f0405cd;

    public static final int trackHeight = 0x7f0405ce;

    public static final int trackInsideCornerSize = 0x7f0405cf;

    public static final int trackStopIndicatorSize = 0x7f0405d0;

    public static final int trackThickness = 0x7f0405d1;

    public static final int trackTint = 0x7f0405d2;

    public static final int trackTintMode = 0x7f0405d3;

    public static final int transformPivotTarget = 0x7f0405d4;

    public static final int transitionDisable = 0x7f0405d5;

    public static final int transitionEasing = 0x7f0405d6;

    public static final int transitionFlags = 0x7f0405d7;

    public static final int transitionPathRotate = 0x7f0405d8;

    public static final int transitionShapeAppearance = 0x7f0405d9;

    public static final int triggerId = 0x7f0405da;

    public static final int triggerReceiver = 0x7f0405db;

    public static final int triggerSlack = 0x7f0405dc;

    public static final int ttcIndex = 0x7f0405dd;

    public static final int uiKitCardView20 = 0x7f0405de;

    public static final int uiKitCardView40 = 0x7f0405df;

    public static final int uiKitCardView60 = 0x7f0405e0;

    public static final int uiKitCardView80 = 0x7f0405e1;

    public static final int uikitAdditionalTopCard = 0x7f0405e2;

    public static final int uikitBackgroundColorPrimary = 0x7f0405e3;

    public static final int uikitBackgroundColorSecondary = 0x7f0405e4;

    public static final int uikitBackgroundElevation = 0x7f0405e5;

    public static final int uikitBackgroundOverlay = 0x7f0405e6;

    public static final int uikitBackgroundOverlaySoft = 0x7f0405e7;

    public static final int uikitBackgroundPrimary = 0x7f0405e8;

    public static final int uikitBackgroundSecondary = 0x7f0405e9;

    public static final int uikitBackgroundStaticSnackbar = 0x7f0405ea;

    public static final int uikitBackgroundWebPrimary = 0x7f0405eb;

    public static final int uikitBackgroundWebSecondary = 0x7f0405ec;

    public static final int uikitButtonColored = 0x7f0405ed;

    public static final int uikitButtonDefault = 0x7f0405ee;

    public static final int uikitButtonDefaultError = 0x7f0405ef;

    public static final int uikitButtonDefaultWarning = 0x7f0405f0;

    public static final int uikitButtonError = 0x7f0405f1;

    public static final int uikitButtonFlat = 0x7f0405f2;

    public static final int uikitButtonFlatError = 0x7f0405f3;

    public static final int uikitButtonFlatSecondary = 0x7f0405f4;

    public static final int uikitButtonFlatWarning = 0x7f0405f5;

    public static final int uikitButtonWarning = 0x7f0405f6;

    public static final int uikitColorAuxiliary10 = 0x7f0405f7;

    public static final int uikitColorBackground = 0x7f0405f8;

    public static final int uikitColorBackgroundDark = 0x7f0405f9;

    public static final int uikitColorButton = 0x7f0405fa;

    public static final int uikitColorError = 0x7f0405fb;

    public static final int uikitColorErrorDark = 0x7f0405fc;

    public static final int uikitColorFillIslandInnder = 0x7f0405fd;

    public static final int uikitColorPrimary = 0x7f0405fe;

    public static final int uikitColorPrimaryContrast = 0x7f0405ff;

    public static final int uikitColorPrimaryDark = 0x7f040600;

    public static final int uikitColorSecondary = 0x7f040601;

    public static final int uikitColorSecondaryDark = 0x7f040602;

    public static final int uikitColorTextPrimary = 0x7f040603;

    public static final int uikitColorTextSecondary = 0x7f040604;

    public static final int uikitColorWarning = 0x7f040605;

    public static final int uikitColorWarningDark = 0x7f040606;

    public static final int uikitControlBGDanger = 0x7f040607;

    public static final int uikitControlBGDangerPressed = 0x7f040608;

    public static final int uikitControlBGDangerSecondary = 0x7f040609;

    public static final int uikitControlBGDangerTransparentSoft = 0x7f04060a;

    public static final int uikitControlBGDisabled = 0x7f04060b;

    public static final int uikitControlBGGrayTransparentStrong = 0x7f04060c;

    public static final int uikitControlBGMain = 0x7f04060d;

    public static final int uikitControlBGMainPressed = 0x7f04060e;

    public static final int uikitControlBGMainTransparent = 0x7f04060f;

    public static final int uikitControlBGMainTransparentSoft = 0x7f040610;

    public static final int uikitControlBGNeutralContrast = 0x7f040611;

    public static final int uikitControlBGSecondaryActive = 0x7f040612;

    public static final int uikitControlBGStaticBlack = 0x7f040613;

    public static final int uikitControlBGStaticWhite = 0x7f040614;

    public static final int uikitControlMain = 0x7f040615;

    public static final int uikitControlMainHover = 0x7f040616;

    public static final int uikitControlNeutral30 = 0x7f040617;

    public static final int uikitControlStaticWhite = 0x7f040618;

    public static final int uikitDialogBackgroundColor = 0x7f040619;

    public static final int uikitDisabledBackgroundColor = 0x7f04061a;

    public static final int uikitDisabledButtonTextColor = 0x7f04061b;

    public static final int uikitDisabledFlatButtonTextColor = 0x7f04061c;

    public static final int uikitDisabledTextColor = 0x7f04061d;

    public static final int uikitDivider = 0x7f04061e;

    public static final int uikitEnabledButtonBackground = 0x7f04061f;

    public static final int uikitEnabledButtonTextColor = 0x7f040620;

    public static final int uikitFillIslandAttention = 0x7f040621;

    public static final int uikitFillIslandElevation = 0x7f040622;

    public static final int uikitFillIslandPrimary = 0x7f040623;

    public static final int uikitFillIslandSecondary = 0x7f040624;

    public static final int uikitFontMedium = 0x7f040625;

    public static final int uikitFontRegular = 0x7f040626;

    public static final int uikitGradientBannerBGDeepPurple = 0x7f040627;

    public static final int uikitIconDanger = 0x7f040628;

    public static final int uikitIconDisabled = 0x7f040629;

    public static final int uikitIconDisabledInvert = 0x7f04062a;

    public static final int uikitIconInfo = 0x7f04062b;

    public static final int uikitIconMain = 0x7f04062c;

    public static final int uikitIconMainSecondary = 0x7f04062d;

    public static final int uikitIconPrimary = 0x7f04062e;

    public static final int uikitIconPrimaryInvert = 0x7f04062f;

    public static final int uikitIconSecondary = 0x7f040630;

    public static final int uikitIconStaticBlack = 0x7f040631;

    public static final int uikitIconStaticWhite = 0x7f040632;

    public static final int uikitIconTertiary = 0x7f040633;

    public static final int uikitIconWarning = 0x7f040634;

    public static final int uikitLineNeutralContrast = 0x7f040635;

    public static final int uikitLineSeparatorThin = 0x7f040636;

    public static final int uikitLineStaticBlack = 0x7f040637;

    public static final int uikitLineStaticWhite = 0x7f040638;

    public static final int uikitSegmentedButton = 0x7f040639;

    public static final int uikitSwitchThumbColor = 0x7f04063a;

    public static final int uikitTabletContainer = 0x7f04063b;

    public static final int uikitTextBody1 = 0x7f04063c;

    public static final int uikitTextBody1Links = 0x7f04063d;

    public static final int uikitTextBody1Secondary = 0x7f04063e;

    public static final int uikitTextBody2 = 0x7f04063f;

    public static final int uikitTextBody2Secondary = 0x7f040640;

    public static final int uikitTextBodyLRegular = 0x7f040641;

    public static final int uikitTextBodyLSemibold = 0x7f040642;

    public static final int uikitTextBodyMRegular = 0x7f040643;

    public static final int uikitTextBodyMSemibold = 0x7f040644;

    public static final int uikitTextCaption = 0x7f040645;

    public static final int uikitTextCaptionLinks = 0x7f040646;

    public static final int uikitTextCaptionRegular = 0x7f040647;

    public static final int uikitTextCaptionSecondary = 0x7f040648;

    public static final int uikitTextCaptionSemibold = 0x7f040649;

    public static final int uikitTextDanger = 0x7f04064a;

    public static final int uikitTextDisabled = 0x7f04064b;

    public static final int uikitTextDisplay1 = 0x7f04064c;

    public static final int uikitTextDisplayL = 0x7f04064d;

    public static final int uikitTextDisplayM = 0x7f04064e;

    public static final int uikitTextEdit = 0x7f04064f;

    public static final int uikitTextFootnoteRegular = 0x7f040650;

    public static final int uikitTextFootnoteSemibold = 0x7f040651;

    public static final int uikitTextHeadline = 0x7f040652;

    public static final int uikitTextHeadlineL = 0x7f040653;

    public static final int uikitTextHeadlineM = 0x7f040654;

    public static final int uikitTextHeadlineS = 0x7f040655;

    public static final int uikitTextInfo = 0x7f040656;

    public static final int uikitTextMain = 0x7f040657;

    public static final int uikitTextPrimary = 0x7f040658;

    public static final int uikitTextPrimaryInvert = 0x7f040659;

    public static final int uikitTextSecondary = 0x7f04065a;

    public static final int uikitTextStaticBlack = 0x7f04065b;

    public static final int uikitTextStaticWhite = 0x7f04065c;

    public static final int uikitTextSubhead = 0x7f04065d;

    public static final int uikitTextSubheadMedium = 0x7f04065e;

    public static final int uikitTextSubheadSecondary = 0x7f04065f;

    public static final int uikitTextTitle = 0x7f040660;

    public static final int uikitTiersPlus = 0x7f040661;

    public static final int uikitTiersStandard = 0x7f040662;

    public static final int uikitTileViewDefaultIconColor = 0x7f040663;

    public static final int uikitToolbarElementColor = 0x7f040664;

    public static final int uikitV2AutoCompleteTextField = 0x7f040665;

    public static final int uikitV2BackgroundRoundedGray = 0x7f040666;

    public static final int uikitV2ButtonAccentPremiumPrimary = 0x7f040667;

    public static final int uikitV2ButtonAccentPremiumSecondary = 0x7f040668;

    public static final int uikitV2ButtonAccentPremiumTwoLines = 0x7f040669;

    public static final int uikitV2ButtonAccentPrimary = 0x7f04066a;

    public static final int uikitV2ButtonAccentSecondary = 0x7f04066b;

    public static final int uikitV2ButtonAccentSecondaryDestructive = 0x7f04066c;

    public static final int uikitV2ButtonAccentTwoLines = 0x7f04066d;

    public static final int uikitV2ButtonCheckOneLine = 0x7f04066e;

    public static final int uikitV2ButtonCheckTwoLine = 0x7f04066f;

    public static final int uikitV2ButtonStandardPremiumPrimary = 0x7f040670;

    public static final int uikitV2ButtonStandardPremiumSecondary = 0x7f040671;

    public static final int uikitV2ButtonStandardPrimary = 0x7f040672;

    public static final int uikitV2ButtonStandardSecondary = 0x7f040673;

    public static final int uikitV2ButtonStandardStrokeGreen = 0x7f040674;

    public static final int uikitV2ButtonStandardStrokeOrange = 0x7f040675;

    public static final int uikitV2ButtonStandardStrokeRed = 0x7f040676;

    public static final int uikitV2ButtonStandardWhite = 0x7f040677;

    public static final int uikitV2ChipFilter = 0x7f040678;

    public static final int uikitV2ColorAlert10 = 0x7f040679;

    public static final int uikitV2ColorAlert20 = 0x7f04067a;

    public static final int uikitV2ColorAlertPrimary = 0x7f04067b;

    public static final int uikitV2ColorAlertSecondary = 0x7f04067c;

    public static final int uikitV2ColorAlertTertiary = 0x7f04067d;

    public static final int uikitV2ColorAttention10 = 0x7f04067e;

    public static final int uikitV2ColorAttention50 = 0x7f04067f;

    public static final int uikitV2ColorAttentionPrimary = 0x7f040680;

    public static final int uikitV2ColorAttentionSecondary = 0x7f040681;

    public static final int uikitV2ColorAttentionTertiary = 0x7f040682;

    public static final int uikitV2ColorAuxiliaryPrimary = 0x7f040683;

    public static final int uikitV2ColorAuxiliarySecondary = 0x7f040684;

    public static final int uikitV2ColorAuxiliaryTertiary = 0x7f040685;

    public static final int uikitV2ColorBackgroundHexagonal = 0x7f040686;

    public static final int uikitV2ColorBackgroundNonary = 0x7f040687;

    public static final int uikitV2ColorBackgroundOctonary = 0x7f040688;

    public static final int uikitV2ColorBackgroundPrimary = 0x7f040689;

    public static final int uikitV2ColorBackgroundQuaternary = 0x7f04068a;

    public static final int uikitV2ColorBackgroundQuinary = 0x7f04068b;

    public static final int uikitV2ColorBackgroundSecondary = 0x7f04068c;

    public static final int uikitV2ColorBackgroundSeptenary = 0x7f04068d;

    public static final int uikitV2ColorBackgroundTertiary = 0x7f04068e;

    public static final int uikitV2ColorMain10 = 0x7f04068f;

    public static final int uikitV2ColorMain20 = 0x7f040690;

    public static final int uikitV2ColorMain40 = 0x7f040691;

    public static final int uikitV2ColorMainPrimary = 0x7f040692;

    public static final int uikitV2ColorMainSecondary = 0x7f040693;

    public static final int uikitV2ColorMainTertiary = 0x7f040694;

    public static final int uikitV2ColorStandardDisabled = 0x7f040695;

    public static final int uikitV2ColorStandardHexagonal = 0x7f040696;

    public static final int uikitV2ColorStandardPrimary = 0x7f040697;

    public static final int uikitV2ColorStandardQuaternary = 0x7f040698;

    public static final int uikitV2ColorStandardQuinary = 0x7f040699;

    public static final int uikitV2ColorStandardSecondary = 0x7f04069a;

    public static final int uikitV2ColorStandardSeptenary = 0x7f04069b;

    public static final int uikitV2ColorStandardTertiary = 0x7f04069c;

    public static final int uikitV2ColorTextDisabled = 0x7f04069d;

    public static final int uikitV2ColorTextHexagonal = 0x7f04069e;

    public static final int uikitV2ColorTextPrimary = 0x7f04069f;

    public static final int uikitV2ColorTextQuaternary = 0x7f0406a0;

    public static final int uikitV2ColorTextQuinary = 0x7f0406a1;

    public static final int uikitV2ColorTextSecondary = 0x7f0406a2;

    public static final int uikitV2ColorTextSeptenary = 0x7f0406a3;

    public static final int uikitV2ColorTextTertiary = 0x7f0406a4;

    public static final int uikitV2ColorTextYellow = 0x7f0406a5;

    public static final int uikitV2ExtentedButtonTheme = 0x7f0406a6;

    public static final int uikitV2FabAddButton = 0x7f0406a7;

    public static final int uikitV2FabTextButton = 0x7f0406a8;

    public static final int uikitV2FontKasperskySansBold = 0x7f0406a9;

    public static final int uikitV2FontKasperskySansLight = 0x7f0406aa;

    public static final int uikitV2FontKasperskySansRegular = 0x7f0406ab;

    public static final int uikitV2GradientPrimaryAlterAlert = 0x7f0406ac;

    public static final int uikitV2GradientPrimaryAlterAttention = 0x7f0406ad;

    public static final int uikitV2GradientPrimaryAlterMain = 0x7f0406ae;

    public static final int uikitV2GradientPrimaryAuxiliary = 0x7f0406af;

    public static final int uikitV2GradientPrimaryMain = 0x7f0406b0;

    public static final int uikitV2GradientSecondaryStandard = 0x7f0406b1;

    public static final int uikitV2RadioButton = 0x7f0406b2;

    public static final int uikitV2SelectorAlertDialog = 0x7f0406b3;

    public static final int uikitV2SelectorChipColor = 0x7f0406b4;

    public static final int uikitV2SelectorChipTextColor = 0x7f0406b5;

    public static final int uikitV2SelectorFillAllSecondary = 0x7f0406b6;

    public static final int uikitV2SelectorFillMainPrimary = 0x7f0406b7;

    public static final int uikitV2SelectorFillPremiumPrimary = 0x7f0406b8;

    public static final int uikitV2SelectorFillStandardWhite = 0x7f0406b9;

    public static final int uikitV2SelectorSelectedBackground = 0x7f0406ba;

    public static final int uikitV2SelectorSelectedStroke = 0x7f0406bb;

    public static final int uikitV2SelectorStrokeStandardGreen = 0x7f0406bc;

    public static final int uikitV2SelectorStrokeStandardOrange = 0x7f0406bd;

    public static final int uikitV2SelectorStrokeStandardRed = 0x7f0406be;

    public static final int uikitV2SelectorSubtextCheckableButton = 0x7f0406bf;

    public static final int uikitV2SelectorTextCheckableButton = 0x7f0406c0;

    public static final int uikitV2SelectorTextMainSecondary = 0x7f0406c1;

    public static final int uikitV2SelectorTextMainSecondaryDestructiveText = 0x7f0406c2;

    public static final int uikitV2SelectorTextPremiumPrimary = 0x7f0406c3;

    public static final int uikitV2SelectorTextPremiumSecondary = 0x7f0406c4;

    public static final int uikitV2SelectorTextStandardStroke = 0x7f0406c5;

    public static final int uikitV2SelectorTextStandardWhite = 0x7f0406c6;

    public static final int uikitV2Switch = 0x7f0406c7;

    public static final int uikitV2TextField = 0x7f0406c8;

    public static final int uikitV2TextSubheadButtons = 0x7f0406c9;

    public static final int uikitV2TextSubheadTertiary = 0x7f0406ca;

    public static final int uikitV2TextUltimate1 = 0x7f0406cb;

    public static final int uikitV2TextUltimate2 = 0x7f0406cc;

    public static final int uikitV2TextUltimate3 = 0x7f0406cd;

    public static final int uikitV2TextUltimate4 = 0x7f0406ce;

    public static final int uikitV2TextUltimate5 = 0x7f0406cf;

    public static final int uikitV3BackgroundAlternative2 = 0x7f0406d0;

    public static final int uikitV3BackgroundBase = 0x7f0406d1;

    public static final int uikitV3BackgroundElevation = 0x7f0406d2;

    public static final int uikitV3BackgroundIslandElevation = 0x7f0406d3;

    public static final int uikitV3BackgroundIslandPrimary = 0x7f0406d4;

    public static final int uikitV3BackgroundIslandSecondary = 0x7f0406d5;

    public static final int uikitV3BackgroundPrimary = 0x7f0406d6;

    public static final int uikitV3BackgroundSecondary = 0x7f0406d7;

    public static final int uikitV3BaseText = 0x7f0406d8;

    public static final int uikitV3BaseTextSemiBold = 0x7f0406d9;

    public static final int uikitV3ButtonNormal = 0x7f0406da;

    public static final int uikitV3ButtonSmall = 0x7f0406db;

    public static final int uikitV3Caption = 0x7f0406dc;

    public static final int uikitV3CaptionMedium = 0x7f0406dd;

    public static final int uikitV3FontKasperskySansTextBold = 0x7f0406de;

    public static final int uikitV3FontKasperskySansTextMedium = 0x7f0406df;

    public static final int uikitV3FontKasperskySansTextRegular = 0x7f0406e0;

    public static final int uikitV3FontKasperskySansTextSemiBold = 0x7f0406e1;

    public static final int uikitV3GradientGreen = 0x7f0406e2;

    public static final int uikitV3GradientRed = 0x7f0406e3;

    public static final int uikitV3GradientYellow = 0x7f0406e4;

    public static final int uikitV3IllustrationGreen2 = 0x7f0406e5;

    public static final int uikitV3NeutralWhiteBase = 0x7f0406e6;

    public static final int uikitV3NeutralWhitePrimary = 0x7f0406e7;

    public static final int uikitV3SeparatorBold = 0x7f0406e8;

    public static final int uikitV3SmallText = 0x7f0406e9;

    public static final int uikitV3SmallTextSemiBold = 0x7f0406ea;

    public static final int uikitV3StatusEmerald = 0x7f0406eb;

    public static final int uikitV3StatusRed = 0x7f0406ec;

    public static final int uikitV3SurfaceNeutral = 0x7f0406ed;

    public static final int uikitV3TextHeader1 = 0x7f0406ee;

    public static final int uikitV3TextHeader2 = 0x7f0406ef;

    public static final int uikitV3TextHeader3 = 0x7f0406f0;

    public static final int uikitV3TextHeader4 = 0x7f0406f1;

    public static final int uikitV3TextHeader5 = 0x7f0406f2;

    public static final int uikitV3TextPrimary = 0x7f0406f3;

    public static final int uikitV3TextSecondary = 0x7f0406f4;

    public static final int uikitV3TextSecondary2 = 0x7f0406f5;

    public static final int uikitV3TextSubheader = 0x7f0406f6;

    public static final int uikitWhatsNewTabIndicatorBackground = 0x7f0406f7;

    public static final int uikitWidgetButtonLeft = 0x7f0406f8;

    public static final int uikitWidgetButtonRight = 0x7f0406f9;

    public static final int upDuration = 0x7f0406fa;

    public static final int useCompatPadding = 0x7f0406fc;

    public static final int useDrawerArrowDrawable = 0x7f0406fd;

    public static final int useMaterialThemeColors = 0x7f0406fe;

    public static final int value = 0x7f0406ff;

    public static final int values = 0x7f040700;

    public static final int verticalOffset = 0x7f040701;

    public static final int verticalOffsetWithText = 0x7f040702;

    public static final int viewInflaterClass = 0x7f040703;

    public static final int viewOverlap = 0x7f040704;

    public static final int viewTransitionMode = 0x7f040705;

    public static final int viewTransitionOnCross = 0x7f040706;

    public static final int viewTransitionOnNegativeCross = 0x7f040707;

    public static final int viewTransitionOnPositiveCross = 0x7f040708;

    public static final int visibilityMode = 0x7f040709;

    public static final int voiceIcon = 0x7f04070a;

    public static final int warmth = 0x7f04070b;

    public static final int waveDecay = 0x7f04070c;

    public static final int waveOffset = 0x7f04070d;

    public static final int wavePeriod = 0x7f04070e;

    public static final int wavePhase = 0x7f04070f;

    public static final int waveShape = 0x7f040710;

    public static final int waveVariesBy = 0x7f040711;

    public static final int windowActionBar = 0x7f040712;

    public static final int windowActionBarOverlay = 0x7f040713;

    public static final int windowActionModeOverlay = 0x7f040714;

    public static final int windowFixedHeightMajor = 0x7f040715;

    public static final int windowFixedHeightMinor = 0x7f040716;

    public static final int windowFixedWidthMajor = 0x7f040717;

    public static final int windowFixedWidthMinor = 0x7f040718;

    public static final int windowMinWidthMajor = 0x7f040719;

    public static final int windowMinWidthMinor = 0x7f04071a;

    public static final int windowNoTitle = 0x7f04071b;

    public static final int yearSelectedStyle = 0x7f040720;

    public static final int yearStyle = 0x7f040721;

    public static final int yearTodayStyle = 0x7f040722;

    private attr() {}
  }
}
