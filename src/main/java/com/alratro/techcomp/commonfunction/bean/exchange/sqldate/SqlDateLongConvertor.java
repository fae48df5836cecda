/*
 * Converts a java.sql.Date to a Long that holds its milliseconds since the epoch, as read by
 * getTime.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.sqldate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class SqlDateLongConvertor extends Convertor<java.sql.Date,Long>{

    @Override
    public Long exchange(java.sql.Date o) {
        return o.getTime();
    }
}
