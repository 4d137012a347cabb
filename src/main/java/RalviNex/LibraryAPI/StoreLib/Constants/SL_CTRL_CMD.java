/*
 * Byte codes for the commands of the controller command type. Other command classes reuse the same
 * numbers, so a code alone does not identify the command without its type. Related operations sit
 * next to each other as get/set, enable/disable or start/stop groups.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

/**
 * Holds the commands for controller type specified in SL_CMD_TYPE
 */
public final class SL_CTRL_CMD {

    /*Commands related to SL_CTRL_CMD_TYPE*/
    public static final byte SL_GET_CTRL_INFO = 0x0;
    public static final byte SL_GET_CTRL_PROPERTIES = 0x1;
    public static final byte SL_SET_CTRL_PROPERTIES = 0x2;
    public static final byte SL_FLASH_CTRL_FIRMWARE = 0x3;

    public static final byte SL_GET_PD_LIST = 0x4;
    public static final byte SL_GET_ENCL_LIST = 0x5;

    public static final byte SL_GET_TOPOLOGY_INFO = 0x6;

    public static final byte SL_GET_ALARM = 0x7;
    public static final byte SL_ENABLE_ALARM = 0x8;
    public static final byte SL_DISABLE_ALARM = 0x9;
    public static final byte SL_SILENCE_ALARM = 0xa;

    public static final byte SL_GET_PCI_INFO = 0xb;
    public static final byte SL_LD_DISTRIBUTION = 0xc;
    public static final byte SL_GET_LD_LIST = 0xd;
    public static final byte SL_GET_PATROL_READ_STATUS_INFO = 0xe;
    public static final byte SL_GET_PATROL_READ_PROPERTIES = 0xf;
    public static final byte SL_SET_PATROL_READ_PROPERTIES = 0x10;
    public static final byte SL_START_PATROL_READ_OPERATION = 0x11;
    public static final byte SL_STOP_PATROL_READ_OPERATION = 0x12;
    public static final byte SL_GET_DRIVER_VER = 0x13;
    public static final byte SL_GET_CTRL_HEALTH = 0x14;
    public static final byte SL_PD_DISTRIBUTION = 0x15;
    public static final byte SL_CTRL_SELF_CHECK_DIAGNOSTIC = 0x16;
    public static final byte SL_GET_ALL_LDS_ALLOWED_OPERATION = 0x17;
    /**
     * The _EX variants take their own codes (0x18, 0x19) rather than sharing those of
     * SL_LD_DISTRIBUTION (0xc) and SL_PD_DISTRIBUTION (0x15).
     */
    public static final byte SL_LD_DISTRIBUTION_EX = 0x18;
    public static final byte SL_PD_DISTRIBUTION_EX = 0x19;
    public static final byte SL_RESET_CONTROLLER = 0x1a;
    public static final byte SL_SMART_COPY_BACK = 0x1b;

    /**
     * Numbering jumps here from 0x1b to 0x28, so 0x1c through 0x27 have no name in this class; a
     * new code must not reuse a value already taken above.
     */
    public static final byte SL_CTRL_POWER_SETTINGS = 0x28;
    public static final byte SL_MANAGE_PINNED_CACHE = 0x29;

    public static final byte SL_SSD_GUARD_ENABLE = 0x2a;
    public static final byte SL_SSD_GUARD_DISABLE = 0x2b;

    /**
     * 0x3c stands apart from the block that ends at 0x2b.
     */
    public static final byte SL_GET_ADV_SYSTEM_INFO = 0x3c;

}
