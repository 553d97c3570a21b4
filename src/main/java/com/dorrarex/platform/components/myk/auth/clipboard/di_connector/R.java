package com.dorrarex.platform.components.myk.auth.clipboard.di_connector;

public final class R {
    private R() {}

    public static final class attr {

        private attr() {}

        public static final int SharedValue = 0x7f020001;

        public static final int SharedValueId = 0x7f020002;

        public static final int actionBarDivider = 0x7f020004;

        public static final int actionBarItemBackground = 0x7f020005;

        public static final int actionBarPopupTheme = 0x7f020006;

        public static final int actionBarSize = 0x7f020007;

        public static final int actionBarSplitStyle = 0x7f020008;

        public static final int actionBarStyle = 0x7f020009;

        public static final int actionBarTabBarStyle = 0x7f02000a;

        public static final int actionBarTabStyle = 0x7f02000b;

        public static final int actionBarTabTextStyle = 0x7f02000c;

        public static final int actionBarTheme = 0x7f02000d;

        public static final int actionBarWidgetTheme = 0x7f02000e;

        public static final int actionButtonStyle = 0x7f02000f;

        public static final int actionDropDownStyle = 0x7f020010;

        public static final int actionLayout = 0x7f020011;

        public static final int actionMenuTextAppearance = 0x7f020012;

        public static final int actionMenuTextColor = 0x7f020013;

        public static final int actionModeBackground = 0x7f020014;

        public static final int actionModeCloseButtonStyle = 0x7f020015;

        public static final int actionModeCloseContentDescription = 0x7f020016;

        public static final int actionModeCloseDrawable = 0x7f020017;

        public static final int actionModeCopyDrawable = 0x7f020018;

        public static final int actionModeCutDrawable = 0x7f020019;

        public static final int actionModeFindDrawable = 0x7f02001a;

        public static final int actionModePasteDrawable = 0x7f02001b;

        public static final int actionModePopupWindowStyle = 0x7f02001c;

        public static final int actionModeSelectAllDrawable = 0x7f02001d;

        public static final int actionModeShareDrawable = 0x7f02001e;

        public static final int actionModeSplitBackground = 0x7f02001f;

        public static final int actionModeStyle = 0x7f020020;

        public static final int actionModeTheme = 0x7f020021;

        public static final int actionModeWebSearchDrawable = 0x7f020022;

        public static final int actionOverflowButtonStyle = 0x7f020023;

        public static final int actionOverflowMenuStyle = 0x7f020024;

        public static final int actionProviderClass = 0x7f020025;

        public static final int actionText = 0x7f020026;

        public static final int actionTextColorAlpha = 0x7f020027;

        public static final int actionViewClass = 0x7f020028;

        public static final int activeIndicatorLabelPadding = 0x7f020029;

        public static final int activityChooserViewStyle = 0x7f02002b;

        public static final int addElevationShadow = 0x7f02002d;

        public static final int additionalCardText = 0x7f02002e;

        public static final int additional_bold = 0x7f02002f;

        public static final int additional_required = 0x7f020030;

        public static final int additional_subtitle_text = 0x7f020031;

        public static final int additional_text = 0x7f020032;

        public static final int agreement_link_text = 0x7f020033;

        public static final int agreement_link_text_items = 0x7f020034;

        public static final int agreement_text = 0x7f020035;

        public static final int alertDialogButtonGroupStyle = 0x7f020036;

        public static final int alertDialogCenterButtons = 0x7f020037;

        public static final int alertDialogStyle = 0x7f020038;

        public static final int alertDialogTheme = 0x7f020039;

        public static final int allowStacking = 0x7f02003a;

        public static final int alpha = 0x7f02003b;

        public static final int alphabeticModifiers = 0x7f02003c;

        public static final int altSrc = 0x7f02003d;

        public static final int anchorView = 0x7f02003f;

        public static final int animateCircleAngleTo = 0x7f020041;

        public static final int animateMenuItems = 0x7f020042;

        public static final int animateNavigationIcon = 0x7f020043;

        public static final int animateRelativeTo = 0x7f020044;

        public static final int animationEnter = 0x7f020045;

        public static final int animationExit = 0x7f020046;

        public static final int animationMode = 0x7f020047;

        public static final int appBarLayoutStyle = 0x7f020048;

        public static final int applyMotionScene = 0x7f020049;

        public static final int arcMode = 0x7f02004a;

        public static final int arrowHeadLength = 0x7f02004c;

        public static final int arrowShaftLength = 0x7f02004d;

        public static final int attributeName = 0x7f02004e;

        public static final int autoAdjustToWithinGrandparentBounds = 0x7f02004f;

        public static final int autoCompleteMode = 0x7f020050;

        public static final int autoCompleteTextViewStyle = 0x7f020051;

        public static final int autoShowKeyboard = 0x7f020052;

        public static final int autoSizeMaxTextSize = 0x7f020053;

        public static final int autoSizeMinTextSize = 0x7f020054;

        public static final int autoSizePresetSizes = 0x7f020055;

        public static final int autoSizeStepGranularity = 0x7f020056;

        public static final int autoSizeTextType = 0x7f020057;

        public static final int autoTransition = 0x7f020058;

        public static final int backHandlingEnabled = 0x7f02005e;

        public static final int background = 0x7f02005f;

        public static final int backgroundColor = 0x7f020060;

        public static final int backgroundInsetBottom = 0x7f020061;

        public static final int backgroundInsetEnd = 0x7f020062;

        public static final int backgroundInsetStart = 0x7f020063;

        public static final int backgroundInsetTop = 0x7f020064;

        public static final int backgroundOverlayColorAlpha = 0x7f020065;

        public static final int backgroundSplit = 0x7f020066;

        public static final int backgroundStacked = 0x7f020067;

        public static final int backgroundTint = 0x7f020068;

        public static final int backgroundTintMode = 0x7f020069;

        public static final int badgeBackgroundColor = 0x7f02006a;

        public static final int badgeGravity = 0x7f02006b;

        public static final int badgeHeight = 0x7f02006c;

        public static final int badgeRadius = 0x7f02006d;

        public static final int badgeShapeAppearance = 0x7f02006e;

        public static final int badgeShapeAppearanceOverlay = 0x7f02006f;

        public static final int badgeStyle = 0x7f020070;

        public static final int badgeText = 0x7f020071;

        public static final int badgeTextAppearance = 0x7f020072;

        public static final int badgeTextColor = 0x7f020073;

        public static final int badgeVerticalPadding = 0x7f020074;

        public static final int badgeWidePadding = 0x7f020075;

        public static final int badgeWidth = 0x7f020076;

        public static final int badgeWithTextHeight = 0x7f020077;

        public static final int badgeWithTextRadius = 0x7f020078;

        public static final int badgeWithTextShapeAppearance = 0x7f020079;

        public static final int badgeWithTextShapeAppearanceOverlay = 0x7f02007a;

        public static final int badgeWithTextWidth = 0x7f02007b;

        public static final int barLength = 0x7f02007c;

        public static final int barrierAllowsGoneWidgets = 0x7f02007d;

        public static final int barrierDirection = 0x7f02007e;

        public static final int barrierMargin = 0x7f02007f;

        public static final int behavior_autoHide = 0x7f020080;

        public static final int behavior_autoShrink = 0x7f020081;

        public static final int behavior_draggable = 0x7f020082;

        public static final int behavior_expandedOffset = 0x7f020083;

        public static final int behavior_fitToContents = 0x7f020084;

        public static final int behavior_halfExpandedRatio = 0x7f020085;

        public static final int behavior_hideable = 0x7f020086;

        public static final int behavior_overlapTop = 0x7f020087;

        public static final int behavior_peekHeight = 0x7f020088;

        public static final int behavior_saveFlags = 0x7f020089;

        public static final int behavior_significantVelocityThreshold = 0x7f02008a;

        public static final int behavior_skipCollapsed = 0x7f02008b;

        public static final int blendSrc = 0x7f02008c;

        public static final int borderRound = 0x7f02008d;

        public static final int borderRoundPercent = 0x7f02008e;

        public static final int borderWidth = 0x7f02008f;

        public static final int borderlessButtonStyle = 0x7f020090;

        public static final int bottomAppBarStyle = 0x7f020091;

        public static final int bottomInsetScrimEnabled = 0x7f020092;

        public static final int bottomNavigationStyle = 0x7f020093;

        public static final int bottomSheetDialogTheme = 0x7f020094;

        public static final int bottomSheetDragHandleStyle = 0x7f020095;

        public static final int bottomSheetStyle = 0x7f020096;

        public static final int boxBackgroundColor = 0x7f020098;

        public static final int boxBackgroundMode = 0x7f020099;

        public static final int boxCollapsedPaddingTop = 0x7f02009a;

        public static final int boxCornerRadiusBottomEnd = 0x7f02009b;

        public static final int boxCornerRadiusBottomStart = 0x7f02009c;

        public static final int boxCornerRadiusTopEnd = 0x7f02009d;

        public static final int boxCornerRadiusTopStart = 0x7f02009e;

        public static final int boxStrokeColor = 0x7f02009f;

        public static final int boxStrokeErrorColor = 0x7f0200a0;

        public static final int boxStrokeWidth = 0x7f0200a1;

        public static final int boxStrokeWidthFocused = 0x7f0200a2;

        public static final int brightness = 0x7f0200a3;

        public static final int bring_to_clamp = 0x7f0200a4;

        public static final int buttonBarButtonStyle = 0x7f0200a5;

        public static final int buttonBarNegativeButtonStyle = 0x7f0200a6;

        public static final int buttonBarNeutralButtonStyle = 0x7f0200a7;

        public static final int buttonBarPositiveButtonStyle = 0x7f0200a8;

        public static final int buttonBarStyle = 0x7f0200a9;

        public static final int buttonCompat = 0x7f0200aa;

        public static final int buttonGravity = 0x7f0200ab;

        public static final int buttonHeight = 0x7f0200ac;

        public static final int buttonIcon = 0x7f0200ad;

        public static final int buttonIconDimen = 0x7f0200ae;

        public static final int buttonIconTint = 0x7f0200af;

        public static final int buttonIconTintMode = 0x7f0200b0;

        public static final int buttonPanelSideLayout = 0x7f0200b1;

        public static final int buttonStyle = 0x7f0200b3;

        public static final int buttonStyleSmall = 0x7f0200b4;

        public static final int buttonText = 0x7f0200b5;

        public static final int buttonTextAllCaps = 0x7f0200b6;

        public static final int buttonTint = 0x7f0200b7;

        public static final int buttonTintMode = 0x7f0200b8;

        public static final int button_standard_text = 0x7f0200b9;

        public static final int button_subtext = 0x7f0200ba;

        public static final int cardBackgroundColor = 0x7f0200bb;

        public static final int cardCornerRadius = 0x7f0200bc;

        public static final int cardElevation = 0x7f0200bd;

        public static final int cardForegroundColor = 0x7f0200be;

        public static final int cardMaxElevation = 0x7f0200bf;

        public static final int cardPreventCornerOverlap = 0x7f0200c0;

        public static final int cardUseCompatPadding = 0x7f0200c1;

        public static final int cardViewStyle = 0x7f0200c2;

        public static final int carousel_alignment = 0x7f0200c3;

        public static final int carousel_backwardTransition = 0x7f0200c4;

        public static final int carousel_emptyViewsBehavior = 0x7f0200c5;

        public static final int carousel_firstView = 0x7f0200c6;

        public static final int carousel_forwardTransition = 0x7f0200c7;

        public static final int carousel_infinite = 0x7f0200c8;

        public static final int carousel_nextState = 0x7f0200c9;

        public static final int carousel_previousState = 0x7f0200ca;

        public static final int carousel_touchUpMode = 0x7f0200cb;

        public static final int carousel_touchUp_dampeningFactor = 0x7f0200cc;

        public static final int carousel_touchUp_velocityThreshold = 0x7f0200cd;

        public static final int centerIfNoTextEnabled = 0x7f0200cf;

        public static final int chainUseRtl = 0x7f0200d0;

        public static final int checkDrawable = 0x7f0200d1;

        public static final int checkMarkCompat = 0x7f0200d2;

        public static final int checkMarkTint = 0x7f0200d3;

        public static final int checkMarkTintMode = 0x7f0200d4;

        public static final int checkboxStyle = 0x7f0200d5;

        public static final int checkedButton = 0x7f0200d6;

        public static final int checkedChip = 0x7f0200d7;

        public static final int checkedIcon = 0x7f0200d8;

        public static final int checkedIconEnabled = 0x7f0200d9;

        public static final int checkedIconGravity = 0x7f0200da;

        public static final int checkedIconMargin = 0x7f0200db;

        public static final int checkedIconSize = 0x7f0200dc;

        public static final int checkedIconTint = 0x7f0200dd;

        public static final int checkedIconVisible = 0x7f0200de;

        public static final int checkedState = 0x7f0200df;

        public static final int checkedTextViewStyle = 0x7f0200e0;

        public static final int chipBackgroundColor = 0x7f0200e1;

        public static final int chipCornerRadius = 0x7f0200e2;

        public static final int chipEndPadding = 0x7f0200e3;

        public static final int chipGroupStyle = 0x7f0200e4;

        public static final int chipIcon = 0x7f0200e5;

        public static final int chipIconEnabled = 0x7f0200e6;

        public static final int chipIconSize = 0x7f0200e7;

        public static final int chipIconTint = 0x7f0200e8;

        public static final int chipIconVisible = 0x7f0200e9;

        public static final int chipMinHeight = 0x7f0200ea;

        public static final int chipMinTouchTargetSize = 0x7f0200eb;

        public static final int chipSpacing = 0x7f0200ec;

        public static final int chipSpacingHorizontal = 0x7f0200ed;

        public static final int chipSpacingVertical = 0x7f0200ee;

        public static final int chipStandaloneStyle = 0x7f0200ef;

        public static final int chipStartPadding = 0x7f0200f0;

        public static final int chipStrokeColor = 0x7f0200f1;

        public static final int chipStrokeWidth = 0x7f0200f2;

        public static final int chipStyle = 0x7f0200f3;

        public static final int chipSurfaceColor = 0x7f0200f4;

        public static final int circleRadius = 0x7f0200f6;

        public static final int circularProgressIndicatorStyle = 0x7f0200f7;

        public static final int circularflow_angles = 0x7f0200f8;

        public static final int circularflow_defaultAngle = 0x7f0200f9;

        public static final int circularflow_defaultRadius = 0x7f0200fa;

        public static final int circularflow_radiusInDP = 0x7f0200fb;

        public static final int circularflow_viewCenter = 0x7f0200fc;

        public static final int clamp = 0x7f0200fd;

        public static final int clearsTag = 0x7f0200ff;

        public static final int clickAction = 0x7f020100;

        public static final int clockFaceBackgroundColor = 0x7f020101;

        public static final int clockHandColor = 0x7f020102;

        public static final int clockIcon = 0x7f020103;

        public static final int clockNumberTextColor = 0x7f020104;

        public static final int closeIcon = 0x7f020105;

        public static final int closeIconEnabled = 0x7f020106;

        public static final int closeIconEndPadding = 0x7f020107;

        public static final int closeIconSize = 0x7f020108;

        public static final int closeIconStartPadding = 0x7f020109;

        public static final int closeIconTint = 0x7f02010a;

        public static final int closeIconVisible = 0x7f02010b;

        public static final int closeItemLayout = 0x7f02010c;

        public static final int collapseContentDescription = 0x7f02010e;

        public static final int collapseIcon = 0x7f02010f;

        public static final int collapsedSize = 0x7f020110;

        public static final int collapsedTitleGravity = 0x7f020111;

        public static final int collapsedTitleTextAppearance = 0x7f020112;

        public static final int collapsedTitleTextColor = 0x7f020113;

        public static final int collapsingToolbarLayoutLargeSize = 0x7f020114;

        public static final int collapsingToolbarLayoutLargeStyle = 0x7f020115;

        public static final int collapsingToolbarLayoutMediumSize = 0x7f020116;

        public static final int collapsingToolbarLayoutMediumStyle = 0x7f020117;

        public static final int collapsingToolbarLayoutStyle = 0x7f020118;

        public static final int color = 0x7f020119;

        public static final int colorAccent = 0x7f02011a;

        public static final int colorBackgroundFloating = 0x7f02011b;

        public static final int colorButtonNormal = 0x7f02011c;

        public static final int colorContainer = 0x7f02011d;

        public static final int colorControlActivated = 0x7f02011e;

        public static final int colorControlHighlight = 0x7f02011f;

        public static final int colorControlNormal = 0x7f020120;

        public static final int colorError = 0x7f020121;

        public static final int colorErrorContainer = 0x7f020122;

        public static final int colorOnBackground = 0x7f020123;

        public static final int colorOnContainer = 0x7f020124;

        public static final int colorOnContainerUnchecked = 0x7f020125;

        public static final int colorOnError = 0x7f020126;

        public static final int colorOnErrorContainer = 0x7f020127;

        public static final int colorOnPrimary = 0x7f020128;

        public static final int colorOnPrimaryContainer = 0x7f020129;

        public static final int colorOnPrimaryFixed = 0x7f02012a;

        public static final int colorOnPrimaryFixedVariant = 0x7f02012b;

        public static final int colorOnPrimarySurface = 0x7f02012c;

        public static final int colorOnSecondary = 0x7f02012d;

        public static final int colorOnSecondaryContainer = 0x7f02012e;

        public static final int colorOnSecondaryFixed = 0x7f02012f;

        public static final int colorOnSecondaryFixedVariant = 0x7f020130;

        public static final int colorOnSurface = 0x7f020131;

        public static final int colorOnSurfaceInverse = 0x7f020132;

        public static final int colorOnSurfaceVariant = 0x7f020133;

        public static final int colorOnTertiary = 0x7f020134;

        public static final int colorOnTertiaryContainer = 0x7f020135;

        public static final int colorOnTertiaryFixed = 0x7f020136;

        public static final int colorOnTertiaryFixedVariant = 0x7f020137;

        public static final int colorOutline = 0x7f020138;

        public static final int colorOutlineVariant = 0x7f020139;

        public static final int colorPrimary = 0x7f02013a;

        public static final int colorPrimaryContainer = 0x7f02013b;

        public static final int colorPrimaryDark = 0x7f02013c;

        public static final int colorPrimaryFixed = 0x7f02013d;

        public static final int colorPrimaryFixedDim = 0x7f02013e;

        public static final int colorPrimaryInverse = 0x7f02013f;

        public static final int colorPrimarySurface = 0x7f020140;

        public static final int colorPrimaryVariant = 0x7f020141;

        public static final int colorSecondary = 0x7f020143;

        public static final int colorSecondaryContainer = 0x7f020144;

        public static final int colorSecondaryFixed = 0x7f020145;

        public static final int colorSecondaryFixedDim = 0x7f020146;

        public static final int colorSecondaryVariant = 0x7f020147;

        public static final int colorSurface = 0x7f020148;

        public static final int colorSurfaceBright = 0x7f020149;

        public static final int colorSurfaceContainer = 0x7f02014a;

        public static final int colorSurfaceContainerHigh = 0x7f02014b;

        public static final int colorSurfaceContainerHighest = 0x7f02014c;

        public static final int colorSurfaceContainerLow = 0x7f02014d;

        public static final int colorSurfaceContainerLowest = 0x7f02014e;

        public static final int colorSurfaceDim = 0x7f02014f;

        public static final int colorSurfaceInverse = 0x7f020150;

        public static final int colorSurfaceVariant = 0x7f020151;

        public static final int colorSwitchThumbNormal = 0x7f020152;

        public static final int colorTertiary = 0x7f020153;

        public static final int colorTertiaryContainer = 0x7f020154;

        public static final int colorTertiaryFixed = 0x7f020155;

        public static final int colorTertiaryFixedDim = 0x7f020156;

        public static final int commitIcon = 0x7f020165;

        public static final int compatShadowEnabled = 0x7f020166;

        public static final int confirm_button_text = 0x7f020167;

        public static final int constraintRotate = 0x7f020168;

        public static final int constraintSet = 0x7f020169;

        public static final int constraintSetEnd = 0x7f02016a;

        public static final int constraintSetStart = 0x7f02016b;

        public static final int constraint_referenced_ids = 0x7f02016c;

        public static final int constraint_referenced_tags = 0x7f02016d;

        public static final int constraints = 0x7f02016e;

        public static final int content = 0x7f02016f;

        public static final int contentDescription = 0x7f020170;

        public static final int contentInsetEnd = 0x7f020171;

        public static final int contentInsetEndWithActions = 0x7f020172;

        public static final int contentInsetLeft = 0x7f020173;

        public static final int contentInsetRight = 0x7f020174;

        public static final int contentInsetStart = 0x7f020175;

        public static final int contentInsetStartWithNavigation = 0x7f020176;

        public static final int contentPadding = 0x7f020177;

        public static final int contentPaddingBottom = 0x7f020178;

        public static final int contentPaddingEnd = 0x7f020179;

        public static final int contentPaddingLeft = 0x7f02017a;

        public static final int contentPaddingRight = 0x7f02017b;

        public static final int contentPaddingStart = 0x7f02017c;

        public static final int contentPaddingTop = 0x7f02017d;

        public static final int contentScrim = 0x7f02017e;

        public static final int contrast = 0x7f020180;

        public static final int controlBackground = 0x7f020181;

        public static final int coordinatorLayoutStyle = 0x7f020182;

        public static final int coplanarSiblingViewId = 0x7f020183;

        public static final int cornerFamily = 0x7f020186;

        public static final int cornerFamilyBottomLeft = 0x7f020187;

        public static final int cornerFamilyBottomRight = 0x7f020188;

        public static final int cornerFamilyTopLeft = 0x7f020189;

        public static final int cornerFamilyTopRight = 0x7f02018a;

        public static final int cornerRadius = 0x7f02018b;

        public static final int cornerSize = 0x7f02018c;

        public static final int cornerSizeBottomLeft = 0x7f02018d;

        public static final int cornerSizeBottomRight = 0x7f02018e;

        public static final int cornerSizeTopLeft = 0x7f02018f;

        public static final int cornerSizeTopRight = 0x7f020190;

        public static final int counterEnabled = 0x7f020192;

        public static final int counterMaxLength = 0x7f020193;

        public static final int counterOverflowTextAppearance = 0x7f020194;

        public static final int counterOverflowTextColor = 0x7f020195;

        public static final int counterTextAppearance = 0x7f020196;

        public static final int counterTextColor = 0x7f020197;

        public static final int crossfade = 0x7f020198;

        public static final int currentState = 0x7f020199;

        public static final int cursorColor = 0x7f02019a;

        public static final int cursorErrorColor = 0x7f02019b;

        public static final int curveFit = 0x7f02019c;

        public static final int customBoolean = 0x7f02019d;

        public static final int customColorDrawableValue = 0x7f02019e;

        public static final int customColorValue = 0x7f02019f;

        public static final int customDimension = 0x7f0201a0;

        public static final int customFloatValue = 0x7f0201a1;

        public static final int customIntegerValue = 0x7f0201a3;

        public static final int customNavigationLayout = 0x7f0201a4;

        public static final int customPixelDimension = 0x7f0201a5;

        public static final int customReference = 0x7f0201a6;

        public static final int customStringValue = 0x7f0201a7;

        public static final int dayInvalidStyle = 0x7f0201ab;

        public static final int daySelectedStyle = 0x7f0201ac;

        public static final int dayStyle = 0x7f0201ad;

        public static final int dayTodayStyle = 0x7f0201ae;

        public static final int defaultDuration = 0x7f0201af;

        public static final int defaultMarginsEnabled = 0x7f0201b0;

        public static final int defaultQueryHint = 0x7f0201b2;

        public static final int defaultScrollFlagsEnabled = 0x7f0201b3;

        public static final int defaultState = 0x7f0201b4;

        public static final int deltaPolarAngle = 0x7f0201b5;

        public static final int deltaPolarRadius = 0x7f0201b6;

        public static final int deriveConstraintsFrom = 0x7f0201b7;

        public static final int description = 0x7f0201b8;

        public static final int descriptionColor = 0x7f0201b9;

        public static final int dialogCornerRadius = 0x7f0201bb;

        public static final int dialogPreferredPadding = 0x7f0201bc;

        public static final int dialogTheme = 0x7f0201bd;

        public static final int direction = 0x7f0201bf;

        public static final int displayOptions = 0x7f0201c0;

        public static final int divider = 0x7f0201c1;

        public static final int dividerColor = 0x7f0201c2;

        public static final int dividerHorizontal = 0x7f0201c3;

        public static final int dividerInsetEnd = 0x7f0201c4;

        public static final int dividerInsetStart = 0x7f0201c5;

        public static final int dividerPadding = 0x7f0201c6;

        public static final int dividerThickness = 0x7f0201c7;

        public static final int dividerVertical = 0x7f0201c8;

        public static final int dragDirection = 0x7f0201c9;

        public static final int dragScale = 0x7f0201ca;

        public static final int dragThreshold = 0x7f0201cb;

        public static final int drawPath = 0x7f0201cc;

        public static final int drawable = 0x7f0201cd;

        public static final int drawableBottomCompat = 0x7f0201ce;

        public static final int drawableEndCompat = 0x7f0201cf;

        public static final int drawableLeftCompat = 0x7f0201d0;

        public static final int drawableOff = 0x7f0201d1;

        public static final int drawableRightCompat = 0x7f0201d2;

        public static final int drawableSize = 0x7f0201d3;

        public static final int drawableStartCompat = 0x7f0201d4;

        public static final int drawableTint = 0x7f0201d5;

        public static final int drawableTintMode = 0x7f0201d6;

        public static final int drawableTopCompat = 0x7f0201d7;

        public static final int drawerArrowStyle = 0x7f0201d8;

        public static final int drawerLayoutCornerSize = 0x7f0201d9;

        public static final int drawerLayoutStyle = 0x7f0201da;

        public static final int dropDownBackgroundTint = 0x7f0201db;

        public static final int dropDownListViewStyle = 0x7f0201dc;

        public static final int dropdownListPreferredItemHeight = 0x7f0201dd;

        public static final int duration = 0x7f0201de;

        public static final int dynamicColorThemeOverlay = 0x7f0201df;

        public static final int editTextBackground = 0x7f0201e2;

        public static final int editTextColor = 0x7f0201e3;

        public static final int editTextStyle = 0x7f0201e4;

        public static final int elements_order = 0x7f0201e6;

        public static final int elevation = 0x7f0201e7;

        public static final int elevationOverlayAccentColor = 0x7f0201e8;

        public static final int elevationOverlayColor = 0x7f0201e9;

        public static final int elevationOverlayEnabled = 0x7f0201ea;

        public static final int emojiCompatEnabled = 0x7f0201eb;

        public static final int emptyStarDrawable = 0x7f0201ec;

        public static final int enableEdgeToEdge = 0x7f0201ed;

        public static final int endIconCheckable = 0x7f0201ee;

        public static final int endIconContentDescription = 0x7f0201ef;

        public static final int endIconDrawable = 0x7f0201f0;

        public static final int endIconMinSize = 0x7f0201f1;

        public static final int endIconMode = 0x7f0201f2;

        public static final int endIconScaleType = 0x7f0201f3;

        public static final int endIconTint = 0x7f0201f4;

        public static final int endIconTintMode = 0x7f0201f5;

        public static final int end_item_divider = 0x7f0201f6;

        public static final int enforceMaterialTheme = 0x7f0201f7;

        public static final int enforceTextAppearance = 0x7f0201f8;

        public static final int ensureMinTouchTargetSize = 0x7f0201f9;

        public static final int errorAccessibilityLabel = 0x7f0201fb;

        public static final int errorAccessibilityLiveRegion = 0x7f0201fc;

        public static final int errorContentDescription = 0x7f0201fd;

        public static final int errorEnabled = 0x7f0201fe;

        public static final int errorIconDrawable = 0x7f0201ff;

        public static final int errorIconTint = 0x7f020200;

        public static final int errorIconTintMode = 0x7f020201;

        public static final int errorShown = 0x7f020202;

        public static final int errorTextAppearance = 0x7f020203;

        public static final int errorTextColor = 0x7f020204;

        public static final int expandActivityOverflowButtonDrawable = 0x7f020206;

        public static final int expanded = 0x7f020207;

        public static final int expandedHintEnabled = 0x7f020208;

        public static final int expandedTitleGravity = 0x7f020209;

        public static final int expandedTitleMargin = 0x7f02020a;

        public static final int expandedTitleMarginBottom = 0x7f02020b;

        public static final int expandedTitleMarginEnd = 0x7f02020c;

        public static final int expandedTitleMarginStart = 0x7f02020d;

        public static final int expandedTitleMarginTop = 0x7f02020e;

        public static final int expandedTitleTextAppearance = 0x7f02020f;

        public static final int expandedTitleTextColor = 0x7f020210;

        public static final int extendMotionSpec = 0x7f020211;

        public static final int extendStrategy = 0x7f020212;

        public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f020213;

        public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f020214;

        public static final int extendedFloatingActionButtonStyle = 0x7f020215;

        public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f020216;

        public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f020217;

        public static final int extraMultilineHeightEnabled = 0x7f020219;

        public static final int fabAlignmentMode = 0x7f02021a;

        public static final int fabAlignmentModeEndMargin = 0x7f02021b;

        public static final int fabAnchorMode = 0x7f02021c;

        public static final int fabAnimationMode = 0x7f02021d;

        public static final int fabCradleMargin = 0x7f02021e;

        public static final int fabCradleRoundedCornerRadius = 0x7f02021f;

        public static final int fabCradleVerticalOffset = 0x7f020220;

        public static final int fabCustomSize = 0x7f020221;

        public static final int fabSize = 0x7f020222;

        public static final int fastScrollEnabled = 0x7f020223;

        public static final int fastScrollHorizontalThumbDrawable = 0x7f020224;

        public static final int fastScrollHorizontalTrackDrawable = 0x7f020225;

        public static final int fastScrollVerticalThumbDrawable = 0x7f020226;

        public static final int fastScrollVerticalTrackDrawable = 0x7f020227;

        public static final int filledStarDrawable = 0x7f020229;

        public static final int final_screen_button_text = 0x7f02022a;

        public static final int final_screen_description = 0x7f02022b;

        public static final int final_screen_image = 0x7f02022c;

        public static final int final_screen_title = 0x7f02022d;

        public static final int firstBaselineToTopHeight = 0x7f020230;

        public static final int floatingActionButtonLargePrimaryStyle = 0x7f020231;

        public static final int floatingActionButtonLargeSecondaryStyle = 0x7f020232;

        public static final int floatingActionButtonLargeStyle = 0x7f020233;

        public static final int floatingActionButtonLargeSurfaceStyle = 0x7f020234;

        public static final int floatingActionButtonLargeTertiaryStyle = 0x7f020235;

        public static final int floatingActionButtonPrimaryStyle = 0x7f020236;

        public static final int floatingActionButtonSecondaryStyle = 0x7f020237;

        public static final int floatingActionButtonSmallPrimaryStyle = 0x7f020238;

        public static final int floatingActionButtonSmallSecondaryStyle = 0x7f020239;

        public static final int floatingActionButtonSmallStyle = 0x7f02023a;

        public static final int floatingActionButtonSmallSurfaceStyle = 0x7f02023b;

        public static final int floatingActionButtonSmallTertiaryStyle = 0x7f02023c;

        public static final int floatingActionButtonStyle = 0x7f02023d;

        public static final int floatingActionButtonSurfaceStyle = 0x7f02023e;

        public static final int floatingActionButtonTertiaryStyle = 0x7f02023f;

        public static final int flow_firstHorizontalBias = 0x7f020240;

        public static final int flow_firstHorizontalStyle = 0x7f020241;

        public static final int flow_firstVerticalBias = 0x7f020242;

        public static final int flow_firstVerticalStyle = 0x7f020243;

        public static final int flow_horizontalAlign = 0x7f020244;

        public static final int flow_horizontalBias = 0x7f020245;

        public static final int flow_horizontalGap = 0x7f020246;

        public static final int flow_horizontalStyle = 0x7f020247;

        public static final int flow_lastHorizontalBias = 0x7f020248;

        public static final int flow_lastHorizontalStyle = 0x7f020249;

        public static final int flow_lastVerticalBias = 0x7f02024a;

        public static final int flow_lastVerticalStyle = 0x7f02024b;

        public static final int flow_maxElementsWrap = 0x7f02024c;

        public static final int flow_padding = 0x7f02024d;

        public static final int flow_verticalAlign = 0x7f02024e;

        public static final int flow_verticalBias = 0x7f02024f;

        public static final int flow_verticalGap = 0x7f020250;

        public static final int flow_verticalStyle = 0x7f020251;

        public static final int flow_wrapMode = 0x7f020252;

        public static final int font = 0x7f020253;

        public static final int fontFamily = 0x7f020254;

        public static final int fontProviderAuthority = 0x7f020255;

        public static final int fontProviderCerts = 0x7f020256;

        public static final int fontProviderFallbackQuery = 0x7f020257;

        public static final int fontProviderFetchStrategy = 0x7f020258;

        public static final int fontProviderFetchTimeout = 0x7f020259;

        public static final int fontProviderPackage = 0x7f02025a;

        public static final int fontProviderQuery = 0x7f02025b;

        public static final int fontProviderSystemFontFamily = 0x7f02025c;

        public static final int fontStyle = 0x7f02025d;

        public static final int fontVariationSettings = 0x7f02025e;

        public static final int fontWeight = 0x7f02025f;

        public static final int forceApplySystemWindowInsetTop = 0x7f020260;

        public static final int forceDefaultNavigationOnClickListener = 0x7f020261;

        public static final int foregroundInsidePadding = 0x7f020262;

        public static final int framePosition = 0x7f020263;

        public static final int gapBetweenBars = 0x7f020264;

        public static final int gdpr_additional_text = 0x7f020265;

        public static final int gestureInsetBottomIgnored = 0x7f020266;

        public static final int goIcon = 0x7f020267;

        public static final int gravity = 0x7f02026b;

        public static final int guidelineUseRtl = 0x7f02026c;

        public static final int haloColor = 0x7f02026d;

        public static final int haloRadius = 0x7f02026e;

        public static final int headerDescription = 0x7f020270;

        public static final int headerLayout = 0x7f020271;

        public static final int headerTitle = 0x7f020272;

        public static final int height = 0x7f020273;

        public static final int helperText = 0x7f020274;

        public static final int helperTextColor = 0x7f020275;

        public static final int helperTextEnabled = 0x7f020276;

        public static final int helperTextTextAppearance = 0x7f020277;

        public static final int helperTextTextColor = 0x7f020278;

        public static final int hideAnimationBehavior = 0x7f020279;

        public static final int hideMotionSpec = 0x7f02027a;

        public static final int hideNavigationIcon = 0x7f02027b;

        public static final int hideOnContentScroll = 0x7f02027c;

        public static final int hideOnScroll = 0x7f02027d;

        public static final int hintAnimationEnabled = 0x7f02027e;

        public static final int hintEnabled = 0x7f02027f;

        public static final int hintErrorTextAppearance = 0x7f020280;

        public static final int hintTextAppearance = 0x7f020281;

        public static final int hintTextColor = 0x7f020282;

        public static final int homeAsUpIndicator = 0x7f020283;

        public static final int homeLayout = 0x7f020284;

        public static final int horizontalOffset = 0x7f020285;

        public static final int horizontalOffsetWithText = 0x7f020286;

        public static final int hoveredFocusedTranslationZ = 0x7f020287;

        public static final int icon = 0x7f020288;

        public static final int iconEndPadding = 0x7f02028a;

        public static final int iconGravity = 0x7f02028b;

        public static final int iconPadding = 0x7f02028c;

        public static final int iconResource = 0x7f02028d;

        public static final int iconSize = 0x7f02028e;

        public static final int iconStartPadding = 0x7f02028f;

        public static final int iconTint = 0x7f020290;

        public static final int iconTintMode = 0x7f020291;

        public static final int iconifiedByDefault = 0x7f020292;

        public static final int ifTagNotSet = 0x7f020294;

        public static final int ifTagSet = 0x7f020295;

        public static final int imageButtonStyle = 0x7f020298;

        public static final int imagePanX = 0x7f020299;

        public static final int imagePanY = 0x7f02029a;

        public static final int imageRotate = 0x7f02029b;

        public static final int imageZoom = 0x7f02029c;

        public static final int indeterminateAnimationType = 0x7f02029d;

        public static final int indeterminateProgressStyle = 0x7f02029e;

        public static final int indicatorColor = 0x7f02029f;

        public static final int indicatorDirectionCircular = 0x7f0202a0;

        public static final int indicatorDirectionLinear = 0x7f0202a1;

        public static final int indicatorInset = 0x7f0202a2;

        public static final int indicatorSize = 0x7f0202a3;

        public static final int indicatorTrackGapSize = 0x7f0202a4;

        public static final int initialActivityCount = 0x7f0202a5;

        public static final int insetForeground = 0x7f0202a7;

        public static final int isLightTheme = 0x7f0202aa;

        public static final int isMaterial3DynamicColorApplied = 0x7f0202ab;

        public static final int isMaterial3Theme = 0x7f0202ac;

        public static final int isMaterialTheme = 0x7f0202ad;

        public static final int itemActiveIndicatorStyle = 0x7f0202ae;

        public static final int itemBackground = 0x7f0202af;

        public static final int itemFillColor = 0x7f0202b0;

        public static final int itemHorizontalPadding = 0x7f0202b1;

        public static final int itemHorizontalTranslationEnabled = 0x7f0202b2;

        public static final int itemIconPadding = 0x7f0202b3;

        public static final int itemIconSize = 0x7f0202b4;

        public static final int itemIconTint = 0x7f0202b5;

        public static final int itemMaxLines = 0x7f0202b6;

        public static final int itemMinHeight = 0x7f0202b7;

        public static final int itemPadding = 0x7f0202b8;

        public static final int itemPaddingBottom = 0x7f0202b9;

        public static final int itemPaddingTop = 0x7f0202ba;

        public static final int itemRippleColor = 0x7f0202bb;

        public static final int itemShapeAppearance = 0x7f0202bc;

        public static final int itemShapeAppearanceOverlay = 0x7f0202bd;

        public static final int itemShapeFillColor = 0x7f0202be;

        public static final int itemShapeInsetBottom = 0x7f0202bf;

        public static final int itemShapeInsetEnd = 0x7f0202c0;

        public static final int itemShapeInsetStart = 0x7f0202c1;

        public static final int itemShapeInsetTop = 0x7f0202c2;

        public static final int itemSpacing = 0x7f0202c3;

        public static final int itemStrokeColor = 0x7f0202c4;

        public static final int itemStrokeWidth = 0x7f0202c5;

        public static final int itemTextAppearance = 0x7f0202c6;

        public static final int itemTextAppearanceActive = 0x7f0202c7;

        public static final int itemTextAppearanceActiveBoldEnabled = 0x7f0202c8;

        public static final int itemTextAppearanceInactive = 0x7f0202c9;

        public static final int itemTextColor = 0x7f0202ca;

        public static final int itemVerticalPadding = 0x7f0202cb;

        public static final int keyPositionType = 0x7f0202cc;

        public static final int keyboardIcon = 0x7f0202cd;

        public static final int keylines = 0x7f0202ce;

        public static final int lStar = 0x7f0202d2;

        public static final int labelBehavior = 0x7f0202d3;

        public static final int labelStyle = 0x7f0202d4;

        public static final int labelVisibilityMode = 0x7f0202d5;

        public static final int largeFontVerticalOffsetAdjustment = 0x7f0202d6;

        public static final int lastBaselineToBottomHeight = 0x7f0202d7;

        public static final int lastItemDecorated = 0x7f0202d8;

        public static final int layout = 0x7f0202da;

        public static final int layoutDescription = 0x7f0202db;

        public static final int layoutDuringTransition = 0x7f0202dc;

        public static final int layoutManager = 0x7f0202dd;

        public static final int layout_about_application_name = 0x7f0202de;

        public static final int layout_about_application_version = 0x7f0202df;

        public static final int layout_about_content = 0x7f0202e0;

        public static final int layout_about_content_src = 0x7f0202e1;

        public static final int layout_about_copyright = 0x7f0202e2;

        public static final int layout_about_data_provision = 0x7f0202e3;

        public static final int layout_about_list_src = 0x7f0202e4;

        public static final int layout_about_logo = 0x7f0202e5;

        public static final int layout_about_menu_list = 0x7f0202e6;

        public static final int layout_about_social_list = 0x7f0202e7;

        public static final int layout_anchor = 0x7f0202e8;

        public static final int layout_anchorGravity = 0x7f0202e9;

        public static final int layout_behavior = 0x7f0202ea;

        public static final int layout_collapseMode = 0x7f0202eb;

        public static final int layout_collapseParallaxMultiplier = 0x7f0202ec;

        public static final int layout_constrainedHeight = 0x7f0202ed;

        public static final int layout_constrainedWidth = 0x7f0202ee;

        public static final int layout_constraintBaseline_creator = 0x7f0202ef;

        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0202f0;

        public static final int layout_constraintBaseline_toBottomOf = 0x7f0202f1;

        public static final int layout_constraintBaseline_toTopOf = 0x7f0202f2;

        public static final int layout_constraintBottom_creator = 0x7f0202f3;

        public static final int layout_constraintBottom_toBottomOf = 0x7f0202f4;

        public static final int layout_constraintBottom_toTopOf = 0x7f0202f5;

        public static final int layout_constraintCircle = 0x7f0202f6;

        public static final int layout_constraintCircleAngle = 0x7f0202f7;

        public static final int layout_constraintCircleRadius = 0x7f0202f8;

        public static final int layout_constraintDimensionRatio = 0x7f0202f9;

        public static final int layout_constraintEnd_toEndOf = 0x7f0202fa;

        public static final int layout_constraintEnd_toStartOf = 0x7f0202fb;

        public static final int layout_constraintGuide_begin = 0x7f0202fc;

        public static final int layout_constraintGuide_end = 0x7f0202fd;

        public static final int layout_constraintGuide_percent = 0x7f0202fe;

        public static final int layout_constraintHeight = 0x7f0202ff;

        public static final int layout_constraintHeight_default = 0x7f020300;

        public static final int layout_constraintHeight_max = 0x7f020301;

        public static final int layout_constraintHeight_min = 0x7f020302;

        public static final int layout_constraintHeight_percent = 0x7f020303;

        public static final int layout_constraintHorizontal_bias = 0x7f020304;

        public static final int layout_constraintHorizontal_chainStyle = 0x7f020305;

        public static final int layout_constraintHorizontal_weight = 0x7f020306;

        public static final int layout_constraintLeft_creator = 0x7f020307;

        public static final int layout_constraintLeft_toLeftOf = 0x7f020308;

        public static final int layout_constraintLeft_toRightOf = 0x7f020309;

        public static final int layout_constraintRight_creator = 0x7f02030a;

        public static final int layout_constraintRight_toLeftOf = 0x7f02030b;

        public static final int layout_constraintRight_toRightOf = 0x7f02030c;

        public static final int layout_constraintStart_toEndOf = 0x7f02030d;

        public static final int layout_constraintStart_toStartOf = 0x7f02030e;

        public static final int layout_constraintTag = 0x7f02030f;

        public static final int layout_constraintTop_creator = 0x7f020310;

        public static final int layout_constraintTop_toBottomOf = 0x7f020311;

        public static final int layout_constraintTop_toTopOf = 0x7f020312;

        public static final int layout_constraintVertical_bias = 0x7f020313;

        public static final int layout_constraintVertical_chainStyle = 0x7f020314;

        public static final int layout_constraintVertical_weight = 0x7f020315;

        public static final int layout_constraintWidth = 0x7f020316;

        public static final int layout_constraintWidth_default = 0x7f020317;

        public static final int layout_constraintWidth_max = 0x7f020318;

        public static final int layout_constraintWidth_min = 0x7f020319;

        public static final int layout_constraintWidth_percent = 0x7f02031a;

        public static final int layout_content_background_color = 0x7f02031b;

        public static final int layout_dodgeInsetEdges = 0x7f02031c;

        public static final int layout_editor_absoluteX = 0x7f02031d;

        public static final int layout_editor_absoluteY = 0x7f02031e;

        public static final int layout_gdpr_agreement_content_src = 0x7f02031f;

        public static final int layout_gdpr_bottom_text = 0x7f020320;

        public static final int layout_gdpr_button_text = 0x7f020321;

        public static final int layout_gdpr_image_src = 0x7f020322;

        public static final int layout_gdpr_label_text = 0x7f020323;

        public static final int layout_gdpr_non_gdpr = 0x7f020324;

        public static final int layout_gdpr_non_gdpr_text = 0x7f020325;

        public static final int layout_gdpr_non_gdpr_text_items = 0x7f020326;

        public static final int layout_gdpr_required = 0x7f020327;

        public static final int layout_gdpr_subtitle_text = 0x7f020328;

        public static final int layout_gdpr_title_text = 0x7f020329;

        public static final int layout_gdpr_type = 0x7f02032a;

        public static final int layout_goneMarginBaseline = 0x7f02032b;

        public static final int layout_goneMarginBottom = 0x7f02032c;

        public static final int layout_goneMarginEnd = 0x7f02032d;

        public static final int layout_goneMarginLeft = 0x7f02032e;

        public static final int layout_goneMarginRight = 0x7f02032f;

        public static final int layout_goneMarginStart = 0x7f020330;

        public static final int layout_goneMarginTop = 0x7f020331;

        public static final int layout_insetEdge = 0x7f020332;

        public static final int layout_keyline = 0x7f020333;

        public static final int layout_marginBaseline = 0x7f020334;

        public static final int layout_optimizationLevel = 0x7f020335;

        public static final int layout_scrollEffect = 0x7f020336;

        public static final int layout_scrollFlags = 0x7f020337;

        public static final int layout_scrollInterpolator = 0x7f020338;

        public static final int layout_title = 0x7f020339;

        public static final int layout_turned_off_button_text = 0x7f02033a;

        public static final int layout_turned_on_button_text = 0x7f02033b;

        public static final int layout_wizard_default_ButtonText = 0x7f02033c;

        public static final int layout_wizard_default_ContentBackground = 0x7f02033d;

        public static final int layout_wizard_default_Image = 0x7f02033e;

        public static final int layout_wizard_default_SecondaryButtonText = 0x7f02033f;

        public static final int layout_wizard_default_SecondaryButtonVisible = 0x7f020340;

        public static final int layout_wizard_default_Subtitle = 0x7f020341;

        public static final int layout_wizard_default_Title = 0x7f020342;

        public static final int layout_wizard_default_ToolbarVisible = 0x7f020343;

        public static final int layout_wrapBehaviorInParent = 0x7f020344;

        public static final int left_swipe_enabled = 0x7f020347;

        public static final int liftOnScroll = 0x7f020348;

        public static final int liftOnScrollColor = 0x7f020349;

        public static final int liftOnScrollTargetViewId = 0x7f02034a;

        public static final int limitBoundsTo = 0x7f02034b;

        public static final int lineHeight = 0x7f02034c;

        public static final int lineSpacing = 0x7f02034d;

        public static final int linearProgressIndicatorStyle = 0x7f02034e;

        public static final int listChoiceBackgroundIndicator = 0x7f02034f;

        public static final int listChoiceIndicatorMultipleAnimated = 0x7f020350;

        public static final int listChoiceIndicatorSingleAnimated = 0x7f020351;

        public static final int listDividerAlertDialog = 0x7f020352;

        public static final int listIconHeight = 0x7f020353;

        public static final int listIconWidth = 0x7f020354;

        public static final int listItemLayout = 0x7f020355;

        public static final int listLayout = 0x7f020356;

        public static final int listMenuViewStyle = 0x7f020357;

        public static final int listPopupWindowStyle = 0x7f020358;

        public static final int listPreferredItemHeight = 0x7f020359;

        public static final int listPreferredItemHeightLarge = 0x7f02035a;

        public static final int listPreferredItemHeightSmall = 0x7f02035b;

        public static final int listPreferredItemPaddingEnd = 0x7f02035c;

        public static final int listPreferredItemPaddingLeft = 0x7f02035d;

        public static final int listPreferredItemPaddingRight = 0x7f02035e;

        public static final int listPreferredItemPaddingStart = 0x7f02035f;

        public static final int loadingBackgroundColor = 0x7f020360;

        public static final int loadingProgressBarColor = 0x7f020361;

        public static final int loadingStrokeColor = 0x7f020362;

        public static final int logo = 0x7f020363;

        public static final int logoAdjustViewBounds = 0x7f020364;

        public static final int logoDescription = 0x7f020365;

        public static final int logoScaleType = 0x7f020366;

        public static final int mainText = 0x7f020380;

        public static final int main_text = 0x7f020381;

        public static final int marginHorizontal = 0x7f020382;

        public static final int marginLeftSystemWindowInsets = 0x7f020383;

        public static final int marginRightSystemWindowInsets = 0x7f020384;

        public static final int marginTopSystemWindowInsets = 0x7f020385;

        public static final int materialAlertDialogBodyTextStyle = 0x7f020387;

        public static final int materialAlertDialogButtonSpacerVisibility = 0x7f020388;

        public static final int materialAlertDialogTheme = 0x7f020389;

        public static final int materialAlertDialogTitleIconStyle = 0x7f02038a;

        public static final int materialAlertDialogTitlePanelStyle = 0x7f02038b;

        public static final int materialAlertDialogTitleTextStyle = 0x7f02038c;

        public static final int materialButtonOutlinedStyle = 0x7f02038d;

        public static final int materialButtonStyle = 0x7f02038e;

        public static final int materialButtonToggleGroupStyle = 0x7f02038f;

        public static final int materialCalendarDay = 0x7f020390;

        public static final int materialCalendarDayOfWeekLabel = 0x7f020391;

        public static final int materialCalendarFullscreenTheme = 0x7f020392;

        public static final int materialCalendarHeaderCancelButton = 0x7f020393;

        public static final int materialCalendarHeaderConfirmButton = 0x7f020394;

        public static final int materialCalendarHeaderDivider = 0x7f020395;

        public static final int materialCalendarHeaderLayout = 0x7f020396;

        public static final int materialCalendarHeaderSelection = 0x7f020397;

        public static final int materialCalendarHeaderTitle = 0x7f020398;

        public static final int materialCalendarHeaderToggleButton = 0x7f020399;

        public static final int materialCalendarMonth = 0x7f02039a;

        public static final int materialCalendarMonthNavigationButton = 0x7f02039b;

        public static final int materialCalendarStyle = 0x7f02039c;

        public static final int materialCalendarTheme = 0x7f02039d;

        public static final int materialCalendarYearNavigationButton = 0x7f02039e;

        public static final int materialCardViewElevatedStyle = 0x7f02039f;

        public static final int materialCardViewFilledStyle = 0x7f0203a0;

        public static final int materialCardViewOutlinedStyle = 0x7f0203a1;

        public static final int materialCardViewStyle = 0x7f0203a2;

        public static final int materialCircleRadius = 0x7f0203a3;

        public static final int materialClockStyle = 0x7f0203a4;

        public static final int materialDisplayDividerStyle = 0x7f0203a5;

        public static final int materialDividerHeavyStyle = 0x7f0203a6;

        public static final int materialDividerStyle = 0x7f0203a7;

        public static final int materialIconButtonFilledStyle = 0x7f0203a8;

        public static final int materialIconButtonFilledTonalStyle = 0x7f0203a9;

        public static final int materialIconButtonOutlinedStyle = 0x7f0203aa;

        public static final int materialIconButtonStyle = 0x7f0203ab;

        public static final int materialSearchBarStyle = 0x7f0203ac;

        public static final int materialSearchViewPrefixStyle = 0x7f0203ad;

        public static final int materialSearchViewStyle = 0x7f0203ae;

        public static final int materialSearchViewToolbarHeight = 0x7f0203af;

        public static final int materialSearchViewToolbarStyle = 0x7f0203b0;

        public static final int materialSwitchStyle = 0x7f0203b1;

        public static final int materialThemeOverlay = 0x7f0203b2;

        public static final int materialTimePickerStyle = 0x7f0203b3;

        public static final int materialTimePickerTheme = 0x7f0203b4;

        public static final int materialTimePickerTitleStyle = 0x7f0203b5;

        public static final int maxAcceleration = 0x7f0203b6;

        public static final int maxActionInlineWidth = 0x7f0203b7;

        public static final int maxButtonHeight = 0x7f0203b8;

        public static final int maxCharacterCount = 0x7f0203b9;

        public static final int maxHeight = 0x7f0203ba;

        public static final int maxImageSize = 0x7f0203bb;

        public static final int maxLines = 0x7f0203bd;

        public static final int maxNumber = 0x7f0203be;

        public static final int maxVelocity = 0x7f0203bf;

        public static final int maxWidth = 0x7f0203c0;

        public static final int measureWithLargestChild = 0x7f0203c1;

        public static final int menu = 0x7f0203c2;

        public static final int menuAlignmentMode = 0x7f0203c3;

        public static final int menuGravity = 0x7f0203c4;

        public static final int message = 0x7f0203c5;

        public static final int methodName = 0x7f0203c6;

        public static final int minHeight = 0x7f0203c8;

        public static final int minHideDelay = 0x7f0203c9;

        public static final int minSeparation = 0x7f0203ca;

        public static final int minTouchTargetSize = 0x7f0203cb;

        public static final int minWidth = 0x7f0203cc;

        public static final int mock_diagonalsColor = 0x7f0203cd;

        public static final int mock_label = 0x7f0203ce;

        public static final int mock_labelBackgroundColor = 0x7f0203cf;

        public static final int mock_labelColor = 0x7f0203d0;

        public static final int mock_showDiagonals = 0x7f0203d1;

        public static final int mock_showLabel = 0x7f0203d2;

        public static final int motionDebug = 0x7f0203d4;

        public static final int motionDurationExtraLong1 = 0x7f0203d5;

        public static final int motionDurationExtraLong2 = 0x7f0203d6;

        public static final int motionDurationExtraLong3 = 0x7f0203d7;

        public static final int motionDurationExtraLong4 = 0x7f0203d8;

        public static final int motionDurationLong1 = 0x7f0203d9;

        public static final int motionDurationLong2 = 0x7f0203da;

        public static final int motionDurationLong3 = 0x7f0203db;

        public static final int motionDurationLong4 = 0x7f0203dc;

        public static final int motionDurationMedium1 = 0x7f0203dd;

        public static final int motionDurationMedium2 = 0x7f0203de;

        public static final int motionDurationMedium3 = 0x7f0203df;

        public static final int motionDurationMedium4 = 0x7f0203e0;

        public static final int motionDurationShort1 = 0x7f0203e1;

        public static final int motionDurationShort2 = 0x7f0203e2;

        public static final int motionDurationShort3 = 0x7f0203e3;

        public static final int motionDurationShort4 = 0x7f0203e4;

        public static final int motionEasingAccelerated = 0x7f0203e5;

        public static final int motionEasingDecelerated = 0x7f0203e6;

        public static final int motionEasingEmphasized = 0x7f0203e7;

        public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f0203e8;

        public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f0203e9;

        public static final int motionEasingEmphasizedInterpolator = 0x7f0203ea;

        public static final int motionEasingLinear = 0x7f0203eb;

        public static final int motionEasingLinearInterpolator = 0x7f0203ec;

        public static final int motionEasingStandard = 0x7f0203ed;

        public static final int motionEasingStandardAccelerateInterpolator = 0x7f0203ee;

        public static final int motionEasingStandardDecelerateInterpolator = 0x7f0203ef;

        public static final int motionEasingStandardInterpolator = 0x7f0203f0;

        public static final int motionEffect_alpha = 0x7f0203f1;

        public static final int motionEffect_end = 0x7f0203f2;

        public static final int motionEffect_move = 0x7f0203f3;

        public static final int motionEffect_start = 0x7f0203f4;

        public static final int motionEffect_strict = 0x7f0203f5;

        public static final int motionEffect_translationX = 0x7f0203f6;

        public static final int motionEffect_translationY = 0x7f0203f7;

        public static final int motionEffect_viewTransition = 0x7f0203f8;

        public static final int motionInterpolator = 0x7f0203f9;

        public static final int motionPath = 0x7f0203fa;

        public static final int motionPathRotate = 0x7f0203fb;

        public static final int motionProgress = 0x7f0203fc;

        public static final int motionStagger = 0x7f0203fd;

        public static final int motionTarget = 0x7f0203fe;

        public static final int motion_postLayoutCollision = 0x7f0203ff;

        public static final int motion_triggerOnCollision = 0x7f020400;

        public static final int moveWhenScrollAtTop = 0x7f020401;

        public static final int multiChoiceItemLayout = 0x7f020402;

        public static final int multiple = 0x7f020403;

        public static final int navigationContentDescription = 0x7f020405;

        public static final int navigationIcon = 0x7f020406;

        public static final int navigationIconTint = 0x7f020407;

        public static final int navigationMode = 0x7f020408;

        public static final int navigationRailStyle = 0x7f020409;

        public static final int navigationViewStyle = 0x7f02040a;

        public static final int nestedScrollFlags = 0x7f02040b;

        public static final int nestedScrollViewStyle = 0x7f02040c;

        public static final int nestedScrollable = 0x7f02040d;

        public static final int numStars = 0x7f02040f;

        public static final int number = 0x7f020410;

        public static final int numeratorBackgroundSrc = 0x7f020411;

        public static final int numeratorText = 0x7f020412;

        public static final int numeratorTextColor = 0x7f020413;

        public static final int numericModifiers = 0x7f020414;

        public static final int offsetAlignmentMode = 0x7f020415;

        public static final int oldSsoButtonStyle = 0x7f020416;

        public static final int onCross = 0x7f020417;

        public static final int onHide = 0x7f020418;

        public static final int onNegativeCross = 0x7f020419;

        public static final int onPositiveCross = 0x7f02041a;

        public static final int onShow = 0x7f02041b;

        public static final int onStateTransition = 0x7f02041c;

        public static final int onTouchUp = 0x7f02041d;

        public static final int overlapAnchor = 0x7f02041f;

        public static final int overlay = 0x7f020420;

        public static final int paddingBottomNoButtons = 0x7f020421;

        public static final int paddingBottomSystemWindowInsets = 0x7f020422;

        public static final int paddingEnd = 0x7f020423;

        public static final int paddingLeftSystemWindowInsets = 0x7f020424;

        public static final int paddingRightSystemWindowInsets = 0x7f020425;

        public static final int paddingStart = 0x7f020426;

        public static final int paddingStartSystemWindowInsets = 0x7f020427;

        public static final int paddingTopNoTitle = 0x7f020428;

        public static final int paddingTopSystemWindowInsets = 0x7f020429;

        public static final int panelBackground = 0x7f02042a;

        public static final int panelMenuListTheme = 0x7f02042b;

        public static final int panelMenuListWidth = 0x7f02042c;

        public static final int passwordToggleContentDescription = 0x7f02042d;

        public static final int passwordToggleDrawable = 0x7f02042e;

        public static final int passwordToggleEnabled = 0x7f02042f;

        public static final int passwordToggleTint = 0x7f020430;

        public static final int passwordToggleTintMode = 0x7f020431;

        public static final int pathMotionArc = 0x7f020432;

        public static final int path_percent = 0x7f020433;

        public static final int percentHeight = 0x7f020434;

        public static final int percentWidth = 0x7f020435;

        public static final int percentX = 0x7f020436;

        public static final int percentY = 0x7f020437;

        public static final int perpendicularPath_percent = 0x7f020438;

        public static final int pivotAnchor = 0x7f020439;

        public static final int placeholderText = 0x7f02043b;

        public static final int placeholderTextAppearance = 0x7f02043c;

        public static final int placeholderTextColor = 0x7f02043d;

        public static final int placeholder_emptyVisibility = 0x7f02043e;

        public static final int polarRelativeTo = 0x7f02043f;

        public static final int popupMenuBackground = 0x7f020445;

        public static final int popupMenuStyle = 0x7f020446;

        public static final int popupTheme = 0x7f020447;

        public static final int popupWindowStyle = 0x7f020448;

        public static final int prefixText = 0x7f02044a;

        public static final int prefixTextAppearance = 0x7f02044b;

        public static final int prefixTextColor = 0x7f02044c;

        public static final int preserveIconSpacing = 0x7f02044d;

        public static final int pressedTranslationZ = 0x7f02044e;

        public static final int primaryButtonText = 0x7f020450;

        public static final int progressBarPadding = 0x7f020451;

        public static final int progressBarStyle = 0x7f020452;

        public static final int quantizeMotionInterpolator = 0x7f020454;

        public static final int quantizeMotionPhase = 0x7f020455;

        public static final int quantizeMotionSteps = 0x7f020456;

        public static final int queryBackground = 0x7f020457;

        public static final int queryHint = 0x7f020458;

        public static final int queryPatterns = 0x7f020459;

        public static final int radioButtonStyle = 0x7f02045a;

        public static final int rangeFillColor = 0x7f02045b;

        public static final int ratingBarStyle = 0x7f02045c;

        public static final int ratingBarStyleIndicator = 0x7f02045d;

        public static final int ratingBarStyleSmall = 0x7f02045e;

        public static final int reactiveGuide_animateChange = 0x7f02045f;

        public static final int reactiveGuide_applyToAllConstraintSets = 0x7f020460;

        public static final int reactiveGuide_applyToConstraintSet = 0x7f020461;

        public static final int reactiveGuide_valueId = 0x7f020462;

        public static final int recyclerViewStyle = 0x7f020463;

        public static final int region_heightLessThan = 0x7f020464;

        public static final int region_heightMoreThan = 0x7f020465;

        public static final int region_widthLessThan = 0x7f020466;

        public static final int region_widthMoreThan = 0x7f020467;

        public static final int removeEmbeddedFabElevation = 0x7f020468;

        public static final int reverseLayout = 0x7f02046a;

        public static final int right_swipe_enabled = 0x7f02046b;

        public static final int rippleColor = 0x7f02046c;

        public static final int rotationCenterId = 0x7f02046d;

        public static final int round = 0x7f02046e;

        public static final int roundPercent = 0x7f02046f;

        public static final int saturation = 0x7f020471;

        public static final int scaleFromTextSize = 0x7f020476;

        public static final int scrimAnimationDuration = 0x7f02048b;

        public static final int scrimBackground = 0x7f02048c;

        public static final int scrimVisibleHeightTrigger = 0x7f02048d;

        public static final int searchHintIcon = 0x7f02048e;

        public static final int searchIcon = 0x7f02048f;

        public static final int searchPrefixText = 0x7f020490;

        public static final int searchViewStyle = 0x7f020491;

        public static final int secondaryButtonText = 0x7f020494;

        public static final int secondaryMainText = 0x7f020495;

        public static final int secondaryMainTextColor = 0x7f020496;

        public static final int seekBarStyle = 0x7f020498;

        public static final int selectableItemBackground = 0x7f020499;

        public static final int selectableItemBackgroundBorderless = 0x7f02049a;

        public static final int selectionRequired = 0x7f02049b;

        public static final int selectorSize = 0x7f02049c;

        public static final int setsTag = 0x7f02049d;

        public static final int shapeAppearance = 0x7f02049e;

        public static final int shapeAppearanceCornerExtraLarge = 0x7f02049f;

        public static final int shapeAppearanceCornerExtraSmall = 0x7f0204a0;

        public static final int shapeAppearanceCornerLarge = 0x7f0204a1;

        public static final int shapeAppearanceCornerMedium = 0x7f0204a2;

        public static final int shapeAppearanceCornerSmall = 0x7f0204a3;

        public static final int shapeAppearanceLargeComponent = 0x7f0204a4;

        public static final int shapeAppearanceMediumComponent = 0x7f0204a5;

        public static final int shapeAppearanceOverlay = 0x7f0204a6;

        public static final int shapeAppearanceSmallComponent = 0x7f0204a7;

        public static final int shapeCornerFamily = 0x7f0204a8;

        public static final int shortcutMatchRequired = 0x7f0204a9;

        public static final int shouldRemoveExpandedCorners = 0x7f0204aa;

        public static final int showAnimationBehavior = 0x7f0204ab;

        public static final int showAsAction = 0x7f0204ac;

        public static final int showDelay = 0x7f0204ad;

        public static final int showDividers = 0x7f0204ae;

        public static final int showMarker = 0x7f0204b0;

        public static final int showMotionSpec = 0x7f0204b1;

        public static final int showPaths = 0x7f0204b2;

        public static final int showText = 0x7f0204b3;

        public static final int showTitle = 0x7f0204b4;

        public static final int show_call_filter = 0x7f0204b6;

        public static final int show_dp_dp = 0x7f0204b7;

        public static final int show_functional = 0x7f0204b8;

        public static final int show_license_agreement = 0x7f0204b9;

        public static final int show_main_text = 0x7f0204ba;

        public static final int show_marketing = 0x7f0204bb;

        public static final int show_privacy_policy = 0x7f0204bc;

        public static final int show_smart_protection_websites = 0x7f0204bd;

        public static final int show_smart_protection_wifi = 0x7f0204be;

        public static final int show_title = 0x7f0204bf;

        public static final int show_vpn_agreement = 0x7f0204c0;

        public static final int show_web_portal = 0x7f0204c1;

        public static final int shrinkMotionSpec = 0x7f0204c2;

        public static final int sideSheetDialogTheme = 0x7f0204c3;

        public static final int sideSheetModalStyle = 0x7f0204c4;

        public static final int sign_up_news_enabled = 0x7f0204c5;

        public static final int sign_up_regions_enabled = 0x7f0204c6;

        public static final int sign_up_regions_kpc_name = 0x7f0204c7;

        public static final int sign_up_regions_v2 = 0x7f0204c8;

        public static final int sign_up_top_legal_disclaimer_enabled = 0x7f0204c9;

        public static final int simpleItemLayout = 0x7f0204ca;

        public static final int simpleItemSelectedColor = 0x7f0204cb;

        public static final int simpleItemSelectedRippleColor = 0x7f0204cc;

        public static final int simpleItems = 0x7f0204cd;

        public static final int singleChoiceItemLayout = 0x7f0204ce;

        public static final int singleLine = 0x7f0204cf;

        public static final int singleSelection = 0x7f0204d0;

        public static final int sizePercent = 0x7f0204d1;

        public static final int sliderStyle = 0x7f0204d2;

        public static final int snackbarButtonStyle = 0x7f0204d3;

        public static final int snackbarStyle = 0x7f0204d4;

        public static final int snackbarTextViewStyle = 0x7f0204d5;

        public static final int spanCount = 0x7f0204d6;

        public static final int spinBars = 0x7f0204d7;

        public static final int spinnerDropDownItemStyle = 0x7f0204d8;

        public static final int spinnerStyle = 0x7f0204d9;

        public static final int splitTrack = 0x7f0204df;

        public static final int springBoundary = 0x7f0204e0;

        public static final int springDamping = 0x7f0204e1;

        public static final int springMass = 0x7f0204e2;

        public static final int springStiffness = 0x7f0204e3;

        public static final int springStopThreshold = 0x7f0204e4;

        public static final int srcCompat = 0x7f0204e5;

        public static final int ssoButtonStyle = 0x7f0204e6;

        public static final int stackFromEnd = 0x7f0204e7;

        public static final int staggered = 0x7f0204e8;

        public static final int starMargin = 0x7f0204e9;

        public static final int startIconCheckable = 0x7f0204ec;

        public static final int startIconContentDescription = 0x7f0204ed;

        public static final int startIconDrawable = 0x7f0204ee;

        public static final int startIconMinSize = 0x7f0204ef;

        public static final int startIconScaleType = 0x7f0204f0;

        public static final int startIconTint = 0x7f0204f1;

        public static final int startIconTintMode = 0x7f0204f2;

        public static final int start_item_divider = 0x7f0204f3;

        public static final int state_above_anchor = 0x7f0204f4;

        public static final int state_collapsed = 0x7f0204f5;

        public static final int state_collapsible = 0x7f0204f6;

        public static final int state_dragged = 0x7f0204f7;

        public static final int state_error = 0x7f0204f8;

        public static final int state_indeterminate = 0x7f0204f9;

        public static final int state_liftable = 0x7f0204fa;

        public static final int state_lifted = 0x7f0204fb;

        public static final int state_loading = 0x7f0204fc;

        public static final int state_with_icon = 0x7f0204fd;

        public static final int status = 0x7f0204fe;

        public static final int statusBarBackground = 0x7f0204ff;

        public static final int statusBarForeground = 0x7f020500;

        public static final int statusBarScrim = 0x7f020501;

        public static final int stepsTitle = 0x7f020502;

        public static final int sticky = 0x7f020503;

        public static final int sticky_sensitivity = 0x7f020504;

        public static final int strokeColor = 0x7f020505;

        public static final int strokeDirection = 0x7f020506;

        public static final int strokeWidth = 0x7f020507;

        public static final int subMenuArrow = 0x7f020509;

        public static final int subheaderColor = 0x7f02050a;

        public static final int subheaderInsetEnd = 0x7f02050b;

        public static final int subheaderInsetStart = 0x7f02050c;

        public static final int subheaderTextAppearance = 0x7f02050d;

        public static final int submitBackground = 0x7f02050e;

        public static final int subtextColor = 0x7f02050f;

        public static final int subtitle = 0x7f020510;

        public static final int subtitleCentered = 0x7f020511;

        public static final int subtitleTextAppearance = 0x7f020512;

        public static final int subtitleTextColor = 0x7f020513;

        public static final int subtitleTextStyle = 0x7f020514;

        public static final int subtitle_text = 0x7f020515;

        public static final int suffixText = 0x7f020516;

        public static final int suffixTextAppearance = 0x7f020517;

        public static final int suffixTextColor = 0x7f020518;

        public static final int suggestionRowLayout = 0x7f020519;

        public static final int swipe_enabled = 0x7f02051a;

        public static final int switchMinWidth = 0x7f02051b;

        public static final int switchPadding = 0x7f02051c;

        public static final int switchStyle = 0x7f02051d;

        public static final int switchTextAppearance = 0x7f02051e;

        public static final int tabBackground = 0x7f02051f;

        public static final int tabContentStart = 0x7f020520;

        public static final int tabGravity = 0x7f020521;

        public static final int tabIconTint = 0x7f020522;

        public static final int tabIconTintMode = 0x7f020523;

        public static final int tabIndicator = 0x7f020524;

        public static final int tabIndicatorAnimationDuration = 0x7f020525;

        public static final int tabIndicatorAnimationMode = 0x7f020526;

        public static final int tabIndicatorColor = 0x7f020527;

        public static final int tabIndicatorFullWidth = 0x7f020528;

        public static final int tabIndicatorGravity = 0x7f020529;

        public static final int tabIndicatorHeight = 0x7f02052a;

        public static final int tabInlineLabel = 0x7f02052b;

        public static final int tabMaxWidth = 0x7f02052c;

        public static final int tabMinWidth = 0x7f02052d;

        public static final int tabMode = 0x7f02052e;

        public static final int tabPadding = 0x7f02052f;

        public static final int tabPaddingBottom = 0x7f020530;

        public static final int tabPaddingEnd = 0x7f020531;

        public static final int tabPaddingStart = 0x7f020532;

        public static final int tabPaddingTop = 0x7f020533;

        public static final int tabRippleColor = 0x7f020534;

        public static final int tabSecondaryStyle = 0x7f020535;

        public static final int tabSelectedTextAppearance = 0x7f020536;

        public static final int tabSelectedTextColor = 0x7f020537;

        public static final int tabStyle = 0x7f020538;

        public static final int tabTextAppearance = 0x7f020539;

        public static final int tabTextColor = 0x7f02053a;

        public static final int tabUnboundedRipple = 0x7f02053b;

        public static final int targetId = 0x7f02053c;

        public static final int telltales_tailColor = 0x7f02053e;

        public static final int telltales_tailScale = 0x7f02053f;

        public static final int telltales_velocityMode = 0x7f020540;

        public static final int textAllCaps = 0x7f020541;

        public static final int textAppearanceBody1 = 0x7f020542;

        public static final int textAppearanceBody2 = 0x7f020543;

        public static final int textAppearanceBodyLarge = 0x7f020544;

        public static final int textAppearanceBodyMedium = 0x7f020545;

        public static final int textAppearanceBodySmall = 0x7f020546;

        public static final int textAppearanceButton = 0x7f020547;

        public static final int textAppearanceCaption = 0x7f020548;

        public static final int textAppearanceDisplayLarge = 0x7f020549;

        public static final int textAppearanceDisplayMedium = 0x7f02054a;

        public static final int textAppearanceDisplaySmall = 0x7f02054b;

        public static final int textAppearanceHeadline1 = 0x7f02054c;

        public static final int textAppearanceHeadline2 = 0x7f02054d;

        public static final int textAppearanceHeadline3 = 0x7f02054e;

        public static final int textAppearanceHeadline4 = 0x7f02054f;

        public static final int textAppearanceHeadline5 = 0x7f020550;

        public static final int textAppearanceHeadline6 = 0x7f020551;

        public static final int textAppearanceHeadlineLarge = 0x7f020552;

        public static final int textAppearanceHeadlineMedium = 0x7f020553;

        public static final int textAppearanceHeadlineSmall = 0x7f020554;

        public static final int textAppearanceLabelLarge = 0x7f020555;

        public static final int textAppearanceLabelMedium = 0x7f020556;

        public static final int textAppearanceLabelSmall = 0x7f020557;

        public static final int textAppearanceLargePopupMenu = 0x7f020558;

        public static final int textAppearanceLineHeightEnabled = 0x7f020559;

        public static final int textAppearanceListItem = 0x7f02055a;

        public static final int textAppearanceListItemSecondary = 0x7f02055b;

        public static final int textAppearanceListItemSmall = 0x7f02055c;

        public static final int textAppearanceOverline = 0x7f02055d;

        public static final int textAppearancePopupMenuHeader = 0x7f02055e;

        public static final int textAppearanceSearchResultSubtitle = 0x7f02055f;

        public static final int textAppearanceSearchResultTitle = 0x7f020560;

        public static final int textAppearanceSmallPopupMenu = 0x7f020561;

        public static final int textAppearanceSubtitle1 = 0x7f020562;

        public static final int textAppearanceSubtitle2 = 0x7f020563;

        public static final int textAppearanceTitleLarge = 0x7f020564;

        public static final int textAppearanceTitleMedium = 0x7f020565;

        public static final int textAppearanceTitleSmall = 0x7f020566;

        public static final int textBackground = 0x7f020567;

        public static final int textBackgroundPanX = 0x7f020568;

        public static final int textBackgroundPanY = 0x7f020569;

        public static final int textBackgroundRotate = 0x7f02056a;

        public static final int textBackgroundZoom = 0x7f02056b;

        public static final int textColorAlertDialogListItem = 0x7f02056c;

        public static final int textColorSearchUrl = 0x7f02056d;

        public static final int textEndPadding = 0x7f02056e;

        public static final int textFillColor = 0x7f02056f;

        public static final int textInputFilledDenseStyle = 0x7f020570;

        public static final int textInputFilledExposedDropdownMenuStyle = 0x7f020571;

        public static final int textInputFilledStyle = 0x7f020572;

        public static final int textInputLayoutFocusedRectEnabled = 0x7f020573;

        public static final int textInputOutlinedDenseStyle = 0x7f020574;

        public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f020575;

        public static final int textInputOutlinedStyle = 0x7f020576;

        public static final int textInputStyle = 0x7f020577;

        public static final int textLocale = 0x7f020578;

        public static final int textOutlineColor = 0x7f02057a;

        public static final int textOutlineThickness = 0x7f02057b;

        public static final int textPanX = 0x7f02057c;

        public static final int textPanY = 0x7f02057d;

        public static final int textStartPadding = 0x7f02057f;

        public static final int textureBlurFactor = 0x7f020580;

        public static final int textureEffect = 0x7f020581;

        public static final int textureHeight = 0x7f020582;

        public static final int textureWidth = 0x7f020583;

        public static final int theme = 0x7f020584;

        public static final int thickness = 0x7f020585;

        public static final int thumbColor = 0x7f020586;

        public static final int thumbElevation = 0x7f020587;

        public static final int thumbHeight = 0x7f020588;

        public static final int thumbIcon = 0x7f020589;

        public static final int thumbIconSize = 0x7f02058a;

        public static final int thumbIconTint = 0x7f02058b;

        public static final int thumbIconTintMode = 0x7f02058c;

        public static final int thumbRadius = 0x7f02058d;

        public static final int thumbStrokeColor = 0x7f02058e;

        public static final int thumbStrokeWidth = 0x7f02058f;

        public static final int thumbTextPadding = 0x7f020590;

        public static final int thumbTint = 0x7f020591;

        public static final int thumbTintMode = 0x7f020592;

        public static final int thumbTrackGapSize = 0x7f020593;

        public static final int thumbWidth = 0x7f020594;

        public static final int tickColor = 0x7f020595;

        public static final int tickColorActive = 0x7f020596;

        public static final int tickColorInactive = 0x7f020597;

        public static final int tickMark = 0x7f020598;

        public static final int tickMarkTint = 0x7f020599;

        public static final int tickMarkTintMode = 0x7f02059a;

        public static final int tickRadiusActive = 0x7f02059b;

        public static final int tickRadiusInactive = 0x7f02059c;

        public static final int tickVisible = 0x7f02059d;

        public static final int tileType = 0x7f0205a2;

        public static final int tint = 0x7f0205a3;

        public static final int tintMode = 0x7f0205a4;

        public static final int tintNavigationIcon = 0x7f0205a5;

        public static final int title = 0x7f0205a6;

        public static final int titleCentered = 0x7f0205a7;

        public static final int titleCollapseMode = 0x7f0205a8;

        public static final int titleColor = 0x7f0205a9;

        public static final int titleEnabled = 0x7f0205aa;

        public static final int titleMargin = 0x7f0205ac;

        public static final int titleMarginBottom = 0x7f0205ad;

        public static final int titleMarginEnd = 0x7f0205ae;

        public static final int titleMarginStart = 0x7f0205af;

        public static final int titleMarginTop = 0x7f0205b0;

        public static final int titleMargins = 0x7f0205b1;

        public static final int titleOff = 0x7f0205b2;

        public static final int titlePositionInterpolator = 0x7f0205b3;

        public static final int titleTextAppearance = 0x7f0205b4;

        public static final int titleTextColor = 0x7f0205b5;

        public static final int titleTextEllipsize = 0x7f0205b6;

        public static final int titleTextStyle = 0x7f0205b7;

        public static final int title_text_error = 0x7f0205b8;

        public static final int toggleCheckedStateOnClick = 0x7f0205b9;

        public static final int toolbarId = 0x7f0205ba;

        public static final int toolbarNavigationButtonStyle = 0x7f0205bb;

        public static final int toolbarStyle = 0x7f0205bc;

        public static final int toolbarSurfaceStyle = 0x7f0205bd;

        public static final int tooltipForegroundColor = 0x7f0205be;

        public static final int tooltipFrameBackground = 0x7f0205bf;

        public static final int tooltipStyle = 0x7f0205c0;

        public static final int tooltipText = 0x7f0205c1;

        public static final int topInsetScrimEnabled = 0x7f0205c2;

        public static final int touchAnchorId = 0x7f0205c3;

        public static final int touchAnchorSide = 0x7f0205c4;

        public static final int touchRegionId = 0x7f0205c5;

        public static final int track = 0x7f0205c6;

        public static final int trackColor = 0x7f0205c7;

        public static final int trackColorActive = 0x7f0205c8;

        public static final int trackColorInactive = 0x7f0205c9;

        public static final int trackCornerRadius = 0x7f0205ca;

        public static final int trackDecoration = 0x7f0205cb;

        public static final int trackDecorationTint = 0x7f0205cc;

        public static final int trackDecorationTintMode = 0x7f0205cd;

        public static final int trackHeight = 0x7f0205ce;

        public static final int trackInsideCornerSize = 0x7f0205cf;

        public static final int trackStopIndicatorSize = 0x7f0205d0;

        public static final int trackThickness = 0x7f0205d1;

        public static final int trackTint = 0x7f0205d2;

        public static final int trackTintMode = 0x7f0205d3;

        public static final int transformPivotTarget = 0x7f0205d4;

        public static final int transitionDisable = 0x7f0205d5;

        public static final int transitionEasing = 0x7f0205d6;

        public static final int transitionFlags = 0x7f0205d7;

        public static final int transitionPathRotate = 0x7f0205d8;

        public static final int transitionShapeAppearance = 0x7f0205d9;

        public static final int triggerId = 0x7f0205da;

        public static final int triggerReceiver = 0x7f0205db;

        public static final int triggerSlack = 0x7f0205dc;

        public static final int ttcIndex = 0x7f0205dd;

        public static final int uiKitCardView20 = 0x7f0205de;

        public static final int uiKitCardView40 = 0x7f0205df;

        public static final int uiKitCardView60 = 0x7f0205e0;

        public static final int uiKitCardView80 = 0x7f0205e1;

        public static final int uikitAdditionalTopCard = 0x7f0205e2;

        public static final int uikitBackgroundColorPrimary = 0x7f0205e3;

        public static final int uikitBackgroundColorSecondary = 0x7f0205e4;

        public static final int uikitBackgroundElevation = 0x7f0205e5;

        public static final int uikitBackgroundOverlay = 0x7f0205e6;

        public static final int uikitBackgroundOverlaySoft = 0x7f0205e7;

        public static final int uikitBackgroundPrimary = 0x7f0205e8;

        public static final int uikitBackgroundSecondary = 0x7f0205e9;

        public static final int uikitBackgroundStaticSnackbar = 0x7f0205ea;

        public static final int uikitBackgroundWebPrimary = 0x7f0205eb;

        public static final int uikitBackgroundWebSecondary = 0x7f0205ec;

        public static final int uikitButtonColored = 0x7f0205ed;

        public static final int uikitButtonDefault = 0x7f0205ee;

        public static final int uikitButtonDefaultError = 0x7f0205ef;

        public static final int uikitButtonDefaultWarning = 0x7f0205f0;

        public static final int uikitButtonError = 0x7f0205f1;

        public static final int uikitButtonFlat = 0x7f0205f2;

        public static final int uikitButtonFlatError = 0x7f0205f3;

        public static final int uikitButtonFlatSecondary = 0x7f0205f4;

        public static final int uikitButtonFlatWarning = 0x7f0205f5;

        public static final int uikitButtonWarning = 0x7f0205f6;

        public static final int uikitColorAuxiliary10 = 0x7f0205f7;

        public static final int uikitColorBackground = 0x7f0205f8;

        public static final int uikitColorBackgroundDark = 0x7f0205f9;

        public static final int uikitColorButton = 0x7f0205fa;

        public static final int uikitColorError = 0x7f0205fb;

        public static final int uikitColorErrorDark = 0x7f0205fc;

        public static final int uikitColorFillIslandInnder = 0x7f0205fd;

        public static final int uikitColorPrimary = 0x7f0205fe;

        public static final int uikitColorPrimaryContrast = 0x7f0205ff;

        public static final int uikitColorPrimaryDark = 0x7f020600;

        public static final int uikitColorSecondary = 0x7f020601;

        public static final int uikitColorSecondaryDark = 0x7f020602;

        public static final int uikitColorTextPrimary = 0x7f020603;

        public static final int uikitColorTextSecondary = 0x7f020604;

        public static final int uikitColorWarning = 0x7f020605;

        public static final int uikitColorWarningDark = 0x7f020606;

        public static final int uikitControlBGDanger = 0x7f020607;

        public static final int uikitControlBGDangerPressed = 0x7f020608;

        public static final int uikitControlBGDangerSecondary = 0x7f020609;

        public static final int uikitControlBGDangerTransparentSoft = 0x7f02060a;

        public static final int uikitControlBGDisabled = 0x7f02060b;

        public static final int uikitControlBGGrayTransparentStrong = 0x7f02060c;

        public static final int uikitControlBGMain = 0x7f02060d;

        public static final int uikitControlBGMainPressed = 0x7f02060e;

        public static final int uikitControlBGMainTransparent = 0x7f02060f;

        public static final int uikitControlBGMainTransparentSoft = 0x7f020610;

        public static final int uikitControlBGNeutralContrast = 0x7f020611;

        public static final int uikitControlBGSecondaryActive = 0x7f020612;

        public static final int uikitControlBGStaticBlack = 0x7f020613;

        public static final int uikitControlBGStaticWhite = 0x7f020614;

        public static final int uikitControlMain = 0x7f020615;

        public static final int uikitControlMainHover = 0x7f020616;

        public static final int uikitControlNeutral30 = 0x7f020617;

        public static final int uikitControlStaticWhite = 0x7f020618;

        public static final int uikitDialogBackgroundColor = 0x7f020619;

        public static final int uikitDisabledBackgroundColor = 0x7f02061a;

        public static final int uikitDisabledButtonTextColor = 0x7f02061b;

        public static final int uikitDisabledFlatButtonTextColor = 0x7f02061c;

        public static final int uikitDisabledTextColor = 0x7f02061d;

        public static final int uikitDivider = 0x7f02061e;

        public static final int uikitEnabledButtonBackground = 0x7f02061f;

        public static final int uikitEnabledButtonTextColor = 0x7f020620;

        public static final int uikitFillIslandAttention = 0x7f020621;

        public static final int uikitFillIslandElevation = 0x7f020622;

        public static final int uikitFillIslandPrimary = 0x7f020623;

        public static final int uikitFillIslandSecondary = 0x7f020624;

        public static final int uikitFontMedium = 0x7f020625;

        public static final int uikitFontRegular = 0x7f020626;

        public static final int uikitGradientBannerBGDeepPurple = 0x7f020627;

        public static final int uikitIconDanger = 0x7f020628;

        public static final int uikitIconDisabled = 0x7f020629;

        public static final int uikitIconDisabledInvert = 0x7f02062a;

        public static final int uikitIconInfo = 0x7f02062b;

        public static final int uikitIconMain = 0x7f02062c;

        public static final int uikitIconMainSecondary = 0x7f02062d;

        public static final int uikitIconPrimary = 0x7f02062e;

        public static final int uikitIconPrimaryInvert = 0x7f02062f;

        public static final int uikitIconSecondary = 0x7f020630;

        public static final int uikitIconStaticBlack = 0x7f020631;

        public static final int uikitIconStaticWhite = 0x7f020632;

        public static final int uikitIconTertiary = 0x7f020633;

        public static final int uikitIconWarning = 0x7f020634;

        public static final int uikitLineNeutralContrast = 0x7f020635;

        public static final int uikitLineSeparatorThin = 0x7f020636;

        public static final int uikitLineStaticBlack = 0x7f020637;

        public static final int uikitLineStaticWhite = 0x7f020638;

        public static final int uikitSegmentedButton = 0x7f020639;

        public static final int uikitSwitchThumbColor = 0x7f02063a;

        public static final int uikitTabletContainer = 0x7f02063b;

        public static final int uikitTextBody1 = 0x7f02063c;

        public static final int uikitTextBody1Links = 0x7f02063d;

        public static final int uikitTextBody1Secondary = 0x7f02063e;

        public static final int uikitTextBody2 = 0x7f02063f;

        public static final int uikitTextBody2Secondary = 0x7f020640;

        public static final int uikitTextBodyLRegular = 0x7f020641;

        public static final int uikitTextBodyLSemibold = 0x7f020642;

        public static final int uikitTextBodyMRegular = 0x7f020643;

        public static final int uikitTextBodyMSemibold = 0x7f020644;

        public static final int uikitTextCaption = 0x7f020645;

        public static final int uikitTextCaptionLinks = 0x7f020646;

        public static final int uikitTextCaptionRegular = 0x7f020647;

        public static final int uikitTextCaptionSecondary = 0x7f020648;

        public static final int uikitTextCaptionSemibold = 0x7f020649;

        public static final int uikitTextDanger = 0x7f02064a;

        public static final int uikitTextDisabled = 0x7f02064b;

        public static final int uikitTextDisplay1 = 0x7f02064c;

        public static final int uikitTextDisplayL = 0x7f02064d;

        public static final int uikitTextDisplayM = 0x7f02064e;

        public static final int uikitTextEdit = 0x7f02064f;

        public static final int uikitTextFootnoteRegular = 0x7f020650;

        public static final int uikitTextFootnoteSemibold = 0x7f020651;

        public static final int uikitTextHeadline = 0x7f020652;

        public static final int uikitTextHeadlineL = 0x7f020653;

        public static final int uikitTextHeadlineM = 0x7f020654;

        public static final int uikitTextHeadlineS = 0x7f020655;

        public static final int uikitTextInfo = 0x7f020656;

        public static final int uikitTextMain = 0x7f020657;

        public static final int uikitTextPrimary = 0x7f020658;

        public static final int uikitTextPrimaryInvert = 0x7f020659;

        public static final int uikitTextSecondary = 0x7f02065a;

        public static final int uikitTextStaticBlack = 0x7f02065b;

        public static final int uikitTextStaticWhite = 0x7f02065c;

        public static final int uikitTextSubhead = 0x7f02065d;

        public static final int uikitTextSubheadMedium = 0x7f02065e;

        public static final int uikitTextSubheadSecondary = 0x7f02065f;

        public static final int uikitTextTitle = 0x7f020660;

        public static final int uikitTiersPlus = 0x7f020661;

        public static final int uikitTiersStandard = 0x7f020662;

        public static final int uikitTileViewDefaultIconColor = 0x7f020663;

        public static final int uikitToolbarElementColor = 0x7f020664;

        public static final int uikitV2AutoCompleteTextField = 0x7f020665;

        public static final int uikitV2BackgroundRoundedGray = 0x7f020666;

        public static final int uikitV2ButtonAccentPremiumPrimary = 0x7f020667;

        public static final int uikitV2ButtonAccentPremiumSecondary = 0x7f020668;

        public static final int uikitV2ButtonAccentPremiumTwoLines = 0x7f020669;

        public static final int uikitV2ButtonAccentPrimary = 0x7f02066a;

        public static final int uikitV2ButtonAccentSecondary = 0x7f02066b;

        public static final int uikitV2ButtonAccentSecondaryDestructive = 0x7f02066c;

        public static final int uikitV2ButtonAccentTwoLines = 0x7f02066d;

        public static final int uikitV2ButtonCheckOneLine = 0x7f02066e;

        public static final int uikitV2ButtonCheckTwoLine = 0x7f02066f;

        public static final int uikitV2ButtonStandardPremiumPrimary = 0x7f020670;

        public static final int uikitV2ButtonStandardPremiumSecondary = 0x7f020671;

        public static final int uikitV2ButtonStandardPrimary = 0x7f020672;

        public static final int uikitV2ButtonStandardSecondary = 0x7f020673;

        public static final int uikitV2ButtonStandardStrokeGreen = 0x7f020674;

        public static final int uikitV2ButtonStandardStrokeOrange = 0x7f020675;

        public static final int uikitV2ButtonStandardStrokeRed = 0x7f020676;

        public static final int uikitV2ButtonStandardWhite = 0x7f020677;

        public static final int uikitV2ChipFilter = 0x7f020678;

        public static final int uikitV2ColorAlert10 = 0x7f020679;

        public static final int uikitV2ColorAlert20 = 0x7f02067a;

        public static final int uikitV2ColorAlertPrimary = 0x7f02067b;

        public static final int uikitV2ColorAlertSecondary = 0x7f02067c;

        public static final int uikitV2ColorAlertTertiary = 0x7f02067d;

        public static final int uikitV2ColorAttention10 = 0x7f02067e;

        public static final int uikitV2ColorAttention50 = 0x7f02067f;

        public static final int uikitV2ColorAttentionPrimary = 0x7f020680;

        public static final int uikitV2ColorAttentionSecondary = 0x7f020681;

        public static final int uikitV2ColorAttentionTertiary = 0x7f020682;

        public static final int uikitV2ColorAuxiliaryPrimary = 0x7f020683;

        public static final int uikitV2ColorAuxiliarySecondary = 0x7f020684;

        public static final int uikitV2ColorAuxiliaryTertiary = 0x7f020685;

        public static final int uikitV2ColorBackgroundHexagonal = 0x7f020686;

        public static final int uikitV2ColorBackgroundNonary = 0x7f020687;

        public static final int uikitV2ColorBackgroundOctonary = 0x7f020688;

        public static final int uikitV2ColorBackgroundPrimary = 0x7f020689;

        public static final int uikitV2ColorBackgroundQuaternary = 0x7f02068a;

        public static final int uikitV2ColorBackgroundQuinary = 0x7f02068b;

        public static final int uikitV2ColorBackgroundSecondary = 0x7f02068c;

        public static final int uikitV2ColorBackgroundSeptenary = 0x7f02068d;

        public static final int uikitV2ColorBackgroundTertiary = 0x7f02068e;

        public static final int uikitV2ColorMain10 = 0x7f02068f;

        public static final int uikitV2ColorMain20 = 0x7f020690;

        public static final int uikitV2ColorMain40 = 0x7f020691;

        public static final int uikitV2ColorMainPrimary = 0x7f020692;

        public static final int uikitV2ColorMainSecondary = 0x7f020693;

        public static final int uikitV2ColorMainTertiary = 0x7f020694;

        public static final int uikitV2ColorStandardDisabled = 0x7f020695;

        public static final int uikitV2ColorStandardHexagonal = 0x7f020696;

        public static final int uikitV2ColorStandardPrimary = 0x7f020697;

        public static final int uikitV2ColorStandardQuaternary = 0x7f020698;

        public static final int uikitV2ColorStandardQuinary = 0x7f020699;

        public static final int uikitV2ColorStandardSecondary = 0x7f02069a;

        public static final int uikitV2ColorStandardSeptenary = 0x7f02069b;

        public static final int uikitV2ColorStandardTertiary = 0x7f02069c;

        public static final int uikitV2ColorTextDisabled = 0x7f02069d;

        public static final int uikitV2ColorTextHexagonal = 0x7f02069e;

        public static final int uikitV2ColorTextPrimary = 0x7f02069f;

        public static final int uikitV2ColorTextQuaternary = 0x7f0206a0;

        public static final int uikitV2ColorTextQuinary = 0x7f0206a1;

        public static final int uikitV2ColorTextSecondary = 0x7f0206a2;

        public static final int uikitV2ColorTextSeptenary = 0x7f0206a3;

        public static final int uikitV2ColorTextTertiary = 0x7f0206a4;

        public static final int uikitV2ColorTextYellow = 0x7f0206a5;

        public static final int uikitV2ExtentedButtonTheme = 0x7f0206a6;

        public static final int uikitV2FabAddButton = 0x7f0206a7;

        public static final int uikitV2FabTextButton = 0x7f0206a8;

        public static final int uikitV2FontKasperskySansBold = 0x7f0206a9;

        public static final int uikitV2FontKasperskySansLight = 0x7f0206aa;

        public static final int uikitV2FontKasperskySansRegular = 0x7f0206ab;

        public static final int uikitV2GradientPrimaryAlterAlert = 0x7f0206ac;

        public static final int uikitV2GradientPrimaryAlterAttention = 0x7f0206ad;

        public static final int uikitV2GradientPrimaryAlterMain = 0x7f0206ae;

        public static final int uikitV2GradientPrimaryAuxiliary = 0x7f0206af;

        public static final int uikitV2GradientPrimaryMain = 0x7f0206b0;

        public static final int uikitV2GradientSecondaryStandard = 0x7f0206b1;

        public static final int uikitV2RadioButton = 0x7f0206b2;

        public static final int uikitV2SelectorAlertDialog = 0x7f0206b3;

        public static final int uikitV2SelectorChipColor = 0x7f0206b4;

        public static final int uikitV2SelectorChipTextColor = 0x7f0206b5;

        public static final int uikitV2SelectorFillAllSecondary = 0x7f0206b6;

        public static final int uikitV2SelectorFillMainPrimary = 0x7f0206b7;

        public static final int uikitV2SelectorFillPremiumPrimary = 0x7f0206b8;

        public static final int uikitV2SelectorFillStandardWhite = 0x7f0206b9;

        public static final int uikitV2SelectorSelectedBackground = 0x7f0206ba;

        public static final int uikitV2SelectorSelectedStroke = 0x7f0206bb;

        public static final int uikitV2SelectorStrokeStandardGreen = 0x7f0206bc;

        public static final int uikitV2SelectorStrokeStandardOrange = 0x7f0206bd;

        public static final int uikitV2SelectorStrokeStandardRed = 0x7f0206be;

        public static final int uikitV2SelectorSubtextCheckableButton = 0x7f0206bf;

        public static final int uikitV2SelectorTextCheckableButton = 0x7f0206c0;

        public static final int uikitV2SelectorTextMainSecondary = 0x7f0206c1;

        public static final int uikitV2SelectorTextMainSecondaryDestructiveText = 0x7f0206c2;

        public static final int uikitV2SelectorTextPremiumPrimary = 0x7f0206c3;

        public static final int uikitV2SelectorTextPremiumSecondary = 0x7f0206c4;

        public static final int uikitV2SelectorTextStandardStroke = 0x7f0206c5;

        public static final int uikitV2SelectorTextStandardWhite = 0x7f0206c6;

        public static final int uikitV2Switch = 0x7f0206c7;

        public static final int uikitV2TextField = 0x7f0206c8;

        public static final int uikitV2TextSubheadButtons = 0x7f0206c9;

        public static final int uikitV2TextSubheadTertiary = 0x7f0206ca;

        public static final int uikitV2TextUltimate1 = 0x7f0206cb;

        public static final int uikitV2TextUltimate2 = 0x7f0206cc;

        public static final int uikitV2TextUltimate3 = 0x7f0206cd;

        public static final int uikitV2TextUltimate4 = 0x7f0206ce;

        public static final int uikitV2TextUltimate5 = 0x7f0206cf;

        public static final int uikitV3BackgroundAlternative2 = 0x7f0206d0;

        public static final int uikitV3BackgroundBase = 0x7f0206d1;

        public static final int uikitV3BackgroundElevation = 0x7f0206d2;

        public static final int uikitV3BackgroundIslandElevation = 0x7f0206d3;

        public static final int uikitV3BackgroundIslandPrimary = 0x7f0206d4;

        public static final int uikitV3BackgroundIslandSecondary = 0x7f0206d5;

        public static final int uikitV3BackgroundPrimary = 0x7f0206d6;

        public static final int uikitV3BackgroundSecondary = 0x7f0206d7;

        public static final int uikitV3BaseText = 0x7f0206d8;

        public static final int uikitV3BaseTextSemiBold = 0x7f0206d9;

        public static final int uikitV3ButtonNormal = 0x7f0206da;

        public static final int uikitV3ButtonSmall = 0x7f0206db;

        public static final int uikitV3Caption = 0x7f0206dc;

        public static final int uikitV3CaptionMedium = 0x7f0206dd;

        public static final int uikitV3FontKasperskySansTextBold = 0x7f0206de;

        public static final int uikitV3FontKasperskySansTextMedium = 0x7f0206df;

        public static final int uikitV3FontKasperskySansTextRegular = 0x7f0206e0;

        public static final int uikitV3FontKasperskySansTextSemiBold = 0x7f0206e1;

        public static final int uikitV3GradientGreen = 0x7f0206e2;

        public static final int uikitV3GradientRed = 0x7f0206e3;

        public static final int uikitV3GradientYellow = 0x7f0206e4;

        public static final int uikitV3IllustrationGreen2 = 0x7f0206e5;

        public static final int uikitV3NeutralWhiteBase = 0x7f0206e6;

        public static final int uikitV3NeutralWhitePrimary = 0x7f0206e7;

        public static final int uikitV3SeparatorBold = 0x7f0206e8;

        public static final int uikitV3SmallText = 0x7f0206e9;

        public static final int uikitV3SmallTextSemiBold = 0x7f0206ea;

        public static final int uikitV3StatusEmerald = 0x7f0206eb;

        public static final int uikitV3StatusRed = 0x7f0206ec;

        public static final int uikitV3SurfaceNeutral = 0x7f0206ed;

        public static final int uikitV3TextHeader1 = 0x7f0206ee;

        public static final int uikitV3TextHeader2 = 0x7f0206ef;

        public static final int uikitV3TextHeader3 = 0x7f0206f0;

        public static final int uikitV3TextHeader4 = 0x7f0206f1;

        public static final int uikitV3TextHeader5 = 0x7f0206f2;

        public static final int uikitV3TextPrimary = 0x7f0206f3;

        public static final int uikitV3TextSecondary = 0x7f0206f4;

        public static final int uikitV3TextSecondary2 = 0x7f0206f5;

        public static final int uikitV3TextSubheader = 0x7f0206f6;

        public static final int uikitWhatsNewTabIndicatorBackground = 0x7f0206f7;

        public static final int uikitWidgetButtonLeft = 0x7f0206f8;

        public static final int uikitWidgetButtonRight = 0x7f0206f9;

        public static final int upDuration = 0x7f0206fa;

        public static final int useCompatPadding = 0x7f0206fc;

        public static final int useDrawerArrowDrawable = 0x7f0206fd;

        public static final int useMaterialThemeColors = 0x7f0206fe;

        public static final int value = 0x7f0206ff;

        public static final int values = 0x7f020700;

        public static final int verticalOffset = 0x7f020701;

        public static final int verticalOffsetWithText = 0x7f020702;

        public static final int viewInflaterClass = 0x7f020703;

        public static final int viewOverlap = 0x7f020704;

        public static final int viewTransitionMode = 0x7f020705;

        public static final int viewTransitionOnCross = 0x7f020706;

        public static final int viewTransitionOnNegativeCross = 0x7f020707;

        public static final int viewTransitionOnPositiveCross = 0x7f020708;

        public static final int visibilityMode = 0x7f020709;

        public static final int voiceIcon = 0x7f02070a;

        public static final int warmth = 0x7f02070b;

        public static final int waveDecay = 0x7f02070c;

        public static final int waveOffset = 0x7f02070d;

        public static final int wavePeriod = 0x7f02070e;

        public static final int wavePhase = 0x7f02070f;

        public static final int waveShape = 0x7f020710;

        public static final int waveVariesBy = 0x7f020711;

        public static final int windowActionBar = 0x7f020712;

        public static final int windowActionBarOverlay = 0x7f020713;

        public static final int windowActionModeOverlay = 0x7f020714;

        public static final int windowFixedHeightMajor = 0x7f020715;

        public static final int windowFixedHeightMinor = 0x7f020716;

        public static final int windowFixedWidthMajor = 0x7f020717;

        public static final int windowFixedWidthMinor = 0x7f020718;

        public static final int windowMinWidthMajor = 0x7f020719;

        public static final int windowMinWidthMinor = 0x7f02071a;

        public static final int windowNoTitle = 0x7f02071b;

        public static final int yearSelectedStyle = 0x7f020720;

        public static final int yearStyle = 0x7f020721;

        public static final int yearTodayStyle = 0x7f020722;
    }
}
