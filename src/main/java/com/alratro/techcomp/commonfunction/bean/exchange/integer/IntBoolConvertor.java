/*
 * Converts an Integer to a Boolean: 0 gives false, and any other value, including negatives such
 * as -1, gives true.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class IntBoolConvertor extends Convertor<Integer,Boolean>{
    @Override
    public Boolean exchange(Integer o) {
        return o==0?false:true;
    }
}
