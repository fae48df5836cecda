/*
 * Converts a Long to a java.sql.Date by reading the value as milliseconds since the epoch.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Date;

public class LongSqlDateConvertor extends Convertor<Long,Date>{
    @Override
    public Date exchange(Long o) {
        return new Date(o.longValue());
    }
}
