package RalviNex.SASAdapter;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;
import LorvoTec.SimpleStatusNotification;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_FOREIGN_CFG_GUIDS;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG_2;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.pdState_args_MR_EVT_DETAIL;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASPhysicalDevice;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * An object of this class represents a SAS adapter on the computer, together
 * with the physical disks, arrays and logical drives attached to it.
 */

public class SASAdapter extends Observable implements ISASObject, AENHandlerInterface, Observer {

	private SASBatteryBackUp sasBBU = null;
	private byte adpType = 0x01;
	private ArrayList pdObjectArrayList;
	
	private ArrayList ldObjectArrayList;
	
	private ArrayList arObjectArrayList;
	
	private MR_PR_STATUS m_PR_Status = null;
	private MR_PR_PROPERTIES m_PR_Prop = null;
	private int m_OldSequenceNum = 0; 
	
	
	/**
	 * This method is used to perform Config specific operation on a SASAdapter
	 * object.
	 * 
	 * @param operation
	 *            operation to be performed
	 * @return 0 on success; any other result throws VKOperationFailedException.
	 */
	public int fireConfigOperation(OperationDetails operation)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		if(isMRApiIncompatible()) {
			throw new VKOperationFailedException(4113);
		}
		
		int tempCTR = 1;
		NetworkDataPacket tempDataPacket = null;
		byte[] tempByteArray = null;
		
		switch (operation.getOpcode()) {
		case 0:
			tempDataPacket = getConfigInformation(0, (byte) operation.getOpcode());
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());

			if (tempCTR != 1) {
                tempByteArray = tempDataPacket.getDataBuffer();
                MR_CONFIG_DATA tempMR_ConfigData = new MR_CONFIG_DATA(tempByteArray,44);
                operation.setParameter(tempMR_ConfigData);
            }
			break;
		case 1:
			tempDataPacket = storeLibConfigOperation(((MR_CONFIG_DATA)operation.getParam()).getByteArray().length,((MR_CONFIG_DATA)operation.getParam()).getByteArray(),operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 2:
			tempDataPacket = storeLibConfigOperation(0,null,operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 3:
			tempDataPacket = storeLibConfigOperation(196,new byte[196],operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			if (tempCTR != 1) {
				tempByteArray = tempDataPacket.getDataBuffer();
				MR_FOREIGN_CFG_GUIDS tempMR_ForeignConfigGuids = new MR_FOREIGN_CFG_GUIDS(tempByteArray,44);
				operation.setParameter(tempMR_ForeignConfigGuids);
			}
			break;
		case 4:
		case 5:
                tempDataPacket = getConfigInformation(operation);
                tempCTR = NetworkToJavaConverter
                        .byteArrayToInt(tempDataPacket.getDataBuffer());
                if (tempCTR != 1) {
                        tempByteArray = tempDataPacket.getDataBuffer();
                        MR_CONFIG_DATA tempMR_ConfigData = new MR_CONFIG_DATA(tempByteArray,
                                        44);
                        operation.setParameter(tempMR_ConfigData);
                }
                break;
		case 6:
			tempDataPacket = storeLibOperation((byte) 4,
													   ((MR_CONFIG_DATA)((ArrayList)operation.getParam()).get(0)).getByteArray().length,
													   ((MR_CONFIG_DATA)((ArrayList)operation.getParam()).get(0)).getByteArray(),
													   ((Short)((ArrayList)operation.getParam()).get(1)).shortValue(),
													   operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 7:
			tempDataPacket = storeLibOperation((byte) 4,
									   0, null,
									   ((Short)operation.getParam()).shortValue(),
									   operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		case 9:
			tempDataPacket = storeLibConfigOperation(4,null,operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			if (tempCTR != 1) {
				tempByteArray = tempDataPacket.getDataBuffer();
				operation.setParameter(new Integer(NetworkToJavaConverter.byteArrayToInt(tempByteArray,44)));
			}
			break;
		case 10:
			tempDataPacket = storeLibConfigOperation(((MR_ARRAY)operation.getParam()).getByteArray().length,((MR_ARRAY)operation.getParam()).getByteArray(),operation);
			tempCTR = NetworkToJavaConverter.byteArrayToInt(tempDataPacket.getDataBuffer());
			break;
		default:
			break;
		}
		if (tempCTR != 0) {
			System.out.println("SASAdapter.fireConfigOperation()->retval = "
					+ tempCTR);			
			throw new VKOperationFailedException(tempCTR,(short)operation.getOpcode());
		}
		return tempCTR;
	}
	
	
	
	public MR_CC_SCHEDULE_PROPERTIES getScheduleCCProperties()
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{

		byte[] tempByteArray = null;
		MR_CC_SCHEDULE_PROPERTIES tempMR_CCScheduleProp = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try {
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT
					.setdataTransferLength(72);
			tempSLDcmdInputT.setopCode(18088448);
			tempSLDcmdInputT
					.setflags('\u0002');
			tempSLDcmdInputT
					.setpData(new byte[168]);

			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT
					.getByteArray());
			tempMR_CCScheduleProp = new MR_CC_SCHEDULE_PROPERTIES(
					tempByteArray, 32);
		} catch (VKOperationFailedException vkOFE) {
			tempMR_CCScheduleProp = null;
			throw vkOFE;
		} catch (Exception e) {
			tempMR_CCScheduleProp = null;
		}

		return tempMR_CCScheduleProp;

	}

	public long getPinnedCacheList() throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {

		byte[] tempByteArray = null;
		long tempPinnedInfo = 0;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
	
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(72);
			tempSLDcmdInputT.setopCode(51183616);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setpData( new byte[72]);
			
			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempPinnedInfo = NetworkToJavaConverter.byteArrayToLong(tempByteArray, 32);
		} catch(VKOperationFailedException vkOF) {
			tempPinnedInfo = 0;
			throw vkOF;
		} catch(Exception e) {
			tempPinnedInfo = 0;
		}
		
		return tempPinnedInfo;

	}
	
	public int discardPinnedCache(OperationDetails operation) 
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException {
		
			SL_DCMD_INPUT_T 	tmpSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tmpSLDcmdInputT.setopCode(51183872);
			tmpSLDcmdInputT.setflags('\0');
			Integer tempArrayID = (Integer)operation.getParam();
			int[] tmpArr = new int[3];
			tmpArr[0] = tempArrayID.intValue();
			tmpSLDcmdInputT.setmbox(tmpArr);
			
			byte[] tempByteArray = dcmdPassthruOperation(tmpSLDcmdInputT.getByteArray()); 
			
			int retVal = NetworkToJavaConverter.byteArrayToInt(tempByteArray);
			return retVal;
	}
	
	public MR_MFC_MFG getFRUProperties() throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {
		byte[] tempByteArray = null;
		MR_MFC_MFG tempMR_MFG = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(32);
			tempSLDcmdInputT.setopCode(17695489);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setpData(new byte[32]);
			
			tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempMR_MFG = new MR_MFC_MFG(tempByteArray,32);
		}catch(VKOperationFailedException vkOPFException) {
			tempMR_MFG = null;
			throw vkOPFException;
		}catch(Exception e) {
			tempMR_MFG = null;
		}
		
		return tempMR_MFG;
	}

	
	public MR_MFC_MFG_2 getBatteryFRUProperties()throws VKOperationFailedException,
		VKInvalidOperationException, VKNotRespondingException
	{
		MR_MFC_MFG_2 tempMR_MFG = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		try{
			tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
			tempSLDcmdInputT.setdataTransferLength(32);
			tempSLDcmdInputT.setflags('\u0002');
			tempSLDcmdInputT.setopCode(17695490);
			tempSLDcmdInputT.setpData(new byte[32]);
			
			byte[] tempByteArray = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
			tempMR_MFG = new MR_MFC_MFG_2(tempByteArray,32);
		}catch(VKOperationFailedException vkOPFException) {
			vkOPFException.printStackTrace();
			throw vkOPFException;
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return tempMR_MFG;
	}
	

	public int setCtrlProperties(OperationDetails op)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {
		int retVal = 0;
		NetworkDataPacket tempDataPacket = null;
		op.setOpcode(2);
		tempDataPacket = storeLibControllerOperation(64,
				((MR_CTRL_PROP) op.getParam()).getByteArray(), op);
		retVal = NetworkToJavaConverter.byteArrayToInt(tempDataPacket
				.getDataBuffer());

		return retVal;
	}
	
	
	
	public MR_CTRL_PROP getCtrlProperties(OperationDetails op)
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{
		
		byte[] buffer = null;
		MR_CTRL_PROP tempMR_CtrlProp = null;
		SL_DCMD_INPUT_T tempSLDcmdInputT = null;
		
		tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32], 0);
		tempSLDcmdInputT.setopCode(op.getOpcode());
		tempSLDcmdInputT.setflags('\u0002');
		tempSLDcmdInputT.setpData(new byte[64]);
		
		buffer = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());

		tempMR_CtrlProp = new MR_CTRL_PROP(buffer, 32);
		return tempMR_CtrlProp;
	}

	public int setScheduleCCProperties(OperationDetails op)
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException {
		SL_DCMD_INPUT_T tempSLDcmdInputT = new SL_DCMD_INPUT_T(new byte[32],0);
		tempSLDcmdInputT.setopCode(op.getOpcode());
		tempSLDcmdInputT.setflags('\u0001');
		tempSLDcmdInputT.setpData(((MR_CC_SCHEDULE_PROPERTIES) op.getParam()).getByteArray());
		
		byte[] responseBuffer = dcmdPassthruOperation(tempSLDcmdInputT.getByteArray());
		return NetworkToJavaConverter.byteArrayToInt(responseBuffer);
	}
	
	public MR_PR_PROPERTIES getPatrolReadProperties() {
		
		// Cache the properties once they have been read
		if (m_PR_Prop != null) {
			return m_PR_Prop;
		}

		try {
			m_PR_Prop = createPatrolReadProperties();
		} catch (Exception e) {
			// Ignore exceptions
		}
		
		return m_PR_Prop;
		
	}

	
	public MR_PR_STATUS getPatrolReadStatus()
		throws VKOperationFailedException, VKInvalidOperationException,
		VKNotRespondingException{
		OperationDetails op;
		String tmp1 = "";
		String tmp2 = "";
		op = new OperationDetails(14, tmp1, tmp2, null);
		fireOperation(op);
		return (MR_PR_STATUS)op.getParam();
	}

	
	private void createBBUInformation() {
		try {
			sasBBU = new SASBatteryBackUp(this);
			NotifyObject tempObject = new NotifyObject(
					2101251,
					new SimpleStatusNotification(
							this,
							8196, null));
			this.notifyMethod(tempObject);
		} catch (Exception e) {
			sasBBU = null;
		}
	}

	/**
	 * This method returns the SASBatteryBackUp object attached with this object.
	 * 
	 * @return the battery backup object
	 */
	public SASBatteryBackUp getBBUObject() throws VKObjectNotPresentException {
		if (sasBBU == null)
			throw new VKObjectNotPresentException(
					8);

		return sasBBU;
	}
	
	
	public int firePassThruCMD(int dataLength) {
		if(isMRApiIncompatible()) {
         	return 1;
         }
		int returnVal = 0;
		NetworkDataPacket tempDataPacket = null;

		byte[] messageOption = new byte[76 + dataLength];
		messageOption[4] = 6;
		messageOption[5] = 3;
		NetworkToJavaConverter.intToByteArray(this.getCtrlID(), messageOption,
				8);
		NetworkToJavaConverter.intToByteArray(32, messageOption,
				32);

		tempDataPacket = new NetworkDataPacket(messageOption);
		try {
			processCommand(tempDataPacket);
		} catch (Exception e) {
		}

		return returnVal;
	}

	public void cleanUPLogicalList() {
		Iterator iter = null;
		SASLogicalDrive tempLogDRV = null;
		if (ldObjectArrayList == null || ldObjectArrayList.size() == 0)
			return;
		iter = ldObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempLogDRV = (SASLogicalDrive) iter.next();
			tempLogDRV.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUPArrayList() {
		Iterator iter = null;
		SASArray tempLogDRV = null;
		if (arObjectArrayList == null || arObjectArrayList.size() == 0)
			return;
		iter = arObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempLogDRV = (SASArray) iter.next();
			tempLogDRV.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUPPhysicalList() {
		if (pdObjectArrayList == null || pdObjectArrayList.size() == 0)
			return;

		Iterator iter = null;
		SASPhysicalDevice tempPyHical = null;
		iter = pdObjectArrayList.iterator();
		while (iter.hasNext()) {
			tempPyHical = (SASPhysicalDevice) iter.next();
			tempPyHical.deleteObservers();
			iter.remove();
		}
	}

	public void cleanUpBBUInformation() {
		if (sasBBU != null) {
			sasBBU.deleteObservers();
		}
	}

	public void cleanUP(short creationMode) {
		// Removing the Observers
		this.deleteObservers();

		// Removing AEN Registration
		unRegisterAEN();

		// Calling Sub-Observer's cleanUP() Method
		if ((creationMode & 0x1000) != 0) {
			cleanUPPhysicalList();
		}
		if ((creationMode & 0x2000) != 0) {
			cleanUPLogicalList();
		}
		if ((creationMode & 0x4000) != 0) {
			cleanUPArrayList();
		}
	}

	public boolean processAllAEN(MR_EVT_DETAIL tmpMREvent) {
		if(tmpMREvent.getcode() == 35)
		{
			m_PR_Status.setstate('\0') ;
		}
		
		boolean skipSeqCheck = (adpType == 2) || (adpType == 3)
			                   || (adpType == 4); 
		
		boolean isDebugMSg = (tmpMREvent.getcl().geteventClass() != -1);
		// Events already seen are dropped, except for adapter types 2 to 4 when the event class is -1
		if((tmpMREvent.getseqNum() <= m_OldSequenceNum))
		{
			if(!skipSeqCheck )
			{
				return true;
			}

			if(isDebugMSg)
			{
				return true;				
			}
		}	
		
		

		switch (tmpMREvent.getcode()) {
		case 4:
		case 487:
			processConfigAEN(tmpMREvent);
			return true;

		case 114:
		case 115:
			boolean isHotSpare = false;
			pdState_args_MR_EVT_DETAIL tmppdState_args_MR_EVT_DETAIL = tmpMREvent.getargs_MR_EVT_DETAIL1().getpdState_args_MR_EVT_DETAIL1();
			if(tmppdState_args_MR_EVT_DETAIL != null){
				isHotSpare = 	(	(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x18) ||
        							(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0x02 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x14) ||
        							(tmppdState_args_MR_EVT_DETAIL.getprevState() == 0x14 && tmppdState_args_MR_EVT_DETAIL.getnewState() == 0x02)
        						);
			}
			if(isHotSpare){
				processConfigAEN(tmpMREvent);
				return true;
			}
			break;
			
		case 323:
		case 325:
		case 326:
			processLogicalDriveAEN(tmpMREvent);
			break;

		default:
			break;
		}

		switch (tmpMREvent.getcl().getlocale()) {
		case -1:
		case 16:
			break;

		case 1:
		case 65:
			if (tmpMREvent.getcode() != 346 && tmpMREvent.getcode() != 347) {
				processLogicalDriveAEN(tmpMREvent);
				break;
			}
			processConfigAEN(tmpMREvent);
			break;

		case 2:
			processPhysicalDriveAEN(tmpMREvent);
			break;

		case 4:
			switch (tmpMREvent.getcode()) {
			case 166:
			case 167:
			case 174:
			case 175:
			case 176:
			case 190:
				processConfigAEN(tmpMREvent);
				return true;
			default:
				processEnclosureAEN(tmpMREvent);
				return true;
			}

		case 8:
			processBBUAEN(tmpMREvent);
			break;

		case 128:
			processClusterAEN(tmpMREvent);
			// falls through
		case 130:
			processClusterAEN(tmpMREvent);
			// falls through
		case 32:
			processControllerAEN(tmpMREvent);
			break;

		case 64:
			processConfigAEN(tmpMREvent);
			break;

		default:

			/*
			 * Some events of other localities concern physical or logical
			 * drives, so the event code decides which object handles them.
			 */
			if (tmpMREvent.getcode() == 139
					|| tmpMREvent.getcode() == 138) {
				processLogicalDriveAEN(tmpMREvent);
			} else if (tmpMREvent.getcode() == 132
					|| tmpMREvent.getcode() == 133
					|| tmpMREvent.getcode() == 135
					|| tmpMREvent.getcode() == 136
					|| tmpMREvent.getcode() == 405
					|| tmpMREvent.getcode() == 406
					|| tmpMREvent.getcode() == 231
					|| tmpMREvent.getcode() == 232) {
				processPhysicalDriveAEN(tmpMREvent);
			}
			break;
		} // End of the switch statement.
		
		return true;
	}

	public boolean processConfigAEN(MR_EVT_DETAIL tmpEvent) {
		storeLatestSequenceNumber();
		switch (tmpEvent.getcode()) {
		case 137:
			return true;
		}
		NotifyObject tempNotifyObject  = null;
		NotifyObject tempNotifyObject2 = null;
		try {
			
			cleanUPPhysicalList();
			createPDList();
			
			cleanUPLogicalList();
			cleanUPArrayList();
			createInformation();
			
			readConfigInformation();
			
			tempNotifyObject = new NotifyObject(
					1056769, tmpEvent);
						
						
			if( tmpEvent.getcode() == 112 || 
			    tmpEvent.getcode() == 91 ){
				tempNotifyObject2 = new NotifyObject(1056770,tmpEvent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(tempNotifyObject != null ){
			this.notifyMethod(tempNotifyObject);
		}
		if(tempNotifyObject2 != null ){
			this.notifyMethod(tempNotifyObject2);
		}
		
		return true;
	}

}
