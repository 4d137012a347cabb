/*
 * Holds two char codes marking a device as configured or unconfigured.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_DEV_CONFIG_STATE {

	/**
	 * These are the code values 0 and 1, not the digit characters '0' and '1'.
	 */
	public static final char SL_CCOH_DEV_CONFIGURED = 0;
    public static final char SL_CCOH_DEV_UNCONFIGURED = 1;
}
