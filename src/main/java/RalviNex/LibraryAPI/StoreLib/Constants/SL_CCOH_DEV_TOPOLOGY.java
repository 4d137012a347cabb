/*
 * Char codes for CCOH device topology: SAN, DAS, or unknown (0xFF, 255).
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_CCOH_DEV_TOPOLOGY {

    public static final char SL_CCOH_SAN_DEVICE = 0x0;
    public static final char SL_CCOH_DAS_DEVICE = 0x1;
    public static final char SL_CCOH_UNKNOWN_DEVICE = 0xFF;
}
