/*
 * Carries the source and target class pair a convertor reports. ConvertFactory uses the two as the
 * keys of its registry; both fields stay null until their setters are called.
 */
package com.alratro.techcomp.commonfunction.bean.exchange;

/**
 * 类型转换信息：原始类型与转换后类型
 */
public class ConvertionClassInfo {
	/** 原始类型 **/
	private Class<?> orginalClass;
	/** 转换后类型 **/
	private Class<?> transformClass;

	public Class<?> getOrginalClass() {
		return orginalClass;
	}

	public void setOrginalClass(Class<?> orginalClass) {
		this.orginalClass = orginalClass;
	}

	public Class<?> getTransformClass() {
		return transformClass;
	}

	public void setTransformClass(Class<?> transformClass) {
		this.transformClass = transformClass;
	}
}
