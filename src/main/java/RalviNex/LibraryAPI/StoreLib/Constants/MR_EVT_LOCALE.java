/*
 * Bit flags for where an event belongs: each one is a separate power of two from bit 0 to bit 7,
 * so flags combine with OR and are tested with AND.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_EVT_LOCALE {

	public static final int MR_EVT_LOCALE_LD = (1 << 0);
	public static final int MR_EVT_LOCALE_PD = (1 << 1);
	public static final int MR_EVT_LOCALE_ENCL = (1 << 2);
	public static final int MR_EVT_LOCALE_BBU = (1 << 3);
	public static final int MR_EVT_LOCALE_SAS = (1 << 4);
	public static final int MR_EVT_LOCALE_CTRL = (1 << 5);
	public static final int MR_EVT_LOCALE_CONFIG = (1 << 6);
	public static final int MR_EVT_LOCALE_CLUSTER = (1 << 7);
	/**
	 * 0xffff sets the low 16 bits, so it covers all eight flags above and also bits 8 to 15.
	 */
	public static final int MR_EVT_LOCALE_ALL = 0xffff;
	
	/**
	 * 0x80 | 0x02 gives 0x82, which matches both cluster and physical drive events.
	 */
	public static final int MR_EVT_LOCALE_CLUSTER_PD = MR_EVT_LOCALE_CLUSTER | MR_EVT_LOCALE_PD;
}
