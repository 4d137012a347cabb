/*
 * Byte codes for the commands of the physical disk command type, numbered without gaps from 0x0 to
 * 0x15; other types reuse the same numbers for other commands, so a code alone does not identify
 * the command.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

/**
 * Holds the commands for physical disk type specified in SL_CMD_TYPE
 */
public final class SL_PD_CMD {

    /*Commands related to SL_PD_CMD_TYPE*/
    public static final byte SL_GET_PD_INFO = 0x0;
    public static final byte SL_MAKE_ONLINE = 0x1;
    public static final byte SL_MAKE_OFFLINE = 0x2;
    public static final byte SL_REPLACE_MISSING_PD = 0x3;
    public static final byte SL_MARK_PD_MISSING = 0x4;

    public static final byte SL_START_REBUILD = 0x5;
    public static final byte SL_CANCEL_REBUILD = 0x6;
    public static final byte SL_GET_PD_PROGRESS = 0x7;

    public static final byte SL_START_LOCATE_PD = 0x8;
    public static final byte SL_STOP_LOCATE_PD = 0x9;

    public static final byte SL_MAKE_GLOBAL_HOTSPARE = 0xa;
    public static final byte SL_MAKE_DEDICATED_HOTSPARE = 0xb;
    public static final byte SL_GET_DEDICATED_HOTSPARE_INFO = 0xc;
    public static final byte SL_REMOVE_HOTSPARE = 0xd;

    /**
     * Preparing for removal and undoing it take adjacent codes, as do start/cancel rebuild and
     * start/stop locate; the codes in each pair differ by one.
     */
    public static final byte SL_PREPARE_PD_FOR_REMOVAL = 0xe;
    public static final byte SL_UNDO_PREPARE_PD_FOR_REMOVAL = 0xf;

    public static final byte SL_GET_LD_OF_PD = 0x10;

    public static final byte SL_FORMAT_PD = 0x11;
    public static final byte SL_ABORT_FORMAT_PD = 0x12;
    public static final byte SL_SET_PD_STATE = 0x13;
    public static final byte SL_GET_PD_ALLOWED_OPERATION = 0x14;
    public static final byte SL_PD_TEMPERATURE_STATUS = 0x15;

}
