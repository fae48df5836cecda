/*
 * Checks whether strings fit common field formats. Most checks are whole-string regex matches;
 * email, URL and IPv4 use Apache Commons Validator; 18-digit ID-card numbers also get a weighted
 * checksum. Every method returns false on null before matching. Since matches() needs the whole
 * input to fit and each pattern needs at least one character, an empty string fails every regex
 * check.
 */
package com.alratro.techcomp.commonfunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.routines.EmailValidator;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.commons.validator.routines.UrlValidator;

/**
 * 字段校验的工具类，各方法对null返回false
 */
public class ValidateUtils {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]+");
    private static final Pattern ENGLISH = Pattern.compile("[A-Za-z]+");
    private static final Pattern INTEGER = Pattern.compile("[+-]?\\d+");
    private static final Pattern MOBILE_PHONE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * Either exactly 15 digits, or 17 digits followed by a digit or an uppercase X; a lowercase x
     * does not match.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dX]");
    /**
     * Group 1 captures only the digits after the point, which isNumber counts as the scale; "1."
     * and ".5" do not match at all.
     */
    private static final Pattern NUMBER = Pattern.compile("[+-]?\\d+(?:\\.(\\d+))?");

    /** 身份证号前17位的加权因子（GB 11643） **/
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和模11对应的校验码 **/
    private static final String ID_CARD_CHECK_CODES = "10X98765432";

    /**
     * 是否全为汉字
     */
    public static boolean isChineseString(String value) {
        return value != null && CHINESE.matcher(value).matches();
    }

    /**
     * 是否全为英文字母
     */
    public static boolean isEnglishAlphabetString(String value) {
        return value != null && ENGLISH.matcher(value).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EmailValidator.getInstance().isValid(value);
    }

    public static boolean isUrl(String value) {
        return value != null && UrlValidator.getInstance().isValid(value);
    }

    /**
     * 是否为IPv4地址
     */
    public static boolean isIP(String value) {
        return value != null && InetAddressValidator.getInstance().isValidInet4Address(value);
    }

    /**
     * 是否为整数，可带正负号
     */
    public static boolean isInteger(String value) {
        return value != null && INTEGER.matcher(value).matches();
    }

    /**
     * 是否为大陆手机号码：11位，1开头，第二位为3至9
     */
    public static boolean isMobilePhone(String value) {
        return value != null && MOBILE_PHONE.matcher(value).matches();
    }

    /**
     * 是否为大陆居民身份证号：15位数字，或17位数字加校验码
     */
    public static boolean isIdCard(String value) {
        if (value == null || !ID_CARD.matcher(value).matches()) {
            return false;
        }
        // A 15-digit number passes on format alone, with no check digit verified.
        if (value.length() == 15) {
            return true;
        }
        int sum = 0;
        // The regex has already ensured the first 17 characters are digits, so charAt(i) - '0' is
        // always 0 to 9.
        for (int i = 0; i < ID_CARD_WEIGHTS.length; i++) {
            sum += (value.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // sum % 11 indexes the 11-character code table. For example, seventeen '1' digits give a
        // weighted sum of 100, and 100 % 11 = 1, so the 18th character must be '0'.
        return value.charAt(17) == ID_CARD_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 是否为数字，小数位数在minScale与maxScale之间（无小数为0位）
     */
    public static boolean isNumber(String value, int minScale, int maxScale) {
        if (value == null) {
            return false;
        }
        Matcher matcher = NUMBER.matcher(value);
        if (!matcher.matches()) {
            return false;
        }
        // A number with no decimal part has scale 0, and trailing zeros count. For example,
        // "-3.140" has scale 3, so isNumber("-3.140", 0, 2) is false.
        int scale = matcher.group(1) == null ? 0 : matcher.group(1).length();
        return scale >= minScale && scale <= maxScale;
    }
}
