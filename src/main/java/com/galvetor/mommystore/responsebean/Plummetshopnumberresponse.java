/*
 * Holds a list of labels, each carrying a label id, a display value, an int badge, an id and its
 * own list of goods entries; the nested static classes are plain getters, setters and toString. If
 * filled by Gson, as GsonObjectCallback does, the field names act as the JSON keys, so renaming
 * one changes what is read. Absent strings stay null and absent ints stay 0.
 */
package com.galvetor.mommystore.responsebean;

import java.util.List;

public class Plummetshopnumberresponse {

	/**
	 * Null until setListLabel is called or a parser fills it, so callers that iterate it must
	 * check for null first.
	 */
	private List<ListLabelBean> listLabel;

	public List<ListLabelBean> getListLabel() {
		return listLabel;
	}

	public void setListLabel(List<ListLabelBean> listLabel) {
		this.listLabel = listLabel;
	}

	/**
	 * Static nested, so instances exist without an enclosing Plummetshopnumberresponse.
	 */
	public static class ListLabelBean {

		private String labelId;
		private String labelValue;
		/**
		 * An int, so a missing value reads as 0 rather than null.
		 */
		private int badge;
		private String id;
		private List<ListBean> list;

		public String getLabelId() {
			return labelId;
		}

		public void setLabelId(String labelId) {
			this.labelId = labelId;
		}

		public String getLabelValue() {
			return labelValue;
		}

		public void setLabelValue(String labelValue) {
			this.labelValue = labelValue;
		}

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		public int getBadge() {
			return badge;
		}

		public void setBadge(int badge) {
			this.badge = badge;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			// The list is printed through List.toString, which calls ListBean.toString on each
			// entry, so one call dumps the whole label with all its goods.
			return "ListLabelBean{" + "labelId='" + labelId + '\'' + ", labelValue='" + labelValue + '\''
					+ ", list=" + list + ", badge=" + badge + ", id='" + id + '\'' + '}';
		}

		public static class ListBean {

			private String goodsGiftDescription;
			private String goodsId;
			/**
			 * Prices are kept as text; GoodsUtils.goodsPriceWan takes this kind of string to
			 * shorten large values for display.
			 */
			private String goodsPrice;
			private String goodsPictureUrl;
			private String goodsName;
			private String goodsOldPrice;
			private String goodsDescription;
			/**
			 * num and clabelId are ints and default to 0, while the label's labelId is a String,
			 * so comparing clabelId with labelId needs a conversion.
			 */
			private int num;
			private int clabelId;
			private String clabelValue;

			public String getGoodsGiftDescription() {
				return goodsGiftDescription;
			}

			public void setGoodsGiftDescription(String goodsGiftDescription) {
				this.goodsGiftDescription = goodsGiftDescription;
			}

			public String getGoodsId() {
				return goodsId;
			}

			public void setGoodsId(String goodsId) {
				this.goodsId = goodsId;
			}

			public String getGoodsPrice() {
				return goodsPrice;
			}

			public void setGoodsPrice(String goodsPrice) {
				this.goodsPrice = goodsPrice;
			}

			public String getGoodsPictureUrl() {
				return goodsPictureUrl;
			}

			public void setGoodsPictureUrl(String goodsPictureUrl) {
				this.goodsPictureUrl = goodsPictureUrl;
			}

			public String getGoodsName() {
				return goodsName;
			}

			public void setGoodsName(String goodsName) {
				this.goodsName = goodsName;
			}

			public String getGoodsOldPrice() {
				return goodsOldPrice;
			}

			public void setGoodsOldPrice(String goodsOldPrice) {
				this.goodsOldPrice = goodsOldPrice;
			}

			public String getGoodsDescription() {
				return goodsDescription;
			}

			public void setGoodsDescription(String goodsDescription) {
				this.goodsDescription = goodsDescription;
			}

			public int getNum() {
				return num;
			}

			public void setNum(int num) {
				this.num = num;
			}

			public int getClabelId() {
				return clabelId;
			}

			public void setClabelId(int clabelId) {
				this.clabelId = clabelId;
			}

			public String getClabelValue() {
				return clabelValue;
			}

			public void setClabelValue(String clabelValue) {
				this.clabelValue = clabelValue;
			}

			@Override
			public String toString() {
				return "ListBean{" + "goodsGiftDescription='" + goodsGiftDescription + '\'' + ", goodsId='"
						+ goodsId + '\'' + ", goodsPrice='" + goodsPrice + '\'' + ", goodsPictureUrl='"
						+ goodsPictureUrl + '\'' + ", goodsName='" + goodsName + '\'' + ", goodsOldPrice='"
						+ goodsOldPrice + '\'' + ", goodsDescription='" + goodsDescription + '\'' + ", num="
						+ num + ", clabelId=" + clabelId + ", clabelValue='" + clabelValue + '\'' + '}';
			}
		}
	}

}
