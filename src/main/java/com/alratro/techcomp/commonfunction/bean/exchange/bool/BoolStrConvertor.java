package com.alratro.techcomp.commonfunction.bean.exchange.bool;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;

/**
 * 
 * <p>
 * 布尔类型转换，将布尔类型转换为字符串<br>
 * true 为 true
 * false 为 false
 * </p>
 * 
 */
public class BoolStrConvertor extends Convertor<Boolean, String> {

	@Override
	public String exchange(Boolean o) {
		// Gives "true" or "false"; a direct call with null throws.
		return o.toString();
	}
}
