/*
 * Holds the integer ids of custom view attributes, one public static final int per attribute name,
 * plus an empty constructor. The values rise with the alphabetical order of the names, from
 * backgroundColor to visibleImage. R$styleable lists the same numbers in its arrays, so a view can
 * read its XML settings through obtainStyledAttributes and then pick out each value by index. Java
 * inlines compile-time constants into the code that uses them, so a changed value reaches another
 * class only when that class is compiled again.
 */
package com.base.base;

public final class R$attr {
    /**
     * backgroundColor, borderColor, borderWidth, itemHeight, itemWidth, scaleFactor, selectedColor
     * and spacing together fill the eight-entry GalleryView array in R$styleable, with
     * backgroundColor at index 0.
     */
    public static final int backgroundColor = 2130968690;
    public static final int borderColor = 2130968782;
    public static final int borderWidth = 2130968785;
    /**
     * The four bubbleScroller_ ids are consecutive, 2130968806 to 2130968809, and make up the
     * BubbleScroller array in the same order, so bubbleScroller_textSize is read at index 3.
     */
    public static final int bubbleScroller_highlightColor = 2130968806;
    public static final int bubbleScroller_highlightSize = 2130968807;
    public static final int bubbleScroller_textColor = 2130968808;
    public static final int bubbleScroller_textSize = 2130968809;
    /**
     * color_checked, color_tick, color_unchecked and color_unchecked_stroke fill SmoothCheckBox
     * indices 0 to 3. In that array, duration is index 4 and stroke_width is index 11.
     */
    public static final int color_checked = 2130969138;
    public static final int color_tick = 2130969139;
    public static final int color_unchecked = 2130969140;
    public static final int color_unchecked_stroke = 2130969141;
    public static final int coverflowGravity = 2130969193;
    public static final int coverflowLayoutMode = 2130969194;
    /**
     * The seventeen cv ids run without a gap from 2130969230 to 2130969246, in the same order as
     * CropView indices 0 to 16. For example, cvMaskAlpha is 2130969230 + 9 and is read at
     * CropView_cvMaskAlpha = 9.
     */
    public static final int cvAutoScanEnable = 2130969230;
    public static final int cvEdgePointCornerRadius = 2130969231;
    public static final int cvEdgePointHeight = 2130969232;
    public static final int cvEdgePointWidth = 2130969233;
    public static final int cvGuideLineColor = 2130969234;
    public static final int cvGuideLineWidth = 2130969235;
    public static final int cvLineColor = 2130969236;
    public static final int cvLineWidth = 2130969237;
    public static final int cvMagnifierCrossColor = 2130969238;
    public static final int cvMaskAlpha = 2130969239;
    public static final int cvPointColor = 2130969240;
    public static final int cvPointFillAlpha = 2130969241;
    public static final int cvPointFillColor = 2130969242;
    public static final int cvPointWidth = 2130969243;
    public static final int cvShowEdgeMidPoint = 2130969244;
    public static final int cvShowGuideLine = 2130969245;
    public static final int cvShowMagnifier = 2130969246;
    public static final int dividerColor = 2130969280;
    public static final int duration = 2130969307;
    /**
     * fcFrameColor through fcScaleDotRadius, 2130969396 to 2130969399, form the MatrixImageView
     * array at indices 0 to 3.
     */
    public static final int fcFrameColor = 2130969396;
    public static final int fcLineWidth = 2130969397;
    public static final int fcRotateDotRadius = 2130969398;
    public static final int fcScaleDotRadius = 2130969399;
    public static final int fillColor = 2130969400;
    /**
     * The eighteen hl_ ids run from 2130969478 to 2130969495 and map one to one onto ShadowLayout
     * indices 0 to 17. This includes hl_cornerRadius_rigthTop, which keeps that spelling, at index
     * 5.
     */
    public static final int hl_bottomShow = 2130969478;
    public static final int hl_cornerRadius = 2130969479;
    public static final int hl_cornerRadius_leftBottom = 2130969480;
    public static final int hl_cornerRadius_leftTop = 2130969481;
    public static final int hl_cornerRadius_rightBottom = 2130969482;
    public static final int hl_cornerRadius_rigthTop = 2130969483;
    public static final int hl_dx = 2130969484;
    public static final int hl_dy = 2130969485;
    public static final int hl_isShowShadow = 2130969486;
    public static final int hl_isSym = 2130969487;
    public static final int hl_leftShow = 2130969488;
    public static final int hl_rightShow = 2130969489;
    public static final int hl_selectorMode = 2130969490;
    public static final int hl_shadowBackColor = 2130969491;
    public static final int hl_shadowBackColorClicked = 2130969492;
    public static final int hl_shadowColor = 2130969493;
    public static final int hl_shadowLimit = 2130969494;
    public static final int hl_topShow = 2130969495;
    /**
     * iconNormal (2130969523) and iconSelected (2130969525) are not adjacent numbers, yet they sit
     * at adjacent BottomBarItem indices 1 and 2. An index comes from a position in the array, not
     * from the id's value.
     */
    public static final int iconHeight = 2130969522;
    public static final int iconNormal = 2130969523;
    public static final int iconSelected = 2130969525;
    public static final int iconWidth = 2130969530;
    public static final int imageClickEnable = 2130969538;
    public static final int imageLongClickEnable = 2130969539;
    public static final int indicatorColor = 2130969546;
    public static final int indicatorHeight = 2130969549;
    public static final int itemHeight = 2130969578;
    public static final int itemMarginTop = 2130969584;
    public static final int itemPadding = 2130969587;
    public static final int itemText = 2130969601;
    public static final int itemTextSize = 2130969607;
    public static final int itemWidth = 2130969609;
    /**
     * The twelve mClearEditText_ ids, 2130969752 to 2130969763, give CmEditText indices 0 to 11 in
     * order.
     */
    public static final int mClearEditText_bottomLineColor = 2130969752;
    public static final int mClearEditText_bottomLineWidth = 2130969753;
    public static final int mClearEditText_disableClear = 2130969754;
    public static final int mClearEditText_failDrawable = 2130969755;
    public static final int mClearEditText_isPass = 2130969756;
    public static final int mClearEditText_leftDrawableH = 2130969757;
    public static final int mClearEditText_leftDrawableS = 2130969758;
    public static final int mClearEditText_leftDrawableU = 2130969759;
    public static final int mClearEditText_leftDrawableW = 2130969760;
    public static final int mClearEditText_rightDrawableSize = 2130969761;
    public static final int mClearEditText_showBottomLine = 2130969762;
    public static final int mClearEditText_sucDrawable = 2130969763;
    /**
     * msgTextBg, msgTextColor, msgTextSize, notifyPointBg and openTouchBg are BottomBarItem
     * indices 8 through 12.
     */
    public static final int msgTextBg = 2130970023;
    public static final int msgTextColor = 2130970024;
    public static final int msgTextSize = 2130970025;
    public static final int notifyPointBg = 2130970060;
    public static final int openTouchBg = 2130970071;
    public static final int padding = 2130970074;
    /**
     * The pin ids, 2130970107 to 2130970116, are PinEntryEditText indices 0 to 9 in order.
     */
    public static final int pinAnimationType = 2130970107;
    public static final int pinBackgroundDrawable = 2130970108;
    public static final int pinBackgroundIsSquare = 2130970109;
    public static final int pinCharacterMask = 2130970110;
    public static final int pinCharacterSpacing = 2130970111;
    public static final int pinLineColors = 2130970112;
    public static final int pinLineStroke = 2130970113;
    public static final int pinLineStrokeSelected = 2130970114;
    public static final int pinRepeatedHint = 2130970115;
    public static final int pinTextBottomPadding = 2130970116;
    public static final int pst_dividerPadding = 2130970137;
    public static final int pst_textAllCaps = 2130970138;
    /**
     * reflectionGap and reflectionHeight are ImageCoverFlowView indices 4 and 5.
     */
    public static final int reflectionGap = 2130970165;
    public static final int reflectionHeight = 2130970166;
    public static final int sameLine = 2130970408;
    public static final int scaleFactor = 2130970436;
    public static final int scrollOffset = 2130970447;
    /**
     * selected is index 2 of SelectableCircleView, while selectedColor, the very next number, is
     * index 6 of GalleryView. Neighbouring values do not imply the same styleable.
     */
    public static final int selected = 2130970476;
    public static final int selectedColor = 2130970477;
    /**
     * smoothScroll is the only entry in BottomBarLayout.
     */
    public static final int smoothScroll = 2130970523;
    public static final int spacing = 2130970527;
    public static final int strokeColor = 2130970666;
    public static final int strokeWidth = 2130970667;
    public static final int stroke_width = 2130970669;
    public static final int tabBackgrounds = 2130970726;
    public static final int tabPaddingLeftRight = 2130970745;
    public static final int textColorNormal = 2130970838;
    public static final int textColorSelected = 2130970840;
    public static final int touchDrawable = 2130970964;
    public static final int underlineColor = 2130970997;
    public static final int underlineHeight = 2130970998;
    /**
     * unreadTextBg through unreadThreshold close BottomBarItem as indices 16 to 19.
     */
    public static final int unreadTextBg = 2130970999;
    public static final int unreadTextColor = 2130971000;
    public static final int unreadTextSize = 2130971001;
    public static final int unreadThreshold = 2130971002;
    /**
     * visibleImage is the largest value here and the last slot of ImageCoverFlowView, index 6.
     */
    public static final int visibleImage = 2130971033;

    /**
     * Every field is static, so an instance made here carries no state.
     */
    public R$attr() {
    }
}
