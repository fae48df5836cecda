/*
 * Unchecked exception for a failed conversion. ConvertFactory's three-argument exchange catches
 * exactly this type and returns the default instead.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.exception;

/**
 * 以<code>RuntimeException</code>为基类的数据转换异常
 * 
 */
public class ExchangeException extends RuntimeException {

	private static final long serialVersionUID = 2748619053374561829L;

	/**
	 * 以一个底层的异常创建
	 * 
	 * @param cause
	 *            底层异常
	 */
	public ExchangeException(Throwable cause) {
		super(cause);
	}

	/**
	 * 以一个描述创建
	 * 
	 * @param message
	 *            错误描述
	 */
	public ExchangeException(String message) {
		super(message);
	}

}
