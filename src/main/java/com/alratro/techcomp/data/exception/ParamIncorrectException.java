package com.alratro.techcomp.data.exception;

/**
 * 参数问题引发的异常
 * 
 */
public class ParamIncorrectException extends RuntimeException {

	private static final long serialVersionUID = -4891267750620339202L;

	private String message = null;

	/**
	 * 以一个描述创建
	 * 
	 * @param message
	 *            错误描述
	 */
	public ParamIncorrectException(String message) {
		super(message);
		this.message = message;
	}

	/**
	 * 底层异常创建
	 * 
	 * @param message
	 *            错误描述
	 * @param cause
	 *            底层异常
	 */
	public ParamIncorrectException(String message, Throwable cause) {
		super(message, cause);
		this.message = message;
	}

	/**
	 * 带有底层异常创建
	 * 
	 * @param cause
	 *            底层异常
	 */
	public ParamIncorrectException(Throwable cause) {
		super(cause);
		// Keeps only the cause's own message, without its class name; a null cause throws
		// NullPointerException here.
		this.message = cause.getMessage();
	}

	@Override
	public String getMessage() {
		// Returns the stored field, which may be null.
		return this.message;
	}

}
