package com.ibm.security.auth;

import com.ibm.security.util.ResourcesMgr;

import java.text.MessageFormat;

public class NumericCredential {

  private long impersonationToken;

  /** constructor method
  @param token the logon token to store
  */
  public NumericCredential(long token) { impersonationToken = token; }

  /** Retrieves the logon token stored in this credential.

  @return      a long that contains the logon token
  */
  public long getToken() { return( impersonationToken ); }
	  	
  /**
    Render the NumericCredential as readable text.

    @return      a String with the impersonationToken formatted into the localized message.
  */
  public String toString()
  {
	MessageFormat mf = new MessageFormat(ResourcesMgr.getString
	  ("NumericCredential: name",
	   "com.ibm.security.util.AuthResources"));
	// Passing the token as a String keeps MessageFormat from adding locale grouping, so 1234
	// prints as "1234" and not "1,234".
	Object [] toks={Long.toString(impersonationToken)};
	return mf.format(toks);
  }


  /**
    Compares two objects for equality.
       
    @param object any object of interest.
  
    @return      boolean true if the passed object equals this NumericCredential.
  */
  public boolean equals(Object object)
  {
    if (object == null) return (false);
    if (this == object) return (true);

    if (!(object instanceof NumericCredential))
      return (false);

    NumericCredential that=(NumericCredential) object;
    // Only the token value counts, so any NumericCredential instance, subclasses included, with
    // the same token is equal.
    if (this.impersonationToken==that.getToken()) return(true);

    return(false);
  }

  /**
    Returns the hashCode for this NumericCredential.
       
    @return a int value that is suitable for use in hash tables.
  */
  public int hashCode()
  {
	// The cast keeps only the low 32 bits, so 0x100000005 and 5 both hash to 5. Equal tokens still
	// give equal hashes, as equals requires.
	return ((int)impersonationToken) ;
  }

} /* NumericCredential */
