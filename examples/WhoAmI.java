package com.ibm.security.auth;

import javax.security.auth.Subject;

/**
    Runs the current thread as each logon token named on the command line in turn.
*/

public class WhoAmI {

    public static void main(String[] args) {
        ThreadSubject ts = new NTThreadSubject();
        for (String arg : args) {
            NumericCredential cred = new NumericCredential(Long.parseLong(arg));
            Subject subj = new Subject();
            subj.getPublicCredentials().add(cred);
            System.out.println(cred);
            ts.set(subj);
            NTThreadSubject.whoaminow();
            ts.restore();
            NTThreadSubject.whoaminow();
        }
    } /* main */

} /* WhoAmI */
