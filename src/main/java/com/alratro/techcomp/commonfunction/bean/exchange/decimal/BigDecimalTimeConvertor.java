/*
 * Treats the number as epoch milliseconds for a Timestamp, truncating any fraction through
 * longValue, e.g. 1500.7 gives 1500.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * BigDecimal转换为Timestamp，数值为毫秒
 */
public class BigDecimalTimeConvertor extends Convertor<BigDecimal, Timestamp> {

	@Override
	public Timestamp exchange(BigDecimal o) {
		return new Timestamp(o.longValue());
	}

}
