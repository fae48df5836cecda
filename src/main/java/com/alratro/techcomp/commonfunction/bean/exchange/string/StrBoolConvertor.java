/*
 * Turns a string into a Boolean for the Convertor framework.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.string;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class StrBoolConvertor extends Convertor<String,Boolean> {
    @Override
    public Boolean exchange(String o) {
        // Text equal to "true" in any letter case gives true; null or any other text gives false,
        // with no exception.
        return Boolean.valueOf(o);
    }
}
