/*
 * Converts a java.sql.Date to a Timestamp for the same instant by copying the millisecond value
 * that getTime returns.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.sqldate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class SqlDateTimeConvertor extends Convertor<java.sql.Date,Timestamp> {
    @Override
    public Timestamp exchange(java.sql.Date o) {
        return new Timestamp(o.getTime());
    }
}
