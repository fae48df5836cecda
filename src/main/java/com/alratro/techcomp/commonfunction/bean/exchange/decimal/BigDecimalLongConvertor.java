/*
 * Converts through longValue, which drops any fraction and keeps only the low 64 bits on overflow,
 * e.g. -2.5 gives -2.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

/**
 * <p>
 * BigDecimal 对象转换为Long对象的转换类，转换规则如下：
 * </p>
 * <ul>
 * <li>由BigDecimal对象调用{@link BigDecimal#longValue()}方法返回
 * </ul>
 * 
 */
public class BigDecimalLongConvertor extends Convertor<BigDecimal, Long> {

	@Override
	public Long exchange(BigDecimal o) {
		return o.longValue();
	}
}
