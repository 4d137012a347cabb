/*
 * Keeps the access details of one remote management server, the controllers monitored through it,
 * the data fetched for each controller, and the email alert settings for that server. The
 * byte-array constructor cuts the IP, port, user name and password out of a fixed-layout buffer.
 * setControllerList must run before updateControllerInfo, startTimeSyncThread and registerForAEN,
 * because all three call size() on the stored list, which is null until then. updateControllerInfo
 * fills the public arrays so that slot i belongs to the controller at position i of that list.
 * updateEmailCfg must run before the email getters, which read element 0 of the lists it stores.
 */
package plugins;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;

import java.util.ArrayList;

import plugins.Utils.PluginsWWN;

public class ManageCIMOMServer {
     
	/**
	 * These parallel arrays are filled by updateControllerInfo. Index i matches position i of
	 * m_controllerList, and each array has one extra trailing slot that stays null.
	 */
	public AdapterInfo [] m_ctrlInfo = null;
	public EnclosureList [] m_enclList = null;
        public EnclosureListExt [] m_enclListExt = null;
	public PhysicalDeviceList [] m_pdList = null;
        public ConnectorList [] m_sasConnectors = null;
	private String m_configFileName = "";
	private String m_logFileName = "";
        /**
         * Static, so every instance shares one SMTP port list, and the last updateEmailCfg call
         * that finds an email action replaces it for all of them.
         */
        static public ArrayList m_smtpPortNum = null;
	private ArrayList m_serverName = null;
	private ArrayList m_target = null;
	private ArrayList m_sender = null;
	private ArrayList m_userName = null;
	private ArrayList m_password = null;
	private ArrayList m_authentication = null;
	private ArrayList m_senderNICAddress = null;	
	private AdapterRegistration m_adpreg =null;
	private TimeSyncThread m_timesync = null;
	/**
	 * Type code given to every controller in setControllerList, startTimeSyncThread and
	 * registerForAEN.
	 */
	public static final int CIMOM_CONTROLLER_TYPE = 127;
	private byte ip[];
	private byte port[];
	private byte userName[];
	private byte password[];
	private ArrayList m_controllerList;
	
	
	ManageCIMOMServer(){
		
	}
	/**
	 * The buffer holds a skipped 4-byte field, then 32 bytes of IP, 4 of port, 256 of user name
	 * and 256 of password. The fields therefore start at offsets 4, 36, 40 and 296, and the buffer
	 * needs at least 552 bytes or System.arraycopy throws IndexOutOfBoundsException.
	 */
	ManageCIMOMServer(byte b[]){
		int offset = 0;
		// skip the leading 4-byte field
		offset+=4;
		ip = new byte[32];
		System.arraycopy(b, offset, ip, 0, ip.length);
		offset+=32;
		port = new byte[4];
		System.arraycopy(b, offset, port, 0, port.length);
		offset+=4;
		userName = new byte[256];
		System.arraycopy(b, offset, userName, 0, userName.length);
		offset+=256;
		password= new byte[256];
		System.arraycopy(b, offset, password, 0, password.length);
	}
	
	public byte [] getCIMMOMIP(){
		return this.ip;
	}
	
	public byte [] getCIMMOMPort(){
		return this.port;
	}
	
	public byte [] getCIMMOMUserName(){
		return this.userName;
	}
	
	public byte [] getCIMMOMPassword(){
		return this.password;
	}
	
	
	/**
	 * Decodes all 32 IP bytes with the platform charset and compares them case-insensitively with
	 * WWN. Any padding bytes in the field take part in the comparison. Returns this instance on a
	 * match and null otherwise, and a null WWN throws NullPointerException.
	 */
	public ManageCIMOMServer getInstance(String WWN){
	     if(WWN.equalsIgnoreCase(new String(getCIMMOMIP()))){
	    	 return this;
	     }else{
	     return null;
	     }
	}	
           
	/**
	 * Wraps each Integer ID in an AdapterDetails whose index is its position in adap; IDs 7 and 9
	 * give entries (0, 7) and (1, 9). A null adap yields an empty list rather than null, and an
	 * element that is not an Integer throws ClassCastException.
	 */
	public void setControllerList(ArrayList adap){
	   ArrayList adpList = new ArrayList();	
	   if(adap != null){	   
	   for(int i=0;i<adap.size();i++){
		Integer adpID = (Integer)adap.get(i);
		Integer typ = new Integer(CIMOM_CONTROLLER_TYPE);
		AdapterDetails adpd = new AdapterDetails();
		adpd.setControllerIndex(i);
		adpd.setControllerID(adpID);
		adpd.setControllerType(typ);
		adpList.add(adpd);
	   }// end for
	  }
	  this.m_controllerList = adpList;
	  System.out.println("ManageCIMOMServer.setControllerList() adpList size = "+ m_controllerList.size());
	}
	
	public AdapterInfo [] getArrayOfAdapterInfo() {
		return m_ctrlInfo;
	}
	
	public void updtaeArrayOfAdapterInfo(AdapterInfo [] ctrlInfo) {
		this.m_ctrlInfo = ctrlInfo;
	}
	
	public ArrayList getControllerList(){
		return this.m_controllerList;
	}
	
	/**
	 * For each listed controller, fetches controller info, the physical drive list and email
	 * content. If the controller supports enclosure enumeration, it also fetches enclosure and
	 * connector data, attaching each result to the matching AdapterInfo. Failures are printed and
	 * the loop moves on, so slots not reached for a failed controller stay null.
	 */
	public void updateControllerInfo(){
 	        MR_CTRL_INFO mr_ctrl_info = null;
		Object adapterInfo = null;
		Object pdList = null;
                Object connectors = null;
		Object enclList = null;
                Object enclListExt = null;
		Object emailContent = null;
		String senderWWN = "";

		// If the plugin WWN lookup fails, senderWWN stays empty and is still passed to every
		// request below.
		try {
			senderWWN = PluginsWWN.getCIMPluginWWN();

                }
		catch (VKOperationFailedException e) {
			System.out.println("Exception @ ManageCIMMOMServer assign CIMWWN");
		}

		
		 ArrayList adp = this.getControllerList();
		 AdapterDetails ctrlDetail = null;
		 int adpSize = adp.size();
		 m_ctrlInfo = new AdapterInfo[adpSize+1];
		 m_enclList = new EnclosureList[adpSize+1];
                 m_enclListExt = new EnclosureListExt[adpSize+1];
		 m_pdList = new PhysicalDeviceList[adpSize+1];
                 m_sasConnectors = new ConnectorList[adpSize+1];
		for(int i=0;i<adp.size();i++){
			ctrlDetail = (AdapterDetails)adp.get(i);
			// Reset on each pass so the enclosure decision below never uses the previous
			// controller's info.
			mr_ctrl_info = null;
			// The first three fetches share one try. If the AdapterInfo constructor throws,
			// mr_ctrl_info stays null and the enclosure branch is skipped. A later failure here
			// leaves mr_ctrl_info set, so enclosure data is still fetched.
			try{
				m_ctrlInfo[i] = new  AdapterInfo(ctrlDetail.getControllerID(), 
						PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework,this, true);
				adapterInfo = m_ctrlInfo[i].getMR_CTRL_INFO();
				mr_ctrl_info = (MR_CTRL_INFO) adapterInfo;
				System.out.println("i===" + i);
				System.out.println("PDList size " +m_pdList.length);
				m_pdList[i] = new PhysicalDeviceList(ctrlDetail.getControllerID(), 
						PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework,this, true);
				pdList = m_pdList[i].getMR_PD_LIST();
			    MR_PD_LIST mr_pdList = (MR_PD_LIST)pdList;
				
				m_ctrlInfo[i].setPDList(mr_pdList);
				
				m_pdList[i].setControllerID(ctrlDetail.getControllerID());
				EmailContent ec = new EmailContent(ctrlDetail.getControllerID(), 
						PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework,this, true,mr_ctrl_info);
				emailContent = ec;
				m_ctrlInfo[i].setEmailContent((EmailContent)emailContent);											
	        
	        }catch(VKOperationFailedException e){
	        	   System.out.println("Exception in MonitorService while assi ctrlInfo and PDList" );
	        	   e.printStackTrace();
	               }
 
				
		 if(mr_ctrl_info != null && mr_ctrl_info.getadapterOperations_MR_CTRL_INFO().getsupportEnclEnumeration()==1){
                   try{
                      // A flag value of 1 selects the extended enclosure list and any other value
                      // the plain list, so only one of m_enclListExt[i] and m_enclList[i] is
                      // filled per controller.
                      if(mr_ctrl_info.getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount() == 1){
                      
                         m_enclListExt[i] = new EnclosureListExt(ctrlDetail.getControllerID(), 
					PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework,this, true);
			 enclListExt = m_enclListExt[i].getMR_ENCL_LIST_EXT();
                         MR_ENCL_LIST_EXT mr_enclListExt = (MR_ENCL_LIST_EXT)enclListExt;
			 m_ctrlInfo[i].setEnclListExt(mr_enclListExt);
                         m_enclListExt[i].setControllerID(ctrlDetail.getControllerID());
                      }else{
                            m_enclList[i] = new EnclosureList(ctrlDetail.getControllerID(), 
					PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework,this, true);
			    enclList = m_enclList[i].getMR_ENCL_LIST();
			    MR_ENCL_LIST mr_enclList = (MR_ENCL_LIST)enclList;
			  	 
			   m_ctrlInfo[i].setEnclList(mr_enclList);
			 		
			   m_enclList[i].setControllerID(ctrlDetail.getControllerID());
                      }
                      m_sasConnectors[i] = new ConnectorList(ctrlDetail.getControllerID(), PluginsWWN.getCIMOMMonitorWWN(), senderWWN, CIMOMMonitorService.m_objFramework, this, true);
                      connectors = m_sasConnectors[i].getMR_SAS_CONNECTORS();
                      MR_SAS_CONNECTORS mr_sasConnectors = (MR_SAS_CONNECTORS)connectors;
                      // A null connector result is neither attached nor logged.
                      if(mr_sasConnectors != null){
                        m_ctrlInfo[i].setConnectors(mr_sasConnectors);
                        int connectorCount = mr_sasConnectors.getCount();
                        System.out.println(" ==> ManageCIMOMServer.updateControllerInfo() connector count = "+connectorCount);
                        m_sasConnectors[i].setControllerID(ctrlDetail.getControllerID());
                      }
		}catch(VKOperationFailedException e){
			System.out.println("Exception in MonitorService while assi connectors and EnclList" );
			e.printStackTrace();
		}catch(Exception e){
			System.out.println("Exception in ManageCIMOMServer.updateControllerinfo()" );
			e.printStackTrace();
		}
		}
		else{
			// Controllers without enclosure enumeration, or whose info fetch failed, get no
			// enclosure or connector data.
			m_enclList[i] = null;
                        m_sasConnectors[i] = null;
		}
		
	}//end for
		
	}
	
	/**
	 * Copies each email parameter list from the action named email; when that action is missing,
	 * every field keeps its earlier value. Each getParam result is cast to ArrayList, so a
	 * parameter of another type throws ClassCastException.
	 */
	public void updateEmailCfg(AlertsConfigData emailCfgData){	
		AlertAction action = emailCfgData.getAction("email");
		if(action == null) {
			System.out.println("email Action is null");
		} 
		else {
			m_serverName = (ArrayList)action.getParam("servername");
			m_target = (ArrayList)action.getParam("email-target");
			m_sender = (ArrayList)action.getParam("sender");
			m_userName = (ArrayList)action.getParam("username");
			m_password = (ArrayList)action.getParam("password");
			m_authentication = (ArrayList)action.getParam("authentication-type");		
			m_senderNICAddress = (ArrayList)action.getParam("nic");
			m_smtpPortNum = (ArrayList)action.getParam("port");
		}
		
		if(m_target != null){
		 for(int i=0;i<m_target.size();i++){
			  System.out.println("target ["+i + "] = "+(String)m_target.get(i));
		  }	
		}
	
	}
	
	
	public void setConfigFileName(String configFileName) {
		m_configFileName = configFileName;		
	}
	
	public String getConfigFileName() {
		return m_configFileName;		
	}
	
	public void setLogFileName(String logFileName) {
		m_logFileName = logFileName;		
	}
	
	public String getLogFileName() {
		return m_logFileName;		
	}
	
	/**
	 * This and the next four getters return element 0 of their list. They throw
	 * NullPointerException before updateEmailCfg has stored that list, and
	 * IndexOutOfBoundsException when it is empty.
	 */
	public String getEmailServerName() {
		String serverName = null;
		serverName = (String)m_serverName.get(0);
		return serverName;
	}
	
	public String getAuthenticationType() {
		String authType = null;
		authType = (String)m_authentication.get(0);
		return authType;
	} 
	
	public String getLocalServerNICAddr() {
		String addr = null;
		addr = (String)m_senderNICAddress.get(0);
		
		return addr;
	}
	
	public String getSMTPPortNum() {
		String addr = null;
		addr = (String)m_smtpPortNum.get(0);
		
		return addr;
	}
	
	public String getSenderMail() {
		String addr = null;
		addr = (String)m_sender.get(0);
		return addr;
	}
	
	public ArrayList getTarget() {
		return m_target;
	}
	
	/**
	 * Trims the first user name and encodes it with the platform charset; getPassword does the
	 * same for the password.
	 */
	public byte [] getUserName() {
		return m_userName.get(0).toString().trim().getBytes();
	}
	
	public byte [] getPassword() {
		return m_password.get(0).toString().trim().getBytes();
	}
	
	/**
	 * Builds parallel ID and type lists, one pair per controller in list order, for the time sync
	 * thread.
	 */
	public void startTimeSyncThread() {
		ArrayList controllerList = this.getControllerList();
		ArrayList adapterIDList = new ArrayList();
		ArrayList adapterTypeList = new ArrayList();
		for(int i=0;i<controllerList.size();i++){
			adapterIDList.add(((AdapterDetails)controllerList.get(i)).getControllerID());
			adapterTypeList.add(CIMOM_CONTROLLER_TYPE);
		}//end for
		this.m_timesync = new TimeSyncThread(CIMOMMonitorService.m_objFramework,adapterIDList,adapterTypeList,this,true);
		this.m_timesync.start();
		
	}
	
	
	/**
	 * Stops the thread only while it is alive, but drops the reference either way so a later
	 * startTimeSyncThread creates a fresh one.
	 */
	public void stopTimeSyncThread(){
		if(this.m_timesync != null){
			if(this.m_timesync.isAlive()){
				this.m_timesync.stop();
			}
			this.m_timesync = null;
		}
	}
	
	/**
	 * Builds the same lists as startTimeSyncThread for a new AdapterRegistration, whose reference
	 * UnRegisterForAEN uses.
	 */
	public void registerForAEN(){
		ArrayList controllerList = this.getControllerList();
		ArrayList adapterIDList = new ArrayList();
		ArrayList adapterTypeList = new ArrayList();
		for(int i=0;i<controllerList.size();i++){
			adapterIDList.add(((AdapterDetails)controllerList.get(i)).getControllerID());
			adapterTypeList.add(CIMOM_CONTROLLER_TYPE);
		}//end for
		this.m_adpreg = new AdapterRegistration(CIMOMMonitorService.m_objFramework,
				adapterIDList,adapterTypeList,this,true);
		this.m_adpreg.start();
	}
	
	/**
	 * Any exception is printed and swallowed, including the NullPointerException when
	 * registerForAEN has never run.
	 */
	public void UnRegisterForAEN(){
		try{
			this.m_adpreg.unRegisterAEN();
		}
		catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("ManageCIMOMServer.UnRegisterForAEN() Exception @ " );			
		}

	}

}
