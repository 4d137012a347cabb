/*
 * Int codes 1 to 3 for security key operations. No code is 0.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_SECURITY_KEY_TYPE {
	 public static final int MR_SECURITY_KEY_TYPE_UNLOCK = 0x01;
	 public static final int MR_SECURITY_KEY_TYPE_NEW_KEY = 0x02;
	 public static final int MR_SECURITY_KEY_TYPE_REKEY = 0x03;

}
