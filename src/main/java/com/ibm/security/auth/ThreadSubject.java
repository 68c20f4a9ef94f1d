package com.ibm.security.auth;

import javax.security.auth.Subject;

/**
    This class sets and restores a Subject on the current thread.
*/

public abstract class ThreadSubject {

    /**
	Sets the Subject on the current thread.
    */
    protected abstract void set(Subject subj)
			throws UnsupportedOperationException, SecurityException;

    /**
	Restores the previous credential on the thread.
    */
    protected abstract void restore() throws UnsupportedOperationException, SecurityException;

} /* ThreadSubject */
