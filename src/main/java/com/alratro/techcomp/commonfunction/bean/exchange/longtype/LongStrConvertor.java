/*
 * Converts a Long to its decimal text, such as "123" for 123L.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.longtype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class LongStrConvertor extends Convertor<Long,String>{
    @Override
    public String exchange(Long o) {
        return o.toString();
    }
}
