/*
 * Shortens a price string for display by expressing integer parts over four digits in units of 万,
 * dropping the original decimal part.
 */
package com.galvetor.mommystore.utils;

public class GoodsUtils {

	private static final String ZERO = "0000";
	private static final String SPOT = ".";

	/**
	 * 商品价格整数部分超过4位时以“万”为单位显示，小数部分去掉末尾的0；否则原样返回
	 * @param goodPrice
	 * @return
	 */
	public static String goodsPriceWan(String goodPrice) {
		if (goodPrice == null) {
			return "";
		}
		String nPrice = goodPrice;
		if (goodPrice.contains(SPOT)) {
			goodPrice = goodPrice.substring(0, goodPrice.lastIndexOf(SPOT));
		}
		int packNumLength = goodPrice.length();
		// Example: "125000.50" becomes "125000", the last four digits "5000" lose trailing zeros
		// to "5", giving "12.5万"; "120000" gives "12万"; "1234.5" is returned unchanged.
		if (packNumLength > 4) {
			int nLength= packNumLength - 4;
			String nStr = goodPrice.substring(nLength);
			if (!ZERO.equals(nStr)) {
				for (int i = nStr.length() - 1; i >= 0; i--) {
					char start = '0';
					char end = nStr.charAt(i);
					int j = start ^ end;
					if (j != 0) {
						nStr = nStr.substring(0, i + 1);
						goodPrice = goodPrice.substring(0, nLength) + SPOT + nStr;
						return goodPrice + "万";
					}
				}
				return nPrice;
			}
			goodPrice = goodPrice.substring(0, nLength);
			return goodPrice + "万";
		} else {
			return nPrice;
		}
	}
}
