/*
 * Parses a decimal string into an Integer and rethrows any failure as an ExchangeException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.string;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

public class StrIntConvertor extends Convertor<String,Integer> {
    @Override
    public Integer exchange(String o) {
        // parseInt rejects null, blank text, decimals such as "1.5" and values beyond int range
        // such as "3000000000"; each becomes an ExchangeException.
        try {
            return Integer.parseInt(o);
        }catch (Exception e) {
            throw new ExchangeException(e);
        }
    }
}
