/*
 * Treats the number as epoch milliseconds. The fraction is dropped first, e.g. 1000.9 gives 1000
 * ms.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * BigDecimal转换为java.sql.Date，数值为毫秒
 */
public class BigDecimalSqlDateConvertor extends Convertor<BigDecimal, Date> {

	@Override
	public Date exchange(BigDecimal o) {
		return new Date(o.longValue());
	}

}
