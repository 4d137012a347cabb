/*
 * Collects the library's numeric constants: command type and command codes, byte sizes of
 * structures, limits on counts, flag bits, init modes and API versions. Every field is static, and
 * all but OS_METADATA_SIZE_ON_REP are final primitives set from constant expressions, so Java
 * inlines their values into the classes that read them; a changed value reaches those classes only
 * after they are recompiled. Command codes reuse the same small numbers under different types, so
 * a code only means something next to its type.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

import Services.KernelConstants;

public class StoreLibConstants {

    public static final short SL_LIB_CMD_PARAM_S = 40;

    // attributes specific to event
    public static final short SL_REG_AEN_INPUT_S = 776;
    public static final short SL_REG_AEN_OUTPUT_S = 264;

    /**
     * The four-digit hex literals are the ints 1 and 2; assigning them to byte compiles only
     * because they lie in the byte range -128 to 127, and the same holds for 0X0003 below.
     */
    public static final byte SL_REGISTER_AEN = 0x0001;
    public static final byte SL_UNREGISTER_AEN = 0x0002;

    public static final byte SL_GET_CTRL_LIST = 0X0003;
    /**
     * Declared int while the codes around it are byte; comparing it with a byte still works
     * because the byte widens to int, but passing it where a byte is expected needs a cast.
     */
    public static final int SL_GET_PARTITION_INFO = 0X0008;
    public static final byte SL_GET_VIRT_CTRL_LIST = 0x0a;

    /*Command types*/
    public static final byte SL_SYSTEM_CMD_TYPE = 0x0;
    public static final byte SL_CTRL_CMD_TYPE = 0x1;
    public static final byte SL_PD_CMD_TYPE = 0x2;
    public static final byte SL_LD_CMD_TYPE = 0x3;
    public static final byte SL_CONFIG_CMD_TYPE = 0x4;
    public static final byte SL_BBU_CMD_TYPE = 0x5;
    public static final byte SL_PASSTHRU_CMD_TYPE = 0x6;
    public static final byte SL_EVENT_CMD_TYPE = 0x7;
    public static final byte SL_ENCL_CMD_TYPE = 0x8;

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

    /*Commands related to SL_CONFIG_CMD_TYPE*/
    public static final byte SL_READ_CONFIG = 0x0;

    /*Commands related to SL_LD_CMD_TYPE*/
    public static final byte SL_GET_LD_INFO = 0x0;
    /**
     * From here the LD command codes are int rather than byte like SL_GET_LD_INFO; they run from
     * 0x1 to 0xe without gaps.
     */
    public static final int SL_GET_LD_PROPERTIES = 0x1;
    public static final int SL_SET_LD_PROPERTIES = 0x2;
    public static final int SL_DELETE_LD = 0x3;

    public static final int SL_START_LOCATE_LD = 0x4;
    public static final int SL_STOP_LOCATE_LD = 0x5;

    public static final int SL_START_CHECK_CONSISTENCY = 0x6;
    public static final int SL_CANCEL_CHECK_CONSISTENCY = 0x7;
    public static final int SL_GET_LD_PROGRESS = 0x8;

    public static final int SL_START_INITIALIZATION = 0x9;
    public static final int SL_CANCEL_INITIALIZATION = 0xa;

    public static final int SL_GET_PD_IN_LD = 0xb;

    public static final int SL_START_RECONSTRUCTION = 0xc;
    public static final int SL_GET_RECONSTRUCTION_INFO = 0xd;
    public static final int SL_GET_LD_ALLOWED_OPERATION = 0xe;

    /*Commands related to SL_PD_CMD_TYPE*/
    public static final byte SL_GET_PD_INFO = 0x0;

    /*Structure sizes*/
    public static final short MR_CTRL_INFO_S = 2048;
    public static final short MR_CTRL_PROP_S = 64;
    public static final short MR_PD_LIST_S = 8;
    /**
     * 4616 equals MAX_ENCLOSURES times MR_ENCL_INFO_S plus 8 (32 × 144 = 4608, + 8), so changing
     * the enclosure count or entry size without this value breaks that relation.
     */
    public static final short MR_ENCL_LIST_S = 4616;
    public static final short MR_ENCL_INFO_S = 144;
    /**
     * Same pattern with the extended entry: 32 × MR_ENCL_INFO_EXT_S (544) = 17408, plus 8 gives
     * 17416, which still fits a short.
     */
    public static final short MR_ENCL_LIST_EXT_S = 17416;
    public static final short MR_ENCL_INFO_EXT_S = 544;
    public static final short MR_PD_ADDRESS_S = 24;
    public static final short MR_PD_INFO_S = 512;
    public static final short MR_CONFIG_DATA_S = 616;
    public static final short MR_ARRAY_S = 288;
    public static final short MR_LD_CONFIG_S = 256;
    public static final short MR_SPARE_S = 40;
    public static final short MR_LD_INFO_S = 384;
    public static final short MR_PR_PROPERTIES_S = 208;
    public static final short MR_PR_STATUS_S = 16;
    public static final short SL_LD_OF_PD_S = 260;
    public static final short SL_ENCL_STATUS_S = 76;
    public static final short SL_PD_ALLOWED_OPER_S = 4;
    public static final short SL_LD_ALLOWED_OPER_S = 4;
    public static final short SL_CONFIG_ALLOW_OPER_S = 4;

    public static final short SL_ARRAY_INFO_S = 6976;
    public static final short SL_MAX_ENCL_BUFFER_SIZE = 5120;

    public static final short MR_BBU_STATUS_S = 64;
    public static final short MR_BBU_CAPACITY_INFO_S = 48;
    public static final short MR_BBU_DESIGN_INFO_S = 64;
    public static final short MR_BBU_PROPERTIES_S = 32;

    public static final short SL_PARTITION_DETAILS_S = 112;
    public static final short SL_PARTITION_INFO_S = 120;

    public static final short SL_DRIVE_DISTRIBUTION_S = 10804;
    public static final short SL_MAX_OS_DISK_NAME_LEN = 16;
    public static final short mappedDriveInfo_SL_DRIVE_DISTRIBUTION_S = 36;

    public static final short SL_SCSI_PASSTHRU_S = 64;

    public static final short MR_LD_PROGRESS_S = 36;
    public static final short MR_LD_PROPERTIES_S = 32;
    public static final short MR_PD_PROGRESS_S = 32;
    public static final short SL_DCMD_INPUT_S = 32;
    public static final short MR_RECON_S = 136;

    public static final short MR_EVT_LOG_INFO_S = 20;
    public static final short MR_MFC_DEFAULTS_S = 72;
    public static final short MR_BIOS_DATA_S = 64;

    public static final int MR_EVT_DETAIL_S = 256;
    public static final int MR_SAS_MUX_LIST_S = 5;
    public static final int MR_DRV_PCI_INFORMATION_S = 112;

    public static final int MR_SAS_CONNECTORS_S = 168;
    public static final int MR_CC_SCHEDULE_PROPERTIES_S = 168;
    public static final int MR_SAS_PHY_CONNECTIONS_S = 980;

    public static final int SL_WH_DD_INFO_S = 22;
    public static final int SL_WH_SSD_INFO_S = 20;

    public static final short SL_MAX_CONTORLLERS = 64;

    /*Various limiting constants*/
    public static final short MAX_LOGICAL_DRIVES = 64;
    public static final short MAX_PHYSICAL_DEVICES = 256;
    public static final short MAX_PD_PER_ENCLOSURE = 64;
    public static final short MAX_ROW_SIZE = 32;
    public static final short MAX_SPAN_DEPTH = 8;
    public static final short MAX_ARRAYS_DEDICATED = 16;
    public static final short MAX_ARRAYS = 128;
    public static final short MAX_FOREIGN_CONFIGS = 8;
    public static final short MR_FOREIGN_CFG_GUIDS_S = 196;
    public static final short MAX_SPARES_FOR_THE_CONTROLLER = 256;
    public static final short MAX_TARGET_ID = 63;
    public static final short MAX_ENCLOSURES = 32;
    public static final short MAX_PHYS_PER_CONTROLLER = 16;

    public static final short MAX_LDS_PER_ARRAY = 16;

    public static final int MAX_SAS_CONNECTORS_PER_CONTROLLER = 8;
    public static final short MAX_API_LOGICAL_DRIVES_EXT = 256;
    public static final short SL_MAX_MBR_PART = 4;
    public static final short SL_MAX_GPT_PART = 128;

    public static final byte SL_SUCCESS = 0x00;
    /**
     * 0xFFFF is the int 65535, which does not fit a short; the cast keeps the low 16 bits, so the
     * stored value is -1 with all bits set.
     */
    public static final short MR_EVT_LOCALE_ALL = (short) 0xFFFF;
    public static final byte MR_EVT_CLASS_INFO = 0;

    /*Init Mode */
    public static final byte NO_INIT = 0x0;
    public static final byte QUICK_INIT = 0x1;
    public static final byte FULL_INIT = 0x2;

    /* Versions */
    public static final int MR_API_VERSION = 2;
    public static final int MR_API_FWD_COMPATIBILITY = 0;
    public static final int MR_API_BKWD_COMPATIBILITY = 0x0;

    public static final short SL_MAX_OS_DISK_NAME_EX_LEN = 16;
    /**
     * 82804 exceeds Short.MAX_VALUE (32767), so unlike the neighbouring name-length size it is
     * declared int.
     */
    public static final int SL_DRIVE_DISTRIBUTION_EX_S = 82804;

    public static final int MR_CTRL_FEATURE_SIZE = 24;

    //sizes
    public static final int SIZEOF_MR_SNAPSHOT_SCHEDULE_PROPERTIES = 8;
    public static final int SIZEOF_MR_SNAPSHOT_SCHEDULE_STATUS = 16;
    /**
     * Not final and set by a method call, so it is evaluated once during class initialisation, is
     * not inlined into callers and can be reassigned at run time.
     */
    public static long OS_METADATA_SIZE_ON_REP = KernelConstants.getSizeInBlocks(9.0, 2);
    public static final int MR_EVT_LIST_S = 264;
    public static final int ADV_SYSTEM_INFO_S = 320;

    public static final int SL_STP_PASSTHRU_S = 40;
    public static final int REGISTER_HOST_TO_DEVICE_FIS_LBA48_S = 20;
    public static final int IDE_IDENTIFY_DEVICE_S = 512;
    /**
     * Each flag is a single distinct bit (1, 2, 4, 16), so values combined with | can be tested
     * one by one with &; the bit 8 is unassigned here.
     */
    public static final int CSMI_SAS_STP_READ = 0x00000001;
    public static final int CSMI_SAS_STP_WRITE = 0x00000002;
    public static final int CSMI_SAS_STP_UNSPECIFIED = 0x00000004;
    public static final int CSMI_SAS_STP_PIO = 0x00000010;

    public static final int SL_CCOH_MAX_NAME_LEN = 256;
    public static final int SL_CCOH_MAX_MEMBER_LEN = 64;
    public static final int SL_CCOH_MAX_DEVICES = 256;
    public static final int SL_CCOH_MAX_DEV_ID_LEN = 96;
    public static final int SL_CCOH_CONTROLLER_ID = 0x02ffffff;

    public static final int SL_CCOH_DEV_S = 832;
    /**
     * 213016 is SL_CCOH_MAX_DEVICES times SL_CCOH_DEV_S plus 24 (256 × 832 = 212992, + 24), so
     * changing the device count or device size without this value breaks that relation.
     */
    public static final int SL_CCOH_DEV_LIST_S = 213016;
    public static final int SL_CCOH_CONFIG_S = 426320;

    public static final int SL_CCOH_CG_STATS_S = 368;
    public static final int SL_CCOH_CG_LIMITS_S = 32;

    public static final int SL_WH_PFK_SAFE_ID_S = 40;

}
