/*
 * Returns a java.util.Date's epoch milliseconds as a Long; a null input throws
 * NullPointerException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.utildate;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class UtilDateLongConvertor extends Convertor<java.util.Date,Long> {
    @Override
    public Long exchange(java.util.Date o) {
        return o.getTime();
    }
}
