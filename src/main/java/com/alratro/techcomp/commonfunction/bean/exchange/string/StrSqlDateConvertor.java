/*
 * Parses a string into a java.sql.Date. It tries three date patterns, from the most precise to the
 * least, and then reads the text as epoch milliseconds. It throws ExchangeException only when all
 * four attempts fail.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.string;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class StrSqlDateConvertor extends Convertor<String,Date> {
    @Override
    public Date exchange(String o) {
        // SimpleDateFormat.parse can succeed on a leading prefix of the text. With the date-only
        // pattern tried first, input that carries a time would lose that time, so the longest
        // pattern must come first.
        try {
            return new Date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(o).getTime());
        }catch (Exception e) {
            try {
                return new Date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o).getTime());
            }catch (Exception e1) {
                try {
                    return new Date(new SimpleDateFormat("yyyy-MM-dd").parse(o).getTime());
                }catch (Exception e2) {
                    try {
                        // Numeric text is taken as epoch milliseconds, and the long cast drops the
                        // fraction: "1500.9" gives 1500 ms.
                        return new Date((long)Double.parseDouble(o));
                    }catch (Exception e3){
                        throw new ExchangeException("传入的字符["+o+"]无法转换为java.sql.Date");
                    }
                }
            }
        }
    }
}
