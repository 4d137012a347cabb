/*
 * Fetches a controller's enclosure list by sending one request through the framework at
 * construction time and parsing the reply into MR_ENCL_LIST. In CIMOM mode the request bytes are
 * prefixed with the CIMOM server's IP, port, user name and password and sent with command code
 * 271; otherwise the bare request goes out with code 4098. On success 4616 bytes taken from offset
 * 44 of the reply are parsed; on failure the list stays null, which the getter reports on the
 * console.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

/**
 * This class gets the Enclosure list for a ctrl number
 */
public class EnclosureList {
    public MR_ENCL_LIST m_mrEnclosureList = null;
    /**
     * Read and written only by setControllerID and getControllerID and starting at 10; the request
     * uses the constructor's ctrlId instead.
     */
    private int m_CtrlID = 10;
    
    private ManageCIMOMServer m_cimmomDetails = null;
    private boolean m_isCimomCmd = false; 
	/**
	 * constructs the EnclosureList class
	 * @param ctrlId		the controller ID whose enclosure list
	 *						is retrieved
	 * @param senderWWN		the userID of the client 
	 * @param receiverWWN	the agentID of the server 
	 * @param frameworkInter  The Framework Interface object
	 */
    EnclosureList(int ctrlId, String senderWWN, String receiverWWN, FrameworkInterface frameworkInter, ManageCIMOMServer cimmomDetails,  boolean isCimomCmd) {
		NetworkPacket nwDataPkt = null;
		NetworkDataPacket sendPkt = null;
		PluginDataInfo pInfo = null;
        this.m_cimmomDetails = cimmomDetails;
        this.m_isCimomCmd = isCimomCmd;
        // The same 4616 reappears as the size of the block copied out of the reply below.
        sendPkt = new NetworkDataPacket(new SimpleCommandPacket((byte)0x01, (byte)0x05, ctrlId, 4616).getByteArray());	
        if(m_isCimomCmd){
                        byte[] dataBuffer = sendPkt.getDataBuffer();
                        // Fixed prefix of 4+32+4+256+256 = 552 bytes before the request, so a
                        // 100-byte request gives a 652-byte buffer.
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
                        // Offsets advance by field width, not by copied length, giving starts 0,
                        // 4, 36, 40, 296 and 552; a shorter IP, port or credential array leaves
                        // zero bytes, while a longer one spills into the next field.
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
	                    // Header layout of 60 bytes: command code at 0, sender and receiver WWNs
	                    // in 24-byte slots at 4 and 28, request length at 56.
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
	    				    System.out.println("Generic Success");
	    					// The reply replaces sendPkt's buffer before 4616 bytes from offset 44
	    					// are parsed; a reply shorter than 4660 bytes makes arraycopy throw,
	    					// and nothing here catches it.
	    					sendPkt.setDataBuffer(pInfo.getBuffer());
	    					byte data[] = sendPkt.getDataBuffer();
	    					byte temp[] = new byte[4616];
	    					System.arraycopy(data, 44, temp, 0, temp.length);
	    					m_mrEnclosureList = new MR_ENCL_LIST(temp,0);           	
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
            	// Unlike the CIMOM branch, the reply is read from sendPkt's buffer rather than
            	// from pInfo.getBuffer().
            	byte data[] = sendPkt.getDataBuffer();
            	byte temp[] = new byte[4616];
            	System.arraycopy(data, 44, temp, 0, temp.length);
        		m_mrEnclosureList = new MR_ENCL_LIST(temp,0);           	
            }
            else
            {
                System.out.println("Generic Failure");
            }
        }	
    }

    /**
     * Returns the  MR_ENCL_LIST object.
     * @return MR_ENCL_LIST object
     */
	public MR_ENCL_LIST getMR_ENCL_LIST() {
        // Null here means ProcessCommand reported failure.
        if(m_mrEnclosureList == null)
            System.out.println("mrEnclosureList null");
        return m_mrEnclosureList;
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
