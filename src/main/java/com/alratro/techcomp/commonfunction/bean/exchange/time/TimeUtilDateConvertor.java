/*
 * Copies a Timestamp's epoch milliseconds into a new java.util.Date, dropping the part below one
 * millisecond; a null input throws.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.time;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class TimeUtilDateConvertor extends Convertor<Timestamp,java.util.Date> {
    @Override
    public java.util.Date exchange(Timestamp o) {
        return new java.util.Date(o.getTime());
    }
}
