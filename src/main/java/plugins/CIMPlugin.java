/*
 * Bridges framework plugin commands to a native library that System.loadLibrary loads, and
 * dispatches on a command code taken from the first four bytes of each payload: listing discovered
 * CIMOM hosts, authenticating against a host, passing commands through, and heartbeat checks. init
 * must run first: it loads the library, fills the static PluginInfo, initialises the native side,
 * starts the indication listener when hosts are found, and launches a thread that enters the
 * native callback loop. pluginCallback turns an alert into forwarded messages for every receiver
 * WWN registered for the alert's host IP. processCommand and pluginCallback share two maps, one
 * from receiver WWN to host IP and one from controller WWN to host name.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import Services.CommonConstants;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.WWNExtractor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import plugins.Utils.Resource;

/**
 * This class is the interface to the native <i>CIMPlugin</i> library
 */
public class CIMPlugin implements PluginInterface, CommonConstants{
	
	
	/**
	 * Name handed to System.loadLibrary, so no native method may be called before loadLibrary
	 * runs.
	 */
	private static final String strLibraryName = "CIMPlugin";
	/**
	 * Static and shared by every instance; each init call overwrites its description, groups,
	 * version and WWN.
	 */
	private static PluginInfo					objPluginInfo		= new PluginInfo();
	private static final String 				strVersion 			= "1.05";
	private static String 						strDescription		=
										Resource.getString("CIM_PLUGIN_VER", "CIM Plugin version:") + strVersion;
	private static final int					iMajorGroup			= 1;
	private static final int					iMinorGroup			= 6;
	/**
	 * Set by init and used by pluginCallback to forward alerts, so a callback before init would
	 * find it null.
	 */
	private static FrameworkInterface 			objFramework		= null;
	/**
	 * Lets shutdown stop the native callback thread only when init got far enough to launch it,
	 * and only once.
	 */
	private static boolean						startedCallbackThread		= false;	
	/**
	 * Parallel to m_objVMwareHostList: the same index pairs a receiver WWN with its host IP.
	 * pluginCallback fills both lists and clears both at the end of each call.
	 */
	private ArrayList<String>		m_objReceiverWWNList = new ArrayList<String>();
	private ArrayList<String>		m_objVMwareHostList = new ArrayList<String>();
    /**
     * Filled by a successful pass-through registration and emptied by an unregister for the same
     * sender. Values are IP text from getHostAddress, which is what pluginCallback compares
     * against.
     */
    private HashMap <String, String> m_objReceiverWwnToVMWareHostMap = new HashMap<String,String>();
    /**
     * Filled after a successful authentication. An entry is never replaced once present, so the
     * first host recorded for a controller wins.
     */
    private HashMap <String, String> m_ControllerWWNToVMWareHostMap = new HashMap<String,String>();
    /**
     * Host strings with their 13-character prefix already removed; init and the host-list command
     * refresh it.
     */
    private ArrayList m_objCIMOMHosts;
	/**
	 * @return true if the PlugIn is initialized successfully false otherwise
	 */
	public native boolean initCIMPlugin();
	
	/**
	 * @return the array of CIMOM hosts discovered
	 */
	public native Object[] discoverCIMOMs();
	
	/**
	 * @param p_bPayLoad the byte array to construct a AuthenticateUserRequest
	 * @return the return status of the AuthenticateUser
	 */
	public native int authenticateUser(byte[] p_bPayLoad);
	
	/**
	 * @param p_bPayLoad the byte array holding the pass through common command
	 */
	public native void processSLPassthroughCommand(byte[] p_bPayLoad);
	
	/**
	 * Starts the Indication Listener Thread
	 */
	public native void startIndicationListener();

	/**
	 * Stops the Indication Listener Thread
	 */
	public native void stopIndicationListener();
	
	/**
	 * Starts the Callback Thread
	 * @param strCallBack the call back buffer
	 */
	public native void startCallbackThread(byte[] strCallBack);
	
	/**
	 * stops the Callback Thread
	 */
	public static native void stopCallbackThread();
	
	/**
	 * @param p_bPayLoad the byte array holding the pass through common command
	 * @return the return status of the heartbeat check
	 */
	public native int checkHeartBeat(byte[] p_bPayLoad);
        
    /**
     * Called only after authenticateUser returns 0; each non-null element is cast to String and
     * used as a controller WWN key.
     */
    public native Object[] getControllerNames();
	
	/**
	 * @see PluginInterface#getPluginInfo()
	 */
	public PluginInfo getPluginInfo()
	{
		return objPluginInfo;
	}
	
	/**
	 * @param strWWN the worldwide name associated with this PlugIn
	 * @param objFrmwkInfo the reference to the Framework
	 * @return true is initialization is successful false otherwise
	 * @see PluginInterface#init(String, FrameworkInterface)
	 */
	public boolean init(String strWWN, FrameworkInterface objFrmwkInfo)
	{
		// Loading must precede initCIMPlugin and every other native call below.
		loadLibrary();
		objPluginInfo.setDescription(strDescription);
		objPluginInfo.setMajorGroup(iMajorGroup);
		objPluginInfo.setMinorGroup(iMinorGroup);
		objPluginInfo.setVersion(strVersion);
		objPluginInfo.setWWN(strWWN);
		objFramework = objFrmwkInfo;
		// On native init failure, neither the listener nor the callback thread is started.
		if(! initCIMPlugin())
			return false;
		m_objCIMOMHosts = getCIMOMHosts();
		// The listener starts only when at least one host was discovered, but shutdown stops it
		// either way.
		if(m_objCIMOMHosts.size() > 0)
			startIndicationListener();
		// The thread starts itself from its constructor, so no reference needs to be kept.
		new CIMPluginCallbackThread();
		startedCallbackThread = true;
		return true;
	}
	
	/**
	 * Does the startup Operations for the plug in
	 */
	public void startupOperations()
	{
	}
	
	/**
	 * @see PluginInterface#preShutdown()
	 */
	public void preShutdown()
	{
	}

	
	/**
	 * @param objInfo the data info does the required processing
	 * @return false if fails, true otherwise
	 * @see PluginInterface#processCommand(PluginDataInfo)
	 */
	public synchronized boolean processCommand(PluginDataInfo objInfo)
	{
		byte bPayLoad[]  	= objInfo.getBuffer();
		Object strControllerName = null;
		
		byte[] bCommand;
		final int iVMwareHostList = 269;
		final int iAuthenticateUser = 270;
		final int iSLPassThrough = 271;
		final int iHeartBeat = 272;
		int iStatus;
		int iCommand =0;
		// Fewer than four bytes cannot hold the command code.
		if(bPayLoad == null || bPayLoad.length < 4)
			return false;
		iCommand = NetworkToJavaConverter.byteArrayToInt(bPayLoad);
		switch(iCommand)
		{
			case iVMwareHostList :
				//to get the list of VMware hosts here
				int iCursor = 0;
				int iResolved = 0;
				m_objCIMOMHosts = getCIMOMHosts();
				if(m_objCIMOMHosts.size() >0)
				{
					// Reply layout is a 4-byte count followed by 24 bytes per host, so three hosts
					// allocate 4 + 72 = 76 bytes.
					bCommand = new byte[4 + (24 * m_objCIMOMHosts.size())];
					NetworkToJavaConverter.intToByteArray(m_objCIMOMHosts.size(),bCommand);
					iCursor +=4;
				}
				else
				{
					bCommand = new byte[4];
					NetworkToJavaConverter.intToByteArray(0,bCommand);
				}
				for(int iIndex = 0; iIndex < m_objCIMOMHosts.size(); iIndex++)
				{
					String strWWN = (String)m_objCIMOMHosts.get(iIndex);
					// Each host string needs at least three colon-separated tokens (WWN, host,
					// port), or nextElement throws.
					StringTokenizer strTokenizer    = new StringTokenizer(strWWN.toString(), ":");
					String strTokenWWN              = (String)strTokenizer.nextElement();
					String strTokenHostName         = (String)strTokenizer.nextElement();
					String strTokenPort       		= (String)strTokenizer.nextElement();
					String strTokenVMwareHostIP     = null;
					String strHostNameWithoutSlash = strTokenHostName.substring(2, strTokenHostName.length());
					
					// A host that does not resolve is skipped: it writes no bytes and is not
					// counted.
					try {
					    InetAddress inetAddr = InetAddress.getByName(strHostNameWithoutSlash);
					    strTokenVMwareHostIP = inetAddr.getHostAddress().toString();
	 
					  	 } catch (UnknownHostException exception) {}
		        
					 if(strTokenVMwareHostIP != null)
					 {
						// Rebuilt as IP:port:2, so the reply carries the resolved address rather
						// than the name.
						strWWN = strTokenVMwareHostIP + ":" +strTokenPort + ":" + 2;
						byte[] bWWN = NetworkPacket.convertWWNStringToByteArray(strWWN);
						System.arraycopy(bWWN,0,bCommand, iCursor, bWWN.length);
						iCursor+=bWWN.length;
						iResolved++;
					 }
				}
				if(m_objCIMOMHosts.size() >0)
				{
					// The count written earlier is overwritten with the resolved count, and the
					// array is trimmed to the bytes written. For example, with three hosts, one of
					// them unresolved, and 24-byte conversions, the count is 2 and the length is 4
					// + 48 = 52.
					NetworkToJavaConverter.intToByteArray(iResolved,bCommand);
					bCommand = Arrays.copyOf(bCommand, iCursor);
				}
				objInfo.setBuffer(bCommand);
				break;
				
			case iSLPassThrough :

				// The first 552 bytes are the header (command 4, IP 32, port 4, user 256, password
				// 256); at least 6 pass-through bytes must follow.
				if(bPayLoad.length < 552 + 6)
					return false;
				byte[] bPass = new byte[bPayLoad.length - 552];
				System.arraycopy(bPayLoad, 552, bPass, 0, bPass.length);
				byte[] bPayTemp = new byte[2];
				// Bytes 4 and 5 of the pass-through part form the pair tested below: 0,2 is
				// handled as an unregister and 0,1 as a registration.
				System.arraycopy(bPass, 4, bPayTemp, 0, 1);
				bPayTemp[1] = bPass[5];		
				
				int iCmdCode  = -1;
				
				String strVMWareHostToRemove = null;
				
				// On unregister, the sender's mapping is dropped. If another sender still maps to
				// the same host, the method replies with the pass-through part and skips the
				// native call, so that host stays registered for the remaining listener.
				if(bPayTemp[0] == 0 && bPayTemp[1] == 2)
				{
					System.out.println("CIMPlugin.processCommand() : SL_UNREGISTER_AEN");
					if(m_objReceiverWwnToVMWareHostMap.containsKey(new String(objInfo.getSenderWWN())))
					{
						strVMWareHostToRemove = m_objReceiverWwnToVMWareHostMap.get(objInfo.getSenderWWN());
						System.out.println("CIMPlugin.processCommand() : vmWareIP = "+ strVMWareHostToRemove);
						m_objReceiverWwnToVMWareHostMap.remove(objInfo.getSenderWWN());
					}
					if(strVMWareHostToRemove != null)
					{
						if(m_objReceiverWwnToVMWareHostMap.containsValue(strVMWareHostToRemove))
						{
							System.out.println("CIMPlugin.processCommand(), another listener present for vmhost. return");
							objInfo.setBuffer(Arrays.copyOfRange(bPayLoad, 552, bPayLoad.length));
							return true;
						}
					}
					System.out.println("CIMPlugin.processCommand() : no other listeners...");
				}
				// The reply is copied from offset 552 only after this call, so whatever the native
				// code leaves there is what the caller receives and what iCmdCode reads.
				processSLPassthroughCommand(bPayLoad);
				
				byte[] bEventPass = new byte[bPayLoad.length - 552];
				System.arraycopy(bPayLoad, 552, bEventPass, 0, bEventPass.length);
				objInfo.setBuffer(bEventPass);
				iCmdCode = NetworkToJavaConverter.byteArrayToInt(bEventPass);
				
				// A zero status on a registration records sender to IP, taken from the 32-byte IP
				// field at bytes 4 to 35; an existing entry for the sender is kept.
				if(iCmdCode == 0 && bPayTemp[0] == 0 && bPayTemp[1] == 1)
				{
					byte bVMwareHost[]  = new byte[32];
					System.arraycopy(bPayLoad, 4, bVMwareHost, 0, 32);
		
					String strVMwareHostWithoutSlash = new String(bVMwareHost).trim();
					InetAddress inetAddr = null;
					try {
					    inetAddr = InetAddress.getByName(strVMwareHostWithoutSlash);
					    	if(!m_objReceiverWwnToVMWareHostMap.containsKey(new String(objInfo.getSenderWWN())))
						   {
							    m_objReceiverWwnToVMWareHostMap.put(objInfo.getSenderWWN(),inetAddr.getHostAddress());
						   }
					    
					  } catch (Exception exception) {
						  exception.printStackTrace();
					  }
					  
				}
				break;
			case iAuthenticateUser :
				if(bPayLoad.length < 552)
					return false;
				String strVMWareHostName = null;
				byte bPayloadAuth[]  = new byte[32];
				iStatus = -1;
				// 808 bytes leave 256 bytes after the 552-byte header for the host name, which the
				// native request expects at offset 552.
				byte[] b= new byte[808];
				InetAddress inetAddr = null;
				System.arraycopy(bPayLoad,4,bPayloadAuth,0, 32);
		
				String strVMwareHost = new String(bPayloadAuth).trim();
		
				String ip = null;
				// The reply defaults to -1, so a failed lookup or a thrown exception still answers
				// with a 4-byte failure status.
				bCommand = new byte[4];
				NetworkToJavaConverter.intToByteArray(iStatus,bCommand);
				objInfo.setBuffer(bCommand);
				try {
				 
					inetAddr = InetAddress.getByName(strVMwareHost);
					strVMWareHostName = inetAddr.getCanonicalHostName();
					byte[] bArrName =strVMWareHostName.getBytes();
				    InetAddress[] allMyIps = InetAddress.getAllByName(strVMWareHostName);
				    // When the name resolves to several addresses, each is tried in turn. For an
				    // address other than the requested one, the request is rebuilt with that
				    // address in the IP field, the port, user and password from bytes 36 to 551
				    // are kept, and the name is placed at 552.
				    if (allMyIps.length > 1) 
				    {
						for(int i = 0 ; i <allMyIps.length ; i ++)
						{
							ip = allMyIps[i].getHostAddress().toString();
							byte[] bArr = ip.getBytes();
							strVMWareHostName =allMyIps[i].getHostName().toString();
							bArrName =strVMWareHostName.getBytes();
							Arrays.fill(b, (byte)0);
							if( !ip.equals(strVMwareHost) )
							{
								System.arraycopy(bPayLoad, 0, b, 0, 4);//COMMAND
								System.arraycopy(bArr, 0, b, 4, bArr.length);//IP
								System.arraycopy(bPayLoad, 36, b, 36, 516);//PORT,USER,PASSWORD
								System.arraycopy(bArrName, 0, b, 552, bArrName.length);//VMWARE_HOST_NAME
							}
							else
							{
								System.arraycopy(bPayLoad, 0, b, 0, bPayLoad.length);//COMMAND,IP,PORT,USER,PASSWORD
								System.arraycopy(bArrName, 0, b, bPayLoad.length, bArrName.length);//VMWARE_HOST_NAME
								
							}
									
							iStatus = authenticateUser(b);
							// The first status other than -2 ends the loop with a 36-byte reply:
							// the status, then the IP text that succeeded.
							if(iStatus != -2)
							{
								bCommand = new byte[36];
								NetworkToJavaConverter.intToByteArray(iStatus,bCommand);
								System.arraycopy(bArr, 0, bCommand, 4, bArr.length);
								objInfo.setBuffer(bCommand);
								break;
							}
						}
						// Every address returned -2, so only the status is sent back.
						if(iStatus == -2)
						{
							bCommand = new byte[4];
							NetworkToJavaConverter.intToByteArray(iStatus,bCommand);
							objInfo.setBuffer(bCommand);
						}
				    }
				    else
				    {
				    	bCommand = new byte[4];
						// A payload longer than 808 bytes makes this copy throw; the catch below
						// then leaves the -1 reply in place.
						System.arraycopy(bPayLoad,0,b,0, bPayLoad.length);
						System.arraycopy(bArrName, 0, b, 552, bArrName.length);//VMWARE_HOST_NAME
						iStatus = authenticateUser(b);
						NetworkToJavaConverter.intToByteArray(iStatus,bCommand);
						objInfo.setBuffer(bCommand);
				    }
				    
				  } catch (UnknownHostException exception) {
					  exception.printStackTrace();
				  } 
				  catch (Exception exception) {
					  exception.printStackTrace();
		    	}
								
				// The host name recorded is the last one set above: the canonical name for a
				// single address, or getHostName of the address that stopped the loop.
				if(iStatus == 0)
				{
					System.out.println("CIMPlugin.processCommand(). Get list of controllers in the host & create hash map");
					strControllerName = null;
					Object[] objControllerList = getControllerNames();
					
					for (int i = 0; i < objControllerList.length; i++)
					{
						strControllerName = (String)objControllerList[i];
						if (strControllerName != null)
						{
							if (! m_ControllerWWNToVMWareHostMap.containsKey(strControllerName))
							{
								System.out.println("Added WWN " + strControllerName + " for host " + strVMWareHostName);
								m_ControllerWWNToVMWareHostMap.put((String)strControllerName, strVMWareHostName);
							}
						} 
					}
				}
				
				break;
			case iHeartBeat : // we got heartbeat kick
				byte[] bHeartBeat = new byte[4];
				try {

					// The reply is the native status, and the method returns true only for 0. If
					// the native call throws, the buffer is left as received and the method falls
					// through to return true.
					int iReturnStatus = checkHeartBeat(bPayLoad);
					NetworkToJavaConverter.intToByteArray(iReturnStatus,bHeartBeat);
					objInfo.setBuffer(bHeartBeat);
					
					if(iReturnStatus == 0)
					 return true;
					else
						return false;

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;	
			// An unknown code returns false without touching the buffer.
			default : return false;
		}
		return true;
	}

	/**
	 * Calls shutdown routine of the libraries
	 * @see PluginInterface#shutdown()
	 */
	public void shutdown()
	{
		if(startedCallbackThread)
		{
			stopCallbackThread();
			startedCallbackThread = false;
		}
		// Called even when init found no hosts and never started the listener.
		stopIndicationListener();
	}
	
	public void run()
	{
	}
	
	
	/**
	 * @param strCallBack the callback buffer
	 * @return 0 if the message was accepted by the Framework, 1 otherwise
	 */
	public int pluginCallback(byte[] strCallBack)
	{
		// ------ SOURCE MAC/WWN---------***************\\
		int iSuccess=00;
				
		// Callback layout: bytes 0 to 39 hold a filter or host name, bytes 40 to 55 a controller
		// WWN, and the payload starts at 56.
		byte[] bSourceHostName  	= new byte[40];
		byte[] bSourceConrollerWWN   	= new byte[16];
		String strVMwareIP = new String();
		String strSourceWWN = null;
					
		System.arraycopy(strCallBack,0,bSourceHostName, 0, bSourceHostName.length);
		
		String strSourceHostName = new String(bSourceHostName);
		
		System.out.println("FilterName : " + strSourceHostName );
		
		System.arraycopy(strCallBack,40,bSourceConrollerWWN, 0, bSourceConrollerWWN.length);
		strSourceWWN = new String(bSourceConrollerWWN);
		System.out.println("SystemName : " + strSourceWWN);
		
		if (strSourceHostName != null)
		{
			// For a filter name such as host_x, only the part before the first underscore is kept
			// as the host name.
			if(strSourceHostName.contains("_"))
			{
				System.out.println("CIMPlugin.pluginCallback()::Reading IndicationFilterName from alert indication :");
				StringTokenizer strTokenSourceHostName    = new StringTokenizer(strSourceHostName, "_");
				strSourceHostName    = (String)strTokenSourceHostName.nextElement();
				System.out.println("HostName taken from IndicationFilterName: " + strSourceHostName);
			}
		} 
		
		System.out.println("Searching controller to host map");
		// A controller WWN recorded during authentication overrides the name taken from the
		// buffer.
		if (m_ControllerWWNToVMWareHostMap.containsKey(strSourceWWN))
		{
			strSourceHostName = m_ControllerWWNToVMWareHostMap.get(strSourceWWN);
			System.out.println("Matching host is " + strSourceHostName);
		} 
		
		// If resolution fails, strVMwareIP stays empty, no map value matches it, and the method
		// returns 0 without forwarding anything.
		InetAddress inetAddrSource = null;
		try 
		{
			inetAddrSource = InetAddress.getByName(strSourceHostName);
			strVMwareIP = inetAddrSource.getHostAddress();
			System.out.println("VMWare source IP = " +strVMwareIP);
		} 
		catch (UnknownHostException exception)
		{
			System.out.println("CIMPlugin.pluginCallback() -> UnknownHostException");
		}
		System.out.println("CIMPlugin.pluginCallback() : Source vmware IP is "+ strVMwareIP);
		// Locks the same monitor as the synchronized processCommand, which adds and removes
		// entries in this map.
		synchronized(this)
		{
		Set<String> objReceiverWwnToVMWareHostMapSet = m_objReceiverWwnToVMWareHostMap.keySet();
		Iterator<String> objReceiverWwnToVMWareHostMapSetIterator = objReceiverWwnToVMWareHostMapSet.iterator();
		while(objReceiverWwnToVMWareHostMapSetIterator.hasNext() ) {
				String key = (String) objReceiverWwnToVMWareHostMapSetIterator.next();
				String value = m_objReceiverWwnToVMWareHostMap.get(key);

				if(value.equals(strVMwareIP))
				{
					System.out.println("CIMPlugin.pluginCallback()... Adding WWN to recevier list "+key);
					m_objReceiverWWNList.add(key);
					m_objVMwareHostList.add(value);
				}
		}
		}

		
		if(m_objReceiverWWNList.isEmpty())
		{
			return iSuccess;
		}
		
 
		// Payload follows the 56-byte header
		byte[] bPayLoad 	= new byte[strCallBack.length - 56];
		
		System.arraycopy(strCallBack, 56,bPayLoad, 0, bPayLoad.length);
		PluginDataInfo objPluginDataInfo = new PluginDataInfo();
		objPluginDataInfo.setBuffer(bPayLoad);
		
		// Every receiver shares one PluginDataInfo. The sender WWN is built from the host IP plus
		// the receiver's port and ID, and the returned status reflects only the last receiver.
		for(int i = 0 ; i < m_objReceiverWWNList.size() ;i++)
		{
			objPluginDataInfo.setReceiverWWN(m_objReceiverWWNList.get(i));
			WWNExtractor objNewNodeWWNExtractor = new WWNExtractor(m_objReceiverWWNList.get(i));
			strSourceWWN = m_objVMwareHostList.get(i) +":"+objNewNodeWWNExtractor.getPort()+":"+objNewNodeWWNExtractor.getID();
			System.out.println("Sender WWN = " + strSourceWWN);
			System.out.println("Receiver WWN = " + m_objReceiverWWNList.get(i));
			objPluginDataInfo.setSenderWWN(strSourceWWN);
			if(objFramework.ProcessCommand(4100,objPluginDataInfo))
			{
				iSuccess = 0;
			}
			else
			{
				iSuccess = 1;
			}
		}
		// Cleared so the next callback starts from empty lists.
		m_objReceiverWWNList.clear(); 
		m_objVMwareHostList.clear();
			
		return iSuccess;
	}
	
	/**
	 * The constructor starts the thread itself; run passes a 324-byte buffer to the native
	 * startCallbackThread, which runs on this thread.
	 */
	private class CIMPluginCallbackThread extends Thread
	{
		CIMPluginCallbackThread()
		{
			start();
		}
		
		 public void run()
		{
			byte[] strCallBack = new byte[324];
			startCallbackThread(strCallBack);
		}
	}
	
	/**
	 *	Loads the native CIMPlugin library
	 */
	private static void loadLibrary()
	{
		System.loadLibrary(strLibraryName);
	}
	
	/**
	 * Returns the list of CIMOM Servers
	 * @return ArrayList
	 */
	private ArrayList getCIMOMHosts()
	{
		// Discovery exceptions are logged and treated as no hosts, a null result gives an empty
		// list, and null entries are skipped.
		ArrayList objList = new ArrayList();
		Object[] objCIMOMTempList = null;
		
		try
		{
			
			objCIMOMTempList = discoverCIMOMs();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		if (objCIMOMTempList == null)
		{
			return objList;
		}
		
		for (int i = 0; i < objCIMOMTempList.length; i++)
		{
			
			String strCimomDetails = (String)objCIMOMTempList[i];
				
				if(strCimomDetails!=null)
				{
					// An entry shorter than 13 characters makes substring throw.
					objList.add(strCimomDetails.substring(13,strCimomDetails.length())); // removing the 13-character prefix
				}
        	
		}
		return objList;
	}
	
}
