package com.galvetor.mommystore.profile.home.plummet;

/**
 * One line of the offline store's local cart: the category row and the goods row of the store page
 * it came from, with the goods' price, name, quantity, description, id and picture.
 */
public class LocalCartLine {
    private String categoryRow;
    private String goodsRow;
    private double price;
    private String goodsName;
    private int quantity;
    private String detail;
    private String goodsid;
    private String url;

    public String getCategoryRow() {
        return categoryRow;
    }

    public void setCategoryRow(String categoryRow) {
        this.categoryRow = categoryRow;
    }

    public String getGoodsRow() {
        return goodsRow;
    }

    public void setGoodsRow(String goodsRow) {
        this.goodsRow = goodsRow;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
