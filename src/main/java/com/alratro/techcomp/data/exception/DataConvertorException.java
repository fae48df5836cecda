/*
 * Defines an unchecked exception for data conversion failures, so callers need not declare it;
 * each constructor passes its cause or message straight to RuntimeException.
 */
package com.alratro.techcomp.data.exception;

/**
 * 以<code>RuntimeException</code>为基类的解析错误异常
 * 
 */
public class DataConvertorException extends RuntimeException {

	private static final long serialVersionUID = -8394531217555480876L;

	/**
	 * 以一个底层的异常创建
	 * 
	 * @param cause
	 *            底层异常
	 */
	public DataConvertorException(Throwable cause) {
		super(cause);
	}

	/**
	 * 以一个描述创建
	 * 
	 * @param message
	 *            错误描述
	 */
	public DataConvertorException(String message) {
		super(message);
	}

	/**
	 * 空创建
	 */
	public DataConvertorException() {
		// Leaves both message and cause null.
		super();
	}

}
