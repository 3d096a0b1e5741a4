package com.zenvivex.ynyn.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and formats.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 12345 -> "1.2w"; smaller numbers as they are.
     */
    public static String getFormatNumberStr(double number) {
        if (number >= 10000) {
            return String.format(Locale.CHINESE, "%.1fw", number / 10000);
        }
        return String.valueOf((long) number);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNum(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", password);
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * An 18-character mainland identity card number (the last may be X).
     */
    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches("^\\d{17}[\\dXx]$", idCard);
    }
}
