/*
 * Keeps one shared registry of convertors, keyed first by source class and then by target class,
 * and uses it to turn a value into a requested type. The private constructor fills the registry
 * from a fixed list through addConvertor; callers can later add or replace entries via
 * getFactory().addConvertor. The lookup in exchange uses the value's exact runtime class and never
 * walks up to superclasses or interfaces. The three-argument exchange wraps the two-argument one,
 * turning null results and ExchangeException into a caller-supplied default.
 */
package com.alratro.techcomp.commonfunction.bean.exchange;

import com.alratro.techcomp.commonfunction.bean.exchange.bool.BoolIntConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.bool.BoolStrConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalDoubleConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalIntConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalStrConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalTimeConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.decimal.BigDecimalUtilDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleBigDecimalConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleIntConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleStrConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.doubletype.DoubleTimeConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntBigDecimalConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntBoolConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntDoubleConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntStrConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.integer.IntTimeConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.jdbc.ByteBlobConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongBigDecimalConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongDoubleConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongIntConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongStrConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.longtype.LongTimeConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.sqldate.SqlDateLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.sqldate.SqlDateTimeConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.sqldate.SqlDateUtilDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.string.StrBoolConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.string.StrDoubleConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.string.StrIntConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.string.StrLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.string.StrSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.time.TimeLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.time.TimeSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.time.TimeUtilDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.utildate.UtilDateLongConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.utildate.UtilDateSqlDateConvertor;
import com.alratro.techcomp.commonfunction.bean.exchange.utildate.UtilDateTimeConvertor;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 数据转换工厂，按原始类型与转换后类型登记Convertor，并以之进行数据转换
 * </p>
 * <ul>
 * <li>创建时登记bean/exchange下各包的Convertor，base包中的两个转换类不经工厂
 * <li>同一对类型只保留最后登记的Convertor
 * </ul>
 * 
 */
public class ConvertFactory {

	/**
	 * Built eagerly when the class loads, so every default convertor is already registered by the
	 * time getFactory returns.
	 */
	private static final ConvertFactory factory = new ConvertFactory();

	/** 原始类型 -> 转换后类型 -> 转换类 **/
	private Map<Class<?>, Map<Class<?>, Convertor<?, ?>>> convertors = new HashMap<Class<?>, Map<Class<?>, Convertor<?, ?>>>();

	private ConvertFactory() {
		// Default convertors; each one's getClassInfo supplies the source/target pair it is stored
		// under, not its position here.
		Convertor<?, ?>[] defaults = {
			new BoolIntConvertor(), new BoolStrConvertor(), new BigDecimalDoubleConvertor(),
			new BigDecimalIntConvertor(), new BigDecimalLongConvertor(),
			new BigDecimalSqlDateConvertor(), new BigDecimalStrConvertor(),
			new BigDecimalTimeConvertor(), new BigDecimalUtilDateConvertor(),
			new DoubleBigDecimalConvertor(), new DoubleDateConvertor(), new DoubleIntConvertor(),
			new DoubleLongConvertor(), new DoubleSqlDateConvertor(), new DoubleStrConvertor(),
			new DoubleTimeConvertor(), new IntBigDecimalConvertor(), new IntBoolConvertor(),
			new IntDateConvertor(), new IntDoubleConvertor(), new IntLongConvertor(),
			new IntSqlDateConvertor(), new IntStrConvertor(), new IntTimeConvertor(),
			new ByteBlobConvertor(), new LongBigDecimalConvertor(), new LongDateConvertor(),
			new LongDoubleConvertor(), new LongIntConvertor(), new LongSqlDateConvertor(),
			new LongStrConvertor(),
			new LongTimeConvertor(), new SqlDateLongConvertor(), new SqlDateTimeConvertor(),
			new SqlDateUtilDateConvertor(), new StrBoolConvertor(), new StrDoubleConvertor(),
			new StrIntConvertor(), new StrLongConvertor(), new StrSqlDateConvertor(),
			new TimeLongConvertor(), new TimeSqlDateConvertor(), new TimeUtilDateConvertor(),
			new UtilDateLongConvertor(), new UtilDateSqlDateConvertor(), new UtilDateTimeConvertor() };
		// Registered in array order, so if two defaults reported the same pair the later one would
		// win.
		for (Convertor<?, ?> convertor : defaults) {
			addConvertor(convertor);
		}
	}

	/**
	 * 获取转换工厂
	 * 
	 * @return 唯一的转换工厂
	 */
	public static ConvertFactory getFactory() {
		return factory;
	}

	/**
	 * 登记转换类，替换同一对类型已有的转换类
	 * 
	 * @param convertor
	 *            转换类
	 */
	public void addConvertor(Convertor<?, ?> convertor) {
		// The convertor reports its own pair; passing null throws NullPointerException at this
		// call.
		ConvertionClassInfo info = convertor.getClassInfo();
		Map<Class<?>, Convertor<?, ?>> map = convertors.get(info.getOrginalClass());
		// The inner map for a source class is created the first time a convertor for that source
		// arrives.
		if (map == null) {
			map = new HashMap<Class<?>, Convertor<?, ?>>();
			convertors.put(info.getOrginalClass(), map);
		}
		// put replaces any convertor already registered for this target, which is how a caller
		// overrides a default for the same pair.
		map.put(info.getTransformClass(), convertor);
	}

	/**
	 * 数据转换
	 * 
	 * @param value
	 *            原始数据
	 * @param targetClass
	 *            转换后类型
	 * @return 原始数据为null或无对应转换类时返回null；类型与targetClass一致时返回原始数据
	 */
	@SuppressWarnings("unchecked")
	public <T> T exchange(Object value, Class<T> targetClass) {
		// Null input returns null before any lookup, so no convertor is ever handed null from
		// here.
		if (value == null)
			return null;
		// Exact class identity, not assignability. A java.sql.Timestamp asked for as
		// java.util.Date is therefore not returned as is; it is looked up under Timestamp and
		// converted.
		if (value.getClass() == targetClass)
			return (T) value;
		// The lookup keys on the runtime class only, so a value whose own class has no entry gets
		// no convertor, even when a superclass has one.
		Map<Class<?>, Convertor<?, ?>> map = convertors.get(value.getClass());
		Convertor<?, ?> convertor = map == null ? null : map.get(targetClass);
		// A missing source map and a missing target both end here. That is not an error: null
		// comes back, and the three-argument form turns it into the default.
		if (convertor == null)
			return null;
		// Exceptions thrown by the convertor propagate. The cast to T is unchecked, so a convertor
		// that returns some other type fails only when the caller assigns the result.
		return (T) convertor.exchangeType(value);
	}

	/**
	 * 数据转换，结果为null或转换失败时返回defaultValue
	 * 
	 * @param value
	 *            原始数据
	 * @param targetClass
	 *            转换后类型
	 * @param defaultValue
	 *            默认值
	 * @return 转换后的数据
	 */
	public <T> T exchange(Object value, Class<T> targetClass, T defaultValue) {
		// Null input, a missing convertor, a null convertor result and an ExchangeException all
		// give defaultValue. Any other runtime exception from a convertor still propagates.
		try {
			T result = exchange(value, targetClass);
			return result == null ? defaultValue : result;
		} catch (ExchangeException e) {
			return defaultValue;
		}
	}
}
