/*
 * Checks that a NumericCredential prints through the localized pattern and that equality and hash
 * codes follow the token value.
 */
package com.ibm.security.auth;

import static org.junit.Assert.*;

import org.junit.Test;

public class NumericCredentialTest {

  @Test
  public void printsTokenAsLocalizedText() {
    assertEquals("NumericCredential: 1234567", new NumericCredential(1234567).toString());
  }

  @Test
  public void comparesByToken() {
    NumericCredential five = new NumericCredential(5);
    assertEquals(new NumericCredential(5), five);
    assertEquals(new NumericCredential(5).hashCode(), five.hashCode());
    // 0x100000005 shares its low 32 bits with 5, so this shows that equality compares the whole
    // long.
    assertNotEquals(new NumericCredential(0x100000005L), five);
    assertFalse(five.equals(null));
    assertFalse(five.equals(Long.valueOf(5)));
  }

} /* NumericCredentialTest */
