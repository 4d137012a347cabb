/*
 * Ordered speed codes 0 to 4 that rise with link speed. They are not bit flags, and UNKNOWN is 0,
 * the default value of an int.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_PD_SPEED {
	public static final int  MR_PD_SPEED_UNKNOWN = 0;
    public static final int  MR_PD_SPEED_1p5G = 1;
    public static final int  MR_PD_SPEED_3G = 2;
    public static final int  MR_PD_SPEED_6G = 3;
    public static final int  MR_PD_SPEED_12G = 4;                                    
}
