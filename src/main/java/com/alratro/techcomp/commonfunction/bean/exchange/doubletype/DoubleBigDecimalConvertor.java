/*
 * Converts a Double to a BigDecimal holding its exact binary value, so 0.1 becomes
 * 0.1000000000000000055511151231257827021181583404541015625; NaN or infinity throws
 * NumberFormatException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

public class DoubleBigDecimalConvertor extends Convertor<Double,BigDecimal>{
    @Override
    public BigDecimal exchange(Double o) {
        return new BigDecimal(o.doubleValue());
    }
}
