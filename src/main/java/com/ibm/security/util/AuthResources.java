/*
 * Supplies a list resource bundle that maps keys to localized strings; its one entry is a pattern
 * whose {0} takes a value.
 */
package com.ibm.security.util;

import java.util.ListResourceBundle;

/** The localized strings of com.ibm.security.auth. */
public class AuthResources extends ListResourceBundle {

  private static final Object[][] contents = {
    {"NumericCredential: name", "NumericCredential: {0}"}
  };

  public Object[][] getContents() { return contents; }

} /* AuthResources */
