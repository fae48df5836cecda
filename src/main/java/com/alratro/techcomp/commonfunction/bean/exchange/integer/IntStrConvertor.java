/*
 * Converts an Integer to its decimal text, such as "-42" for -42.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.integer;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

public class IntStrConvertor extends Convertor<Integer,String>{
    @Override
    public String exchange(Integer o) {
        return o.toString();
    }
}
