package com.norsavia.io;

import java.io.IOException;

/**
 * This class represents an Exception that is thrown when there is not enough
 * disk space available.
 */
public class NotEnoughDiskSpaceException extends IOException {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable; change it only to break that
	 * form.
	 */
	private static final long serialVersionUID = -7463270079330760137L;

	public NotEnoughDiskSpaceException() {
	    super();
	}

	public NotEnoughDiskSpaceException(String detailMessage) {
	    super(detailMessage);
	}

	public NotEnoughDiskSpaceException(Throwable cause) {
		super(cause);
	}

	public NotEnoughDiskSpaceException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
