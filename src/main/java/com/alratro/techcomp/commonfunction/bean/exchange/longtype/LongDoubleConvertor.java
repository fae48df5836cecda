/*
 * Converts a Long to a Double; values beyond 2^53 may round, so 9007199254740993 becomes
 * 9007199254740992.0.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class LongDoubleConvertor extends  Convertor<Long,Double>{
    @Override
    public Double exchange(Long o) {
        return o.doubleValue();
    }
}
