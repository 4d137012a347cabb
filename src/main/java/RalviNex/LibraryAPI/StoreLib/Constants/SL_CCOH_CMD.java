/*
 * Byte command codes that run without a gap from 0x0 to 0xD (0 to 13), one for each operation.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_CMD {

	public static final byte SL_GET_CG_LIMITS = 0x0;
	public static final byte SL_GET_CACHE_DEVS = 0x1;
	public static final byte SL_GET_VIRTUAL_DRIVES = 0x2;
	public static final byte SL_GET_CONFIG = 0x3;
	public static final byte SL_ACTIVATE_CONFIG = 0x4;
	public static final byte SL_CLEAR_CONFIG = 0x5;
	public static final byte SL_ADD_CACHE_DEVICE = 0x6;
	public static final byte SL_REMOVE_CACHE_DEVICE = 0x7;
	public static final byte SL_ADD_VIRTUAL_DRIVE = 0x8;
	public static final byte SL_REMOVE_VIRTUAL_DRIVE = 0x9;
	/**
	 * 0xA is 10, the first code written with a hex letter.
	 */
	public static final byte SL_GET_CG_STATS = 0xA;
	public static final byte SL_DEV_STATE_CHANGE = 0xB;
	public static final byte SL_ONLINE_VD = 0xC;
    /**
     * 0xD is 13, the highest command code.
     */
    public static final byte SL_GET_LICENSE_STATUS = 0xD;
}
