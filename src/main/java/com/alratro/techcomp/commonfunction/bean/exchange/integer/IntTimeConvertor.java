/*
 * Converts an Integer to a Timestamp by taking the value as milliseconds since the epoch, so 1000
 * is one second after it.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.sql.Timestamp;

public class IntTimeConvertor extends Convertor<Integer,Timestamp>{
    @Override
    public Timestamp exchange(Integer o) {
        return new Timestamp(o.intValue());
    }
}
