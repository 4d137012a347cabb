/*
 * Event codes counted down from 0xFFFF, one less for each entry, so they run from 65535 down to
 * 65522 (0xFFFF - 13) and no two are equal. Each later entry is written as 0xFFFF minus its
 * position in the list.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_EVT_WH {
	/**
	 * Top of the range; every other code here lies below it.
	 */
	public static final int MR_EVT_WH_THROTTLING_OCCURING = 0xFFFF;
	/**
	 * 0xFFFF - 1 is 0xFFFE, which is 65534.
	 */
	public static final int MR_EVT_WH_THROTTLING_REMOVED = 0xFFFF - 1;
	public static final int MR_EVT_WH_SSD_LIFE_WARNING = 0xFFFF - 2;
	public static final int MR_EVT_WH_SSD_LIFE_EXHAUSTED = 0xFFFF - 3;
	public static final int MR_EVT_WH_BACKUP_RAIL_MONITOR_FAILURE = 0xFFFF - 4;
	public static final int MR_EVT_WH_TEMP_EXCEEDED_WARNING = 0xFFFF - 5;
	public static final int MR_EVT_WH_TEMP_EXCEEDED_CRITICAL = 0xFFFF - 6;
	public static final int MR_EVT_WH_POWER_THROTTLING_OCCURING = 0xFFFF - 7;
	public static final int MR_EVT_WH_POWER_THROTTLING_REMOVED = 0xFFFF - 8;
	public static final int MR_EVT_WH_DFF_TEMP_EXCEEDED_WARNING = 0xFFFF - 9;
	public static final int MR_EVT_WH_DFF_TEMP_EXCEEDED_CRITICAL = 0xFFFF - 10;
	// Event MR_EVT_WH_DIAGNOSTIC_TRIGGER_FIRED is fired by a command to fire diagnostics trigger
	public static final int MR_EVT_WH_DIAGNOSTIC_TRIGGER_FIRED = 0xFFFF - 11;
	/**
	 * 0xFFFF - 12 is 0xFFF3, which is 65523.
	 */
	public static final int MR_EVT_WH_SSD_SECURITY_LOCKED = 0xFFFF - 12;
	public static final int MR_EVT_WH_SSD_SECURITY_UNLOCKED = 0xFFFF - 13;
}
