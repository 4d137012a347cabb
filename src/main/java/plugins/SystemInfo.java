/*
 * Answers one plugin command, opcode 1, by building a fixed 400-byte system-information reply.
 * getSystemInformation collects controller records from the adapter plugin (major 1, minor 2)
 * through getControllerinformation. It asks getSystemHealth for a logical-drive health snapshot,
 * which falls back to getIRSystemHealth on the store interface plugin (1, 3). It reads the OS
 * name, version, architecture and host name from JVM properties, the environment and an external
 * command, and packs everything at fixed offsets. init must run first: it stores the WWN sent as
 * sender on every outgoing request and, on Windows, fills OSNAME_TEXT through a native library.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;
import Framework.PluginManagers.PluginManager;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MSM_CLUSTERS_INFO;
import RalviNex.LibraryAPI.StoreLib.MSM_CLUSTER_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_CTRL_HEALTH_T;
import RalviNex.LibraryAPI.StoreLib.SL_SYSTEM_HEALTH_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.CommonConstants;
import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import plugins.Utils.Resource;

public class SystemInfo implements PluginInterface,CommonConstants
{       
        /**
         * Group numbers and version identify this plugin in the PluginInfo record that init fills.
         */
        private static final int majorGroup = 0;
        private static final int minorGroup = 4;
        private static final String version = "1.04";
        /**
         * Built once per class load from a resource string followed by the version number.
         */
        private static final String description = Resource.getString("SYSINFO_PLUGIN_VER", "SystemInfo Plugin version: ")+version;
        private PluginInfo pluginInfo = new PluginInfo();
        private FrameworkInterface framework = null;
        
        /**
         * Returned by getOSArch on Windows hosts that define the ProgramFiles(x86) variable.
         */
        private static String ARCH64TEXT = "x86_64";
        /**
         * Overwritten by each controller query in getControllerinformation; dup_mrControllerInfo
         * likewise holds only the last record walked in getSystemInformation.
         */
        MR_CTRL_INFO mrControllerInfo = null;
        MR_CTRL_INFO dup_mrControllerInfo =null;
        public static String OSVersion;
        /**
         * init sets this from the native GetOSVersion library on Windows. It stays null elsewhere
         * or when loading fails. getOSName substitutes it for names containing "Windows 8".
         */
        public static String OSNAME_TEXT;
        
        /**
         * Implemented in the GetOSVersion native library that init loads; calling it before that
         * load throws UnsatisfiedLinkError.
         */
        private static native String getOSVersion(String osName);
        private static native int sysType();
        
        /**
         * getSystemType returns 0, so the system-type byte written into every reply is 0.
         */
        byte systemType = getSystemType();
        
        /**
         * Reply of the controller enumeration, kept in a field and replaced on each call to
         * getControllerinformation.
         */
        byte dataBuff[];
        
        /**
         * Static, so the cluster ID of the last controller processed is shared by all instances.
         */
        private static byte clusterid[] = null;
        
        /**
         * Scratch values for the controller currently being turned into an MSM_CLUSTER_INFO; each
         * loop pass overwrites them.
         */
        private int clusterSupported;
        private int sshaSupported;
        private int maxHaNodes;
        /**
         * Written by whichever health query parsed a reply most recently.
         */
        int ctrlCount ;//To save controller count
        
        /**
         * Loads the native library only when os.name contains "Windows". A missing library is
         * printed and ignored, leaving OSNAME_TEXT null. Returns true on every path after storing
         * the identity fields and the framework reference.
         */
        public boolean init(String wwn, FrameworkInterface framework)
        {
            String os = System.getProperty("os.name");
            
            try
            {
                if(os.contains("Windows"))
                {
                    System.loadLibrary("GetOSVersion");
                    OSNAME_TEXT = SystemInfo.getOSVersion("Windows");
                }
                
            }
            catch(UnsatisfiedLinkError ulEx)
            {
                ulEx.printStackTrace();
            }
            
            pluginInfo.setMajorGroup(majorGroup);
            pluginInfo.setMinorGroup(minorGroup); 
            pluginInfo.setVersion(version);
            pluginInfo.setWWN(wwn);
            pluginInfo.setDescription(description);
            this.framework = framework;
            return true;
        }
        
        public PluginInfo getPluginInfo()
        {
            return pluginInfo;
        }

    /**
     * Builds the reply in place of the request: dataInfo's buffer is replaced by a new 400-byte
     * array. Returns true on every path that does not throw.
     */
    public boolean getSystemInformation(PluginDataInfo dataInfo)
    {
        ArrayList clusterlist = new ArrayList();
        ArrayList infolist = new ArrayList();
        MR_CTRL_INFO clusterinfo = null;
        MSM_CLUSTER_INFO clusterinfo1[] = null;
        MSM_CLUSTERS_INFO multicluster_info = null;
              
       // Empty when the adapter plugin is not registered, which yields an MSM_CLUSTERS_INFO built
       // from a zero-length array.
       infolist = getControllerinformation();
       
       Iterator iterator  = infolist.iterator();
       clusterinfo1 = new MSM_CLUSTER_INFO[infolist.size()];
       int index = 0;
       while(iterator.hasNext())
       {
          System.out.println("inside while");
          // Each controller record fills one MSM_CLUSTER_INFO slot, so the array length equals the
          // number of records returned.
          dup_mrControllerInfo = (MR_CTRL_INFO)iterator.next();
          clusterid = dup_mrControllerInfo.getClusterId();
          for(int i=0;i<16;i++)
                   {
                      System.out.println("clusterid = "+clusterid[i] );
                   }
          System.out.println("CLuser ID inside while" + dup_mrControllerInfo.getExpanderFwVersion());
          clusterSupported = dup_mrControllerInfo.getadapterOperations_MR_CTRL_INFO().getclusterSupported();
          sshaSupported = dup_mrControllerInfo.getcluster_MR_CTRL_INFO().getExclusiveLDNotSupported();
          System.out.println("before assiging="+maxHaNodes);
          maxHaNodes =  dup_mrControllerInfo.getmaxHANodes();
          System.out.println("maxHaNodes="+maxHaNodes);
          // The byte casts keep only the low 8 bits of clusterSupported and maxHaNodes.
          clusterinfo1[index++] = new MSM_CLUSTER_INFO(clusterid,(byte)clusterSupported, (byte)maxHaNodes,  sshaSupported);
         
       }
       
      multicluster_info = new MSM_CLUSTERS_INFO(clusterinfo1);
      String osBit = null;
      // getOSName can return null on Windows 8 systems when the native lookup failed; the null
      // branches below then leave the name field zero.
      String osName = SystemInfo.getOSName();
      String osVersion = SystemInfo.getOsVersion();
      String osArchitechture = SystemInfo.getOSArch();
      System.out.println("Cluster Id"+ clusterid);
      
      String hostName = null;
      try
      {
            // Any failure, including a rethrown UnknownHostException, results in a single space as
            // the host name.
            hostName = getLocalHostName();
      }
      catch(Exception e)
      {
            hostName = " ";
      }
      System.out.println("hostname=="+hostName);
      
      //Use Big Endian format while sending data from JAVA to Network
      //refer MSM_SYSTEM_INFO
      
      // 2 bytes reserved; 128 bytes os name; 32 bytes os version; 32 bytes os arch; 16 bytes system health;
      // 1 byte system type; 32 bytes host name; 2 bytes language; cluster information
      byte[] buffer = new byte[400];
      // Field offsets in order: 0 reserved, 2 OS name, 130 OS version, 162 architecture, 194
      // health, 210 system type, 211 host name, 243 language, 245 cluster block. That leaves 155
      // bytes for the cluster block.
      int offset =0;
      
        NetworkToJavaConverter.shortTobyteArray((short)0, buffer, offset);
        offset += 2;
      
      System.out.println("buff[0] = "+ buffer[0]);
      System.out.println("buff[0] = "+buffer[1]);
      
      //unicode textual format - os name
      if(osName == null){
            
            // The fresh array is already zero-filled, so writing a zero short keeps the whole
            // 128-byte field zero.
            NetworkToJavaConverter.shortTobyteArray((short)0, buffer, offset);
      }else{

            // getBytes uses the platform default charset. The copy is cut at 128 bytes, and a
            // shorter name leaves trailing zeros; for example, a 10-byte name fills bytes 2 to 11.
            byte[] osNameBuff = osName.getBytes();
            
            System.arraycopy(osNameBuff, 0, buffer, offset, (osNameBuff.length >= 128)? 128 : osNameBuff.length);
      }
      offset += 128;//128 bytes for OS name
      
      //unicode textual format - os version
      if(osVersion == null){
            
            NetworkToJavaConverter.shortTobyteArray((short)0, buffer, offset);
      }else{

            byte[] osVersionBuff = osVersion.getBytes();
            // Same truncation rule as the name, with a 32-byte limit.
            System.arraycopy(osVersionBuff, 0, buffer, offset, (osVersionBuff.length >= 32)? 32 : osVersionBuff.length);
      }
      offset += 32;//32 bytes for OS version
      
      
      //unicode textual format - os arc
      if(osArchitechture == null){
            
            NetworkToJavaConverter.shortTobyteArray((short)0, buffer, offset);
      }else{

            byte[] osArchBuff = osArchitechture.getBytes();
            System.arraycopy(osArchBuff, 0, buffer, offset, (osArchBuff.length >= 32)? 32 : osArchBuff.length);
      }           
      offset += 32;//32 for Architecture string
      
      
      // Counts are written only when getSystemHealth finds a degraded logical drive; otherwise it
      // returns null and these 16 bytes stay zero.
      setSysHealthDataInBuff(getSystemHealth(), buffer, offset);
      offset += 16;
      
      buffer[offset] = systemType;
      offset += 1;//for system type
      
      if(hostName == null){
            
            NetworkToJavaConverter.shortTobyteArray((short)0, buffer, offset);
      }else{

            byte[] hostNameBuff = hostName.getBytes();
            System.out.println("Hostname len=="+hostNameBuff.length);
            // Host names longer than 32 bytes are cut with no terminating zero.
            System.arraycopy(hostNameBuff, 0, buffer, offset, (hostNameBuff.length >= 32)? 32 : hostNameBuff.length);
      }
      offset += 32;//32 bytes for host name
        
        
       /*
        * Following in MSM
        * Copy locale and number of clusters ,extended byte over here.
        */
        
       Locale locale = Locale.getDefault();
	   String lang = locale.getLanguage();
	   
       // Copies exactly two bytes of the default locale's language code, e.g. "en"; a three-letter
       // code keeps only its first two letters.
       System.arraycopy(lang.getBytes(), 0, buffer, offset, 2);
       offset+=2;
       
       // The cluster block starts at offset 245, and its length comes from MSM_CLUSTERS_INFO.
       System.arraycopy(multicluster_info.getbytearray(), 0, buffer, offset, multicluster_info.getbytearray().length);
       
      
      // The reply replaces the request inside the same PluginDataInfo, which is how processCommand
      // hands it back to the caller.
      dataInfo.setBuffer(buffer);
        
        return true;
    }
    
    /**
     * Sums the logical-drive counts over the first getctrlCount controllers and writes four ints:
     * total, optimal, offline, critical. Example: optimal 3 and 1, offline 0 and 1, critical 1 and
     * 0 give 6, 4, 1, 1. A null snapshot writes nothing.
     */
    private void setSysHealthDataInBuff(SL_SYSTEM_HEALTH_T currentSysHealth ,byte[] buff, int offset){
       
      if(currentSysHealth == null){
         return;
      }
      int optimalLD = 0;
      int offlineLD = 0;
      int criticalLD = 0;
      int totLD = 0;
      SL_CTRL_HEALTH_T currSysHealthArr[] = currentSysHealth.getctrlHealth();

        for(int i = 0; i < currentSysHealth.getctrlCount(); i++){

            optimalLD += currSysHealthArr[i].getldOptimalCount();
            offlineLD +=currSysHealthArr[i].getldOfflineCount();
            criticalLD += currSysHealthArr[i].getldCriticalCount();
        }

        totLD = optimalLD + offlineLD + criticalLD;

        NetworkToJavaConverter.intToByteArray(totLD, buff, offset);
        offset += 4;
        NetworkToJavaConverter.intToByteArray(optimalLD, buff, offset);
        offset += 4;
        NetworkToJavaConverter.intToByteArray(offlineLD, buff, offset);
        offset += 4;
        NetworkToJavaConverter.intToByteArray(criticalLD, buff, offset);
    }
    
    /**
     * Queries the adapter plugin in two stages. One request lists the controller IDs, then one
     * request per ID fetches a 2048-byte MR_CTRL_INFO. Synchronized because dataBuff and
     * mrControllerInfo are instance fields written here. Returns an empty list when the adapter
     * plugin is not registered.
     */
    private synchronized ArrayList<MR_CTRL_INFO> getControllerinformation()
    {
        ArrayList<MR_CTRL_INFO> infolist = new ArrayList<MR_CTRL_INFO>();
        ArrayList<Integer> controllerId = new ArrayList<Integer>();
        SimpleCommandPacket sPktObj = null
                , sPktObj1 = null;
        NetworkDataPacket packetObj = null, packetObj1 = null;
        byte[] buffer;
        int no_of_controllers;
        int offSet = 0;
        int ctrlId;
        
        PluginDataInfo pluginDataInfo = null;
        // adapter plugin (major group 1, minor group 2)
      PluginInfo plugin = PluginManager.getPluginInfo(1, 2);
      
        if(plugin != null)
        {
            
            PluginInterface plugInPtr =
                    PluginManager.getPluginInterface(1, 2);
            // enumerate the controller topology
            sPktObj = new SimpleCommandPacket((byte)0
                    , (byte)3, 0
                            ,260);
                             packetObj = new NetworkDataPacket(sPktObj.getByteArray());
                               
                      
            pluginDataInfo = new PluginDataInfo();
            pluginDataInfo.setSenderWWN(pluginInfo.getWWN());
            pluginDataInfo.setReceiverWWN(plugin.getWWN());
            pluginDataInfo.setBuffer(packetObj.getDataBuffer());
            if(plugInPtr != null)
            {
                try
                {
                    plugInPtr.processCommand(pluginDataInfo);
              
                    dataBuff = pluginDataInfo.getBuffer();
                    // The controller count is an unsigned short at offset 44 of the reply. The IDs
                    // are 4-byte ints starting at offset 48, so with two controllers they sit at
                    // 48 and 52.
                    offSet = 44;
                                
                    no_of_controllers = NetworkToJavaConverter.byteArrayToUnsignedShort(dataBuff, offSet);
                    System.out.println("Number of Controller Found = "+no_of_controllers);
                    offSet = 48;
                    for(int i= 0; i < no_of_controllers; i++, offSet+=4)
                    {
                        ctrlId = NetworkToJavaConverter.byteArrayToInt(dataBuff, offSet);
                        controllerId.add(ctrlId);
                        System.out.println("Controller ID ="+ctrlId);
                    }
                }catch(Exception e)
                {
                    // A failure here keeps the IDs read so far, and the second stage queries only
                    // those.
                    e.printStackTrace();
                }
          
                // Each ID gets its own request. A failing request is printed and that controller
                // is left out, so the list can be shorter than the count.
                Iterator iterator = controllerId.iterator();
                while(iterator.hasNext())
                {
                   // get the controller info of each controller
                   sPktObj1 = new SimpleCommandPacket((byte)1
                           , (byte)0, (Integer)iterator.next()
                           ,2048);
                
                    packetObj1 = new NetworkDataPacket(sPktObj1.getByteArray());
                 
                    pluginDataInfo = new PluginDataInfo();
                    pluginDataInfo.setSenderWWN(pluginInfo.getWWN());
                    pluginDataInfo.setReceiverWWN(plugin.getWWN());
                    
                    pluginDataInfo.setBuffer(packetObj1.getDataBuffer());
                  
                   try{
                   
                          plugInPtr.processCommand(pluginDataInfo);
                          buffer = pluginDataInfo.getBuffer();
                         
                          byte[] buffer1 = new byte[2048];
                     
                          // Controller data starts at offset 44, and exactly 2048 bytes are
                          // copied. The reply must therefore hold at least 2092 bytes; otherwise
                          // the copy throws and this controller is skipped.
                          System.arraycopy(buffer, 44,buffer1,0 ,buffer1.length );
                          mrControllerInfo = new MR_CTRL_INFO(buffer1, 0);
                     
                          infolist.add(mrControllerInfo);
        				
                      }catch(Exception e){
                      e.printStackTrace();
                      
                       }
                       
                }
            }
        }
         
        return infolist;
    }
    
     /**
      * Tries the IR, SSHA and RAIDPlus indices on the store interface plugin in that order.
      * Returns the first snapshot in which any controller reports a critical or offline logical
      * drive. Returns null if the plugin is missing or every reply fails or is healthy.
      */
     private SL_SYSTEM_HEALTH_T getIRSystemHealth()
     {
        PluginInfo pInfo = null;
        PluginInterface pInterface = null;
        PluginDataInfo pluginData = null;
        SimpleCommandPacket sPktObj = null;
        boolean status = false;
        byte[] dataBuff = null;
        int retCode = 1;
        
        // store interface plugin (major group 1, minor group 3)
        pInfo = PluginManager.getPluginInfo(1, 3);
            pInterface = PluginManager.getPluginInterface(1, 3);
        if(pInfo == null || pInterface == null)
            return null;
        pluginData = new PluginDataInfo();
            pluginData.setSenderWWN(pluginInfo.getWWN());
            pluginData.setReceiverWWN(pInfo.getWWN());
            /**************************IR**********************************/
            //ctrl = 0, Ctrl index = 0x04000000, SL_SYSTEM_HEALTH_SIZE
            sPktObj = new SimpleCommandPacket((byte)0
                    , (byte)5
                    , 0x04000000
                    , 132484);
            pluginData.setBuffer(sPktObj.getByteArray());
            // The same PluginDataInfo is reused: each request replaces its buffer, and the reply
            // overwrites it again.
            status = pInterface.processCommand(pluginData);
            dataBuff = pluginData.getBuffer();
            // The first int of the reply is the return code. The health data at offset 44 is
            // parsed only when processCommand succeeded and the code is 0.
            retCode = NetworkToJavaConverter.byteArrayToInt(dataBuff);
        
            if(status && retCode == 0)
            {
                SL_SYSTEM_HEALTH_T currentSysHealth = null;
                SL_CTRL_HEALTH_T currSysHealthArr[] = null;
                currentSysHealth = new SL_SYSTEM_HEALTH_T(dataBuff, 44);
                ctrlCount =  currentSysHealth.getctrlCount();
                currSysHealthArr = currentSysHealth.getctrlHealth();
                for(int i = 0; i < ctrlCount; i++){
                    
                    // A healthy snapshot is dropped rather than returned, so the next controller
                    // class is tried.
                    if((currSysHealthArr[i].getldCriticalCount() > 0) || (currSysHealthArr[i].getldOfflineCount() > 0)){
                        
                        return currentSysHealth;
                    }
                }
            }

            /**************************SSHA**********************************/
            //ctrl = 0, Ctrl index = 0x02000000, SL_SYSTEM_HEALTH_SIZE
            sPktObj = new SimpleCommandPacket((byte)0
                    , (byte)5
                    , 0x02000000
                    , 132484);
            pluginData.setBuffer(sPktObj.getByteArray());
            status = pInterface.processCommand(pluginData);
            dataBuff = pluginData.getBuffer();
            retCode = NetworkToJavaConverter.byteArrayToInt(dataBuff);
        
            if(status && retCode == 0)
            {
                SL_SYSTEM_HEALTH_T currentSysHealth = null;
                SL_CTRL_HEALTH_T currSysHealthArr[] = null;
                currentSysHealth = new SL_SYSTEM_HEALTH_T(dataBuff, 44);
                ctrlCount =  currentSysHealth.getctrlCount();
                currSysHealthArr = currentSysHealth.getctrlHealth();
                for(int i = 0; i < ctrlCount; i++){
                    
                    if((currSysHealthArr[i].getldCriticalCount() > 0) || (currSysHealthArr[i].getldOfflineCount() > 0)){
                       
                        return currentSysHealth;
                    }
                }
            }

            /**************************RAIDPlus**********************************/
            //ctrl = 0, Ctrl index = 0x01000000, SL_SYSTEM_HEALTH_SIZE
            sPktObj = new SimpleCommandPacket((byte)0
                    , (byte)5
                    , 0x01000000
                    , 132484);
            pluginData.setBuffer(sPktObj.getByteArray());
            status = pInterface.processCommand(pluginData);
            dataBuff = pluginData.getBuffer();
            retCode = NetworkToJavaConverter.byteArrayToInt(dataBuff);

            if(status && retCode == 0)
            {
                SL_SYSTEM_HEALTH_T currentSysHealth = null;
                SL_CTRL_HEALTH_T currSysHealthArr[] = null;
                currentSysHealth = new SL_SYSTEM_HEALTH_T(dataBuff, 44);
                ctrlCount =  currentSysHealth.getctrlCount();
                currSysHealthArr = currentSysHealth.getctrlHealth();
                for(int i = 0; i < ctrlCount; i++){
                    
                    if((currSysHealthArr[i].getldCriticalCount() > 0) || (currSysHealthArr[i].getldOfflineCount() > 0)){
                        
                        return currentSysHealth;
                    }
                }
            }
        return null;
    }
     
    /**
     * Checks the adapter plugin's MegaRAID index first. It falls through to getIRSystemHealth when
     * that plugin is missing, the request fails, or no controller has a critical or offline drive.
     * A non-null result therefore always contains at least one degraded drive.
     */
    private SL_SYSTEM_HEALTH_T getSystemHealth(){
         
        PluginInfo pInfo = null;
        PluginInterface pInterface = null;
        PluginDataInfo pluginData = null;
        SimpleCommandPacket sPktObj = null;
        boolean status = false;
        byte[] dataBuff = null;
        int retCode = 1;
        
        // adapter plugin (major group 1, minor group 2)
        pInfo = PluginManager.getPluginInfo(1, 2);
            pInterface = PluginManager.getPluginInterface(1, 2);
        
        if(pInfo == null || pInterface == null)
            return getIRSystemHealth();
        
        pluginData = new PluginDataInfo();
            pluginData.setSenderWWN(pluginInfo.getWWN());
            pluginData.setReceiverWWN(pInfo.getWWN());
        
        /**************************MegaRAID**********************************/
            //ctrl = 0, Ctrl index = 0x00000000, SL_SYSTEM_HEALTH_SIZE
            sPktObj = new SimpleCommandPacket((byte)0
                    , (byte)5
                    , 0
                    , 132484);
            pluginData.setBuffer(sPktObj.getByteArray());
            status = pInterface.processCommand(pluginData);
            dataBuff = pluginData.getBuffer();
            retCode = NetworkToJavaConverter.byteArrayToInt(dataBuff);
        
            if(status && retCode == 0)
            {
                SL_SYSTEM_HEALTH_T currentSysHealth = null;
                SL_CTRL_HEALTH_T currSysHealthArr[] = null;
                currentSysHealth = new SL_SYSTEM_HEALTH_T(dataBuff, 44);
                ctrlCount =  currentSysHealth.getctrlCount();
                currSysHealthArr = currentSysHealth.getctrlHealth();
                for(int i = 0; i < ctrlCount; i++){
                    
                    if((currSysHealthArr[i].getldCriticalCount() > 0) || (currSysHealthArr[i].getldOfflineCount() > 0)){
                       
                        return currentSysHealth;
                    }
                }  
            }

            return getIRSystemHealth();
    }
  
    /**
     * Always returns 0; the value is read once into systemType when the plugin object is
     * constructed.
     */
    private byte getSystemType(){
      
        return 0;
    }
    
//------------------------------------------------------------------------------
//  Name: processCommand
//  Description: process the commands addressed to this plugin 
//  Input: dataInfo of PluginDataInfo type
//  Output: boolean, true if no error else false
//------------------------------------------------------------------------------    
        public boolean processCommand(PluginDataInfo dataInfo)
        {
            // The opcode is read from the start of the request buffer. Only opcode 1 is handled;
            // any other value returns false with the buffer unchanged.
            byte[] dataBuffer = dataInfo.getBuffer();
            int opCode = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
            boolean status = false;
            
            switch(opCode)
            {
                case 1: // get system information
                    status = getSystemInformation(dataInfo);
                break;

                default:
                    
            }
            return status;
        }
        
    public void shutdown(){}
    
    public void preShutdown(){}
    
    public void startupOperations(){}
        
  // 
  // Returns this machine's host name.
  //
  public static String getLocalHostName() throws UnknownHostException
  {
    // On UnknownHostException the message is cut at its first colon, so "myhost: Name or service
    // not known" gives "myhost". With a null message or no colon after position 0, the exception
    // is rethrown.
    try { 
      return InetAddress.getLocalHost().getHostName(); 
    } catch (UnknownHostException e) { 
      String msg = e.getMessage(); 
      if (msg!=null) { 
        int i = msg.indexOf(':'); 
        if (i > 0) { 
          return msg.substring(0,i); 
        } 
      } 
      throw e; 
    } 
  } 

 //--------------------------------------------------------------------------------
   //=========================
   //Here are OS version methods
   //=========================
   
   public static String getOSArch() {
       
       // Systems that are neither SPARC nor Windows ask the arch command instead; if it fails, the
       // os.arch property value is kept.
       boolean status = false;
       
       // if it is windows then just get system property 
         
       status = System.getProperty("os.arch").toUpperCase().contains("SPARC")
                       ||
                System.getProperty("os.name").toUpperCase().contains("WINDOWS");                           
       
       String OSArch = System.getProperty("os.arch");
                       
       
       if(!status){
           try {
           // else the arch command is used - on *nix systems
               OSArch = getLOSarch();
           } catch (Exception ex) { // if the execution has problem...
               System.out.println("Exception in getting OS architecture for non Windows OS");
           }
       }
       
       try{
           // Windows 64 bit OS detection is separate. Here we return 'x86_64'.
           if(System.getProperty("os.name").contains("Windows")){ // current os has "Windows" in its name?
               // os.arch is overridden here, so a JVM reporting "x86" yields "x86_64" whenever
               // this variable is set.
               if(System.getenv("ProgramFiles(x86)") != null ){ // it has "ProgramFiles(x86)" environment variable?
                    OSArch = ARCH64TEXT; // as Windows architecture is 64 bit then we use 'x86_64'
               }
               
           }   
       }catch(Exception e){
           e.printStackTrace();
       }
        
       return OSArch;
   }

   //-----------------------------------------------------------------------------------

   public static String getOsVersion(){
      
       String osv = "";
       osv = System.getProperty("os.version");
       String osName = SystemInfo.getOSName();
       
       // Windows 8.1 OS detection is separate then we fix return value accordingly
       // for Windows 8.1 systems the method getProperty returns '6.2' - we must return '6.3'.
       
       try{
          if(osv.contains("6.2")){ // it is Windows 8 ?
             // getOSName returns null when OSNAME_TEXT was never set; the resulting
             // NullPointerException is caught, and "6.2" is returned unchanged.
             if(osName.contains("Windows 8.1")){ // it's Windows 8.1 ?
                osv = "6.3"; // it must be 6.3 even if is '6.2'
             }

          }
       }catch(Exception e){
           e.printStackTrace();
       }
       
       return osv;
   }

   //-----------------------------------------------------------------------------------

   public static String getOSName(){
       String osName = "";
       osName = System.getProperty("os.name"); // name
       
       // Windows 8.1 OS detection is separate  -- check GetOSVersion native lib C++
       
       try{
          // has Windows 8 ?
          if(osName.contains("Windows 8")){
              // Depends on init having run on Windows; otherwise OSNAME_TEXT is null, and so is
              // the returned name.
              osName = OSNAME_TEXT;
          }
       }catch(Exception e){
           e.printStackTrace();
       }
      
       return osName;
   }

   
  //----------------------------------------------------------------------------------

   // Get linux os architecture

  public static String getLOSarch() throws Exception{

      String shellComm = "arch";
      Runtime load = Runtime.getRuntime();  // get a java runtime object
      Process run = load.exec(shellComm); // run the command - create a new process
      InputStream in = run.getInputStream(); // attach a java IO to the process
      int c;
      String resp = "";

      try {
      // Output is read byte by byte until the first newline (byte 10) or end of stream, so
      // "x86_64\n" yields "x86_64". Each byte is cast straight to a char.
      while((c = in.read()) != 10 && c != -1){  // feed a string until the end of line or of the stream
           resp += (char)c;
      }
      } finally {
      // Runs even when reading fails, so all three process streams are closed and the process is
      // destroyed.
      in.close();  // clean
      run.getErrorStream().close();
      run.getOutputStream().close();
      run.destroy();
      }
      return resp; // return result;
   }

}
