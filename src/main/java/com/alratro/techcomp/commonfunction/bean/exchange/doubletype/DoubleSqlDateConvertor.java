/*
 * Converts a Double to a java.sql.Date by taking the value as epoch milliseconds truncated toward
 * zero.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Date;

public class DoubleSqlDateConvertor extends Convertor<Double,Date>{
    @Override
    public Date exchange(Double o) {
        return new Date(o.longValue());
    }
}
