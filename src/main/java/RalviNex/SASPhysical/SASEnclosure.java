package RalviNex.SASPhysical;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_INFO_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_ENCL_STATUS_EX_T;
import RalviNex.LibraryAPI.StoreLib.SL_ENCL_STATUS_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;

/**
 *  The storage enclosure object represents the storage enclosure devices 
 *  in the storage server(RAID) system.
 *  
 *  Every expander/enclosure has the following information:
 *  SLOT Information : Number of slots present in the enclosure.
 *  FAN Information  : Number of fans present in the enclosure.
 *  PS Information   : Number of power supply units present in the enclosure.
 *  INQUIRY Information : Inquiry data containing the vendor name , product name etc.
 *
 */
public class SASEnclosure extends SASPhysicalDevice implements ISASObject , AENHandlerInterface
{
	/**
	 * Status information of this enclosure.
	 */
	private SL_ENCL_STATUS_T m_EnclStatusT;
	private SL_ENCL_STATUS_EX_T m_EnclStatusExT;
	private MR_ENCL_LIST m_enclList;
	private MR_ENCL_INFO m_virtualEnclInfo;
	/**
	 * MR_ENCL_LIST_EXT object represents information about enclosure 
	 * and all of its components.
	 */
	private MR_ENCL_LIST_EXT m_enclListExt;
	private MR_ENCL_INFO_EXT m_virtualEnclInfoExt;
	/**
	 * Ref to Adapter object under which this enclosure exists.
	 */
	private SASAdapter m_sasAdapter;
	/**
	 * Sequence number of Latest event received on this enclosure. 
	 */
	private int m_latestSeqNumber;

	/**
	 * Notify object to pass to the registered observers of the enclosure.
	 */
	private NotifyObject m_nObj;

	/**
	 * Constructor of the object. Keeps the parent adapter and loads
	 * the enclosure information through refresh().
	 * 
	 * @param id unique ID mapped to this enclosure.
	 * @param devID ID of enclosure assigned by FW.
	 * @param adp reference to the parent adapter under which this enclosure exists.
	 * @param addr MR_PD_ADDRESS associated with this enclosure.
	 * @throws VKNotRespondingException When system or service isnt responding.
	 * @throws VKOperationFailedException When any abnormal condition occured
	 *  executing an operation.
	 */
	public SASEnclosure(short id,
			short devID,ISASObject adp , MR_PD_ADDRESS addr)
	throws VKNotRespondingException, VKOperationFailedException
	{
		super(id,devID,(SASAdapter) adp , addr);
		m_EnclStatusT = null;
		m_EnclStatusExT = null;
		m_enclList = null;
		m_virtualEnclInfo = null;
		m_enclListExt = null;
		m_virtualEnclInfoExt = null;
		m_sasAdapter = null;
		m_latestSeqNumber = -1;
		m_nObj = null;
		// Keep reference to adapter on which this is existing, this will be 
		// used by the enclosure to perform various operations on the 
		// enclosure.
		m_sasAdapter = (SASAdapter) adp;
		this.refresh();
	}

	@Override
	public short getID() {
		return super.getID();
	}
	public short getSeqNum() {
		return super.getInformation().getref().getseqNum();
	}
	public int getsupportExtEnclDrvCount() {
		return m_sasAdapter.getInformation().getadapterOperationsEx_MR_CTRL_INFO().getsupportExtEnclDrvCount();
	}

	@Override
	public ISASObject next() {
		return super.next();
	}

	@Override
	public ISASObject previous() {
		return super.previous();
	}

	@Override
	public ISASObject parent() {
		return super.parent();
	}
	public boolean refresh() throws VKNotRespondingException, VKOperationFailedException {
		
		super.refresh();
		try {
			if( getsupportExtEnclDrvCount() == 1 ){
				SL_DCMD_INPUT_T sl_opEx = new SL_DCMD_INPUT_T(new byte[0x20], 0);
	            sl_opEx.setopCode(0x09010000);
		        sl_opEx.setflags((char)2);
		        int [] mbox = new int[3];
		        mbox[0] = 1;
		        sl_opEx.setmbox( mbox );
		        sl_opEx.setpData(new byte[0x4408]);
		        sl_opEx.setdataTransferLength(0x4408);
		        byte[] inputCmdData = sl_opEx.getByteArray();
				byte[] byteData = null;
				byteData = m_sasAdapter.dcmdPassthruOperation(inputCmdData);
			    m_enclListExt = new MR_ENCL_LIST_EXT( byteData, 0x20);
				m_virtualEnclInfoExt = m_enclListExt.getEnclosure( this.getDeviceId() );
			} else {
				OperationDetails details = new OperationDetails(
						5, null );
				SASAdapter adp = (SASAdapter)super.parent();
				adp.fireOperation( details );
				m_enclList = (MR_ENCL_LIST) details.getParam();
				m_virtualEnclInfo = m_enclList.getEnclosure( this.getDeviceId() );
			}
			//This is a non VD and the following commands are sent only for non VD device.
			if( getInformation().getscsiDevType() != DEVICE_VIRTUAL_ENCLOSURE )
			{
				byte[] byArEnclID = new byte[8];
				NetworkToJavaConverter.shortTobyteArray(this.getDeviceId(), byArEnclID, 0);

				SimpleCommandPacket simpleCmdPkt =
					new SimpleCommandPacket((byte)8,(byte)1,
							((SASAdapter)super.parent()).getCtrlID(),byArEnclID,5124);

				NetworkDataPacket ndpPkt =
					new NetworkDataPacket(simpleCmdPkt.getByteArray());			
				this.processCommand(ndpPkt);				
				byte[] byArData = ndpPkt.getDataBuffer();

				int resuld = NetworkToJavaConverter.byteArrayToInt( byArData );
				if( resuld != 0 )
				{
					throw new VKOperationFailedException(resuld);
				}

				if( m_EnclStatusT == null ){
					if( getsupportExtEnclDrvCount() == 1 )	
						m_EnclStatusT = new SL_ENCL_STATUS_T(byArData , 44, m_virtualEnclInfoExt );
					else
						m_EnclStatusT = new SL_ENCL_STATUS_T(byArData , 44, m_virtualEnclInfo );
				}
				else{
					if( getsupportExtEnclDrvCount() == 1 )
						m_EnclStatusT.update(byArData , 44, m_virtualEnclInfoExt );
					else
						m_EnclStatusT.update(byArData , 44, m_virtualEnclInfo );
				}
			}
			else
			{

				if( m_EnclStatusT == null ){
					if( getsupportExtEnclDrvCount() == 1 )
						m_EnclStatusT = new SL_ENCL_STATUS_T(new byte[76],0, m_virtualEnclInfoExt );
					else
						m_EnclStatusT = new SL_ENCL_STATUS_T(new byte[76],0, m_virtualEnclInfo );
				}
				else{
					if( getsupportExtEnclDrvCount() == 1 )
						m_EnclStatusT.update(new byte[76],0, m_virtualEnclInfoExt );
					else
						m_EnclStatusT.update(new byte[76],0, m_virtualEnclInfo );
				}

				if( getsupportExtEnclDrvCount() == 1 )
					populateSL_ENCL_STATUS_TfromMR_ENCL_INFO_EXT( m_EnclStatusT , m_virtualEnclInfoExt );
				else
					populateSL_ENCL_STATUS_TfromMR_ENCL_INFO( m_EnclStatusT , m_virtualEnclInfo );
			}
		} catch (IOException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		} catch (VivaldiFrameworkProtocolErrorException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		} catch (VKInvalidOperationException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		}

		return false;
	}

	/**
	 * Gets the Enclosure status information of this object
	 * @return {@link SL_ENCL_STATUS_T}
	 */
	public SL_ENCL_STATUS_T getStatusInformation()
	{
		return m_EnclStatusT;
	}

	public SL_ENCL_STATUS_EX_T getEnclosureStatusExT() {
		if (m_EnclStatusExT == null)
			this.updateEnclosureStatusExT();

		return m_EnclStatusExT;
	}

	public void updateEnclosureStatusExT() {

		try{
			if( getInformation().getscsiDevType() != DEVICE_VIRTUAL_ENCLOSURE )
			{
				byte[] byArEnclID = new byte[8];
				NetworkToJavaConverter.shortTobyteArray(this.getDeviceId(), byArEnclID, 0);

				SimpleCommandPacket simpleCmdPkt =
					new SimpleCommandPacket((byte)8,(byte)5,
							((SASAdapter)super.parent()).getCtrlID(),byArEnclID,10244);

				NetworkDataPacket ndpPkt =
					new NetworkDataPacket(simpleCmdPkt.getByteArray());			
				this.processCommand(ndpPkt);				
				byte[] byArData = ndpPkt.getDataBuffer();

				int resuld = NetworkToJavaConverter.byteArrayToInt( byArData );
				if( resuld != 0 )
					m_EnclStatusExT = null;

				if (resuld == 0 && m_EnclStatusExT == null)
					m_EnclStatusExT = new SL_ENCL_STATUS_EX_T(byArData , 44 );
				else if( resuld ==0 && m_EnclStatusExT != null )
					m_EnclStatusExT.update(byArData , 44 );

				if (m_EnclStatusExT != null && m_EnclStatusExT.getSize() == 0)
					m_EnclStatusExT = null;
			}
		}
		catch(Exception e)
		{}
	}

	/**
	 * Gets the size of storage enclosure, does not apply to enclosure object.
	 * This method is made here to override the abstract method.
	 * @return returns Zero as its a no applicable method for the enclosure
	 * object.
	 */
	public long getSize() {
		return 0;
	}

	/**
	 * Gets the state of the storage enclosure, which it isnt applicable for enclosure
	 * object.
	 * 
	 * @return Zero always because this method is not applicable for an enclosure.
	 */
	public short getState() {
		return 0;
	}

	/**
	 * Check for whether an operation is allowed,this method is not applicable for an enclosure.
	 * @param opCode operation code.
	 * @return always false,since this is not applicable for an enclosure.
	 */
	public boolean isOperationAllowed(byte opCode)throws IllegalArgumentException
	{
		return false;
	}

	/**
	 * Method which gets called upon notification from the object under which 
	 * this is registered. Does nothing for an enclosure.
	 * 
	 * @param arg It could be any object (eg : MR_EVT_DETAIL).
	 */
	public void notifyMethod(Object arg)
	{

	}

	/**
	 * Does nothing for an enclosure.
	 * @param opDets {@link OperationDetails} object which specifies the operation.
	 * @return always zero.
	 * @throws VKOperationFailedException When Operation fired is failed.
	 * @throws VKInvalidOperationException When operation is invalid.
	 * @throws VKNotRespondingException When system/service is not responding.
	 */
	public int fireOperation(OperationDetails opDets)throws
	VKOperationFailedException,VKInvalidOperationException,VKNotRespondingException
	{
		return 0;
	}

	/**
	 * Handles Adapter AEN.
	 * 
	 * @param opParam MR_EVT_DETAIL Object being passed from the underlying layer.
	 * @return status of handling the Adapter AEN.
	 */
	public boolean handleAEN(MR_EVT_DETAIL opParam) {

		if( m_latestSeqNumber >= 0) {
			if(m_latestSeqNumber > opParam.getseqNum()) {
				//ignore stale events.
				return true;
			}
		}

		switch( opParam.getcode() ) {
		case 168:
		case 169:
		case 170:
		case 177:
		case 178:
		case 179:
		case 180:
		case 184:
		case 185:
		case 186:
		case 187:
		case 208:
		case 228:
		case 233:
		case 243:
		case 332:
			try {
				updateEnclosureStatus();
				updateEnclosureStatusExT();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			setChanged();
			break;

		case 204:
		case 205:
		case 206:
		case 207:
			try {
				updateEnclosureStatus();
				updateEnclosureStatusExT();
				m_latestSeqNumber = m_sasAdapter.getLatestSequenceNumber() ;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			setChanged();
		}
		if( m_nObj == null )
		{
			m_nObj = new NotifyObject( 
					NotifyObject.NOTIFYCODE_EXTERNAL | opParam.getargType(),opParam );
		}
		else
		{
			m_nObj.update( NotifyObject.NOTIFYCODE_EXTERNAL |
					opParam.getargType(),opParam);
		}
		setChanged();
		notifyObservers( m_nObj );
		return true;
		
	}

	/**
	 * This method populates the counts of SL_ENCL_STATUS_T from MR_ENCL_INFO.
	 * 
	 * @param sl_status {@link SL_ENCL_STATUS_T}
	 * @param virtualEnclInfo {@link MR_ENCL_INFO}
	 */
	public void populateSL_ENCL_STATUS_TfromMR_ENCL_INFO(SL_ENCL_STATUS_T sl_status,MR_ENCL_INFO virtualEnclInfo){
		if( sl_status != null ) {
			sl_status.setalarmCount(virtualEnclInfo.getalarmCount());
			sl_status.setfanCount(virtualEnclInfo.getfanCount());
			sl_status.setpsCount(virtualEnclInfo.getpsCount());
			sl_status.setsimCount(virtualEnclInfo.getSIMCount());
			sl_status.setslotCount(virtualEnclInfo.getslotCount());
			sl_status.settsCount(virtualEnclInfo.gettempSensorCount());
		}
	}

	public void populateSL_ENCL_STATUS_TfromMR_ENCL_INFO_EXT(SL_ENCL_STATUS_T sl_status,MR_ENCL_INFO_EXT virtualEnclInfo){
		if( sl_status != null ) {
			sl_status.setalarmCount(virtualEnclInfo.getalarmCount());
			sl_status.setfanCount(virtualEnclInfo.getfanCount());
			sl_status.setpsCount(virtualEnclInfo.getpsCount());
			sl_status.setsimCount(virtualEnclInfo.getSIMCount());
			sl_status.setslotCount(virtualEnclInfo.getslotCount());
			sl_status.settsCount(virtualEnclInfo.gettempSensorCount());
		}
	}

	public MR_ENCL_INFO getEnclInfo() {
		if( m_virtualEnclInfo != null )
			return m_virtualEnclInfo;

		try{
			OperationDetails details = new OperationDetails(
					5, null );
			SASAdapter adp = (SASAdapter)super.parent();
			adp.fireOperation( details );
			m_enclList = (MR_ENCL_LIST) details.getParam();
			m_virtualEnclInfo = m_enclList.getEnclosure( this.getDeviceId() );
			return m_virtualEnclInfo;
		}
		catch( Exception e ){
			e.printStackTrace();
		}
		return null;
	}

	public MR_ENCL_INFO_EXT getEnclInfoExt(){
		if( m_virtualEnclInfoExt != null )
			return m_virtualEnclInfoExt;
		try{

			SL_DCMD_INPUT_T sl_opEx = new SL_DCMD_INPUT_T(new byte[0x20], 0);
            sl_opEx.setopCode(0x09010000);
	        sl_opEx.setflags((char)2);
	        int [] mbox = new int[3];
	        mbox[0] = 1;
	        sl_opEx.setmbox( mbox );
	        sl_opEx.setpData(new byte[0x4408]);
	        sl_opEx.setdataTransferLength(0x4408);
	        byte[] inputCmdData = sl_opEx.getByteArray();
			byte[] byteData = null;
			byteData = m_sasAdapter.dcmdPassthruOperation(inputCmdData);
		    MR_ENCL_LIST_EXT enclListExt = new MR_ENCL_LIST_EXT( byteData, 0x20);
			m_virtualEnclInfoExt = enclListExt.getEnclosure( this.getDeviceId() );
			return m_virtualEnclInfoExt;
		}
		catch( Exception e ){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * This method updates the details of the Enclosure.
	 *
	 */
	public boolean updateEnclosureStatus() throws VKNotRespondingException, VKOperationFailedException{
		try{
			if( getInformation().getscsiDevType() != DEVICE_VIRTUAL_ENCLOSURE )
			{
				byte[] byArEnclID = new byte[8];
				NetworkToJavaConverter.shortTobyteArray(this.getDeviceId(), byArEnclID, 0);

				SimpleCommandPacket simpleCmdPkt =
					new SimpleCommandPacket((byte)8,(byte)1,
							((SASAdapter)super.parent()).getCtrlID(),byArEnclID,5124);

				NetworkDataPacket ndpPkt =
					new NetworkDataPacket(simpleCmdPkt.getByteArray());			
				this.processCommand(ndpPkt);				
				byte[] byArData = ndpPkt.getDataBuffer();

				int resuld = NetworkToJavaConverter.byteArrayToInt( byArData );
				if( resuld != 0 )
				{
					throw new VKOperationFailedException(resuld);
				}

				if( m_EnclStatusT == null ){
					if( getsupportExtEnclDrvCount() == 1 )	
						m_EnclStatusT = new SL_ENCL_STATUS_T(byArData , 44, getEnclInfoExt() );
					else
						m_EnclStatusT = new SL_ENCL_STATUS_T(byArData , 44, getEnclInfo() );
				}
				else{
					if( getsupportExtEnclDrvCount() == 1 )	
						m_EnclStatusT.update(byArData , 44, getEnclInfoExt() );
					else
						m_EnclStatusT.update(byArData , 44, getEnclInfo() );
				}
			}
			else
			{
				if( getsupportExtEnclDrvCount() == 1 ? getEnclInfoExt() == null : getEnclInfo() == null )
					throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );

				if( m_EnclStatusT == null ){
					if( getsupportExtEnclDrvCount() == 1 )
						m_EnclStatusT = new SL_ENCL_STATUS_T(new byte[76],0, getEnclInfoExt() );
					else
						m_EnclStatusT = new SL_ENCL_STATUS_T(new byte[76],0, getEnclInfo() );
				}
				else{
					if( getsupportExtEnclDrvCount() == 1 )
						m_EnclStatusT.update(new byte[76],0, getEnclInfoExt() );
					else 
						m_EnclStatusT.update(new byte[76],0, getEnclInfo() );
				}

				if( getsupportExtEnclDrvCount() == 1 )
					populateSL_ENCL_STATUS_TfromMR_ENCL_INFO_EXT( m_EnclStatusT , getEnclInfoExt() );
				else
					populateSL_ENCL_STATUS_TfromMR_ENCL_INFO( m_EnclStatusT , getEnclInfo() );
			}
		} catch (IOException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		} catch (VivaldiFrameworkProtocolErrorException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		} catch (VKInvalidOperationException e) {
			throw new VKOperationFailedException( VKOperationFailedException.KERNEL_OPERATION_ERROR );
		}
		return false;
	}
}
