/*
 * Converts a Long to an Integer by keeping only the low 32 bits, so 4294967297 gives 1.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class LongIntConvertor extends Convertor<Long,Integer>{
    @Override
    public Integer exchange(Long o) {
        return o.intValue();
    }
}
