/*
 * Holds the kernel's table of failure codes in several families: server and drive operation codes
 * from 0x1000, framework codes from 0x8000 and 0x8100, flash package codes from 0x5000, cache
 * codes from 0x6000, and small controller firmware status values. Any of these may be passed as
 * iErrCode along with optional operation, operand, data or object values. GetErrorCount admits
 * nearly the whole 16-bit range, so every code defined here is kept as given.
 * VKIllegalArgumentException extends this class and narrows the range again.
 */
package RennoRel;

public class VKOperationFailedException extends VivaldiKernelException
{
     
    /**
     * Base of the operation family, where each member adds a step: SRVR_AUTHORIZATION is 0x1000
     * (4096), SRVR_OPENSERVER is 0x1001, and NO_CONNECTION is 0x1000 + 23 = 0x1017.
     */
    public static final int KERNEL_OPERATION_ERROR             = 0x1000;
    /**
     * Base of the framework family; its members add 1 to 35, giving 0x8001 to 0x8023.
     */
    public static final int SL_ERR_MAIN                        = 0x8000;
    /**
     * Base of the IR family, 0x100 above SL_ERR_MAIN, so its members 0x8101 to 0x8112 stay clear
     * of the framework codes, which stop at 0x8023.
     */
    public static final int SL_ERR_IR_MAIN                     = 0x8100;
    /**
     * Base of the flash package family; its members start at offset 10, so the lowest value used
     * is 0x500A.
     */
    public static final int SL_ERR_WH_FW_MAIN                  = 0x5000;
    /**
     * Shares its value with the base itself, so an error code of exactly 0x1000 reads as
     * SRVR_AUTHORIZATION.
     */
    public static final int SRVR_AUTHORIZATION                 = KERNEL_OPERATION_ERROR;
    public static final int SRVR_OPENSERVER                    = KERNEL_OPERATION_ERROR + 1;
    public static final int SRVR_CLOSESERVER                   = KERNEL_OPERATION_ERROR + 2;
    public static final int SRVR_QUERYSERVER                   = KERNEL_OPERATION_ERROR + 3;
    public static final int SRVR_MINVERSION                    = KERNEL_OPERATION_ERROR + 4;
    public static final int SRVR_FULLACCESSDENIED              = KERNEL_OPERATION_ERROR + 5;
    public static final int SRVR_MAXCONNECTION                 = KERNEL_OPERATION_ERROR + 6;
    public static final int ADAPTER_OPFAILED                   = KERNEL_OPERATION_ERROR + 7;
    /**
     * Physical drive, processor and logical drive failures continue the sequence, from
     * PDRV_OPFAILED at 0x1008 to LDRV_CHECKNOTCURED at 0x1010.
     */
    public static final int PDRV_OPFAILED                      = KERNEL_OPERATION_ERROR + 8;
    public static final int PDRV_RBLDSRCFAILED                 = KERNEL_OPERATION_ERROR + 9;
    public static final int PDRV_RBLDDESTFAILED                = KERNEL_OPERATION_ERROR + 10;
    public static final int PROC_OPFAILED                      = KERNEL_OPERATION_ERROR + 11;
    public static final int LDRV_OPFAILED                      = KERNEL_OPERATION_ERROR + 12;
    public static final int LDRV_RECONSTSRCFAILED              = KERNEL_OPERATION_ERROR + 13;
    public static final int LDRV_RECONSTDESTFAILED             = KERNEL_OPERATION_ERROR + 14;
    public static final int LDRV_CHECKCURED                    = KERNEL_OPERATION_ERROR + 15;
    public static final int LDRV_CHECKNOTCURED                 = KERNEL_OPERATION_ERROR + 16;
    /**
     * This constant and NOTIFY_ENCLOSURE both evaluate to 0x1011, so a handler cannot tell them
     * apart by code, and Java rejects both as case labels in the same switch.
     */
    public static final int ADAPTER_MR_API_INCOMPATIBLE        = KERNEL_OPERATION_ERROR + 17;
    public static final int NOTIFY_ENCLOSURE                   = KERNEL_OPERATION_ERROR + 17;
    /**
     * The notify codes run from 0x1012 to 0x1014 after the shared 0x1011 value, and BATTERYALERT
     * is 0x1014.
     */
    public static final int NOTIFY_CHECKCONDITION              = KERNEL_OPERATION_ERROR + 18;
    public static final int NOTIFY_ASYNCCMDCOMPLETE     	   = KERNEL_OPERATION_ERROR + 19;
    public static final int NOTIFY_BATTERYALERT                = KERNEL_OPERATION_ERROR + 20;
    /**
     * FW_FAILED is 0x1015, FW_ASC_AVAILABLE is 0x1016 and NO_CONNECTION is 0x1017.
     */
    public static final int FW_FAILED                          = KERNEL_OPERATION_ERROR + 21;
    public static final int FW_ASC_AVAILABLE                   = KERNEL_OPERATION_ERROR + 22;
    public static final int NO_CONNECTION                      = KERNEL_OPERATION_ERROR + 23;
    /**
     * Evaluates to 0x1018, but GetErrorCount below returns 0xFFFF rather than this value, so later
     * codes such as SRVR_INVALID_USR_PWD (0x101A) still pass the base constructor unchanged.
     */
    public static final int OPERATIONFAILED_ERR_COUNT          = KERNEL_OPERATION_ERROR + 24;
    /**
     * Has the same value, 0x1019, as SRVR_DEL_LOG_DATA, so the code alone does not show whether a
     * get or a delete was involved.
     */
    public static final int SRVR_GET_LOG_DATA                  = KERNEL_OPERATION_ERROR + 25;
    public static final int SRVR_DEL_LOG_DATA                  = KERNEL_OPERATION_ERROR + 25;
    public static final int SRVR_INVALID_USR_PWD               = KERNEL_OPERATION_ERROR + 26;
    public static final int LOG_START_INDEX_ERROR              = KERNEL_OPERATION_ERROR + 27;
    /**
     * FRAMEWORK_IP_MISMATCH_ERROR is 0x101C, LDRV_OS_DRIVE_NOT_FOUND is 0x101D and
     * SCSI_PASSTHRU_ERROR is 0x101E.
     */
    public static final int FRAMEWORK_IP_MISMATCH_ERROR        = KERNEL_OPERATION_ERROR + 28;
    public static final int LDRV_OS_DRIVE_NOT_FOUND            = KERNEL_OPERATION_ERROR + 29;
    public static final int SCSI_PASSTHRU_ERROR                = KERNEL_OPERATION_ERROR + 30;
    public static final int CIMOM_CONNECTION_FAILED            = KERNEL_OPERATION_ERROR + 31;
    /**
     * A plain 7 outside the 0x1000 family; within this class it has the same value as
     * MFI_STAT_APP_IN_USE (0x0007).
     */
    public static final int SRVR_ZERO_LEN_PWD       = 7;
    
    /**
     * Evaluates to 0x101F, the same value as CIMOM_CONNECTION_FAILED, so the two cannot be told
     * apart by code.
     */
    public static final int EXTERNAL_LUNCH_TIMEOUT =  KERNEL_OPERATION_ERROR + 31;

    // Enums used by SC Framework
    // Note: Subtract 0x8000 to get SC Enum value
    public static final int SL_SUCCESS                                                           = 0x0000;
    /**
     * Framework codes begin here at 0x8001. For example, SL_ERR_CMD_TIMEDOUT is 0x8000 + 9 =
     * 0x8009 (32777).
     */
    public static final int SL_ERR_INIT_NOT_DONE                                                 = SL_ERR_MAIN + 1;
    public static final int SL_ERR_INIT_FAILED                                                   = SL_ERR_MAIN + 2;
    public static final int SL_ERR_WMI_INIT_FAILED                                               = SL_ERR_MAIN + 3;
    /**
     * Has the same value, 0x8003, as SL_ERR_WMI_INIT_FAILED. Likewise the two registration codes
     * below both evaluate to 0x8004, so each pair maps to a single code.
     */
    public static final int SL_ERR_LINUX_AEN_INIT_FAILED											 = SL_ERR_MAIN + 3;
    public static final int SL_ERR_WMI_REGISTRATION_FAILED                                       = SL_ERR_MAIN + 4;
    public static final int SL_ERR_LINUX_AEN_REGISTRATION_FAILED                                 = SL_ERR_MAIN + 4;
    public static final int SL_ERR_WMI_UNREGISTRATION_FAILED                                     = SL_ERR_MAIN + 5;
    public static final int SL_ERR_COM_INIT_FAILED		                                         = SL_ERR_MAIN + 6;
    public static final int SL_ERR_INVALID_EVENT_MASK         	                                 = SL_ERR_MAIN + 7;
    public static final int SL_ERR_SIMULATION_FILE_MISSING	                                     = SL_ERR_MAIN + 8;
    public static final int SL_ERR_CMD_TIMEDOUT                         	                     = SL_ERR_MAIN + 9;
    public static final int SL_ERR_INVALID_CTRL                              	                 = SL_ERR_MAIN + 10;
    public static final int SL_ERR_NULL_DATA_PTR                                                 = SL_ERR_MAIN + 11;
    public static final int SL_ERR_INCORRECT_DATA_SIZE                                           = SL_ERR_MAIN + 12;
    public static final int SL_ERR_INVALID_CMD_TYPE                                              = SL_ERR_MAIN + 13;
    
    public static final int SL_ERR_INVALID_CMD                                                   = SL_ERR_MAIN + 14;
    /**
     * The flash image checks occupy 0x800F to 0x8014, one value per rejected image property.
     */
    public static final int SL_ERR_INVALID_FW_FLASH_IMAGE                                        = SL_ERR_MAIN + 15;
    public static final int SL_ERR_INVALID_FLASH_IMAGE_SIGNATURE                                 = SL_ERR_MAIN + 16;
    public static final int SL_ERR_INVALID_FLASH_IMAGE_SIZE                                      = SL_ERR_MAIN + 17;
    public static final int SL_ERR_INVALID_FLASH_IMAGE_FW_SECTION                                = SL_ERR_MAIN + 18;
    public static final int SL_ERR_INVALID_FLASH_IMAGE_BIOS_SECTION                              = SL_ERR_MAIN + 19;
    public static final int SL_ERR_INVALID_FLASH_IMAGE_BOOTBLOCK_SECTION                         = SL_ERR_MAIN + 20;
    /**
     * The memory, OS, mutex and input codes continue the same sequence from 0x8015 (offset 21) to
     * 0x801A (offset 26).
     */
    public static final int SL_ERR_MEMORY_ALLOC_FAILED													= SL_ERR_MAIN + 21;
    public static final int SL_ERR_MEMORY_FREE_FAILED													= SL_ERR_MAIN + 22;
    public static final int SL_ERR_CMD_FAILED_BY_OS														= SL_ERR_MAIN + 23;
    public static final int SL_ERR_CREATE_MUTEX_FAILED													= SL_ERR_MAIN + 24;
    public static final int SL_ERR_INVALID_INPUT_PARAMETER												= SL_ERR_MAIN + 25;
    public static final int SL_ERR_INIT_NOT_COMPLETED													= SL_ERR_MAIN + 26;
    public static final int SL_ERR_MAX_EVENTS_TO_RETRIEVE_EXCEEDED										= SL_ERR_MAIN + 27;
    /**
     * SL_ERR_OS_MAP_INCOMPLETE is 0x801C and SL_ERR_CREATE_THREAD_FAILED is 0x801D.
     */
    public static final int SL_ERR_OS_MAP_INCOMPLETE																						= SL_ERR_MAIN + 28;
    public static final int SL_ERR_CREATE_THREAD_FAILED                       = SL_ERR_MAIN + 29;	
    /**
     * The sysfs and SCSI device lookup codes run from 0x801E to 0x8022.
     */
    public static final int SL_ERR_LINUX_LIBSYSFS_NOT_PRESENT									= SL_ERR_MAIN + 30;
    public static final int SL_ERR_LINUX_SYSFS_NOT_MOUNTED											= SL_ERR_MAIN + 31;
    public static final int SL_ERR_LINUX_SCSI_DEV_TO_ADDR_MAP_FAILED						= SL_ERR_MAIN + 32;
    public static final int SL_ERR_LINUX_SYSFS																	= SL_ERR_MAIN + 33;
    public static final int SL_ERR_LINUX_GET_SCSI_DEV_NAME_FAILED								= SL_ERR_MAIN + 34;
    /**
     * The last framework code, 0x8023 (32803), is well below the 0xFFFF limit that GetErrorCount
     * applies.
     */
    public static final int SL_ERR_GET_PARTITION_FAILED														= SL_ERR_MAIN + 35;
    
    //These are items for Common Firmware Flash Package (0x5000 - 0x5015)
    public static final int SL_ERR_WH_FLASH_PACKAGE_INVALID_PACKAGE_SIGNATURE                    = SL_ERR_WH_FW_MAIN + 10;
    /**
     * Evaluates to 0x500B; together with the signature code above, the package codes fill 0x500A
     * to 0x5015 with no gaps.
     */
    public static final int SL_ERR_WH_FLASH_PACKAGE_INVALID_PACKAGE_CHECK_SUM                    = SL_ERR_WH_FW_MAIN + 11;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INCOMPATIBLE_PACKAGE_TYPE                    = SL_ERR_WH_FW_MAIN + 12;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INVALID_PACKAGE_CONTENTS                     = SL_ERR_WH_FW_MAIN + 13;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INVALID_PACKAGE_SIZE                         = SL_ERR_WH_FW_MAIN + 14;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INCOMPATIBLE_DEVICE_ID                       = SL_ERR_WH_FW_MAIN + 15;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INVALID_IMAGE                                = SL_ERR_WH_FW_MAIN + 16;
    public static final int SL_ERR_WH_FLASH_PACKAGE_DOWNGRADE_NOT_ALLOWED                        = SL_ERR_WH_FW_MAIN + 17;
    /**
     * Evaluates to 0x5012, between the downgrade code at 0x5011 and the header version code at
     * 0x5013.
     */
    public static final int SL_ERR_WH_FLASH_PD_FW_DOWNLOAD_NOT_ALLOWED                           = SL_ERR_WH_FW_MAIN + 18;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INCOMPATIBLE_PACKAGE_HEADER_VER              = SL_ERR_WH_FW_MAIN + 19;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INCOMPATIBLE_PACKAGE_TYPE_SUB_ID             = SL_ERR_WH_FW_MAIN + 20;
    public static final int SL_ERR_WH_FLASH_PACKAGE_INCOMPATIBLE_PACKAGE_NAME                    = SL_ERR_WH_FW_MAIN + 21;

    //These are items for CCOH(0x6000 - 0x600F)
    public static final int SL_ERR_CCOH_MAIN                                                     = 0x6000;
    /**
     * The cache codes run from 0x6001 to 0x600F, all below 0xFFFF, so they are stored exactly as
     * passed.
     */
    public static final int SL_ERR_CCOH_NOT_INITIALIZED                                          = SL_ERR_CCOH_MAIN + 1;
    public static final int SL_ERR_NO_VALID_CFG                                                  = SL_ERR_CCOH_MAIN + 2;
    public static final int SL_ERR_NO_CACHE_DEV                                                  = SL_ERR_CCOH_MAIN + 3;
    public static final int SL_ERR_ADD_VD_FAILED                                                 = SL_ERR_CCOH_MAIN + 4;
    public static final int SL_ERR_REMOVE_VD_FAILED                                              = SL_ERR_CCOH_MAIN + 5;
    public static final int SL_ERR_CCOH_INIT_FAILED                                              = SL_ERR_CCOH_MAIN + 6;
    public static final int SL_ERR_INVALID_OPERATION                                             = SL_ERR_CCOH_MAIN + 7;
    public static final int SL_ERR_DEV_EXIST                                                     = SL_ERR_CCOH_MAIN + 8;
    public static final int SL_ERR_MAX_LIMIT                                                     = SL_ERR_CCOH_MAIN + 9;
    public static final int SL_ERR_CCOH_LICENSE_NOT_FOUND                                        = SL_ERR_CCOH_MAIN + 10;
    public static final int SL_ERR_CCOH_DEV_BUSY                                                 = SL_ERR_CCOH_MAIN + 11;
    public static final int SL_ERR_CCOH_UNIQUEID_NOT_SUPPORTED                                   = SL_ERR_CCOH_MAIN + 12;
    public static final int SL_ERR_CCOH_FW_VERSION_NOT_SUPPORTED                                 = SL_ERR_CCOH_MAIN + 13;
    public static final int SL_ERR_DEV_NOT_EXIST                                                 = SL_ERR_CCOH_MAIN + 14;
    public static final int SL_ERR_VDS_CONFIGURED                                                = SL_ERR_CCOH_MAIN + 15;
    
    //  These are items for IR (0x8100 - 0x8112)
   public static final int SL_ERR_IR_INVALID_SPAN_DEPTH                                          = SL_ERR_IR_MAIN + 1;
   /**
    * IR codes; for example, SL_ERR_IR_CMD_FAILED is 0x8100 + 2 = 0x8102 (33026).
    */
   public static final int SL_ERR_IR_CMD_FAILED                                                  = SL_ERR_IR_MAIN + 2;
   public static final int SL_ERR_IR_MAX_PHYSDISK_EXCEEDED                                       = SL_ERR_IR_MAIN + 3;
   public static final int SL_ERR_INVALID_DIR                                                    = SL_ERR_IR_MAIN + 4;
   public static final int SL_ERR_IR_RESYNC_PROGRESS                                             = SL_ERR_IR_MAIN + 5;
   public static final int SL_ERR_IR_NOT_USED_1                                                  = SL_ERR_IR_MAIN + 6;
   public static final int SL_ERR_IR_DEVICE_NOT_IN_ENCLOSURE                                     = SL_ERR_IR_MAIN + 7;
   public static final int SL_ERR_IR_PD_NOT_IN_LD                                                = SL_ERR_IR_MAIN + 8;
   public static final int SL_ERR_IR_INVALID_FW_FLASH_IMAGE_CHECK_SUM                            = SL_ERR_IR_MAIN + 9;
   public static final int SL_ERR_IR_INVALID_FW_FLASH_IMAGE_PRODUCT_ID                           = SL_ERR_IR_MAIN + 10;
   public static final int SL_ERR_IR_INVALID_FW_FLASH_IMAGE_NVDATA                               = SL_ERR_IR_MAIN + 11;
   public static final int SL_ERR_IR_INVALID_BIOS_FLASH_IMAGE_SIGNATURE                          = SL_ERR_IR_MAIN + 12;
   public static final int SL_ERR_IR_INVALID_BIOS_FLASH_IMAGE_CHECK_SUM                          = SL_ERR_IR_MAIN + 13;
   public static final int SL_ERR_IR_INVALID_BIOS_FLASH_IMAGE                                    = SL_ERR_IR_MAIN + 14;
   /**
    * The two chip and flash memory compatibility codes keep the IR base, giving 0x810F and 0x8110,
    * despite lacking the IR prefix in their names.
    */
   public static final int SL_ERR_FW_FLASH_IMAGE_INCOMPATIBLE_CHIP_AND_REVISION                  = SL_ERR_IR_MAIN + 15;
   public static final int SL_ERR_FW_FLASH_IMAGE_INCOMPATIBLE_FLASH_MEMORY                       = SL_ERR_IR_MAIN + 16;
   public static final int SL_ERR_IR_INVALID_CONFIG_PAGE_REQUESTED                               = SL_ERR_IR_MAIN + 17;
   /**
    * The last IR code, 0x8112 (33042).
    */
   public static final int SL_ERR_IR_DEVICE_ENCLOSURE_UNKNOWN_TYPE                               = SL_ERR_IR_MAIN + 18; 

   // ---------------------------------------------------------
   // Controller specific error codes
   // ---------------------------------------------------------

   // Firmware status codes
   public static final int  MFI_STAT_INVALID_CMD                       = 0x0001;
   /**
    * Firmware status values lie between 0x01 and 0xFF. In this class, a code below 0x100 is
    * therefore a firmware status, SRVR_ZERO_LEN_PWD or SL_SUCCESS, since every other family starts
    * at 0x1000 or higher.
    */
   public static final int  MFI_STAT_INVALID_DCMD                      = 0x0002;
   public static final int  MFI_STAT_INVALID_PARAMETER                 = 0x0003;
   public static final int  MFI_STAT_INVALID_SEQUENCE_NUMBER           = 0x0004;
   public static final int  MFI_STAT_ABORT_NOT_POSSIBLE                = 0x0005;
   public static final int  MFI_STAT_APP_HOST_CODE_NOT_FOUND           = 0x0006;
   public static final int  MFI_STAT_APP_IN_USE                        = 0x0007;
   public static final int  MFI_STAT_APP_NOT_INITIALIZED               = 0x0008;
   public static final int  MFI_STAT_ARRAY_INDEX_INVALID               = 0x0009;
   public static final int  MFI_STAT_ARRAY_ROW_NOT_EMPTY               = 0x000a;
   public static final int  MFI_STAT_CONFIG_RESOURCE_CONFLICT          = 0x000b;
   public static final int  MFI_STAT_DEVICE_NOT_FOUND                  = 0x000c;
   public static final int  MFI_STAT_DRIVE_TOO_SMALL                   = 0x000d;
   public static final int  MFI_STAT_FLASH_ALLOC_FAIL                  = 0x000e;
   public static final int  MFI_STAT_FLASH_BUSY                        = 0x000f;
   public static final int  MFI_STAT_FLASH_ERROR                       = 0x0010;
   public static final int  MFI_STAT_FLASH_IMAGE_BAD                   = 0x0011;
   public static final int  MFI_STAT_FLASH_IMAGE_INCOMPLETE            = 0x0012;
   public static final int  MFI_STAT_FLASH_NOT_OPEN                    = 0x0013;
   public static final int  MFI_STAT_FLASH_NOT_STARTED                 = 0x0014;
   public static final int  MFI_STAT_FLUSH_FAILED                      = 0x0015;
   public static final int  MFI_STAT_HOST_CODE_NOT_FOUNT               = 0x0016;
   public static final int  MFI_STAT_LD_CC_IN_PROGRESS                 = 0x0017;
   public static final int  MFI_STAT_LD_INIT_IN_PROGRESS               = 0x0018;
   public static final int  MFI_STAT_LD_LBA_OUT_OF_RANGE               = 0x0019;
   public static final int  MFI_STAT_LD_MAX_CONFIGURED                 = 0x001a;
   public static final int  MFI_STAT_LD_NOT_OPTIMAL                    = 0x001b;
   public static final int  MFI_STAT_LD_RBLD_IN_PROGRESS               = 0x001c;
   public static final int  MFI_STAT_LD_RECON_IN_PROGRESS              = 0x001d;
   public static final int  MFI_STAT_LD_WRONG_RAID_LEVEL               = 0x001e;
   public static final int  MFI_STAT_MAX_SPARES_EXCEEDED               = 0x001f;
   public static final int  MFI_STAT_MEMORY_NOT_AVAILABLE              = 0x0020;
   public static final int  MFI_STAT_MFC_HW_ERROR                      = 0x0021;
   public static final int  MFI_STAT_NO_HW_PRESENT                     = 0x0022;
   public static final int  MFI_STAT_NOT_FOUND                         = 0x0023;
   public static final int  MFI_STAT_NOT_IN_ENCL                       = 0x0024;
   public static final int  MFI_STAT_PD_CLEAR_IN_PROGRESS              = 0x0025;
   public static final int  MFI_STAT_PD_TYPE_WRONG                     = 0x0026;
   public static final int  MFI_STAT_PR_DISABLED                       = 0x0027;
   public static final int  MFI_STAT_ROW_INDEX_INVALID                 = 0x0028;
   public static final int  MFI_STAT_UNUSED_1                          = 0x0029;
   public static final int  MFI_STAT_UNUSED_2                          = 0x002a;
   public static final int  MFI_STAT_UNUSED_3                          = 0x002b;
   public static final int  MFI_STAT_UNUSED_4                          = 0x002c;
   public static final int  MFI_STAT_SCSI_DONE_WITH_ERROR              = 0x002d;
   public static final int  MFI_STAT_SCSI_IO_FAILED                    = 0x002e;
   public static final int  MFI_STAT_SCSI_RESERVATION_CONFLICT         = 0x002f;
   public static final int  MFI_STAT_SHUTDOWN_FAILED                   = 0x0030;
   public static final int  MFI_STAT_TIME_NOT_SET                      = 0x0031;
   public static final int  MFI_STAT_WRONG_STATE                       = 0x0032;
   public static final int  MFI_STAT_LD_OFFLINE                        = 0x0033;
   public static final int  MFI_STAT_PD_ADD_REMOVE_PROGRESS            = 0x0034;
   /**
    * Values jump from 0x34 to 0x3B here, and later to 0x47, 0x4B, 0x76 and 0x78. An unlisted
    * firmware status still passes the range check but matches no constant.
    */
   public static final int  MFI_STAT_FOREIGN_CONFIG_INCOMPLETE         = 0x003B;
   public static final int  MFI_STAT_LOCK_KEY_REKEY_NOT_ALLOWED        = 0x0047;
   public static final int  MFI_STAT_LOCK_KEY_INVALID                  = 0x0048;
   public static final int  MFI_STAT_LOCK_KEY_ESCROW_INVALID           = 0x0049;
   public static final int  MFI_STAT_SECURE_LD_EXISTS                  = 0x004B;
   public static final int  MFI_STAT_OPERATION_NOT_POSSIBLE            = 0x0076;
   public static final int  MFI_STAT_LD_PARTIALLY_HIDDEN               = 0x0078;	

   /**
    * The highest firmware status value; it is held in the code field, apart from the 0xff defaults
    * the base class stores in operation, operand and data.
    */
   public static final int MFI_STAT_INVALID_STATUS                      = 0xFF;

   /**
    * These entries are not in numeric order (0x5E before 0x5D, and later 0x55, 0x59, 0x58), so
    * finding a value means scanning the whole table.
    */
   public static final int MFI_STAT_PFK_INCOMPATIBLE                      = 0x005E;
   public static final int MFI_STAT_UPGRADE_KEY_INCOMPATIBLE              = 0x005D;
   public static final int MFI_STAT_LD_SSCD_CACHE_PRESENT                 = 0x0066;
   public static final int MFI_STAT_FLASH_UNSUPPORTED                     = 0x0068;
   public static final int MFI_STAT_RESETNOW_NOT_ALLOWED                  = 0x0069;
   public static final int MFI_STAT_PEER_INCOMPATIBLE                     = 0x006C;
   public static final int MFI_STAT_DEDICATED_SPARE_NOT_ALLOWED           = 0x006D;

   public static final int   MFI_STAT_POWER_STATE_SET_IN_PROGRESS         = 0x55;
   public static final int   MFI_STAT_CTRL_RESET_REQUIRED                 = 0x59;
   public static final int   MFI_STAT_PR_NO_AVAILABLE_PD_FOUND            = 0x58;   

    /**
     * Each constructor forwards unchanged to VivaldiKernelException, which stores the extra values
     * and filters the code through GetErrorCount.
     */
    public VKOperationFailedException(int iErrCode)
    {
        super(iErrCode);
    }
    
    public VKOperationFailedException(int iErrCode, short ucOp)
    {
        super(iErrCode, ucOp);
    }
    
    public VKOperationFailedException(int iErrCode, short ucOp, short ucOpr)
    {
        super(iErrCode, ucOp, ucOpr);
    }
    
    public VKOperationFailedException(int iErrCode, short ucOp, short ucOpr, short ucData)
    {
        super(iErrCode, ucOp, ucOpr, ucData);
    }
    
    /**
     * The only constructor here that attaches an object; the short fields stay at 0xff, and
     * exceptions built any other way return null from GetObject.
     */
    public VKOperationFailedException(int iErrCode, Object Obj)
    {
        super(iErrCode, Obj);
    }
    
    /**
     * Called from the base constructor during construction. A limit of 0xFFFF (65535) keeps any
     * code up to 65534, such as 0x8112 (33042), while 0xFFFF or higher becomes DEFAULT_CODE. It is
     * public here, widening the protected base declaration.
     */
    @Override
    public int GetErrorCount()
    {
        return 0xFFFF;
    }
}
