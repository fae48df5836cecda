/*
 * Converts a Long to a java.util.Date by reading the value as milliseconds since the epoch.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.util.Date;

public class LongDateConvertor extends Convertor<Long,Date> {
    @Override
    public Date exchange(Long o) {
        return new Date(o.longValue());
    }
}
