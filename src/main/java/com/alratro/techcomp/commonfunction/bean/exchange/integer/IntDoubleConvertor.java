/*
 * Converts an Integer to a Double; every int fits exactly, so no rounding occurs.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class IntDoubleConvertor extends Convertor<Integer,Double>{
    @Override
    public Double exchange(Integer o) {
        return o.doubleValue();
    }
}
