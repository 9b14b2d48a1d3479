/*
 * Describes, for each custom view, which attributes it reads from XML and where each value lands
 * in the resulting TypedArray. Each int[] lists R$attr ids in ascending order, and each Name_attr
 * constant gives that attribute's position in the array called Name. A view passes the array to
 * obtainStyledAttributes, reads values with calls such as getColor(index, default) using the index
 * constants, and must call recycle on the TypedArray when done. The index constants are inlined
 * into callers, so they must stay aligned with the array order.
 */
package com.base.base;

public final class R$styleable {
    /**
     * BottomBarItem_ indices 0 to 19 cover all twenty entries. For example, BottomBarItem_itemText
     * is 6 because BottomBarItem[6] is 2130969601, the value of R$attr.itemText.
     */
    public static final int BottomBarItem_iconHeight = 0;
    public static final int BottomBarItem_iconNormal = 1;
    public static final int BottomBarItem_iconSelected = 2;
    public static final int BottomBarItem_iconWidth = 3;
    public static final int BottomBarItem_itemMarginTop = 4;
    public static final int BottomBarItem_itemPadding = 5;
    public static final int BottomBarItem_itemText = 6;
    public static final int BottomBarItem_itemTextSize = 7;
    public static final int BottomBarItem_msgTextBg = 8;
    public static final int BottomBarItem_msgTextColor = 9;
    public static final int BottomBarItem_msgTextSize = 10;
    public static final int BottomBarItem_notifyPointBg = 11;
    public static final int BottomBarItem_openTouchBg = 12;
    public static final int BottomBarItem_textColorNormal = 13;
    public static final int BottomBarItem_textColorSelected = 14;
    public static final int BottomBarItem_touchDrawable = 15;
    public static final int BottomBarItem_unreadTextBg = 16;
    public static final int BottomBarItem_unreadTextColor = 17;
    public static final int BottomBarItem_unreadTextSize = 18;
    public static final int BottomBarItem_unreadThreshold = 19;
    /**
     * BottomBarLayout holds one id, so 0 is its only index.
     */
    public static final int BottomBarLayout_smoothScroll = 0;
    /**
     * BubbleScroller_ indices 0 to 3 follow the four consecutive bubbleScroller_ attribute ids.
     */
    public static final int BubbleScroller_bubbleScroller_highlightColor = 0;
    public static final int BubbleScroller_bubbleScroller_highlightSize = 1;
    public static final int BubbleScroller_bubbleScroller_textColor = 2;
    public static final int BubbleScroller_bubbleScroller_textSize = 3;
    /**
     * CmEditText has exactly twelve entries, so indices 0 to 11 are its only valid positions.
     */
    public static final int CmEditText_mClearEditText_bottomLineColor = 0;
    public static final int CmEditText_mClearEditText_bottomLineWidth = 1;
    public static final int CmEditText_mClearEditText_disableClear = 2;
    public static final int CmEditText_mClearEditText_failDrawable = 3;
    public static final int CmEditText_mClearEditText_isPass = 4;
    public static final int CmEditText_mClearEditText_leftDrawableH = 5;
    public static final int CmEditText_mClearEditText_leftDrawableS = 6;
    public static final int CmEditText_mClearEditText_leftDrawableU = 7;
    public static final int CmEditText_mClearEditText_leftDrawableW = 8;
    public static final int CmEditText_mClearEditText_rightDrawableSize = 9;
    public static final int CmEditText_mClearEditText_showBottomLine = 10;
    public static final int CmEditText_mClearEditText_sucDrawable = 11;
    /**
     * CropView_cvShowMagnifier = 16 selects CropView[16], which is 2130969246, the same value as
     * R$attr.cvShowMagnifier.
     */
    public static final int CropView_cvAutoScanEnable = 0;
    public static final int CropView_cvEdgePointCornerRadius = 1;
    public static final int CropView_cvEdgePointHeight = 2;
    public static final int CropView_cvEdgePointWidth = 3;
    public static final int CropView_cvGuideLineColor = 4;
    public static final int CropView_cvGuideLineWidth = 5;
    public static final int CropView_cvLineColor = 6;
    public static final int CropView_cvLineWidth = 7;
    public static final int CropView_cvMagnifierCrossColor = 8;
    public static final int CropView_cvMaskAlpha = 9;
    public static final int CropView_cvPointColor = 10;
    public static final int CropView_cvPointFillAlpha = 11;
    public static final int CropView_cvPointFillColor = 12;
    public static final int CropView_cvPointWidth = 13;
    public static final int CropView_cvShowEdgeMidPoint = 14;
    public static final int CropView_cvShowGuideLine = 15;
    public static final int CropView_cvShowMagnifier = 16;
    /**
     * GalleryView mixes ids that lie far apart, from backgroundColor (2130968690) to spacing
     * (2130970527). An index depends only on rank in the sorted array, so spacing, the largest, is
     * 7.
     */
    public static final int GalleryView_backgroundColor = 0;
    public static final int GalleryView_borderColor = 1;
    public static final int GalleryView_borderWidth = 2;
    public static final int GalleryView_itemHeight = 3;
    public static final int GalleryView_itemWidth = 4;
    public static final int GalleryView_scaleFactor = 5;
    public static final int GalleryView_selectedColor = 6;
    public static final int GalleryView_spacing = 7;
    /**
     * ImageCoverFlowView has seven entries, and visibleImage, the largest id, is at 6.
     */
    public static final int ImageCoverFlowView_coverflowGravity = 0;
    public static final int ImageCoverFlowView_coverflowLayoutMode = 1;
    public static final int ImageCoverFlowView_imageClickEnable = 2;
    public static final int ImageCoverFlowView_imageLongClickEnable = 3;
    public static final int ImageCoverFlowView_reflectionGap = 4;
    public static final int ImageCoverFlowView_reflectionHeight = 5;
    public static final int ImageCoverFlowView_visibleImage = 6;
    /**
     * The four MatrixImageView indices follow the consecutive fc ids.
     */
    public static final int MatrixImageView_fcFrameColor = 0;
    public static final int MatrixImageView_fcLineWidth = 1;
    public static final int MatrixImageView_fcRotateDotRadius = 2;
    public static final int MatrixImageView_fcScaleDotRadius = 3;
    /**
     * These indices follow id order, not name order. pst_dividerPadding is 3 because 2130970137
     * ranks fourth, after dividerColor, indicatorColor and indicatorHeight.
     */
    public static final int PagerSlidingTab_dividerColor = 0;
    public static final int PagerSlidingTab_indicatorColor = 1;
    public static final int PagerSlidingTab_indicatorHeight = 2;
    public static final int PagerSlidingTab_pst_dividerPadding = 3;
    public static final int PagerSlidingTab_pst_textAllCaps = 4;
    public static final int PagerSlidingTab_sameLine = 5;
    public static final int PagerSlidingTab_scrollOffset = 6;
    public static final int PagerSlidingTab_tabBackgrounds = 7;
    public static final int PagerSlidingTab_tabPaddingLeftRight = 8;
    public static final int PagerSlidingTab_underlineColor = 9;
    public static final int PagerSlidingTab_underlineHeight = 10;
    /**
     * PinEntryEditText indices 0 to 9 match its ten consecutive ids.
     */
    public static final int PinEntryEditText_pinAnimationType = 0;
    public static final int PinEntryEditText_pinBackgroundDrawable = 1;
    public static final int PinEntryEditText_pinBackgroundIsSquare = 2;
    public static final int PinEntryEditText_pinCharacterMask = 3;
    public static final int PinEntryEditText_pinCharacterSpacing = 4;
    public static final int PinEntryEditText_pinLineColors = 5;
    public static final int PinEntryEditText_pinLineStroke = 6;
    public static final int PinEntryEditText_pinLineStrokeSelected = 7;
    public static final int PinEntryEditText_pinRepeatedHint = 8;
    public static final int PinEntryEditText_pinTextBottomPadding = 9;
    /**
     * fillColor (2130969400) is 0, padding (2130970074) is 1, and selected (2130970476) is 2,
     * ranked by value.
     */
    public static final int SelectableCircleView_fillColor = 0;
    public static final int SelectableCircleView_padding = 1;
    public static final int SelectableCircleView_selected = 2;
    public static final int SelectableCircleView_strokeColor = 3;
    public static final int SelectableCircleView_strokeWidth = 4;
    /**
     * ShadowLayout indices 0 to 17 match its eighteen consecutive hl_ ids.
     */
    public static final int ShadowLayout_hl_bottomShow = 0;
    public static final int ShadowLayout_hl_cornerRadius = 1;
    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 2;
    public static final int ShadowLayout_hl_cornerRadius_leftTop = 3;
    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 4;
    public static final int ShadowLayout_hl_cornerRadius_rigthTop = 5;
    public static final int ShadowLayout_hl_dx = 6;
    public static final int ShadowLayout_hl_dy = 7;
    public static final int ShadowLayout_hl_isShowShadow = 8;
    public static final int ShadowLayout_hl_isSym = 9;
    public static final int ShadowLayout_hl_leftShow = 10;
    public static final int ShadowLayout_hl_rightShow = 11;
    public static final int ShadowLayout_hl_selectorMode = 12;
    public static final int ShadowLayout_hl_shadowBackColor = 13;
    public static final int ShadowLayout_hl_shadowBackColorClicked = 14;
    public static final int ShadowLayout_hl_shadowColor = 15;
    public static final int ShadowLayout_hl_shadowLimit = 16;
    public static final int ShadowLayout_hl_topShow = 17;
    /**
     * SmoothCheckBox has twelve slots. Indices 0 to 4 are color_checked, color_tick,
     * color_unchecked, color_unchecked_stroke and duration. Indices 5 to 10 hold ids 2130970438 to
     * 2130970443 under the scb_ names, and index 11 is stroke_width. Prefixed and unprefixed names
     * for the same idea are separate slots that read separate XML attributes.
     */
    public static final int SmoothCheckBox_color_checked = 0;
    public static final int SmoothCheckBox_color_tick = 1;
    public static final int SmoothCheckBox_color_unchecked = 2;
    public static final int SmoothCheckBox_color_unchecked_stroke = 3;
    public static final int SmoothCheckBox_duration = 4;
    public static final int SmoothCheckBox_scb_color_checked = 5;
    public static final int SmoothCheckBox_scb_color_tick = 6;
    public static final int SmoothCheckBox_scb_color_unchecked = 7;
    public static final int SmoothCheckBox_scb_color_unchecked_stroke = 8;
    public static final int SmoothCheckBox_scb_duration = 9;
    public static final int SmoothCheckBox_scb_stroke_width = 10;
    public static final int SmoothCheckBox_stroke_width = 11;
    /**
     * The ids are written as literal numbers, not as R$attr field references. If an attribute id
     * changes, the matching entry here must change with it.
     */
    public static final int[] BottomBarItem = { 2130969522, 2130969523, 2130969525, 2130969530, 2130969584, 2130969587, 2130969601, 2130969607, 2130970023, 2130970024, 2130970025, 2130970060, 2130970071, 2130970838, 2130970840, 2130970964, 2130970999, 2130971000, 2130971001, 2130971002 };
    public static final int[] BottomBarLayout = { 2130970523 };
    public static final int[] BubbleScroller = { 2130968806, 2130968807, 2130968808, 2130968809 };
    public static final int[] CmEditText = { 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763 };
    /**
     * CropView holds seventeen consecutive ids, so CropView[i] equals 2130969230 + i for i from 0
     * to 16.
     */
    public static final int[] CropView = { 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246 };
    public static final int[] GalleryView = { 2130968690, 2130968782, 2130968785, 2130969578, 2130969609, 2130970436, 2130970477, 2130970527 };
    public static final int[] ImageCoverFlowView = { 2130969193, 2130969194, 2130969538, 2130969539, 2130970165, 2130970166, 2130971033 };
    public static final int[] MatrixImageView = { 2130969396, 2130969397, 2130969398, 2130969399 };
    /**
     * Reordering these eleven ids would leave the PagerSlidingTab_ index constants pointing at the
     * wrong attributes.
     */
    public static final int[] PagerSlidingTab = { 2130969280, 2130969546, 2130969549, 2130970137, 2130970138, 2130970408, 2130970447, 2130970726, 2130970745, 2130970997, 2130970998 };
    public static final int[] PinEntryEditText = { 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116 };
    public static final int[] SelectableCircleView = { 2130969400, 2130970074, 2130970476, 2130970666, 2130970667 };
    /**
     * ShadowLayout[i] equals 2130969478 + i for i from 0 to 17.
     */
    public static final int[] ShadowLayout = { 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495 };
    /**
     * The values jump from 2130969307 at index 4 to 2130970438 at index 5. Position, not the size
     * of the gap, decides the index.
     */
    public static final int[] SmoothCheckBox = { 2130969138, 2130969139, 2130969140, 2130969141, 2130969307, 2130970438, 2130970439, 2130970440, 2130970441, 2130970442, 2130970443, 2130970669 };

    /**
     * All members are static, so an instance holds nothing.
     */
    public R$styleable() {
    }
}
