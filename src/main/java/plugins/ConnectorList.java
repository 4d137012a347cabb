/*
 * Builds, sends and parses a connector-list request for one controller, all inside the
 * constructor. A 32-byte SL_DCMD_INPUT_T with a 168-byte data area is wrapped in a
 * SimpleCommandPacket for the given controller. With the CIMOM flag set, the packet is prefixed
 * with a 552-byte header carrying the server's IP, port and credentials and sent with code 271,
 * the code CIMPlugin handles as pass-through; otherwise it is sent as is with code 4098. In both
 * cases the result is read from offset 44 of the reply, and m_mrConnectorList stays null on
 * failure.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

/** 
 * Retrieves the SAS connector list of a controller
 */
public class ConnectorList
{
	/**
	 * Null until a request succeeds; the getter logs when it is still null.
	 */
	public MR_SAS_CONNECTORS m_mrConnectorList = null;
	/**
	 * Starts at 10. The constructor puts p_ctrlID into the packet, not into this field, so only
	 * setControllerID changes it.
	 */
	private int m_CtrlID = 10;
	private ManageCIMOMServer m_cimmomDetails = null;
	private boolean m_isCimomCmd = false;
	
	ConnectorList
	(
		int p_ctrlID, 
		String p_strSenderWWN, 
		String p_strReceiverWWN,
		FrameworkInterface frameworkInterface,
		ManageCIMOMServer m_cimmomDetails,
		boolean m_isCimomCmd
	)
	{
		SL_DCMD_INPUT_T mrDCMDInput = null;
		SimpleCommandPacket simpleCmdPkt = null;
		this.m_cimmomDetails = m_cimmomDetails;
		this.m_isCimomCmd = m_isCimomCmd;
		
		//building of SL_DCMD_INPUT_T
		byte[] bData = new byte[32];
		mrDCMDInput = new SL_DCMD_INPUT_T(bData,0);
		
		int operation = 117637120;
		char flag      = 2;
		
		mrDCMDInput.setopCode(operation);
		mrDCMDInput.setflags(flag);
		byte[] data = new byte[168];

		
		mrDCMDInput.setpData(data);
		
		//create a Simple Command Packet
		simpleCmdPkt = new SimpleCommandPacket((byte)6,(byte)3,p_ctrlID,mrDCMDInput.getByteArray().length,mrDCMDInput.getByteArray());

		NetworkDataPacket objDataInfo = new NetworkDataPacket(simpleCmdPkt.getByteArray());
		if(this.m_isCimomCmd)
		{
		 int iCursor = 0;
		byte[] bCmdBuffer = objDataInfo.getDataBuffer();
		// 552 = 4 + 32 + 4 + 256 + 256, the header fields written below ahead of the packet bytes.
		byte[] bCIMOMCmd = new byte[bCmdBuffer.length + 552];
		
		// Each array must fit its slot (IP 32, port 4, user and password 256 each), or the copy
		// spills into the next field or throws.
		byte[] bCIMOMIP = this.m_cimmomDetails.getCIMMOMIP();
		byte[] bCIMOMPort = this.m_cimmomDetails.getCIMMOMPort();
		byte[] bCIMOMUserName = this.m_cimmomDetails.getCIMMOMUserName();
		byte[] bCIMOMPassword = this.m_cimmomDetails.getCIMMOMPassword();
		
		
		//To add The byte array into the Simple command packet extensions
		// layout: command(4), IP(32), port(4), user name(256), password(256), payload
		NetworkToJavaConverter.intToByteArray(271,bCIMOMCmd,iCursor);
		iCursor+= 4;
		System.arraycopy(bCIMOMIP, 0, bCIMOMCmd, iCursor, bCIMOMIP.length);
		iCursor+= 32;
		System.arraycopy(bCIMOMPort, 0, bCIMOMCmd, iCursor, bCIMOMPort.length);	
		iCursor+= 4;
		System.arraycopy(bCIMOMUserName, 0, bCIMOMCmd, iCursor, bCIMOMUserName.length);
		iCursor+= 256;
		System.arraycopy(bCIMOMPassword, 0, bCIMOMCmd, iCursor, bCIMOMPassword.length);
		iCursor+= 256;
		System.arraycopy(bCmdBuffer,0,bCIMOMCmd,iCursor,bCmdBuffer.length);
		iCursor+=bCmdBuffer.length;
		NetworkDataPacket objCIMOMDataInfo = new NetworkDataPacket(bCIMOMCmd);

		byte bReusable[]  	= new byte[60];
		NetworkToJavaConverter.intToByteArray(271,bReusable,0);
		System.arraycopy(NetworkPacket.convertWWNStringToByteArray(p_strSenderWWN),0,bReusable,4,24);
		System.arraycopy(NetworkPacket.convertWWNStringToByteArray(p_strReceiverWWN),0,bReusable,28,24);
		NetworkToJavaConverter.intToByteArray(objDataInfo.getDataBuffer().length,bReusable,56);
		NetworkToJavaConverter.byteArrayToInt(objDataInfo.getDataBuffer(),0);
		
		PluginDataInfo objPluginDataInfo = new PluginDataInfo(p_strSenderWWN, p_strReceiverWWN, objCIMOMDataInfo.getDataBuffer());
		if(frameworkInterface.ProcessCommand(271,objPluginDataInfo))
		{
			objDataInfo.setDataBuffer(objPluginDataInfo.getBuffer());
			
			byte[] bActualConnData = objDataInfo.getDataBuffer();
			byte[] tmpBuff = new byte[mrDCMDInput.getByteArray().length];
			// Copies as many bytes as the encoded command input, starting at 44, then parses
			// MR_SAS_CONNECTORS from offset 32 of that copy.
			System.arraycopy(bActualConnData,44,tmpBuff,0,tmpBuff.length);
		
			m_mrConnectorList = new MR_SAS_CONNECTORS(tmpBuff, 32);
		}
		else
		{
			System.out.println("Generic Failure");
		}
		}
		else
		{
			byte bReusable[]  	= new byte[60];
			NetworkToJavaConverter.intToByteArray(6,bReusable,0);
			System.arraycopy(NetworkPacket.convertWWNStringToByteArray(p_strSenderWWN),0,bReusable,4,24);
			System.arraycopy(NetworkPacket.convertWWNStringToByteArray(p_strReceiverWWN),0,bReusable,28,24);
			NetworkToJavaConverter.intToByteArray(objDataInfo.getDataBuffer().length,bReusable,56);
			
			// The same array handed to the framework is read afterwards, so the result must be
			// written into it in place.
			if(frameworkInterface.ProcessCommand(4098,new PluginDataInfo(p_strSenderWWN, p_strReceiverWWN, objDataInfo.getDataBuffer())))
			{
				byte[] bActualConnData = objDataInfo.getDataBuffer();
				byte[] tmpBuff = new byte[mrDCMDInput.getByteArray().length];
				System.arraycopy(bActualConnData,44,tmpBuff,0,tmpBuff.length);
			
				m_mrConnectorList = new MR_SAS_CONNECTORS(tmpBuff, 32);
			}
			else
			{
				System.out.println("Generic Failure on getting Connector List");
			}
		}
		
	}
		
	public MR_SAS_CONNECTORS getMR_SAS_CONNECTORS()
	{
		// Returns null when the request failed; callers must check.
		if(m_mrConnectorList == null)
			System.out.println("mrConnectorList null");
		return m_mrConnectorList;
	}
	
	public void setControllerID(int p_iCtrlID)
	{
		m_CtrlID = p_iCtrlID;
	}
	
	public int getControllerID()
	{
			return m_CtrlID;
	}
	
}
