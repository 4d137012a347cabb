package RalviNex.SASAdapter;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_CAPACITY_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_DESIGN_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_FW_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG_2;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.Operations.OperationDetails;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.IOException;
import java.util.Observable;

public class SASBatteryBackUp extends Observable implements ISASObject,
		AENHandlerInterface {
	private SASAdapter sasAdapter;

	private MR_BBU_CAPACITY_INFO mrBBUCapacityInfo;
	private MR_BBU_DESIGN_INFO mrBBUDesignInfo;
	private MR_BBU_PROPERTIES mrBBUProperties;
	private MR_BBU_STATUS mrBBUStatusInfo;

	private static final byte MR_BBU_AUTO_LEARN_AUTO = 0;

	private static final byte MR_BBU_AUTO_LEARN_DISABLED = 1;

	private static final byte MR_BBU_AUTO_LEARN_WARN = 2;

	private static final byte MR_BBU_AUTO_TRANSPARENT = 3;

	public SASBatteryBackUp(SASAdapter sasAdapter)
			throws VKNotRespondingException, VKOperationFailedException {
		this.sasAdapter = sasAdapter;
		refresh();
	}

	public int fireOperation(OperationDetails op)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		int retVal = 0;
		byte[] buf;
		switch (op.getOpcode()) {
		case 0:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					64,
					null, op).getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			if (retVal != 1) {
				op.setParameter(new MR_BBU_STATUS(buf, 0x2c));
			}
			break;
		case 1:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					48, null, op)
					.getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			if (retVal != 1) {
				op.setParameter(new MR_BBU_CAPACITY_INFO(buf, 44));
			}
			break;
		case 2:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					64,
					null, op).getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			if (retVal != 1) {
				op.setParameter(new MR_BBU_DESIGN_INFO(buf, 0x2c));
			}
			break;
		case 3:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					48,
					null, op).getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			if (retVal != 1) {
				op.setParameter(new MR_BBU_FW_STATUS(buf, 0x2c));
			}
			break;
		case 4:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					32,
					null, op).getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			if (retVal != 1) {
				op.setParameter(new MR_BBU_PROPERTIES(buf, 0x2c));
			}
			break;
		case 5:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					32,
					((MR_BBU_PROPERTIES) op.getParam()).getByteArray(), op)
					.getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			break;
		case 6:
			buf = ((SASAdapter) parent()).storeLibOperation(
					(byte) 5,
					48,
					null, op).getDataBuffer();
			retVal = NetworkToJavaConverter.byteArrayToInt(buf);
			break;
		case 0x10E0302:
			// DCMD passthrough reading the battery manufacturing data
			byte dataBuffer[]=new byte[0x20];
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[0x20], 0);
			cmd.setopCode(0x10E0302);
			cmd.setflags('\u0002');
			cmd.setpData(dataBuffer);
			try {
				buf = ((SASAdapter)parent()).dcmdPassthruOperation(cmd.getByteArray());
				retVal = NetworkToJavaConverter.byteArrayToInt(buf);
				System.out.println("returnValue: " + retVal);
				op.setParameter(new MR_MFC_MFG_2(buf,0x20));
			} catch (VKOperationFailedException e) {
				op.setParameter(null);
			}
			break;
		default:
			break;
		}
		if (retVal != 0) {
			System.out.println(
					"SASBatteryBackUp.fireOperation()->retval = " + retVal);
			Object object = op.getParam();
			if (object instanceof MR_BBU_FW_STATUS) {
				throw new VKOperationFailedException(retVal, object);
			} else {
				throw new VKOperationFailedException(retVal);
			}
		}
		return retVal;
	}

	public short getID() {
		return 0;
	}

	public short getSeqNum() {
		return 0;
	}

	public long getSize() {
		return 0;
	}

	public short getState() {
		return 0;
	}

	public boolean isOperationAllowed(int opCode)
			throws IllegalArgumentException {
		switch (opCode) {
		case 0x03:
			try {
				if (mrBBUProperties.getautoLearnMode() == MR_BBU_AUTO_LEARN_AUTO)
					return false;
				else if (!mrBBUStatusInfo.getMrbbufwStatus()
							.getlearnCycleActive())
					return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 0x06:
		default:
			return true;
		}
		return false;
	}

	public ISASObject next() {
		return null;
	}

	public void notifyMethod(Object obj) {
	}

	public ISASObject parent() {
		return sasAdapter;
	}

	public ISASObject previous() {
		return null;
	}

	public int processCommand(NetworkDataPacket ndp) throws IOException,
			VKInvalidOperationException,
			VivaldiFrameworkProtocolErrorException {
		return 0;
	}

	public boolean refresh() throws VKNotRespondingException,
			VKOperationFailedException {
		createInformation();
		return false;
	}

	private void createInformation() throws VKNotRespondingException,
			VKOperationFailedException {
		try {
			mrBBUDesignInfo = getDesignInfo();
			mrBBUProperties = getProperties();
			mrBBUStatusInfo = getStatus();
			// capacity info is not read for battery type 6
			if (mrBBUStatusInfo.getbatteryType() != '\u0006') {
				mrBBUCapacityInfo = getCapacityInfo();
			}
		} catch (VKInvalidOperationException ex) {
			throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		}
	}

	private MR_BBU_CAPACITY_INFO getCapacityInfo()
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		OperationDetails op = new OperationDetails(1, null);
		this.fireOperation(op);
		return (MR_BBU_CAPACITY_INFO)op.getParam();

	}

	public MR_BBU_DESIGN_INFO getDesignInfo()
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		OperationDetails op = new OperationDetails(2, null);
		this.fireOperation(op);
		return (MR_BBU_DESIGN_INFO)op.getParam();

	}

	private MR_BBU_PROPERTIES getProperties()
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		OperationDetails op = new OperationDetails(4, null);
		this.fireOperation(op);
		return (MR_BBU_PROPERTIES)op.getParam();

	}

	public MR_BBU_STATUS getStatus() throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {

		OperationDetails op = new OperationDetails(0, null);
		this.fireOperation(op);
		return (MR_BBU_STATUS)op.getParam();

	}

	public MR_MFC_MFG_2 getBatteryFRUProperties()
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException {

		MR_MFC_MFG_2 mfg = null;
		try {
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[0x20], 0);
			cmd.setdataTransferLength(0x20);
			cmd.setflags('\u0002');
			cmd.setopCode(0x10E0302);
			cmd.setpData(new byte[0x20]);
			byte[] buf = ((SASAdapter)parent()).dcmdPassthruOperation(cmd.getByteArray());
			mfg = new MR_MFC_MFG_2(buf, 0x20);
		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mfg;

	}

	public void setProperties(MR_BBU_PROPERTIES mr) throws VKOperationFailedException,
			VKInvalidOperationException, VKNotRespondingException {
		fireOperation(new OperationDetails(5, mr));
	}

	public SASBBUInformation getInformation() {
		return new SASBBUInformation(mrBBUCapacityInfo, mrBBUDesignInfo,
				mrBBUProperties, mrBBUStatusInfo);
	}

	public boolean handleAEN(Object evt) {
		MR_EVT_DETAIL mrevt=(MR_EVT_DETAIL)evt;
		NotifyObject notifyObject=new NotifyObject(NotifyObject.NOTIFYCODE_EXTERNAL | mrevt.getargType(),mrevt);
		try {
			createInformation();
		} catch(Exception e) {
			e.printStackTrace();
		}
		setChanged();
		notifyObservers(notifyObject);
		return false;
	}
}
