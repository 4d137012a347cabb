/*
 * Int codes for the erase type, with STANDARD at 0.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_SS_ERASE_TYPE {
	public static final int MR_SS_ERASE_STANDARD = 0;
	public static final int MR_SS_ERASE_3PASS_VERIFY = 1;
}
