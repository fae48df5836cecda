/*
 * Converts a Double to an Integer by truncating toward zero; NaN gives 0 and out-of-range values
 * clamp to the int limits.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class DoubleIntConvertor extends Convertor<Double,Integer>{
    @Override
    public Integer exchange(Double o) {
        return o.intValue();
    }
}
