package com.galvetor.mommystore.profile.home.plummet;

/**
 * One line of the offline store's local cart: id is the category row, id2 the goods row of the
 * store page, sss the goods name, sw the quantity.
 */
public class Mfsss {
    private String id;
    private String id2;
    private double price;
    private String sss;
    private int sw;
    private String detail;
    private String goodsid;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSss() {
        return sss;
    }

    public void setSss(String sss) {
        this.sss = sss;
    }

    public int getSw() {
        return sw;
    }

    public void setSw(int sw) {
        this.sw = sw;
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
