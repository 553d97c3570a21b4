/*
 * Checked exception with no extra state; its four constructors pass an optional message and cause
 * straight to Exception.
 */
package com.evvania.security;

public class WrongProtocolException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public WrongProtocolException() {
		super();
	}

	public WrongProtocolException(String detailMessage) {
		super(detailMessage);
	}

    public WrongProtocolException(Throwable cause) {
		super(cause);
	}

	public WrongProtocolException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
