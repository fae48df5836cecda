/*
 * Renders with exponents that are multiples of three, e.g. 1.2E+4 becomes "12E+3".
 */
package com.alratro.techcomp.commonfunction.bean.exchange.decimal;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

import java.math.BigDecimal;

public class BigDecimalStrConvertor extends Convertor<BigDecimal, String> {
	
	@Override
	public String exchange(BigDecimal o) {
		return o.toEngineeringString();
	}
	
}
