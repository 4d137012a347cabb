/*
 * Byte codes for WH commands: format and info requests at 0x0 to 0x3, then PFK and license
 * commands at 0x1b to 0x1d.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SL_WH_CMD {

    public static final byte SL_WH_FORMAT_SSD = 0x0;
    public static final byte SL_WH_FORMAT_DD = 0x1;
    public static final byte SL_WH_GET_DD_INFO = 0x2;
    public static final byte SL_WH_GET_SSD_INFO = 0x3;
    public static final byte SL_WH_PFK_SAFEID_GET = 0x1b;
    public static final byte SL_WH_PFK_FEATURE_GET = 0x1c;
    public static final byte SL_WH_ACTIVATE_LICENSE = 0x1d;

}
