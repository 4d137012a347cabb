/*
 * One option flag on bit 0, value 0x01, meant to be tested with AND.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_PR_OPTIONS {

	public static final int MR_PR_OPTIONS_INCLUDE_SSD = 0x01;

}
