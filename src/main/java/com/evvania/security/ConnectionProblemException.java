/*
 * Checked exception for connection failures that carries a problem type and a maintenance flag.
 * The type is NO_CONNECTION unless the type constructor sets it, and only the boolean constructor
 * sets the flag. Each constructor fills at most one of type, flag, or message and cause.
 */
package com.evvania.security;

public class ConnectionProblemException extends Exception {

	private static final long serialVersionUID = 1L;

	public enum ConnectionProblemType {
		WRONG_TIME, 
		NO_CONNECTION
	}
	
	private ConnectionProblemType mType = ConnectionProblemType.NO_CONNECTION;
	private boolean               mServiceIsUnderMaintenance;
	
	public ConnectionProblemException() {
		super();
	}
	
	public ConnectionProblemType getType() {
		return mType;
	}
	
	public boolean isServiceUnderMaintenance() {
		return mServiceIsUnderMaintenance;
	}
	
	public ConnectionProblemException(ConnectionProblemType connectionProblemType){
		super();
		// A null argument is stored as is, so getType can then return null.
		mType = connectionProblemType;
	}

	public ConnectionProblemException(String detailMessage) {
		super(detailMessage);
	}

    public ConnectionProblemException(Throwable cause) {
		super(cause);
	}

	public ConnectionProblemException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
	
	public ConnectionProblemException(boolean backendIsUnderMaintenanceError) {
		super();
		mServiceIsUnderMaintenance = backendIsUnderMaintenanceError;
	}
	
}
