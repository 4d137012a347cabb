/*
 * Int codes for physical drive states. The plain states are all 0x40 or lower.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_PD_STATE {

	public static final int MR_PD_STATE_UNCONFIGURED_GOOD = 0;
    public static final int MR_PD_STATE_UNCONFIGURED_BAD = 1;
    public static final int MR_PD_STATE_HOT_SPARE = 2;
    /**
     * The codes from here to SYSTEM fall between 0x10 and 0x40, apart from the first three codes,
     * which are 0 to 2.
     */
    public static final int MR_PD_STATE_OFFLINE = 0x0010;
    public static final int MR_PD_STATE_FAILED = 0x0011;
    public static final int MR_PD_STATE_REBUILD = 0x0014;
    public static final int MR_PD_STATE_ONLINE = 0x0018;
    public static final int MR_PD_STATE_COPYBACK = 0x0020;
    public static final int MR_PD_STATE_SYSTEM = 0x0040;
    //Shield states
    public static final int MR_PD_STATE_SHIELD_UNCONFIGURED = 0x00000080;
    /**
     * Every shield code has bit 7 (0x80) set and none of the plain states does, so state & 0x80
     * picks out the shield group. 0x82 is 0x80 OR HOT_SPARE (2).
     */
    public static final int MR_PD_STATE_SHIELD_HOT_SPARE = 0x00000082;
    public static final int MR_PD_STATE_SHIELD_CONFIGURED = 0x00000090;
    public static final int MR_PD_STATE_SHIELD_COPYBACK = 0x000000C0;
}
