/*
 * Wraps a java.util.Date's epoch milliseconds in a new java.sql.Date, keeping the full instant; a
 * null input throws NullPointerException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.utildate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class UtilDateSqlDateConvertor extends Convertor<java.util.Date,java.sql.Date> {
    @Override
    public java.sql.Date exchange(java.util.Date o) {
        return new java.sql.Date(o.getTime());
    }
}
