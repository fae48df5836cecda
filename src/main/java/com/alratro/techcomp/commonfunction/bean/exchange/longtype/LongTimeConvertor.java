/*
 * Converts a Long to a Timestamp by reading the value as epoch milliseconds, so 1500 is 1.5
 * seconds after the epoch.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class LongTimeConvertor  extends Convertor<Long,Timestamp> {
    @Override
    public Timestamp exchange(Long o) {
        return new Timestamp(o.longValue());
    }
}
