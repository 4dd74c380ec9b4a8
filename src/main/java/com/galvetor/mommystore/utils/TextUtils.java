package com.galvetor.mommystore.utils;

import java.util.regex.Pattern;

/**
 * The app's text checks: empty, emoji, special characters, phone, email, ID card, masking.
 */
public class TextUtils {
    /** 不允许输入的符号；'@' '.' '_' '-' 可以输入（账号可以是邮箱） */
    private static final Pattern SPECIAL = Pattern.compile("[`~!#$%^&*()+=|{}':;,\\[\\]<>/?\\\\\"！￥…（）—【】‘’“”；：。，、？]");
    /** 同上，但地址里的 '#' 括号和逗号可以输入 */
    private static final Pattern SPECIAL2 = Pattern.compile("[`~!$%^&*+=|{}':;\\[\\]<>/?\\\\\"！￥…—【】‘’“”；：。、？]");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True when the text holds a character outside the Basic Multilingual Plane's ordinary ranges,
     * such as an emoji's surrogate pair.
     */
    public static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (!(c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD))) {
                return true;
            }
        }
        return false;
    }

    /** 账号、姓名、证件号、密码等输入 */
    public static boolean isSpecial(String str) {
        return SPECIAL.matcher(str).find();
    }

    /** 邮箱、地址、金额输入 */
    public static boolean isSpecial2(String str) {
        return SPECIAL2.matcher(str).find();
    }

    /** 金额输入：只能是数字和小数点 */
    public static boolean isSpecial3(String str) {
        return !str.matches("[0-9.]*");
    }

    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean checkEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isIDCard(String id) {
        return id != null && id.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    public static boolean isNumberLetter(String str) {
        return str != null && str.matches("^[0-9A-Za-z]+$");
    }

    /** 身份证号只显示前后4位 */
    public static String hideId(String id) {
        return id.replaceAll("(?<=.{4}).(?=.{4})", "*");
    }

    /** 手机号中间4位显示为* */
    public static String enPhone(String phone) {
        return phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }
}
