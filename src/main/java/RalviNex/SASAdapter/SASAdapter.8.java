package RalviNex.SASAdapter;
import RennoRel.VKOperationFailedException;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_MODES_GET;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_ALLOWED_OPS;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_DRIVER_VERSION;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_CLASS_LOCALE;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_ALLOWED_OPS_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_LD_TARGETID_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_UNMAP_STATISTICS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_WH_DD_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SASAdapter extends Observable implements ISASObject, AENHandlerInterface, Observer {	
	private MR_CTRL_INFO mrControllerInfo = null;
	private SL_WH_DD_INFO dup_whDDInfo = null;
	private SASServer sasServer;
	private ArrayList ldObjectArrayList;
	MR_DRV_DRIVER_VERSION m_drvDriverVersion = null;
	private MR_CONFIG_DATA mrConfigData = null;

	private int m_OldSequenceNum = 0;

	public MR_EVT_LIST getEventList (int seqNum, MR_EVT_CLASS_LOCALE classLocale, int totalCount)
    {		
		SL_DCMD_INPUT_T dcmdInput =new SL_DCMD_INPUT_T(new byte[32],0);
		
		dcmdInput.setopCode(0x1040300);
		dcmdInput.setflags('\u0002');
		dcmdInput.setpData(new byte [totalCount]);
		
		int[] mboxVal = new int[3];
		
		mboxVal[0] = seqNum;
		mboxVal[1] = NetworkToJavaConverter.byteArrayToInt(classLocale.getByteArray());
		
		dcmdInput.setmbox(mboxVal);
		
		MR_EVT_LIST EventList = null;

    	byte [] DcmdStat = null;
		try
		{
			DcmdStat = dcmdPassthruOperation(dcmdInput.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			System.out.println("vkofe.GetErrorCode " + vkofe.GetErrorCode());
			return null;
		}

		EventList  = new MR_EVT_LIST(DcmdStat,32);

		return EventList;
    }
	/**
	 * Temporarily suspends (true) or resumes (false) patrol read on the controller.
	 */
	public boolean suspendPR(boolean flag)
	{
		SL_DCMD_INPUT_T dcmdInput =new SL_DCMD_INPUT_T(new byte[32],0);
		dcmdInput.setopCode(0x1070600); //op code
		dcmdInput.setflags('\0'); //no option here
		int mboxVals[] = new int[3];
		
		if(flag)
			mboxVals[0] = 1;
		else
			mboxVals[0] = 0;
		dcmdInput.setmbox(mboxVals); //bytes 16-27h
		
		try{
			 dcmdPassthruOperation(dcmdInput.getByteArray());
		}
		catch (VKOperationFailedException e) {
			e.printStackTrace();
			return false;
		}	
		return true;
	}
	/* Function Return -> Pointer to MR_EVT_LOG_INFO if success other wise null */
	public MR_EVT_LOG_INFO getAenSequenceInfo()
    {
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(),20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
				return null;
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			return seqInfo;

		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			return null;
		}
	
    }
	/**
	 *  Returns the associated LogicalDriveArrayList with the current adapter.
	 */
	
	public ArrayList getLdObjectArrayList() {
		return ldObjectArrayList;
	}

	private void displayAEN(MR_EVT_DETAIL evtDetail)
	{
		System.out.println("***************** " + "Event Details" + " *****************");
		System.out.println("Argtype: " + (int) evtDetail.getargType());
		System.out.println("Event code: " + Integer.toHexString(evtDetail.getcode()));
		System.out.println("Timestamp: " + evtDetail.gettimeStamp());
		System.out.println("Locale: " + Integer.toHexString(evtDetail.getcl().getlocale()));
		System.out.println("Description: " + (new String(evtDetail.getdescription())).trim());
		System.out.println("***************** " + "END Event Details" + " **************");

	}

	public boolean isWarhawk() 
	{
		boolean flag=false;
		if(mrControllerInfo!=null && getAdapterType()==3 )
			{
			if (mrControllerInfo.getpci_MR_CTRL_INFO().getdevId() == 126)
				flag = true;
		}
		return flag;
	}

	public MR_DRV_DRIVER_VERSION getMrDrvDriverVersion() {
		System.out.println("inside driverVersion");
		if(sasServer.isCIMOMServer())
		{
			return null;
		}
		if(m_drvDriverVersion==null)
			{
			OperationDetails od=new OperationDetails(0x13, null);
			try{
				fireOperation(od);

					m_drvDriverVersion=(MR_DRV_DRIVER_VERSION) od.getParam();
					System.out.println("inside driverVersion try block after fire");
			}catch(Exception e)
			{
				System.out.println("inside driverVersion catch block");
				e.printStackTrace();	
			}
			
			return m_drvDriverVersion;
		}
		else
				return m_drvDriverVersion;
		
	}
	public boolean isSWRController() 
	{
		MR_DRV_DRIVER_VERSION tempDriverVersion=getMrDrvDriverVersion();
		
		if(tempDriverVersion!=null)
		{
			char[] nameChar=tempDriverVersion.getdriverName();
			String name=new String(nameChar);
			if(name.contains("MegaSR") || name.contains("megaSR") || name.contains("megasr"))
			{
				System.out.println("inside SWR megaSR checks");
				return true;
			}
			
		}
    		return false;
	}

	public SL_WH_DD_INFO getWhDDInfo() {
		return dup_whDDInfo;
	}
	
	public boolean storeLatestSequenceNumber()
	{
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(), 20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
				return true;
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			int tmpSeqNO = seqInfo.getnewestSeqNum();
			if(m_OldSequenceNum == 0)
			{
				m_OldSequenceNum = tmpSeqNO;
				return true;
			}
			else if(m_OldSequenceNum == tmpSeqNO)
			{
				return false;
			}
			else
			{
				m_OldSequenceNum = tmpSeqNO;
				return true;
			}		
		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			
		}
		
		return true;
	}
	
	public int getLatestSequenceNumber()
	{
		int SesuenceNum = -1;
		NetworkDataPacket dataPacket = null;
		SimpleCommandPacket scp = null;
		int ErrorStatus;	
		byte[] dataBuffer ;
		// Create a command packet with command as get sequence info and 0 offset, 0 length 
		scp = new SimpleCommandPacket((byte)7, (byte)0, getCtrlID(), 20);
		// Create data packet to send over network
		dataPacket = new NetworkDataPacket (scp.getByteArray());
		try
		{
			((SASServer)parent()).processCommand(getReceiverWWN(), dataPacket);
			
			
			dataBuffer = dataPacket.getDataBuffer();
			ErrorStatus = NetworkToJavaConverter.byteArrayToInt(dataBuffer);
			dataPacket=null;	
			if(ErrorStatus != 0)
			{
				System.out.println("Failed to get Sequence Info, Status=" + Integer.toHexString(ErrorStatus));
			}

			// Prepare Eventlog info
			MR_EVT_LOG_INFO seqInfo = new MR_EVT_LOG_INFO(dataBuffer, 44);
			SesuenceNum = seqInfo.getnewestSeqNum();
		}
		catch(Exception Ex)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			Ex.printStackTrace();
			Ex = null;
			dataPacket= null;
			
		}
		return SesuenceNum;
	}
	public MR_CONFIG_DATA getMrConfigData() {
		return mrConfigData;
	}
	public MR_CONFIG_ALLOWED_OPS getMrConfigAlloweOps() {
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[32],
				0);
		opDcmd.setopCode(0x4070000);
		opDcmd.setflags('\u0002');
		opDcmd.setdataTransferLength(36);
		opDcmd.setpData(new byte[36]);
		MR_CONFIG_ALLOWED_OPS mrConfigAllowedOps=null;
		byte[] DcmdStat=null;
		try
		{
			DcmdStat = this.dcmdPassthruOperation(opDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			vkofe.printStackTrace();
			return null;
		}

		mrConfigAllowedOps=new MR_CONFIG_ALLOWED_OPS(DcmdStat, 32);
			return mrConfigAllowedOps;
	}

	public MR_BBU_MODES_GET getBbuModes() 
	{
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[72], 0);
		opDcmd.setopCode(0x5070100);
		opDcmd.setflags('\u0002');
		opDcmd.setdataTransferLength(72);
		opDcmd.setpData(new byte [72]);

		MR_BBU_MODES_GET mrBbuModesGet;
		int dRetVal = 0;
		byte [] bResult=null;
		try{
			bResult= dcmdPassthruOperation(opDcmd.getByteArray());
			dRetVal = NetworkToJavaConverter.byteArrayToInt(bResult, 0);
		}
		catch (VKOperationFailedException e) {
			e.printStackTrace();
			return null;
		}

		mrBbuModesGet=new MR_BBU_MODES_GET(bResult,32);

		return mrBbuModesGet;
	}
	
	public void clearConfiguration() throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T opDcmd = new SL_DCMD_INPUT_T(new byte[32], 0);
		opDcmd.setopCode(0x4030000);
		opDcmd.setflags('\0');
		int configurationClear= 1;
		int i=0;
		int mboxVal[]= new int[3];
		mboxVal[i++]=configurationClear;
		opDcmd.setmbox(mboxVal);
		
		try {
			dcmdPassthruOperation(opDcmd.getByteArray());
		}
		catch(VKOperationFailedException VKEx)
		{
			throw VKEx;
		}

	}

	public byte[] getAssociatedLdIds() {
			if (ldObjectArrayList.size() == 0) {
				return null;
			}
			
			SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
			rdccInputDcmd.setopCode(0x3100200);
			rdccInputDcmd.setflags('\u0002');
			rdccInputDcmd.setdataTransferLength(150);
			rdccInputDcmd.setpData(new byte[150]);
			int mbox_val[] = new int[3] ;	
			mbox_val[0] = ((SASLogicalDrive)ldObjectArrayList.get(0)).getID();
			rdccInputDcmd.setmbox(mbox_val);
			MR_LD_TARGETID_LIST tTargetIDList;
			byte DcmdStat[] = null;
			try
			{
				DcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			}
			catch (VKOperationFailedException vkofe)
			{
				System.out.println("SASAdapter.getAssociatedLdIds() failed with retval = "+vkofe.GetErrorCode());
				return null;
			}
			tTargetIDList  = new MR_LD_TARGETID_LIST(DcmdStat,32);
			byte[] arrIds;
			if(tTargetIDList.getCount()>0)
			{
				arrIds=tTargetIDList.getTargetId();
			}
			else
			{
				arrIds=new byte[0];
			}
			return arrIds;
	
		}
	public void setAssociatedLdIds(byte[] ldIdArray) throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');
		
		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
			
		byte[] IdPresent = getAssociatedLdIds();
		
		if(IdPresent != null)
		{
			int lengthOfIdPresent = IdPresent.length;
			int lengthOfldIdArray = ldIdArray.length;
			byte[] newList = new byte[lengthOfIdPresent + lengthOfldIdArray];
			int Count = 0;
			
			// Existing ids first, then the newly provided ones
			for(Count = 0; Count < lengthOfIdPresent; Count++)
			{
				newList[Count] = IdPresent[Count];
			}

			for(int i = 0; i < lengthOfldIdArray; i++)
			{
				newList[Count++] = ldIdArray[i];
			}
			
			MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
			targetIdList.setCount(newList.length);
			targetIdList.setSize(11+newList.length);
			
			targetIdList.setTargetId(newList);
			
			rdccInputDcmd.setpData(targetIdList.getByteArray());
			
			dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			
		}
		
	}
	/**
	 * Sets only provided ldids by user
	 * @param ldIds, associated ldids
	 * @throws VKOperationFailedException 
	 */
	public void setOnlyProvidedLdIds(byte[] ldIds) throws VKOperationFailedException
	{
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');
		
		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
		int ldIdLength = ldIds.length;
			
		MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
		targetIdList.setCount(ldIdLength);
		targetIdList.setSize(11+ldIdLength);

		targetIdList.setTargetId(ldIds);
			
		rdccInputDcmd.setpData(targetIdList.getByteArray());
		dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		
	}
	
	public void unsetAssociatedLdIds(byte[] ids) {

		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x3100100);
		rdccInputDcmd.setflags('\u0001');

		int mbox_val[] = new int[3] ;
		mbox_val[0] = 0xFF;
		rdccInputDcmd.setmbox(mbox_val);
			
		byte[] IdPresent = getAssociatedLdIds();
			
		if(IdPresent != null)
		{
			int lengthOfIdPresent = IdPresent.length;
			int lengthOfldIds  = ids.length;
			int NewListLen = lengthOfIdPresent - lengthOfldIds;
			byte[] newList = new byte[NewListLen];
			int Count = 0;
			// Keep only the ids that are not in the list to unset
			for(int i = 0; i < lengthOfIdPresent; i++)
			{
				int j=0;
				for( ;  j < lengthOfldIds; j++)
				{
					if(IdPresent[i] == ids[j])
					{
						break;
					}
				}
				if(j == lengthOfldIds)
				{
					newList[Count++] = IdPresent[i];
				}
			}
			
			MR_LD_TARGETID_LIST targetIdList = new  MR_LD_TARGETID_LIST ();
			targetIdList.setCount(newList.length);
			targetIdList.setSize(11+newList.length);
			targetIdList.setTargetId(newList);
			
			rdccInputDcmd.setpData(targetIdList.getByteArray());
			try {
			dcmdPassthruOperation(rdccInputDcmd.getByteArray());
			}catch (VKOperationFailedException vkofe) {
				System.out.println("SASLogicalDrive.unsetAssociatedLdIds() failed with retval = "+vkofe.GetErrorCode());
			}
		}
	}

	public MR_LD_ALLOWED_OPS_LIST getLDAllowedOpsList() 
	{	
		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);			
		rdccInputDcmd.setopCode(0x30B0100);
		rdccInputDcmd.setflags('\u0002');
		int dataLen=296;
		rdccInputDcmd.setdataTransferLength(dataLen);
		rdccInputDcmd.setpData(new byte[dataLen]);				
		byte[] dcmdStat = null;
		try
		{
			dcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe){
			System.out.println("SASAdapter.getLDAllowedOpsList() failed with retval = "+vkofe.GetErrorCode());
			return null;
		}
		MR_LD_ALLOWED_OPS_LIST allowedOpsList  = new MR_LD_ALLOWED_OPS_LIST(dcmdStat,32);			
		return allowedOpsList;
	}
	/**
	 * Gives true if the controller reports SSM support, else false
	 * @return boolean
	 */
	public boolean isCSA()
	{
		if(this.getInformation().gethwPresent_MR_CTRL_INFO().getSSMSupport()!=0)
			return true;
		else
			return false;
	}

	public long[] getUnmapStatistics() 
	{
		if (ldObjectArrayList.size() == 0) {
			return null;
		}

		SL_DCMD_INPUT_T rdccInputDcmd = new  SL_DCMD_INPUT_T (new byte[32],0);
		rdccInputDcmd.setopCode(0x1170201);
		rdccInputDcmd.setflags('\u0002');
		rdccInputDcmd.setdataTransferLength(520);
		rdccInputDcmd.setpData(new byte[520]);
		int mbox_val[] = new int[3] ;	
		mbox_val[0] = ((SASLogicalDrive)ldObjectArrayList.get(0)).getID();
		rdccInputDcmd.setmbox(mbox_val);
		MR_UNMAP_STATISTICS mrUnmapStats;
		byte DcmdStat[] = null;
		try
		{
			DcmdStat = dcmdPassthruOperation(rdccInputDcmd.getByteArray());
		}
		catch (VKOperationFailedException vkofe)
		{
			System.out.println("SASAdapter.getUnmapStatistics() failed with retval = "+vkofe.GetErrorCode());
			return null;
		}
		mrUnmapStats  = new MR_UNMAP_STATISTICS(DcmdStat,32);
		return mrUnmapStats.getUnmappedSectorCountList();
	}
}
