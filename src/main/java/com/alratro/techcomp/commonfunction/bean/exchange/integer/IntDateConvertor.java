/*
 * Converts an Integer to a java.util.Date as epoch milliseconds, so only instants within about
 * 24.8 days of the epoch can be reached.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.util.Date;

public class IntDateConvertor extends Convertor<Integer,Date>{
    @Override
    public Date exchange(Integer o) {
        return new Date(o.intValue());
    }
}
