/*
 * Wraps a java.util.Date's epoch milliseconds in a new java.sql.Timestamp, keeping the full
 * instant; a null input throws NullPointerException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.utildate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class UtilDateTimeConvertor extends Convertor<java.util.Date,java.sql.Timestamp> {
    @Override
    public java.sql.Timestamp exchange(java.util.Date o) {
        return new java.sql.Timestamp(o.getTime());
    }
}
