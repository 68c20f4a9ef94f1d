package com.ibm.security.auth;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Set;

import javax.security.auth.Subject;

/**
    This class handles setting and restoring of a Subject on a thread using 
    a numeric NT credential.
*/

public final class NTThreadSubject extends ThreadSubject{

    private static boolean alreadyLoaded = false;

    Subject currentSubject;

    private native void set0(NumericCredential cred) 
                throws UnsupportedOperationException;

    private native void restore0() throws UnsupportedOperationException;

    private native static void whoaminow0();


    /**
	Sets the Subject on the current thread using a numeric logon token.

	At least one (1) numeric NT credential (a unique logon token) of type 
	com.ibm.security.auth.NumericCredential must exist within the specified 
        Subject.  In some cases there may be many, but only the first one is 
        ever used.

	@param	subj		Subject to add to the current thread.

	@throws UnsupportedOperationException if the Subject has no
		NumericCredential or that class cannot be found
    */
    protected void set(Subject subj) 
			throws UnsupportedOperationException, SecurityException {
	
        // The native methods throw UnsatisfiedLinkError if called before the library is loaded, so
        // every entry point checks this flag first.
        if ( !alreadyLoaded )
            ensureLoaded();

        try {
            subj.getPrincipals();
            // The credential class is looked up by name, and a failed lookup surfaces as
            // UnsupportedOperationException below.
            Set creds=subj.getPublicCredentials(Class.forName("com.ibm.security.auth.NumericCredential"));
            if ( creds.isEmpty() )
                throw new UnsupportedOperationException("No NT public credentials exist for this Subject");
            // Only the first element from the set's iterator is used. With several credentials,
            // which one that is depends on the set's iteration order.
            NumericCredential nc=(NumericCredential) creds.iterator().next();
	    set0(nc);
	}
        catch (ClassNotFoundException e) {
            throw new UnsupportedOperationException("Configuration error, cannot find com.ibm.security.auth.NumericCredential");
	}
    } /* set */
    
    
    /**
	This method restores the previous credential on the thread.
    */
    protected void restore() throws UnsupportedOperationException, SecurityException {
       
        if ( !alreadyLoaded )
            ensureLoaded();

        restore0();
    } /* restore */
    

    /**
	Calls the native 'whoami now' routine on the current thread.
    */


    public static void whoaminow() {
        
        if ( !alreadyLoaded )
            ensureLoaded();

        whoaminow0();
    }

    /**
	Ensures the native library is loaded.
    */

    private static void ensureLoaded() {

        // Loading runs privileged so the permission check stops at this class's code and does not
        // require every caller on the stack to be allowed to load it.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                System.loadLibrary("NTThreadSubject");
                return null;
            }
        });
        // This is set only after loadLibrary returns. If loading throws, the flag stays false and
        // the next call tries again.
        alreadyLoaded = true;
    }
    
} /* NTThreadSubject */
