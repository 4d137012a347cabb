/*
 * Char codes that tell a CCOH cache device from a virtual one.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_DEV_TYPE {

    public static final char SL_CCOH_CACHE_DEV = 0;
    public static final char SL_CCOH_VIRTUAL_DEV = 1;
}
