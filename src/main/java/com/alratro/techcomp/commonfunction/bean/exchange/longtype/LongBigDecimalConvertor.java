/*
 * Converts a Long to a BigDecimal with the same exact value and a scale of 0.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

public class LongBigDecimalConvertor extends Convertor<Long,BigDecimal>{
    @Override
    public BigDecimal exchange(Long o) {
        return new BigDecimal(o.longValue());
    }
}
