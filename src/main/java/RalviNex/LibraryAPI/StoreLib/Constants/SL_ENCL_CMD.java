package RalviNex.LibraryAPI.StoreLib.Constants;

/**
 * Holds the commands for enclosure type specified in SL_CMD_TYPE
 */
public final class SL_ENCL_CMD {

    public static final byte SL_GET_ENCL_CONFIG = 0x0;
    public static final byte SL_GET_ENCL_STATUS = 0x1;
    public static final byte SL_SET_ENCL_ELEMENT = 0x2;
    public static final byte SL_LOCATE_ENCL = 0x3;
    public static final byte SL_SHUTDOWN_ENCL = 0x4;
    public static final byte SL_GET_ENCL_STATUS_EX = 0x5;

}
