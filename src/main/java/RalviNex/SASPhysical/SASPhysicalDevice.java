package RalviNex.SASPhysical;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_SCSI_PASSTHRU_T;
import RalviNex.LibraryAPI.StoreLib.SL_WH_SSD_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;
import java.util.Observable;

	/**
	 * The Storage Physical Device object represents the physical devices in the storage server(RAID) system.
	 * Each of the physical devices has the following information:
	 * 
	 * NAME : It is the name of physical device.
	 * PRODUCT INFORMATION : Information related to the physical devices.
	 * ADDRESS : device SAS Address.
	 * SIZE : It is the total size available in the physical device.
	 * STATE: It is the state of physical device.
	 *
	 */	 
public class SASPhysicalDevice extends Observable implements ISASObject,AENHandlerInterface
{
	/** 
	 * Disk Device Id.
	 */
	public static final short DEVICE_DIRECT = 0;
	/** 
	 * Processor Device Id.
	 */
	public static final short DEVICE_PROCESSOR = 0x03;
	/** 
	 * CDROM Device Id.
	 */
	public static final short DEVICE_CDROM = 0x05;
	/** 
	 * Tape Device Id.
	 */
	public static final short DEVICE_TAPE = 0x01;
	/** 
	 * Expander/Enclosure Device Id.
	 */
	public static final short DEVICE_ENCLOSURE = 0x0D;
	/** 
	 * Virtual Enclosure Device.
	 */
	public static final short DEVICE_VIRTUAL_ENCLOSURE = 0x1F;
	/** 
	 * Represents all types of devices(Disk/Tape/Enclosure).
	 */
	public static final short DEVICE_ALL = 0x100;
	/** 
	 * ID of the PhysicalDevice, this is a unique ID assigned to each of the 
	 * Physical Disk Device. 
	 */
	private short ID;
	
	private short deviceID;
	private SASAdapter sasAdapter;
	/** 
	 * Information about the PhysicalDevice. 
	 */
	protected MR_PD_INFO pdInfo;
	protected MR_PD_INFO temppdInfo;
	protected SL_WH_SSD_INFO whSSDInfo;
	protected SL_WH_SSD_INFO dup_whSSDInfo;
	/** 
	 * Address of the Physical device which includes deviceId and sasAdddress 
	 */
	protected MR_PD_ADDRESS pdAddress;
	/**
	 * This constructor stores the IDs, the parent adapter and the address.
	 * @param id ID of physical device.
	 * @param dev Device Id (ie PD ID) returned by FW. 
	 * @param adp parent adapter of this device.
	 * @param addr address of this device.
	 * @throws VKNotRespondingException When system/Service is not responding.
	 * @throws VKOperationFailedException When any operation failed to execute.
	 */	
	public SASPhysicalDevice(short id,
			short dev,SASAdapter adp , MR_PD_ADDRESS addr)
	throws VKNotRespondingException,VKOperationFailedException
	{
		ID = id;
		deviceID = dev;
		sasAdapter = adp;
		pdAddress = addr;
	}

	/**
	 * Gets the Logical ID of Physical Disk device.
	 * @return Returns deviceId, the unique ID assigned to each of the physical disk devices
	 * by Firmware.
	 */
	
	public short getDeviceId() {
		return deviceID;
	}
	
	public short getSeqNum() {
		return 0;
	}
	
	public short getID() {
		return ID;
	}
	
	/**
	 * Not applicable for physical disk devices.
	 * @return Next physical device in the list,but this method is not applicable
	 * for a physical device.
	 */
	public ISASObject next() {
		return null;
	}
	
	/**
	 * Not applicable for physical disk devices. 
	 * @return Previous Physical device interms of DeviceId(PD id).
	 */
	public ISASObject previous() {
		return null;
	}
	
	/**
	 * Gets the parent object of the Physical disk device.
	 */
	public ISASObject parent() {
		// The parent is the Adapter holding this device.
		return sasAdapter;
	}
	
	/**
	 * Reloads the device information from FW.
	 * @return always true.
	 */
	public boolean refresh()throws VKNotRespondingException, VKOperationFailedException {
			
			createInformation();
			return true;
	}
		
	/**
	 *	This method is called by refresh().
	 * 	It fills the structure with some useful information retrieved from
	 * 	FW.
	 */
	private void createInformation()throws VKNotRespondingException,VKOperationFailedException
	{
		// Create a Byte array of 8Bytes.
		byte[] byArPhyPdID = new byte[8];
		// Get the Physical Device ID into the byte array.
		NetworkToJavaConverter.shortTobyteArray(this.getDeviceId(), byArPhyPdID, 0);
		
		// Create a SimpleCommandPacket DCMD by encapsulating the Physical Device ID.
		SimpleCommandPacket simpleCmdPkt =
			new SimpleCommandPacket((byte)2,(byte)0,
					sasAdapter.getCtrlID(),byArPhyPdID,516);
		
		// CreateNetworkDataPacket to pass as the input to the processCommand.
		NetworkDataPacket ndpPkt =
			new NetworkDataPacket(simpleCmdPkt.getByteArray());
		try {
			// Handover the NetworkDataPacket for interpreting by the processCommand.
			this.processCommand(ndpPkt);
			
			// Get the byte[] Data filled by the processCommand.
			byte[] byArData = ndpPkt.getDataBuffer();
			
			// Get the result of the Operation
			int resuld = NetworkToJavaConverter.byteArrayToInt( byArData );
			if( resuld != 0 )
				throw new VKOperationFailedException(resuld);
			
			// Create the Information from the retrieved byte[] Data & Offset.
			pdInfo = new MR_PD_INFO( byArData , 44 );			
			temppdInfo = pdInfo;
				
		} catch (IOException e) {
			throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		} catch (VivaldiFrameworkProtocolErrorException e) {
			throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		} catch (VKInvalidOperationException e) {
			throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		}

	}
	/**
	 * Gets the size of the Physical device.Not applicable for Physical Disk Devices.
	 * @return Returns Zero,this method is nothing to do with Physical device.
	 */
	public long getSize() {
		return 0;
	}
	/**
	 * Gets the state of Physical Device.
	 * @return Returns the state of physical disk device,returns 
	 * zero for Physical Disk Devices.
	 */
	public short getState() {
		return 0;
	}

	/**
	 * Checks for if the operation is allowed on this Physical Device.
	 * This method is to override the inherited method.This operation
	 * is not allowed for Physical device.
	 */
	public boolean isOperationAllowed( int opParam)
	throws IllegalArgumentException
	{
		return false;
	}
	
	/**
	 * Method which gets called upon notification from the object under which this
	 * is registered.
	 */
	public void notifyMethod( Object arg )
	{
	}

	/**
	 * This is here to process the command (basically routing it to the parent).
	 */
	public int processCommand( NetworkDataPacket command )
	throws IOException, VKInvalidOperationException,
	VivaldiFrameworkProtocolErrorException
	{
		return sasAdapter.processCommand( command );
	}

	/**
	 * This method is used to return the pdInfo
	 */
	public MR_PD_INFO getInformation() {
		return temppdInfo;
	}

	/**
	 * This method is used to return the pdAdress
	 * of the Physical/Enclosure Device
	 */
	public MR_PD_ADDRESS getAddress() {
		return pdAddress;
	}
	/**
	 * Does nothing for a physical device; always returns zero.
	 */
	public int fireOperation( OperationDetails opDets) throws
	VKOperationFailedException,VKInvalidOperationException,VKNotRespondingException
	{
		return 0;
	}

	/**
	 * This method returns the Vendor Information of the 
	 * Device(Pysical/Enclosure/VirtualEnclosure).
	 * @return String representing the VendorInformation for 
	 * the request Device(Physical/Enclosure).
	 */
	public String getVendorInfo(){
		return new String(getInformation().getinquiryData()
				,8
				,8).trim();
	}

	/**
	 * This method returns the Product Information of the 
	 * Device(Pysical/Enclosure/VirtualEnclosure).
	 * @return Product information of the Pysical Device or Enclosure Device.
	 */
	public String getProductInfo(){
		String temp = new String(getInformation().getinquiryData()
				,16
				,16).trim();
		StringBuffer productInfo = new StringBuffer();
		for (int i=0; i<temp.length(); i++) {
			if (Character.isLetterOrDigit(temp.charAt(i))) {
				productInfo.append(temp.charAt(i));
			}
		}

		return productInfo.toString();
	}

	/**
	 * This method returns the Product Revision Level Information of the 
	 * Device(Pysical/Enclosure/VirtualEnclosure).
	 * @return Product Revision Level information of the Pysical Device or 
	 * Enclosure Device.
	 */
	public String getProductRevisionLevel(){
		return new String(getInformation().getinquiryData()
				,32
				,4).trim();
	}

	/**
	 * This method returns the Serial number Information of the 
	 * Device(Pysical/Enclosure/VirtualEnclosure).
	 * @return Serial number information of the Pysical Device or Enclosure Device.
	 */
	public String getSerialNumber(){
		byte[] byteArray = new byte[6];
		byteArray[0] = (byte) 0x12;
		byteArray[1] = (byte) 0x01;
		byteArray[2] = (byte) 0x80;
		byteArray[3] = (byte) 0x00;
		byteArray[4] = (byte) 0x20;
		byteArray[5] = (byte) 0x00;
		
		SL_SCSI_PASSTHRU_T scsiCmd = new 
				SL_SCSI_PASSTHRU_T(getDeviceId(),(byte)0x01,(byte)0x00,(byte)0x02,(short)10,byteArray,256,new byte[256]);
		String serialNumber = "N/A";
		System.out.println("After SCSI Passthrough!!!"+scsiCmd.getdata().toString());
		try {
			byte[] scsiPassThroughData = ((SASAdapter)parent()).talleVioOperation(scsiCmd).getdata();
			if (scsiPassThroughData != null && scsiPassThroughData[1] == -128) {
				int serialNumberLength = scsiPassThroughData[3];
				serialNumber = new String(scsiPassThroughData,4,serialNumberLength).trim();                 
			}
		}catch(VKOperationFailedException vkE) {
			serialNumber = "N/A";
		}
		return serialNumber;
	}
	
	public String getPDSerialNumber(){
		return new String(getInformation().getinquiryData()
				,36
				,8).trim();
	}
	
	/**
	 * Handles Adapter AEN.
	 * 
	 * @param opParam MR_EVT_DETAIL Object.
	 * @return status of handling the Adapter AEN.
	 */
	public boolean handleAEN(Object opParam) {
		return false;
	}
	public SL_WH_SSD_INFO getSSDInformation()
	{
		return dup_whSSDInfo;
	}
}
