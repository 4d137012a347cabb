/*
 * Whole-number codes for the kinds of event arguments, running from 0 to 8 in steps of one.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

// MR_EVT_WH args

public class MR_EVT_WH_ARGS {
	/**
	 * 0 is the default value of an int field in Java, so an unset field reads as NONE.
	 */
	public static final int MR_EVT_WH_ARGS_NONE = 0;
	public static final int MR_EVT_WH_ARGS_SLOT_DRIVELIFE = 1;
	public static final int MR_EVT_WH_ARGS_SLOT_THROTTLE = 2;
	public static final int MR_EVT_WH_ARGS_TEMP_THRESHOLD = 3;
	public static final int MR_EVT_WH_ARGS_POWER_THROTTLE = 4;
	public static final int MR_EVT_WH_ARGS_DFF_TEMP_THRESHOLD = 5;
	public static final int MR_EVT_WH_ARGS_DIAG_TRIGGER = 6;
	public static final int MR_EVT_WH_ARGS_SSD_SECURITY = 7;
	public static final int MR_EVT_WH_ARGS_CTRL_PFK = 8;
}
