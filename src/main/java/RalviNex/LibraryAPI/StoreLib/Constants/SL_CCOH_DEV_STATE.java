/*
 * Char codes for CCOH device state; unknown is 0xFF, which as an unsigned char stays 255.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_DEV_STATE {

    public static final char SL_CCOH_DEV_ONLINE = 0x0;
    public static final char SL_CCOH_DEV_OFFLINE = 0x1;
    public static final char SL_CCOH_DEV_READY_FOR_ONLINE = 0x2;
    public static final char SL_CCOH_DEV_UNKNOWN = 0xFF;
}
