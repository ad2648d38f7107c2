/*
 * Unchecked exception that carries a message code, also used as its message, plus optional
 * arguments for filling in that message.
 */
package com.lansabex.lego.core.exception;

public class LegoBizException extends RuntimeException {

	private final String code;
	private final Object[] arguments;

	public LegoBizException(String code, Object... arguments) {
		super(code);
		this.code = code;
		this.arguments = arguments;
	}

	public String getCode() {
		return code;
	}

	public Object[] getArguments() {
		return arguments;
	}
}
