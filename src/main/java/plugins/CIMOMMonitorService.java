/*
 * Runs as a framework plugin that links client connections to CIMOM servers, reacts to controller
 * events forwarded over the framework, and carries out the alert actions that the alert
 * configuration names for each event. processCommand is the entry point: it switches on the
 * command code, reads its input from the PluginDataInfo buffer and answers by replacing that
 * buffer. Three hash tables tie the parts together: client IP to CIMOM IP, client WWN to CIMOM IP,
 * and CIMOM IP to the ManageCIMOMServer built when a client first asks to manage that server. A
 * forwarded event is resolved through these maps and may trigger a refresh of cached enclosure and
 * drive lists. It is then appended as XML to the server's log file, its sequence number is saved
 * in a per-adapter properties file, and it is mailed, sent to the system log or shown as a popup.
 * startupOperations must run before the first event, because the event path uses the
 * EventXMLFormation it creates.
 */
package plugins;

import Framework.ClientManagers.ClientInfo;
import Framework.ClientManagers.ClientManager;
import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_EVENT_DETAIL_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.CommonConstants;
import Services.KernelConstants;
import Services.LogXMLParser;
import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.WWNExtractor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.Set;

import org.w3c.dom.Node;

import plugins.Utils.PluginsWWN;
import plugins.Utils.Resource;

/**
 * Only getCIMInitialLog and clearCIMInitialLog are synchronized; the static fields for the
 * framework, the current event, its adapter array and the popup flag are shared by every instance,
 * and the current event and its adapter array are replaced as each forwarded event is handled.
 */
public class  CIMOMMonitorService implements PluginInterface, CommonConstants,MR_EVENT_ARGS
{
	
	/**
	 * init copies these group numbers and the version into pluginInfo; getPopupWWN matches clients
	 * by the same kind of major/minor pair, looking for major 0 and minor 10.
	 */
	private static final int majorGroup = 0;

	private static final int minorGroup = 11;

	private static final String version = "1.10";
	
	/**
	 * Computed once at class load by appending the version to the label that Resource.getString
	 * returns.
	 */
	private static final String description = Resource.getString("CIM_MONITOR_PLUGIN_VER", "CIMMOM Monitor Plugin version: ")+ version;
	
	// PluginInfo object 
	private PluginInfo pluginInfo = new PluginInfo();
		
	// Reference to the Framework object. Used send commands to the Framework.
	public static FrameworkInterface m_objFramework = null;	
	
	/**
	 * Scratch results of the last handled event: m_xmlString holds the event XML with its class
	 * tag set from the configuration, and m_localizedStr holds the localized message, to which the
	 * email branch appends the event ID.
	 */
	private String m_xmlString = "";
	private String m_localizedStr = "";
	
	// for passing to other modules
	private PluginDataInfo m_pluginDataInfo=null;
	
	// slObject and ctrlObject for current SL event
	public static SL_EVENT_DETAIL_T m_slObject = null;
	/**
	 * Adapter array of the server that sent the current event, indexed by the controller index
	 * from getControllerIndex; the enclosure and drive refreshes update its entries and the array
	 * is then handed back to the server.
	 */
	public static AdapterInfo[] m_ctrlInfo = null;
	/**
	 * Null until startupOperations runs; the event path uses it to build the event XML from the
	 * adapter array and controller index set just before.
	 */
	public EventXMLFormation m_evtDesc = null;		
	// will hold Alerts config data
	private AlertsConfigData m_alertConfig;
	/**
	 * Server chosen by the latest event or passthrough request; alertActionEmail reads its mail
	 * settings from here, so the event path must set it before an email action runs.
	 */
	private ManageCIMOMServer m_mangecimmom = null;
	/**
	 * Trimmed CIMOM IP text from a manage request, mapped to its ManageCIMOMServer; an IP gets an
	 * entry once, on the first manage request naming it, and later requests for that IP reuse it.
	 */
	private Hashtable m_cimomHash = new Hashtable();
	/**
	 * Client IP in dotted form, mapped to the CIMOM IP that client last asked to manage;
	 * passthrough, config and vivaldi requests find their server through this map and then
	 * m_cimomHash.
	 */
	private Hashtable m_cimomClientHash = new Hashtable();
	/**
	 * Client WWN mapped to CIMOM IP; sendVivaldiCfgtoCIMClients uses it to find every client of
	 * one server and drops a WWN when delivery to it fails.
	 */
	private Hashtable m_cimomClientWWNHash = new Hashtable();	
	/**
	 * Holds the same servers as m_cimomHash in the order they were added, so preShutdown can walk
	 * them.
	 */
	private ArrayList m_cimomList = new ArrayList();
	/**
	 * Path of the file that collects popup text when no popup client takes it; init sets it.
	 */
	private String m_qualified_popup_log_file_name = null;
	/**
	 * Newest event sequence number last read from the controller by storeLatestSequenceNumber; 0
	 * means no reading has been stored yet.
	 */
	private int m_OldSequenceNum =0;
	
	/**
	 * Set by command 278 and cleared when popup delivery fails; alertActionPopup uses it to choose
	 * between the framework and the fallback file.
	 */
	private static boolean m_isPopupStarted = false;		
		
	public PluginInfo getPluginInfo()
	{
		return pluginInfo;
	}
	
	/**
	 * Keeps the framework reference in the static field used by the whole class, fills pluginInfo
	 * and works out the popup file path; it reports success unconditionally.
	 */
	public boolean init(String pluginWWN, FrameworkInterface objFramework)
	{
		System.out.println("Inside CIMMOMMonitor init");
		m_objFramework = objFramework;		
		
		pluginInfo.setMajorGroup(majorGroup);
		pluginInfo.setMinorGroup(minorGroup);
		pluginInfo.setVersion(version);
		pluginInfo.setWWN(pluginWWN);
		pluginInfo.setDescription(description);
		// user.dir is the JVM's working directory, so the popup file lands wherever the process
		// was started.
		m_qualified_popup_log_file_name = System.getProperty("user.dir")
				+ File.separator + "popinit" + ".logfrmboot";
		System.out.println("CIMMOMMonitor init over");
		return true;
	}
	
	/**
	 * Keeps dataInfo in m_pluginDataInfo so the helpers it calls can read the sender WWN and
	 * buffer; replies go back by replacing the same object's buffer. Most branches return true,
	 * including those that stop early; false comes only from command 277 when a config file cannot
	 * be read or yields no config, and from monitor-config when its reachability check throws an
	 * I/O error other than an unknown host or socket error.
	 */
	public boolean processCommand(PluginDataInfo dataInfo)
	{
		m_pluginDataInfo=dataInfo;
		int requestType = m_pluginDataInfo.getCmd();		
		switch(requestType)
		{
			// manage CIMOM monitor
			case 276:
			{
				System.out.println("Inside MANAGE_CIMMOM_MONITOR");	
				// The request buffer is parsed into a new ManageCIMOMServer; its IP field is
				// trimmed because String.trim strips padding at or below the space character, NUL
				// bytes included.
				byte[] pluginData = m_pluginDataInfo.getBuffer();	
				ManageCIMOMServer mangecimmom = new ManageCIMOMServer(pluginData);				
				String cimmomIP = new String(mangecimmom.getCIMMOMIP()).trim();				
				System.out.println("IpAddress in manageCIMOM = " + cimmomIP);
				WWNExtractor wwnExtractor = new WWNExtractor(dataInfo.getSenderWWN());
				int[] ip = wwnExtractor.getIP();
				String IpAddress  = "";
				for(int i = 0; i < ip.length; i++)
	        	{
	        		if(i != 0) IpAddress += ".";	        		
	        		IpAddress += ip[i];
	        	}	
				System.out.println("CIMOMMonitorService.processCommand() senderIP "+IpAddress);
				
				// Both client mappings are written before the duplicate check, so a second client
				// naming an already managed server is still attached to it, and a client that
				// names a different server replaces its old mapping.
				m_cimomClientHash.put(IpAddress, cimmomIP);
				m_cimomClientWWNHash.put(dataInfo.getSenderWWN(), cimmomIP);
				
				// The reply is a 4-byte buffer holding 0, set whether or not the server was new.
				int event_init = 0;
				byte[] datainit = new byte[4];
				NetworkToJavaConverter.intToByteArray(event_init, datainit);
				dataInfo.setBuffer(datainit);				
		    				
	    		// Only a new IP gets a CIMOMStartups run and is added to both server collections;
	    		// the CIMOMStartups object itself is not kept.
	    		if(!m_cimomHash.containsKey(cimmomIP))
				{
					CIMOMStartups cimomstartups = new CIMOMStartups(mangecimmom, m_objFramework);
					System.out.println("mangecimmom obj Startup started");
					m_cimomHash.put(cimmomIP, mangecimmom);
					m_cimomList.add(mangecimmom);
	    		}
	    		else
	    		{
	    			System.out.println("CIMOMMonitorService.processCommand() already managing this server");
	    		}
	    		
	    		
	    		return true;
			}
			// event callback from the CIM plugin
			case 4100:
			{
				System.out.println("PLUGIN_CIM_CALLBACK");		
	
				// Parsed from offset 0 of the buffer into the static field, replacing the previous
				// event; the getters further down read from it.
				m_slObject = new SL_EVENT_DETAIL_T(m_pluginDataInfo.getBuffer(), 0);
				
				System.out.println("Event id = "+m_slObject.getevtDetail().getcode() +"\n"+
			      		   			  "Sequnce number = "+m_slObject.getevtDetail().getseqNum() +
			      		   			  "\n"+"Event Description = "+new String (m_slObject.getevtDetail().getdescription()));
								
				// An event class of -1 ends handling at once, and processCommand returns true with
				// nothing logged.
				if(m_slObject.getevtDetail().getcl().geteventClass() == -1)
				{					
					break;
				}			
				else
				{
					WWNExtractor wwnExtractor = new WWNExtractor(m_pluginDataInfo.getSenderWWN());
					int[] ip = wwnExtractor.getIP();
					String IpAddress  = "";
					for(int i = 0; i < ip.length; i++)
		        	{
		        		if(i != 0) IpAddress += ".";	        		
		        		IpAddress += ip[i];
		        	}
		           System.out.println("CIMOM Server IPAddress = "+ IpAddress);
		           // The event sender's dotted IP is used directly as the CIMOM key, so an event
		           // is only handled when it comes from an address named in a manage request.
		           m_mangecimmom = (ManageCIMOMServer)m_cimomHash.get(IpAddress);
		           if(m_mangecimmom == null)
		           {
						System.out.println("mangecimmom is nnull can't handle this event");
						break;	
		           }
		           m_ctrlInfo = (AdapterInfo[])m_mangecimmom.getArrayOfAdapterInfo();
		           if(m_slObject == null)
		           {
						System.out.println("mrObject||  slObject is nnull can't handle this event");
						break;	
		           }
		           // The alert configuration is re-read from the server's file for every event, so
		           // changes written by monitor-config or test-mail apply to the next event; a
		           // load error is printed and handling carries on to getConfig, where a null
		           // result stops it.
		           XMLParser xmlParser = new XMLParser();				
	    			try {
						xmlParser.parse(new FileInputStream(m_mangecimmom.getConfigFileName()));
					} catch (IOException e) {
						System.out.println("I/O Exception while loading config file");
						e.printStackTrace();
					}
					
					m_alertConfig = xmlParser.getConfig();
					 if(m_alertConfig == null) 
					{
						System.out.println("Config is Null");
						break;
					 } 
					 
					// Mail settings are pushed into the server from the freshly read config before
					// any alert action reads them back.
					m_mangecimmom.updateEmailCfg(m_alertConfig);
					ArrayList adapterlist = m_mangecimmom.getControllerList();
					// Falls back to index 0 when the event's controller ID is not in the server's
					// list.
					int ctrlIndex = getControllerIndex(m_slObject.getctrlId(), adapterlist);
					 
					switch(m_slObject.getevtDetail().getcode())
					{
						 // firmware version update
						 case 1:
						 {
							 try
							 {
								 // The EmailContent built from the controller info is stored on
								 // the adapter; alertActionEmail later appends its driver and
								 // image details to mails for that adapter. Any exception is
								 // printed and handling continues to the alert steps.
								 EmailContent emlCntntObj = new EmailContent(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework, m_mangecimmom,  true, m_ctrlInfo[ctrlIndex].getMR_CTRL_INFO() );
								 m_ctrlInfo[ctrlIndex].setEmailContent(emlCntntObj);	
							 }
							 catch(Exception e)
							 {
								 System.out.println("CIMOMMonitorService.processCommand() exception while updating the FW version");
								 e.printStackTrace();
							 }
					 
						 }
						 break;
						 // enclosure and drive changes: refresh enclosure and PD lists
						 case 91:
						 case 112:						 
						 case 166:
						 case 167:
						 case 462:
						 case 463:
						 {
							 // storeLatestSequenceNumber first replaces m_OldSequenceNum with the
							 // controller's newest sequence number when it changed, so the
							 // comparison below runs against that new value: with a stored newest
							 // of 120, an event numbered 118 skips the refresh and one numbered
							 // 120 gets it. When the call returns false (newest number unchanged,
							 // or the framework call failed), the lists are refreshed without the
							 // comparison.
							 if(storeLatestSequenceNumber())
							 {
								 if(getSeqNum() >= m_OldSequenceNum)
								 {
									// A supportExtEnclDrvCount of 1 selects the extended enclosure
									// list type; any other value uses the standard list, and only
									// the matching setter on the adapter is called.
									if(m_ctrlInfo[ctrlIndex].getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1)
									 {
										 EnclosureListExt enclosureListExt = null;
										 try
										 {
											 enclosureListExt = new EnclosureListExt(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework,  m_mangecimmom, true);
											 MR_ENCL_LIST_EXT tmpenclList = enclosureListExt.getMR_ENCL_LIST_EXT();
											 m_ctrlInfo[ctrlIndex].setEnclListExt(tmpenclList);    
										 }
										 catch( VKOperationFailedException e)
										 {
											 System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
										 }
									 }
									 else
									 {
										 EnclosureList enclosureList = null;
										 try
										 {
											 enclosureList = new EnclosureList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework, m_mangecimmom,  true);
											 MR_ENCL_LIST tmpenclList = enclosureList.getMR_ENCL_LIST();
											 m_ctrlInfo[ctrlIndex].setEnclList(tmpenclList);
										 }
										 catch(VKOperationFailedException e)
										 {
											 System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
										 }
									 }	
									 // The drive list is fetched after the enclosure list in its
									 // own try block, so a failed enclosure query does not stop
									 // the drive refresh.
									 PhysicalDeviceList pdList = null;
									 try
									 {
										 pdList = new PhysicalDeviceList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework,  m_mangecimmom, true);
										 MR_PD_LIST  tmppdList = pdList.getMR_PD_LIST();
										 m_ctrlInfo[ctrlIndex].setPDList(tmppdList); 
									 }
									 catch(VKOperationFailedException e)
									 {
										 System.out.println("Exception at getting PDList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
									 }
								 }
							 }
							 else
							 {
								  // Same enclosure and drive refresh as above, run without the
								  // sequence comparison.
								  if(m_ctrlInfo[ctrlIndex].getMR_CTRL_INFO().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1)
								  {
										 EnclosureListExt enclosureListExt = null;
										 try
										 {
											 enclosureListExt = new EnclosureListExt(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework,  m_mangecimmom, true);
											 MR_ENCL_LIST_EXT tmpenclList = enclosureListExt.getMR_ENCL_LIST_EXT();
											 m_ctrlInfo[ctrlIndex].setEnclListExt(tmpenclList);    
										 }
										 catch( VKOperationFailedException e)
										 {
											 System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
										 }
								  }
								  else
								  {
										 EnclosureList enclosureList = null;
										 try
										 {
											 enclosureList = new EnclosureList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework, m_mangecimmom,  true);
											 MR_ENCL_LIST tmpenclList = enclosureList.getMR_ENCL_LIST();
											 m_ctrlInfo[ctrlIndex].setEnclList(tmpenclList);
										 }
										 catch(VKOperationFailedException e)
										 {
											 System.out.println("Exception at getting EnclList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
										 }
								  }
								  
								  PhysicalDeviceList pdList = null;
									 try
									 {
										 pdList = new PhysicalDeviceList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework,  m_mangecimmom, true);
										 MR_PD_LIST  tmppdList = pdList.getMR_PD_LIST();
										 m_ctrlInfo[ctrlIndex].setPDList(tmppdList); 
									 }
									 catch(VKOperationFailedException e)
									 {
										 System.out.println("Exception at getting PDList once got MR_EVT_ENCL_COMMUNICATION_LOST | MR_EVT_ENCL_COMMUNICATION_Restored Event");
									 }
							 }
							 // The adapter array is written back to the server whether or not the
							 // refreshes succeeded.
							 m_mangecimmom.updtaeArrayOfAdapterInfo(m_ctrlInfo);
							 
						 }
						 break;
						 
						 // drive state changes: refresh the PD list
						 case 141:
						 case 161:
						 {
							 // Same sequence gate as the enclosure case, but only the physical
							 // drive list is refreshed.
							 if(storeLatestSequenceNumber())
							 {
								 if(getSeqNum() >= m_OldSequenceNum)
								 {										 
									 PhysicalDeviceList pdList = null;
									 try
									 {
										 pdList = new PhysicalDeviceList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework, m_mangecimmom,  true);
										 MR_PD_LIST  tmppdList = pdList.getMR_PD_LIST();
										 m_ctrlInfo[ctrlIndex].setPDList(tmppdList); 
									 }
									 catch(VKOperationFailedException e)
									 {
										 System.out.println("Exception at getting PDList once got a Event");
									 }
								 }
							 }
							 else
							 {
								 PhysicalDeviceList pdList = null;
								 try
								 {
									 pdList = new PhysicalDeviceList(m_slObject.getctrlId(), PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), m_objFramework, m_mangecimmom,  true);
									 MR_PD_LIST  tmppdList = pdList.getMR_PD_LIST();
									 m_ctrlInfo[ctrlIndex].setPDList(tmppdList); 
								 }
								 catch(VKOperationFailedException e)
								 {
										 System.out.println("Exception at getting PDList once got a Event");
								 }
							 }
							 m_mangecimmom.updtaeArrayOfAdapterInfo(m_ctrlInfo);						 
						 }
						 break;
						 
					}
					
					// Alert gate: the event's own action list is used unless it defers to the
					// global settings for its severity. An event with no own actions, a global
					// entry with no actions, or an event missing from the configuration (any
					// exception here) ends handling, and since the log file write comes after this
					// gate such events are not written to it. A missing global entry lets handling
					// continue.
					AlertEventDetails event;
					boolean useglobal;
					try
					{
					   	int code= m_slObject.getevtDetail().getcode();				   	

					   	event = m_alertConfig.getAlertEvent(code);
					   	
					   	useglobal = event.usesGlobal();
					   	if(!useglobal){
					   		if(event.getActionsCount() <= 0)
					   		{
					   			break;
					   		}
					   	} else {
					   		AlertsGlobalConfig glob = m_alertConfig.getGlobal(event.getSeverity());
					   		if( glob != null){
					   			if(glob.getActionsCount() <= 0){
					   				break;
					   			}
					   		}
					   	}
					}catch (Exception e) 
					{
						System.out.println("Don't have a alert Event");
						break;
					}
							
				   	// The XML is built with the sender IP, then its class tag is replaced by the
				   	// configured severity, so the log line and the popup carry the configured
				   	// value instead of what EventXMLFormation wrote.
				   	m_evtDesc.setAdapterInformation(m_ctrlInfo);
				   	m_evtDesc.setControllerIndex(ctrlIndex);
				   	m_xmlString = m_evtDesc.getEventXMLFormat(true, IpAddress, m_slObject);
				   	LogXMLParser logParser= new LogXMLParser(m_xmlString);
				    logParser.setTagValue("class",Integer.toString(event.getSeverity()));
				   	m_xmlString = logParser.getXML();
					
				   	// getEventinLocFormat localizes the message from the XML's id tag and
				   	// parameters using the JVM default locale.
				   	m_localizedStr = (String)getEventinLocFormat(m_xmlString);			   	
				   	// Read back after the class tag was overwritten; this value drives the global
				   	// lookup and the mail subject below.
				   	int eventSev = logParser.getMessageClass();							   		
				   	
				   	String xmldatastr = m_xmlString;
				   	try
		            {
		                // One XML line per event is appended to the server's log file; the writer
		                // is opened in append mode and closed each time.
		                PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_mangecimmom.getLogFileName(), true)));
		
		                out.println(xmldatastr);
		                out.close();
		            }
		            catch (IOException e)
		            {
		                System.out.println("IOException in CIMOM Monitor Service -> SlCallback write a event in a file");
		            }
				   	int adpterId = m_slObject.getctrlId();
				   	Properties properties = new Properties();
				   	try
					{
						File fileToReadWrite = new File(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(m_mangecimmom.getCIMMOMIP()).trim() + "_" + AdapterRegistration.m_stdAdpPropertyFileName + ctrlIndex + ".properties");						
						if(fileToReadWrite.exists())
						{
							FileInputStream in = new FileInputStream(fileToReadWrite);
							properties.load(in);
							in.close();
							// Three cases for an existing file: no ADAPTER_ID stores index, ID,
							// sequence number and timestamp; a matching ID updates only the
							// sequence number and timestamp; a different ID replaces index, ID,
							// sequence number and timestamp, so the file tracks the adapter last
							// seen at that index.
							if(properties.getProperty("ADAPTER_ID")== null)
							{
								properties.setProperty("ADAPTER_INDEX" , new Integer(ctrlIndex).toString());
								properties.setProperty("ADAPTER_ID" , new Integer(adpterId).toString());
								properties.setProperty("ADAPTER_LAST_SEQNUM" , new Integer(m_slObject.getevtDetail().getseqNum()).toString());
								properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());
							}
							else if(Integer.parseInt(properties.getProperty("ADAPTER_ID")) == adpterId)
							{
								properties.remove("ADAPTER_LAST_SEQNUM");
								properties.setProperty("ADAPTER_LAST_SEQNUM" , new Integer(m_slObject.getevtDetail().getseqNum()).toString());
								if(properties.getProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP")== null)
								{
								properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());
								}
								else
								{
									properties.remove("ADAPTER_LAST_SEQNUM_TIMESTAMP");
									properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());

								}
							}
							else if(Integer.parseInt(properties.getProperty("ADAPTER_ID")) != adpterId)
							{
								properties.remove("ADAPTER_LAST_SEQNUM");
								properties.remove("ADAPTER_ID");
								properties.remove("ADAPTER_INDEX");
								properties.setProperty("ADAPTER_INDEX" , new Integer(ctrlIndex).toString());
								properties.setProperty("ADAPTER_ID" , new Integer(adpterId).toString());
								properties.setProperty("ADAPTER_LAST_SEQNUM" , new Integer(m_slObject.getevtDetail().getseqNum()).toString());
								if(properties.getProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP")== null)
								{
									properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());
								}
								else
								{
									properties.remove("ADAPTER_LAST_SEQNUM_TIMESTAMP");
									properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());
								}
								
							}
						}
						else
						{
							System.out.println("CIMOMMonitorService.processCommand() file not found "+fileToReadWrite.getName());
							// A missing file is created empty and loaded, which leaves the
							// properties empty before the four keys are set.
							fileToReadWrite.createNewFile();
							FileInputStream in = new FileInputStream(fileToReadWrite);
							properties.load(in);
							in.close();
							properties.setProperty("ADAPTER_INDEX" , new Integer(ctrlIndex).toString());
							properties.setProperty("ADAPTER_ID" , new Integer(adpterId).toString());
							properties.setProperty("ADAPTER_LAST_SEQNUM" , new Integer(m_slObject.getevtDetail().getseqNum()).toString());
							properties.setProperty("ADAPTER_LAST_SEQNUM_TIMESTAMP" , new Integer(m_slObject.getevtDetail().gettimeStamp()).toString());
						}
						// The whole file is rewritten after each event; any failure in this block
						// is printed and the alert actions still run.
						FileOutputStream out = new FileOutputStream(fileToReadWrite);
						properties.store(out, null);
						out.close();
					}
					catch(Exception e)
					{
						e.printStackTrace();	
					}

				    
				   	// Severities outside 0 to 4 fall back to 0, so 7 becomes 0, keeping the value
				   	// inside the range that getSeverityString and the global lookup use.
				   	if(eventSev < 0 || eventSev > 4){			    		
				   		System.out.println("Severity = " + eventSev+" Seq Num = "+m_slObject.getevtDetail().getseqNum());
				   		eventSev = 0;	   		
				   	}
				   	try{
			   			// When the event defers to global settings, the global entry for the
			   			// clamped severity decides the actions; otherwise the event's own list
			   			// does. Actions run in the order email, system log, popup.
			   			if(useglobal){
			   				System.out.println("using global");
			   				AlertsGlobalConfig glob = m_alertConfig.getGlobal(eventSev);
			   				if(glob != null){
			   					if(glob.hasAction("vivaldilog")){
			   					}
			   		    		if(glob.hasAction("email")){
			   		    			String label = Resource.getString("EVENT_ID", "Event ID:");
			   		    			// The event ID label and code are appended to m_localizedStr
			   		    			// itself, so when email and system log are both configured the
			   		    			// system log text also ends with the event ID.
			   		    			m_localizedStr+= '\n' + label + getEventCode();
			   		    			alertActionEmail(m_localizedStr,eventSev);
			   		    		}
			   		    		if(glob.hasAction("systemlog")){
			   		    			
			   		    			alertActionSysLog(m_localizedStr,eventSev);
			   		    		}
			   		    		if(glob.hasAction("popup")){
			   		    			// The popup receives the raw event XML, not the localized
			   		    			// text.
			   		    			alertActionPopup(xmldatastr);
			   		    		}
			   				}
			   			} else {
			   				System.out.println("not using global");
				   			int act = event.getActionsCount();
				   			System.out.println("action Count ->"+act);
				   			
				   			if(event.hasAction("vivaldilog"))
				   			{
				   			}
				   			if(event.hasAction("email"))
				   			{
				   				String label = Resource.getString("EVENT_ID", "Event ID:");
			   		    		m_localizedStr+= '\n' + label + getEventCode();
				   				alertActionEmail(m_localizedStr,eventSev);
				   			}
				   			if(event.hasAction("systemlog"))
				   			{
				   				alertActionSysLog(m_localizedStr,eventSev);
				   			}
				   			if(event.hasAction("popup"))
				   			{
				   				alertActionPopup(xmldatastr);
				   				
				   			}			
			   			}
				   	}catch(Exception e){
				   		System.out.println("Don't have a alert Action");
				   	}
				}
				
					
				break;
			}
			
			// client passthrough
			case 2: {
				// The buffer is read as an XML string whose action name picks the branch; the
				// sender's server is resolved through the client map and is null for a client that
				// never sent a manage request.
				byte[] D = m_pluginDataInfo.getBuffer();
				System.out.println("CIMOMMonitorService.processCommand() inside REQUEST_TYPE_CLIENT_PASSTHROUGH ");
				String DStr = new String(D);
				ParseXMLString xMLString = new ParseXMLString();
				String temp = xMLString.getAction(DStr);		
				System.out.println(temp);
				WWNExtractor wwnExtractor = new WWNExtractor(dataInfo.getSenderWWN());
				int[] IP = wwnExtractor.getIP();
				String senderIP  = "";
				for(int i = 0; i < IP.length; i++){
	        		if(i != 0) senderIP += ".";	        		
	        		senderIP += IP[i];
	        	}
				System.out.println("CIMOMMonitorService.processCommand() senderIP "+senderIP);
				String cimommip = (String)m_cimomClientHash.get(senderIP);
				m_mangecimmom = cimommip == null ? null : (ManageCIMOMServer)m_cimomHash.get(cimommip);
				if(temp.equalsIgnoreCase("config-request")){
					try{
						// config-request returns the server's config file as one string with its
						// lines joined without separators; any failure, including a null server,
						// is answered with an error element.
						FileInputStream fInputStream = new FileInputStream(m_mangecimmom.getConfigFileName());
						DataInputStream in = new DataInputStream(fInputStream);
						BufferedReader filrBufRead = new BufferedReader(new InputStreamReader(in));
						String tmp, configData = ""; 
						while ((tmp = filrBufRead.readLine()) != null) 
					    {
					      configData += tmp;
					    }
					    in.close();
				    	byte[] configDataByte = configData.getBytes();
				    	m_pluginDataInfo.setBuffer(configDataByte);
				    	
					} catch (Exception e)
				    {
						m_pluginDataInfo.setBuffer("<monitorcontrol><error/></monitorcontrol>".getBytes());
				    	System.err.println("File read Error: "+e.getMessage());
				    }
				} else if(temp.equalsIgnoreCase("monitor-config")){
					// monitor-config builds a new configuration from the request node; the local
					// variable shadows the field until it is stored at the end.
					Node root = xMLString.getNode(DStr);		    	    
			    	XMLParser parser = new XMLParser();
			    	if(root!=null)parser.treatConfig(root);
			    	AlertsConfigData m_alertConfig = parser.getConfig();
			    	
					AlertAction emailConObj = m_alertConfig.getAction("email");
					ArrayList nicparam = new ArrayList();
					InetAddress localhost = null;
			        if(emailConObj != null){
						try {						
							boolean mailReachable = false;
							InetAddress smtpAddr = null;
							localhost = InetAddress.getByName((String)emailConObj.getParam("nic").get(0));
							smtpAddr = InetAddress.getByName((String)emailConObj.getParam("servername").get(0));
							NetworkInterface NI = NetworkInterface.getByInetAddress(localhost);
							if(NI != null && !NI.isLoopback())
							{							
								mailReachable = isSMTPReachable(smtpAddr, localhost);
							}
							System.out.println("CURRENT IP IS::"+localhost.getHostAddress()+" SMTP IP IS::"+smtpAddr.getHostAddress()+" \n LOCAL IP IS::"+(String)emailConObj.getParam("nic").get(0));
							if(!mailReachable)
							{							
								String ipAddr = isSmtpInSameSubnet( (String)emailConObj.getParam("servername").get(0));
								if(ipAddr != null)
								{
									nicparam.add(ipAddr);
                                    emailConObj.setParam("nic", nicparam);
								}
							}
						} catch (UnknownHostException e1) {
							e1.printStackTrace();
						} catch (SocketException e1) {
							e1.printStackTrace();
						}
						catch (java.io.IOException e1) {
							e1.printStackTrace();
							// UnknownHostException and SocketException are IOException subclasses
							// caught above, so only other I/O errors reach here, and they end the
							// command with false before the config is saved.
							return false;
						}
					}
				    
					// Order of the next steps: the field is replaced, clients of the same server
					// get the vivaldi-log settings, the config file is rewritten and the server's
					// mail settings are refreshed, all before the done reply.
					this.m_alertConfig = m_alertConfig;
					
					
					sendVivaldiCfgtoCIMClients(parser.getConfig());					
					
					AlertConfigWriter alertConfigObj;
					alertConfigObj = new AlertConfigWriter(m_mangecimmom.getConfigFileName());						
					alertConfigObj.write(this.m_alertConfig);					
					m_mangecimmom.updateEmailCfg(this.m_alertConfig);													
					
					m_pluginDataInfo.setBuffer("<monitorcontrol><done/></monitorcontrol>".getBytes());
				}else if(temp.equalsIgnoreCase("test-mail")){
					// test-mail takes its configuration from the request's child node; when a
					// configuration is already stored, its nic list is copied over the requested
					// one before the reachability check.
					Node root = xMLString.getChildNode(DStr);		    	    
			    	XMLParser parser = new XMLParser();
			    	if(root!=null)parser.treatConfig(root);
			    	AlertsConfigData m_alertConfig = parser.getConfig();					
										
					AlertAction emailConObj = m_alertConfig.getAction("email");
					ArrayList nicparam = new ArrayList();
					InetAddress localhost = null;
			        if(emailConObj != null){
						try {	
							if(this.m_alertConfig != null)
								emailConObj.setParam("nic",this.m_alertConfig.getAction("email").getParam("nic"));
							boolean mailReachable = false;
							InetAddress smtpAddr = null;
							localhost = InetAddress.getByName((String)emailConObj.getParam("nic").get(0));
							smtpAddr = InetAddress.getByName((String)emailConObj.getParam("servername").get(0));
							NetworkInterface NI = NetworkInterface.getByInetAddress(localhost);
							if(NI != null && !NI.isLoopback())
							{							
								mailReachable = isSMTPReachable(smtpAddr, localhost);
							}
							System.out.println("CURRENT IP IS::"+localhost.getHostAddress()+" SMTP IP IS::"+smtpAddr.getHostAddress()+" \n LOCAL IP IS::"+(String)emailConObj.getParam("nic").get(0));
							if(!mailReachable)
							{							
								String ipAddr = isSmtpInSameSubnet( (String)emailConObj.getParam("servername").get(0));
								if(ipAddr != null)
								{
									nicparam.add(ipAddr);
                                    emailConObj.setParam("nic", nicparam);
								}
							}
							
						} catch (UnknownHostException e1) {
							e1.printStackTrace();
						} catch (SocketException e1) {
							e1.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					
					// The tested configuration is stored and written to the config file just as
					// monitor-config does, so running a test also saves the settings.
					this.m_alertConfig = m_alertConfig;

					AlertConfigWriter alertConfigObj;
					alertConfigObj = new AlertConfigWriter(m_mangecimmom.getConfigFileName());						
					alertConfigObj.write(this.m_alertConfig);					
					m_mangecimmom.updateEmailCfg(this.m_alertConfig);
					
					// The test mail reads its settings back from the server after updateEmailCfg,
					// so it uses what was just saved; its subject uses severity 0.
					AlertActionEmail testEmail = new AlertActionEmail();
					
					testEmail.setServerName(m_mangecimmom.getEmailServerName());
					testEmail.setSenderName(m_mangecimmom.getSenderMail());
					testEmail.setTargetName(m_mangecimmom.getTarget());
					testEmail.setUserName(m_mangecimmom.getUserName());
					testEmail.setPassword(m_mangecimmom.getPassword());
					testEmail.setAuthentication(m_mangecimmom.getAuthenticationType());					
					testEmail.setSMTPPortNum(m_mangecimmom.getSMTPPortNum());
					testEmail.setSenderNICAddress(m_mangecimmom.getLocalServerNICAddr());
					
					sendVivaldiCfgtoCIMClients(parser.getConfig());
					
		            testEmail.setMailSubject(getMailSubject(0));
					StringBuffer msg = new StringBuffer();			
					String label = Resource.getString("TEST_EMAIL", "Testing the Email Configuration.");
					msg.append(label);			
					msg.append("\n");
					label = Resource.getString("GENERATE", "Generated On: ");
					msg.append(label);
					msg.append((new Date()).toString());
					testEmail.setMailBody(new String(msg));
					String result = "";
					// The reply is done or error depending only on sendTestMail's result.
					if(testEmail.sendTestMail())
					{							
						System.out.println("Mail delivered successfully");
						result = "<monitorcontrol><done/></monitorcontrol>";
					}
					else
					{
						System.out.println("Exception @ sending test email");							
						result = "<monitorcontrol><error/></monitorcontrol>";
					}

					m_pluginDataInfo.setBuffer(result.getBytes());
					
					
				}else if(temp.equalsIgnoreCase("stop")){
					// stop only acknowledges; no monitoring state changes.
					m_pluginDataInfo.setBuffer("<monitorcontrol><done/></monitorcontrol>".getBytes());
				}
				else
				{
					System.out.println("no cfg related operation");
					m_pluginDataInfo.setBuffer("<monitorcontrol><error/></monitorcontrol>".getBytes());
				}
				
				break;		
			}
			
			// get CIMOM vivaldi log configuration
			case 277: {
				// Resolves the server of the requesting client; a client with no server gets the
				// default configuration file's settings instead. A file that cannot be read or
				// yields no config returns false and leaves the buffer unchanged.
				System.out.println("CIMOMMonitorService.processCommand() Inside GET_CIMOM_VIVALDI_LOG_CFG");		
				
				WWNExtractor wwnExtractor = new WWNExtractor(m_pluginDataInfo.getSenderWWN());
				int[] ip = wwnExtractor.getIP();
				String IpAddress  = "";
				for(int i = 0; i < ip.length; i++)
	        	{
	        		if(i != 0) IpAddress += ".";	        		
	        		IpAddress += ip[i];
	        	}
				System.out.println("CIMOM sendVivaldiCfgtoCIMClients() Sender IPAddress = "+IpAddress);
				String cimommip = "";
				cimommip = (String)m_cimomClientHash.get(IpAddress);
				ManageCIMOMServer mangecimmom = cimommip == null ? null : (ManageCIMOMServer)m_cimomHash.get(cimommip);
				if(mangecimmom == null)
				{
					System.out.println("sendVivaldiCfgtoCIMClients() mangecimmom is null fill with default config");
					XMLParser confParser = new XMLParser();
					try {
						confParser.parse(new FileInputStream(CIMOMStartups.m_stdDefaultConfigFilePath));				
					} catch (IOException e) {
						System.out.println("I/O Exception");
						e.printStackTrace();
						return false;
					}
					AlertsConfigData tempConfigdata = confParser.getConfig();
					if(tempConfigdata == null)
					{				
						System.out.println("Config is Null");
						return false;
					}		
					m_pluginDataInfo.setBuffer(getVivaldiConfig(tempConfigdata));
					return true;
				}
				XMLParser confParser = new XMLParser();
				try {
					confParser.parse(new FileInputStream(mangecimmom.getConfigFileName()));				
				} catch (IOException e) {
					System.out.println("I/O Exception");
					e.printStackTrace();
					return false;
				}
				AlertsConfigData tempConfigdata = confParser.getConfig();
				if(tempConfigdata == null)
				{				
					System.out.println("Config is Null");
					return false;
				}		
				m_pluginDataInfo.setBuffer(getVivaldiConfig(tempConfigdata));
				
				break;	
			}
			
			// popup client is up
			case 278:
			{
				System.out.println("CIMOMMonitorService.processCommand() inside POPUP_NOTIFICATION2MONITOR");
				// From now on alertActionPopup sends popups through the framework instead of the
				// fallback file.
				m_isPopupStarted = true;
				return true;
			}
			
			// Returns a window of the initial log file, encoded by getCIMInitialLog.
			case 279:
			{
				System.out.println("CIMOMMonitorService.processCommand() inside GET_CIM_INITIAL_LOG_AS_STRING_ARRAY");
				return getCIMInitialLog(m_pluginDataInfo);
			}
			
			// Empties that log file; the result of clearCIMInitialLog is ignored and true
			// returned.
			case 280:
			{
				System.out.println("CIMOMMonitorService.processCommand() inside GET_CIM_INITIAL_LOG_AS_STRING_ARRAY");
				clearCIMInitialLog(m_pluginDataInfo);
				return true;
			}
			
			
			// Unknown commands are printed and return true with the buffer untouched.
			default:
			{
				System.out.println("Default Command frm Monitor");
				System.out.println("Req Type-> " + requestType);
			}
		}

		return true;
	}

	
	
	// To get the controller index for the given controller id
	public int getControllerIndex(int controllerId, ArrayList adapterDetailsList){
		// Linear scan of AdapterDetails for a matching controller ID, returning the first match's
		// index; no match or an empty list gives 0. With IDs 5 and 9 at indexes 0 and 1, ID 9
		// gives 1 and ID 7 gives 0.
		int controllerIndex = 0;

		for(int i=0;i<adapterDetailsList.size();i++){
			AdapterDetails adpDetail = (AdapterDetails) adapterDetailsList.get(i);
			if(controllerId==adpDetail.getControllerID()){
				controllerIndex = adpDetail.getControllerIndex();
				break;
			}
		}
		return controllerIndex;
	}
	
	///// All possible alert Actions /////
	
	/*** Alert Action - Send Mail ***/	
   	private void alertActionEmail(String event, int severity){
   		// Mail settings come from m_mangecimmom, and the body is the event text, the event's own
   		// timestamp, then the driver and image details of the adapter's EmailContent. No mail goes
   		// out unless that adapter's EmailContent is set, which the event code 1 branch does.
   		System.out.println("Do Email");
   		AlertActionEmail sendEmailCon = new AlertActionEmail();			

		sendEmailCon.setServerName(m_mangecimmom.getEmailServerName());
		sendEmailCon.setSenderName(m_mangecimmom.getSenderMail());
		sendEmailCon.setTargetName(m_mangecimmom.getTarget());
		sendEmailCon.setUserName(m_mangecimmom.getUserName());
		sendEmailCon.setPassword(m_mangecimmom.getPassword());
		sendEmailCon.setAuthentication(m_mangecimmom.getAuthenticationType());
		sendEmailCon.setSenderNICAddress(m_mangecimmom.getLocalServerNICAddr());
		sendEmailCon.setSMTPPortNum(m_mangecimmom.getSMTPPortNum());		
		
		sendEmailCon.setMailSubject(getMailSubject(severity));

		StringBuffer msg = new StringBuffer();
		msg.append(event);
		msg.append("\n");
		String label = Resource.getString("GENERATE", "Generated On: ");
		msg.append(label);

		MR_TIME_STAMP mr_timestamp = KernelConstants.getTimeStamp(m_slObject.getevtDetail().gettimeStamp());
		// The deprecated Date constructor counts years from 1900 and months from 0; the year is
		// shifted by 1900, so 2021 becomes 121, while the month is passed unchanged.
		Date date = new Date(mr_timestamp.getyear() - 1900, mr_timestamp.getmonth(), mr_timestamp.getday(), mr_timestamp.gethour(), mr_timestamp.getmin(), mr_timestamp.getsec());
		msg.append(date.toString());
		msg.append("\n");
		msg.append("\n");

		ArrayList adapterlist = m_mangecimmom.getControllerList();
		// The index is recomputed from the current event, matching the one used in processCommand.
		int ctrlIndex = getControllerIndex(m_slObject.getctrlId(), adapterlist);
		EmailContent emailContent = m_ctrlInfo[ctrlIndex].getEmailContent();		
		if(emailContent != null)
		{
				for(int i=0; i < emailContent.getDriverDetails().size(); i++){			
					msg.append((String)emailContent.getDriverDetails().get(i));
					msg.append("\n");
				}
				msg.append("\n");
				for(int i=0; i < emailContent.getImageDetails().size(); i++){			
					msg.append((String)emailContent.getImageDetails().get(i));
					msg.append("\n");
				}
				
				sendEmailCon.setMailBody(new String(msg));
				sendEmailCon.sendTestMail();
		}
   	}
   	
   	/*** Alert Action - Record to MSM Log ***/
	private void alertActionMSMLog(String event){
   		// Sends the text through the framework with command 1 to the logger plugin, with the CIMOM
   		// monitor WWN as sender; a WWN lookup failure is printed and nothing is sent.
   		byte[] data = event.getBytes();
   		
   		System.out.println("do msm log");
		PluginDataInfo dataInfo = new PluginDataInfo();
		
		dataInfo.setBuffer(data);
		dataInfo.setCmd(1);
		try {       		
			dataInfo.setReceiverWWN(PluginsWWN.getLoggerWWN());
			dataInfo.setSenderWWN(PluginsWWN.getCIMOMMonitorWWN());
			m_objFramework.ProcessCommand(1, dataInfo);
		} catch (VKOperationFailedException e) {
			System.out.println("Error - assigning Logger WWN as receiver in Monitorplugin");
		}
   	}
	
	/*** Alert Action - Show PopUp Msg ***/
	private void alertActionPopup(String disptxt){
		// When a popup client is known to be up, the text goes to it through command 2; otherwise
		// it is appended to the fallback file and flag is set true so it is not written a second
		// time.
		byte[] data = disptxt.getBytes();
   		
   		System.out.println("Do Pop Up");
		PluginDataInfo dataInfo = new PluginDataInfo();
		dataInfo.setBuffer(data);
		boolean flag = false;
		dataInfo.setCmd(2);
		try {       		
			if(m_isPopupStarted)
			{
				dataInfo.setReceiverWWN(getPopupWWN());
				dataInfo.setSenderWWN(PluginsWWN.getMonitorWWN());								
				// flag takes the framework's result; false means the popup client did not take the
				// text.
				flag = m_objFramework.ProcessCommand(2, dataInfo);
			}
			else
			{				
				try
		        {
					flag = true;
		            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));

                /*
                 * FileWriter(String fileName, boolean append)
                 * Constructs a FileWriter object given a file name with a
                 * boolean indicating whether or not to append the data
                 * written.
                 */

                /*
                 * BufferedWriter(Writer out) Creates a buffered character-output
                 * stream that uses a default-sized output buffer.
                 */
                /*
                 * PrintWriter(Writer out) Create a new PrintWriter, without
                 * automatic line flushing.
                 */
                out.println(disptxt);
                out.close();
                System.out.println("Event writted in m_qualified_popup_log_file_name file");
		        }
		        catch (IOException e)
		        {
		            System.out.println(
		                "IOException in Monitor Service -> DOPopUp write a event in a file");
		        }
			}
			// A failed delivery clears the started flag, so later popups go straight to the file
			// until command 278 arrives again, and this text is saved there.
			if(!flag)
			{
				m_isPopupStarted = false;
				try
		        {
		            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));
                out.println(disptxt);
                out.close();
		        }
		        catch (IOException e)
		        {
		            System.out.println("IOException in CIMOMMonitor Service -> DOPopUp write a event in a file");
		        }
			}
		} catch (VKOperationFailedException e) {
			// No matching popup client in the client list makes getPopupWWN throw, which is
			// handled like a failed delivery: the flag is cleared and the text appended to the
			// file.
			e.printStackTrace();
			m_isPopupStarted = false;
			try
	        {
	            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(m_qualified_popup_log_file_name, true)));
           out.println(disptxt);
           out.close();
	        }
	        catch (IOException e1)
	        {
	            System.out.println("IOException in CIMOMMonitor Service -> DOPopUp write a event in a file");
	        }
		}		
		
	}
	
	/*** Alert Action - Record to System Log ***/
	private void alertActionSysLog(String event,int severity){		
		// System logging is delegated to StorelibPlugin.doSystemLog with the current request info,
		// the text, the severity and a final argument of 0.
		StorelibPlugin.doSystemLog(m_pluginDataInfo,event,severity,0);
   	}
	
  public void startupOperations()
  {   
  	// Must run before the first forwarded event is handled, because the event path calls methods
  	// on m_evtDesc.
  	m_evtDesc = new EventXMLFormation();
  
  }
  
  /**
   * Compares the controller's newest event sequence number with m_OldSequenceNum. The first
   * reading is stored and returns true, an unchanged one returns false, and a changed one is
   * stored and returns true: 0 then 500 stores 500 and returns true, a later 500 returns false,
   * and 503 stores 503 and returns true. A failed framework call returns false; a non-zero status
   * or any exception returns true without storing.
   */
  public boolean storeLatestSequenceNumber()
  {
  	SimpleCommandPacket slStruct = null;
  	NetworkDataPacket slData = null;
  	byte[] dataD = null;
      
      // query the controller's event log info
      slStruct = new SimpleCommandPacket((byte) 7, (byte) 0, getCtrlID(), 20);
  	
  	// The command packet bytes are wrapped in a data packet whose buffer is sent and then read for
  	// the reply.
  	slData = new NetworkDataPacket( slStruct.getByteArray());      
  	
  	try
      {
          	int request_type = 6;  
  	                
      		byte[] request = new byte[60];
      		
      		NetworkToJavaConverter.intToByteArray (request_type, request,0);
      		
  			    byte[] monSrcWWN = NetworkPacket.convertWWNStringToByteArray(PluginsWWN.getCIMOMMonitorWWN());
  			    System.arraycopy(monSrcWWN, 0, request, 4, 24);
  			   
  			    byte[] plugDestWWN = NetworkPacket.convertWWNStringToByteArray(PluginsWWN.getCIMPluginWWN());
  			    System.arraycopy(plugDestWWN,0,request,28,24);
  			    
  			    NetworkToJavaConverter.intToByteArray(slData.getDataBuffer().length, request,56);
  			    
  	        dataD = slData.getDataBuffer();
        PluginDataInfo storelib1 = new PluginDataInfo(PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), dataD);
  	
  	   // The buffer goes to the CIM plugin with command 4098.
  	   if(!m_objFramework.ProcessCommand(4098, storelib1)){
         	return false;
      }
  		
  			dataD = slData.getDataBuffer();
  			// The status is read from the first four bytes of the packet buffer after the call; a
  			// non-zero status counts as a change, so the caller still refreshes its lists.
  			int ret = NetworkToJavaConverter.byteArrayToInt(dataD);
      	
      	if(ret != 0)
      	{
      		System.out.println( "Failed to get Sequence Info, Status="+Integer.toHexString(ret));      	
      		return true;
  			}
      	
      	// The event log info structure starts at byte 44 of the reply.
      	MR_EVT_LOG_INFO eventlog = new MR_EVT_LOG_INFO(dataD,44);            	
      	
      	if(m_OldSequenceNum == 0)
      	{
      		m_OldSequenceNum = eventlog.getnewestSeqNum();
      		return true;
      	}
      	else if(m_OldSequenceNum == eventlog.getnewestSeqNum())
      	{
      		return false;
      	}
      	else
      	{
      		m_OldSequenceNum = eventlog.getnewestSeqNum();
      		return true;
      	}
    } catch (Exception e) {     	
      System.out.println("AEN registration failed (Sequence Info Exception)");    
      e.printStackTrace();
      return true;        
    }
  }
  
  /**
   * Tries each network interface: the first address of each non-loopback interface is used as the
   * local end of a connection to the SMTP server, and the first address that connects is returned,
   * or null when none does. The test is a TCP connection, not an address mask comparison.
   */
  public String isSmtpInSameSubnet(String smtpServer)
	{		
		InetAddress SMTPadd = null;
		int loop = 0;									
		try {
			SMTPadd = InetAddress.getByName(smtpServer);
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}
		ArrayList nicCont = new ArrayList();
		Enumeration NIU = null;
		try {
			NIU = NetworkInterface.getNetworkInterfaces();										
		} catch (SocketException e1) {
			e1.printStackTrace();
		}
		InetAddress cInetAddr = null;
		NetworkInterface CNI =null;
		while (NIU.hasMoreElements()) 
		{
			CNI = (NetworkInterface) NIU.nextElement();
			Enumeration ae = CNI.getInetAddresses();
			cInetAddr = null;
			if(ae.hasMoreElements())
			{
				cInetAddr = (InetAddress)ae.nextElement();
				try {
					if(!CNI.isLoopback() )
					{
						System.out.println("IP OF LOCAL HOST IS::"+cInetAddr.getHostAddress());
						if(isSMTPReachable(SMTPadd,cInetAddr))
						{
							System.out.println("IP::"+cInetAddr.getHostAddress()+" IS IN SAME SUBNET of SMTP");
							return cInetAddr.getHostAddress();
						}
					}
				}catch (SocketException e) {
					e.printStackTrace();

				} catch (IOException e) 
				{
					e.printStackTrace();
				}
			}

		}			
		return null;
	}
	
	public boolean isSMTPReachable(InetAddress smtpServerAddr,InetAddress localAddr)
	{
		
			System.out.println("CIMOMMonitorService.isSMTPReachable()");
			int flag = 0;
			boolean mailReachable = false;
			Socket smtpSocket = null; 
			try 
			{				
				// Connects to port 25 of the server, bound to localAddr and a port from
				// getAFreePort, and closes at once since only the connect result matters; a port
				// of 0 lets the system pick one. Any IOException, including a refused or
				// unreachable connect, yields false.
				smtpSocket = new Socket(smtpServerAddr,25, localAddr,  getAFreePort());
				smtpSocket.close();
				mailReachable = true;
			} catch (IOException e) {
				mailReachable = false;
				System.out.println("CIMOMMonitorService.isSMTPReachable() @ exception");
			}			
		return mailReachable;
	}
	


	/**
	 * Probes ports upward from 49258 by binding a ServerSocket; a port that binds is rebound on
	 * the first address of the first interface with an address when that address is IPv4, then
	 * closed and returned. Each failure moves to the next port, and after 801 failures, ports
	 * 49258 to 50058, it returns 0. With 49258 busy and 49259 free the result is 49259; if no
	 * interface has an address, the first port that binds is returned.
	 */
	public int getAFreePort() {
		System.out.println("CIMOMMonitorService.getAFreePort()");
		int portToConnect = 49257;
		int retry = 0, MaxRetry =800;
		int freePort = portToConnect;
		ServerSocket cserverSocket = null;

		while (retry <= MaxRetry) {
			try {
				freePort++;
				cserverSocket = new ServerSocket(freePort);
				NetworkInterface nInterface = null;
				InetAddress Ip = null;
				// use the first address of the first interface that has one
				for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					nInterface = (NetworkInterface) en.nextElement();
					Enumeration enumIpAddr = nInterface.getInetAddresses();
					if (enumIpAddr.hasMoreElements()) {
						Ip = (InetAddress) enumIpAddr.nextElement();
						if (Ip instanceof Inet4Address) {
							cserverSocket.close();
							cserverSocket = null;
							cserverSocket = new ServerSocket(freePort, 0, Ip);
						}
						cserverSocket.close();
						System.out.println("CIMOMMonitorService.getAFreePort() free port = "+freePort);
						return freePort;
					}
				}
				cserverSocket.close();
				break;
			} catch (IOException e) {
				retry++;
			}
		}
		if (retry > MaxRetry) {
			freePort = 0;
		}
		return freePort;
	}

	/**
	 * These getters read the current event in m_slObject, which is null until the first command
	 * 4100 arrives.
	 */
	public int getCtrlID()
	{
		return m_slObject.getctrlId();
	}
	
	public int getSeqNum()
	{
		return m_slObject.getevtDetail().getseqNum();
	}
	
	public int getEventCode()
	{
		return m_slObject.getevtDetail().getcode();

	}
	
	public int getEventClass()
	{   	
		return m_slObject.getevtDetail().getcl().geteventClass();
	}
	
	public int getargType()
	{   	
		return m_slObject.getevtDetail().getargType();
	}
	
	/**
	 * The locale's language and the first two bytes of its country, padded with zero bytes when
	 * shorter, select the Localization. The message is looked up from the trimmed id tag and the
	 * XML parameters; the localizedMessage tag is set on the parser, but only the string is
	 * returned.
	 */
	public String getEventinLocFormat(String XmlStr) {
		LogXMLParser logParser= new LogXMLParser(XmlStr);
			
		byte[] locallang = Locale.getDefault().getLanguage().getBytes();			
		byte[] localcntry = new byte[2]; 			
		byte[] temp = Locale.getDefault().getCountry().getBytes();
		System.arraycopy(temp, 0, localcntry, 0, Math.min(localcntry.length, temp.length));
		String LanguageCode = new String(locallang);
		String CountryCode = new String(localcntry);
		Localization localLanguageCode = new Localization(LanguageCode, CountryCode);						 
		logParser.setTagValue("languageCode",localLanguageCode.getLanguage());
		String locString = localLanguageCode.getLocalizedStringWithoutUnicodeConversion(logParser.getTagValue("id").trim(), logParser.getParams());
		logParser.setTagValue("localizedMessage",locString);
		return locString;
		
	}

	public static byte[] getClientList()
	{
		Object[] clientInfoList = ClientManager.getClientList();
		int ClientInfoByteLength = 0;
		byte[] ClientListBuffer = null, ClientInfoBuffer = null;

		// The record size comes from the first client's serialized bytes and every client is
		// copied with that same length. The buffer is a 4-byte count followed by the records:
		// three 512-byte records give 4 + 1536 = 1540 bytes, and no clients give 4 bytes holding
		// 0.
		if(clientInfoList.length != 0)
		{
			ClientInfoBuffer = ((ClientInfo)clientInfoList[0]).getBytes();
			ClientInfoByteLength = ClientInfoBuffer.length; 
		}
		
		ClientListBuffer = new byte[4 + clientInfoList.length*ClientInfoByteLength];
		NetworkToJavaConverter.intToByteArray(clientInfoList.length, ClientListBuffer);
		
		if(clientInfoList.length == 0)
		{
			return ClientListBuffer;
		}
		
		int offset = 4;
		System.arraycopy(ClientInfoBuffer, 0, ClientListBuffer, offset, ClientInfoByteLength);
		offset = offset + ClientInfoByteLength;
		for(int count=1;count < clientInfoList.length;count++)
		{
			ClientInfoBuffer = ((ClientInfo)clientInfoList[count]).getBytes();
			System.arraycopy(ClientInfoBuffer, 0, ClientListBuffer, offset, ClientInfoByteLength);
			offset = offset + ClientInfoByteLength;
		}

		return ClientListBuffer;
	
	}
		
	 private String getPopupWWN() throws VKOperationFailedException
    {
        byte[] AllClientInfo = getClientList();
        ClientInfo[] clientInfo = null;
        // Decodes the client list with a 512-byte stride after the 4-byte count, then returns the
        // WWN of the first client with major 0 and minor 10; without one it throws, which
        // alertActionPopup treats as a failed delivery.
        clientInfo = new ClientInfo[NetworkToJavaConverter.byteArrayToInt(AllClientInfo)];
        for(int i=0;i<clientInfo.length;i++)
        {
            clientInfo[i] = new ClientInfo(AllClientInfo, 4+(i*512));
            
            System.out.println("Client Minor number: "+ clientInfo[i].getMinorNumber());
        }
        for(int i=0;i<clientInfo.length;i++)
        {
            if(clientInfo[i].getMajorNumber() == 0 && clientInfo[i].getMinorNumber() == 10) 
            { 
                return clientInfo[i].getWWN(); 
            }
        }
        System.out.println("Error - assigning Popup WWN as receiver in CIMOMMonitorplugin");
        throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
    }
	 
	public void preShutdown() {
		System.out.println("CIMOMMonitorService.preShutdown() Inside ");
		try{
			// Each server's time sync thread is stopped before it is unregistered from events; one
			// try surrounds the loop, so an exception stops shutdown of the remaining servers.
			for(int i=0;i<m_cimomList.size();i++)
			{
				ManageCIMOMServer monitor = (ManageCIMOMServer)m_cimomList.get(i);
				monitor.stopTimeSyncThread();
				monitor.UnRegisterForAEN();
			}
					
			
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("CIMOMMonitorService.preShutdown() Exception @ ");
		}
	}

	public void shutdown() {
		System.out.println("CIMOMMonitor plugin shutdown");
	}

	 private String getMailSubject(int severity){
   		
   		// The subject is the severity label, " | ", the "Event occurred on:" label and the local
   		// host name, giving "Critical | Event occurred on: host1" for severity 2; if the host name
   		// lookup fails the subject ends after the label.
   		String subject = getSeverityString(severity);
    	String label = Resource.getString("DESC", "Event occurred on: ");
            subject += " | " + label;
            try {
                subject += InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
            	System.out.println("MonitorService.getMailSubject() exception while getting hostname");
            }
   		return subject;
   	}
	public String getSeverityString(int severity){
		String label = Resource.getString("INFO", "Information");
		// Maps 0 to 4 to Information, Warning, Critical, Fatal and Progress; any other value keeps
		// the Information label set first.
		if (severity==0)
		    label = Resource.getString("INFO", "Information");
	    else if (severity==1)
	    	label = Resource.getString("WARN", "Warning");		    
	    else if (severity==2)
	    	label = Resource.getString("CRTL", "Critical");		    	
	    else if (severity==3)
	    	label = Resource.getString("FATAL", "Fatal");		
	    
	    else if( severity == 4)
	        label = Resource.getString( "TITLE_DRIVES_SPIN_UP_PROGRESS", "Progress");
	    return label;		
	    }
	
	/**
	 * Builds the same encoding as the overload below, but loads the configuration from the file of
	 * the server mapped to the current sender. A sender with no server, or a file that cannot be
	 * opened, gets the 12-byte empty reply.
	 */
	private byte[] getVivaldiConfig()
	{
		ArrayList vivaldiConfig = new ArrayList();
		ArrayList events = new ArrayList();

		WWNExtractor wwnExtractor = new WWNExtractor(m_pluginDataInfo.getSenderWWN());
		int[] IP = wwnExtractor.getIP();
		String senderIP  = "";
		for(int i = 0; i < IP.length; i++){
    		if(i != 0) senderIP += ".";	        		
    		senderIP += IP[i];
    	}
		System.out.println("CIMOM getVivaldiConfig() Sender IPAddress = "+senderIP);
		String cimommip = "";
		cimommip = (String)m_cimomClientHash.get(senderIP);
		ManageCIMOMServer mangecimmom = cimommip == null ? null : (ManageCIMOMServer)m_cimomHash.get(cimommip);
		if(mangecimmom == null)
		{
			System.out.println("getVivaldiConfig() mangecimmom is nnull can't proceed");
			int n = 0;
			int length = 12;
			byte[] b = new byte[length];
			NetworkToJavaConverter.intToByteArray(n, b, 0);
			int off = 4;
			NetworkToJavaConverter.intToByteArray(length, b, off);
			off += 4;
			NetworkToJavaConverter.intToByteArray(n, b, off);
			return b;			
		}
		XMLParser confParser = new XMLParser();
		try {
			confParser.parse(new FileInputStream(mangecimmom.getConfigFileName()));				
		} catch (IOException e) {
			System.out.println("getVivaldiConfig() I/O Exception while loading config file");
			e.printStackTrace();
			int n = 0;
			int length = 12;
			byte[] b = new byte[length];
			NetworkToJavaConverter.intToByteArray(n, b, 0);
			int off = 4;
			NetworkToJavaConverter.intToByteArray(length, b, off);
			off += 4;
			NetworkToJavaConverter.intToByteArray(n, b, off);
			return b;			
		}
		AlertsConfigData tempConfigdata = confParser.getConfig();		
		
		Enumeration enu =tempConfigdata.getAlertEvents();
		while(enu.hasMoreElements())
		{
			Integer eventnum = (Integer)enu.nextElement();
			events.add(eventnum);
		}
		System.out.println("CIMOMMonitorService.processCommand()events count = "+events.size());
		String event = "";		
		int k =0;

		
		// Each configured event yields one entry whose flag is 1 when vivaldilog is among the
		// actions that apply to it (the global entry for its severity or its own list); an event
		// whose lookup throws is left out, and k counts the entries added.
		for(int i=0; i<events.size(); i++){
			try{
				int x = Integer.parseInt(events.get(i).toString());
					
				AlertEventDetails eveDetails =tempConfigdata.getAlertEvent(Integer.parseInt(events.get(i).toString()));
				int eventSev = eveDetails.getSeverity();
				int actn = 0;
				boolean useglobal = eveDetails.usesGlobal();
				if(useglobal){
					System.out.println("using global");
					AlertsGlobalConfig glob = tempConfigdata.getGlobal(eventSev);
					if(glob != null){
						if(glob.hasAction("vivaldilog")) actn = 1;
					}
				}else{
					System.out.println("not using global");
		   			if(eveDetails.hasAction("vivaldilog"))
		   			{	
			   			actn = 1;		   			
		   			}
				}
				
				event = x+"="+actn+";"+eventSev;
				vivaldiConfig.add(event);
				k++;							
			}catch (Exception e) 			{
			}
		}

		if(vivaldiConfig.size() == events.size())
			System.out.println("CIMOMMonitorService.processCommand()- VivaldiCfg ArrayList filled properly");
		else
			System.out.println("CIMOMMonitorService.processCommand()- VivaldiCfg ArrayList not filled properly");
		System.out.println("CIMOMMonitorService.processCommand() vivaldiConfig.size() "+vivaldiConfig.size());
		byte[] b = null;		
		if(k!=0)
		{
			// Reply layout: an int 0, the total length, the entry count, then for each entry a
			// 4-byte length and its bytes. Entries "10=1;2" and "15=0;0" give 12 + 2*4 + 6 + 6 =
			// 32 bytes. Lengths use character counts, which match the byte counts since entries
			// hold only digits, '=', ';' and '-'.
			int n = 12+(vivaldiConfig.size()*4);
			int off = 0;
			for (k = 0; k <vivaldiConfig.size(); k++)
			{
				n = n+ ((String)vivaldiConfig.get(k)).length();
			}
			b = new byte[n];
			NetworkToJavaConverter.intToByteArray(0, b, off);
			off = off + 4;
			NetworkToJavaConverter.intToByteArray(n, b, off);
			off = off + 4;
			NetworkToJavaConverter.intToByteArray(vivaldiConfig.size(), b, off);			
			off = off + 4;
			for (k = 0; k <vivaldiConfig.size(); k++)
			{
				String event1 = ((String)vivaldiConfig.get(k));
				NetworkToJavaConverter.intToByteArray(event1.length(), b, off);
				off = off + 4;
				System.arraycopy(event1.getBytes(), 0, b, off, event1.length());
				off = off + event1.length();
			}			
			
			
		}
		else
		{
			// No entries gives the 12-byte form: 0, a length of 12 and a count of 0.
			int n = 0;
			int length = 12;
			b = new byte[length];
			NetworkToJavaConverter.intToByteArray(n, b, 0);
			int off = 4;
			NetworkToJavaConverter.intToByteArray(length, b, off);
			off += 4;
			NetworkToJavaConverter.intToByteArray(n, b, off);			
		}
		 return b;
	}
	/**
	 * Encodes the given configuration in the vivaldi-log reply layout; command 277 and the push to
	 * clients both use it.
	 */
	private byte[] getVivaldiConfig(AlertsConfigData tempConfigdata)
	{
		ArrayList vivaldiConfig = new ArrayList();
		ArrayList events = new ArrayList();
		Enumeration enu =tempConfigdata.getAlertEvents();
		while(enu.hasMoreElements())
		{
			Integer eventnum = (Integer)enu.nextElement();
			events.add(eventnum);
		}
		System.out.println("CIMOMMonitorService.processCommand()events count = "+events.size());
		String event = "";		
		int k =0;		
		// Same per-event rule as the sender-based version: global or own actions decide the flag,
		// and an event whose lookup throws is dropped.
		for(int i=0; i<events.size(); i++){
			try{
				int x = Integer.parseInt(events.get(i).toString());
					
				AlertEventDetails eveDetails =tempConfigdata.getAlertEvent(Integer.parseInt(events.get(i).toString()));
				int eventSev = eveDetails.getSeverity();
				int actn = 0;
				boolean useglobal = eveDetails.usesGlobal();
				if(useglobal){
					System.out.println("using global");
					AlertsGlobalConfig glob = tempConfigdata.getGlobal(eventSev);
					if(glob != null){
						if(glob.hasAction("vivaldilog")) actn = 1;
					}
				}else{
					System.out.println("not using global");
		   			if(eveDetails.hasAction("vivaldilog"))
		   			{	
			   			actn = 1;		   			
		   			}
				}
				
				// entry format: <event id>=<vivaldilog enabled>;<severity>
				event = x+"="+actn+";"+eventSev;
				vivaldiConfig.add(event);
				k++;							
			}catch (Exception e) 			{
			}
		}

		if(vivaldiConfig.size() == events.size())
			System.out.println("CIMOMMonitorService.processCommand()- VivaldiCfg ArrayList filled properly");
		else
			System.out.println("CIMOMMonitorService.processCommand()- VivaldiCfg ArrayList not filled properly");
		System.out.println("CIMOMMonitorService.processCommand() vivaldiConfig.size() "+vivaldiConfig.size());
		byte[] b = null;		
		if(k!=0)
		{
			// Size is 12 header bytes plus 4 per entry plus the entry lengths, so a single entry
			// "7=0;1" gives 12 + 4 + 5 = 21 bytes.
			int n = 12+(vivaldiConfig.size()*4);
			int off = 0;
			for (k = 0; k <vivaldiConfig.size(); k++)
			{
				n = n+ ((String)vivaldiConfig.get(k)).length();
			}

			b = new byte[n];
			NetworkToJavaConverter.intToByteArray(0, b, off);
			off = off + 4;
			NetworkToJavaConverter.intToByteArray(n, b, off);
			off = off + 4;
			NetworkToJavaConverter.intToByteArray(vivaldiConfig.size(), b, off);			
			off = off + 4;
			for (k = 0; k <vivaldiConfig.size(); k++)
			{
				String event1 = ((String)vivaldiConfig.get(k));
				NetworkToJavaConverter.intToByteArray(event1.length(), b, off);
				off = off + 4;
				System.arraycopy(event1.getBytes(), 0, b, off, event1.length());
				off = off + event1.length();
			}			

		}
		else
		{
			// Empty result: header only, with length 12 and count 0.
			int n = 0;
			int length = 12;
			byte[] b1 = new byte[length];
			NetworkToJavaConverter.intToByteArray(n, b1, 0);
			int off = 4;
			NetworkToJavaConverter.intToByteArray(length, b1, off);
			off += 4;
			NetworkToJavaConverter.intToByteArray(n, b1, off);
			return b1;
		}
		 return b;
	}
	
	/**
	 * Sends the encoded settings with command 4102 to every client WWN mapped to the same CIMOM as
	 * the current sender, skipping the monitor's own WWN. A sender without a server sends nothing.
	 */
	private void sendVivaldiCfgtoCIMClients(AlertsConfigData conObj)
	{
		PluginDataInfo dataInfotoSend = new PluginDataInfo();
		byte[] cfg = getVivaldiConfig(conObj);
	
		dataInfotoSend.setBuffer(cfg);
		dataInfotoSend.setSenderWWN(pluginInfo.getWWN());		
		
		WWNExtractor wwnExtractor = new WWNExtractor(m_pluginDataInfo.getSenderWWN());
		int[] ip = wwnExtractor.getIP();
		String IpAddress  = "";
		for(int i = 0; i < ip.length; i++){
    		if(i != 0) IpAddress += ".";	        		
    		IpAddress += ip[i];
    	}
		System.out.println("CIMOM sendVivaldiCfgtoCIMClients() Sender IPAddress = "+IpAddress);
		String cimommip = "";
		cimommip = (String)m_cimomClientHash.get(IpAddress);
		ManageCIMOMServer mangecimmom = cimommip == null ? null : (ManageCIMOMServer)m_cimomHash.get(cimommip);
		if(mangecimmom == null)
		{
			System.out.println("sendVivaldiCfgtoCIMClients() mangecimmom is nnull can't proceed");
			return;
		}
		// Receivers are collected into a list first, so removing a WWN from the map later does not
		// disturb the iteration over its key set.
		ArrayList SL = new ArrayList();
		Set key = m_cimomClientWWNHash.keySet();
		Iterator itr = key.iterator();
		String ClientWWN	="";
		while (itr.hasNext()) 
		{
			ClientWWN = (String)itr.next();
			if(cimommip.equalsIgnoreCase((String)m_cimomClientWWNHash.get(ClientWWN)))
			{
				SL.add(ClientWWN);
			}
			
		}
		System.out.println("CIMOMMonitorService.sendVivaldiCfgtoSLClients()SL Clients Length = "+SL.size());
		
		String monWwn = "";
		try {
			monWwn = PluginsWWN.getMonitorWWN();
		} catch (Exception e) {
			System.out.println("CIMOMMonitorService.sendVivaldiCfgtoCIMClients() exception @ getting monitor WWN");
		}
		for(int i=0; i<SL.size(); i++)
		{
			if(!(monWwn.equalsIgnoreCase((String)SL.get(i))))
			{
				System.out.println("CIMOMMonitorService.processCommand()recever of cfg = "+(String)SL.get(i));						
				dataInfotoSend.setReceiverWWN((String)SL.get(i));
				// A false result drops that client's WWN mapping, so it gets no further pushes
				// until it sends another manage request.
				boolean flag = m_objFramework.ProcessCommand(4102, dataInfotoSend);
				if(!flag)
				{
					m_cimomClientWWNHash.remove((String)SL.get(i));
				}
			}	
		}
		
	}
	
	/**
	 * Request layout: ints at offsets 4 and 8 give the line offset from the end and the number of
	 * lines, bytes 12 to 13 the language, 14 to 15 the country and 16 to 47 the CIMOM IP, trimmed.
	 * A reply is built even when reading fails, and the method returns true.
	 */
	private synchronized boolean getCIMInitialLog(PluginDataInfo dataInfo)
	{
		byte[] CIMData = dataInfo.getBuffer();
		int CIMlineNumber = NetworkToJavaConverter.byteArrayToInt(CIMData,4);
		int actualLines = NetworkToJavaConverter.byteArrayToInt(CIMData,8);
		byte[] LangCode = new byte[2];
		System.arraycopy(CIMData, 12, LangCode, 0, 2);
		String langage = new String (LangCode);
		String countryCode = new String (CIMData, 14, 2);
		Localization localLang = new Localization (langage, countryCode);
		String CimmomIP = new String(CIMData,16,32);
		CimmomIP = CimmomIP.trim();
		System.out.println("CIMOMMonitorService.getCIMInitialLog() IP = "+CimmomIP);
		

		ArrayList cim_initial_log = new ArrayList();
		BufferedReader fin1 = null;
		BufferedReader fin = null;
		int k=0;
		
		System.out.println("CIMOMMonitorService.getCIMInitialLog() file name = "+CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW+CimmomIP+"_vuosd.dhdk");

		try{
			// The IP becomes a path under the monitor temp folder only after getCIMInitialLogFile
			// accepts it; a rejected IP throws into the catch below and yields an empty reply.
			File logFile = getCIMInitialLogFile(CimmomIP);
			FileReader fr = new FileReader(logFile);
			FileReader fr1 = new FileReader(logFile);
			fin1 = new BufferedReader(fr);
			fin = new BufferedReader(fr1);
			String temp1, temp2;
			int i=0;
			int lineCountInLogFile = 0;
			// The file is opened twice: one reader counts the lines, and the other then skips to
			// the window.
			while((temp1 = fin1.readLine()) != null)
			{
				lineCountInLogFile++;
			}
			System.out.println("CIMOMMonitorService.getCIMInitialLog() lineCountInLogFile = "+lineCountInLogFile);
			temp2=null;
			for(i=0;i<=(lineCountInLogFile-CIMlineNumber-actualLines);i++)
			{
				temp2 = fin.readLine();
			}
			while(i<=(lineCountInLogFile-CIMlineNumber))
			{
				try{
					temp2 = fin.readLine();
					
					// Each line is parsed as log XML, tagged with the requested language and given
					// a localized message; a line whose id lookup throws NullPointerException is
					// skipped, and the finally block still advances i.
					LogXMLParser logParser= new LogXMLParser(temp2);
					logParser.setTagValue("languageCode",localLang.getLanguage());
					temp2 = null;
					String newLogLine = "";
					try
					{
						temp2= logParser.getTagValue("id");
						temp2= localLang.getLocalizedString(temp2.trim(), logParser.getParams());
						logParser.setTagValue("localizedMessage",temp2);
					}catch (NullPointerException e)
					{
						continue;
					}
					temp2 = logParser.getXML();
					// drop the "amp;" left over from escaped ampersands
					for(int j=0;j<temp2.length();j++){
						// Drops the "amp;" after each ampersand, so "A &amp; B" becomes "A & B".
						if(temp2.substring(j).startsWith("amp;"))
							j=j+3;
						else
							newLogLine+=temp2.charAt(j);
					}
					// Inserting at the front reverses the order, so the newest line comes first in
					// the reply.
					cim_initial_log.add(0, newLogLine);
					k++;
									
				}
				catch (MissingResourceException e)
				{
				}
				finally{	
					i++;
				}
				
				
					
				
			}
				
				
		}catch(Exception e)
		{
			try {
				e.printStackTrace();
				if(fin1 != null)
					fin1.close();
				if(fin != null)
					fin.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		byte[] cimInitialLog = null;
		int n = 12;
			// Layout matches the vivaldi reply: 0, total length, the count, then each line's byte
			// length and bytes; lengths use getBytes, the same encoding as the bytes copied.
			if(k!=0)
			{
				System.out.println("CIMOMMonitorService.getCIMInitialLog() no. of line added != 0");
				n = n+(cim_initial_log.size()*4);
				
				for (k = 0; k <cim_initial_log.size(); k++)
				{
					n = n+ ((String)cim_initial_log.get(k)).getBytes().length;
				}

				cimInitialLog = new byte[n];
				int off = 0;
				NetworkToJavaConverter.intToByteArray(0, cimInitialLog, off);
				off = off + 4;
				NetworkToJavaConverter.intToByteArray(n, cimInitialLog, off);
				off = off + 4;
				// The count is the smaller of the lines collected and A, and the loop below writes
				// no more lines than that.
				NetworkToJavaConverter.intToByteArray(((cim_initial_log.size() >= actualLines) ? actualLines : cim_initial_log.size()), cimInitialLog, off);
				off = off + 4;
				for(k=0; (k<cim_initial_log.size() && k<actualLines); k++)
				{
					byte[] event = ((String)cim_initial_log.get(k)).getBytes();
					NetworkToJavaConverter.intToByteArray(event.length, cimInitialLog, off);
					off = off + 4;
					System.arraycopy(event, 0, cimInitialLog, off, event.length);
					off = off + event.length;
				}
			}
			else
			{
				System.out.println("CIMOMMonitorService.getCIMInitialLog() no. of line added == 0");
				// No lines: the 12-byte header with count 0.
				cimInitialLog = new byte[n];
				int off = 0;
				NetworkToJavaConverter.intToByteArray(0, cimInitialLog, off);
				off = off + 4;
				NetworkToJavaConverter.intToByteArray(n, cimInitialLog, off);
				off = off + 4;
				NetworkToJavaConverter.intToByteArray(0, cimInitialLog, off);
			}
			dataInfo.setBuffer(cimInitialLog);
	    return true;
	}
	
	private File getCIMInitialLogFile(String cimomIP) throws IOException
	{
		File logFile = new File(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + cimomIP + "_vuosd.dhdk");
		File baseFile = new File(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + "_vuosd.dhdk");
		File logDir = logFile.getAbsoluteFile().getParentFile();
		File baseDir = baseFile.getAbsoluteFile().getParentFile();
		if(logDir == null || baseDir == null || !logDir.getCanonicalFile().equals(baseDir.getCanonicalFile()))
		{
			throw new IOException("Invalid CIMOM address: " + cimomIP);
		}
		return logFile;
	}
	
	private synchronized boolean clearCIMInitialLog(PluginDataInfo dataInfo)
	{
		byte[] CIMData = dataInfo.getBuffer();
		// The CIMOM IP is read from bytes 0 to 31 here, unlike the offset 16 used by
		// getCIMInitialLog.
		String CimmomIP = new String(CIMData,0,32);
		CimmomIP = CimmomIP.trim();	
		
		System.out.println("CIMOMMonitorService.getCIMInitialLog() file name = "+CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW+CimmomIP+"_vuosd.dhdk");

		try
		{
			File oldlog = getCIMInitialLogFile(CimmomIP);
			try
			{
				// An existing file is truncated to zero length and a missing one is left absent; a
				// failed write returns false.
				if(oldlog.exists()) //checks file exists or not
				{
					FileWriter fw = new FileWriter(oldlog);
					fw.write(""); //writting empty strings
					fw.close(); 

				}
			} catch(Exception e)
			{
				e.printStackTrace();
				return false;
			}
		}
		catch(Exception e)
		{
			// An IP rejected by getCIMInitialLogFile returns true without touching any file.
			return true;
		}
		
		return true;
	}
}
