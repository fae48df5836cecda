package com.alratro.techcomp.data.exception;

/**
 * 通用初始化异常，用于初始化过程中出现的问题
 * 
 */
public class InitialException extends RuntimeException {

	private static final long serialVersionUID = 1113537723238949591L;

	/**
	 * 通过底层原因异常创建
	 * 
	 * @param cause
	 *            底层异常
	 */
	public InitialException(Throwable cause) {
		// The message becomes cause.toString(), including the cause's class name, or null when
		// cause is null.
		super(cause);
	}

	/**
	 * 通过描述创建
	 * 
	 * @param message
	 *            错误描述
	 */
	public InitialException(String message) {
		super(message);
	}

	/**
	 * 创建错误
	 */
	public InitialException() {

	}
}
