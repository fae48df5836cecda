/*
 * Converts through intValue, which drops any fraction and keeps only the low 32 bits on overflow,
 * e.g. 3.9 gives 3.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

/**
 * <p>
 * BigDecimal 对象转换为Integer对象的转换类，转换规则如下：
 * </p>
 * <ul>
 * <li>由BigDecimal对象调用{@link BigDecimal#intValue()}方法返回
 * </ul>
 * 
 */
public class BigDecimalIntConvertor extends Convertor<BigDecimal, Integer> {

	@Override
	public Integer exchange(BigDecimal o) {
		return o.intValue();
	}
}
