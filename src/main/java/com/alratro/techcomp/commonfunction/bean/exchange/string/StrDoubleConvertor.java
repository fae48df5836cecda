/*
 * Parses a string into a Double and rethrows any parse failure as an ExchangeException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.string;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

public class StrDoubleConvertor extends Convertor<String,Double> {
    @Override
    public Double exchange(String o) {
        // A null input makes parseDouble throw NullPointerException, and text such as "abc" makes
        // it throw NumberFormatException; both become ExchangeException.
        try {
            return Double.parseDouble(o);
        }catch (Exception e) {
            throw new ExchangeException(e);
        }
    }
}
