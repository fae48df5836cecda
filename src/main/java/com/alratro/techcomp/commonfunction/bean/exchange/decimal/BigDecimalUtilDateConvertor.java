/*
 * Treats the number as epoch milliseconds for a java.util.Date. Any fraction is truncated by
 * longValue.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * BigDecimal转换为时间类型，数值为毫秒
 */
public class BigDecimalUtilDateConvertor extends Convertor<BigDecimal, Date> {

	@Override
	public Date exchange(BigDecimal o) {
		return new Date(o.longValue());
	}

}
