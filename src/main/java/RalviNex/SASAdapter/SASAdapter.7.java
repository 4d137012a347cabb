package RalviNex.SASAdapter;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_ALL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_PIT_VIEW_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_TARGETID_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG;
import RalviNex.LibraryAPI.StoreLib.MR_PF_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PF_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_PREMIUM_FEATURE_SET;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_PHY_CONNECTIONS;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.MR_TTY_DATA;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

public class SASAdapter extends Observable implements ISASObject, AENHandlerInterface, Observer
{
	/**
	 * Creates point in time (PIT) images for the given logical drives
	 */
	public int createConcurrentPITs(byte numPITs, MR_LD_REF[] refs, byte[] pitName)
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(51315456);			
		cmdInput.setflags('\u0003');
		int[] mbox=new int[3];
		mbox[0]=numPITs;
		cmdInput.setmbox(mbox);
		byte[] pData; 
		
		MR_LD_SNAPSHOT_PIT_VIEW_PARAMS pitParams[];
		pitParams=new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS[numPITs];
		pData=new byte[numPITs*72];
		for(int i=0;i<numPITs;i++) {
			pitParams[i]=new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS();
			if(pitName!=null)
				pitParams[i].setPITName(pitName);
			pitParams[i].setldRef(refs[i]);
			System.arraycopy(pitParams[i].getByteArray(), 0, pData, i*72, 72);
		}

		cmdInput.setpData(pData);
		
		try
		{
			dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("vkofe.GetErrorCode()  "+e.GetErrorCode());
			e.printStackTrace();
			return e.GetErrorCode();
		}
		return 0;
	}


	/**
	 * This method queries the current used ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getUsedLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=2;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			 return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}

	/**
	 * This method queries the current peer server ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getPeerServerLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=4;
		mbox[1]=0;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			 return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}
	
	/**
	 * This method queries the current shared ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getAllSharedLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=3;
		mbox[1]=1;
		cmdInput.setmbox(mbox);	
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}
	
	/**
	 * This method queries all local ld ids in a controller
	 */
	public MR_LD_TARGETID_LIST getAllExclusiveLds()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(50397440);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[256]);
		int[] mbox=new int[3];
		mbox[0]=3;
		mbox[1]=0;
		cmdInput.setmbox(mbox);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		}
		catch(VKOperationFailedException e)
		{
			return null;
		}
		return new MR_LD_TARGETID_LIST(retval,32);
	}

	public MR_PF_LIST getPremiumFeatures() throws VKOperationFailedException
	{	
		MR_PF_LIST ret = null;
		
		if(isWarhawk()) {
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 28,
								                                                      getCtrlID(),
								                                                      52);
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				// Send the command to the server instance and get the result
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
				byte[] dataBuffer = ndp.getDataBuffer();
				int status = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
				if (status != 0) {
					System.out.println("CCoH: SL_WH_PFK_FEATURE_GET failed with Status=" + Integer.toHexString(status));
				}
				ret = new MR_PF_LIST(dataBuffer, 44);
			} catch (Exception vkie) {
				System.out.println("CCoH: SL_WH_PFK_FEATURE_GET throws exception");
				vkie.printStackTrace();
			}
			return ret;
		}
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18219264);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 255;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[56];
		System.out.println("size="+temp.length);
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			System.out.println("getPremiumFeatures retval= "+retval.length);
			ret = new MR_PF_LIST(retval, 32);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("getPremiumFeatures- Exception "+e.getMessage());
			System.out.println("getPremiumFeatures Exception "+e.GetErrorCode());
			throw e;
		}
		catch(Exception e)
		{
			System.out.println("getPremiumFeatures Exception2 "+e.getMessage());
		}
		return ret;	
	}

	/** This function verify license status
	 * @throws VKOperationFailedException
	 */
	public byte[] getFeature() throws VKOperationFailedException
	{	
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(17728641);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[80];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			System.out.println("getFeature - "+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside getfeature kernel Exception "+e.getMessage());
			throw e;
		}
		return retval;	
	}
	
	/** DeActivate trial license
	 * @throws VKOperationFailedException
	 */
	public int deactivateTrialKeys() throws VKOperationFailedException
	{
		System.out.println("I am inside deactivate");
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18220032);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[2];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			System.out.println("I am inside deactivate  trial"+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside deactivate Exception "+e.getMessage());
			System.out.println("I am inside deactivate Exception "+e.GetErrorCode());
			throw e;
		}
		return NetworkToJavaConverter.byteArrayToInt(retval, 0);
	}
	
	/** Activate trial license
	 * @throws VKOperationFailedException
	 */
	public MR_PF_INFO activateKeyInTrial(String safeID) throws VKOperationFailedException
	{
		System.out.println("I am inside activate trial");
		MR_PF_INFO ret = null;
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18219520);
		cmdInput.setflags('\u0003');
		int[] mbox = new int[3];
		mbox[0] = 1;
		cmdInput.setmbox(mbox);		
		byte[] temp = null;
		MR_PREMIUM_FEATURE_SET ctrl = new MR_PREMIUM_FEATURE_SET();
		ctrl.setPFKey(safeID); 
		temp = ctrl.getBytes();
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			System.out.println("I am inside activate trial "+NetworkToJavaConverter.byteArrayToInt(retval, 0));
			System.out.println("I am inside activate trial "+retval.length);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside activate trial Exception "+e.getMessage());
			System.out.println("I am inside activate trial Exception "+e.GetErrorCode());
			throw e;
		}
		MR_PREMIUM_FEATURE_SET data = new MR_PREMIUM_FEATURE_SET(retval,32+44);	
		System.out.println("I am inside activate trial safeid "+new String(data.getPFKey()));
		ret = data.getFeatures();
		System.out.println("I am inside activate trial "+ret.toString());
		return ret;	
	}
	
	/** Activate real license
	 * @throws VKOperationFailedException
	 */
	public byte[] activateKeyInReal(String safeID) throws VKOperationFailedException
	{
		byte[] retval=null;
		
		if(isWarhawk()) {
			byte[] trail_mr_pfk_set = new byte[72];
			MR_PREMIUM_FEATURE_SET pfk_req = new MR_PREMIUM_FEATURE_SET(trail_mr_pfk_set, 0);
			pfk_req.setPFKey(safeID);
			byte[] wh_pfk_active_license_opcode = new byte[8];
			NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(), wh_pfk_active_license_opcode, 0);
						
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 29,
								                                                      getCtrlID(),
								                                                      pfk_req.getBytes().length, pfk_req.getBytes());
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
			} catch (IOException e) {
				e.printStackTrace();
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
			} catch (VKInvalidOperationException e) {
				e.printStackTrace();
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
			} catch (VivaldiFrameworkProtocolErrorException e) {
				NetworkToJavaConverter.intToByteArray(1, ndp.getDataBuffer());
				e.printStackTrace();
			}
			retval = ndp.getDataBuffer();
			int status = NetworkToJavaConverter.byteArrayToInt(retval);
			if (status != 0) {
				System.out.println("CCoH: SL_WH_ACTIVATE_LICENSE failed with Status=" + Integer.toHexString(status));
				throw new VKOperationFailedException(status);
			}			
		}else {
			System.out.println("I am inside activate real");
			SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
			cmdInput.setdataTransferLength(72);
			cmdInput.setopCode(18219520);
			cmdInput.setflags('\u0003');
			int[] mbox = new int[3];
			mbox[0] = 0;
			cmdInput.setmbox(mbox);		
			byte[] temp = null;
			MR_PREMIUM_FEATURE_SET ctrl = new MR_PREMIUM_FEATURE_SET();
			ctrl.setPFKey(safeID); 
			temp = ctrl.getBytes();
			cmdInput.setpData(temp);		
			try
			{
				retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
				System.out.println("I am inside activate trial "+NetworkToJavaConverter.byteArrayToInt(retval));
				System.out.println("I am inside activate trial "+retval.length);
			}
			catch(VKOperationFailedException e)
			{
				System.out.println("I am inside activate trial Exception "+e.getMessage());
				System.out.println("I am inside activate trial Exception "+e.GetErrorCode());
				throw e;
			}
		}
		return retval;
	}
	
	public MR_PF_INFO convertByteToMR_PF_INFO(byte[] retval){
		MR_PF_INFO ret;
		
		MR_PREMIUM_FEATURE_SET data = new MR_PREMIUM_FEATURE_SET(retval,32+44);	
		System.out.println("I am inside activate trial safeid "+new String(data.getPFKey()));
		ret = data.getFeatures();
		System.out.println("I am inside activate trial "+ret.toString());
		return ret;
	}
	
	/** Secure premium feature
	 * @throws VKOperationFailedException
	 */
	public int securePremiumFeatures() throws VKOperationFailedException
	{
		System.out.println("I am inside secure");
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setdataTransferLength(72);
		cmdInput.setopCode(18220288);
		cmdInput.setflags('\u0002');
		int[] mbox = new int[3];
		mbox[0] = 0;
		cmdInput.setmbox(mbox);
		byte[] temp = new byte[2];
		cmdInput.setpData(temp);
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruPFKeyOperation(cmdInput.getByteArray());
			int returnValue = NetworkToJavaConverter.byteArrayToInt(retval);	
			System.out.println("returnValue: " +returnValue);
			System.out.println("I am inside deactivate  trial"+retval.length);
			return returnValue;
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("I am inside secure Exception "+e.getMessage());
			System.out.println("I am inside secure Exception "+e.GetErrorCode());
			throw e;
		}
	}
	
	/** Get safe id from server
	 * @throws VKOperationFailedException
	 */
	public String getSafeId() throws VKOperationFailedException
	{
		byte[] arr = new byte[40];
		
		if(isWarhawk()) {
			SimpleCommandPacket scp = new SimpleCommandPacket((byte) 10,                                                            
																					  (byte) 27,
								                                                      getCtrlID(),
								                                                      arr.length);
			NetworkDataPacket ndp = new NetworkDataPacket(scp.getByteArray());
			try {
				// Send the command to the server instance and get the result
				((SASServer)parent()).processCommand(getReceiverWWN(), ndp);
				byte[] dataBuffer = ndp.getDataBuffer();
				int status = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
				if (status != 0) {
					System.out.println("CCoH: SL_WH_PFK_SAFEID_GET failed with Status=" + Integer.toHexString(status));
				}
				System.arraycopy(dataBuffer, 44, arr, 0, arr.length);
			} catch (Exception vkie) {
				System.out.println("CCoH: SL_WH_PFK_SAFEID_GET throws exception");
				vkie.printStackTrace();
			}
		}else {
			System.out.println("I am inside getSafeId");
			SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
			cmdInput.setdataTransferLength(72);
			cmdInput.setopCode(18219776);
			cmdInput.setflags('\u0002');
			int[] mbox = new int[3];
			mbox[0] = 0;
			cmdInput.setmbox(mbox);			
			cmdInput.setpData(arr);
			byte[] redata = null;
			try
			{
				redata = dcmdPassthruOperation(cmdInput.getByteArray());
				for(int index=0;index<arr.length;index++)
				{
					arr[index] = redata[32+index];
				}
			}
			catch(VKOperationFailedException e)
			{
				System.out.println("I am inside getSafeId Exception "+e.GetErrorCode());
				System.out.println("I am inside getSafeId Exception "+e.getMessage());
				throw e;
			}
		}
		return new String(arr);
	}
	
	/**
	 * This function gets the controller Timestamp
	 */
	public MR_TIME_STAMP getCtrlTime()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(17301761);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[8]);
		cmdInput.setmbox(new int[3]);
		byte[] retval = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException e) {
			return null;
		}
		return new MR_TIME_STAMP(retval,32);
	}
	
	/**
	 * This function gets the snapshot information, first querying the needed buffer size
	 */
	public MR_LD_SNAPSHOT_ALL_INFO getSnapshotInfo()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(51316736);
		cmdInput.setflags('\u0002');	
		cmdInput.setdataTransferLength(1000);
		cmdInput.setpData(new byte[1000]);
		int[] mbox = new int[3];
		mbox[0] = 0xFFFFFFFF;		//Snapshot group -1
		cmdInput.setmbox(mbox);		
		byte[] retval = null;
		try {
			retval = ((SASAdapter)parent()).dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException vkofe) { 
			vkofe.printStackTrace();
			return null;
		}

		int bufSize = NetworkToJavaConverter.byteArrayToInt(retval, 32);
		cmdInput.setdataTransferLength(bufSize);
		cmdInput.setpData(new byte[bufSize]);
		retval = null;
		try {
			retval = ((SASAdapter)parent()).dcmdPassthruOperation(cmdInput.getByteArray());
		} catch (VKOperationFailedException vkofe) {
			vkofe.printStackTrace();
			return null;
		}
		
		return new MR_LD_SNAPSHOT_ALL_INFO(retval,32);
	}
	
	/**
	 * This function gets the SAS phy connections
	 */
	public MR_SAS_PHY_CONNECTIONS getPhyConnections()
	{
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(117506048);
		cmdInput.setflags('\u0002');
		cmdInput.setpData(new byte[980]);
		byte[] retval = null;
		MR_SAS_PHY_CONNECTIONS phyConnections = null;
		try {
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			phyConnections = new MR_SAS_PHY_CONNECTIONS(retval,32);	
		} catch (VKOperationFailedException vkofe) {
			System.out.println("SASAdapter.getPhyConnections() :: Operation failed");
		}
		return phyConnections;	
	}
	
	/** This function gets mfg info
	 * @throws VKOperationFailedException 
	 */
	public byte[] getRaidKeyMfgInfo() throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		byte[] buf = null;
		MR_MFC_MFG temp = null;
		try
		{
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[32],0);
			int[] mb = new int[3];
			mb[0] = 1;
			cmd.setmbox(mb);
			cmd.setdataTransferLength(32);
			
			cmd.setopCode(17695489);
			cmd.setflags('\u0002');
			cmd.setpData(new byte[32]);
			buf = dcmdPassthruOperation(cmd.getByteArray());
			temp = new MR_MFC_MFG(buf, 32);
			
			int retval = NetworkToJavaConverter.byteArrayToInt(buf);
			System.out.println("getRaidKeyMfgInfo returnValue: " + retval);
			
			
		}
		catch(VKOperationFailedException vkofe)
		{
			buf = null;
			throw vkofe;
		}
		catch(Exception e)
		{
			temp = null;
		}
		if(temp != null)
			return temp.getsn();
		else{
			byte[] x = new byte[1];			
			return x;
		}
	}
	
	/**
	 * This function gets the controller mfg info from the server.
	 */
	public byte[] getCtrlMfgInfo() throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		byte[] buf = null;
		MR_MFC_MFG temp = null;
		
		try
		{
			SL_DCMD_INPUT_T cmd = new SL_DCMD_INPUT_T(new byte[32],0);
			cmd.setdataTransferLength(32);
			cmd.setopCode(17695489);
			cmd.setflags('\u0002');
			cmd.setpData(new byte[32]);
			buf = dcmdPassthruOperation(cmd.getByteArray());
			temp = new MR_MFC_MFG(buf, 32);
			
		}
		catch(VKOperationFailedException vkofe)
		{
			buf = null;
			throw vkofe;
		}
		catch(Exception e)
		{
			temp = null;
		}
		if(temp != null)
			return temp.getsn();
		else{
			byte[] x = new byte[1];			
			return x;
		}
	}
	
	/** This function gets tty log
	 */
	public MR_TTY_DATA getTtyData(int len, int offset)
	{
		MR_TTY_DATA ret = null;
		SL_DCMD_INPUT_T cmdInput = new SL_DCMD_INPUT_T(new byte[32],0);
		cmdInput.setopCode(17367552);
		cmdInput.setflags('\u0002');				
		cmdInput.setpData(new byte[len]);
		int[] mbox = new int[3];
		mbox[0] = offset;
		cmdInput.setmbox(mbox);	
		byte[] retval = null;
		try
		{
			retval = dcmdPassthruOperation(cmdInput.getByteArray());
			int retLen = NetworkToJavaConverter.byteArrayToInt(retval,36);					
			if(retLen<len)
				len = retLen;		
			ret = new MR_TTY_DATA(retval,32,len);
		}
		catch(VKOperationFailedException e)
		{
			System.out.println("SASAdapter.getPhyConnections() :: Operation failed");
		}
		return ret;	
	}	
	
}
