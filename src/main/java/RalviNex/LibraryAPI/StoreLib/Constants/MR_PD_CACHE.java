/*
 * Byte codes for setting a physical drive cache. UNCHANGED is 0, so a default field leaves the
 * setting as it is.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_PD_CACHE {
	public static final byte MR_PD_CACHE_UNCHANGED = 0;
    public static final byte MR_PD_CACHE_ENABLE = 1;
    public static final byte MR_PD_CACHE_DISABLE = 2;
}
