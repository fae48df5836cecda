package com.alratro.techcomp.commonfunction.bean.exchange;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 
 * <p>
 * 数据转换函数类，从class泛型中解析出两个class，转换函数判断传入的<b>originalClass</b>
 * 类型是否与原类型一致后，再调用<br>
 * {@link #exchange(Object)}<br>
 * 进行数据转换
 * </p>
 * 
 * @param <O>
 *            数据原始类型
 * @param <T>
 *            数据转换后类型
 */
public abstract class Convertor<O, T> {

	/**
	 * 构造函数
	 */
	@SuppressWarnings("unchecked")
	public Convertor() {
		// Field initializers run before this body, so classInfo already exists when the generic
		// types are read.
		analzyeGenericClasses();
	}

	/**
	 * 将<b>originalClass</b>转换为<b>transformClass</b>
	 * 
	 * @param obj
	 * @return 转换后的数据，如传入数据为空，则返回为null<br>
	 *         如传入数据类型与原数据类型不一致，则返回null
	 */
	@SuppressWarnings("unchecked")
	public T exchangeType(Object obj) {
		// 如原数据数值为null，返回null
		if (obj == null)
			return null;
		// 如原始类型与泛型解析的类型不匹配，返回null
		if (!examType(obj))
			return null;
		// This cast is safe because examType has just matched the class.
		return exchange((O) obj);
	}

	/**
	 * 具体实现原数据转换后的对象类型<b>T</b>的转换函数<br>
	 * 
	 * @param o
	 * @return 转换后的数据
	 */
	public abstract T exchange(O o);

	/**
	 * 判断是否满足与泛型<b>O</b>一致
	 * 
	 * @param obj
	 * @return 为null或类型一致时返回true
	 */
	public boolean examType(Object obj) {
		if (obj == null)
			return true;
		// An instance of O or of any subclass or implementation of O matches, e.g. an ArrayList
		// for List<CommonObject>.
		return classInfo.getOrginalClass() != null && classInfo.getOrginalClass().isInstance(obj);
	}

	/**
	 * 解析class中泛型的的两个类型<br>
	 * <b>O</b> 与 <b>T</b>
	 */
	@SuppressWarnings("unchecked")
	protected void analzyeGenericClasses() {
		// 取出泛型
		ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
		// Only the type arguments of the direct superclass are read.
		if (parameterizedType != null) {
			Type[] genericTypes = parameterizedType.getActualTypeArguments();
			if (genericTypes.length >= 2) {
				// A generic argument such as List<CommonObject> gives its raw class, List.
				for (int i = 0; i < 2; i++) {
					if (genericTypes[i] instanceof ParameterizedType)
						genericTypes[i] = ((ParameterizedType) genericTypes[i]).getRawType();
				}
				if (genericTypes[0] instanceof Class)
					classInfo.setOrginalClass((Class<O>) genericTypes[0]);
				if (genericTypes[1] instanceof Class)
					classInfo.setTransformClass((Class<T>) genericTypes[1]);
			}
		}
	}

	/** 类型转换信息 **/
	private ConvertionClassInfo classInfo = new ConvertionClassInfo();

	/**
	 * 取出转换类型信息，包括原始类型与转换后类型
	 * 
	 * @return 转换类型
	 */
	public ConvertionClassInfo getClassInfo() {
		return classInfo;
	}

}
