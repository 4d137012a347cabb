/*
 * Runs a storage-event monitor plugin for a host framework. init stores the framework handle and
 * file paths, and startupOperations then registers a client, parses the alert configuration, fills
 * per-controller data and starts the AEN and time-sync threads. processCommand replays queued
 * popup events, handles storelib events, returns the encoded log configuration, or serves XML
 * client actions that read, replace or test the configuration. An event refreshes controller data
 * for some codes and becomes event XML for the logger; its sequence number is saved per adapter,
 * and it triggers the configured e-mail, system-log and popup actions. Static fields carry the
 * current event, controller array and e-mail settings between these paths.
 */
package plugins;

import Framework.ClientManagers.ClientInfo;
import Framework.ClientManagers.ClientManager;
import Framework.FrameworkInterface;
import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_EVENT_DETAIL_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.CommonConstants;
import Services.KernelConstants;
import Services.LogXMLParser;
import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

import org.w3c.dom.Node;

import plugins.Utils.PluginsWWN;
import plugins.Utils.Resource;

/**
 * Many fields below are static, so every instance of the class shares them: a second instance's
 * init or startupOperations would replace the framework handle, controller array, current event
 * and e-mail settings seen by the first. The event path depends on state set by init and
 * startupOperations, so processCommand expects both to have run.
 */
public class MonitorService implements PluginInterface,CommonConstants, MR_EVENT_ARGS
{
	/**
	 * Reported through pluginInfo in init as this plugin's group pair; getPopupWWN looks for a
	 * client by a pair of the same kind, major 0 with minor 10.
	 */
	private static final int majorGroup = 0;
	private static final int minorGroup = 8;
	
	/**
	 * Appended to description and copied into the registration header, where only its first 32
	 * bytes fit; "1.10" takes 4 of them and the rest stay zero.
	 */
	private final static String version = "1.10";

	/**
	 * Built once when the class loads, from a resource string with an English fallback plus the
	 * version; registerWithFramework copies at most 256 of its bytes.
	 */
	private final static String description = Resource.getString(
			"MONITOR_PLUGIN_VER", "Monitor Plugin version: ") + version;

	/**
	 * Filled by init; sendVivaldiCfgtoSLClients uses its WWN both as the sender and to leave this
	 * plugin out of the broadcast.
	 */
	public static PluginInfo pluginInfo = new PluginInfo();

    /**
     * Null until init runs; every outgoing command goes through this handle, and the
     * SASAdapterList built at startup is given it too.
     */
    public static FrameworkInterface objFramework = null;

    /**
     * Event XML of the event being handled; rebuilt for each storelib event and passed unchanged
     * to the popup action.
     */
    private String m_xmlString = "";
    /**
     * Localized text of the current event, used for e-mail and system log; the e-mail branch
     * appends an event ID line to it.
     */
    private String m_localizedStr = "";

    /**
     * Request currently being handled; replies are written back into its buffer, and
     * alertActionSysLog passes it on to StorelibPlugin.
     */
    private PluginDataInfo m_pluginDataInfo = null;

    /**
     * Replaced by each STORELIB_CALLBACK; getCtrlID, getSeqNum, getEventCode,
     * storeLatestSequenceNumber and alertActionEmail all read it, so they need at least one event
     * to have arrived.
     */
    public static SL_EVENT_DETAIL_T m_slObject = null;

    /**
     * Created in startupOperations; getControllerIndex maps a controller ID to its slot in
     * m_ctrlInfo and to the number in the adapter property file name.
     */
    private SASAdapterList m_sasAdpList = null;

    /**
     * Sized to the controller count plus one by updateControllerInfo and filled by list position;
     * the event path looks slots up through m_sasAdpList.getControllerIndex, so that index is
     * expected to match the fill order.
     */
    public static AdapterInfo[] m_ctrlInfo = null; // controller information

    /**
     * Per-controller helpers; a controller gets only one of m_enclList and m_enclListExt, chosen
     * by its supportExtEnclDrvCount flag, and both stay null when enclosure enumeration is not
     * supported.
     */
    public EnclosureList[] m_enclList = null; // Enclosure list information.

    public EnclosureListExt[] m_enclListExt = null; // Enclosure list

    // information.

    public PhysicalDeviceList[] m_pdList = null; // Physical device list

    // information.

    public ConnectorList[] m_sasConnectors = null; // sas connector

    /**
     * Created at startup; before each use it is handed the whole m_ctrlInfo array and the current
     * controller index.
     */
    public EventXMLFormation m_evtDesc = null; 

    /**
     * Started in startupOperations with the adapter lists; preShutdown unregisters AEN through it
     * and stops the thread.
     */
    private AdapterRegistration m_regAENObj = null;
    
    /**
     * Started after the AEN thread with the same lists; shutdown stops it.
     */
    private TimeSyncThread m_timeSyncObj = null;

    /**
     * Set in init under the working directory; logLineCount, getLogFileAsString and clearLog all
     * open this path.
     */
    public static String m_qualified_log_file_name;

    /**
     * Line count of the log file from logLineCount, reset to 0 by clearLog; getLogFileAsString
     * measures requested ranges back from it.
     */
    private int m_lineCountInLogFile = 0;
    
    private final static String m_config_file_name = "config-current.xml";

    /**
     * Relative path one level above the working directory, so the file found depends on the
     * process's current directory; it is read at startup and on config-request and rewritten after
     * monitor-config and test-mail.
     */
    private static String m_qualified_config_file_name;
    
    /**
     * Holds one event XML per line while no popup client takes events; doPopupIntialLog replays
     * the lines that contain seqNum, and processCommand truncates the file after a full replay.
     */
    public static String m_qualified_popup_log_file_name;

    /**
     * E-mail settings copied from the "email" action by updateEmailCfg; alertActionEmail and
     * test-mail read element 0 of each, so these stay null until an e-mail action has been loaded.
     */
    public static ArrayList m_smtpPortNum = null;

    public static ArrayList m_serverName = null;

    /**
     * Passed whole to the mail sender, since an alert can have several targets.
     */
    public static ArrayList m_target = null;

    public static ArrayList m_sender = null;

    public static ArrayList m_senderNICAddress = null;

    public static ArrayList m_userName = null;

    public static ArrayList m_password = null;

    public static ArrayList m_autentication = null;

    /**
     * System-log facility from the "systemlog" action, 0 when it cannot be parsed.
     */
    public static int m_facility = 0;

    /**
     * Set from the config file at startup and replaced by monitor-config and test-mail; a null
     * value makes each storelib event end at the alert lookup, after any list refresh.
     */
    private AlertsConfigData m_alertConfig; // Alert config data.
    
    /**
     * Newest sequence number last read from the controller by storeLatestSequenceNumber; 0 means
     * none has been read yet.
     */
    private int m_OldSequenceNum = 0;
    
    // MonitorService client info
    public ClientInfo m_monitorClientInfo;
    
    /**
     * True once the popup client reports it started (flag 0 in its notification); alertActionPopup
     * sends directly while it holds and appends to the popup log file otherwise, and a failed send
     * clears it again.
     */
    private static boolean m_isPopupStarted = false;

    public MonitorService()
    {
        System.out.println("Monitor constructor");
    }
    
    /**
     * Keeps the framework handle, fills pluginInfo and resolves the three file paths; nothing is
     * opened here and success is reported in every case, so a bad path shows up only when a later
     * step opens it.
     */
    @Override
    public boolean init(String WWN, FrameworkInterface objHostAppInterface)
    {
        System.out.println("Inside Monitor init");

        objFramework = objHostAppInterface;
        
        pluginInfo.setMajorGroup(majorGroup);
        pluginInfo.setMinorGroup(minorGroup);
        pluginInfo.setVersion(version);
        pluginInfo.setWWN(WWN);
        pluginInfo.setDescription(description);

        // Working directory plus a fixed file name; the name is used as it stands.
        m_qualified_log_file_name = System.getProperty("user.dir")+
            File.separator+"aaskfdjvuosd.dhdkhsc";

        m_qualified_config_file_name = ".."+File.separator+"MegaMonitor"+
            File.separator+m_config_file_name;

        m_qualified_popup_log_file_name = System.getProperty("user.dir")+
            File.separator+"popinit.logfrmboot";
        
		System.out.println("Monitor init over");
        return true;
    }

    /**
     * Counts the log file's lines into m_lineCountInLogFile. It shares the instance lock with
     * getLogFileAsString and clearLog, so a count cannot run while those read or truncate the
     * file. If the file cannot be opened, the reset below is never reached and the previous count
     * stays.
     */
    private synchronized void logLineCount(){
        try {
            BufferedReader reader = new BufferedReader(
                    new FileReader(m_qualified_log_file_name));

            // Reset only after the open succeeds, so a counted value always belongs to a file that
            // existed at that moment.
            m_lineCountInLogFile = 0;
            while (reader.readLine() != null) {
                m_lineCountInLogFile++;
            }

            reader.close();
        } catch (FileNotFoundException e) {
            System.out.println("qualified_log_file_name not found");
        } catch (IOException e) {
            System.out.println("qualified_log_file_name have I/O Exception");
        }
    }

    /**
     * The order of steps carries the dependencies: the client object must exist before
     * registration writes its WWN, the config must be parsed before updateEmailCfg, and
     * createSASAdapters must run before updateControllerInfo and before the two threads get the
     * adapter lists. Everything sits in one try, so an exception from registration skips the
     * config parse, the controller data and both threads.
     */
    @Override
    public void startupOperations(){

        try
        {
        	// Created first because registerWithFramework writes the framework-assigned WWN into
        	// it and unRegisterWithFramework returns early while it is null.
        	m_monitorClientInfo = new ClientInfo();
        	registerWithFramework();
        	
        	// Make sure the MonitorPlugin directory exists.
            try {
            	// One level above the working directory; mkdir creates only this last level, so a
            	// missing parent leaves the directory uncreated and startup goes on.
            	File file=new File(".."+File.separator+"MonitorPlugin");
                if (!file.exists()) {
                    if (file.mkdir()) {
                        System.out.println("MonitorService.startupOperations()"+" "+"MonitorPlugin directory created");

                    } else {
                    	System.out.println("MonitorService.startupOperations()"+" "+"MonitorPlugin directory not created");
                    }                	                
                } else {
                	System.out.println("MonitorService.startupOperations()"+" "+"MonitorPlugin exists");
                }
            } catch (Exception e) {
            	System.out.println("MonitorService.startupOperations()"+" "+"exception @ creation MoniotorPlug-in directory");
                e.printStackTrace();
            }
            
            // It is to initial parsing of configuration file.
            XMLParser xmlparser = new XMLParser();
            // A missing or unreadable config file is caught here so startup continues; what
            // getConfig returns then decides whether e-mail settings are loaded.
            try {
                xmlparser.parse(new FileInputStream(m_qualified_config_file_name));
            } catch (IOException ioexp) {
                System.out.println("I/O Exception");
                ioexp.printStackTrace();
            }
            
            // Get the Alert Configuration Information.
            m_alertConfig = xmlparser.getConfig();
            // With no config, updateEmailCfg is skipped because it dereferences m_alertConfig; the
            // e-mail lists stay null and each later event ends at the alert lookup in
            // processCommand.
            if (m_alertConfig == null) {
                System.out.println("Config is Null");
            } else {              
                updateEmailCfg();
            }
            
            // event descriptions
            m_evtDesc = new EventXMLFormation();
            // Get adapter list from framework.
            m_sasAdpList = new SASAdapterList(objFramework);
            // Must run before the adapter and type lists below are read.
            m_sasAdpList.createSASAdapters();
            // It is to assign the information about controller like list of
            // devices and controller and enclosure information.
            updateControllerInfo();

            // The same two list objects go to both threads.
            ArrayList controllerList = m_sasAdpList.getAdapterList();
            ArrayList adpType = m_sasAdpList.getAdapterTypeList();

            // Register with AEN
            m_regAENObj = new AdapterRegistration(objFramework, controllerList,
                    adpType,null,false);
            m_regAENObj.start();
            
            // Time sync runs in its own thread.
            m_timeSyncObj = new TimeSyncThread(objFramework,controllerList,
                    adpType,null,false);
            m_timeSyncObj.start();
            
        }
        catch(Exception e)
        {
        	System.out.println("Exception while doing startup operations in Monitor Plugin");
        	e.printStackTrace();
        }       
    }
    
    /**
     * Builds a 512-byte registration header and sends it as command 268. Layout: int 0 at offset
     * 0, int 9 at 4, version text in 32 bytes at 8, port at 40, description in 256 bytes at 44,
     * ending at 300; the rest stays zero. The port is the fixed 3071, not a probed one. The client
     * WWN is read back from the same PluginDataInfo after the call, so the method relies on the
     * framework putting its reply into that buffer.
     */
    private void registerWithFramework() throws IOException, VivaldiFrameworkProtocolErrorException {

        int portNo = 3071;
        System.out.println("MonitorService.registerWithFramework()"+" "+"Free port = "+ portNo);
        
        // set the return objects with the valid data
        byte header[] = new byte[512];
        int offset = 0;
        NetworkToJavaConverter.intToByteArray(0, header);
        offset += 4;

        NetworkToJavaConverter.intToByteArray(9, header, offset);
        offset += 4;

        byte versionBytes[] = version.getBytes();        
        // Copying at most 32 bytes keeps the text inside its field; shorter text is left
        // zero-padded by the new array, so "1.10" fills offsets 8 to 11 and 12 to 39 stay zero.
        if (versionBytes.length>= 32)
        	System.arraycopy(versionBytes, 0, header, offset, 32);
        else
        	System.arraycopy(versionBytes, 0, header, offset, versionBytes.length);
        offset += 32;

        NetworkToJavaConverter.intToByteArray(portNo, header, offset);
        offset += 4;
		
    	byte descriptionBytes[] = description.getBytes();
    	
		// 44 + 256 = 300, so even a full description stays within the 512-byte header.
		if (descriptionBytes.length >= 256)
			System.arraycopy(descriptionBytes, 0, header, offset, 256);
		else
			System.arraycopy(descriptionBytes, 0, header, offset, descriptionBytes.length);
        
		NetworkDataPacket packet = new NetworkDataPacket(header);
		
		PluginDataInfo pluginDataInfo = null;
		// If the PluginDataInfo cannot be built the error is printed and registration is skipped,
		// leaving m_monitorClientInfo without a WWN.
		try {
			pluginDataInfo = new PluginDataInfo(PluginsWWN.getMonitorWWN(), 
			objFramework.getFrameworkInfo().getFrameworkWWN(), packet.getDataBuffer()); 
			} catch (Exception e) {
				e.printStackTrace();
			}
		if (pluginDataInfo != null){
			objFramework.ProcessCommand(268,pluginDataInfo);
			// Decodes the reply buffer as a WWN string and keeps it for unRegisterWithFramework.
			m_monitorClientInfo.setWWN(NetworkPacket.convertByteArrayToWWNString(pluginDataInfo.getBuffer()));
			System.out.println("Monitor Client WWN = " + m_monitorClientInfo.getWWN());
		}
		
	}
    
	/**
	 * Sends this client's WWN back as command 258 and prints whether the framework accepted it. It
	 * returns at once when startupOperations never created the client object.
	 */
	private void unRegisterWithFramework() {

		if (m_monitorClientInfo == null)
			return;
		
		byte[] wwn = NetworkPacket.convertWWNStringToByteArray(m_monitorClientInfo.getWWN());

		NetworkDataPacket packet = new NetworkDataPacket(wwn);
		PluginDataInfo pluginDataInfo = null;
		try {
			pluginDataInfo = new PluginDataInfo(PluginsWWN.getMonitorWWN(), 
					objFramework.getFrameworkInfo().getFrameworkWWN(), packet.getDataBuffer());
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean success = false;
		if (pluginDataInfo != null){
			success = objFramework.ProcessCommand(258,pluginDataInfo);
		}
		
		System.out.println("MonitorService.unRegisterWithFramework() Unregister " + m_monitorClientInfo.getWWN() + "= " + success);
	}

    @Override
    public PluginInfo getPluginInfo()
    {
        return pluginInfo;
    }

    /**
     * Stores the request, dispatches on its command code and writes any reply into the request's
     * own buffer. Every path, including the catch-all handler, returns true, so callers cannot
     * learn of a failure from the return value; an exception leaves the buffer as it was at that
     * point.
     */
    @Override
    public boolean processCommand(PluginDataInfo pluginDataInfo)
    {
    	try{
            this.m_pluginDataInfo  = pluginDataInfo;
            int reqType = m_pluginDataInfo.getCmd();
            System.out.println("Proces command id..."+reqType);

            switch (reqType) {
                case 278: // POPUP_NOTIFICATION2MONITOR
                	System.out.println("MonitorService.processCommand() inside POPUP_NOTIFICATION2MONITOR");
                	byte[] notificationBytes = m_pluginDataInfo.getBuffer();
                	System.out.println("MonitorService.processCommand() size == " + notificationBytes.length);
                	// The int at byte offset 8 of the notification carries the state: 0 marks the
                	// popup client as started, any other value as stopped. The replay below runs
                	// in both cases.
                	if (NetworkToJavaConverter.byteArrayToInt(notificationBytes, 8) == 0)
                		m_isPopupStarted = true;
                	else 
                		m_isPopupStarted = false;
                	
                	// The file is emptied only when doPopupIntialLog returns true, which needs at
                	// least one seqNum line and a successful last send; a file without such lines,
                	// or a refused send, keeps every line, including lines delivered before the
                	// refusal.
                	if (doPopupIntialLog()) {
                		PrintWriter out = null;
                		try {
                			// Opening with append false truncates the file, leaving a single empty
                			// line.
                			out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, false)));
                			out.println("");
                			out.close();
                		} catch (IOException e) {
                			if (out != null) {
                				try {
                					out.close(); 
                				} catch (Exception ex) {
                					System.out.println("MonitorService.processCommand() Exception @ closing PrintWriter object");
                					ex.printStackTrace();
                				}
                			}
                			System.out.println("IOException in Monitor Service -> DOPopUp clean the events in a file");
                		}
                	}
                	return true;
                	
                case 4098: // STORELIB_CALLBACK
                    System.out.println("STORELIB_CALLBACK");

                    // Parsed from offset 0 of the buffer into the static current event that the
                    // getters and action helpers read.
                    m_slObject = new SL_EVENT_DETAIL_T(m_pluginDataInfo.getBuffer(), 0);

                    System.out.println("Event id = "
                            + m_slObject.getevtDetail().getcode()
                            + "\nSequnce number = "
                            + m_slObject.getevtDetail().getseqNum()
                            + "\nEvent Description = "
                            + new String(m_slObject.getevtDetail().getdescription()));


                    // Events whose class is -1 are dropped before any refresh, logging or action.
                    if(m_slObject.getevtDetail().getcl().geteventClass() == -1)
                        return true;

                    // Refresh the cached adapter data for events that change it
                    // before the event is passed on.
                    switch (m_slObject.getevtDetail().getcode()) {
                    	// Update the email content for this event.
                        case 1: // drive info

                            // Rebuilds the e-mail content for the event's controller and stores it
                            // in that controller's AdapterInfo slot, so later e-mails carry the
                            // new driver and image details.
                            EmailContent emailContent = new EmailContent(m_slObject.getctrlId(),
                                    PluginsWWN.getMonitorWWN(),
                                    getReceiverWWN(m_slObject.getctrlId()),
                                    objFramework, null, false, m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].getMR_CTRL_INFO());
                            m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setEmailContent(emailContent);
                            
                            break;

                        // Events that change the enclosure and physical device lists.
                        case 91:
                        case 112:
                        case 166:
                        case 167:
                        case 462:
                        case 463:
                            MR_ENCL_LIST_EXT mr_ENCL_LIST_EXT = null; // Enclousure list information.
                            MR_ENCL_LIST mr_ENCL_LIST = null; // Enclousure list information.
                            MR_PD_LIST mr_PD_LIST = null; // Physical Device list information

                            // storeLatestSequenceNumber returns true when it read a new newest
                            // number, read for the first time, or got a nonzero status, and false
                            // when the newest number is unchanged or the request failed. On true,
                            // lists are refreshed only if this event is at least as new as the
                            // controller's newest event: with newest 120, event 118 skips the
                            // refresh and event 120 performs it. On false the else branch
                            // refreshes without that check.
                            if(storeLatestSequenceNumber()){
                        		// It has to chek the previous Sequence number with the current Number then do operation.
                        		if(getSeqNum() >= m_OldSequenceNum){
                        			// A controller flagged with supportExtEnclDrvCount 1 gets the
                        			// extended enclosure list; others get the basic one.
                        			if(m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1){                    
                        				try{                                	
	                                        EnclosureListExt enclListExt = new EnclosureListExt(m_slObject.getctrlId(),
	                                                PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
	                                                objFramework, null, false);
	                                        mr_ENCL_LIST_EXT = enclListExt.getMR_ENCL_LIST_EXT();
	                                        m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setEnclListExt(mr_ENCL_LIST_EXT);
                        				}catch(VKOperationFailedException vkoExp){
                        					System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
                        				}
                        			}else{
                                    	try{
                        					EnclosureList enclList = new EnclosureList(m_slObject.getctrlId(),
                                                    PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
                                                    objFramework, null, false);
                        					mr_ENCL_LIST = enclList.getMR_ENCL_LIST();
                                            m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setEnclList(mr_ENCL_LIST);
                        					
                        				}catch(VKOperationFailedException vkoExp){
                        					System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
                        				}
                        			}
                                    // Fetched in its own try, so a failed enclosure fetch does not
                                    // stop the device-list refresh.
                                    try{
                                        PhysicalDeviceList pdList = new PhysicalDeviceList(m_slObject.getctrlId(),
                                                PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
                                                objFramework, null, false);
                                        mr_PD_LIST = pdList.getMR_PD_LIST();
                                        m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setPDList(mr_PD_LIST);
    									
                                    }catch(VKOperationFailedException vkoExp){
                                    	System.out.println("Exception at getting PDList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
                                    }

                        		}
	                    	}else{
                            	// if readSequenceNumber fails then only there will be operations of getting EnclList and PD List 
                            	try{
	                            	// Without the sequence check this branch refreshes the basic
	                            	// enclosure list and the device list.
	                            	EnclosureList enclList = new EnclosureList(m_slObject.getctrlId(),
	                                        PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
	                                        objFramework, null, false);
									mr_ENCL_LIST = enclList.getMR_ENCL_LIST();
	                                m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setEnclList(mr_ENCL_LIST);
	                            }catch(VKOperationFailedException vkoExp){
	                            	System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
	                            }
	                            
                                try{
                                    PhysicalDeviceList pdList = new PhysicalDeviceList(m_slObject.getctrlId(),
                                            PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
                                            objFramework, null, false);
                                    mr_PD_LIST = pdList.getMR_PD_LIST();
                                    m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setPDList(mr_PD_LIST);
                                }catch(VKOperationFailedException vkoExp){
                                	System.out.println("Exception at getting PDList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
                                }
	                    	}
    	                     break;
    	                // Events that change only the physical device list.
    	                case 141:
    	                case 161:
    	                    // The variables declared under the earlier case labels share the scope
    	                    // of the whole switch block, so this line only assigns mr_PD_LIST.
    	                    mr_PD_LIST = null; // Physical Device list information
    	
                            // Same sequence rule as the enclosure case above, but only the
                            // physical device list is refreshed.
                            if(storeLatestSequenceNumber()){
	                    		// It has to chek the previous Sequence number with the current Number then do operation.
	                    		if(getSeqNum() >= m_OldSequenceNum){
			                            try{
			                                PhysicalDeviceList pdList = new PhysicalDeviceList(m_slObject.getctrlId(),
			                                		PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
			                                        objFramework, null, false);
			                                mr_PD_LIST = pdList.getMR_PD_LIST();
                                        	m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setPDList(mr_PD_LIST);
			                            }catch(VKOperationFailedException vkoExp){
			                            	System.out.println("Exception at getting PDList once got a Event");
			                            }
	                    		}    			    	                    	
	                    	}else{
                            	// if readSequenceNumber fails then only there will be operations of getting PD List 
			                            try{
			                                PhysicalDeviceList pdList = new PhysicalDeviceList(m_slObject.getctrlId(),
			                                		PluginsWWN.getMonitorWWN(),getReceiverWWN(m_slObject.getctrlId()),
			                                        objFramework, null, false);
			                                mr_PD_LIST = pdList.getMR_PD_LIST();
                                        	m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].setPDList(mr_PD_LIST);
			                            }catch(VKOperationFailedException vkoExp){
			                            	System.out.println("Exception at getting PDList once got a Event");
			                            }
	                    	}
                            
		                     break;
			                    
                       default:
                            break;
                    }

                    // Not every event is configured in the config file, so a missing
                    // alert event ends the handling here.
                    AlertEventDetails evtDetail;
                    try{
                        // Get the alert event details.
                        int eventId = m_slObject.getevtDetail().getcode();
                        // When the configured event uses the global settings, its severity selects
                        // the global entry; a missing global entry lets handling go on, while a
                        // global entry or event with no actions ends it. A null m_alertConfig or
                        // an unconfigured event lands in the catch below.
                        evtDetail = m_alertConfig.getAlertEvent(eventId);
                        if(evtDetail.usesGlobal()){
                            AlertsGlobalConfig glbConfig =
                                m_alertConfig.getGlobal(evtDetail.getSeverity());
                            if(glbConfig != null){
                                if(glbConfig.getActionsCount() <= 0){
                                    return true;
                                }
                            }
                        } else {
                            if(evtDetail.getActionsCount() <= 0){
                                        return true;
                            }
                        }
                    } catch (Exception ex_evtDetail) {
                        System.out.println("Don't have a alert Event");
                        return true;
                    }

                    // Get the Event Description.
                    m_evtDesc.setAdapterInformation(m_ctrlInfo);
                    m_evtDesc.setControllerIndex(m_sasAdpList.getControllerIndex(m_slObject.getctrlId()));
                    m_xmlString = m_evtDesc.getEventXMLFormat(false,"",m_slObject);

                    LogXMLParser logXMLP = new LogXMLParser(m_xmlString);
                    // The XML's class tag is overwritten with the configured severity, and
                    // getMessageClass below reads it back, so the configured value wins: severity
                    // 2 in the config gives severity 2 here and a "Critical" mail subject.
                    logXMLP.setTagValue("class",Integer.toString(
                            evtDetail.getSeverity()));
                    m_xmlString =logXMLP.getXML();

                    m_localizedStr = getEventinLocFormat(m_xmlString);
                    int severity = logXMLP.getMessageClass();
                    
                	// do msm log 
                	byte xmlStrObj [] = m_xmlString.getBytes();
                	System.out.println("do msm log");
                	PluginDataInfo objMyPlugBuff = new PluginDataInfo();
                	objMyPlugBuff.setBuffer(xmlStrObj);
                	objMyPlugBuff.setCmd(1);
					try {
									objMyPlugBuff.setReceiverWWN(PluginsWWN.getLoggerWWN());
									objMyPlugBuff.setSenderWWN(PluginsWWN.getMonitorWWN());
									objFramework.ProcessCommand(1,objMyPlugBuff);
					} catch (VKOperationFailedException e) {
									System.out.println("Error - assigning Logger WWN as receiver in Monitorplugin");
					}

                	// Store the latest sequence number of this adapter.
                	int cntrllerID = m_slObject.getctrlId();
    	                 Properties myProp = new Properties();
    	                 try{
    	                 File configfile = new File(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW
    	                 		+ AdapterRegistration.m_stdAdpPropertyFileName
    	                 		+m_sasAdpList.getControllerIndex(cntrllerID)
    	                 		+".properties");
    	                 if(configfile.exists()){
    	                 	FileInputStream in = new FileInputStream(configfile);
    	                 	myProp.load(in);
    	                 	in.close();
    	                 	// A file without ADAPTER_ID gets all four keys written.
    	                 	if(myProp.getProperty("ADAPTER_ID")==null){
    	                 		 myProp.setProperty("ADAPTER_INDEX", (new Integer(m_sasAdpList.getControllerIndex(cntrllerID))).toString());
    	                 		 myProp.setProperty("ADAPTER_ID",(new Integer(cntrllerID)).toString());
    	                 		 myProp.setProperty("ADAPTER_LAST_SEQNUM",(new Integer(m_slObject.getevtDetail().getseqNum()).toString()));    	                 		 
    	                 		 myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());
    	                 	}else{
    	                 		// Same controller ID: only the sequence number and timestamp
    	                 		// change. A different ID means the slot now belongs to another
    	                 		// controller, so its index and ID are rewritten too.
    	                 		if(Integer.parseInt(myProp.getProperty("ADAPTER_ID"))==cntrllerID){
    	                 			myProp.remove("ADAPTER_LAST_SEQNUM");    	                 			
    	                 			myProp.setProperty("ADAPTER_LAST_SEQNUM",(new Integer(m_slObject.getevtDetail().getseqNum()).toString()));
    	                 			if(myProp.getProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP")==null){
		                 				myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());
		                 			}else{
		                 				myProp.remove("ADAPTER_LAST_SEQNUM_TIMESTAMP");
		                 				myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());
		                 			}
    	                         }else{
    	                         	myProp.remove("ADAPTER_LAST_SEQNUM");
    	                         	myProp.remove("ADAPTER_ID");
    	                         	myProp.remove("ADAPTER_INDEX");
    	                         	myProp.setProperty("ADAPTER_INDEX", (new Integer(m_sasAdpList.getControllerIndex(cntrllerID))).toString());
    	                         	myProp.setProperty("ADAPTER_ID",(new Integer(cntrllerID)).toString());
    	                         	myProp.setProperty("ADAPTER_LAST_SEQNUM",(new Integer(m_slObject.getevtDetail().getseqNum()).toString()));
    	                         	 if(myProp.getProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP")==null){
		                 				myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());
		                 			}else{
		                 				myProp.remove("ADAPTER_LAST_SEQNUM_TIMESTAMP");
		                 				myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());
		                 			}
    	                         }    	                		 
    	                	} 
    	                 }else{
    	                 	System.out.println("MonitorService.processCommand()" + " " + "file not found " + configfile.getName());
    	                 	// An empty file is created and loaded first, so the four keys below go
    	                 	// into a fresh set.
    	                 	configfile.createNewFile();
    	                 	FileInputStream in = new FileInputStream(configfile);
    	                 	myProp.load(in);
    	                 	in.close();
    	                 	myProp.setProperty("ADAPTER_INDEX", (new Integer(m_sasAdpList.getControllerIndex(cntrllerID))).toString());
	                 		myProp.setProperty("ADAPTER_ID",(new Integer(cntrllerID)).toString());
	                 		myProp.setProperty("ADAPTER_LAST_SEQNUM",(new Integer(m_slObject.getevtDetail().getseqNum()).toString()));
	                 		 myProp.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP",(new Integer(m_slObject.getevtDetail().gettimeStamp())).toString());    	    
    	                 }
    	                 // The whole property set is written back on each event that reaches this
    	                 // point.
    	                 FileOutputStream out = new FileOutputStream(configfile);
    	                 myProp.store(out, null);
    	                 out.close();    	                 
    	                 } catch (Exception e) {
    	                 	e.printStackTrace();
    	                 }    		

                    
                    // Check condition for severity to provide default
                    // severity to write file
                    if(severity < 0 || severity > 4) {
						System.out.println("Severity = " + severity + " Seq Num = "+ m_slObject.getevtDetail().getseqNum());
						severity = 0;
                    	}

                    // Check the Event has actions.
                    try{
                        // Get the alert event details.
                        if(evtDetail.usesGlobal()){
                            System.out.println("using global");
                            AlertsGlobalConfig glbConfig =
                                m_alertConfig.getGlobal(severity);
                            if(glbConfig != null){
                                if(glbConfig.hasAction("vivaldilog")){
                                    // already sent to the logger above
                                }
                                if(glbConfig.hasAction("email")){
                                    // The event ID line is appended to m_localizedStr itself, so a
                                    // system-log action that runs afterwards for this event also
                                    // gets it.
                                    m_localizedStr = m_localizedStr+'\n'+
                										Resource.getString("EVENT_ID", "Event ID:")+getEventCode();
                                    alertActionEmail(m_localizedStr,severity);
                                } 
                                if(glbConfig.hasAction("systemlog")){
                                    alertActionSysLog(m_localizedStr,severity);
                                } 
                                // The popup receives the raw event XML, not the localized text.
                                if(glbConfig.hasAction("popup")){
                                    // go for the popup
                                    alertActionPopup(m_xmlString);
                                } 
                            }
                        } else {
                            System.out.println("not using global");
                            int noofActions = evtDetail.getActionsCount();
                            System.out.println("action Count ->"+noofActions);
                            if(evtDetail.hasAction("vivaldilog")){
                                // already sent to the logger above
                            }
	                        
                            if(evtDetail.hasAction("email")){
                                m_localizedStr = m_localizedStr+'\n'+
														Resource.getString("EVENT_ID", "Event ID:")+getEventCode();
                                alertActionEmail(m_localizedStr,severity);
                            }
                            
                            if(evtDetail.hasAction("systemlog")){
                                alertActionSysLog(m_localizedStr,severity);
                            }
                            if(evtDetail.hasAction("popup")){
                                // go for the popup
                                alertActionPopup(m_xmlString);
                            }
                        }
                    } catch (Exception ex_evtDetail) {
                        System.out.println("Don't have a alert Action");
                    }

                    return true;

                case 6: // GET_VIVALDI_LOG_CFG
                	// The first int of the buffer selects the request; 9 returns the encoded log
                	// configuration in the buffer, and other values leave the buffer untouched.
                	switch (NetworkToJavaConverter.byteArrayToInt(m_pluginDataInfo.getBuffer())) {
                		
                		case 9:
	                		System.out.println("MonitorService.processCommand()"+ "Inside GET_VIVALDI_LOG_CFG");
	                		
	                		m_pluginDataInfo.setBuffer(getVivaldiConfig());
	                		return true;
	                		
                       default:    //processed in storelib plugin
                            
                            System.out.println("MonitorService.processCommand()"+ "inside sakernel default call");
                            return true;
                    }

                case 2: // client pass-through request
                	System.out.println("REQUEST_TYPE_CLIENT_PASSTHROUGH...");

                	// The buffer is read as XML text and its action chooses the branch; a null
                	// action throws at the first comparison, which the outer handler turns into a
                	// true return with the request buffer unchanged.
                	byte [] recData = m_pluginDataInfo.getBuffer();
                	String inStr = new String(recData);                	
                	ParseXMLString parser = new ParseXMLString();
                	String action = parser.getAction(inStr);
                	System.out.println("Action...."+ action);
				
    				if (action.equalsIgnoreCase("config-request"))
    				{  
    					try
	    		        {
	    		        FileInputStream fileInputStream = null;
	    		        DataInputStream dataInputStream = null;
	    		        BufferedReader bufferedReader = null;
	    		        
	    		        fileInputStream = new FileInputStream(m_qualified_config_file_name);
	    		        dataInputStream = new DataInputStream(fileInputStream);
	    		        bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
	    		        String strLine = "";
						String xmlData = "";
						
						// Lines are joined without their line breaks, so the reply is the config
						// file as one line of XML.
						while ((strLine = bufferedReader.readLine()) != null)
						{
							xmlData=xmlData+strLine;
						}	
						          
						dataInputStream.close();
						m_pluginDataInfo.setBuffer(xmlData.getBytes());
						return true;				
	    		        }	    		        
						catch (Exception ex)
	    		        {
	                        // Any read error answers with the error element instead of the file
	                        // content.
	                        m_pluginDataInfo.setBuffer("<monitorcontrol><error/></monitorcontrol>".getBytes());
	    		        	System.err.println("File read Error: "+ ex.getMessage());
	    		        	return true;
	    		        }
    				}
    				else if (action.equalsIgnoreCase("monitor-config"))
                    {
    	                Node treeNode = parser.getNode(inStr);
    	                XMLParser xmlparser =new XMLParser();
    	                // Without a node nothing changes and the request buffer goes back as
    	                // received, with neither done nor error.
    	                if (treeNode != null)
                        {
    	                    xmlparser.treatConfig(treeNode);
                            // Get the Alert Configuration Informationn.
                            AlertsConfigData tempConfig  = xmlparser.getConfig();
                            AlertAction act = tempConfig.getAction("email");
                            
            				ArrayList emailData = new ArrayList();
            				String ipAddress = null;
                          // Checks whether the configured NIC can reach the SMTP server; if it is
                          // not a non-loopback local interface, or the connect fails,
                          // isSmtpInSameSubnet searches for one that can and its address replaces
                          // the "nic" parameter. When none is found the configured value stays. An
                          // empty or missing "nic" or "servername" list throws a runtime exception
                          // that none of these catches handle, so the outer handler ends the
                          // request.
                          if (act != null) 
                          {
  								try {
  									boolean pingstatus = false;
  									InetAddress nic = null;
  									nic = Inet4Address.getByName((String) act.getParam("nic").get(0));
  									InetAddress smtp = Inet4Address.getByName((String) act.getParam("servername").get(0));
  									
  									NetworkInterface networkInterface = NetworkInterface.getByInetAddress(nic);
  									if(networkInterface != null && !networkInterface.isLoopback())
  									{
  										  pingstatus = isSMTPReachable(smtp,nic);
  									}
  									System.out.println("CURRENT IP IS::" + nic.getHostAddress()+" SMTP IP IS::"+
  	                           				smtp.getHostAddress() + " \n LOCAL IP IS::" + act.getParam("nic").get(0));
  										if (!pingstatus) {
  											ipAddress = isSmtpInSameSubnet((String) act.getParam("servername").get(0));
  											if (ipAddress != null) {
  												emailData.add(ipAddress);
  												act.setParam("nic", emailData);
  											}
  										}
  								} catch (UnknownHostException e) {
  									e.printStackTrace();
  								} catch (SocketException e) {
  									e.printStackTrace();
  								} catch (IOException e) {
  									e.printStackTrace();
  								}
                          }

                            // Now update global variable with this
                            // configuration.
                            m_alertConfig = tempConfig; 
                            
                            // also send to all storelib client 
                            sendVivaldiCfgtoSLClients();
                            
                            // Store the Configuration.
                                AlertConfigWriter writer = new AlertConfigWriter(m_qualified_config_file_name);
                            // Written to disk before updateEmailCfg refreshes the static e-mail
                            // lists from the new config.
                            writer.write(m_alertConfig);
                            		                            
                            updateEmailCfg();
                            m_pluginDataInfo.setBuffer("<monitorcontrol><done/></monitorcontrol>".getBytes());                            
                        }                    
						return true;
                    }
    				else if (action.equalsIgnoreCase("test-mail"))
                    {
  						// Uses the child node of the request; the test mail goes out with the new
  						// settings, which are also saved and applied just as with monitor-config.
  						Node subNode = parser.getChildNode(inStr);
  						XMLParser xmlparser =new XMLParser();
  						if(subNode != null)
  						{
  	                        xmlparser.treatConfig(subNode);
                            // Get the Alert Configuration Informationn.
                            AlertsConfigData tempConfig  = xmlparser.getConfig();
                            AlertAction act = tempConfig.getAction("email");
                            
            				ArrayList emailData = new ArrayList();
            				String ipAddress = null;
                          if (act != null) 
                          {
  								try {
  									boolean pingstatus = false;
  									InetAddress nic = null;
  									// The NIC of the currently saved config replaces the submitted
  									// one before the check, so this needs an e-mail action in
  									// m_alertConfig; without one the NullPointerException goes to
  									// the outer handler.
  									act.setParam("nic", m_alertConfig.getAction("email").getParam("nic"));
  									nic = InetAddress.getByName((String) act.getParam("nic").get(0));
  									InetAddress smtp = Inet4Address.getByName((String) act.getParam("servername").get(0));
  									
  									NetworkInterface networkInterface = NetworkInterface.getByInetAddress(nic);
  									if(networkInterface != null && !networkInterface.isLoopback())
  									{
  										 pingstatus = isSMTPReachable(smtp,nic);
  										System.out.println("isIPAlive...." + pingstatus);
  									}
  									System.out.println("CURRENT IP IS::" + nic.getHostAddress()+" SMTP IP IS::"+
  	                           				smtp.getHostAddress() + " \n LOCAL IP IS::" + act.getParam("nic").get(0));
  										if (!pingstatus) {
  											ipAddress = isSmtpInSameSubnet((String) act.getParam("servername").get(0));
  											if (ipAddress != null) {
  												emailData.add(ipAddress);
  												act.setParam("nic", emailData);
  											}
  											if (ipAddress != null) {
  												emailData.add(ipAddress);
  												act.setParam("nic", emailData);
  											}
  										}
  								} catch (UnknownHostException e) {
  									e.printStackTrace();
  								} catch (SocketException e) {
  									e.printStackTrace();
  								} catch (IOException e) {
  									e.printStackTrace();
  								}
                          }
  	                    
                          // Now update global variable with this
                          // configuration.
                          m_alertConfig = tempConfig; 
  	                    
							// also send to all storelib client 
	                            sendVivaldiCfgtoSLClients();
	                            AlertConfigWriter writer = new AlertConfigWriter(m_qualified_config_file_name);
	                            writer.write(m_alertConfig);
	                            updateEmailCfg();
	                            
                            // Built from the static lists that updateEmailCfg has just refilled;
                            // severity 0 gives an "Information" subject.
                            AlertActionEmail actionEmail = new AlertActionEmail();
                            actionEmail.setServerName((String)m_serverName.get(0));
                            actionEmail.setSenderName((String) m_sender.get(0));
                            actionEmail.setSenderNICAddress((String) m_senderNICAddress.get(0));
                            actionEmail.setSMTPPortNum((String)m_smtpPortNum.get(0));
                            actionEmail.setTargetName(m_target);
                            actionEmail.setUserName(m_userName.get(0).toString().trim().getBytes());
                            actionEmail.setPassword(m_password.get(0).toString().trim().getBytes());
                            actionEmail.setAuthentication((String)m_autentication.get(0));
                            actionEmail.setMailSubject(getMailSubject(0));
                            StringBuffer strbufEmail = new StringBuffer();
                            strbufEmail.append(Resource.getString("test e-mail","Testing the Email Configuration."));
                            strbufEmail.append("\n");
                            strbufEmail.append(Resource.getString("generate", "Generated On: "));
                            Date dt = new Date();
                            strbufEmail.append(dt.toString());
                            actionEmail.setMailBody(new String(strbufEmail));
                            String strTmp="";
                            // The delivery result chooses the reply element.
                            if (actionEmail.sendTestMail()) {
                                System.out.println("Mail delivered successfully");
                                strTmp ="<monitorcontrol><done/></monitorcontrol>";
                              } else {
                                System.out.println("Exception @ sending test email");
                                strTmp = "<monitorcontrol><error/></monitorcontrol>";
                                
                              }
                            // Set the status to reply packet and it will be send back.
                            m_pluginDataInfo.setBuffer(strTmp.getBytes());
  					    }     
  						return true;                                            
                    }
    				else if (action.equalsIgnoreCase("stop"))
                    {
                        // Only answers done; no thread or monitoring is stopped here.
                        m_pluginDataInfo.setBuffer("<monitorcontrol><done/></monitorcontrol>".getBytes());
                        return true;
                    }
    				else{
                    	System.out.println("no cfg related operation");
                    	m_pluginDataInfo.setBuffer("<monitorcontrol><error/></monitorcontrol>".getBytes());
    					return true;
    				}
                    
                    default:     //processed in storelib plugin.
                        
                        System.out.println("Default Command frm Monitor");
                        System.out.println("Req Type-> " + reqType);
                        return true;
            }
    	}catch(Exception excp){
    		System.out.println("Exception while handling eveny in Monitor Plugin");
    		excp.printStackTrace();
    		return true;
    	}
       
    }
 
		
		// Returns the address of the first local interface that reaches the SMTP server.
		public String isSmtpInSameSubnet(String host) {
			// Reachability means a TCP connection to port 25 succeeded through isSMTPReachable; no
			// address masks are compared, so "same subnet" here means reachable from that local
			// address.
			InetAddress smtp = null;
			try {
				smtp = Inet4Address.getByName(host);
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			Enumeration nw = null;
			try {
				nw = NetworkInterface.getNetworkInterfaces();
			} catch (SocketException e) {
				e.printStackTrace();
			}
			InetAddress nic = null;
			NetworkInterface ni = null;
			while (nw.hasMoreElements()) {
				ni = (NetworkInterface) nw.nextElement();
				// only the first address of each interface is checked
				Enumeration ee = ni.getInetAddresses();
				if (ee.hasMoreElements()) {
					nic = (InetAddress) ee.nextElement();
					boolean ping = false;
					try {
						
						// The loopback test comes after the interface's first address is taken, so
						// a loopback interface is skipped without any connect.
						if (ni.isLoopback()){
							continue;
						}
						System.out.println("IP OF LOCAL HOST IS::" + nic.getHostAddress());
						ping = isSMTPReachable(smtp,nic);
						if (ping) {
							System.out.println("IP::" + nic.getHostAddress() + " IS IN SAME SUBNET of SMTP");
							return nic.getHostAddress();
						}
					} catch (SocketException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return null;

		}
		
		/**
		 * Opens a TCP connection to port 25 of the server, bound to the given local address and to
		 * a port from getAFreePort, and closes it at once. Any IOException, such as a refused
		 * connect, gives false. If getAFreePort returns 0 the socket binds to any free local port,
		 * as java.net.Socket does for port 0.
		 */
		public boolean isSMTPReachable(InetAddress smtp, InetAddress local) {
			Socket socket = null;
			boolean pingstatus = false;
			System.out.println("MonitorService.isSMTPReachable()");
			try {
					socket = new Socket(smtp, 25, local, getAFreePort());
					socket.close();
					pingstatus = true;
			} catch (IOException e1) {
				System.out.println("MonitorService.isSMTPReachable()" + " @ Exception");
				pingstatus = false;
			}

			return pingstatus;
		}
		
		/**
		 * The counter is raised before the first bind, so 49258 is tried first. Each try binds a
		 * ServerSocket on all addresses, then rebinds on the first address of the first interface
		 * that has one if that address is IPv4; the socket is closed and the port returned. Each
		 * IOException counts a failure; 801 failures (ports 49258 to 50058) make it return 0. If
		 * no interface has an address, it returns the port just bound, since the count is still in
		 * range.
		 */
		public int getAFreePort() {
			System.out.println("MonitorService.getAFreePort()");
			int startPortNo = 49257;
			// number of ports that are tried
			int retryCount = 800;
			int currentPort = startPortNo;
			ServerSocket server = null;
			InetAddress inetAddress;
			int count = 0;
			outerloop:
			while (count <= retryCount) {
				try {
					currentPort++;
		
					server = new ServerSocket(currentPort);
					Enumeration en = NetworkInterface.getNetworkInterfaces();
					Enumeration addrs;
					// find the first interface that has an address
					do {
						if (!en.hasMoreElements()) {
							server.close();
							break outerloop;
						}
						addrs = ((NetworkInterface) en.nextElement()).getInetAddresses();
					} while (!addrs.hasMoreElements());
					
					inetAddress = (InetAddress) addrs.nextElement();
					if (inetAddress instanceof Inet4Address) {
						server.close(); // then bind to it
						server = new ServerSocket(currentPort, 0,
								inetAddress);
					}
					server.close();
					System.out.println("MonitorService.getAFreePort()" + " "+ "port = " + currentPort);
					return currentPort;
					
				} catch (IOException ex) {
					count++;
				}
			}
			
			if (count > retryCount)
				currentPort=0;
			
			return currentPort;
		}
		
		/**
		 * Sends opcode 0x07 for the current event's controller as command 4098 to that
		 * controller's storelib WWN and reads a status int at offset 0 and MR_EVT_LOG_INFO at
		 * offset 44 of the reply. Returns false on a refused command, an exception or an unchanged
		 * newest sequence number; true on nonzero status, a first read or a new value, which is
		 * stored. With old 0 and newest 57 it stores 57 and returns true; newest 57 again gives
		 * false; newest 60 stores 60 and gives true.
		 */
		public boolean storeLatestSequenceNumber()
		{
			// Create a request from our information. That request will become the actual data for our NetworkPacket. 
			SimpleCommandPacket request = new SimpleCommandPacket((byte) 0x07,
					(byte) 0, getCtrlID(), 20);
			
			NetworkDataPacket networkPacket = new NetworkDataPacket(request.getByteArray());
			
			try
			{
				int reqType = 6;
				
				byte buffer[] = new byte[60];

				NetworkToJavaConverter.intToByteArray(reqType, buffer, 0);

				// Put our own 24 byte WWN into the packet
				System.arraycopy(NetworkPacket.convertWWNStringToByteArray(PluginsWWN.getMonitorWWN()),0,buffer,4,24);

				// Get and put the StoreLib WWN into the packet
				System.arraycopy(NetworkPacket.convertWWNStringToByteArray(getReceiverWWN(getCtrlID())),0,buffer,28,24);

				NetworkToJavaConverter.intToByteArray(networkPacket.getDataBuffer().length, buffer, 56);

				byte[] buff = networkPacket.getDataBuffer();

				PluginDataInfo objPlugBuffStorelibcall = new PluginDataInfo(PluginsWWN.getMonitorWWN(), 
											 	getReceiverWWN(getCtrlID()), 
											 	buff);
				

				boolean resultStorelibcall = objFramework.ProcessCommand(4098, objPlugBuffStorelibcall);
				if (!resultStorelibcall)
				{
					return false;
				}

				// The reply is taken from the same NetworkDataPacket whose buffer was sent, so
				// this relies on the framework writing the answer into that buffer.
				byte[] data = networkPacket.getDataBuffer();

				int statusData = NetworkToJavaConverter.byteArrayToInt(data);

				if (statusData != 0)
				{
					// If not zero, that means a failure happened in storelibManager.
					System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(statusData));
					// A nonzero status returns true without touching m_OldSequenceNum, which sends
					// the caller into the sequence-checked refresh against the old value.
					return true;
				}
				
				MR_EVT_LOG_INFO evtLogInfoLatest = new MR_EVT_LOG_INFO(data,44);
				// Set the Old Sequence Number
		    	if(m_OldSequenceNum == 0){
		    		m_OldSequenceNum = evtLogInfoLatest.getnewestSeqNum();
		    		return true;
		    	}
		    	if (m_OldSequenceNum == evtLogInfoLatest.getnewestSeqNum()){
		    		return false;
		    	}
		    	m_OldSequenceNum = evtLogInfoLatest.getnewestSeqNum();
		    	return true;
			}catch (Exception e) {
				System.out.println("getting Sequence Info Exception)");
				e.printStackTrace();
				return false;
			}
		}
		
		/**
		 * Needs updateEmailCfg to have filled every e-mail list, since element 0 of each is read,
		 * and needs a current event for the timestamp and controller slot. The body is the given
		 * text, a "Generated On" line, then the controller's driver and image details from its
		 * stored EmailContent; sendTestMail does the delivery.
		 */
		private void alertActionEmail(String mailText, int severity) {
        System.out.println("Do Email");
        AlertActionEmail actionEmail = new AlertActionEmail();
        actionEmail.setServerName((String)m_serverName.get(0));
        actionEmail.setSenderName((String) m_sender.get(0));
        actionEmail.setSenderNICAddress((String) m_senderNICAddress.get(0));
        actionEmail.setSMTPPortNum((String)m_smtpPortNum.get(0));
        actionEmail.setTargetName(m_target);
        actionEmail.setUserName(m_userName.get(0).toString().trim().getBytes());
        actionEmail.setPassword(m_password.get(0).toString().trim().getBytes());
        actionEmail.setAuthentication((String)m_autentication.get(0));
        actionEmail.setMailSubject(getMailSubject(severity));
        StringBuffer strBuffEmailBody = new StringBuffer(); 
						strBuffEmailBody.append(mailText);

		strBuffEmailBody.append("\n");
		strBuffEmailBody.append(Resource.getString("generate", "Generated On: "));
		// A zero timestamp prints the "Not available" text instead of a time.
		if(m_slObject.getevtDetail().gettimeStamp()!=0){
		// The raw stamp is converted to MR_TIME_STAMP, formatted as "yyyy.MM.dd HH:mm:ss" by
		// gettimeStamp and parsed back with the localized pattern, whose default is the same; the
		// Date is then appended in Date.toString form. If the localized pattern does not match,
		// the parse fails, the exception is printed and no time follows the label.
		String str = gettimeStamp(KernelConstants.getTimeStamp(m_slObject.getevtDetail().gettimeStamp()));
		try {
			
		    SimpleDateFormat sdf = new SimpleDateFormat(Resource.getString("EMAIL_DATE_FORMAT", "yyyy.MM.dd HH:mm:ss"));
		    Date dt1 = sdf.parse(str);
		  	strBuffEmailBody.append(dt1.toString());
		    } catch (Exception e) {
		      System.out.println("Exception :"+e);  
		    }						
		 } else{
				strBuffEmailBody.append(Resource.getString("VALUE_NOT_AVAILABLE", "Not available"));
		 }
		strBuffEmailBody.append("\n\n");
		EmailContent emailContent = m_ctrlInfo[m_sasAdpList.getControllerIndex(m_slObject.getctrlId())].getEmailContent();
		if(emailContent!=null){
		// Driver lines first, a blank line, then image lines, each on its own line.
		for (int i = 0; i <emailContent.getDriverDetails().size(); i++) {
		strBuffEmailBody.append((String) emailContent.getDriverDetails().get(i));
		strBuffEmailBody.append("\n");
		}
		strBuffEmailBody.append("\n");
		for (int i = 0; i<emailContent.getImageDetails().size(); i++) {
		strBuffEmailBody.append((String) emailContent.getImageDetails().get(i));
		strBuffEmailBody.append("\n");
		}
		}
		actionEmail.setMailBody(new String(strBuffEmailBody));
			actionEmail.sendTestMail();
		}

		
    /**
     * Builds "year.MM.dd HH:mm:ss" with two-digit padding for every field but the year. The month
     * field counts from 0, hence the +1: month 0, day 5, hour 7, minute 3 and second 9 give
     * "<year>.01.05 07:03:09". The unpadded string in timeString is only printed.
     */
    public String gettimeStamp(MR_TIME_STAMP timeStamp) {

        String timeString = timeStamp.getyear() + "." + (timeStamp.getmonth() + 1) + "." + timeStamp.getday() + " "
                      + timeStamp.gethour() + ":" + timeStamp.getmin() + ":" + timeStamp.getsec();
        System.out.println(timeString);
        StringBuffer sBuffer = new StringBuffer("");
        sBuffer.append(timeStamp.getyear() + ".");
        if(timeStamp.getmonth()+1<=9)
        sBuffer.append("0"+(timeStamp.getmonth()+1)+ ".");
        else
        sBuffer.append((timeStamp.getmonth()+1)+ ".");
        if(timeStamp.getday()<=9)
        sBuffer.append("0"+timeStamp.getday()+ " ");
        else
        sBuffer.append(timeStamp.getday()+ " ");
        
        
        // Hour 0 gives "00", the same result the next branch would give.
        if(timeStamp.gethour() == 0)
        sBuffer.append("00"+ ":");
        else if(timeStamp.gethour()<=9)
        	  sBuffer.append("0"+timeStamp.gethour()+ ":");
        else
        	  sBuffer.append(timeStamp.gethour()+ ":");
        
        
        if(timeStamp.getmin() <= 9)
        sBuffer.append("0"+timeStamp.getmin()+ ":");
        else
        sBuffer.append(timeStamp.getmin()+ ":");
        
        
        if(timeStamp.getsec() <= 9)
        sBuffer.append("0"+timeStamp.getsec());
        else
        sBuffer.append(timeStamp.getsec());
        String time = sBuffer.toString();
        System.out.println("time=="+time);
        return time;
        
    }


    // This function is used by processCommand for EMAIL CONFIG UPDATE
    private void updateEmailCfg() {
        // Read the current e-mail settings
        AlertAction act = m_alertConfig.getAction("email");
        // With no e-mail action the static lists keep whatever they held before, so an earlier
        // setting stays in use. The caller must ensure m_alertConfig is not null, since the lookup
        // above dereferences it.
        if (act == null) {
            System.out.println("email Action is null");
        } else {
            // Each field takes the parameter's whole value list; alertActionEmail and test-mail
            // use element 0 of each except the target list.
            m_serverName = act.getParam("servername");
            m_target = act.getParam("email-target");
            m_sender = act.getParam("sender");
            m_senderNICAddress = act.getParam("nic");
            m_smtpPortNum = act.getParam("port");
            System.out.println("CUSTOM PORT NUM IS=="+m_smtpPortNum);
            System.out.println("act.getParam=="+act.getParam("nic"));
            m_userName = act.getParam("username");
            m_password = act.getParam("password");
            m_autentication = act.getParam("authentication-type");
        }

        if (m_target != null) {
            for (int i = 0; i < m_target.size(); i++) {
                System.out.println("target [" + i + "] = " + (String) m_target.get(i));
            }
        }

        // With no system-log action m_facility also keeps its earlier value.
        act = m_alertConfig.getAction("systemlog");
        if (act == null) {
            System.out.println("syslog Action facility level is null");
        } else {
        	// if number format exception came then assigning default facility value.
        	try{
        		// Only the first value counts, trimmed: " 3 " gives 3 and "x" gives 0, and a
        		// missing parameter or empty list ends in the generic catch, also 0.
        		m_facility = Integer.parseInt(((String) act.getParam("facility-level").get(0)).trim());
        	}catch(NumberFormatException nfe){
        		System.out.println("MonitorService.updateEmailCfg() number format exception hitted assign default facility level");        		
        		m_facility = 0;
        	}catch(Exception exp)    	{
        		System.out.println("MonitorService.updateEmailCfg()unknown exception hitted");
        		exp.printStackTrace();        		
        		m_facility = 0;
        	}
        	System.out.println("syslog following facility level: " + m_facility);
        }
    }

    
    /**
     * Sends the given text to the logger plugin as command 1, the same message processCommand
     * builds inline for each event.
     */
    private void alertActionMSMLog(String popUpText) {
        byte xmlStrObj1 [] = popUpText.getBytes();
        System.out.println("do msm log");
    	PluginDataInfo objMyPlugBuff = new PluginDataInfo();
    	objMyPlugBuff.setBuffer(xmlStrObj1);
    	objMyPlugBuff.setCmd(1);
		try {
			objMyPlugBuff.setReceiverWWN(PluginsWWN.getLoggerWWN());
			objMyPlugBuff.setSenderWWN(PluginsWWN.getMonitorWWN());
			objFramework.ProcessCommand(1,objMyPlugBuff);
		} catch (VKOperationFailedException e) {
			System.out.println("Error - assigning Logger WWN as receiver in Monitorplugin");
		}
	        

	    }
    
    /**
     * While m_isPopupStarted is true the XML goes to the popup client as command 2; otherwise it
     * is appended as one line to the popup log file. A refused send or a failed popup-WWN lookup
     * clears the flag and appends the event to the file, so later events queue in the file until
     * the next popup notification.
     */
    private void alertActionPopup(String popUpText) {
        byte xmlStrObj [] = popUpText.getBytes();
        System.out.println("Do Pop Up");
        
        //every time we are sending that xml format buffer to popupplugin
        PluginDataInfo objMyPlugBuff = new PluginDataInfo();
        objMyPlugBuff.setBuffer(xmlStrObj);
        boolean sendingEventtoPopupStatus = false;
        objMyPlugBuff.setCmd(2);
        try {
        	if(m_isPopupStarted){
				objMyPlugBuff.setReceiverWWN(getPopupWWN());
				objMyPlugBuff.setSenderWWN(PluginsWWN.getMonitorWWN());
        		sendingEventtoPopupStatus = objFramework.ProcessCommand(2,objMyPlugBuff);
        	}else{
				try {
					// Preset true so the file path does not also trigger the failure append below
					// and write the event twice.
					sendingEventtoPopupStatus = true;
		        	// Write the event in file to dump in file
					PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));
				    out.println(popUpText);
				    out.close();
				    System.out.println("Event writted in m_qualified_popup_log_file_name file");
				} catch (IOException e) {
					System.out.println("IOException in Monitor Service -> DOPopUp write a event in a file");
				}
        	}
        	
            if(!sendingEventtoPopupStatus){
            	m_isPopupStarted = false;
                System.out.println("MonitorService.alertActionPopup()" + " "+ "failure in sending event to popup");
                // Writing in File i/O
				try {
	                PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));
			        out.println(popUpText);
			        out.close();
				} catch (IOException e) {
					System.out.println("IOException in Monitor Service -> DOPopUp write a event in a file");
				}
            }
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			m_isPopupStarted = false;
            // Writing in File i/O
			try {
                PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));
		        out.println(popUpText);
		        out.close();
			} catch (IOException ex) {
				System.out.println("IOException in Monitor Service -> DOPopUp write a event in a file");
			}
		}   
    }

    /**
     * Delegates to StorelibPlugin.doSystemLog with the current request, the text, the clamped
     * severity and the configured facility.
     */
    private void alertActionSysLog(String evtStr, int severity) {
        System.out.println("System Log Start");
         
        StorelibPlugin.doSystemLog(m_pluginDataInfo, evtStr, severity, m_facility);
        System.out.println("System Log End");
    }

    /**
     * Only the time-sync thread is stopped here; the AEN thread is handled in preShutdown.
     */
    @Override
    public void shutdown()
    {
    	try{
        	if(m_timeSyncObj != null){
    			if(m_timeSyncObj.isAlive()){
    				m_timeSyncObj.stop();
    			}          			
    			m_timeSyncObj = null;
    		}
    	} catch(Exception e) {
    		System.out.println("Exception while shutdown the Monitor Plugin");
    		e.printStackTrace();
    	}
        System.out.println("Monitor plugin shutdown");
    }
    
    // Builds the client list buffer: count followed by the client records.
	public static byte [] getClientList()
	{
		// Layout: a 4-byte count, then one record per client. The record size is taken from the
		// first client's getBytes and used for all, so every record must have that length; three
		// 512-byte records give 4 + 1536 = 1540 bytes. getPopupWWN decodes records at 4 + i*512,
		// so it relies on 512-byte records.
		Object[] clientObjs = null;
		clientObjs = ClientManager.getClientList();
		
		int sizeOfEachElement = 0;
		byte[] byteArrayClientList = null;

		// An empty list yields the 4-byte count 0 and nothing else.
		if (clientObjs.length == 0)
			sizeOfEachElement = 0;
		else
		{
			byteArrayClientList = ((ClientInfo)clientObjs[0]).getBytes();
			sizeOfEachElement = byteArrayClientList.length;
		}

		byte[] byteArray = new byte[4 + sizeOfEachElement*clientObjs.length];
		int i = 0, j=0;

		NetworkToJavaConverter.intToByteArray(clientObjs.length, byteArray);
		
		if (clientObjs.length == 0)
			return byteArray;

		i += 4;
		System.arraycopy(byteArrayClientList, 0, byteArray, i, sizeOfEachElement);
		i+=sizeOfEachElement;
		
		for (j=1; j<clientObjs.length; j++)
		{
			System.arraycopy(((ClientInfo)clientObjs[j]).getBytes(), 0, byteArray, i, sizeOfEachElement);
			i+=sizeOfEachElement;	
		}
		return byteArray;
	}
	
	/**
	 * Decodes the client list back into ClientInfo objects and returns the WWN of the first client
	 * with major 0 and minor 10; with no such client it throws, which the popup callers handle as
	 * a failed lookup.
	 */
	private String getPopupWWN() throws VKOperationFailedException{
		// get all clients 
		byte[] clientList = getClientList(); 
		// get the popup info from list
		ClientInfo [] clientarray = new ClientInfo[NetworkToJavaConverter.byteArrayToInt(clientList)];
		for (int i=0; i<clientarray.length ; i++)
		{
			clientarray[i] = new ClientInfo(clientList, 4 + (i*512));
			System.out.println("Client Minor number: " + clientarray[i].getMinorNumber());
		}
		
		for ( ClientInfo client : clientarray){
			if (client.getMajorNumber() == 0 && client.getMinorNumber() == 10)
				return client.getWWN();
		}
		System.out.println("Error - assigning Popup WWN as receiver in Monitorplugin");
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}

    /**
     * These getters read the current event in m_slObject, so they need a storelib event to have
     * arrived.
     */
    public int getCtrlID(){
        return(m_slObject.getctrlId());
    }

    public int getSeqNum(){
        return(m_slObject.getevtDetail().getseqNum());
    }

    public int getEventCode(){
        return(m_slObject.getevtDetail().getcode());
    }

    public int getEventClass(){
        return(m_slObject.getevtDetail().getcl().geteventClass());
    }

    public int getargType(){
        return(m_slObject.getevtDetail().getargType());
    }

    /**
     * Builds a Localization from the default language and a two-byte country code; a shorter
     * country leaves zero bytes in the rest and a longer one is cut to two bytes. The localized
     * message for the event's id and parameters is returned; the tags set on the local parser are
     * not passed back.
     */
    public String getEventinLocFormat(String ctrlEvaluatedDescriptionString){
    	LogXMLParser logXMLP = new LogXMLParser(ctrlEvaluatedDescriptionString);
	    //get the current system language
	    byte[] langCodeBytes = Locale.getDefault().getLanguage().getBytes();
	    byte[] newLangCodeBytes = new byte[2];
	    byte[] country = Locale.getDefault().getCountry().getBytes();
	    System.arraycopy(country, 0, newLangCodeBytes, 0, Math.min(newLangCodeBytes.length,
		country.length));
	    String langCodeStr = new String(langCodeBytes);
	    String conCodeStr = new String(newLangCodeBytes);

	    	Localization loc = new Localization(langCodeStr,conCodeStr);
     	logXMLP.setTagValue("languageCode", loc.getLanguage());

	    String evtDesc = loc.getLocalizedStringWithoutUnicodeConversion(logXMLP.getTagValue("id").trim(), logXMLP.getParams());
		logXMLP.setTagValue("localizedMessage", evtDesc);
	
	    return evtDesc;
	}

    // Update the All adapter list.
    
	public void updateControllerInfo(){
		// Rebuilds every per-controller array from a fresh SASAdapterList; each array has one slot
		// more than there are controllers, and the last stays null. Each controller gets its
		// AdapterInfo, device list and EmailContent, and, when enclosure enumeration is supported,
		// an enclosure list and connector list. The helpers get the array index through
		// setControllerID, not the controller ID. A null controller list leaves the old arrays in
		// place.
		MR_CTRL_INFO mr_CTRL_INFO = null; // Controller information
		MR_SAS_CONNECTORS mr_SAS_CONNECTORS = null;
		
		MR_ENCL_LIST mr_ENCL_LIST = null; // Enclousure list information.
		MR_ENCL_LIST_EXT mr_ENCL_LIST_EXT = null; // Enclousure list information.
		MR_PD_LIST mr_PD_LIST = null; // Physical Device list information.
		
			
		SASAdapterList localSASAdpList = new SASAdapterList();
		ArrayList controllerList = new ArrayList();

		controllerList = localSASAdpList.getAdapterIDDetailList();

		if (controllerList != null) {

			// allocate memory for controller info objects based on no of controllers
			m_ctrlInfo = new AdapterInfo[controllerList.size()+1];
			
			// allocate memory for enclosure info objects based on no of controllers
			m_enclList = new EnclosureList[controllerList.size()+1];
			
			m_enclListExt = new EnclosureListExt[controllerList.size()+1];
		
			// allocate memory for pd info objects based on no of controllers
			m_pdList = new PhysicalDeviceList[controllerList.size()+1];
			
			// allocate memory for sas Connector info objects based on no of controllers
			m_sasConnectors = new ConnectorList[controllerList.size()+1];
		
			// Assign values to the controller info objects.
			for (int lcCtrlIndex = 0; lcCtrlIndex < controllerList.size(); lcCtrlIndex++) {
				// Get the controller ID from SA Adapter list.
				Integer controllerId = ((AdapterDetails) controllerList.get(lcCtrlIndex)).getControllerID();
				String receiverWWN = getReceiverWWN(controllerId);
				mr_CTRL_INFO = null;
				// Create Adapter class and store it.
				// Get the controller information.
				try {
					// If AdapterInfo fails, mr_CTRL_INFO stays null and the enclosure step below
					// is skipped for this controller; a failure after it leaves the info set, so
					// that step still runs.
					m_ctrlInfo[lcCtrlIndex] = new AdapterInfo(controllerId, PluginsWWN.getMonitorWWN(), receiverWWN, objFramework, null, false);
					// Get the controller info object.
					mr_CTRL_INFO = m_ctrlInfo[lcCtrlIndex].getMR_CTRL_INFO();
									
					m_pdList[lcCtrlIndex] = new PhysicalDeviceList(controllerId, PluginsWWN.getMonitorWWN(),receiverWWN, objFramework, null, false);
					mr_PD_LIST = m_pdList[lcCtrlIndex].getMR_PD_LIST();
					m_ctrlInfo[lcCtrlIndex].setPDList(mr_PD_LIST);
					m_pdList[lcCtrlIndex].setControllerID(lcCtrlIndex);
					EmailContent emailContent = new EmailContent(controllerId, PluginsWWN.getMonitorWWN(),
							receiverWWN,objFramework, null, false, mr_CTRL_INFO);
					m_ctrlInfo[lcCtrlIndex].setEmailContent(emailContent);
				} catch(VKOperationFailedException vkoExp){
					System.out.println("Exception in MonitorService while assi ctrlInfo and PDList");
					vkoExp.printStackTrace();
				}
				// Enclosure enumeration support decides whether enclosure and connector data are
				// fetched; without it those slots are set to null.
				if(mr_CTRL_INFO != null && mr_CTRL_INFO.getadapterOperations_MR_CTRL_INFO().getsupportEnclEnumeration() == 1){					
					try{
						if(m_ctrlInfo[lcCtrlIndex].getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1 ){
							m_enclListExt[lcCtrlIndex] = new EnclosureListExt(controllerId,PluginsWWN.getMonitorWWN(),receiverWWN,objFramework, null, false);
							mr_ENCL_LIST_EXT = m_enclListExt[lcCtrlIndex].getMR_ENCL_LIST_EXT();
							m_ctrlInfo[lcCtrlIndex].setEnclListExt(mr_ENCL_LIST_EXT);
							m_enclListExt[lcCtrlIndex].setControllerID(lcCtrlIndex);
						}else{
		                    m_enclList[lcCtrlIndex] = new EnclosureList(controllerId,
		                            PluginsWWN.getMonitorWWN(),
		                    		receiverWWN, objFramework, null, false);
		                    mr_ENCL_LIST = m_enclList[lcCtrlIndex].getMR_ENCL_LIST();
		                    m_ctrlInfo[lcCtrlIndex].setEnclList(mr_ENCL_LIST);
		                    m_enclList[lcCtrlIndex].setControllerID(lcCtrlIndex);
						}
		                
		                m_sasConnectors[lcCtrlIndex] = new ConnectorList(controllerId, PluginsWWN.getMonitorWWN(),receiverWWN,
		                        objFramework, null, false);
		                
		                mr_SAS_CONNECTORS = m_sasConnectors[lcCtrlIndex].getMR_SAS_CONNECTORS();
		                m_ctrlInfo[lcCtrlIndex].setConnectors(mr_SAS_CONNECTORS);
		                m_sasConnectors[lcCtrlIndex].setControllerID(lcCtrlIndex);
						
					} catch(VKOperationFailedException vkoExp){
						System.out.println("Exception in MonitorService while assi connectors and EnclList");
						vkoExp.printStackTrace();
					}                    
				}else{
					 m_enclList[lcCtrlIndex] = null; // Enclousure list information.
					 m_enclListExt[lcCtrlIndex] = null; // Enclousure list information.
					 m_sasConnectors[lcCtrlIndex] = null; // sas connector information.
				}
			}			
		}
	}
    /**
     * Request layout: int start index at offset 4, record count at 8, two-byte language at 12,
     * two-byte country at 14. The range is measured back from the end using m_lineCountInLogFile:
     * with 100 counted lines, start 0 and count 10 give endRecord 100 and startRecord 90. Each
     * line is localized and added at the front, so the reply lists the newest record first.
     */
    private synchronized boolean getLogFileAsString(PluginDataInfo pluginDataInfo) {
		byte[] readLogXMLV = pluginDataInfo.getBuffer();
		
		byte[] iLocaleReq = new byte[2];
		
		int start_Index = NetworkToJavaConverter.byteArrayToInt(readLogXMLV, 4);
		int no_of_records = NetworkToJavaConverter.byteArrayToInt(readLogXMLV, 8);
		
		System.arraycopy(readLogXMLV, 12, iLocaleReq, 0, 2);
		String iLocale = new String(iLocaleReq);
		String cLocale = new String(readLogXMLV, 14, 2);
		
		Localization local = new Localization(iLocale, cLocale);
		
		int endRecord = m_lineCountInLogFile - start_Index;
		int startRecord = endRecord - no_of_records;
		
		ArrayList localizedStringsBetweenRangeArray = new ArrayList();
		BufferedReader reader = null;
		int tmpRecCount = 0;
		
		try
		{
			reader = new BufferedReader(new FileReader(m_qualified_log_file_name));
			int currentLineNumber;
			// skip the lines before the requested range
			for (currentLineNumber = 0; currentLineNumber <= startRecord; currentLineNumber++) {
				reader.readLine();
			}
			for (; currentLineNumber <= endRecord; currentLineNumber++) {
				try {
				   //Performing localization
		           LogXMLParser cXMLP = new LogXMLParser(reader.readLine());
		           cXMLP.setTagValue("languageCode", local.getLanguage());
				   try{
			           // Lines without an id or localized message throw NullPointerException and
			           // are skipped; a MissingResourceException skips the line as well, and
			           // skipped lines do not count in tmpRecCount.
			           cXMLP.setTagValue("localizedMessage", local.getLocalizedString(cXMLP.getTagValue("id").trim(), cXMLP.getParams()));
				   }catch(NullPointerException npException)
				   {
					   // skip events that have no localized message
					   continue;
				   }
			       
			       String currentLineofXML = cXMLP.getXML();
					String tmp = "";
					
					for(int i = 0; i < currentLineofXML.length(); i++)
			        {
			        	// Drops each "amp;" run, turning "&amp;" back into "&": "a&amp;b" becomes
			        	// "a&b", since i += 3 plus the loop step passes all four characters.
			        	if (!(currentLineofXML.substring(i).startsWith("amp;")))
							tmp = tmp + currentLineofXML.charAt(i);
						else
							i += 3;
			        }
			        localizedStringsBetweenRangeArray.add(0, tmp);
					tmpRecCount ++;
				} catch (MissingResourceException mrExp) {
				}
			}
		}
		catch(Exception e)
		{
			try
			{
				reader.close();
			}
			catch (IOException ioExp)
			{
			}
		}
		
		//Now Formatting the PluginDataInfo return pluginDataInfo;
		byte[] returnBuffer;
		
		int stringsCount = localizedStringsBetweenRangeArray.size();
		// Reply layout: int 0, total length, record count capped at the requested count, then each
		// string as a 4-byte length and its bytes. Two strings of 5 and 7 bytes give 12 + 2*4 + 12
		// = 32 bytes.
		if (tmpRecCount != 0)
		{
			// Approach is to copy strings in to returnBuff	
			int len = 12 + (stringsCount * 4);
			
			
			for(int i = 0; i < localizedStringsBetweenRangeArray.size(); i++)
			{
				len += ((String) localizedStringsBetweenRangeArray.get(i)).getBytes().length;
			}
			
			returnBuffer = new byte[len];
			int index = 0;
			NetworkToJavaConverter.intToByteArray(0, returnBuffer, index);
			
			index += 4;
	
			NetworkToJavaConverter.intToByteArray(len, returnBuffer, index);
			index += 4;
	
			NetworkToJavaConverter.intToByteArray(localizedStringsBetweenRangeArray.size() >= no_of_records?no_of_records:localizedStringsBetweenRangeArray.size(), returnBuffer, index);
			index += 4;
			
			for (int i = 0; ((i < localizedStringsBetweenRangeArray.size() && (i < no_of_records)));i++)
			{
				byte[] str = ((String) localizedStringsBetweenRangeArray.get(i)).getBytes();
				NetworkToJavaConverter.intToByteArray(str.length, returnBuffer, index);
				index += 4;
				System.arraycopy(str, 0 , returnBuffer, index, str.length);
				index += str.length;
			}
		}
		//No records to send
		else
		{
			// No records: a 12-byte reply with a zero count.
			int index = 0;
			int len = 12;
			returnBuffer = new byte[len];
			
			NetworkToJavaConverter.intToByteArray(0, returnBuffer, index );
			index += 4;
			NetworkToJavaConverter.intToByteArray(len, returnBuffer, index );
			index += 4;
			NetworkToJavaConverter.intToByteArray(0, returnBuffer, index );
		}
		
		pluginDataInfo.setBuffer(returnBuffer);
		return (true);
    }
    
    /**
     * Truncates the log file and resets the line count; a missing file also returns true, and only
     * an exception returns false.
     */
    private synchronized boolean clearLog() {
		 boolean result = false;

		 File tmpFile = new File(m_qualified_log_file_name);

		 try{
		 if (tmpFile.exists()){
			FileWriter fl = new FileWriter(tmpFile);
			fl.write("");
			fl.close();
			m_lineCountInLogFile = 0;
		 }
		 result = true;
		 } catch (Exception e){
		 e.printStackTrace();
		 }
		 return(result);

   }	
    
    // Sends the events stored in the popup log file to the popup client.
    public boolean doPopupIntialLog() {
		// Sends each popup-log line containing "seqNum" to the popup client as command 2, stopping
		// at the first refused send. The result is that of the last send, so no matching lines, a
		// missing file or a refused send all give false. A failed receiver lookup is only printed
		// and sending still goes ahead.
		PluginDataInfo objMyPlugBuff = new PluginDataInfo();
    	objMyPlugBuff.setCmd(2);
		try {
			objMyPlugBuff.setReceiverWWN(getPopupWWN());
			objMyPlugBuff.setSenderWWN(PluginsWWN.getMonitorWWN());
		} catch (Exception e1) {
			System.out.println("Error at sending initial popup log to popup - assigning wwn");
		}
		BufferedReader in = null; 
		String str= null;
		String match= "seqNum"; 
		boolean Status=false;
		try {
			
			in = new BufferedReader(new FileReader(m_qualified_popup_log_file_name)); 
			while((str = in.readLine()) != null) { 
				if(str.indexOf(match)!=-1) { 
					objMyPlugBuff.setBuffer(str.getBytes());
					Status=objFramework.ProcessCommand(2,objMyPlugBuff);
					if(! Status)
						break;
				}
			} 
		} catch (Exception ex) { 
			System.out.println("Error at sending initial popup log to popup");
			ex.printStackTrace();
			return false;
		}
		return Status;
    }
    
	// The receiver WWN of storelib requests depends on the controller type.
	private String getReceiverWWN(int controllerID) {
		// Controller type 1 uses the storelib WWN, types 2 to 4 the IR storelib WWN, and any other
		// type returns null; an exception from the WWN lookup also leaves null.
		String receiverWWN = null;
		SASAdapterList sasAdapterList = new SASAdapterList();

		int controllerType = sasAdapterList.getControllerType(controllerID);
		try {
		switch (controllerType) {
			case 1:
				receiverWWN = PluginsWWN.getStorelibWWN();
				break;
			case 2:
				receiverWWN = PluginsWWN.getStorelibIRWWN();
				break;
			case 3:
				receiverWWN = PluginsWWN.getStorelibIRWWN();
				break;
			case 4:
				receiverWWN = PluginsWWN.getStorelibIRWWN();
				break;
			default:
				System.out.println("Invalid ctrl type");
				break;
		}
        } catch (Exception e) 
        {
        	System.out.println("Exception at assigning receiver WWN");
        }
		
		return receiverWWN;
	}
	
	/**
	 * Unregisters AEN and stops its thread before removing this client from the framework; an
	 * exception in the AEN part skips unRegisterWithFramework.
	 */
	@Override
	public void preShutdown(){
		System.out.println("MonitorService.preShutdown()" + "Inside");
		// Unregister AEN and the monitor client.
		try{
			if(m_regAENObj != null){
			    m_regAENObj.unRegisterAEN();
				if(m_regAENObj.isAlive()){
					m_regAENObj.stop();
				}          			
				m_regAENObj = null;
				}
			unRegisterWithFramework();
			}catch (Exception exp) {
				System.out.println("Exception @ preshutdown in MonitorService");
			}

	}
	
	   
	 /**
	  * The subject is the severity word, " | ", the event label and the local host name: severity
	  * 1 on host "srv1" gives "Warning | Event occured on: srv1". A failed host lookup leaves the
	  * name empty.
	  */
	 private String getMailSubject(int severity){
	 	// subject for mail given like <severity> | event occured on <host name>
		String strSeverity = getSeverityString(severity);
		String strEventOn  = Resource.getString("desc","Event occured on: ");

	    String hostname = "";
	    try {
	    	hostname = InetAddress.getLocalHost().getHostName();
	    } catch (Exception ex) {
	   		 System.out.println("MonitorService.getMailSubject() exception while getting hostname");
    	}
		String mailSubject = strSeverity + " | " + strEventOn + hostname;
	    
		return mailSubject;
	}
    

    /**
     * 0 is Information, 1 Warning, 2 Critical, 3 Fatal, 4 Progress; any other value keeps the
     * Information default.
     */
    public String getSeverityString(int severity)    { 
    	
        String severityString = Resource.getString("INFO","Information");
    
        if(severity == 0){
            severityString = Resource.getString("INFO","Information");
        } else if(severity == 1){
            severityString = Resource.getString("WARN","Warning");                             
        } else if(severity == 2){
            severityString = Resource.getString("CRTL", "Critical");                    
        } else if(severity == 3){
            severityString = Resource.getString("FATAL", "Fatal");
        } else if(severity == 4){
            severityString = Resource.getString("TITLE_DRIVES_SPIN_UP_PROGRESS", "Progress");
        }
        
        return(severityString);
    }
	         		
    /**
     * Encodes one "id=flag;severity" entry per configured event, where flag is 1 when vivaldilog
     * is among the event's actions, or among its global entry's when it uses the global settings.
     * A global event with no global entry gets flag 0, and an event whose lookup throws is left
     * out. Reply: int 0, total length, entry count, then length-prefixed entries; one entry
     * "5=1;2" gives 12 + 4 + 5 = 21 bytes.
     */
    private byte[] getVivaldiConfig() {
		ArrayList vivaldiConfig = new ArrayList();
		
		ArrayList eventsArr = new ArrayList();
		Enumeration events =  m_alertConfig.getAlertEvents();

		while (events.hasMoreElements()) {
				eventsArr.add((Integer) events.nextElement());
		}
		System.out.println("MonitorService.processCommand()" + "events count = " + eventsArr.size());
		
		int validData = 0;
		for (int i = 0; i < eventsArr.size(); i++) {
			try {				
				
				Integer evtDescObj = Integer.parseInt(eventsArr.get(i).toString());
				AlertEventDetails evtDetails = m_alertConfig.getAlertEvent(Integer.parseInt(eventsArr.get(i).toString()));
				int i_Severtiy = evtDetails.getSeverity();
				int m_vivaldiLog = 0;

				if (evtDetails.usesGlobal()) {
					AlertsGlobalConfig glbConfig = m_alertConfig.getGlobal(i_Severtiy);
					if(glbConfig != null){

						if (glbConfig.hasAction("vivaldilog")) {

							m_vivaldiLog = 1;
				        } else {
				        	m_vivaldiLog = 0;
				        }
					}
				} 
				else {
					evtDetails.getActionsCount();
					if(evtDetails.hasAction("vivaldilog")){
						m_vivaldiLog = 1;
					}
				}
			
				// entry format: <event id>=<vivaldi log flag>;<severity>
				vivaldiConfig.add(evtDescObj.intValue() + "=" + m_vivaldiLog + ";" + i_Severtiy);
				validData++;
			} catch (Exception exp) {
			}
		}
		
		if(vivaldiConfig.size() == eventsArr.size()){
			System.out.println("MonitorService.processCommand()" + "- VivaldiCfg ArrayList filled properly");
		}else{
			System.out.println("MonitorService.processCommand()" + "- VivaldiCfg ArrayList not filled properly");
		}
		
		System.out.println("MonitorService.processCommand()"+ " "+ "vivaldiConfig.size() "+ vivaldiConfig.size());
		
		byte[] buff;
		
		if ( validData != 0 )
		{
			int result = 0;
			int len = 12 + (vivaldiConfig.size() * 4);

			for(int i = 0; i < vivaldiConfig.size(); i++) {
				// Lengths are counted in chars and copied as bytes; this matches because entries
				// hold only digits, '=', ';' and a possible minus sign.
				len += ((String) vivaldiConfig.get(i)).length();
			}
			
			buff = new byte[len];
			int index = 0;
			NetworkToJavaConverter.intToByteArray(result, buff, index);
			index += 4;
			
			NetworkToJavaConverter.intToByteArray(len, buff, index);
			index += 4;
			
			NetworkToJavaConverter.intToByteArray(vivaldiConfig.size(), buff, index);
			index += 4;
			
			for (int i = 0; i < vivaldiConfig.size(); i++) {
				String str = (String) vivaldiConfig.get(i);
				NetworkToJavaConverter.intToByteArray(str.length(), buff, index);
				index += 4;
				System.arraycopy(str.getBytes(), 0, buff, index, str.length());
				index += str.length();				
			}
		}
		else
		{
			int index = 0;
			int len = 12;
			buff = new byte[len];
			
			int result = 0;
			NetworkToJavaConverter.intToByteArray(result, buff, index);
			index += 4;
			
			NetworkToJavaConverter.intToByteArray(len, buff, index);
			index += 4;
			
			NetworkToJavaConverter.intToByteArray(0, buff, index);
		}
		return buff;
    }

	/**
	 * Sends the encoded config as command 4101 to each storelib client except this plugin and the
	 * fixed client string in the condition. One PluginDataInfo is reused; only its receiver
	 * changes between sends.
	 */
	private void sendVivaldiCfgtoSLClients(){
		PluginDataInfo configInfo = new PluginDataInfo();
		configInfo.setBuffer(getVivaldiConfig());
		configInfo.setSenderWWN(pluginInfo.getWWN());
		
		Object [] sliClients = StorelibPlugin.getClientList();
		for (int i = 0; i < sliClients.length; i++) {
			System.out.println("SLI Client..." + (String) sliClients[i]);
			System.out.println("pluginInfo.getWWN()" + pluginInfo.getWWN());
			if (!pluginInfo.getWWN().equalsIgnoreCase((String) sliClients[i])
					&& !"127.0.0.1:3071:5".equalsIgnoreCase((String) sliClients[i])) {
				System.out.println("MonitorService.processCommand()" + "recever of cfg = "+ (String) sliClients[i]);
				configInfo.setReceiverWWN((String) sliClients[i]);
				objFramework.ProcessCommand(4101, configInfo);
			}
		}
		
		
	}

}
