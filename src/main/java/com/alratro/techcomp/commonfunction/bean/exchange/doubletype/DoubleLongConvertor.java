/*
 * Converts a Double to a Long by truncating toward zero, so -2.7 gives -2 and NaN gives 0.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class DoubleLongConvertor extends Convertor<Double,Long>{
    @Override
    public Long exchange(Double o) {
        return o.longValue();
    }
}
