/*
 * Parses a decimal string into a Long and rethrows any failure as an ExchangeException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.string;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

public class StrLongConvertor extends Convertor<String,Long> {
    @Override
    public Long exchange(String o) {
        // parseLong rejects null, blank text, decimals such as "1.5" and values beyond long range;
        // each becomes an ExchangeException.
        try {
            return Long.parseLong(o);
        }catch (Exception e) {
            throw new ExchangeException(e);
        }
    }
}
