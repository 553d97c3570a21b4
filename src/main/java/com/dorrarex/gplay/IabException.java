package com.dorrarex.gplay;

import internal.IabResult;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To determine what the error was, check getResult() and its associated error code.
 **/
public class IabException extends Exception {
	private static final long serialVersionUID = 1L;

	IabResult mResult;
	
	public IabException(IabResult r) {
		// Same as the two-argument form with no cause.
		this(r, null);
	}
	
	public IabException(int response, String message) {
		this(new IabResult(response, message));
	}
	
	public IabException(IabResult r, Exception cause) {
		// The result's toString becomes the exception message, and getResult keeps the object
		// itself for its response code.
		super(r.toString(), cause);
		mResult = r;
    }
	
	public IabException(int response, String message, Exception cause) {
		this(new IabResult(response, message), cause);
	}

	/** Returns the IabResult (and its errors code) whose error caused this exception. */
	public IabResult getResult() { return mResult; }
}
