/*
 * Holds int codes 0 through 6 for battery backup unit types; the zero code is the one named
 * NO_BATT.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_BBU_TYPE {
    public static final int MR_BBU_TYPE_NO_BATT = 0;

    public static final int MR_BBU_TYPE_IBBU = 1;

    public static final int MR_BBU_TYPE_BBU = 2;

    public static final int MR_BBU_TYPE_ZCR_LEGACY = 3;

    public static final int MR_BBU_TYPE_iTBBU3 = 4;

    public static final int MR_BBU_TYPE_iBBU08 = 5;

    public static final int MR_BBU_TYPE_TMMC = 6;
}
