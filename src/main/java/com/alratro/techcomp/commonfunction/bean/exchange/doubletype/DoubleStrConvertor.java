/*
 * Converts a Double to its Double.toString text, so ten million appears as 1.0E7, not 10000000.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.doubletype;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class DoubleStrConvertor extends Convertor<Double,String>{
    @Override
    public String exchange(Double o) {
        return o.toString();
    }
}
