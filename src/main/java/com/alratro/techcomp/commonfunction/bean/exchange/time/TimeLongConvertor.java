/*
 * Returns a Timestamp's epoch milliseconds as a Long; a null input throws NullPointerException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.time;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class TimeLongConvertor extends Convertor<Timestamp,Long> {
    @Override
    public Long exchange(Timestamp o) {
        return o.getTime();
    }
}
