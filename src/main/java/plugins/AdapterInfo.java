package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

public class AdapterInfo
{		
	public MR_CTRL_INFO   m_mrControllerInfo	= null;	
	private MR_ENCL_LIST  m_EnclList			= null;  
	private MR_ENCL_LIST_EXT m_EnclListExt				= null;
	private MR_PD_LIST	  m_PDList				= null;
	private MR_SAS_CONNECTORS m_SASConnectors	= null;
	private EmailContent	   m_MailContent	= null;
	private ManageCIMOMServer m_cimmomDetails		= null;
	private boolean			  m_isCimomCmd	    = false;
	
	/**
	 * Extracts controller information from the library and provides the encapsulator function to get the same.
	 * Enclosure list, physical disk list, SAS connectors and email details are set and read
	 * through the encapsulators of this class.
	 * 
	 * @param piControllerHandle : Controller index
	 * @param pSenderWWN : Monitor plugin WWN
	 * @param psTargetWWN : Target plugin WWN
	 * @param pFramework : Instance of framework
	 * @param cimmomDetails : CIMOM server settings used when the command goes through CIMOM
	 * @param isCimomCmd : Whether the command is sent through CIMOM
	 */
	AdapterInfo(int piControllerHandle,String pSenderWWN,String psTargetWWN,FrameworkInterface pFramework,ManageCIMOMServer cimmomDetails,boolean isCimomCmd){		
		
		m_cimmomDetails = cimmomDetails;
		m_isCimomCmd = isCimomCmd;
		
		NetworkDataPacket networkDataPacket = null;
		SimpleCommandPacket simpleCmdMRPacket = null;
		
		/**
		 *  Getting MR controller Information 
		 */			        
		simpleCmdMRPacket = new SimpleCommandPacket((byte)1,(byte)0,piControllerHandle,2048);		
		networkDataPacket = new NetworkDataPacket(simpleCmdMRPacket.getByteArray());
		
		if(m_isCimomCmd)
		{
			/**
			 * Copy CIMOM Cmd Setting Plus GetAdapterData Data Buffer
			 */			
			byte[] simpleCmdData = networkDataPacket.getDataBuffer();
			byte[] cimomcmdData = new byte[4 + 32 + 4 +256 + 256 + simpleCmdData.length];
			
			int dataBufferIndex = 0;			
			
			byte[] cimomip = m_cimmomDetails.getCIMMOMIP();
			byte[] cimomport = m_cimmomDetails.getCIMMOMPort();
			byte[] cimomUserName = m_cimmomDetails.getCIMMOMUserName();
			byte[] cimomPassword = m_cimmomDetails.getCIMMOMPassword();	
			
			NetworkToJavaConverter.intToByteArray(271, cimomcmdData, 0);
			dataBufferIndex+=4;
			   
			
			System.arraycopy(cimomip, 0, cimomcmdData, dataBufferIndex, cimomip.length);
			dataBufferIndex+=32;
			
			System.arraycopy(cimomport, 0, cimomcmdData, dataBufferIndex, cimomport.length);
			dataBufferIndex+=4;
			
			System.arraycopy(cimomUserName, 0, cimomcmdData, dataBufferIndex, cimomUserName.length);
			dataBufferIndex+=256;
			
			System.arraycopy(cimomPassword, 0, cimomcmdData, dataBufferIndex, cimomPassword.length);
			dataBufferIndex+=256;
			
			System.arraycopy(simpleCmdData, 0, cimomcmdData, dataBufferIndex, simpleCmdData.length);
			dataBufferIndex+=simpleCmdData.length;
			
			NetworkDataPacket cimomDataPacket = new NetworkDataPacket(cimomcmdData);
			
			int CMDType = 271;
			byte[] commandBuffer = new byte[60];

			NetworkToJavaConverter.intToByteArray(CMDType, commandBuffer, 0);

			byte[] bSenderWWN = NetworkPacket.convertWWNStringToByteArray(pSenderWWN);

			byte[] bTargetWWN = NetworkPacket.convertWWNStringToByteArray(psTargetWWN);

			System.arraycopy(bSenderWWN, 0, commandBuffer, 4, 24);

			System.arraycopy(bTargetWWN, 0, commandBuffer, 28, 24);

			NetworkToJavaConverter.intToByteArray(networkDataPacket
					.getDataBuffer().length, commandBuffer, 56);
			
			byte[] cimmomdataBuffer = cimomDataPacket.getDataBuffer();

			PluginDataInfo fcmdInfo = null;

			fcmdInfo = new PluginDataInfo(pSenderWWN, psTargetWWN,
					cimmomdataBuffer);
			
			System.out.println("Fire CIMOM dcmd from monitor plugin");

			if (pFramework.ProcessCommand(271, fcmdInfo)) 
			{				
				System.out.println("Generic Success");

				networkDataPacket.setDataBuffer(fcmdInfo.getBuffer());
				
				byte[] bMRInfo = networkDataPacket.getDataBuffer();

				byte[] mrControllerInfo;
				mrControllerInfo = new byte[2048];

				// Skipping the command info
				int offSet = 44;
				System.arraycopy(bMRInfo, offSet, mrControllerInfo, 0,mrControllerInfo.length);

				// create the instance of MR_CTRL_INFO using mrControllerInfo.
				m_mrControllerInfo = new MR_CTRL_INFO(mrControllerInfo, 0);						       
			} 
			else 
			{
			     System.out.println("Generic Failure");	     
			}
			
		}
		else
		{
			int CMDType = 6;
			byte[] commandBuffer = new byte[60];

			NetworkToJavaConverter.intToByteArray(CMDType, commandBuffer, 0);

			byte[] bSenderWWN = NetworkPacket.convertWWNStringToByteArray(pSenderWWN);

			byte[] bTargetWWN = NetworkPacket.convertWWNStringToByteArray(psTargetWWN);

			System.arraycopy(bSenderWWN, 0, commandBuffer, 4, 24);

			System.arraycopy(bTargetWWN, 0, commandBuffer, 28, 24);

			NetworkToJavaConverter.intToByteArray(networkDataPacket
					.getDataBuffer().length, commandBuffer, 56);
			
			byte[] dataBuffer = networkDataPacket.getDataBuffer();

			PluginDataInfo fcmdInfo = null;

			fcmdInfo = new PluginDataInfo(pSenderWWN, psTargetWWN,
					dataBuffer);
			
			if (pFramework.ProcessCommand(4098, fcmdInfo)) 
			{				
				byte[] bMRInfo = networkDataPacket.getDataBuffer();

				byte[] mrControllerInfo;
				mrControllerInfo = new byte[2048];

				// Skipping the command info
				int offSet = 44;
				System.arraycopy(bMRInfo, offSet, mrControllerInfo, 0,mrControllerInfo.length);

				// create the instance of MR_CTRL_INFO using mrControllerInfo.
				m_mrControllerInfo = new MR_CTRL_INFO(mrControllerInfo, 0);						       
			} 
			else 
			{
			     System.out.println("Generic Failure");	     
			}
			
		}
	}
	
	/**
	 * Encapsulator to provide the getter function for m_mrControllerInfo.
	 */
	public MR_CTRL_INFO getMR_CTRL_INFO()
	{
		if(m_mrControllerInfo != null)
			System.out.println("mrControllerInfo not null");
		else
			System.out.println("mrControllerInfo null");
			
		return m_mrControllerInfo;
	}
	
	/**
	 * Encapsulator function to set enclosure information.
	 */
	public void setEnclList(MR_ENCL_LIST pEnclList) 
	{
		if(pEnclList!=null)
		{
			m_EnclList = pEnclList;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  enclosureList is null");
		}
	}
	
	/**
	 * Encapsulator function to get enclosure information for SAS based controller.
	 */
	public MR_ENCL_LIST getEnclList() 
	{
		if(m_EnclList != null)
		{
			return m_EnclList;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  enclosureList is null");
			return null;
		}
	}
	
	/**
	 * Encapsulator function to set enclosure information.
	 */
	public void setEnclListExt(MR_ENCL_LIST_EXT pEnclList) 
	{
		if(pEnclList!=null)
		{
			m_EnclListExt = pEnclList;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  enclosureList is null");
		}
	}
	
	/**
	 * Encapsulator function to get enclosure information for SAS based controller.
	 */
	public MR_ENCL_LIST_EXT getEnclListExt() 
	{
		if(m_EnclListExt != null)
		{
			return m_EnclListExt;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  enclosureList is null");
			return null;
		}
	}


	
	/**
	 * Encapsulator function to set Physical Disk information.
	 * @param pPDList : Physical disk List of a controller. 
	 */
	public void setPDList(MR_PD_LIST pPDList) 
	{
		if(pPDList!=null)
		{
			m_PDList = pPDList;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  m_PDList is null");
		}
	}
	
	/**
	 * Encapsulator function to get Physical Disk information for SAS based controller.
	 */
	public MR_PD_LIST getPDList() 
	{
		if(m_PDList != null)
		{
			return m_PDList;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  m_PDList is null");
			return null;
		}
	}
	
	/**
	 * Encapsulator function to set SAS connector information.
	 * @param pSASConnectors : SAS connectors present on controller. 
	 */
	public void setConnectors(MR_SAS_CONNECTORS pSASConnectors) 
	{
		if(pSASConnectors!=null)
		{
			m_SASConnectors = pSASConnectors;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  sasConnectors is null");
		}
	}
	
	/**
	 * Encapsulator function to get SAS connector information for SAS based controller.
	 */
	public MR_SAS_CONNECTORS getSASConnectors() 
	{
		if(m_SASConnectors != null)
		{
			return m_SASConnectors;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  m_SASConnectors is null");
			return null;
		}
	}
	
	/**
	 * Encapsulator function to set email information.
	 */
	public void setEmailContent(EmailContent pMailContent) 
	{
		if(pMailContent!=null)
		{
			m_MailContent = pMailContent;
		}
		
		else
		{
			System.out.println("In mailContent  sasConnectors is null");
		}
	}
	
	/**
	 * Encapsulator function to get email information for a specific controller.
	 */
	public EmailContent getEmailContent() 
	{
		if(m_MailContent != null)
		{
			return m_MailContent;
		}
		
		else
		{
			System.out.println("In GetCtlInfo  m_mailContent is null");
			return null;
		}
	}
	
}
