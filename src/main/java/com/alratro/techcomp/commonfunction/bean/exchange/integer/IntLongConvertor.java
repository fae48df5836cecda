/*
 * Converts an Integer to a Long by widening, which keeps the value exactly.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class IntLongConvertor extends Convertor<Integer,Long>{
    @Override
    public Long exchange(Integer o) {
        return o.longValue();
    }
}
