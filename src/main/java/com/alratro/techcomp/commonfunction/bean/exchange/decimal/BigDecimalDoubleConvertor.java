/*
 * Converts through doubleValue, which can lose precision. Magnitudes beyond the double range
 * become infinity. Through exchangeType, null input yields null.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

/**
 * <p>
 * BigDecimal 对象转换为Double对象的转换类，转换规则如下：
 * </p>
 * <ul>
 * <li>由BigDecimal对象调用{@link BigDecimal#doubleValue()}方法返回
 * </ul>
 * 
 */
public class BigDecimalDoubleConvertor extends Convertor<BigDecimal, Double> {

	@Override
	public Double exchange(BigDecimal o) {
		return o.doubleValue();
	}
}
