/*
 * Maps true to 1 and false to 0. Through exchangeType, null input returns null before this
 * unboxing runs.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.bool;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

/**
 * 
 * <p>
 * 布尔型转换类，将Boolean转换为数字<br>
 * true 为数字1<br>
 * false为数字0
 * </p>
 * 
 */
public class BoolIntConvertor extends Convertor<Boolean, Integer> {

	@Override
	public Integer exchange(Boolean o) {
		return (o ? 1 : 0);
	}

}
