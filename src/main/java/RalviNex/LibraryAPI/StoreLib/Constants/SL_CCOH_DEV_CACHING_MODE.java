/*
 * char constants that hold the numbers 0, 1 and 2, not the digit characters '0', '1' and '2'.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_DEV_CACHING_MODE {
	
	public static final char SL_CCOH_DEV_READ_CACHE = 0;
	public static final char SL_CCOH_DEV_WRITE_THROUGH = 1;
	public static final char SL_CCOH_DEV_WRITE_BACK = 2;

}
