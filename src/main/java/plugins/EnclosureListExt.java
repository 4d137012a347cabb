package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST_EXT;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

/**
 * This class gets the extended Enclosure list for a ctrl number
 */
public class EnclosureListExt {
    public MR_ENCL_LIST_EXT m_mrEnclosureListExt = null;
    private int m_CtrlID = 10;
    
    private ManageCIMOMServer m_cimmomDetails = null;
    private boolean m_isCimomCmd = false; 
	/**
	 * constructs the EnclosureListExt class
	 * @param ctrlId		the controller ID whose enclosure list
	 *						is retrieved
	 * @param senderWWN		the userID of the client 
	 * @param receiverWWN	the agentID of the server 
	 * @param frameworkInter  The Framework Interface object
	 */
    EnclosureListExt(int ctrlId, String senderWWN, String receiverWWN, FrameworkInterface frameworkInter, ManageCIMOMServer cimmomDetails,  boolean isCimomCmd) {
		NetworkPacket nwDataPkt = null;
		NetworkDataPacket sendPkt = null;
		PluginDataInfo pInfo = null;
        this.m_cimmomDetails = cimmomDetails;
        this.m_isCimomCmd = isCimomCmd;
    	
		SL_DCMD_INPUT_T mr_dcmd = new SL_DCMD_INPUT_T(new byte[32],0);
		mr_dcmd.setopCode(151060480);		
		mr_dcmd.setflags('\u0002');
		mr_dcmd.setpData(new byte[17416]);

        sendPkt = new NetworkDataPacket(new SimpleCommandPacket((byte)0x06, (byte)0x03, ctrlId, mr_dcmd.getByteArray().length , mr_dcmd.getByteArray()).getByteArray());	
        if(m_isCimomCmd){
                        byte[] dataBuffer = sendPkt.getDataBuffer();
                        byte[] sendByteArray = new byte[4+32+4+256+256+dataBuffer.length];
                        
                        int offset = 0;
                        // Cimmom Specific Information
                        byte[] cimmomIP = m_cimmomDetails.getCIMMOMIP();
                        byte[] cimmomPort = m_cimmomDetails.getCIMMOMPort();
                        byte[] cimmomUserName = m_cimmomDetails.getCIMMOMUserName();
                        byte[] cimmomPassword = m_cimmomDetails.getCIMMOMPassword();
                        // Formatting Controller Cmd.
                        int cimmomMsgType = 271;
                        NetworkToJavaConverter.intToByteArray(cimmomMsgType, sendByteArray, offset);
                        offset += 4;
                        System.arraycopy(cimmomIP, 0, sendByteArray, offset, cimmomIP.length);
                        offset += 32;
                        System.arraycopy(cimmomPort, 0, sendByteArray, offset, cimmomPort.length);
                        offset += 4;
                        System.arraycopy(cimmomUserName, 0, sendByteArray, offset, cimmomUserName.length);
                        offset += 256;
                        System.arraycopy(cimmomPassword, 0, sendByteArray, offset, cimmomPassword.length);
                        offset += 256;
                        System.arraycopy(dataBuffer, 0, sendByteArray, offset,dataBuffer.length);
                        offset += dataBuffer.length;
    
                        NetworkDataPacket cimmomPkt = new NetworkDataPacket(sendByteArray);                         
                                               
						int commandCode = 271;
	                    byte[] toSend = new byte[60];
	                    NetworkToJavaConverter.intToByteArray(commandCode, toSend, 0);
	                    System.arraycopy(NetworkPacket.convertWWNStringToByteArray(senderWWN), 0, toSend, 4, 24);
	                    System.arraycopy(NetworkPacket.convertWWNStringToByteArray(receiverWWN), 0, toSend, 28, 24);
	                    NetworkToJavaConverter.intToByteArray(sendPkt.getDataBuffer().length, toSend, 56);
	                    int buffSize = NetworkToJavaConverter.byteArrayToInt(sendPkt.getDataBuffer(),0);

	                    byte arrayToSend[] = cimmomPkt.getDataBuffer();
	                    Object plugInObjForCallBack = null;
						pInfo = new PluginDataInfo(senderWWN, receiverWWN, arrayToSend);
	    			
	    				if(frameworkInter.ProcessCommand(commandCode,pInfo))
	    				{
	    					sendPkt.setDataBuffer(pInfo.getBuffer());
	    					byte data[] = sendPkt.getDataBuffer();
	    					byte temp[] = new byte[mr_dcmd.getByteArray().length];
	    					System.arraycopy(data, 44, temp, 0, temp.length);
	    					m_mrEnclosureListExt = new MR_ENCL_LIST_EXT(temp,32);           	
	    				}
	    				else
	    				{
                            System.out.println("Generic Failure");
                        }      

        } else {
			int commandCode = 4098;
			byte[] toSend = new byte[60];
            NetworkToJavaConverter.intToByteArray(6, toSend, 0);
	        System.arraycopy(NetworkPacket.convertWWNStringToByteArray(senderWWN), 0, toSend, 4, 24);
		    System.arraycopy(NetworkPacket.convertWWNStringToByteArray(receiverWWN), 0, toSend, 28, 24);
		    NetworkToJavaConverter.intToByteArray(sendPkt.getDataBuffer().length, toSend, 56);
	
        	byte arrayToSend[] = ((NetworkDataPacket)sendPkt).getDataBuffer();
            Object plugInObjForCallBack = null;       
			pInfo = new PluginDataInfo(senderWWN, receiverWWN, arrayToSend);
              
            if(frameworkInter.ProcessCommand(commandCode,pInfo))
            {
            	byte data[] = sendPkt.getDataBuffer();
            	byte temp[] = new byte[mr_dcmd.getByteArray().length];
            	System.arraycopy(data, 44, temp, 0, temp.length);
        		m_mrEnclosureListExt = new MR_ENCL_LIST_EXT(temp,32);           	
            }
            else
            {
                System.out.println("Generic Failure on getting Connector List");
            }
        }	
    }

    /**
     * Returns the  MR_ENCL_LIST_EXT object.
     * @return MR_ENCL_LIST_EXT object
     */
	public MR_ENCL_LIST_EXT getMR_ENCL_LIST_EXT() {
        if(m_mrEnclosureListExt == null)
            System.out.println("mrEnclosureList null");
        return m_mrEnclosureListExt;
    }
    
    /**
     * sets the controller ID
     * @param id the controller ID to be set
     */
    public void setControllerID(int id){
        m_CtrlID = id;
    }
    
    /**
     * returns the controller ID
     * @return the controller ID
     */
    public int getControllerID(){
        return m_CtrlID;
    }
}
