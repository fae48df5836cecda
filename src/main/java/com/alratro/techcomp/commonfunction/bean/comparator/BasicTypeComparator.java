/*
 * Orders Class objects by hash code, which for classes is the identity hash. The order can differ
 * between runs, and two distinct classes with equal hashes compare as 0.
 */
package com.alratro.techcomp.commonfunction.bean.comparator;

import java.io.Serializable;
import java.util.Comparator;

/** 
 * 类型比较器，按两个Class对象的hashCode进行比较
 */
public class BasicTypeComparator implements Comparator<Class<?>>, Serializable{
	
	private static final long serialVersionUID = -5521417155423735233L;

	/**
	 * 比较规则：<br>
	 * 当两个类型的hashCode相等时，返回0<br>
	 * 当clazz1的hashCode大于clazz2的hashCode时，返回1，否则返回-1<br>
	 * 
	 * @param clazz1 第一个类型
	 * @param clazz2 第二个类型
	 *  
	 */
	public int compare(Class<?> clazz1, Class<?> clazz2) {
		if(clazz1.hashCode() == clazz2.hashCode()){
			return 0;
		} else if(clazz1.hashCode() > clazz2.hashCode()){
			return 1;
		}
		return -1;
	}

}
