/*
 * Link-speed limits stored as single-bit masks, unlike the ordered speed codes. NO_LIMIT is 0; for
 * example 3G | 6G gives 0x06.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_SAS_PHY_LINK_SPEED {
	public static final int MR_SAS_PHY_LINK_SPEED_NO_LIMIT = 0x00;
    public static final int MR_SAS_PHY_LINK_SPEED_1_5G = 0x01;
    public static final int MR_SAS_PHY_LINK_SPEED_3G = 0x02;
    public static final int MR_SAS_PHY_LINK_SPEED_6G = 0x04;
    public static final int MR_SAS_PHY_LINK_SPEED_12G = 0x08;
}
