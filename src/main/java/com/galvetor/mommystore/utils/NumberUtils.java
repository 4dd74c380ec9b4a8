/*
 * Formats a numeric string as Chinese currency text.
 */
package com.galvetor.mommystore.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 主要功能：有关格式化数字的方法 —— 货币格式
 */
public class NumberUtils {

    /**
     * parseDouble throws on non-numeric or null input; 1234.5 comes out as the yuan sign followed
     * by 1,234.50, with grouping and two decimals.
     */
    public static String getMoneyType(String string) {


        //将字符串转成数字
        Double numDouble = Double.parseDouble(string);
        // 生成中国的货币NumberFormat对象
        NumberFormat instance = NumberFormat.getCurrencyInstance(Locale.CHINA);
        String string2 = instance.format(numDouble);


        return string2;

    }


    /**
     * Prints one sample formatting when run on its own.
     */
    public static void main(String[] args) {
        System.out.println(getMoneyType("1235434433534534"));
    }
}
