/*
 * Reports whether a string is null or has length zero; a string of only spaces counts as not
 * empty.
 */
package com.alratro.techcomp.commonfunction;

public class StringUtils {
    /**
     * 判断字符串是否为空
     * @param str 字符串
     * @return null或""时返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
