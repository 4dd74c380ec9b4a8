/*
 * Carries the data for a pending order: delivery address parts, contact, amounts, freight,
 * activity and consignment details, and several is-prefixed fields, all held as Strings. Three
 * getters substitute a default when the field is null; every other getter returns the field as is,
 * possibly null. Fields such as isDefault and isInActivity are strings, so callers test them by
 * string comparison.
 */
package com.galvetor.mommystore.responsebean;

public class PrepareSubmitOrderResponse {

	/**
	 * Kept as a String, so a caller tests it with equals on the expected text rather than as a
	 * boolean.
	 */
	private String isDefault;
	private String consignSaleId;
	/**
	 * Amount fields are Strings; only discountPrice gets a default, so parse the others with a
	 * null check.
	 */
	private String discountPrice;
	private String consignSaleBuyTpye;
	private String address;
	private String redPocketAmount;

	/**
	 * orderFreight and orderAmount are separate strings; this class does no arithmetic on them.
	 */
	private String orderFreight;
	private String city;
	private String isInActivity;
	private String county;
	private String activityGoodsId;
	private String otherAccount;


	private String orderAmount;
	private String province;
	private String mobilePhone;
	private String isSetedTradePassword;
	private String goodsDeliveryAddressId;
	private String orderGiftDescription;
	private String name;
	private String postCode;
	private String account;

	/**
	 * Returns the empty string instead of null, so callers can append or compare it without a null
	 * check.
	 */
	public String getConsignSaleId() {
		return consignSaleId == null ? "" : consignSaleId;
	}

	public void setConsignSaleId(String consignSaleId) {
		this.consignSaleId = consignSaleId;
	}

	/**
	 * Defaults to "0" rather than empty, so a caller parsing it as a number gets zero when the
	 * field was absent.
	 */
	public String getDiscountPrice() {
		return discountPrice == null ? "0" : discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	/**
	 * Same empty-string default as getConsignSaleId.
	 */
	public String getConsignSaleBuyTpye() {
		return consignSaleBuyTpye == null ? "" : consignSaleBuyTpye;
	}

	public void setConsignSaleBuyTpye(String consignSaleBuyTpye) {
		this.consignSaleBuyTpye = consignSaleBuyTpye;
	}

	/**
	 * From here on getters return the raw field, so null reaches callers when the value was never
	 * set.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRedPocketAmount() {
		return redPocketAmount;
	}

	public void setRedPocketAmount(String redPocketAmount) {
		this.redPocketAmount = redPocketAmount;
	}

	public String getOrderFreight() {
		return orderFreight;
	}

	public void setOrderFreight(String orderFreight) {
		this.orderFreight = orderFreight;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getIsInActivity() {
		return isInActivity;
	}

	public void setIsInActivity(String isInActivity) {
		this.isInActivity = isInActivity;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getActivityGoodsId() {
		return activityGoodsId;
	}

	public void setActivityGoodsId(String activityGoodsId) {
		this.activityGoodsId = activityGoodsId;
	}

	public String getOtherAccount() {
		return otherAccount;
	}

	public void setOtherAccount(String otherAccount) {
		this.otherAccount = otherAccount;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}


	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}


	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}



	public String getIsSetedTradePassword() {
		return isSetedTradePassword;
	}

	public void setIsSetedTradePassword(String isSetedTradePassword) {
		this.isSetedTradePassword = isSetedTradePassword;
	}

	public String getGoodsDeliveryAddressId() {
		return goodsDeliveryAddressId;
	}

	public void setGoodsDeliveryAddressId(String goodsDeliveryAddressId) {
		this.goodsDeliveryAddressId = goodsDeliveryAddressId;
	}


	public String getOrderGiftDescription() {
		return orderGiftDescription;
	}

	public void setOrderGiftDescription(String orderGiftDescription) {
		this.orderGiftDescription = orderGiftDescription;
	}




	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}


	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

}
