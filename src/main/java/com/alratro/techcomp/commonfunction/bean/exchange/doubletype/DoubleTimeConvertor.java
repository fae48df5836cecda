/*
 * Converts a Double to a Timestamp by using the value, truncated toward zero, as epoch
 * milliseconds, which drops fractions of a millisecond.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class DoubleTimeConvertor extends Convertor<Double,Timestamp>{
    @Override
    public Timestamp exchange(Double o) {
        return new Timestamp(o.longValue());
    }
}
