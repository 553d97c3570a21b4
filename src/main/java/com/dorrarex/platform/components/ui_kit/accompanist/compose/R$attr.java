/*
 * Maps each theme or style attribute name to the int identifier that the Android resource system
 * uses for it, with one constant per name. Nothing here runs. The class keeps no state, and its
 * only code is a private constructor, so other code reads these values by field name. The names
 * are listed in ASCII order and the identifiers rise with them. Every value shares the same upper
 * 16 bits, so within this class only the low 16 bits tell two entries apart.
 */
package com.dorrarex.platform.components.ui_kit.accompanist.compose;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is reached statically through the class name.
 */
public final class R$attr {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE. Here PP is 0x7f, the package
   * byte for an app's own resources, TT is 0x03, and EEEE is 0x0001, which makes this entry 1 of
   * that type. The field is static final and initialised with a constant, so javac copies the
   * number into every class that reads it. Editing it here leaves already compiled callers holding
   * the old number until they are rebuilt.
   */
  public static final int SharedValue = 0x7f030001;

  /**
   * SharedValue sorts before SharedValueId because it is a prefix of it, and the IDs follow that
   * order: 0x7f030001, then 0x7f030002. Both come ahead of actionBarDivider because uppercase 'S'
   * (0x53) sorts before lowercase 'a' (0x61) in ASCII.
   */
  public static final int SharedValueId = 0x7f030002;

  public static final int actionBarDivider = 0x7f030004;

  public static final int actionBarItemBackground = 0x7f030005;

  public static final int actionBarPopupTheme = 0x7f030006;

  public static final int actionBarSize = 0x7f030007;

  public static final int actionBarSplitStyle = 0x7f030008;

  public static final int actionBarStyle = 0x7f030009;

  public static final int actionBarTabBarStyle = 0x7f03000a;

  public static final int actionBarTabStyle = 0x7f03000b;

  public static final int actionBarTabTextStyle = 0x7f03000c;

  public static final int actionBarTheme = 0x7f03000d;

  public static final int actionBarWidgetTheme = 0x7f03000e;

  public static final int actionButtonStyle = 0x7f03000f;

  public static final int actionDropDownStyle = 0x7f030010;

  public static final int actionLayout = 0x7f030011;

  public static final int actionMenuTextAppearance = 0x7f030012;

  public static final int actionMenuTextColor = 0x7f030013;

  public static final int actionModeBackground = 0x7f030014;

  public static final int actionModeCloseButtonStyle = 0x7f030015;

  public static final int actionModeCloseContentDescription = 0x7f030016;

  public static final int actionModeCloseDrawable = 0x7f030017;

  public static final int actionModeCopyDrawable = 0x7f030018;

  public static final int actionModeCutDrawable = 0x7f030019;

  public static final int actionModeFindDrawable = 0x7f03001a;

  public static final int actionModePasteDrawable = 0x7f03001b;

  public static final int actionModePopupWindowStyle = 0x7f03001c;

  public static final int actionModeSelectAllDrawable = 0x7f03001d;

  public static final int actionModeShareDrawable = 0x7f03001e;

  public static final int actionModeSplitBackground = 0x7f03001f;

  public static final int actionModeStyle = 0x7f030020;

  public static final int actionModeTheme = 0x7f030021;

  public static final int actionModeWebSearchDrawable = 0x7f030022;

  public static final int actionOverflowButtonStyle = 0x7f030023;

  public static final int actionOverflowMenuStyle = 0x7f030024;

  public static final int actionProviderClass = 0x7f030025;

  public static final int actionText = 0x7f030026;

  public static final int actionTextColorAlpha = 0x7f030027;

  public static final int actionViewClass = 0x7f030028;

  public static final int activeIndicatorLabelPadding = 0x7f030029;

  public static final int activityChooserViewStyle = 0x7f03002b;

  public static final int addElevationShadow = 0x7f03002d;

  /**
   * In ASCII, 'C' (0x43) sorts before '_' (0x5f). That is why additionalCardText (0x7f03002e)
   * comes just before additional_bold (0x7f03002f), even though a case-insensitive reading would
   * put them the other way round.
   */
  public static final int additionalCardText = 0x7f03002e;

  public static final int additional_bold = 0x7f03002f;

  public static final int additional_required = 0x7f030030;

  public static final int additional_subtitle_text = 0x7f030031;

  public static final int additional_text = 0x7f030032;

  public static final int agreement_link_text = 0x7f030033;

  public static final int agreement_link_text_items = 0x7f030034;

  public static final int agreement_text = 0x7f030035;

  public static final int alertDialogButtonGroupStyle = 0x7f030036;

  public static final int alertDialogCenterButtons = 0x7f030037;

  public static final int alertDialogStyle = 0x7f030038;

  public static final int alertDialogTheme = 0x7f030039;

  public static final int allowStacking = 0x7f03003a;

  public static final int alpha = 0x7f03003b;

  public static final int alphabeticModifiers = 0x7f03003c;

  public static final int altSrc = 0x7f03003d;

  public static final int anchorView = 0x7f03003f;

  public static final int animateCircleAngleTo = 0x7f030041;

  public static final int animateMenuItems = 0x7f030042;

  public static final int animateNavigationIcon = 0x7f030043;

  public static final int animateRelativeTo = 0x7f030044;

  public static final int animationEnter = 0x7f030045;

  public static final int animationExit = 0x7f030046;

  public static final int animationMode = 0x7f030047;

  public static final int appBarLayoutStyle = 0x7f030048;

  public static final int applyMotionScene = 0x7f030049;

  public static final int arcMode = 0x7f03004a;

  public static final int arrowHeadLength = 0x7f03004c;

  public static final int arrowShaftLength = 0x7f03004d;

  public static final int attributeName = 0x7f03004e;

  public static final int autoAdjustToWithinGrandparentBounds = 0x7f03004f;

  public static final int autoCompleteMode = 0x7f030050;

  public static final int autoCompleteTextViewStyle = 0x7f030051;

  public static final int autoShowKeyboard = 0x7f030052;

  public static final int autoSizeMaxTextSize = 0x7f030053;

  public static final int autoSizeMinTextSize = 0x7f030054;

  public static final int autoSizePresetSizes = 0x7f030055;

  public static final int autoSizeStepGranularity = 0x7f030056;

  public static final int autoSizeTextType = 0x7f030057;

  public static final int autoTransition = 0x7f030058;

  public static final int backHandlingEnabled = 0x7f03005e;

  public static final int background = 0x7f03005f;

  public static final int backgroundColor = 0x7f030060;

  public static final int backgroundInsetBottom = 0x7f030061;

  public static final int backgroundInsetEnd = 0x7f030062;

  public static final int backgroundInsetStart = 0x7f030063;

  public static final int backgroundInsetTop = 0x7f030064;

  public static final int backgroundOverlayColorAlpha = 0x7f030065;

  public static final int backgroundSplit = 0x7f030066;

  public static final int backgroundStacked = 0x7f030067;

  public static final int backgroundTint = 0x7f030068;

  public static final int backgroundTintMode = 0x7f030069;

  public static final int badgeBackgroundColor = 0x7f03006a;

  public static final int badgeGravity = 0x7f03006b;

  public static final int badgeHeight = 0x7f03006c;

  public static final int badgeRadius = 0x7f03006d;

  public static final int badgeShapeAppearance = 0x7f03006e;

  public static final int badgeShapeAppearanceOverlay = 0x7f03006f;

  public static final int badgeStyle = 0x7f030070;

  public static final int badgeText = 0x7f030071;

  public static final int badgeTextAppearance = 0x7f030072;

  public static final int badgeTextColor = 0x7f030073;

  public static final int badgeVerticalPadding = 0x7f030074;

  public static final int badgeWidePadding = 0x7f030075;

  public static final int badgeWidth = 0x7f030076;

  public static final int badgeWithTextHeight = 0x7f030077;

  public static final int badgeWithTextRadius = 0x7f030078;

  public static final int badgeWithTextShapeAppearance = 0x7f030079;

  public static final int badgeWithTextShapeAppearanceOverlay = 0x7f03007a;

  public static final int badgeWithTextWidth = 0x7f03007b;

  public static final int barLength = 0x7f03007c;

  public static final int barrierAllowsGoneWidgets = 0x7f03007d;

  public static final int barrierDirection = 0x7f03007e;

  public static final int barrierMargin = 0x7f03007f;

  public static final int behavior_autoHide = 0x7f030080;

  public static final int behavior_autoShrink = 0x7f030081;

  public static final int behavior_draggable = 0x7f030082;

  public static final int behavior_expandedOffset = 0x7f030083;

  public static final int behavior_fitToContents = 0x7f030084;

  public static final int behavior_halfExpandedRatio = 0x7f030085;

  public static final int behavior_hideable = 0x7f030086;

  public static final int behavior_overlapTop = 0x7f030087;

  public static final int behavior_peekHeight = 0x7f030088;

  public static final int behavior_saveFlags = 0x7f030089;

  public static final int behavior_significantVelocityThreshold = 0x7f03008a;

  public static final int behavior_skipCollapsed = 0x7f03008b;

  public static final int blendSrc = 0x7f03008c;

  public static final int borderRound = 0x7f03008d;

  public static final int borderRoundPercent = 0x7f03008e;

  public static final int borderWidth = 0x7f03008f;

  public static final int borderlessButtonStyle = 0x7f030090;

  public static final int bottomAppBarStyle = 0x7f030091;

  public static final int bottomInsetScrimEnabled = 0x7f030092;

  public static final int bottomNavigationStyle = 0x7f030093;

  public static final int bottomSheetDialogTheme = 0x7f030094;

  public static final int bottomSheetDragHandleStyle = 0x7f030095;

  public static final int bottomSheetStyle = 0x7f030096;

  public static final int boxBackgroundColor = 0x7f030098;

  public static final int boxBackgroundMode = 0x7f030099;

  public static final int boxCollapsedPaddingTop = 0x7f03009a;

  public static final int boxCornerRadiusBottomEnd = 0x7f03009b;

  public static final int boxCornerRadiusBottomStart = 0x7f03009c;

  public static final int boxCornerRadiusTopEnd = 0x7f03009d;

  public static final int boxCornerRadiusTopStart = 0x7f03009e;

  public static final int boxStrokeColor = 0x7f03009f;

  public static final int boxStrokeErrorColor = 0x7f0300a0;

  public static final int boxStrokeWidth = 0x7f0300a1;

  public static final int boxStrokeWidthFocused = 0x7f0300a2;

  public static final int brightness = 0x7f0300a3;

  public static final int bring_to_clamp = 0x7f0300a4;

  public static final int buttonBarButtonStyle = 0x7f0300a5;

  public static final int buttonBarNegativeButtonStyle = 0x7f0300a6;

  public static final int buttonBarNeutralButtonStyle = 0x7f0300a7;

  public static final int buttonBarPositiveButtonStyle = 0x7f0300a8;

  public static final int buttonBarStyle = 0x7f0300a9;

  public static final int buttonCompat = 0x7f0300aa;

  public static final int buttonGravity = 0x7f0300ab;

  public static final int buttonHeight = 0x7f0300ac;

  public static final int buttonIcon = 0x7f0300ad;

  public static final int buttonIconDimen = 0x7f0300ae;

  public static final int buttonIconTint = 0x7f0300af;

  public static final int buttonIconTintMode = 0x7f0300b0;

  public static final int buttonPanelSideLayout = 0x7f0300b1;

  public static final int buttonStyle = 0x7f0300b3;

  public static final int buttonStyleSmall = 0x7f0300b4;

  public static final int buttonText = 0x7f0300b5;

  public static final int buttonTextAllCaps = 0x7f0300b6;

  public static final int buttonTint = 0x7f0300b7;

  public static final int buttonTintMode = 0x7f0300b8;

  public static final int button_standard_text = 0x7f0300b9;

  public static final int button_subtext = 0x7f0300ba;

  public static final int cardBackgroundColor = 0x7f0300bb;

  public static final int cardCornerRadius = 0x7f0300bc;

  public static final int cardElevation = 0x7f0300bd;

  public static final int cardForegroundColor = 0x7f0300be;

  public static final int cardMaxElevation = 0x7f0300bf;

  public static final int cardPreventCornerOverlap = 0x7f0300c0;

  public static final int cardUseCompatPadding = 0x7f0300c1;

  public static final int cardViewStyle = 0x7f0300c2;

  public static final int carousel_alignment = 0x7f0300c3;

  public static final int carousel_backwardTransition = 0x7f0300c4;

  public static final int carousel_emptyViewsBehavior = 0x7f0300c5;

  public static final int carousel_firstView = 0x7f0300c6;

  public static final int carousel_forwardTransition = 0x7f0300c7;

  public static final int carousel_infinite = 0x7f0300c8;

  public static final int carousel_nextState = 0x7f0300c9;

  public static final int carousel_previousState = 0x7f0300ca;

  public static final int carousel_touchUpMode = 0x7f0300cb;

  public static final int carousel_touchUp_dampeningFactor = 0x7f0300cc;

  public static final int carousel_touchUp_velocityThreshold = 0x7f0300cd;

  public static final int centerIfNoTextEnabled = 0x7f0300cf;

  public static final int chainUseRtl = 0x7f0300d0;

  public static final int checkDrawable = 0x7f0300d1;

  public static final int checkMarkCompat = 0x7f0300d2;

  public static final int checkMarkTint = 0x7f0300d3;

  public static final int checkMarkTintMode = 0x7f0300d4;

  public static final int checkboxStyle = 0x7f0300d5;

  public static final int checkedButton = 0x7f0300d6;

  public static final int checkedChip = 0x7f0300d7;

  public static final int checkedIcon = 0x7f0300d8;

  public static final int checkedIconEnabled = 0x7f0300d9;

  public static final int checkedIconGravity = 0x7f0300da;

  public static final int checkedIconMargin = 0x7f0300db;

  public static final int checkedIconSize = 0x7f0300dc;

  public static final int checkedIconTint = 0x7f0300dd;

  public static final int checkedIconVisible = 0x7f0300de;

  public static final int checkedState = 0x7f0300df;

  public static final int checkedTextViewStyle = 0x7f0300e0;

  public static final int chipBackgroundColor = 0x7f0300e1;

  public static final int chipCornerRadius = 0x7f0300e2;

  public static final int chipEndPadding = 0x7f0300e3;

  public static final int chipGroupStyle = 0x7f0300e4;

  public static final int chipIcon = 0x7f0300e5;

  public static final int chipIconEnabled = 0x7f0300e6;

  public static final int chipIconSize = 0x7f0300e7;

  public static final int chipIconTint = 0x7f0300e8;

  public static final int chipIconVisible = 0x7f0300e9;

  public static final int chipMinHeight = 0x7f0300ea;

  public static final int chipMinTouchTargetSize = 0x7f0300eb;

  public static final int chipSpacing = 0x7f0300ec;

  public static final int chipSpacingHorizontal = 0x7f0300ed;

  public static final int chipSpacingVertical = 0x7f0300ee;

  public static final int chipStandaloneStyle = 0x7f0300ef;

  public static final int chipStartPadding = 0x7f0300f0;

  public static final int chipStrokeColor = 0x7f0300f1;

  public static final int chipStrokeWidth = 0x7f0300f2;

  public static final int chipStyle = 0x7f0300f3;

  public static final int chipSurfaceColor = 0x7f0300f4;

  public static final int circleRadius = 0x7f0300f6;

  public static final int circularProgressIndicatorStyle = 0x7f0300f7;

  public static final int circularflow_angles = 0x7f0300f8;

  public static final int circularflow_defaultAngle = 0x7f0300f9;

  public static final int circularflow_defaultRadius = 0x7f0300fa;

  public static final int circularflow_radiusInDP = 0x7f0300fb;

  public static final int circularflow_viewCenter = 0x7f0300fc;

  public static final int clamp = 0x7f0300fd;

  public static final int clearsTag = 0x7f0300ff;

  public static final int clickAction = 0x7f030100;

  public static final int clockFaceBackgroundColor = 0x7f030101;

  public static final int clockHandColor = 0x7f030102;

  public static final int clockIcon = 0x7f030103;

  public static final int clockNumberTextColor = 0x7f030104;

  public static final int closeIcon = 0x7f030105;

  public static final int closeIconEnabled = 0x7f030106;

  public static final int closeIconEndPadding = 0x7f030107;

  public static final int closeIconSize = 0x7f030108;

  public static final int closeIconStartPadding = 0x7f030109;

  public static final int closeIconTint = 0x7f03010a;

  public static final int closeIconVisible = 0x7f03010b;

  public static final int closeItemLayout = 0x7f03010c;

  public static final int collapseContentDescription = 0x7f03010e;

  public static final int collapseIcon = 0x7f03010f;

  public static final int collapsedSize = 0x7f030110;

  public static final int collapsedTitleGravity = 0x7f030111;

  public static final int collapsedTitleTextAppearance = 0x7f030112;

  public static final int collapsedTitleTextColor = 0x7f030113;

  public static final int collapsingToolbarLayoutLargeSize = 0x7f030114;

  public static final int collapsingToolbarLayoutLargeStyle = 0x7f030115;

  public static final int collapsingToolbarLayoutMediumSize = 0x7f030116;

  public static final int collapsingToolbarLayoutMediumStyle = 0x7f030117;

  public static final int collapsingToolbarLayoutStyle = 0x7f030118;

  public static final int color = 0x7f030119;

  public static final int colorAccent = 0x7f03011a;

  public static final int colorBackgroundFloating = 0x7f03011b;

  public static final int colorButtonNormal = 0x7f03011c;

  public static final int colorContainer = 0x7f03011d;

  public static final int colorControlActivated = 0x7f03011e;

  public static final int colorControlHighlight = 0x7f03011f;

  public static final int colorControlNormal = 0x7f030120;

  public static final int colorError = 0x7f030121;

  public static final int colorErrorContainer = 0x7f030122;

  public static final int colorOnBackground = 0x7f030123;

  public static final int colorOnContainer = 0x7f030124;

  public static final int colorOnContainerUnchecked = 0x7f030125;

  public static final int colorOnError = 0x7f030126;

  public static final int colorOnErrorContainer = 0x7f030127;

  public static final int colorOnPrimary = 0x7f030128;

  public static final int colorOnPrimaryContainer = 0x7f030129;

  public static final int colorOnPrimaryFixed = 0x7f03012a;

  public static final int colorOnPrimaryFixedVariant = 0x7f03012b;

  public static final int colorOnPrimarySurface = 0x7f03012c;

  public static final int colorOnSecondary = 0x7f03012d;

  public static final int colorOnSecondaryContainer = 0x7f03012e;

  public static final int colorOnSecondaryFixed = 0x7f03012f;

  public static final int colorOnSecondaryFixedVariant = 0x7f030130;

  public static final int colorOnSurface = 0x7f030131;

  public static final int colorOnSurfaceInverse = 0x7f030132;

  public static final int colorOnSurfaceVariant = 0x7f030133;

  public static final int colorOnTertiary = 0x7f030134;

  public static final int colorOnTertiaryContainer = 0x7f030135;

  public static final int colorOnTertiaryFixed = 0x7f030136;

  public static final int colorOnTertiaryFixedVariant = 0x7f030137;

  public static final int colorOutline = 0x7f030138;

  public static final int colorOutlineVariant = 0x7f030139;

  public static final int colorPrimary = 0x7f03013a;

  public static final int colorPrimaryContainer = 0x7f03013b;

  public static final int colorPrimaryDark = 0x7f03013c;

  public static final int colorPrimaryFixed = 0x7f03013d;

  public static final int colorPrimaryFixedDim = 0x7f03013e;

  public static final int colorPrimaryInverse = 0x7f03013f;

  public static final int colorPrimarySurface = 0x7f030140;

  public static final int colorPrimaryVariant = 0x7f030141;

  public static final int colorSecondary = 0x7f030143;

  public static final int colorSecondaryContainer = 0x7f030144;

  public static final int colorSecondaryFixed = 0x7f030145;

  public static final int colorSecondaryFixedDim = 0x7f030146;

  public static final int colorSecondaryVariant = 0x7f030147;

  public static final int colorSurface = 0x7f030148;

  public static final int colorSurfaceBright = 0x7f030149;

  public static final int colorSurfaceContainer = 0x7f03014a;

  public static final int colorSurfaceContainerHigh = 0x7f03014b;

  public static final int colorSurfaceContainerHighest = 0x7f03014c;

  public static final int colorSurfaceContainerLow = 0x7f03014d;

  public static final int colorSurfaceContainerLowest = 0x7f03014e;

  public static final int colorSurfaceDim = 0x7f03014f;

  public static final int colorSurfaceInverse = 0x7f030150;

  public static final int colorSurfaceVariant = 0x7f030151;

  public static final int colorSwitchThumbNormal = 0x7f030152;

  public static final int colorTertiary = 0x7f030153;

  public static final int colorTertiaryContainer = 0x7f030154;

  public static final int colorTertiaryFixed = 0x7f030155;

  public static final int colorTertiaryFixedDim = 0x7f030156;

  public static final int commitIcon = 0x7f030165;

  public static final int compatShadowEnabled = 0x7f030166;

  public static final int confirm_button_text = 0x7f030167;

  public static final int constraintRotate = 0x7f030168;

  public static final int constraintSet = 0x7f030169;

  public static final int constraintSetEnd = 0x7f03016a;

  public static final int constraintSetStart = 0x7f03016b;

  public static final int constraint_referenced_ids = 0x7f03016c;

  public static final int constraint_referenced_tags = 0x7f03016d;

  public static final int constraints = 0x7f03016e;

  public static final int content = 0x7f03016f;

  public static final int contentDescription = 0x7f030170;

  public static final int contentInsetEnd = 0x7f030171;

  public static final int contentInsetEndWithActions = 0x7f030172;

  public static final int contentInsetLeft = 0x7f030173;

  public static final int contentInsetRight = 0x7f030174;

  public static final int contentInsetStart = 0x7f030175;

  public static final int contentInsetStartWithNavigation = 0x7f030176;

  public static final int contentPadding = 0x7f030177;

  public static final int contentPaddingBottom = 0x7f030178;

  public static final int contentPaddingEnd = 0x7f030179;

  public static final int contentPaddingLeft = 0x7f03017a;

  public static final int contentPaddingRight = 0x7f03017b;

  public static final int contentPaddingStart = 0x7f03017c;

  public static final int contentPaddingTop = 0x7f03017d;

  public static final int contentScrim = 0x7f03017e;

  public static final int contrast = 0x7f030180;

  public static final int controlBackground = 0x7f030181;

  public static final int coordinatorLayoutStyle = 0x7f030182;

  public static final int coplanarSiblingViewId = 0x7f030183;

  public static final int cornerFamily = 0x7f030186;

  public static final int cornerFamilyBottomLeft = 0x7f030187;

  public static final int cornerFamilyBottomRight = 0x7f030188;

  public static final int cornerFamilyTopLeft = 0x7f030189;

  public static final int cornerFamilyTopRight = 0x7f03018a;

  public static final int cornerRadius = 0x7f03018b;

  public static final int cornerSize = 0x7f03018c;

  public static final int cornerSizeBottomLeft = 0x7f03018d;

  public static final int cornerSizeBottomRight = 0x7f03018e;

  public static final int cornerSizeTopLeft = 0x7f03018f;

  public static final int cornerSizeTopRight = 0x7f030190;

  public static final int counterEnabled = 0x7f030192;

  public static final int counterMaxLength = 0x7f030193;

  public static final int counterOverflowTextAppearance = 0x7f030194;

  public static final int counterOverflowTextColor = 0x7f030195;

  public static final int counterTextAppearance = 0x7f030196;

  public static final int counterTextColor = 0x7f030197;

  public static final int crossfade = 0x7f030198;

  public static final int currentState = 0x7f030199;

  public static final int cursorColor = 0x7f03019a;

  public static final int cursorErrorColor = 0x7f03019b;

  public static final int curveFit = 0x7f03019c;

  public static final int customBoolean = 0x7f03019d;

  public static final int customColorDrawableValue = 0x7f03019e;

  public static final int customColorValue = 0x7f03019f;

  public static final int customDimension = 0x7f0301a0;

  public static final int customFloatValue = 0x7f0301a1;

  public static final int customIntegerValue = 0x7f0301a3;

  public static final int customNavigationLayout = 0x7f0301a4;

  public static final int customPixelDimension = 0x7f0301a5;

  public static final int customReference = 0x7f0301a6;

  public static final int customStringValue = 0x7f0301a7;

  public static final int dayInvalidStyle = 0x7f0301ab;

  public static final int daySelectedStyle = 0x7f0301ac;

  public static final int dayStyle = 0x7f0301ad;

  public static final int dayTodayStyle = 0x7f0301ae;

  public static final int defaultDuration = 0x7f0301af;

  public static final int defaultMarginsEnabled = 0x7f0301b0;

  public static final int defaultQueryHint = 0x7f0301b2;

  public static final int defaultScrollFlagsEnabled = 0x7f0301b3;

  public static final int defaultState = 0x7f0301b4;

  public static final int deltaPolarAngle = 0x7f0301b5;

  public static final int deltaPolarRadius = 0x7f0301b6;

  public static final int deriveConstraintsFrom = 0x7f0301b7;

  public static final int description = 0x7f0301b8;

  public static final int descriptionColor = 0x7f0301b9;

  public static final int dialogCornerRadius = 0x7f0301bb;

  public static final int dialogPreferredPadding = 0x7f0301bc;

  public static final int dialogTheme = 0x7f0301bd;

  public static final int direction = 0x7f0301bf;

  public static final int displayOptions = 0x7f0301c0;

  public static final int divider = 0x7f0301c1;

  public static final int dividerColor = 0x7f0301c2;

  public static final int dividerHorizontal = 0x7f0301c3;

  public static final int dividerInsetEnd = 0x7f0301c4;

  public static final int dividerInsetStart = 0x7f0301c5;

  public static final int dividerPadding = 0x7f0301c6;

  public static final int dividerThickness = 0x7f0301c7;

  public static final int dividerVertical = 0x7f0301c8;

  public static final int dragDirection = 0x7f0301c9;

  public static final int dragScale = 0x7f0301ca;

  public static final int dragThreshold = 0x7f0301cb;

  public static final int drawPath = 0x7f0301cc;

  public static final int drawable = 0x7f0301cd;

  public static final int drawableBottomCompat = 0x7f0301ce;

  public static final int drawableEndCompat = 0x7f0301cf;

  public static final int drawableLeftCompat = 0x7f0301d0;

  public static final int drawableOff = 0x7f0301d1;

  public static final int drawableRightCompat = 0x7f0301d2;

  public static final int drawableSize = 0x7f0301d3;

  public static final int drawableStartCompat = 0x7f0301d4;

  public static final int drawableTint = 0x7f0301d5;

  public static final int drawableTintMode = 0x7f0301d6;

  public static final int drawableTopCompat = 0x7f0301d7;

  public static final int drawerArrowStyle = 0x7f0301d8;

  public static final int drawerLayoutCornerSize = 0x7f0301d9;

  public static final int drawerLayoutStyle = 0x7f0301da;

  public static final int dropDownBackgroundTint = 0x7f0301db;

  public static final int dropDownListViewStyle = 0x7f0301dc;

  public static final int dropdownListPreferredItemHeight = 0x7f0301dd;

  public static final int duration = 0x7f0301de;

  public static final int dynamicColorThemeOverlay = 0x7f0301df;

  public static final int editTextBackground = 0x7f0301e2;

  public static final int editTextColor = 0x7f0301e3;

  public static final int editTextStyle = 0x7f0301e4;

  public static final int elements_order = 0x7f0301e6;

  public static final int elevation = 0x7f0301e7;

  public static final int elevationOverlayAccentColor = 0x7f0301e8;

  public static final int elevationOverlayColor = 0x7f0301e9;

  public static final int elevationOverlayEnabled = 0x7f0301ea;

  public static final int emojiCompatEnabled = 0x7f0301eb;

  public static final int emptyStarDrawable = 0x7f0301ec;

  public static final int enableEdgeToEdge = 0x7f0301ed;

  public static final int endIconCheckable = 0x7f0301ee;

  public static final int endIconContentDescription = 0x7f0301ef;

  public static final int endIconDrawable = 0x7f0301f0;

  public static final int endIconMinSize = 0x7f0301f1;

  public static final int endIconMode = 0x7f0301f2;

  public static final int endIconScaleType = 0x7f0301f3;

  public static final int endIconTint = 0x7f0301f4;

  public static final int endIconTintMode = 0x7f0301f5;

  public static final int end_item_divider = 0x7f0301f6;

  public static final int enforceMaterialTheme = 0x7f0301f7;

  public static final int enforceTextAppearance = 0x7f0301f8;

  public static final int ensureMinTouchTargetSize = 0x7f0301f9;

  public static final int errorAccessibilityLabel = 0x7f0301fb;

  public static final int errorAccessibilityLiveRegion = 0x7f0301fc;

  public static final int errorContentDescription = 0x7f0301fd;

  public static final int errorEnabled = 0x7f0301fe;

  public static final int errorIconDrawable = 0x7f0301ff;

  public static final int errorIconTint = 0x7f030200;

  public static final int errorIconTintMode = 0x7f030201;

  public static final int errorShown = 0x7f030202;

  public static final int errorTextAppearance = 0x7f030203;

  public static final int errorTextColor = 0x7f030204;

  public static final int expandActivityOverflowButtonDrawable = 0x7f030206;

  public static final int expanded = 0x7f030207;

  public static final int expandedHintEnabled = 0x7f030208;

  public static final int expandedTitleGravity = 0x7f030209;

  public static final int expandedTitleMargin = 0x7f03020a;

  public static final int expandedTitleMarginBottom = 0x7f03020b;

  public static final int expandedTitleMarginEnd = 0x7f03020c;

  public static final int expandedTitleMarginStart = 0x7f03020d;

  public static final int expandedTitleMarginTop = 0x7f03020e;

  public static final int expandedTitleTextAppearance = 0x7f03020f;

  public static final int expandedTitleTextColor = 0x7f030210;

  public static final int extendMotionSpec = 0x7f030211;

  public static final int extendStrategy = 0x7f030212;

  public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f030213;

  public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f030214;

  public static final int extendedFloatingActionButtonStyle = 0x7f030215;

  public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f030216;

  public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f030217;

  public static final int extraMultilineHeightEnabled = 0x7f030219;

  public static final int fabAlignmentMode = 0x7f03021a;

  public static final int fabAlignmentModeEndMargin = 0x7f03021b;

  public static final int fabAnchorMode = 0x7f03021c;

  public static final int fabAnimationMode = 0x7f03021d;

  public static final int fabCradleMargin = 0x7f03021e;

  public static final int fabCradleRoundedCornerRadius = 0x7f03021f;

  public static final int fabCradleVerticalOffset = 0x7f030220;

  public static final int fabCustomSize = 0x7f030221;

  public static final int fabSize = 0x7f030222;

  public static final int fastScrollEnabled = 0x7f030223;

  public static final int fastScrollHorizontalThumbDrawable = 0x7f030224;

  public static final int fastScrollHorizontalTrackDrawable = 0x7f030225;

  public static final int fastScrollVerticalThumbDrawable = 0x7f030226;

  public static final int fastScrollVerticalTrackDrawable = 0x7f030227;

  public static final int filledStarDrawable = 0x7f030229;

  public static final int final_screen_button_text = 0x7f03022a;

  public static final int final_screen_description = 0x7f03022b;

  public static final int final_screen_image = 0x7f03022c;

  public static final int final_screen_title = 0x7f03022d;

  public static final int firstBaselineToTopHeight = 0x7f030230;

  public static final int floatingActionButtonLargePrimaryStyle = 0x7f030231;

  public static final int floatingActionButtonLargeSecondaryStyle = 0x7f030232;

  public static final int floatingActionButtonLargeStyle = 0x7f030233;

  public static final int floatingActionButtonLargeSurfaceStyle = 0x7f030234;

  public static final int floatingActionButtonLargeTertiaryStyle = 0x7f030235;

  public static final int floatingActionButtonPrimaryStyle = 0x7f030236;

  public static final int floatingActionButtonSecondaryStyle = 0x7f030237;

  public static final int floatingActionButtonSmallPrimaryStyle = 0x7f030238;

  public static final int floatingActionButtonSmallSecondaryStyle = 0x7f030239;

  public static final int floatingActionButtonSmallStyle = 0x7f03023a;

  public static final int floatingActionButtonSmallSurfaceStyle = 0x7f03023b;

  public static final int floatingActionButtonSmallTertiaryStyle = 0x7f03023c;

  public static final int floatingActionButtonStyle = 0x7f03023d;

  public static final int floatingActionButtonSurfaceStyle = 0x7f03023e;

  public static final int floatingActionButtonTertiaryStyle = 0x7f03023f;

  public static final int flow_firstHorizontalBias = 0x7f030240;

  public static final int flow_firstHorizontalStyle = 0x7f030241;

  public static final int flow_firstVerticalBias = 0x7f030242;

  public static final int flow_firstVerticalStyle = 0x7f030243;

  public static final int flow_horizontalAlign = 0x7f030244;

  public static final int flow_horizontalBias = 0x7f030245;

  public static final int flow_horizontalGap = 0x7f030246;

  public static final int flow_horizontalStyle = 0x7f030247;

  public static final int flow_lastHorizontalBias = 0x7f030248;

  public static final int flow_lastHorizontalStyle = 0x7f030249;

  public static final int flow_lastVerticalBias = 0x7f03024a;

  public static final int flow_lastVerticalStyle = 0x7f03024b;

  public static final int flow_maxElementsWrap = 0x7f03024c;

  public static final int flow_padding = 0x7f03024d;

  public static final int flow_verticalAlign = 0x7f03024e;

  public static final int flow_verticalBias = 0x7f03024f;

  public static final int flow_verticalGap = 0x7f030250;

  public static final int flow_verticalStyle = 0x7f030251;

  public static final int flow_wrapMode = 0x7f030252;

  public static final int font = 0x7f030253;

  public static final int fontFamily = 0x7f030254;

  public static final int fontProviderAuthority = 0x7f030255;

  public static final int fontProviderCerts = 0x7f030256;

  public static final int fontProviderFallbackQuery = 0x7f030257;

  public static final int fontProviderFetchStrategy = 0x7f030258;

  public static final int fontProviderFetchTimeout = 0x7f030259;

  public static final int fontProviderPackage = 0x7f03025a;

  public static final int fontProviderQuery = 0x7f03025b;

  public static final int fontProviderSystemFontFamily = 0x7f03025c;

  public static final int fontStyle = 0x7f03025d;

  public static final int fontVariationSettings = 0x7f03025e;

  public static final int fontWeight = 0x7f03025f;

  public static final int forceApplySystemWindowInsetTop = 0x7f030260;

  public static final int forceDefaultNavigationOnClickListener = 0x7f030261;

  public static final int foregroundInsidePadding = 0x7f030262;

  public static final int framePosition = 0x7f030263;

  public static final int gapBetweenBars = 0x7f030264;

  public static final int gdpr_additional_text = 0x7f030265;

  public static final int gestureInsetBottomIgnored = 0x7f030266;

  public static final int goIcon = 0x7f030267;

  public static final int gravity = 0x7f03026b;

  public static final int guidelineUseRtl = 0x7f03026c;

  public static final int haloColor = 0x7f03026d;

  public static final int haloRadius = 0x7f03026e;

  public static final int headerDescription = 0x7f030270;

  public static final int headerLayout = 0x7f030271;

  public static final int headerTitle = 0x7f030272;

  public static final int height = 0x7f030273;

  public static final int helperText = 0x7f030274;

  public static final int helperTextColor = 0x7f030275;

  public static final int helperTextEnabled = 0x7f030276;

  public static final int helperTextTextAppearance = 0x7f030277;

  public static final int helperTextTextColor = 0x7f030278;

  public static final int hideAnimationBehavior = 0x7f030279;

  public static final int hideMotionSpec = 0x7f03027a;

  public static final int hideNavigationIcon = 0x7f03027b;

  public static final int hideOnContentScroll = 0x7f03027c;

  public static final int hideOnScroll = 0x7f03027d;

  public static final int hintAnimationEnabled = 0x7f03027e;

  public static final int hintEnabled = 0x7f03027f;

  public static final int hintErrorTextAppearance = 0x7f030280;

  public static final int hintTextAppearance = 0x7f030281;

  public static final int hintTextColor = 0x7f030282;

  public static final int homeAsUpIndicator = 0x7f030283;

  public static final int homeLayout = 0x7f030284;

  public static final int horizontalOffset = 0x7f030285;

  public static final int horizontalOffsetWithText = 0x7f030286;

  public static final int hoveredFocusedTranslationZ = 0x7f030287;

  public static final int icon = 0x7f030288;

  public static final int iconEndPadding = 0x7f03028a;

  public static final int iconGravity = 0x7f03028b;

  public static final int iconPadding = 0x7f03028c;

  public static final int iconResource = 0x7f03028d;

  public static final int iconSize = 0x7f03028e;

  public static final int iconStartPadding = 0x7f03028f;

  public static final int iconTint = 0x7f030290;

  public static final int iconTintMode = 0x7f030291;

  public static final int iconifiedByDefault = 0x7f030292;

  public static final int ifTagNotSet = 0x7f030294;

  public static final int ifTagSet = 0x7f030295;

  public static final int imageButtonStyle = 0x7f030298;

  public static final int imagePanX = 0x7f030299;

  public static final int imagePanY = 0x7f03029a;

  public static final int imageRotate = 0x7f03029b;

  public static final int imageZoom = 0x7f03029c;

  public static final int indeterminateAnimationType = 0x7f03029d;

  public static final int indeterminateProgressStyle = 0x7f03029e;

  public static final int indicatorColor = 0x7f03029f;

  public static final int indicatorDirectionCircular = 0x7f0302a0;

  public static final int indicatorDirectionLinear = 0x7f0302a1;

  public static final int indicatorInset = 0x7f0302a2;

  public static final int indicatorSize = 0x7f0302a3;

  public static final int indicatorTrackGapSize = 0x7f0302a4;

  public static final int initialActivityCount = 0x7f0302a5;

  public static final int insetForeground = 0x7f0302a7;

  public static final int isLightTheme = 0x7f0302aa;

  public static final int isMaterial3DynamicColorApplied = 0x7f0302ab;

  public static final int isMaterial3Theme = 0x7f0302ac;

  public static final int isMaterialTheme = 0x7f0302ad;

  public static final int itemActiveIndicatorStyle = 0x7f0302ae;

  public static final int itemBackground = 0x7f0302af;

  public static final int itemFillColor = 0x7f0302b0;

  public static final int itemHorizontalPadding = 0x7f0302b1;

  public static final int itemHorizontalTranslationEnabled = 0x7f0302b2;

  public static final int itemIconPadding = 0x7f0302b3;

  public static final int itemIconSize = 0x7f0302b4;

  public static final int itemIconTint = 0x7f0302b5;

  public static final int itemMaxLines = 0x7f0302b6;

  public static final int itemMinHeight = 0x7f0302b7;

  public static final int itemPadding = 0x7f0302b8;

  public static final int itemPaddingBottom = 0x7f0302b9;

  public static final int itemPaddingTop = 0x7f0302ba;

  public static final int itemRippleColor = 0x7f0302bb;

  public static final int itemShapeAppearance = 0x7f0302bc;

  public static final int itemShapeAppearanceOverlay = 0x7f0302bd;

  public static final int itemShapeFillColor = 0x7f0302be;

  public static final int itemShapeInsetBottom = 0x7f0302bf;

  public static final int itemShapeInsetEnd = 0x7f0302c0;

  public static final int itemShapeInsetStart = 0x7f0302c1;

  public static final int itemShapeInsetTop = 0x7f0302c2;

  public static final int itemSpacing = 0x7f0302c3;

  public static final int itemStrokeColor = 0x7f0302c4;

  public static final int itemStrokeWidth = 0x7f0302c5;

  public static final int itemTextAppearance = 0x7f0302c6;

  public static final int itemTextAppearanceActive = 0x7f0302c7;

  public static final int itemTextAppearanceActiveBoldEnabled = 0x7f0302c8;

  public static final int itemTextAppearanceInactive = 0x7f0302c9;

  public static final int itemTextColor = 0x7f0302ca;

  public static final int itemVerticalPadding = 0x7f0302cb;

  public static final int keyPositionType = 0x7f0302cc;

  public static final int keyboardIcon = 0x7f0302cd;

  public static final int keylines = 0x7f0302ce;

  /**
   * lStar (0x7f0302d2) comes before labelBehavior (0x7f0302d3) because the second character 'S'
   * (0x53) sorts below 'a' (0x61).
   */
  public static final int lStar = 0x7f0302d2;

  public static final int labelBehavior = 0x7f0302d3;

  public static final int labelStyle = 0x7f0302d4;

  public static final int labelVisibilityMode = 0x7f0302d5;

  public static final int largeFontVerticalOffsetAdjustment = 0x7f0302d6;

  public static final int lastBaselineToBottomHeight = 0x7f0302d7;

  public static final int lastItemDecorated = 0x7f0302d8;

  public static final int layout = 0x7f0302da;

  public static final int layoutDescription = 0x7f0302db;

  public static final int layoutDuringTransition = 0x7f0302dc;

  public static final int layoutManager = 0x7f0302dd;

  public static final int layout_about_application_name = 0x7f0302de;

  public static final int layout_about_application_version = 0x7f0302df;

  public static final int layout_about_content = 0x7f0302e0;

  public static final int layout_about_content_src = 0x7f0302e1;

  public static final int layout_about_copyright = 0x7f0302e2;

  public static final int layout_about_data_provision = 0x7f0302e3;

  public static final int layout_about_list_src = 0x7f0302e4;

  public static final int layout_about_logo = 0x7f0302e5;

  public static final int layout_about_menu_list = 0x7f0302e6;

  public static final int layout_about_social_list = 0x7f0302e7;

  public static final int layout_anchor = 0x7f0302e8;

  public static final int layout_anchorGravity = 0x7f0302e9;

  public static final int layout_behavior = 0x7f0302ea;

  public static final int layout_collapseMode = 0x7f0302eb;

  public static final int layout_collapseParallaxMultiplier = 0x7f0302ec;

  public static final int layout_constrainedHeight = 0x7f0302ed;

  public static final int layout_constrainedWidth = 0x7f0302ee;

  public static final int layout_constraintBaseline_creator = 0x7f0302ef;

  public static final int layout_constraintBaseline_toBaselineOf = 0x7f0302f0;

  public static final int layout_constraintBaseline_toBottomOf = 0x7f0302f1;

  public static final int layout_constraintBaseline_toTopOf = 0x7f0302f2;

  public static final int layout_constraintBottom_creator = 0x7f0302f3;

  public static final int layout_constraintBottom_toBottomOf = 0x7f0302f4;

  public static final int layout_constraintBottom_toTopOf = 0x7f0302f5;

  public static final int layout_constraintCircle = 0x7f0302f6;

  public static final int layout_constraintCircleAngle = 0x7f0302f7;

  public static final int layout_constraintCircleRadius = 0x7f0302f8;

  public static final int layout_constraintDimensionRatio = 0x7f0302f9;

  public static final int layout_constraintEnd_toEndOf = 0x7f0302fa;

  public static final int layout_constraintEnd_toStartOf = 0x7f0302fb;

  public static final int layout_constraintGuide_begin = 0x7f0302fc;

  public static final int layout_constraintGuide_end = 0x7f0302fd;

  public static final int layout_constraintGuide_percent = 0x7f0302fe;

  public static final int layout_constraintHeight = 0x7f0302ff;

  public static final int layout_constraintHeight_default = 0x7f030300;

  public static final int layout_constraintHeight_max = 0x7f030301;

  public static final int layout_constraintHeight_min = 0x7f030302;

  public static final int layout_constraintHeight_percent = 0x7f030303;

  public static final int layout_constraintHorizontal_bias = 0x7f030304;

  public static final int layout_constraintHorizontal_chainStyle = 0x7f030305;

  public static final int layout_constraintHorizontal_weight = 0x7f030306;

  public static final int layout_constraintLeft_creator = 0x7f030307;

  public static final int layout_constraintLeft_toLeftOf = 0x7f030308;

  public static final int layout_constraintLeft_toRightOf = 0x7f030309;

  public static final int layout_constraintRight_creator = 0x7f03030a;

  public static final int layout_constraintRight_toLeftOf = 0x7f03030b;

  public static final int layout_constraintRight_toRightOf = 0x7f03030c;

  public static final int layout_constraintStart_toEndOf = 0x7f03030d;

  public static final int layout_constraintStart_toStartOf = 0x7f03030e;

  public static final int layout_constraintTag = 0x7f03030f;

  public static final int layout_constraintTop_creator = 0x7f030310;

  public static final int layout_constraintTop_toBottomOf = 0x7f030311;

  public static final int layout_constraintTop_toTopOf = 0x7f030312;

  public static final int layout_constraintVertical_bias = 0x7f030313;

  public static final int layout_constraintVertical_chainStyle = 0x7f030314;

  public static final int layout_constraintVertical_weight = 0x7f030315;

  public static final int layout_constraintWidth = 0x7f030316;

  public static final int layout_constraintWidth_default = 0x7f030317;

  public static final int layout_constraintWidth_max = 0x7f030318;

  public static final int layout_constraintWidth_min = 0x7f030319;

  public static final int layout_constraintWidth_percent = 0x7f03031a;

  public static final int layout_content_background_color = 0x7f03031b;

  public static final int layout_dodgeInsetEdges = 0x7f03031c;

  public static final int layout_editor_absoluteX = 0x7f03031d;

  public static final int layout_editor_absoluteY = 0x7f03031e;

  public static final int layout_gdpr_agreement_content_src = 0x7f03031f;

  public static final int layout_gdpr_bottom_text = 0x7f030320;

  public static final int layout_gdpr_button_text = 0x7f030321;

  public static final int layout_gdpr_image_src = 0x7f030322;

  public static final int layout_gdpr_label_text = 0x7f030323;

  public static final int layout_gdpr_non_gdpr = 0x7f030324;

  public static final int layout_gdpr_non_gdpr_text = 0x7f030325;

  public static final int layout_gdpr_non_gdpr_text_items = 0x7f030326;

  public static final int layout_gdpr_required = 0x7f030327;

  public static final int layout_gdpr_subtitle_text = 0x7f030328;

  public static final int layout_gdpr_title_text = 0x7f030329;

  public static final int layout_gdpr_type = 0x7f03032a;

  public static final int layout_goneMarginBaseline = 0x7f03032b;

  public static final int layout_goneMarginBottom = 0x7f03032c;

  public static final int layout_goneMarginEnd = 0x7f03032d;

  public static final int layout_goneMarginLeft = 0x7f03032e;

  public static final int layout_goneMarginRight = 0x7f03032f;

  public static final int layout_goneMarginStart = 0x7f030330;

  public static final int layout_goneMarginTop = 0x7f030331;

  public static final int layout_insetEdge = 0x7f030332;

  public static final int layout_keyline = 0x7f030333;

  public static final int layout_marginBaseline = 0x7f030334;

  public static final int layout_optimizationLevel = 0x7f030335;

  public static final int layout_scrollEffect = 0x7f030336;

  public static final int layout_scrollFlags = 0x7f030337;

  public static final int layout_scrollInterpolator = 0x7f030338;

  public static final int layout_title = 0x7f030339;

  public static final int layout_turned_off_button_text = 0x7f03033a;

  public static final int layout_turned_on_button_text = 0x7f03033b;

  public static final int layout_wizard_default_ButtonText = 0x7f03033c;

  public static final int layout_wizard_default_ContentBackground = 0x7f03033d;

  public static final int layout_wizard_default_Image = 0x7f03033e;

  public static final int layout_wizard_default_SecondaryButtonText = 0x7f03033f;

  public static final int layout_wizard_default_SecondaryButtonVisible = 0x7f030340;

  public static final int layout_wizard_default_Subtitle = 0x7f030341;

  public static final int layout_wizard_default_Title = 0x7f030342;

  public static final int layout_wizard_default_ToolbarVisible = 0x7f030343;

  public static final int layout_wrapBehaviorInParent = 0x7f030344;

  public static final int left_swipe_enabled = 0x7f030347;

  public static final int liftOnScroll = 0x7f030348;

  public static final int liftOnScrollColor = 0x7f030349;

  public static final int liftOnScrollTargetViewId = 0x7f03034a;

  public static final int limitBoundsTo = 0x7f03034b;

  public static final int lineHeight = 0x7f03034c;

  public static final int lineSpacing = 0x7f03034d;

  public static final int linearProgressIndicatorStyle = 0x7f03034e;

  public static final int listChoiceBackgroundIndicator = 0x7f03034f;

  public static final int listChoiceIndicatorMultipleAnimated = 0x7f030350;

  public static final int listChoiceIndicatorSingleAnimated = 0x7f030351;

  public static final int listDividerAlertDialog = 0x7f030352;

  public static final int listIconHeight = 0x7f030353;

  public static final int listIconWidth = 0x7f030354;

  public static final int listItemLayout = 0x7f030355;

  public static final int listLayout = 0x7f030356;

  public static final int listMenuViewStyle = 0x7f030357;

  public static final int listPopupWindowStyle = 0x7f030358;

  public static final int listPreferredItemHeight = 0x7f030359;

  public static final int listPreferredItemHeightLarge = 0x7f03035a;

  public static final int listPreferredItemHeightSmall = 0x7f03035b;

  public static final int listPreferredItemPaddingEnd = 0x7f03035c;

  public static final int listPreferredItemPaddingLeft = 0x7f03035d;

  public static final int listPreferredItemPaddingRight = 0x7f03035e;

  public static final int listPreferredItemPaddingStart = 0x7f03035f;

  public static final int loadingBackgroundColor = 0x7f030360;

  public static final int loadingProgressBarColor = 0x7f030361;

  public static final int loadingStrokeColor = 0x7f030362;

  public static final int logo = 0x7f030363;

  public static final int logoAdjustViewBounds = 0x7f030364;

  public static final int logoDescription = 0x7f030365;

  public static final int logoScaleType = 0x7f030366;

  /**
   * mainText (0x7f030380) and main_text (0x7f030381) are separate attributes with separate IDs.
   * Code that uses one of them does not pick up a value set through the other. 'T' (0x54) sorts
   * below '_' (0x5f), which puts mainText first.
   */
  public static final int mainText = 0x7f030380;

  public static final int main_text = 0x7f030381;

  public static final int marginHorizontal = 0x7f030382;

  public static final int marginLeftSystemWindowInsets = 0x7f030383;

  public static final int marginRightSystemWindowInsets = 0x7f030384;

  public static final int marginTopSystemWindowInsets = 0x7f030385;

  public static final int materialAlertDialogBodyTextStyle = 0x7f030387;

  public static final int materialAlertDialogButtonSpacerVisibility = 0x7f030388;

  public static final int materialAlertDialogTheme = 0x7f030389;

  public static final int materialAlertDialogTitleIconStyle = 0x7f03038a;

  public static final int materialAlertDialogTitlePanelStyle = 0x7f03038b;

  public static final int materialAlertDialogTitleTextStyle = 0x7f03038c;

  public static final int materialButtonOutlinedStyle = 0x7f03038d;

  public static final int materialButtonStyle = 0x7f03038e;

  public static final int materialButtonToggleGroupStyle = 0x7f03038f;

  public static final int materialCalendarDay = 0x7f030390;

  public static final int materialCalendarDayOfWeekLabel = 0x7f030391;

  public static final int materialCalendarFullscreenTheme = 0x7f030392;

  public static final int materialCalendarHeaderCancelButton = 0x7f030393;

  public static final int materialCalendarHeaderConfirmButton = 0x7f030394;

  public static final int materialCalendarHeaderDivider = 0x7f030395;

  public static final int materialCalendarHeaderLayout = 0x7f030396;

  public static final int materialCalendarHeaderSelection = 0x7f030397;

  public static final int materialCalendarHeaderTitle = 0x7f030398;

  public static final int materialCalendarHeaderToggleButton = 0x7f030399;

  public static final int materialCalendarMonth = 0x7f03039a;

  public static final int materialCalendarMonthNavigationButton = 0x7f03039b;

  public static final int materialCalendarStyle = 0x7f03039c;

  public static final int materialCalendarTheme = 0x7f03039d;

  public static final int materialCalendarYearNavigationButton = 0x7f03039e;

  public static final int materialCardViewElevatedStyle = 0x7f03039f;

  public static final int materialCardViewFilledStyle = 0x7f0303a0;

  public static final int materialCardViewOutlinedStyle = 0x7f0303a1;

  public static final int materialCardViewStyle = 0x7f0303a2;

  public static final int materialCircleRadius = 0x7f0303a3;

  public static final int materialClockStyle = 0x7f0303a4;

  public static final int materialDisplayDividerStyle = 0x7f0303a5;

  public static final int materialDividerHeavyStyle = 0x7f0303a6;

  public static final int materialDividerStyle = 0x7f0303a7;

  public static final int materialIconButtonFilledStyle = 0x7f0303a8;

  public static final int materialIconButtonFilledTonalStyle = 0x7f0303a9;

  public static final int materialIconButtonOutlinedStyle = 0x7f0303aa;

  public static final int materialIconButtonStyle = 0x7f0303ab;

  public static final int materialSearchBarStyle = 0x7f0303ac;

  public static final int materialSearchViewPrefixStyle = 0x7f0303ad;

  public static final int materialSearchViewStyle = 0x7f0303ae;

  public static final int materialSearchViewToolbarHeight = 0x7f0303af;

  public static final int materialSearchViewToolbarStyle = 0x7f0303b0;

  public static final int materialSwitchStyle = 0x7f0303b1;

  public static final int materialThemeOverlay = 0x7f0303b2;

  public static final int materialTimePickerStyle = 0x7f0303b3;

  public static final int materialTimePickerTheme = 0x7f0303b4;

  public static final int materialTimePickerTitleStyle = 0x7f0303b5;

  public static final int maxAcceleration = 0x7f0303b6;

  public static final int maxActionInlineWidth = 0x7f0303b7;

  public static final int maxButtonHeight = 0x7f0303b8;

  public static final int maxCharacterCount = 0x7f0303b9;

  public static final int maxHeight = 0x7f0303ba;

  public static final int maxImageSize = 0x7f0303bb;

  public static final int maxLines = 0x7f0303bd;

  public static final int maxNumber = 0x7f0303be;

  public static final int maxVelocity = 0x7f0303bf;

  public static final int maxWidth = 0x7f0303c0;

  public static final int measureWithLargestChild = 0x7f0303c1;

  public static final int menu = 0x7f0303c2;

  public static final int menuAlignmentMode = 0x7f0303c3;

  public static final int menuGravity = 0x7f0303c4;

  public static final int message = 0x7f0303c5;

  public static final int methodName = 0x7f0303c6;

  public static final int minHeight = 0x7f0303c8;

  public static final int minHideDelay = 0x7f0303c9;

  public static final int minSeparation = 0x7f0303ca;

  public static final int minTouchTargetSize = 0x7f0303cb;

  public static final int minWidth = 0x7f0303cc;

  public static final int mock_diagonalsColor = 0x7f0303cd;

  public static final int mock_label = 0x7f0303ce;

  public static final int mock_labelBackgroundColor = 0x7f0303cf;

  public static final int mock_labelColor = 0x7f0303d0;

  public static final int mock_showDiagonals = 0x7f0303d1;

  public static final int mock_showLabel = 0x7f0303d2;

  public static final int motionDebug = 0x7f0303d4;

  public static final int motionDurationExtraLong1 = 0x7f0303d5;

  public static final int motionDurationExtraLong2 = 0x7f0303d6;

  public static final int motionDurationExtraLong3 = 0x7f0303d7;

  public static final int motionDurationExtraLong4 = 0x7f0303d8;

  public static final int motionDurationLong1 = 0x7f0303d9;

  public static final int motionDurationLong2 = 0x7f0303da;

  public static final int motionDurationLong3 = 0x7f0303db;

  public static final int motionDurationLong4 = 0x7f0303dc;

  public static final int motionDurationMedium1 = 0x7f0303dd;

  public static final int motionDurationMedium2 = 0x7f0303de;

  public static final int motionDurationMedium3 = 0x7f0303df;

  public static final int motionDurationMedium4 = 0x7f0303e0;

  public static final int motionDurationShort1 = 0x7f0303e1;

  public static final int motionDurationShort2 = 0x7f0303e2;

  public static final int motionDurationShort3 = 0x7f0303e3;

  public static final int motionDurationShort4 = 0x7f0303e4;

  public static final int motionEasingAccelerated = 0x7f0303e5;

  public static final int motionEasingDecelerated = 0x7f0303e6;

  public static final int motionEasingEmphasized = 0x7f0303e7;

  public static final int motionEasingEmphasizedAccelerateInterpolator = 0x7f0303e8;

  public static final int motionEasingEmphasizedDecelerateInterpolator = 0x7f0303e9;

  public static final int motionEasingEmphasizedInterpolator = 0x7f0303ea;

  public static final int motionEasingLinear = 0x7f0303eb;

  public static final int motionEasingLinearInterpolator = 0x7f0303ec;

  public static final int motionEasingStandard = 0x7f0303ed;

  public static final int motionEasingStandardAccelerateInterpolator = 0x7f0303ee;

  public static final int motionEasingStandardDecelerateInterpolator = 0x7f0303ef;

  public static final int motionEasingStandardInterpolator = 0x7f0303f0;

  public static final int motionEffect_alpha = 0x7f0303f1;

  public static final int motionEffect_end = 0x7f0303f2;

  public static final int motionEffect_move = 0x7f0303f3;

  public static final int motionEffect_start = 0x7f0303f4;

  public static final int motionEffect_strict = 0x7f0303f5;

  public static final int motionEffect_translationX = 0x7f0303f6;

  public static final int motionEffect_translationY = 0x7f0303f7;

  public static final int motionEffect_viewTransition = 0x7f0303f8;

  public static final int motionInterpolator = 0x7f0303f9;

  public static final int motionPath = 0x7f0303fa;

  public static final int motionPathRotate = 0x7f0303fb;

  public static final int motionProgress = 0x7f0303fc;

  public static final int motionStagger = 0x7f0303fd;

  public static final int motionTarget = 0x7f0303fe;

  public static final int motion_postLayoutCollision = 0x7f0303ff;

  public static final int motion_triggerOnCollision = 0x7f030400;

  public static final int moveWhenScrollAtTop = 0x7f030401;

  public static final int multiChoiceItemLayout = 0x7f030402;

  public static final int multiple = 0x7f030403;

  public static final int navigationContentDescription = 0x7f030405;

  public static final int navigationIcon = 0x7f030406;

  public static final int navigationIconTint = 0x7f030407;

  public static final int navigationMode = 0x7f030408;

  public static final int navigationRailStyle = 0x7f030409;

  public static final int navigationViewStyle = 0x7f03040a;

  public static final int nestedScrollFlags = 0x7f03040b;

  public static final int nestedScrollViewStyle = 0x7f03040c;

  public static final int nestedScrollable = 0x7f03040d;

  public static final int numStars = 0x7f03040f;

  public static final int number = 0x7f030410;

  public static final int numeratorBackgroundSrc = 0x7f030411;

  public static final int numeratorText = 0x7f030412;

  public static final int numeratorTextColor = 0x7f030413;

  public static final int numericModifiers = 0x7f030414;

  public static final int offsetAlignmentMode = 0x7f030415;

  public static final int oldSsoButtonStyle = 0x7f030416;

  public static final int onCross = 0x7f030417;

  public static final int onHide = 0x7f030418;

  public static final int onNegativeCross = 0x7f030419;

  public static final int onPositiveCross = 0x7f03041a;

  public static final int onShow = 0x7f03041b;

  public static final int onStateTransition = 0x7f03041c;

  public static final int onTouchUp = 0x7f03041d;

  public static final int overlapAnchor = 0x7f03041f;

  public static final int overlay = 0x7f030420;

  public static final int paddingBottomNoButtons = 0x7f030421;

  public static final int paddingBottomSystemWindowInsets = 0x7f030422;

  public static final int paddingEnd = 0x7f030423;

  public static final int paddingLeftSystemWindowInsets = 0x7f030424;

  public static final int paddingRightSystemWindowInsets = 0x7f030425;

  public static final int paddingStart = 0x7f030426;

  public static final int paddingStartSystemWindowInsets = 0x7f030427;

  public static final int paddingTopNoTitle = 0x7f030428;

  public static final int paddingTopSystemWindowInsets = 0x7f030429;

  public static final int panelBackground = 0x7f03042a;

  public static final int panelMenuListTheme = 0x7f03042b;

  public static final int panelMenuListWidth = 0x7f03042c;

  public static final int passwordToggleContentDescription = 0x7f03042d;

  public static final int passwordToggleDrawable = 0x7f03042e;

  public static final int passwordToggleEnabled = 0x7f03042f;

  public static final int passwordToggleTint = 0x7f030430;

  public static final int passwordToggleTintMode = 0x7f030431;

  public static final int pathMotionArc = 0x7f030432;

  public static final int path_percent = 0x7f030433;

  public static final int percentHeight = 0x7f030434;

  public static final int percentWidth = 0x7f030435;

  public static final int percentX = 0x7f030436;

  public static final int percentY = 0x7f030437;

  public static final int perpendicularPath_percent = 0x7f030438;

  public static final int pivotAnchor = 0x7f030439;

  public static final int placeholderText = 0x7f03043b;

  public static final int placeholderTextAppearance = 0x7f03043c;

  public static final int placeholderTextColor = 0x7f03043d;

  public static final int placeholder_emptyVisibility = 0x7f03043e;

  public static final int polarRelativeTo = 0x7f03043f;

  public static final int popupMenuBackground = 0x7f030445;

  public static final int popupMenuStyle = 0x7f030446;

  public static final int popupTheme = 0x7f030447;

  public static final int popupWindowStyle = 0x7f030448;

  public static final int prefixText = 0x7f03044a;

  public static final int prefixTextAppearance = 0x7f03044b;

  public static final int prefixTextColor = 0x7f03044c;

  public static final int preserveIconSpacing = 0x7f03044d;

  public static final int pressedTranslationZ = 0x7f03044e;

  public static final int primaryButtonText = 0x7f030450;

  public static final int progressBarPadding = 0x7f030451;

  public static final int progressBarStyle = 0x7f030452;

  public static final int quantizeMotionInterpolator = 0x7f030454;

  public static final int quantizeMotionPhase = 0x7f030455;

  public static final int quantizeMotionSteps = 0x7f030456;

  public static final int queryBackground = 0x7f030457;

  public static final int queryHint = 0x7f030458;

  public static final int queryPatterns = 0x7f030459;

  public static final int radioButtonStyle = 0x7f03045a;

  public static final int rangeFillColor = 0x7f03045b;

  public static final int ratingBarStyle = 0x7f03045c;

  public static final int ratingBarStyleIndicator = 0x7f03045d;

  public static final int ratingBarStyleSmall = 0x7f03045e;

  public static final int reactiveGuide_animateChange = 0x7f03045f;

  public static final int reactiveGuide_applyToAllConstraintSets = 0x7f030460;

  public static final int reactiveGuide_applyToConstraintSet = 0x7f030461;

  public static final int reactiveGuide_valueId = 0x7f030462;

  public static final int recyclerViewStyle = 0x7f030463;

  public static final int region_heightLessThan = 0x7f030464;

  public static final int region_heightMoreThan = 0x7f030465;

  public static final int region_widthLessThan = 0x7f030466;

  public static final int region_widthMoreThan = 0x7f030467;

  public static final int removeEmbeddedFabElevation = 0x7f030468;

  public static final int reverseLayout = 0x7f03046a;

  public static final int right_swipe_enabled = 0x7f03046b;

  public static final int rippleColor = 0x7f03046c;

  public static final int rotationCenterId = 0x7f03046d;

  public static final int round = 0x7f03046e;

  public static final int roundPercent = 0x7f03046f;

  public static final int saturation = 0x7f030471;

  public static final int scaleFromTextSize = 0x7f030476;

  public static final int scrimAnimationDuration = 0x7f03048b;

  public static final int scrimBackground = 0x7f03048c;

  public static final int scrimVisibleHeightTrigger = 0x7f03048d;

  public static final int searchHintIcon = 0x7f03048e;

  public static final int searchIcon = 0x7f03048f;

  public static final int searchPrefixText = 0x7f030490;

  public static final int searchViewStyle = 0x7f030491;

  public static final int secondaryButtonText = 0x7f030494;

  public static final int secondaryMainText = 0x7f030495;

  public static final int secondaryMainTextColor = 0x7f030496;

  public static final int seekBarStyle = 0x7f030498;

  public static final int selectableItemBackground = 0x7f030499;

  public static final int selectableItemBackgroundBorderless = 0x7f03049a;

  public static final int selectionRequired = 0x7f03049b;

  public static final int selectorSize = 0x7f03049c;

  public static final int setsTag = 0x7f03049d;

  public static final int shapeAppearance = 0x7f03049e;

  public static final int shapeAppearanceCornerExtraLarge = 0x7f03049f;

  public static final int shapeAppearanceCornerExtraSmall = 0x7f0304a0;

  public static final int shapeAppearanceCornerLarge = 0x7f0304a1;

  public static final int shapeAppearanceCornerMedium = 0x7f0304a2;

  public static final int shapeAppearanceCornerSmall = 0x7f0304a3;

  public static final int shapeAppearanceLargeComponent = 0x7f0304a4;

  public static final int shapeAppearanceMediumComponent = 0x7f0304a5;

  public static final int shapeAppearanceOverlay = 0x7f0304a6;

  public static final int shapeAppearanceSmallComponent = 0x7f0304a7;

  public static final int shapeCornerFamily = 0x7f0304a8;

  public static final int shortcutMatchRequired = 0x7f0304a9;

  public static final int shouldRemoveExpandedCorners = 0x7f0304aa;

  public static final int showAnimationBehavior = 0x7f0304ab;

  public static final int showAsAction = 0x7f0304ac;

  public static final int showDelay = 0x7f0304ad;

  public static final int showDividers = 0x7f0304ae;

  public static final int showMarker = 0x7f0304b0;

  public static final int showMotionSpec = 0x7f0304b1;

  public static final int showPaths = 0x7f0304b2;

  public static final int showText = 0x7f0304b3;

  public static final int showTitle = 0x7f0304b4;

  public static final int show_call_filter = 0x7f0304b6;

  public static final int show_dp_dp = 0x7f0304b7;

  public static final int show_functional = 0x7f0304b8;

  public static final int show_license_agreement = 0x7f0304b9;

  public static final int show_main_text = 0x7f0304ba;

  public static final int show_marketing = 0x7f0304bb;

  public static final int show_privacy_policy = 0x7f0304bc;

  public static final int show_smart_protection_websites = 0x7f0304bd;

  public static final int show_smart_protection_wifi = 0x7f0304be;

  public static final int show_title = 0x7f0304bf;

  public static final int show_vpn_agreement = 0x7f0304c0;

  public static final int show_web_portal = 0x7f0304c1;

  public static final int shrinkMotionSpec = 0x7f0304c2;

  public static final int sideSheetDialogTheme = 0x7f0304c3;

  public static final int sideSheetModalStyle = 0x7f0304c4;

  public static final int sign_up_news_enabled = 0x7f0304c5;

  public static final int sign_up_regions_enabled = 0x7f0304c6;

  public static final int sign_up_regions_kpc_name = 0x7f0304c7;

  public static final int sign_up_regions_v2 = 0x7f0304c8;

  public static final int sign_up_top_legal_disclaimer_enabled = 0x7f0304c9;

  public static final int simpleItemLayout = 0x7f0304ca;

  public static final int simpleItemSelectedColor = 0x7f0304cb;

  public static final int simpleItemSelectedRippleColor = 0x7f0304cc;

  public static final int simpleItems = 0x7f0304cd;

  public static final int singleChoiceItemLayout = 0x7f0304ce;

  public static final int singleLine = 0x7f0304cf;

  public static final int singleSelection = 0x7f0304d0;

  public static final int sizePercent = 0x7f0304d1;

  public static final int sliderStyle = 0x7f0304d2;

  public static final int snackbarButtonStyle = 0x7f0304d3;

  public static final int snackbarStyle = 0x7f0304d4;

  public static final int snackbarTextViewStyle = 0x7f0304d5;

  public static final int spanCount = 0x7f0304d6;

  public static final int spinBars = 0x7f0304d7;

  public static final int spinnerDropDownItemStyle = 0x7f0304d8;

  public static final int spinnerStyle = 0x7f0304d9;

  public static final int splitTrack = 0x7f0304df;

  public static final int springBoundary = 0x7f0304e0;

  public static final int springDamping = 0x7f0304e1;

  public static final int springMass = 0x7f0304e2;

  public static final int springStiffness = 0x7f0304e3;

  public static final int springStopThreshold = 0x7f0304e4;

  public static final int srcCompat = 0x7f0304e5;

  public static final int ssoButtonStyle = 0x7f0304e6;

  public static final int stackFromEnd = 0x7f0304e7;

  public static final int staggered = 0x7f0304e8;

  public static final int starMargin = 0x7f0304e9;

  public static final int startIconCheckable = 0x7f0304ec;

  public static final int startIconContentDescription = 0x7f0304ed;

  public static final int startIconDrawable = 0x7f0304ee;

  public static final int startIconMinSize = 0x7f0304ef;

  public static final int startIconScaleType = 0x7f0304f0;

  public static final int startIconTint = 0x7f0304f1;

  public static final int startIconTintMode = 0x7f0304f2;

  public static final int start_item_divider = 0x7f0304f3;

  public static final int state_above_anchor = 0x7f0304f4;

  public static final int state_collapsed = 0x7f0304f5;

  public static final int state_collapsible = 0x7f0304f6;

  public static final int state_dragged = 0x7f0304f7;

  public static final int state_error = 0x7f0304f8;

  public static final int state_indeterminate = 0x7f0304f9;

  public static final int state_liftable = 0x7f0304fa;

  public static final int state_lifted = 0x7f0304fb;

  public static final int state_loading = 0x7f0304fc;

  public static final int state_with_icon = 0x7f0304fd;

  public static final int status = 0x7f0304fe;

  public static final int statusBarBackground = 0x7f0304ff;

  public static final int statusBarForeground = 0x7f030500;

  public static final int statusBarScrim = 0x7f030501;

  public static final int stepsTitle = 0x7f030502;

  public static final int sticky = 0x7f030503;

  public static final int sticky_sensitivity = 0x7f030504;

  public static final int strokeColor = 0x7f030505;

  public static final int strokeDirection = 0x7f030506;

  public static final int strokeWidth = 0x7f030507;

  public static final int subMenuArrow = 0x7f030509;

  public static final int subheaderColor = 0x7f03050a;

  public static final int subheaderInsetEnd = 0x7f03050b;

  public static final int subheaderInsetStart = 0x7f03050c;

  public static final int subheaderTextAppearance = 0x7f03050d;

  public static final int submitBackground = 0x7f03050e;

  public static final int subtextColor = 0x7f03050f;

  public static final int subtitle = 0x7f030510;

  public static final int subtitleCentered = 0x7f030511;

  public static final int subtitleTextAppearance = 0x7f030512;

  public static final int subtitleTextColor = 0x7f030513;

  public static final int subtitleTextStyle = 0x7f030514;

  public static final int subtitle_text = 0x7f030515;

  public static final int suffixText = 0x7f030516;

  public static final int suffixTextAppearance = 0x7f030517;

  public static final int suffixTextColor = 0x7f030518;

  public static final int suggestionRowLayout = 0x7f030519;

  public static final int swipe_enabled = 0x7f03051a;

  public static final int switchMinWidth = 0x7f03051b;

  public static final int switchPadding = 0x7f03051c;

  public static final int switchStyle = 0x7f03051d;

  public static final int switchTextAppearance = 0x7f03051e;

  public static final int tabBackground = 0x7f03051f;

  public static final int tabContentStart = 0x7f030520;

  public static final int tabGravity = 0x7f030521;

  public static final int tabIconTint = 0x7f030522;

  public static final int tabIconTintMode = 0x7f030523;

  public static final int tabIndicator = 0x7f030524;

  public static final int tabIndicatorAnimationDuration = 0x7f030525;

  public static final int tabIndicatorAnimationMode = 0x7f030526;

  public static final int tabIndicatorColor = 0x7f030527;

  public static final int tabIndicatorFullWidth = 0x7f030528;

  public static final int tabIndicatorGravity = 0x7f030529;

  public static final int tabIndicatorHeight = 0x7f03052a;

  public static final int tabInlineLabel = 0x7f03052b;

  public static final int tabMaxWidth = 0x7f03052c;

  public static final int tabMinWidth = 0x7f03052d;

  public static final int tabMode = 0x7f03052e;

  public static final int tabPadding = 0x7f03052f;

  public static final int tabPaddingBottom = 0x7f030530;

  public static final int tabPaddingEnd = 0x7f030531;

  public static final int tabPaddingStart = 0x7f030532;

  public static final int tabPaddingTop = 0x7f030533;

  public static final int tabRippleColor = 0x7f030534;

  public static final int tabSecondaryStyle = 0x7f030535;

  public static final int tabSelectedTextAppearance = 0x7f030536;

  public static final int tabSelectedTextColor = 0x7f030537;

  public static final int tabStyle = 0x7f030538;

  public static final int tabTextAppearance = 0x7f030539;

  public static final int tabTextColor = 0x7f03053a;

  public static final int tabUnboundedRipple = 0x7f03053b;

  public static final int targetId = 0x7f03053c;

  public static final int telltales_tailColor = 0x7f03053e;

  public static final int telltales_tailScale = 0x7f03053f;

  public static final int telltales_velocityMode = 0x7f030540;

  public static final int textAllCaps = 0x7f030541;

  public static final int textAppearanceBody1 = 0x7f030542;

  public static final int textAppearanceBody2 = 0x7f030543;

  public static final int textAppearanceBodyLarge = 0x7f030544;

  public static final int textAppearanceBodyMedium = 0x7f030545;

  public static final int textAppearanceBodySmall = 0x7f030546;

  public static final int textAppearanceButton = 0x7f030547;

  public static final int textAppearanceCaption = 0x7f030548;

  public static final int textAppearanceDisplayLarge = 0x7f030549;

  public static final int textAppearanceDisplayMedium = 0x7f03054a;

  public static final int textAppearanceDisplaySmall = 0x7f03054b;

  public static final int textAppearanceHeadline1 = 0x7f03054c;

  public static final int textAppearanceHeadline2 = 0x7f03054d;

  public static final int textAppearanceHeadline3 = 0x7f03054e;

  public static final int textAppearanceHeadline4 = 0x7f03054f;

  public static final int textAppearanceHeadline5 = 0x7f030550;

  public static final int textAppearanceHeadline6 = 0x7f030551;

  public static final int textAppearanceHeadlineLarge = 0x7f030552;

  public static final int textAppearanceHeadlineMedium = 0x7f030553;

  public static final int textAppearanceHeadlineSmall = 0x7f030554;

  public static final int textAppearanceLabelLarge = 0x7f030555;

  public static final int textAppearanceLabelMedium = 0x7f030556;

  public static final int textAppearanceLabelSmall = 0x7f030557;

  public static final int textAppearanceLargePopupMenu = 0x7f030558;

  public static final int textAppearanceLineHeightEnabled = 0x7f030559;

  public static final int textAppearanceListItem = 0x7f03055a;

  public static final int textAppearanceListItemSecondary = 0x7f03055b;

  public static final int textAppearanceListItemSmall = 0x7f03055c;

  public static final int textAppearanceOverline = 0x7f03055d;

  public static final int textAppearancePopupMenuHeader = 0x7f03055e;

  public static final int textAppearanceSearchResultSubtitle = 0x7f03055f;

  public static final int textAppearanceSearchResultTitle = 0x7f030560;

  public static final int textAppearanceSmallPopupMenu = 0x7f030561;

  public static final int textAppearanceSubtitle1 = 0x7f030562;

  public static final int textAppearanceSubtitle2 = 0x7f030563;

  public static final int textAppearanceTitleLarge = 0x7f030564;

  public static final int textAppearanceTitleMedium = 0x7f030565;

  public static final int textAppearanceTitleSmall = 0x7f030566;

  public static final int textBackground = 0x7f030567;

  public static final int textBackgroundPanX = 0x7f030568;

  public static final int textBackgroundPanY = 0x7f030569;

  public static final int textBackgroundRotate = 0x7f03056a;

  public static final int textBackgroundZoom = 0x7f03056b;

  public static final int textColorAlertDialogListItem = 0x7f03056c;

  public static final int textColorSearchUrl = 0x7f03056d;

  public static final int textEndPadding = 0x7f03056e;

  public static final int textFillColor = 0x7f03056f;

  public static final int textInputFilledDenseStyle = 0x7f030570;

  public static final int textInputFilledExposedDropdownMenuStyle = 0x7f030571;

  public static final int textInputFilledStyle = 0x7f030572;

  public static final int textInputLayoutFocusedRectEnabled = 0x7f030573;

  public static final int textInputOutlinedDenseStyle = 0x7f030574;

  public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f030575;

  public static final int textInputOutlinedStyle = 0x7f030576;

  public static final int textInputStyle = 0x7f030577;

  public static final int textLocale = 0x7f030578;

  public static final int textOutlineColor = 0x7f03057a;

  public static final int textOutlineThickness = 0x7f03057b;

  public static final int textPanX = 0x7f03057c;

  public static final int textPanY = 0x7f03057d;

  public static final int textStartPadding = 0x7f03057f;

  public static final int textureBlurFactor = 0x7f030580;

  public static final int textureEffect = 0x7f030581;

  public static final int textureHeight = 0x7f030582;

  public static final int textureWidth = 0x7f030583;

  public static final int theme = 0x7f030584;

  public static final int thickness = 0x7f030585;

  public static final int thumbColor = 0x7f030586;

  public static final int thumbElevation = 0x7f030587;

  public static final int thumbHeight = 0x7f030588;

  public static final int thumbIcon = 0x7f030589;

  public static final int thumbIconSize = 0x7f03058a;

  public static final int thumbIconTint = 0x7f03058b;

  public static final int thumbIconTintMode = 0x7f03058c;

  public static final int thumbRadius = 0x7f03058d;

  public static final int thumbStrokeColor = 0x7f03058e;

  public static final int thumbStrokeWidth = 0x7f03058f;

  public static final int thumbTextPadding = 0x7f030590;

  public static final int thumbTint = 0x7f030591;

  public static final int thumbTintMode = 0x7f030592;

  public static final int thumbTrackGapSize = 0x7f030593;

  public static final int thumbWidth = 0x7f030594;

  public static final int tickColor = 0x7f030595;

  public static final int tickColorActive = 0x7f030596;

  public static final int tickColorInactive = 0x7f030597;

  public static final int tickMark = 0x7f030598;

  public static final int tickMarkTint = 0x7f030599;

  public static final int tickMarkTintMode = 0x7f03059a;

  public static final int tickRadiusActive = 0x7f03059b;

  public static final int tickRadiusInactive = 0x7f03059c;

  public static final int tickVisible = 0x7f03059d;

  public static final int tileType = 0x7f0305a2;

  public static final int tint = 0x7f0305a3;

  public static final int tintMode = 0x7f0305a4;

  public static final int tintNavigationIcon = 0x7f0305a5;

  public static final int title = 0x7f0305a6;

  public static final int titleCentered = 0x7f0305a7;

  public static final int titleCollapseMode = 0x7f0305a8;

  public static final int titleColor = 0x7f0305a9;

  public static final int titleEnabled = 0x7f0305aa;

  public static final int titleMargin = 0x7f0305ac;

  public static final int titleMarginBottom = 0x7f0305ad;

  public static final int titleMarginEnd = 0x7f0305ae;

  public static final int titleMarginStart = 0x7f0305af;

  public static final int titleMarginTop = 0x7f0305b0;

  public static final int titleMargins = 0x7f0305b1;

  public static final int titleOff = 0x7f0305b2;

  public static final int titlePositionInterpolator = 0x7f0305b3;

  public static final int titleTextAppearance = 0x7f0305b4;

  public static final int titleTextColor = 0x7f0305b5;

  public static final int titleTextEllipsize = 0x7f0305b6;

  public static final int titleTextStyle = 0x7f0305b7;

  public static final int title_text_error = 0x7f0305b8;

  public static final int toggleCheckedStateOnClick = 0x7f0305b9;

  public static final int toolbarId = 0x7f0305ba;

  public static final int toolbarNavigationButtonStyle = 0x7f0305bb;

  public static final int toolbarStyle = 0x7f0305bc;

  public static final int toolbarSurfaceStyle = 0x7f0305bd;

  public static final int tooltipForegroundColor = 0x7f0305be;

  public static final int tooltipFrameBackground = 0x7f0305bf;

  public static final int tooltipStyle = 0x7f0305c0;

  public static final int tooltipText = 0x7f0305c1;

  public static final int topInsetScrimEnabled = 0x7f0305c2;

  public static final int touchAnchorId = 0x7f0305c3;

  public static final int touchAnchorSide = 0x7f0305c4;

  public static final int touchRegionId = 0x7f0305c5;

  public static final int track = 0x7f0305c6;

  public static final int trackColor = 0x7f0305c7;

  public static final int trackColorActive = 0x7f0305c8;

  public static final int trackColorInactive = 0x7f0305c9;

  public static final int trackCornerRadius = 0x7f0305ca;

  public static final int trackDecoration = 0x7f0305cb;

  public static final int trackDecorationTint = 0x7f0305cc;

  public static final int trackDecorationTintMode = 0x7f0305cd;

  public static final int trackHeight = 0x7f0305ce;

  public static final int trackInsideCornerSize = 0x7f0305cf;

  public static final int trackStopIndicatorSize = 0x7f0305d0;

  public static final int trackThickness = 0x7f0305d1;

  public static final int trackTint = 0x7f0305d2;

  public static final int trackTintMode = 0x7f0305d3;

  public static final int transformPivotTarget = 0x7f0305d4;

  public static final int transitionDisable = 0x7f0305d5;

  public static final int transitionEasing = 0x7f0305d6;

  public static final int transitionFlags = 0x7f0305d7;

  public static final int transitionPathRotate = 0x7f0305d8;

  public static final int transitionShapeAppearance = 0x7f0305d9;

  public static final int triggerId = 0x7f0305da;

  public static final int triggerReceiver = 0x7f0305db;

  public static final int triggerSlack = 0x7f0305dc;

  public static final int ttcIndex = 0x7f0305dd;

  /**
   * uiKitCardView20 through uiKitCardView80 take the consecutive entries 0x05de to 0x05e1. They
   * come before every name that starts with uikit because 'K' (0x4b) sorts below 'k' (0x6b). The
   * two spellings are distinct names, so a lookup must use the exact capitalisation shown here.
   */
  public static final int uiKitCardView20 = 0x7f0305de;

  public static final int uiKitCardView40 = 0x7f0305df;

  public static final int uiKitCardView60 = 0x7f0305e0;

  public static final int uiKitCardView80 = 0x7f0305e1;

  public static final int uikitAdditionalTopCard = 0x7f0305e2;

  public static final int uikitBackgroundColorPrimary = 0x7f0305e3;

  public static final int uikitBackgroundColorSecondary = 0x7f0305e4;

  public static final int uikitBackgroundElevation = 0x7f0305e5;

  public static final int uikitBackgroundOverlay = 0x7f0305e6;

  public static final int uikitBackgroundOverlaySoft = 0x7f0305e7;

  public static final int uikitBackgroundPrimary = 0x7f0305e8;

  public static final int uikitBackgroundSecondary = 0x7f0305e9;

  public static final int uikitBackgroundStaticSnackbar = 0x7f0305ea;

  public static final int uikitBackgroundWebPrimary = 0x7f0305eb;

  public static final int uikitBackgroundWebSecondary = 0x7f0305ec;

  public static final int uikitButtonColored = 0x7f0305ed;

  public static final int uikitButtonDefault = 0x7f0305ee;

  public static final int uikitButtonDefaultError = 0x7f0305ef;

  public static final int uikitButtonDefaultWarning = 0x7f0305f0;

  public static final int uikitButtonError = 0x7f0305f1;

  public static final int uikitButtonFlat = 0x7f0305f2;

  public static final int uikitButtonFlatError = 0x7f0305f3;

  public static final int uikitButtonFlatSecondary = 0x7f0305f4;

  public static final int uikitButtonFlatWarning = 0x7f0305f5;

  public static final int uikitButtonWarning = 0x7f0305f6;

  public static final int uikitColorAuxiliary10 = 0x7f0305f7;

  public static final int uikitColorBackground = 0x7f0305f8;

  public static final int uikitColorBackgroundDark = 0x7f0305f9;

  public static final int uikitColorButton = 0x7f0305fa;

  public static final int uikitColorError = 0x7f0305fb;

  public static final int uikitColorErrorDark = 0x7f0305fc;

  public static final int uikitColorFillIslandInnder = 0x7f0305fd;

  public static final int uikitColorPrimary = 0x7f0305fe;

  public static final int uikitColorPrimaryContrast = 0x7f0305ff;

  public static final int uikitColorPrimaryDark = 0x7f030600;

  public static final int uikitColorSecondary = 0x7f030601;

  public static final int uikitColorSecondaryDark = 0x7f030602;

  public static final int uikitColorTextPrimary = 0x7f030603;

  public static final int uikitColorTextSecondary = 0x7f030604;

  public static final int uikitColorWarning = 0x7f030605;

  public static final int uikitColorWarningDark = 0x7f030606;

  public static final int uikitControlBGDanger = 0x7f030607;

  public static final int uikitControlBGDangerPressed = 0x7f030608;

  public static final int uikitControlBGDangerSecondary = 0x7f030609;

  public static final int uikitControlBGDangerTransparentSoft = 0x7f03060a;

  public static final int uikitControlBGDisabled = 0x7f03060b;

  public static final int uikitControlBGGrayTransparentStrong = 0x7f03060c;

  public static final int uikitControlBGMain = 0x7f03060d;

  public static final int uikitControlBGMainPressed = 0x7f03060e;

  public static final int uikitControlBGMainTransparent = 0x7f03060f;

  public static final int uikitControlBGMainTransparentSoft = 0x7f030610;

  public static final int uikitControlBGNeutralContrast = 0x7f030611;

  public static final int uikitControlBGSecondaryActive = 0x7f030612;

  public static final int uikitControlBGStaticBlack = 0x7f030613;

  public static final int uikitControlBGStaticWhite = 0x7f030614;

  public static final int uikitControlMain = 0x7f030615;

  public static final int uikitControlMainHover = 0x7f030616;

  public static final int uikitControlNeutral30 = 0x7f030617;

  public static final int uikitControlStaticWhite = 0x7f030618;

  public static final int uikitDialogBackgroundColor = 0x7f030619;

  public static final int uikitDisabledBackgroundColor = 0x7f03061a;

  public static final int uikitDisabledButtonTextColor = 0x7f03061b;

  public static final int uikitDisabledFlatButtonTextColor = 0x7f03061c;

  public static final int uikitDisabledTextColor = 0x7f03061d;

  public static final int uikitDivider = 0x7f03061e;

  public static final int uikitEnabledButtonBackground = 0x7f03061f;

  public static final int uikitEnabledButtonTextColor = 0x7f030620;

  public static final int uikitFillIslandAttention = 0x7f030621;

  public static final int uikitFillIslandElevation = 0x7f030622;

  public static final int uikitFillIslandPrimary = 0x7f030623;

  public static final int uikitFillIslandSecondary = 0x7f030624;

  public static final int uikitFontMedium = 0x7f030625;

  public static final int uikitFontRegular = 0x7f030626;

  public static final int uikitGradientBannerBGDeepPurple = 0x7f030627;

  public static final int uikitIconDanger = 0x7f030628;

  public static final int uikitIconDisabled = 0x7f030629;

  public static final int uikitIconDisabledInvert = 0x7f03062a;

  public static final int uikitIconInfo = 0x7f03062b;

  public static final int uikitIconMain = 0x7f03062c;

  public static final int uikitIconMainSecondary = 0x7f03062d;

  public static final int uikitIconPrimary = 0x7f03062e;

  public static final int uikitIconPrimaryInvert = 0x7f03062f;

  public static final int uikitIconSecondary = 0x7f030630;

  public static final int uikitIconStaticBlack = 0x7f030631;

  public static final int uikitIconStaticWhite = 0x7f030632;

  public static final int uikitIconTertiary = 0x7f030633;

  public static final int uikitIconWarning = 0x7f030634;

  public static final int uikitLineNeutralContrast = 0x7f030635;

  public static final int uikitLineSeparatorThin = 0x7f030636;

  public static final int uikitLineStaticBlack = 0x7f030637;

  public static final int uikitLineStaticWhite = 0x7f030638;

  public static final int uikitSegmentedButton = 0x7f030639;

  public static final int uikitSwitchThumbColor = 0x7f03063a;

  public static final int uikitTabletContainer = 0x7f03063b;

  public static final int uikitTextBody1 = 0x7f03063c;

  public static final int uikitTextBody1Links = 0x7f03063d;

  public static final int uikitTextBody1Secondary = 0x7f03063e;

  public static final int uikitTextBody2 = 0x7f03063f;

  public static final int uikitTextBody2Secondary = 0x7f030640;

  public static final int uikitTextBodyLRegular = 0x7f030641;

  public static final int uikitTextBodyLSemibold = 0x7f030642;

  public static final int uikitTextBodyMRegular = 0x7f030643;

  public static final int uikitTextBodyMSemibold = 0x7f030644;

  public static final int uikitTextCaption = 0x7f030645;

  public static final int uikitTextCaptionLinks = 0x7f030646;

  public static final int uikitTextCaptionRegular = 0x7f030647;

  public static final int uikitTextCaptionSecondary = 0x7f030648;

  public static final int uikitTextCaptionSemibold = 0x7f030649;

  public static final int uikitTextDanger = 0x7f03064a;

  public static final int uikitTextDisabled = 0x7f03064b;

  public static final int uikitTextDisplay1 = 0x7f03064c;

  public static final int uikitTextDisplayL = 0x7f03064d;

  public static final int uikitTextDisplayM = 0x7f03064e;

  public static final int uikitTextEdit = 0x7f03064f;

  public static final int uikitTextFootnoteRegular = 0x7f030650;

  public static final int uikitTextFootnoteSemibold = 0x7f030651;

  public static final int uikitTextHeadline = 0x7f030652;

  public static final int uikitTextHeadlineL = 0x7f030653;

  public static final int uikitTextHeadlineM = 0x7f030654;

  public static final int uikitTextHeadlineS = 0x7f030655;

  public static final int uikitTextInfo = 0x7f030656;

  public static final int uikitTextMain = 0x7f030657;

  public static final int uikitTextPrimary = 0x7f030658;

  public static final int uikitTextPrimaryInvert = 0x7f030659;

  public static final int uikitTextSecondary = 0x7f03065a;

  public static final int uikitTextStaticBlack = 0x7f03065b;

  public static final int uikitTextStaticWhite = 0x7f03065c;

  public static final int uikitTextSubhead = 0x7f03065d;

  public static final int uikitTextSubheadMedium = 0x7f03065e;

  public static final int uikitTextSubheadSecondary = 0x7f03065f;

  public static final int uikitTextTitle = 0x7f030660;

  public static final int uikitTiersPlus = 0x7f030661;

  public static final int uikitTiersStandard = 0x7f030662;

  public static final int uikitTileViewDefaultIconColor = 0x7f030663;

  public static final int uikitToolbarElementColor = 0x7f030664;

  public static final int uikitV2AutoCompleteTextField = 0x7f030665;

  public static final int uikitV2BackgroundRoundedGray = 0x7f030666;

  public static final int uikitV2ButtonAccentPremiumPrimary = 0x7f030667;

  public static final int uikitV2ButtonAccentPremiumSecondary = 0x7f030668;

  public static final int uikitV2ButtonAccentPremiumTwoLines = 0x7f030669;

  public static final int uikitV2ButtonAccentPrimary = 0x7f03066a;

  public static final int uikitV2ButtonAccentSecondary = 0x7f03066b;

  public static final int uikitV2ButtonAccentSecondaryDestructive = 0x7f03066c;

  public static final int uikitV2ButtonAccentTwoLines = 0x7f03066d;

  public static final int uikitV2ButtonCheckOneLine = 0x7f03066e;

  public static final int uikitV2ButtonCheckTwoLine = 0x7f03066f;

  public static final int uikitV2ButtonStandardPremiumPrimary = 0x7f030670;

  public static final int uikitV2ButtonStandardPremiumSecondary = 0x7f030671;

  public static final int uikitV2ButtonStandardPrimary = 0x7f030672;

  public static final int uikitV2ButtonStandardSecondary = 0x7f030673;

  public static final int uikitV2ButtonStandardStrokeGreen = 0x7f030674;

  public static final int uikitV2ButtonStandardStrokeOrange = 0x7f030675;

  public static final int uikitV2ButtonStandardStrokeRed = 0x7f030676;

  public static final int uikitV2ButtonStandardWhite = 0x7f030677;

  public static final int uikitV2ChipFilter = 0x7f030678;

  public static final int uikitV2ColorAlert10 = 0x7f030679;

  public static final int uikitV2ColorAlert20 = 0x7f03067a;

  public static final int uikitV2ColorAlertPrimary = 0x7f03067b;

  public static final int uikitV2ColorAlertSecondary = 0x7f03067c;

  public static final int uikitV2ColorAlertTertiary = 0x7f03067d;

  public static final int uikitV2ColorAttention10 = 0x7f03067e;

  public static final int uikitV2ColorAttention50 = 0x7f03067f;

  public static final int uikitV2ColorAttentionPrimary = 0x7f030680;

  public static final int uikitV2ColorAttentionSecondary = 0x7f030681;

  public static final int uikitV2ColorAttentionTertiary = 0x7f030682;

  public static final int uikitV2ColorAuxiliaryPrimary = 0x7f030683;

  public static final int uikitV2ColorAuxiliarySecondary = 0x7f030684;

  public static final int uikitV2ColorAuxiliaryTertiary = 0x7f030685;

  public static final int uikitV2ColorBackgroundHexagonal = 0x7f030686;

  public static final int uikitV2ColorBackgroundNonary = 0x7f030687;

  public static final int uikitV2ColorBackgroundOctonary = 0x7f030688;

  public static final int uikitV2ColorBackgroundPrimary = 0x7f030689;

  public static final int uikitV2ColorBackgroundQuaternary = 0x7f03068a;

  public static final int uikitV2ColorBackgroundQuinary = 0x7f03068b;

  public static final int uikitV2ColorBackgroundSecondary = 0x7f03068c;

  public static final int uikitV2ColorBackgroundSeptenary = 0x7f03068d;

  public static final int uikitV2ColorBackgroundTertiary = 0x7f03068e;

  public static final int uikitV2ColorMain10 = 0x7f03068f;

  public static final int uikitV2ColorMain20 = 0x7f030690;

  public static final int uikitV2ColorMain40 = 0x7f030691;

  public static final int uikitV2ColorMainPrimary = 0x7f030692;

  public static final int uikitV2ColorMainSecondary = 0x7f030693;

  public static final int uikitV2ColorMainTertiary = 0x7f030694;

  public static final int uikitV2ColorStandardDisabled = 0x7f030695;

  public static final int uikitV2ColorStandardHexagonal = 0x7f030696;

  public static final int uikitV2ColorStandardPrimary = 0x7f030697;

  public static final int uikitV2ColorStandardQuaternary = 0x7f030698;

  public static final int uikitV2ColorStandardQuinary = 0x7f030699;

  public static final int uikitV2ColorStandardSecondary = 0x7f03069a;

  public static final int uikitV2ColorStandardSeptenary = 0x7f03069b;

  public static final int uikitV2ColorStandardTertiary = 0x7f03069c;

  public static final int uikitV2ColorTextDisabled = 0x7f03069d;

  public static final int uikitV2ColorTextHexagonal = 0x7f03069e;

  public static final int uikitV2ColorTextPrimary = 0x7f03069f;

  public static final int uikitV2ColorTextQuaternary = 0x7f0306a0;

  public static final int uikitV2ColorTextQuinary = 0x7f0306a1;

  public static final int uikitV2ColorTextSecondary = 0x7f0306a2;

  public static final int uikitV2ColorTextSeptenary = 0x7f0306a3;

  public static final int uikitV2ColorTextTertiary = 0x7f0306a4;

  public static final int uikitV2ColorTextYellow = 0x7f0306a5;

  public static final int uikitV2ExtentedButtonTheme = 0x7f0306a6;

  public static final int uikitV2FabAddButton = 0x7f0306a7;

  public static final int uikitV2FabTextButton = 0x7f0306a8;

  public static final int uikitV2FontKasperskySansBold = 0x7f0306a9;

  public static final int uikitV2FontKasperskySansLight = 0x7f0306aa;

  public static final int uikitV2FontKasperskySansRegular = 0x7f0306ab;

  public static final int uikitV2GradientPrimaryAlterAlert = 0x7f0306ac;

  public static final int uikitV2GradientPrimaryAlterAttention = 0x7f0306ad;

  public static final int uikitV2GradientPrimaryAlterMain = 0x7f0306ae;

  public static final int uikitV2GradientPrimaryAuxiliary = 0x7f0306af;

  public static final int uikitV2GradientPrimaryMain = 0x7f0306b0;

  public static final int uikitV2GradientSecondaryStandard = 0x7f0306b1;

  public static final int uikitV2RadioButton = 0x7f0306b2;

  public static final int uikitV2SelectorAlertDialog = 0x7f0306b3;

  public static final int uikitV2SelectorChipColor = 0x7f0306b4;

  public static final int uikitV2SelectorChipTextColor = 0x7f0306b5;

  public static final int uikitV2SelectorFillAllSecondary = 0x7f0306b6;

  public static final int uikitV2SelectorFillMainPrimary = 0x7f0306b7;

  public static final int uikitV2SelectorFillPremiumPrimary = 0x7f0306b8;

  public static final int uikitV2SelectorFillStandardWhite = 0x7f0306b9;

  public static final int uikitV2SelectorSelectedBackground = 0x7f0306ba;

  public static final int uikitV2SelectorSelectedStroke = 0x7f0306bb;

  public static final int uikitV2SelectorStrokeStandardGreen = 0x7f0306bc;

  public static final int uikitV2SelectorStrokeStandardOrange = 0x7f0306bd;

  public static final int uikitV2SelectorStrokeStandardRed = 0x7f0306be;

  public static final int uikitV2SelectorSubtextCheckableButton = 0x7f0306bf;

  public static final int uikitV2SelectorTextCheckableButton = 0x7f0306c0;

  public static final int uikitV2SelectorTextMainSecondary = 0x7f0306c1;

  public static final int uikitV2SelectorTextMainSecondaryDestructiveText = 0x7f0306c2;

  public static final int uikitV2SelectorTextPremiumPrimary = 0x7f0306c3;

  public static final int uikitV2SelectorTextPremiumSecondary = 0x7f0306c4;

  public static final int uikitV2SelectorTextStandardStroke = 0x7f0306c5;

  public static final int uikitV2SelectorTextStandardWhite = 0x7f0306c6;

  public static final int uikitV2Switch = 0x7f0306c7;

  public static final int uikitV2TextField = 0x7f0306c8;

  public static final int uikitV2TextSubheadButtons = 0x7f0306c9;

  public static final int uikitV2TextSubheadTertiary = 0x7f0306ca;

  public static final int uikitV2TextUltimate1 = 0x7f0306cb;

  public static final int uikitV2TextUltimate2 = 0x7f0306cc;

  public static final int uikitV2TextUltimate3 = 0x7f0306cd;

  public static final int uikitV2TextUltimate4 = 0x7f0306ce;

  public static final int uikitV2TextUltimate5 = 0x7f0306cf;

  public static final int uikitV3BackgroundAlternative2 = 0x7f0306d0;

  public static final int uikitV3BackgroundBase = 0x7f0306d1;

  public static final int uikitV3BackgroundElevation = 0x7f0306d2;

  public static final int uikitV3BackgroundIslandElevation = 0x7f0306d3;

  public static final int uikitV3BackgroundIslandPrimary = 0x7f0306d4;

  public static final int uikitV3BackgroundIslandSecondary = 0x7f0306d5;

  public static final int uikitV3BackgroundPrimary = 0x7f0306d6;

  public static final int uikitV3BackgroundSecondary = 0x7f0306d7;

  public static final int uikitV3BaseText = 0x7f0306d8;

  public static final int uikitV3BaseTextSemiBold = 0x7f0306d9;

  public static final int uikitV3ButtonNormal = 0x7f0306da;

  public static final int uikitV3ButtonSmall = 0x7f0306db;

  public static final int uikitV3Caption = 0x7f0306dc;

  public static final int uikitV3CaptionMedium = 0x7f0306dd;

  public static final int uikitV3FontKasperskySansTextBold = 0x7f0306de;

  public static final int uikitV3FontKasperskySansTextMedium = 0x7f0306df;

  public static final int uikitV3FontKasperskySansTextRegular = 0x7f0306e0;

  public static final int uikitV3FontKasperskySansTextSemiBold = 0x7f0306e1;

  public static final int uikitV3GradientGreen = 0x7f0306e2;

  public static final int uikitV3GradientRed = 0x7f0306e3;

  public static final int uikitV3GradientYellow = 0x7f0306e4;

  public static final int uikitV3IllustrationGreen2 = 0x7f0306e5;

  public static final int uikitV3NeutralWhiteBase = 0x7f0306e6;

  public static final int uikitV3NeutralWhitePrimary = 0x7f0306e7;

  public static final int uikitV3SeparatorBold = 0x7f0306e8;

  public static final int uikitV3SmallText = 0x7f0306e9;

  public static final int uikitV3SmallTextSemiBold = 0x7f0306ea;

  public static final int uikitV3StatusEmerald = 0x7f0306eb;

  public static final int uikitV3StatusRed = 0x7f0306ec;

  public static final int uikitV3SurfaceNeutral = 0x7f0306ed;

  /**
   * uikitV3TextHeader1 through uikitV3TextHeader5 take the consecutive entries 0x06ee to 0x06f2.
   * For example, 0x06ee is 6*256 + 14*16 + 14 = 1774 in decimal.
   */
  public static final int uikitV3TextHeader1 = 0x7f0306ee;

  public static final int uikitV3TextHeader2 = 0x7f0306ef;

  public static final int uikitV3TextHeader3 = 0x7f0306f0;

  public static final int uikitV3TextHeader4 = 0x7f0306f1;

  public static final int uikitV3TextHeader5 = 0x7f0306f2;

  public static final int uikitV3TextPrimary = 0x7f0306f3;

  public static final int uikitV3TextSecondary = 0x7f0306f4;

  public static final int uikitV3TextSecondary2 = 0x7f0306f5;

  public static final int uikitV3TextSubheader = 0x7f0306f6;

  public static final int uikitWhatsNewTabIndicatorBackground = 0x7f0306f7;

  public static final int uikitWidgetButtonLeft = 0x7f0306f8;

  public static final int uikitWidgetButtonRight = 0x7f0306f9;

  public static final int upDuration = 0x7f0306fa;

  public static final int useCompatPadding = 0x7f0306fc;

  public static final int useDrawerArrowDrawable = 0x7f0306fd;

  public static final int useMaterialThemeColors = 0x7f0306fe;

  public static final int value = 0x7f0306ff;

  public static final int values = 0x7f030700;

  public static final int verticalOffset = 0x7f030701;

  public static final int verticalOffsetWithText = 0x7f030702;

  public static final int viewInflaterClass = 0x7f030703;

  public static final int viewOverlap = 0x7f030704;

  public static final int viewTransitionMode = 0x7f030705;

  public static final int viewTransitionOnCross = 0x7f030706;

  public static final int viewTransitionOnNegativeCross = 0x7f030707;

  public static final int viewTransitionOnPositiveCross = 0x7f030708;

  public static final int visibilityMode = 0x7f030709;

  public static final int voiceIcon = 0x7f03070a;

  public static final int warmth = 0x7f03070b;

  public static final int waveDecay = 0x7f03070c;

  public static final int waveOffset = 0x7f03070d;

  public static final int wavePeriod = 0x7f03070e;

  public static final int wavePhase = 0x7f03070f;

  public static final int waveShape = 0x7f030710;

  public static final int waveVariesBy = 0x7f030711;

  public static final int windowActionBar = 0x7f030712;

  public static final int windowActionBarOverlay = 0x7f030713;

  public static final int windowActionModeOverlay = 0x7f030714;

  public static final int windowFixedHeightMajor = 0x7f030715;

  public static final int windowFixedHeightMinor = 0x7f030716;

  public static final int windowFixedWidthMajor = 0x7f030717;

  public static final int windowFixedWidthMinor = 0x7f030718;

  public static final int windowMinWidthMajor = 0x7f030719;

  public static final int windowMinWidthMinor = 0x7f03071a;

  public static final int windowNoTitle = 0x7f03071b;

  public static final int yearSelectedStyle = 0x7f030720;

  public static final int yearStyle = 0x7f030721;

  /**
   * This is the highest value in the class: its entry is 0x0722, or 1826 in decimal. All values
   * here lie between 0x7f030001 and 0x7f030722. None is zero, which Android uses to mean "no
   * resource". Because the top byte 0x7f is below 0x80, every value is a positive Java int.
   */
  public static final int yearTodayStyle = 0x7f030722;

  /**
   * The constructor is empty and private, so nothing outside this class can create an instance.
   */
  private R$attr() {
  }
}
