/*
 * Byte codes for the power state of a physical drive, with ACTIVE at 0.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_PD_POWER_STATE {
	public static final byte MR_PD_POWER_STATE_ACTIVE = 0; 
    public static final byte MR_PD_POWER_STATE_STOP = 0x01; 
    /**
     * 0xFF is 255, so it needs a cast and is stored as -1.
     */
    public static final byte MR_PD_POWER_STATE_TRANSITIONING = (byte) 0xFF;

}
