/*
 * Discovers SAS controllers by sending enumerate commands through the framework for four adapter
 * kinds, plus one virtual-controller query, and stores the results in static lists shared by every
 * instance. createSASAdapters, called directly or through run() on its own thread, merges the IDs
 * from each query into one ordered list with a parallel list of type codes. It then builds
 * AdapterDetails records that pair each ID with its position and its type. getControllerIndex and
 * getControllerType search those records by ID, so a scan must have finished before they are
 * called.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.util.ArrayList;

import plugins.Utils.PluginsWWN;

public class SASAdapterList extends Thread {
	/**
	 * Static, so the framework passed to the one-argument constructor is also used by instances
	 * made with the no-argument constructor. Both enumerate methods call ProcessCommand on it, so
	 * it must be set before any scan runs.
	 */
	public static FrameworkInterface objFramework=null; 
	
//	SAS adapter list..
	private static ArrayList adapterList=null;
	
//  SAS adapter type list..
	private static ArrayList adapterTypeList=null;
	
//  SAS adapter internal ID and parameter detail List.........
	private static ArrayList adapterIDDetailList=null;
	
	
	
	
	/**
	 * Codes stored alongside each ID. getControllerType returns ADAPTER_UNKNOWN when no record
	 * matches, and the other values select which enumerate command getControllerList builds.
	 */
	public static final int ADAPTER_UNKNOWN = 0;
	public static final int ADAPTER_SAS_MEGARAID = 1;
	public static final int ADAPTER_SAS_IR = 2;
	public static final int ADAPTER_SAS_IR2 = 3;
	public static final int ADAPTER_SAS_IR3 = 4;
	
	
	
	
	
	
	SASAdapterList(FrameworkInterface localObjFramework)
	{
		objFramework=localObjFramework;
	}
	
	SASAdapterList()
	{
		
	}
	
	/**
	 * The whole scan runs on this thread. Until it finishes, the getters return null or the lists
	 * stored by the previous scan.
	 */
	public void run()
	{
		createSASAdapters();
	}
	
	/**
	 * Queries run in a fixed order, MegaRAID, IR, IR2, IR3 and then virtual controllers, and that
	 * order becomes each controller's display index. For example, two MegaRAID IDs and one IR ID
	 * give indexes 0 and 1 to the MegaRAID controllers and 2 to the IR one. A query that throws
	 * only drops its own controllers, and the others are still added.
	 */
	public void createSASAdapters()
	{
//		 SAS adapter list..
		 ArrayList tempAdapterList = new ArrayList();
		 
//		 SAS adapter Type list..
		 ArrayList tempTypeList = new ArrayList();

		 ArrayList tempList = new ArrayList();
		 
		 int totalControllerCount = 0;
		 System.out.println("b4 assignment tempList");
		 try {
			 // MegaRAID is queried with the Storelib WWN, while the queries below use the
			 // StorelibIR WWN. If this call throws, tempList keeps the empty list created above,
			 // so the size() print that follows still works.
			 tempList = getControllerList((byte) ADAPTER_SAS_MEGARAID, PluginsWWN.getMonitorWWN(),PluginsWWN.getStorelibWWN());
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			
		}
	  	 System.out.println("tempList length -> "+tempList.size());
	  	 if(tempList!= null)
	  	 {
	  		for(int i= 0; i< tempList.size(); i++)
	  		{
	  			tempAdapterList.add( tempList.get(i));
	  			// Each ID gets its type entry in the same step, which keeps the two lists the same
	  			// length and in the same order.
	  			tempTypeList.add(Integer.valueOf(ADAPTER_SAS_MEGARAID));
	  			totalControllerCount++;
			}
	  	 }
	  	 else
	  	 {
	  		System.out.println("MR ctrlr count 0");
	  	 }	
	  	
	  	
	  	ArrayList tempList1=null;
	  	 
	  	 
	  	try {
	  		// On an exception tempList1 is set to null, so the block below only logs a zero count.
	  		// A failed command instead comes back as an empty list and adds nothing.
	  		tempList1 = getControllerList((byte) ADAPTER_SAS_IR, PluginsWWN.getMonitorWWN(),PluginsWWN.getStorelibIRWWN());
	  			 
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
		 	tempList1=null;
		 	System.out.println("inside IR catch");
		}
	  	 
	  	if(tempList1!= null)
	  	 {
	  		for(int i= 0; i< tempList1.size(); i++)
	  		{
	  			tempAdapterList.add( tempList1.get(i));
	  			tempTypeList.add(Integer.valueOf(ADAPTER_SAS_IR));
	  			totalControllerCount++;
			}
	  	 }
	  	 else
	  	 {
	  		System.out.println("IR ctrlr count 0");
	  	 }	
	  	
	  	ArrayList tempList2=null;
	  	 
	  	 
	  	try {
	  		tempList2 = getControllerList((byte) ADAPTER_SAS_IR2, PluginsWWN.getMonitorWWN(),PluginsWWN.getStorelibIRWWN());
	  			 
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
		 	tempList2=null;
		}
	  	 
	  	if(tempList2!= null)
	  	 {
	  		for(int i= 0; i< tempList2.size(); i++)
	  		{
	  			tempAdapterList.add( tempList2.get(i));
	  			tempTypeList.add(Integer.valueOf(ADAPTER_SAS_IR2));
	  			totalControllerCount++;
			}
	  	 }
	  	 else
	  	 {
	  		System.out.println("IR2 ctrlr count 0");
	  	 }	
	  	ArrayList tempList3=null;
	  	 
	  	 
	  	try {
	  		tempList3 = getControllerList((byte) ADAPTER_SAS_IR3, PluginsWWN.getMonitorWWN(),PluginsWWN.getStorelibIRWWN());
	  			 
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			 	tempList3=null;
		}
	  	 
	  	if(tempList3!= null)
	  	 {
	  		for(int i= 0; i< tempList3.size(); i++)
	  		{
	  			tempAdapterList.add( tempList3.get(i));
	  			tempTypeList.add(Integer.valueOf(ADAPTER_SAS_IR3));
	  			totalControllerCount++;
			}
	  	 }
	  	 else
	  	 {
	  		System.out.println("IR3 ctrlr count 0");
	  	 }	
	  	
	  	ArrayList tempList4=null;
	  	 
	  	 
	  	try {
	  		// Virtual controllers are queried with the IR2 code and recorded as ADAPTER_SAS_IR2,
	  		// so getControllerType reports them the same as physical IR2 controllers.
	  		tempList4 = getVirtualControllerList((byte) ADAPTER_SAS_IR2, PluginsWWN.getMonitorWWN(),PluginsWWN.getStorelibIRWWN());
	  			 
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			 	tempList4=null;
		}
	  	 
	  	if(tempList4!= null)
	  	 {
	  		for(int i= 0; i< tempList4.size(); i++)
	  		{
	  			tempAdapterList.add( tempList4.get(i));
	  			tempTypeList.add(Integer.valueOf(ADAPTER_SAS_IR2));
	  			totalControllerCount++;
			}
	  	 }
	  	 else
	  	 {
	  		System.out.println("Virtual ctrlr count 0");
	  	 }	 
	  	 
	 // The static lists are replaced only here, after the local lists are complete. The previous
	 // scan's lists stay in place until these assignments.
	 adapterList=tempAdapterList;	
	 adapterTypeList=tempTypeList;
	 System.out.println("size of adapterTypeList" + adapterTypeList.size());
	 
	 
	 
	 ArrayList tempIDDetailList= new ArrayList();
	 tempIDDetailList=null;
	 tempIDDetailList = new ArrayList();
	 
	 if(adapterList!=null)
	 {
		 for(int i=0; i<adapterList.size(); i++)
		 {
			 // The casts rely on both lists holding only Integers in matching order, as built
			 // above.
			 Integer controllerID = (Integer)adapterList.get(i);
			 Integer controllerType=(Integer)adapterTypeList.get(i);
			 AdapterDetails objAdapterDetails=new AdapterDetails();
			 
			 // The stored index is the position in the merged list, and that is the value
			 // getControllerIndex later returns for this ID.
			 objAdapterDetails.setControllerIndex(i);
			 objAdapterDetails.setControllerID(controllerID);
			 objAdapterDetails.setControllerType(controllerType);
			 tempIDDetailList.add(objAdapterDetails);
				 
		 }
	 }
	 
	 // Set last, so the two lookup methods keep searching the previous records until this
	 // assignment.
	 adapterIDDetailList=tempIDDetailList;
	
	

	if(adapterList!=null)
	{
		 for(int i=0; i<adapterList.size(); i++)
		 {
			 Integer controllerID = (Integer)adapterList.get(i);
			 System.out.println("Discovered ctrl ID -> "+controllerID.intValue());				 
		 }
	}
	else
	{
		System.out.println("Controller not found in Ctrl Detection");
	}
	
	}
	
	
	/**
	 * Returns null if no scan has stored a list yet. The message is only printed and nothing is
	 * thrown; the two getters below behave the same way.
	 */
	public ArrayList getAdapterList()
	{
		if(adapterList==null)
		{
			System.out.println("Error in getting adapter list");
		}
		return adapterList;
	}
	
	public ArrayList getAdapterTypeList()
	{
		if(adapterTypeList==null)
		{
			System.out.println("Error in getting adapter type list");
		}
		return adapterTypeList;
	}

	
	public ArrayList getAdapterIDDetailList()
	{
		if(adapterIDDetailList==null)
		{
			System.out.println("Error in getting adapterIDDetailList");
		}
		return adapterIDDetailList;
	}
	
	
	
//	Gets the controllerIndex used for displaying on the GUI
	public int getControllerIndex(int controllerID)
	{
		// Linear search in which the first record with a matching ID wins. The method returns 0
		// when no record matches.
		int controllerIndex=0;
		// adapterIDDetailList stays null until createSASAdapters reaches its end, so calling this
		// method earlier throws NullPointerException.
		for(int i=0; i<adapterIDDetailList.size(); i++)
		{
			AdapterDetails objAdapterDetails=(AdapterDetails)adapterIDDetailList.get(i);
			if(controllerID== objAdapterDetails.getControllerID())
			{	
				controllerIndex=objAdapterDetails.getControllerIndex();
				break;
			}
		}
		return controllerIndex;
	}
	
	
//	Gets the controllerType of each controller	
	public int getControllerType(int controllerID)
	{
		// Returned when the ID is not among the stored records.
		int controllerType=ADAPTER_UNKNOWN;
		for(int i=0; i<adapterIDDetailList.size(); i++)
		{
			AdapterDetails objAdapterDetails=(AdapterDetails)adapterIDDetailList.get(i);
			if(controllerID== objAdapterDetails.getControllerID())
			{	
				controllerType=objAdapterDetails.getControllerType();
				break;
			}
		}
		return controllerType;
	}
	
	
	
	
	/**
	 * Builds an enumerate command in which only the third SimpleCommandPacket argument varies by
	 * type, and sends it through ProcessCommand. It then parses the reply from the same packet's
	 * data buffer: an unsigned 16-bit count at offset 44, followed by that many 4-byte IDs
	 * starting at offset 48. It returns null for an unrecognised type and an empty list when the
	 * command reports failure.
	 */
	ArrayList getControllerList(byte controllerType, String monitorWWN, String storeWWN)
	{
		ArrayList adapters= new ArrayList();
		NetworkDataPacket controllerCommandPacket = null;
		NetworkDataPacket commandPacket = null;
		byte[] controllerListpacketArray = null;
		
		
		//	 creating EnumerateController command...
		 
		 if(ADAPTER_SAS_MEGARAID == controllerType)
		 {
			 controllerCommandPacket = new NetworkDataPacket(
					new SimpleCommandPacket((byte) 0,
											(byte) 3,
											0,
											260
										   ).getByteArray());
		 }
		 else if(ADAPTER_SAS_IR == controllerType)
		 {
			 controllerCommandPacket = new NetworkDataPacket(
						new SimpleCommandPacket((byte) 0,
											(byte) 3,
											16777216,
											260
											).getByteArray());
		 }
		 else if(ADAPTER_SAS_IR2 == controllerType)
		 {
			 controllerCommandPacket = new NetworkDataPacket(
						new SimpleCommandPacket((byte) 0,
											(byte) 3,
											33554432,
											260
											).getByteArray());
		 }
		 else if(ADAPTER_SAS_IR3 == controllerType)
		 {
			 controllerCommandPacket = new NetworkDataPacket(
						new SimpleCommandPacket((byte) 0,
											(byte) 3,
											67108864,
											260
											).getByteArray());
		 }
		 else
		 {
			 // The only path that returns null. Callers treat null and an empty list alike and add
			 // nothing.
			 return null;
		 }
		 
		 
		 byte[] libHeader = null;
		 int packetType = 6;
	
//		 Build the store lib command header
		 libHeader = new byte[60];
		 NetworkToJavaConverter.intToByteArray(packetType, libHeader, 0);
		 System.arraycopy(NetworkPacket.convertWWNStringToByteArray(monitorWWN), 0, libHeader, 4, 24);
		 System.arraycopy(NetworkPacket.convertWWNStringToByteArray(storeWWN), 0, libHeader, 28, 24);

		 NetworkToJavaConverter.intToByteArray(controllerCommandPacket.getDataBuffer().length, libHeader, 56);
		 byte[] commandData = controllerCommandPacket.getDataBuffer();
		 
		 
		 PluginDataInfo pluginDataInfo = new PluginDataInfo(monitorWWN, storeWWN, commandData);
		 
		 // A false result skips parsing and leaves adapters empty.
		 if(objFramework.ProcessCommand(4098, pluginDataInfo))
		 {
			 controllerListpacketArray= controllerCommandPacket.getDataBuffer();
			 int numControllers= NetworkToJavaConverter.byteArrayToUnsignedShort(controllerListpacketArray, 44);
			 
		// Populate array containing actual controller indexes 
			 
			 System.out.println("Number of Controller Found = "+numControllers);
			 
			 int controllerOffset=48;
			 int controllerIndex;
			 
			 for(int i=0; i<numControllers; i++)
			 {
				 // The i-th ID starts at 48 + 4*i; for example, a count of 3 reads IDs at offsets
				 // 48, 52 and 56.
				 controllerIndex=NetworkToJavaConverter.byteArrayToInt(controllerListpacketArray, controllerOffset+i*4);
				 System.out.println("Controller ID int value = "+controllerIndex);
				 adapters.add(new Integer(controllerIndex));
			 }
		 }
		 else
		 {
			 System.out.println("Generic Failure");
		 }
		 
		 // Both branches return the same list, so this method yields an empty list rather than
		 // null once the type is recognised.
		 if(adapters!= null && adapters.size()>0)
		 {
			return adapters;
		 }
		 else
		 {
			 return adapters;
		 }
	}
	
	
	
	
	
	
	
	
//	Gets the virtual controller list
	ArrayList getVirtualControllerList(byte controllerType, String monitorWWN, String storeWWN)
	{
		// Sends the same kind of request as getControllerList, but with 10 instead of 3 as the
		// second argument and the IR2 value fixed. The controllerType parameter is not read.
		ArrayList adapters= new ArrayList();
		NetworkDataPacket controllerCommandPacket = null;
		NetworkDataPacket commandPacket = null;
		byte[] controllerListpacketArray = null;
		
		
//		 creating EnumerateVirtualController command...
		 
		
		 controllerCommandPacket = new NetworkDataPacket(
							new SimpleCommandPacket((byte) 0,
											(byte) 10,
											33554432,
											260
											).getByteArray());
		 
		 
		 byte[] libHeader = null;
		 int packetType = 6;
	
//		 Build the store lib command header
		 libHeader = new byte[60];
		 NetworkToJavaConverter.intToByteArray(packetType, libHeader, 0);
		 System.arraycopy(NetworkPacket.convertWWNStringToByteArray(monitorWWN), 0, libHeader, 4, 24);
		 System.arraycopy(NetworkPacket.convertWWNStringToByteArray(storeWWN), 0, libHeader, 28, 24);

		 NetworkToJavaConverter.intToByteArray(controllerCommandPacket.getDataBuffer().length, libHeader, 56);
		 byte[] commandData = controllerCommandPacket.getDataBuffer();
		 
		 
		 PluginDataInfo pluginDataInfo = new PluginDataInfo(monitorWWN, storeWWN, commandData);
		 
		 if(objFramework.ProcessCommand(4098, pluginDataInfo))
		 {
			 controllerListpacketArray= controllerCommandPacket.getDataBuffer();
			 
			 // The reply is read with the same layout as the physical enumeration: a count at
			 // offset 44, then 4-byte IDs from offset 48.
			 int numControllers= NetworkToJavaConverter.byteArrayToUnsignedShort(controllerListpacketArray, 44);
			 
		// Populate array containing actual controller indexes 
			 
			 System.out.println("Number of Virtual Controller Found = "+numControllers);
			 
			 int controllerOffset=48;
			 int controllerIndex;
			 
			 for(int i=0; i<numControllers; i++)
			 {
				 controllerIndex=NetworkToJavaConverter.byteArrayToInt(controllerListpacketArray, controllerOffset+i*4);
				 System.out.println("Virtual Controller ID int value = "+controllerIndex);
				 adapters.add(new Integer(controllerIndex));
			 }
		 }
		 else
		 {
			 System.out.println("Generic Failure");
		 }
		 
		 if(adapters!= null && adapters.size()>0)
		 {
			return adapters;
		 }
		 else
		 {
			 return adapters;
		 }
	}
}
