/*
 * Mutable holder for one goods item. FoodAdapter reads its name, sale text, price and icon to fill
 * a row. ListContainer compares its type with label names to find where each label's goods begin.
 */
package com.galvetor.mommystore.profile.home.newplummet.bean;

import java.math.BigDecimal;

/**
 * A goods item of the offline store page; type is its menu label, selectCount how many are in the
 * local cart.
 */
public class FoodBean {
    private int id;
    private String name;
    /**
     * BigDecimal keeps the exact decimal price, and FoodAdapter prints it as it is after the yuan
     * sign.
     */
    private BigDecimal price;
    private String sale;
    /**
     * Must equal a TypeBean name exactly, since String.equals is case sensitive, or a tap on that
     * label will not scroll to this item.
     */
    private String type;
    private String cut;
    private String icon;
    /**
     * Starts at 0 in a new bean.
     */
    private long selectCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }
}
