/*
 * Converts a Double to a java.util.Date by reading it as epoch milliseconds truncated toward zero,
 * so 1.9 gives 1 ms.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.util.Date;

public class DoubleDateConvertor extends Convertor<Double,Date>{
    @Override
    public Date exchange(Double o) {
        return new Date(o.longValue());
    }
}
