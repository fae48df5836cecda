/*
 * Keeps a separate map of named parameters per thread, for convertors to read during conversion. A
 * value set on one thread is invisible to others. Setting a key to null leaves it mapped to null,
 * which getParam returns just as for an absent key.
 */
package com.alratro.techcomp.commonfunction.bean.exchange;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据转换上下文，每个线程一份参数，如ByteBlobConvertor所需的数据库连接"CONNECTION"
 */
public class ExchangeContext {
	private static final ThreadLocal<Map<String, Object>> params = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	public static void setParam(String key, Object value) {
		params.get().put(key, value);
	}

	public static Object getParam(String key) {
		return params.get().get(key);
	}
}
