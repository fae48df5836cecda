/*
 * Copies a Timestamp's epoch milliseconds into a new java.sql.Date, dropping the part below one
 * millisecond; a null input throws.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.time;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Date;
import java.sql.Timestamp;

public class TimeSqlDateConvertor extends Convertor<Timestamp,Date> {
    @Override
    public Date exchange(Timestamp o) {
        return new Date(o.getTime());
    }
}
