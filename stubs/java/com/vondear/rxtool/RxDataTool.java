// Stand-in for the RxTool library (com.vondear.rxtool.RxDataTool): string checks and phone-number masking.
package com.vondear.rxtool;

public class RxDataTool {

    /** True for null, "" and the text "null". */
    public static boolean isNullString(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /** Hides digits 4 to 7 of an 11-digit mobile number: 13812345678 gives 138****5678. */
    public static String hideMobilePhone4(String mobilePhone) {
        if (mobilePhone == null || mobilePhone.length() != 11) {
            return mobilePhone;
        }
        return mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7);
    }
}
