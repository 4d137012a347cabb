package Framework.PluginManagers;

import Framework.FrameworkManager;
import Framework.Network.VivaldiFrameworkProtocolErrorException;

import Services.FrameworkUtilities;
import Services.NetworkPacket;
import Services.PropertiesFileHandler;
import Services.WWNExtractor;
import Services.WWNManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * PluginManager is one of the important components in the framework which
 * helps in handling plugins that are needed for executing groups in the
 * framework.
 * A simple explanation for a group could be execution unit that is
 * deployed over vivaldi machines in the network. Each machine in the
 * network supplies ability of certain groups and those groups are used by
 * other group for execution their actions in a collobrative way.
 * 
 * Plugins as name suggests provides ability for group and are deployed 
 * on each of machines in the network
 * 
 * PluginManager helps in managing such plugin that resides on the machine
 * 
 * - registering plugins when they are discovered
 * - creates list of plugins
 * - manages complete lifecycle of plugins. create instance, call
 *   funtions, shutdown those plugins.
 * - provides information about the plugins.
 *
 */
public class PluginManager {

	// attributes for storing information about plugins
	private static int pluginCount = 0;
	private static PluginInfo[] listOfPlugins = null;
	private static Hashtable pluginHash = new Hashtable(); // a hash of plugin WWN and plugin instance
	public static String CURRENTLY_USED_IP_ADDR = null;
	private static final String LOOP_BACK_ADDRESS = "127.0.0.1";
	/**
	 * constructor
	 */
	public PluginManager() {
		try {
			jbInit();
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * to load plugins -
	 * 1. gets list of classes that needs to be loaded as plugins
	 * 2. iterates each of class files and loads it dynamically
	 * 3. calls init on the plugin and waits for response
	 * 4. if plugin is initialized successfully, added into the list
	 * 5. if it fails, shuts down the plugin and rejects plugin
	 * 6. stores the list of plugins(PluginInfo)
	 */
	public static void discoverPlugins() {
		String plugInsDir = System.getProperty("user.dir") + File.separator + "plugins";

		String []classNames = (new File(plugInsDir)).list(
			new PluginNameFilter());
		PluginInterface pi = null;
		String wwn = null;
		ArrayList<PluginInfo> list = new ArrayList<PluginInfo>();
		for ( int i = 0; classNames != null && i < classNames.length; i ++ ) {
			
			String classname = classNames[i].substring(0, classNames[i].indexOf(PluginNameFilter.getJavaClassExn()));
			try {
				pi = (PluginInterface) Class.forName("plugins." + classname).newInstance();
				pluginCount ++; // increment the count
				wwn = WWNManager.generateWWNfromPluginID(pluginCount);
				
				if ( !pi.init(wwn, FrameworkManager.getFrameworkManager()) ) { // if failed, shutdown
					pi.preShutdown();
					pi.shutdown();
				} else {
					pluginHash.put(wwn, pi);
					PluginInfo x=pi.getPluginInfo();
					if(!PluginManager.NCPStatus()){
						if((x.getMajorGroup()==0) && (x.getMinorGroup()==2)){
							System.out.println("stopping NCP");
							pi.preShutdown();
							pi.shutdown();
						}
					}
					System.out.println("Loaded Plugin:: " + x.getDescription());
					list.add(x);
				}
			} catch ( UnsatisfiedLinkError e ) {
				System.out.println("Failed to load plugin " + classname + ": " + e);
			} catch ( Exception e ) {
				System.out.println("Failed to load plugin " + classname + ": " + e);
			}
		}

		if ( list.size() != 0 ) {
			listOfPlugins = new PluginInfo[list.size()];
			for ( int i = 0; i < list.size(); i ++ ) {
				listOfPlugins[i] = (PluginInfo) list.get(i);
			}
		}
		CURRENTLY_USED_IP_ADDR = FrameworkUtilities.getLocalHostAddress();

	}

	/**
	 * to check whether the packet.receiver wwn plugin present on local machine.
	 * this is the function that checks any possibiltity of call being routed to
	 * a plugin on this machine.
	 * @param wwn - receiver of an packet
	 */
	public static boolean isLocalPlugin (String wwn) { 

		return pluginHash.containsKey(wwn);
	}
	
	/**
	 * to perform actual call to plugin -
	 * 1. maps the receiver wwn onto the currently used IP address
	 * 2. gets reference to hash table mapped with the receiver wwn
	 * 3. calls command directly on the plugin
	 * 4. stores the plugin's data buffer back into the packet
	 * @param packet - caller identifies the plugin by giving receiver wwn
	 */
	public static void routeCallToPlugin(NetworkPacket packet) throws VivaldiFrameworkProtocolErrorException {

		String receiverWWN = packet.getReceiverWWN();
		try {
			receiverWWN = updateWWN(receiverWWN, CURRENTLY_USED_IP_ADDR);
			PluginInterface pi = (PluginInterface) pluginHash.get(receiverWWN);

			PluginDataInfo pid = new PluginDataInfo(packet);
			
			pi.processCommand(pid);
			packet.setDatabuffer(pid.getBuffer());
		} catch ( Exception e ) {
			e.printStackTrace();
			throw new VivaldiFrameworkProtocolErrorException();
		}
		
	}


	/**
	 * to get plugin list -
	 * 1. reassigns the plugin WWNs if the local IP address has changed.
	 * 2. these list will be helpful for other layers in Vivaldi to get 
	 *    information about the plugins.
	 * 3. returns the list of plugins
	 */
	public synchronized static PluginInfo[] getPlugInList() {
		reAssignWWNToPlugins();
		return listOfPlugins;
	}

	/**
	 * returns the list of plugins that are loaded onto vivaldi, without
	 * reassigning their WWNs.
	 */
	public synchronized static PluginInfo[] getListOfPlugins() {
		return listOfPlugins;
	}

	/**
	 * to initiate the plugin manager -
	 * 
	 */
	private void jbInit() throws Exception {

	}

	public static void doStartupOperations() {
		
	System.out.println("Inside dostartup Operation");
	System.out.println(pluginHash.size());	
		Enumeration e = pluginHash.elements();
		while ( e.hasMoreElements() ) {
			PluginInterface tempPI = (PluginInterface) e.nextElement();
			tempPI.startupOperations();			
			
		}
	}
	
	public static void StopPlugins (){
		
		Enumeration e = pluginHash.elements();
		while ( e.hasMoreElements() ) {
			PluginInterface tempPI = (PluginInterface) e.nextElement();
			tempPI.preShutdown();
		}
		
		e = pluginHash.elements();
		while ( e.hasMoreElements() ) {
			PluginInterface tempPI = (PluginInterface) e.nextElement();
			tempPI.shutdown();
		}
	}
	
	public static PluginInterface getPluginInterface(int majorGroup, int minorGroup) {
		
		PluginInfo pi = getPluginInfo(majorGroup, minorGroup);
		if(pi!=null){
			PluginInterface focusPI = null;
			if((focusPI = (PluginInterface) pluginHash.get(pi.getWWN()))==null){
				System.out.println("plugin interface null :"+pi.getWWN()+":"+pluginHash);
			}
			
		}
		return pi == null ? null : (PluginInterface) pluginHash.get(pi.getWWN());
	}
	
	public static PluginInfo getPluginInfo (int majorGroup, int minorGroup) {
		
		for ( int i = 0; listOfPlugins != null && i < listOfPlugins.length; i ++ ) {
			if ( listOfPlugins[i].getMajorGroup() == majorGroup ) {
				if ( listOfPlugins[i].getMinorGroup() == minorGroup )
					return listOfPlugins[i];
			}
		}

		return null;
	}

	/**
	 * to reassign WWN for plugins when the local IP address has changed -
	 * 1. WWN needs to be changed as they are related to machines on which
	 *    they reside.
	 * 2. remove plugins from list that has old WWN as mapping 
	 * 3. update WWN for all the plugins
	 * 4. assign updated wwn as key for pluginhash and plugininterface as data
	 * 5. restart the network plugin (group 0/2) with its new WWN when it is enabled
	 */
	private static synchronized void reAssignWWNToPlugins() {
		
		System.out.println("reAssignWWNToPlugins");
		ArrayList currentlyAvailableIPAddress = FrameworkUtilities.getLocalHostAddressList();
		 
		
		System.out.println("reAssignWWNToPlugins-"+currentlyAvailableIPAddress);
		System.out.println("CURRENTLY_USED_IP_ADDR-"+CURRENTLY_USED_IP_ADDR);
		
		if ( currentlyAvailableIPAddress.contains(CURRENTLY_USED_IP_ADDR) == false ) { // IP address has changed
			FrameworkUtilities.setFoundAddress(false);
			System.out.println("Going to reassign IPAddress for framework");
			for ( int i = 0; listOfPlugins != null && i < listOfPlugins.length; i ++ ) {
				PluginInfo pluginInfo = listOfPlugins[i];
				
				String oldKey = pluginInfo.getWWN(); // old WWN
				final PluginInterface pluginInterface = getPluginInterface(pluginInfo.getMajorGroup(), pluginInfo.getMinorGroup());
				if(PluginManager.NCPStatus()){
				if((pluginInfo.getMajorGroup()==0)&&(pluginInfo.getMinorGroup()==2)){
					try{
							pluginInterface.preShutdown();
							pluginInterface.shutdown();
					}catch( UnsatisfiedLinkError e ) {
						System.out.println("UnsatisfiedLinkError e");
					} catch ( Exception e ) {
						System.out.println("Exception ex");
					}
				}
				}
				pluginHash.remove(oldKey);
				WWNExtractor temp = new WWNExtractor(pluginInfo.getWWN());
			    String newWWN = WWNManager.generateWWNfromPluginID(temp.getID()); 
				pluginInfo.setWWN(newWWN);				
				if(PluginManager.NCPStatus()){
				if((pluginInfo.getMajorGroup()==0)&&(pluginInfo.getMinorGroup()==2)){
					if(!LOOP_BACK_ADDRESS.equals(FrameworkUtilities.getLocalHostAddress())){
					try{
						if(pluginInterface.init(newWWN, FrameworkManager.getFrameworkManager()))
							;
						else 
							{pluginInterface.preShutdown();
							 pluginInterface.shutdown();
							 pluginHash.put(newWWN, pluginInterface);
							 continue;
							}
					}catch( UnsatisfiedLinkError e ) {
						System.out.println("UnsatisfiedLinkError e");
					} catch ( Exception e ) {
						System.out.println("Exception ex");
					}
					}
				}
				}
				pluginHash.put(newWWN, pluginInterface);
			}
			CURRENTLY_USED_IP_ADDR = FrameworkUtilities.getLocalHostAddress();

		}
		
	}

	public static boolean stopNwPlugin(boolean status){
		System.out.println("inside stopnw ="+status);
		PluginInfo nwPluginInfo=getPluginInfo(0,2);
		if(nwPluginInfo==null)
			return false;
		System.out.println("inside stopnw1111 ="+status);
		PluginInterface pluginInterface = getPluginInterface(nwPluginInfo.getMajorGroup(), nwPluginInfo.getMinorGroup());
		System.out.println("inside stopnw2222 ="+status);
		if(status){
			System.out.println("inside stopnw shutdown");
			pluginInterface.preShutdown();
			pluginInterface.shutdown();
			System.out.println("inside stopnw ahutdown done");
			PropertiesFileHandler pfh=new PropertiesFileHandler("framework.properties");
			if(pfh!=null){
				System.out.println("inside not stopnw pfh null");
				pfh.setProperty("FRAMEWORK_SERVICE","0");
				System.out.println(pfh.getProperty("FRAMEWORK_SERVICE"));
			}else System.out.println("inside stopnw pfh null");
			
			return true;
		}
		System.out.println("inside stopnw else="+status);
		try{
			if(pluginInterface.init(nwPluginInfo.getWWN(), FrameworkManager.getFrameworkManager())){
				PropertiesFileHandler pfh=new PropertiesFileHandler("framework.properties");
				if(pfh!=null){
					pfh.setProperty("FRAMEWORK_SERVICE","1");
					System.out.println(pfh.getProperty("FRAMEWORK_SERVICE"));
				}
				return true;
			}
			else 
				{pluginInterface.preShutdown();
				 pluginInterface.shutdown();
				 return false;
				}
		}catch( UnsatisfiedLinkError e ) {
			System.out.println("UnsatisfiedLinkError e");
			return false;
		} catch ( Exception e ) {
			System.out.println("Exception ex");
			return false;
		}
		
		
	}
	
	public static boolean NCPStatus(){
		int stat=-1;
		PropertiesFileHandler pfh=new PropertiesFileHandler("framework.properties");
		String st=null;
		if(pfh!=null){
			System.out.println(pfh.getProperty("FRAMEWORK_SERVICE"));
			st=pfh.getProperty("FRAMEWORK_SERVICE");
		}
		try{
			if(st!=null)
				stat=Integer.parseInt(st);
			else stat=-1;
		}catch(Exception e){
			stat=-1;
		}
		
		if(stat==1){
			return true;
		}
		else return false;
	}
	
    private static String updateWWN(String oldWWN, String ipAddr) {
	    
    	if ( oldWWN == null || oldWWN.trim().length() == 0 )
    		return "";
	    
		String frags[] = oldWWN.split(":");
		String wwn = ipAddr;
				
		for ( int i = 1; i < frags.length; i ++ ) {
			wwn = wwn + ":" + frags[i];
		}

		return wwn;
		
    }
}
