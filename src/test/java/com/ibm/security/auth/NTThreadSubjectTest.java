/*
 * Tests NTThreadSubject by setting a Subject on the test thread and reading the thread's user back
 * from what whoaminow prints; checks that restore brings back the user.name user and that bad
 * subjects are refused.
 */
package com.ibm.security.auth;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.security.auth.Subject;

import org.junit.Test;

public class NTThreadSubjectTest {

    private final ThreadSubject ts = new NTThreadSubject();

    private static Subject holding(Object cred) {
        Subject subj = new Subject();
        subj.getPublicCredentials().add(cred);
        return subj;
    }

    /**
     * Captures whoaminow's output by swapping System.out for a buffer; the finally restores the
     * real stream even if the call throws.
     */
    private static String whoami() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            NTThreadSubject.whoaminow();
        } finally {
            System.setOut(out);
        }
        // Trimming drops the printed line ending, so the text compares equal to a bare user name.
        return buf.toString().trim();
    }

    @Test
    public void setsAndRestoresTheThreadsUser() {
        ts.set(holding(new NumericCredential(65534)));
        assertEquals("nobody", whoami());
        ts.restore();
        assertEquals(System.getProperty("user.name"), whoami());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void refusesSubjectWithoutNumericCredential() {
        ts.set(holding("not a credential"));
    }

    @Test(expected = SecurityException.class)
    public void refusesTokenOfNoUser() {
        ts.set(holding(new NumericCredential(4000000)));
    }

} /* NTThreadSubjectTest */
