/*
 * Gathers the request codes, service numbers, command codes, ports, file names and TLS settings
 * that the framework and its plugins share, as constants of one interface. Every interface field
 * is implicitly public, static and final, so any class can read them as CommonConstants.NAME, and
 * an implementing class can use them unqualified. Request codes are a base plus an offset.
 * Services are addressed by a major number for the functional area and a minor number inside it.
 * Command codes restart at small integers for each service, so a value such as 1 has meaning only
 * together with the service it is sent to.
 */
package Services;

import java.io.File;

/**
This interface is used to define the constants used in the framework.
**/

public interface CommonConstants
{
    public static final String FRAMEWORK_VERSION="3.1";
    //requests Type
    public static final int REQUEST_TYPE_SHUTDOWN                = 0x00000001;
    /**
     * Request types 1, 2 and 4 each occupy a single bit, while the framework and client-call bases
     * sit at 0x100 and 0x1000, leaving room for offsets above each base.
     */
    public static final int REQUEST_TYPE_CLIENT_PASSTHROUGH      = 0x00000002;
    public static final int REQUEST_TYPE_LOGGED_IN_CLIENT_PASSTHROUGH     = 0x00000004;
    public static final int REQUEST_TYPE_FRAMEWORK    = 0x00000100;

    //Plugin requests
    public static final int CLIENT_REGISTER			= REQUEST_TYPE_FRAMEWORK + 1;
    /**
     * Each framework request is REQUEST_TYPE_FRAMEWORK plus an offset: CLIENT_REGISTER is 0x100 +
     * 1 = 0x101 (257), this one is 0x102, and REMOTE_CLIENT_REGISTER is 0x10C.
     */
    public static final int CLIENT_UNREGISTER		= REQUEST_TYPE_FRAMEWORK + 2;
    public static final int GET_ALL_PLUGINS			= REQUEST_TYPE_FRAMEWORK + 3;
    public static final int GET_CLIENTS               		= REQUEST_TYPE_FRAMEWORK + 4;
    public static final int REQ_FULL_ACCESS			= REQUEST_TYPE_FRAMEWORK + 5;
    public static final int GET_FRAMEWORK_LIST		= REQUEST_TYPE_FRAMEWORK + 6;
    public static final int GET_SPECIFIC_PLUGINS		= REQUEST_TYPE_FRAMEWORK + 7;
    public static final int GET_A_FREE_PORT		     = REQUEST_TYPE_FRAMEWORK + 8;
    public static final int GET_FRAMEWORK_VERSION		= REQUEST_TYPE_FRAMEWORK + 9;
    public static final int REQ_VIEW_ACCESS		     	= REQUEST_TYPE_FRAMEWORK + 10;
    public static final int REQ_POLL_FRAMEWORK		= REQUEST_TYPE_FRAMEWORK + 11;
    public static final int REMOTE_CLIENT_REGISTER		= REQUEST_TYPE_FRAMEWORK + 12;

    /**
     * The CIMOM and network requests continue the same sequence with offsets 13 to 19, so
     * NCP_STATUS is 0x113.
     */
    public static final int GET_CIMOM_LIST                    	= REQUEST_TYPE_FRAMEWORK + 13;
	public static final int CONNECT_TO_CIMOM                 	= REQUEST_TYPE_FRAMEWORK + 14;
	public static final int CIM_OPER_SL_PASSTHROUGH           	= REQUEST_TYPE_FRAMEWORK + 15;
	public static final int REQ_POLL_CIMOM                    	= REQUEST_TYPE_FRAMEWORK + 16;
	public static final int NW_SHUTDOWN                       		= REQUEST_TYPE_FRAMEWORK + 17;

	public static final int NW_START                          	= REQUEST_TYPE_FRAMEWORK + 18;
	public static final int NCP_STATUS             		       	= REQUEST_TYPE_FRAMEWORK + 19;
	/**
	 * Offset 22 gives 0x116; offsets 20, 21, 23 and 24 are taken by hex literals further down.
	 */
	public static final int POPUP_NOTIFICATION2MONITOR        		= REQUEST_TYPE_FRAMEWORK + 22;

    /**
     * Client calls have their own base: CHECK_IF_FULL_ACCESS_STILL_REQUIRED is 0x1001 and
     * PLUGIN_CIM_CALLBACK is 0x1004.
     */
    public static final int REQUEST_TYPE_CLIENT_CALL     		= 0x00001000;
    //Plugin Calls
    public static final int CHECK_IF_FULL_ACCESS_STILL_REQUIRED	= REQUEST_TYPE_CLIENT_CALL + 1;
    public static final int STORELIB_CALLBACK			= REQUEST_TYPE_CLIENT_CALL + 2;
    public static final int PLUGIN_LOGGER_CALLBACK		= REQUEST_TYPE_CLIENT_CALL + 3;
    public static final int PLUGIN_CIM_CALLBACK 		= REQUEST_TYPE_CLIENT_CALL + 4;
    //operation failure
    public static final int FRAMEWORK_PROTOCOL_ERROR                  = 1;
    /**
     * Failure codes 1 and 2 share their values with REQUEST_TYPE_SHUTDOWN and
     * REQUEST_TYPE_CLIENT_PASSTHROUGH, so they can only be read in the context of a failure
     * result.
     */
    public static final int FRAMEWORK_PROTOCOL_CLIENT_VALIDATION_ERROR= 2;

    public static final String WWNSeperator = ":";
    public static final String IPSeperator  = ".";

    public static final int CLIENTINFO_LENGTH = 512;
    /*    Major Core functionality */
    public static final int MAJOR_NUMBER_CORE		= 0x00;
    /*    Minor numbers for Core */
    public static final int MINOR_NUMBER_AUTHENTICATE	= 0x01;
    /**
     * Core minor numbers run from 1 to 5 under major 0, and storage minors reuse 1 to 3 under
     * major 1, so a service is identified only by the major and minor pair.
     */
    public static final int MINOR_NUMBER_NETWORK_CAPABILITY   = 0x02;
    public static final int MINOR_NUMBER_LOG_READ_WRITE_SERVICE= 0x03;
    public static final int MINOR_NUMBER_SYS_INFO     	= 0x04;
    public static final int MINOR_NUMBER_SCHEDULER 		= 0x05;
    /*   Major Storage functionality */
    public static final int MAJOR_NUMBER_STORAGE_API	= 0x01;
    /*  Minor numbers for Storage */
    public static final int MINOR_NUMBER_MEGALIB       	= 0x01;
    public static final int MINOR_NUMBER_STORELIB      	= 0x02;
    public static final int MINOR_NUMBER_STORELIBIR    	= 0x03;
    public static final int MINOR_NUMBER_CIM    		= 0x06;
    public static final int MINOR_NUMBER_POPUP    		= 0x07;
    public static final int MINOR_NUMBER_MONITOR   		= 0x08;
    public static final int MINOR_NUMBER_MRMONITOR   	= 0x09;
    public static final int MINOR_NUMBER_CIMMOM_MONITOR = 0x0B;

    /**
     * Ends with a dot, so a class name can be appended directly to form a fully qualified name.
     */
    public static final String PLUGIN_PACKAGE = "plugins.";
    public static final String LOG_FILE_NAME = "aaskfdjvuosd.dhdkhsc";

    public static final String POPUP_LOG_FILE_NAME = "popinit.logfrmboot";

    /**
     * 0x114 equals REQUEST_TYPE_FRAMEWORK + 20, and GET_CIMOM_VIVALDI_LOG_CFG (0x115) equals + 21,
     * filling the offsets between NCP_STATUS and POPUP_NOTIFICATION2MONITOR.
     */
    public static final int MANAGE_CIMMOM_MONITOR   		 = 0x114;

    public static final String CIM_STD_LOG_FILE_NAME = "_vuosd.dhdk";

    /* MonitorPlugin temporary folder */
    // The GUI and FW are in different path when they are running. Store the
    // relative path in here for both of them.
    public static final String MONITOR_PLUGIN_TEMP_FOLDER_GUI = "." + File.separator + "MonitorPlugin" + File.separator;
    /**
     * With "/" as File.separator, the GUI value is "./MonitorPlugin/" and this value is
     * "../MonitorPlugin/", both ending in a separator ready for a file name.
     */
    public static final String MONITOR_PLUGIN_TEMP_FOLDER_FW = ".." + File.separator + "MonitorPlugin" + File.separator;
    /**
     * A plain 9 rather than a base plus an offset, so it has the same value as
     * MINOR_NUMBER_MRMONITOR.
     */
    public static final int GET_VIVALDI_LOG_CFG_AS_ARRAY_LIST    = 9;

    public static final int GET_CIMOM_VIVALDI_LOG_CFG   		 = 0x115;

    /**
     * 0x117 and 0x118 are REQUEST_TYPE_FRAMEWORK + 23 and + 24, continuing past
     * POPUP_NOTIFICATION2MONITOR.
     */
    public static final int	GET_CIM_INITIAL_LOG_AS_STRING_ARRAY  = 0x117;
    public static final int	CLEAR_CIM_LOG_FROM_STD_LOG_FILE      = 0x118;

	/**
	 * 0x1005 and 0x1006 are REQUEST_TYPE_CLIENT_CALL + 5 and + 6, following PLUGIN_CIM_CALLBACK in
	 * the client-call sequence.
	 */
	public static final int VIVALDI_CFG_CALLBACK                 = 0x1005;	
	public static final int CIMOM_VIVALDI_CFG_CALLBACK           = 0x1006;

    //REGISTRATION STATUS
    public static final int POPUP_REGISTERED_WITH_FW	=0;
    public static final int POPUP_UNREGISTERED_WITH_FW	=1;

    //LOG SERVICE CONSTANTS
    public static final int SMTP_SERVER_PORT			=	25;
    /**
     * 25 is the standard SMTP port; 3071 also appears as the middle field of SL_Client.
     */
    public static final int SERVER_FRAMEWORK_PORT		=	3071;

     /***** StoreLibCallBackService function codes */
    public static final int STORELIB_SL_SYSTEM_CMD_TYPE = 0x0;
    /**
     * StoreLib function codes 0 to 2 form their own small range, independent of the request codes
     * above.
     */
    public static final int STORELIB_SL_REGISTER_AEN    = 0x1;
    public static final int STORELIB_SL_UNREGISTER_AEN  = 0x2;

    public static final int SL_SUCCESS = 0;

    public static final int STORELIB_BUFFER_OFFSET = 4;
    public static final int SL_REG_AEN_OUTPUT_T_OFFSET = 300;
    public static final int SL_EVENT_DETAIL_T_SIZE = 268;

    /*AUTHENTICATE SERVICE ACTION CODES*/
    public static final short AUTHENTICATE_USER = 1;
    public static final short GENERATE_PASS_KEY = 2;
    public static final short VALIDATE_PASS_KEY = 3;

    /* Commands for LogReadWriteService */
    public final static int LOG_EVENT                  = 1;
    public final static int GET_LOG_EVENT_AS_STRING_ARRAY = 2;
    public final static int REGISTER_FOR_NEW_LOG 	     	= 3;
    public final static int CLEAR_LOG 			          	=4;
    public final static int LOG_EVENT_REMOTELY	     	=5;
    public final static int UNREGISTER_FOR_NEW_LOG   	=6;
    public final static int LOG_KERNEL_EVENT		     	=7;
    public final static int REGISTER_FOR_KERNEL_LOG  	=8;

    /* Commands for NetworkCapabilityService */
    public final static int GET_SYSTEM_INFORMATION = 1;

    /*Commands for SchedulerService */
    public final static int SCHEDULE_OPERATION = 1;
    public final static int GET_SCHEDULER_LOG = 2;
    public final static int CLEAR_SCHEDULER_LOG = 3;
    public final static int GET_SCHEDULED_OPERATIONS = 4;
    public final static int CLEAR_SCHEDULED_OPERATIONS = 5;
    public final static int GET_SERVER_TIME = 6;

    /**
     * GENERIC_SUCCESS has the same value, 0, as SL_SUCCESS.
     */
    public final static int GENERIC_SUCCESS = 0;
    public final static int GENERIC_FAILURE = 1;

    public final static byte UNKNOWN_SYSTEM = 0;
    public final static byte DELL_SC_SERVER = 8;
    public final static byte DELL_WORKSTATION = 4;

    /* Allocation scheme for Intel and OEM */
    public final static int OEM_BASE = 71244;
    public final static int OEM_DELL = 2561;
    public final static int OEM_INTEL = 98761;
    /*Security*/
    public final static String STRONG_ENCRYPTION = "AES.*256";
    /**
     * Written in regular-expression syntax, where .* allows any text between AES and the key size,
     * so a name containing AES_256 matches the strong pattern.
     */
    public final static String WEAK_ENCRYPTION = "AES.*128";
    public final static String SSL_ENCRYPT_FLAG_ENABLE = "enable";
    public final static String SSL_STRONG_ENCRYPTION_PROP = "SSL_STRONG_ENCRYPTION";
    public final static String SSL_ENCRYPT_FILE = "StrongSSLEncryption.ini";
    /**
     * All three suite names contain AES_256, so each one matches the STRONG_ENCRYPTION pattern.
     */
    public static final String [] SSL_STRONG_CIPHERS = {
        "TLS_RSA_WITH_AES_256_CBC_SHA",
        "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
        "TLS_DHE_DSS_WITH_AES_256_CBC_SHA"};

    /**
     * TLS 1.2 is the only protocol listed for strong mode.
     */
    public static final String [] SSL_STRONG_PROTOCOLS = {"TLSv1.2"};
    /**
     * Fields are separated by colons, the same character as WWNSeperator, and the middle field
     * equals SERVER_FRAMEWORK_PORT (3071).
     */
    public final static String SL_Client ="127.0.0.1:3071:5";
}
