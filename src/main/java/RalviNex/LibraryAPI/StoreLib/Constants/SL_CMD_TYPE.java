/*
 * Byte codes for the command types 0x0 to 0xb; each command class such as SL_CTRL_CMD or SL_PD_CMD
 * numbers its commands within one of these types.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

/**
 * Holds the Constants for command type
 */
public final class SL_CMD_TYPE {

    public static final byte SL_SYSTEM_CMD_TYPE = 0x0;
    public static final byte SL_CTRL_CMD_TYPE = 0x1;
    public static final byte SL_PD_CMD_TYPE = 0x2;
    public static final byte SL_LD_CMD_TYPE = 0x3;
    public static final byte SL_CONFIG_CMD_TYPE = 0x4;
    public static final byte SL_BBU_CMD_TYPE = 0x5;
    public static final byte SL_PASSTHRU_CMD_TYPE = 0x6;
    public static final byte SL_EVENT_CMD_TYPE = 0x7;
    public static final byte SL_ENCL_CMD_TYPE = 0x8;
    /**
     * Types 0x9 to 0xb are defined only here, not in StoreLibConstants.
     */
    public static final byte SL_OOB_CMD_TYPE = 0x9;
    public static final byte SL_WH_CMD_TYPE = 0xa;
    public static final byte SL_CCOH_CMD_TYPE = 0xb;
}
