package com.ibm.security.util;

import java.util.ResourceBundle;

public class ResourcesMgr {

  /** Retrieves a localized string.

  @param key        the key of the string
  @param bundleName the name of the ResourceBundle that holds it

  @return      the String stored under key in the named bundle
  */
  public static String getString(String key, String bundleName)
  {
    return ResourceBundle.getBundle(bundleName).getString(key);
  }

} /* ResourcesMgr */
