/*
 * Describes one VIP product with ids, price strings, name, description, quantity text and a
 * selection flag. Prices and quantity stay text, so no arithmetic happens here. The selection flag
 * is the only primitive field; the rest start null.
 */
package com.base.common.bean;

@SuppressWarnings("all")
public final class VipGoods {
    private Long id;
    /**
     * Both prices are strings and are returned exactly as set, with no rounding, parsing or
     * currency handling.
     */
    private String goodsPrice;
    private String goodsDiscountedPrice;
    private String goodsName;
    private String goodsDescribe;
    private String goodsNum;
    private Long appId;
    /**
     * Boxed like the other ids, so it is null until set.
     */
    private Long goodsTypeId;
    /**
     * Primitive, so a new instance starts unselected (false) rather than null.
     */
    private boolean select;

    public Long getAppId() {
        return appId;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public String getGoodsDiscountedPrice() {
        return goodsDiscountedPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public Long getGoodsTypeId() {
        return goodsTypeId;
    }

    public Long getId() {
        return id;
    }

    public boolean getSelect() {
        return select;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    public void setGoodsDiscountedPrice(String goodsDiscountedPrice) {
        this.goodsDiscountedPrice = goodsDiscountedPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTypeId(Long goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Changes only this object's flag; nothing here clears the flag on other VipGoods instances.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
