/*
 * Converts an Integer to a BigDecimal with the same exact value and a scale of 0.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

public class IntBigDecimalConvertor extends Convertor<Integer,BigDecimal>{
    @Override
    public BigDecimal exchange(Integer o) {
        return new BigDecimal(o.intValue());
    }
}
