/*
 * Converts an Integer to a java.sql.Date by reading the value as milliseconds since the epoch.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Date;

public class IntSqlDateConvertor  extends Convertor<Integer,Date> {
    @Override
    public Date exchange(Integer o) {
        return new Date(o.intValue());
    }
}
