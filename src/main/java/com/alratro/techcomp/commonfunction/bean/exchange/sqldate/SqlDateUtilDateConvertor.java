/*
 * Converts a java.sql.Date to a java.util.Date for the same instant by copying its epoch
 * milliseconds.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.sqldate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

/**
 * 用于java.sql.Date转java.util.Date
 */
public class SqlDateUtilDateConvertor extends Convertor<java.sql.Date,java.util.Date> {
    @Override
    public java.util.Date exchange(java.sql.Date o) {
        // Building a new object makes the result a plain java.util.Date rather than the
        // java.sql.Date subclass.
        return new java.util.Date(o.getTime());
    }
}
