/*
 * Carries the details of one goods item together with its store: identifiers, picture and page
 * URLs, price and stock text, hit counts and descriptions, plus a list whose element type is left
 * open. Every accessor just stores or returns its field. Unlike the other response beans it does
 * not implement Serializable, so as it stands it cannot travel as a Serializable intent extra.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

/**
 * Has no toString override, so logging an instance prints only the class name and hash.
 */
public class Detailedshareresponse {

    private String goodsId;
    private String goodsDetailH5Url;
    private String goodsPictureDetailsUrl;
    /**
     * The two hit counts are ints and default to 0 when unset; every other field except the list
     * is a string.
     */
    private int goodsHits;
    private String storeId;
    private String storePictureUrl;
    /**
     * Prices and stock are strings, so any arithmetic or comparison needs parsing first; a value
     * such as "12.50" keeps the formatting it arrived with.
     */
    private String goodsOldPrice;
    private String goodsStock;
    private String storeDescription;
    private String goodsGiftDescription;
    private int storeHits;
    private String goodsFootPictureDetailsUrl;
    private String goodsPrice;
    /**
     * A flag held as a string; test it with equals against the expected text.
     */
    private String isRecommended;
    private String goodsUnit;
    private String storeName;
    private String goodsPictureUrl;
    private String goodsName;
    private String goodsDescription;
    private String storeGoodsNumber;
    /**
     * The wildcard leaves the element type open: callers can read items only as Object and cannot
     * add anything except null.
     */
    private List<?> goodsKidsList;

    public String getStoreGoodsNumber() {
        return storeGoodsNumber;
    }

    public void setStoreGoodsNumber(String storeGoodsNumber) {
        this.storeGoodsNumber = storeGoodsNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsDetailH5Url() {
        return goodsDetailH5Url;
    }

    public void setGoodsDetailH5Url(String goodsDetailH5Url) {
        this.goodsDetailH5Url = goodsDetailH5Url;
    }

    public String getGoodsPictureUrl() {
        return goodsPictureUrl;
    }

    public void setGoodsPictureUrl(String goodsPictureUrl) {
        this.goodsPictureUrl = goodsPictureUrl;
    }

    public String getGoodsPictureDetailsUrl() {
        return goodsPictureDetailsUrl;
    }

    public void setGoodsPictureDetailsUrl(String goodsPictureDetailsUrl) {
        this.goodsPictureDetailsUrl = goodsPictureDetailsUrl;
    }

    public int getGoodsHits() {
        return goodsHits;
    }

    public void setGoodsHits(int goodsHits) {
        this.goodsHits = goodsHits;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStorePictureUrl() {
        return storePictureUrl;
    }

    public void setStorePictureUrl(String storePictureUrl) {
        this.storePictureUrl = storePictureUrl;
    }

    public String getGoodsOldPrice() {
        return goodsOldPrice;
    }

    public void setGoodsOldPrice(String goodsOldPrice) {
        this.goodsOldPrice = goodsOldPrice;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public String getGoodsGiftDescription() {
        return goodsGiftDescription;
    }

    public void setGoodsGiftDescription(String goodsGiftDescription) {
        this.goodsGiftDescription = goodsGiftDescription;
    }

    public int getStoreHits() {
        return storeHits;
    }

    public void setStoreHits(int storeHits) {
        this.storeHits = storeHits;
    }

    public String getGoodsFootPictureDetailsUrl() {
        return goodsFootPictureDetailsUrl;
    }

    public void setGoodsFootPictureDetailsUrl(String goodsFootPictureDetailsUrl) {
        this.goodsFootPictureDetailsUrl = goodsFootPictureDetailsUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(String isRecommended) {
        this.isRecommended = isRecommended;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<?> getGoodsKidsList() {
        return goodsKidsList;
    }

    /**
     * Accepts a list of any element type and keeps the reference.
     */
    public void setGoodsKidsList(List<?> goodsKidsList) {
        this.goodsKidsList = goodsKidsList;
    }
}
