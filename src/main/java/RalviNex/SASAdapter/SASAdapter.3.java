/*
 * Turns numbered controller operations, each carried in an OperationDetails, into command packets
 * that are sent through the parent SASServer, then decodes the replies into status codes and
 * result structures. fireOperation and flashFWOperation are the entry points. For each opcode they
 * pick a reply size and payload and call a storeLibOperation overload. They then read the 4-byte
 * status at the start of the returned data buffer and, for reads, parse a structure at offset 44
 * back into the OperationDetails parameter. A nonzero final status is always raised as
 * VKOperationFailedException, and several opcodes are rewritten to opcode 2 before sending.
 */
package RalviNex.SASAdapter;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.ADV_SYSTEM_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_FROM_ESCROW;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PASSPHRASE;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_DRIVER_VERSION;
import RalviNex.LibraryAPI.StoreLib.MR_ENCL_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_DRIVE_DISTRIBUTION_EX_T;
import RalviNex.LibraryAPI.StoreLib.SL_DRIVE_DISTRIBUTION_T;
import RalviNex.LibraryAPI.StoreLib.SL_TOPOLOGY_HEAD_NODE_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

public class SASAdapter extends Observable implements ISASObject, AENHandlerInterface, Observer {

    /**
     * Controller info whose properties opcodes 42 and 43 modify and send back; it is dereferenced
     * directly, so it must be set before either opcode is fired.
     */
    private MR_CTRL_INFO mrControllerInfo = null;
    /**
     * In this code it is consulted for isCIMOMServer, which together with adpType decides how
     * firmware is flashed; commands themselves go through parent().
     */
    private SASServer   sasServer;
    /**
     * Starts at 1, the value that, on a CIMOM server, routes firmware images to
     * fireDCMDFlashCtrlFirmware instead of a command packet.
     */
    private byte        adpType = 1;
    /**
     * Schedule properties filled by createCCSchProperties and handed out by opcode 18088448; set
     * to null when applying a schedule fails with VKOperationFailedException.
     */
    private MR_CC_SCHEDULE_PROPERTIES m_MR_CC_Sch_Prop = null;

    /**
     * Controller module operation.
     * @param sizeOfDataBufferReceived
     * @param data
     * @param opDetails
     * @throws VKOperationFailedException
     * @throws VKInvalidOperationException
     * @throws VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibControllerOperation(int sizeOfDataBufferReceived, byte[] data, OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Fixes client type 1 for controller commands and uses the current sequence number;
        // callers read the status and any result from the returned packet's data buffer.
        return storeLibOperation((byte)1, sizeOfDataBufferReceived, data, opDetails);
    }

    /**
     * Controller module operation with extra data.
     * @param sizeOfDataBufferReceived
     * @param data
     * @param extraData
     * @param opDetails
     * @throws VKOperationFailedException
     * @throws VKInvalidOperationException
     * @throws VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibControllerOperation(int sizeOfDataBufferReceived, byte[]data,byte[] extraData,OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Same as the overload above, but extraData travels alongside the payload; the flash path
        // passes its 8-byte header here, and opcodes 12, 21, 24 and 25 pass an optional caller
        // byte array.
        return storeLibOperation((byte)1,sizeOfDataBufferReceived, data, extraData,opDetails);
    }

    /**
     * Generic operation, sent with the current sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param operationDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived, byte[] dataBytesToReceive,
            OperationDetails operationDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {

        NetworkDataPacket opPacket = null;
		
		// The eight reserved header bytes carry the sequence number from getSeqNum as an unsigned
		// short at offset 0; the other six bytes stay zero.
		byte[] CmdSentReserved = new byte[8]; 
		NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(),CmdSentReserved,0);
        
        try
        {
            // The (byte) cast keeps only the low 8 bits of the opcode, which holds the small
            // opcodes routed here (up to 60), e.g. 26 is sent as 26.
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)operationDtls.getOpcode(), getCtrlID(), CmdSentReserved,sizeOfDataBufferReceived, dataBytesToReceive);
            // Callers decode status and results from this same packet's data buffer after
            // processCommand, so this object, not a new one, is returned.
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());

            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            // Writing 1 into the first four bytes makes the failure look like status 1, which the
            // reading branches of fireOperation treat as no data, skipping structure parsing
            // before raising VKOperationFailedException(1).
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Generic operation with extra data, sent with the current sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param extraData
     * @param opDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived,byte []dataBytesToReceive, byte []extraData,
            OperationDetails opDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {
        NetworkDataPacket opPacket = null;
		
		byte[] CmdSentReserved = new byte[8]; 
		NetworkToJavaConverter.unsignedShortTobyteArray(getSeqNum(),CmdSentReserved,0);
        
        try
        {
            // Unlike the plain overload, extraData is passed to the packet constructor ahead of
            // the reply size and payload.
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)opDtls.getOpcode(), getCtrlID(),CmdSentReserved,extraData, sizeOfDataBufferReceived,dataBytesToReceive);
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());
            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Generic operation sent with the given sequence number.
     * @param client_type
     * @param sizeOfDataBufferReceived
     * @param dataBytesToReceive
     * @param Seqnum
     * @param opDtls
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    protected NetworkDataPacket storeLibOperation(byte client_type,int sizeOfDataBufferReceived,byte []dataBytesToReceive, short Seqnum,
            OperationDetails opDtls) throws VKOperationFailedException,VKInvalidOperationException, VKNotRespondingException
    {

        NetworkDataPacket opPacket = null;
		byte[] CmdSentReserved = new byte[8]; 
		// The caller's Seqnum, not getSeqNum, goes into the reserved header bytes; everything else
		// matches the first overload.
		NetworkToJavaConverter.unsignedShortTobyteArray(Seqnum,CmdSentReserved,0);
        try
        {
            SimpleCommandPacket commandPacket = new SimpleCommandPacket(client_type,(byte)opDtls.getOpcode(), getCtrlID(),CmdSentReserved,sizeOfDataBufferReceived,dataBytesToReceive);
            opPacket = new NetworkDataPacket(commandPacket.getByteArray());
            ((SASServer)parent()).processCommand(getReceiverWWN(), opPacket);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
        } catch(VivaldiFrameworkProtocolErrorException e) {
                NetworkToJavaConverter.intToByteArray(1, opPacket.getDataBuffer());
                e.printStackTrace();
            }
        return opPacket;
    }

    /**
     * Performs a flash operation and returns the status.
     * @param fwbuffer
     * @param headerBuffer
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return int
     */
    public int flashFWOperation(byte fwbuffer[], byte headerBuffer[], OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {

        int sResponse;

        NetworkDataPacket dcmdPacket = null;
        byte [] dcmdRet = null;
        // On a CIMOM server with adapter type 1 the image is flashed by fireDCMDFlashCtrlFirmware,
        // whose return is the status; otherwise the image is the payload, its length the reply
        // size, and the 8-byte header goes as extra data.
        if((sasServer.isCIMOMServer() == true) && (adpType == 1)) {
            sResponse = fireDCMDFlashCtrlFirmware(fwbuffer, headerBuffer);
            
        } else {
            dcmdPacket = storeLibControllerOperation(fwbuffer.length, fwbuffer, headerBuffer, opDetails);
            dcmdRet = dcmdPacket.getDataBuffer();
            // The status is the int at the start of the reply buffer.
            sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
        }
        if(sResponse == 0) {
            // For adapter types 2, 3 and 4 a successful flash is followed by opcode 26 with no
            // payload and no reply data, and that command's status replaces the flash status, so a
            // failing follow-up fails the whole call.
            if((getAdapterType() == 2) ||
                    (getAdapterType() == 3) ||
                    (getAdapterType() == 4))
            {
                // reset the adapter after a successful flash
                OperationDetails dtls = new OperationDetails(26, null);
                dcmdPacket = storeLibControllerOperation(0,null, dtls);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
            }
        }

        // Because nonzero always throws, a normal return is always 0.
        if(sResponse != 0) {
            System.out.println("SASAdapter.fireOperation()->retval = "+sResponse);
            throw new VKOperationFailedException(sResponse);
        }
        return sResponse;
    }

    /**
     * Fire the command.
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return int
     */
    @Override
    public int fireOperation(OperationDetails opDetails) throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException {
        // Starts at 1 so that an opcode matching no case ends in VKOperationFailedException(1) at
        // the end of the method.
        int sResponse = 1;
        
        // Once isMRApiIncompatible reports true, only opcode 0 gets past this check; every other
        // opcode fails at once with code 4113, before any packet is built.
        if (isMRApiIncompatible() && opDetails.getOpcode() != 0) {
            throw new VKOperationFailedException(4113);
        }

        NetworkDataPacket dcmdPacket = null;
        byte [] dcmdRet = null;
        // Most cases follow one pattern: send with a fixed reply size, read the status, and unless
        // it is 1 (the transport-failure value) build the result type from the reply at offset 44
        // and store it as the parameter.
        switch( opDetails.getOpcode() )
        {
            case 1 :
                // No payload; a 64-byte reply is requested, which is then parsed as MR_CTRL_PROP.
                dcmdPacket = storeLibControllerOperation(64, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_CTRL_PROP(dcmdRet, 44));
                break;

            case 2 :
                // The parameter must be an MR_CTRL_PROP, otherwise the cast throws
                // ClassCastException; its bytes are the payload and the reply size matches at 64.
                dcmdPacket = storeLibControllerOperation(64,
                        ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                break;

            case 3 :
                // firmware download: the first character of the parameter selects the header type,
                // the rest is the image file name
                byte [] headerBuffer = new byte[8];
                byte [] fwbuffer;
                try
                {
                    // The parameter must be a non-null, non-empty String; a null or empty one
                    // makes charAt throw, which the catch below turns into code 4096. Example:
                    // "2/tmp/fw.bin" sets header byte 2 and reads the file /tmp/fw.bin.
                    String fileName = (String)opDetails.getParam();
                    if(fileName.charAt(0) == '1')
                        headerBuffer[0] = 0x01;
                    else if(fileName.charAt(0) == '3')
                        headerBuffer[0] = 0x03;
                    else if(fileName.charAt(0) == '2')
                        headerBuffer[0] = 0x02;
                    else
                        headerBuffer[0] = 0x00;
                    fileName = fileName.substring(1, fileName.length());
                    FileInputStream fis = new FileInputStream(fileName);
                    DataInputStream dis = new DataInputStream(fis);
                    // The buffer is sized from the file channel's size cast to int, and readFully
                    // fills it completely or throws, which also ends in 4096.
                    fwbuffer = new byte[(int)fis.getChannel().size()];
                    dis.readFully(fwbuffer);
                }
                catch(Exception e1) {
                    e1.printStackTrace();
                    throw new VKOperationFailedException(4096);
                }
                // Same routing and follow-up reset as flashFWOperation, repeated here for images
                // loaded from a file.
                if((sasServer.isCIMOMServer() == true) && (adpType == 1)) {
                    sResponse = fireDCMDFlashCtrlFirmware(fwbuffer, headerBuffer);
                } else {
                    dcmdPacket = storeLibControllerOperation(fwbuffer.length, fwbuffer, headerBuffer, opDetails);
                    dcmdRet = dcmdPacket.getDataBuffer();
                    sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                }

                if(sResponse == 0) {
                if((getAdapterType() == 2) ||
                        (getAdapterType() == 3) ||
                        (getAdapterType() == 4))
                    {
                        OperationDetails dtls = new OperationDetails(26, null);
                        dcmdPacket = storeLibControllerOperation(0,null,dtls);
                        dcmdRet = dcmdPacket.getDataBuffer();
                        sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                    }
                }
                break;

            case 5 :
                // No payload; a 4616-byte reply is requested and parsed as MR_ENCL_LIST.
                dcmdPacket = storeLibControllerOperation(4616, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_ENCL_LIST(dcmdRet, 44));
                break;

            case 6 :
                // No payload; a 16384-byte reply is requested and parsed as
                // SL_TOPOLOGY_HEAD_NODE_T.
                dcmdPacket = storeLibControllerOperation(16384, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new SL_TOPOLOGY_HEAD_NODE_T(dcmdRet, 44));
                break;

            case 8:
            case 9:
            case 10:
            case 17:
                 // These opcodes send no payload and request no reply data; only the status is
                 // read.
                 dcmdPacket = storeLibControllerOperation(0,null, opDetails);
                 dcmdRet = dcmdPacket.getDataBuffer();
		 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 break;

            case 12:
            case 21:
                 // A non-null parameter must be a byte[] and is sent as extra data; with no
                 // parameter the command goes without it. Either way the reply is 10804 bytes.
                 if(opDetails.getParam() != null)
                 {
                     dcmdPacket = storeLibControllerOperation(10804,null,
                     ((byte[])opDetails.getParam()), opDetails);
                 } else {
                     dcmdPacket = storeLibControllerOperation(10804,null,
                     opDetails);
                 }
                 dcmdRet = dcmdPacket.getDataBuffer();
                 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 if(sResponse != 1)
                    opDetails.setParameter(new SL_DRIVE_DISTRIBUTION_T(dcmdRet, 44));
                break;

            case 14:
                // No payload; a 16-byte reply is requested and parsed as MR_PR_STATUS.
                dcmdPacket = storeLibControllerOperation(16, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_PR_STATUS(dcmdRet, 44));
                break;

            case 15:
                // No payload; a 208-byte reply is requested and parsed as MR_PR_PROPERTIES.
                dcmdPacket = storeLibControllerOperation(208, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_PR_PROPERTIES(dcmdRet, 44));
                break;

            case 16:
                // The parameter must be an MR_PR_PROPERTIES whose bytes form the 208-byte payload;
                // only the status is read back.
                dcmdPacket = storeLibControllerOperation(208,
                ((MR_PR_PROPERTIES)opDetails.getParam()).getByteArray(), opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                break;

            case 18:
		    // Status 39 is rewritten to 0 so this opcode does not throw for it; any other nonzero
		    // value still does.
		    sResponse =  NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(0, null, opDetails).getDataBuffer());
					// status 39 is treated as success
					if(sResponse == 39)
					{
						sResponse = 0;
					}
		break;

            case 19:
                // No payload; a 112-byte reply is requested and parsed as MR_DRV_DRIVER_VERSION.
                dcmdPacket = storeLibControllerOperation(112,null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new MR_DRV_DRIVER_VERSION(dcmdRet, 44));
                break;

            case 24:
            case 25:
                 // Same optional byte[] extra data as opcodes 12 and 21, but with an 82804-byte
                 // reply parsed as the extended distribution structure.
                 if(opDetails.getParam() != null)
                 {
                     dcmdPacket = storeLibControllerOperation(82804,null,
                     ((byte[])opDetails.getParam()), opDetails);
                 } else {
                     dcmdPacket = storeLibControllerOperation(82804,null,
                     opDetails);
                 }
                 dcmdRet = dcmdPacket.getDataBuffer();
                 sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                 if(sResponse != 1)
                    opDetails.setParameter(new SL_DRIVE_DISTRIBUTION_EX_T(dcmdRet, 44));
                break;

            case 27:
                // The opcode is changed to 2 before sending and is not restored, so the caller's
                // OperationDetails still holds opcode 2 afterwards.
                opDetails.setOpcode(2);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 40:
                // sent as a set-properties command, then the original opcode is restored
                opDetails.setOpcode(2);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                // Restoring 40 leaves the caller's OperationDetails as it was passed in, unlike
                // opcode 27.
                opDetails.setOpcode(40);
                break;

            case 42:
                // enable the SSD SMART flag in the controller properties
                opDetails.setOpcode(2);
                // Starts from the properties of the cached mrControllerInfo rather than from the
                // caller, sets the SSD SMART flag to 1, and replaces the caller's parameter with
                // them; the opcode stays 2 after return.
                MR_CTRL_PROP controllerProperties = mrControllerInfo.getproperties();
                controllerProperties.getOnOffProperties_MR_CTRL_PROP().setSSDSmartErEnabled(1);
                opDetails.setParameter(controllerProperties);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 43:
                // disable the SSD SMART flag in the controller properties
                opDetails.setOpcode(2);
                // Same as opcode 42 but sets the flag to 0.
                MR_CTRL_PROP controllerProperties1 = mrControllerInfo.getproperties();
                controllerProperties1.getOnOffProperties_MR_CTRL_PROP().setSSDSmartErEnabled(0);
                opDetails.setParameter(controllerProperties1);
                sResponse = NetworkToJavaConverter.byteArrayToInt(storeLibControllerOperation(64, ((MR_CTRL_PROP) opDetails.getParam()).getByteArray(), opDetails).getDataBuffer());
                break;

            case 60:
                // No payload; a 320-byte reply is requested and parsed as ADV_SYSTEM_INFO.
                dcmdPacket = storeLibControllerOperation(320, null, opDetails);
                dcmdRet = dcmdPacket.getDataBuffer();
                sResponse = NetworkToJavaConverter.byteArrayToInt(dcmdRet);
                if(sResponse != 1)
                    opDetails.setParameter(new ADV_SYSTEM_INFO(dcmdRet,44));
                break;

            case 33281:
                // Answered from getSMARTMode without a packet from this method; the mode byte is
                // returned boxed in the parameter.
                opDetails.setParameter(new Byte(getSMARTMode()));
                sResponse = 0;
                break;

            case 33282:
                // The parameter must be a Byte; the status is 0 as soon as setSMARTMode returns
                // without throwing.
                setSMARTMode(((Byte)opDetails.getParam()).byteValue());
                sResponse = 0;
                break;

            case 16908800:
                // The status returned by setCtrlProperties becomes this method's status.
                sResponse = setCtrlProperties(opDetails);
                break;

            case 17695489:
                System.out.println("Inside case MR_DCMD.MR_DCMD_CTRL_MFC_MFG_GET:");
                byte byteArr1[] = new byte[32];

                // A 32-byte SL_DCMD_INPUT_T with flags 0x02 and a 32-byte data area goes through
                // dcmdPassthruOperation; the returned bytes are parsed as MR_MFC_MFG from offset
                // 32.
                SL_DCMD_INPUT_T dcmd_InputStruct  = new SL_DCMD_INPUT_T(new byte[32] , 0);
                dcmd_InputStruct.setopCode(17695489);
                dcmd_InputStruct.setflags((char) 0x02);
                byte byteArr2[] = new byte[32];
                dcmd_InputStruct.setpData(byteArr2);

                try
                {
                   byte arr[] = dcmdPassthruOperation(dcmd_InputStruct.getByteArray());
                   MR_MFC_MFG mr_mfc_mfg = new MR_MFC_MFG(arr, 32);
                   opDetails.setParameter(mr_mfc_mfg);
                }
                catch(VKOperationFailedException ofe)
                {
                   // On failure the parameter is cleared rather than the exception being passed
                   // on.
                   opDetails.setParameter(null);
                }
                break;

            case 18088448:
                try
                {
                    // createCCSchProperties fills m_MR_CC_Sch_Prop, which becomes the parameter;
                    // any exception is printed and leaves the status at 1.
                    createCCSchProperties();
                    opDetails.setParameter(m_MR_CC_Sch_Prop);
                    sResponse = 0;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 18088704:
                try
                {
                    setScheduleCCProperties(opDetails);
                    sResponse = 0;
                }
                catch(VKOperationFailedException ofe)
                {
                    // The controller's error code becomes the status and the cached schedule is
                    // dropped; any other exception leaves the status at 1.
                    sResponse = ofe.GetErrorCode();
                    m_MR_CC_Sch_Prop =null;

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 18155520:
                System.out.println("in MR_DCMD_CTRL_LOCK_KEY_FROM_ESCROW");
                  // The passphrase is the parameter's toString() encoded with the platform default
                  // charset, wrapped in the key-from-escrow structure and sent with flags 0x01.
                  SL_DCMD_INPUT_T dcmdInputStruct3 = new SL_DCMD_INPUT_T(new byte[32] , 0);
                  dcmdInputStruct3.setopCode(18155520);
                  dcmdInputStruct3.setflags((char) 0x01);
                  MR_CTRL_LOCK_KEY_FROM_ESCROW mr_ctrl_lock_key_from_escrow  = new MR_CTRL_LOCK_KEY_FROM_ESCROW();
                  MR_CTRL_LOCK_KEY_PASSPHRASE passPhrase = new MR_CTRL_LOCK_KEY_PASSPHRASE();
                  passPhrase.setPassPhrase(opDetails.getParam().toString().getBytes());
                  mr_ctrl_lock_key_from_escrow.setLockKeyPassPhrase(passPhrase);
                  dcmdInputStruct3.setpData(mr_ctrl_lock_key_from_escrow.getByteArray());
                  //setup mbox
                  int[] mbox = new int[3];
                  mbox[0] = 0;  // controller id
                  // Only the first of the three mailbox ints is set explicitly, to 0.
                  dcmdInputStruct3.setmbox(mbox);

                  try {
                      // Any VKOperationFailedException is rethrown, so the pinned cache query
                      // below runs only after a successful unlock.
                      dcmdPassthruOperation(dcmdInputStruct3.getByteArray());
                      sResponse = 0;
                  } catch(VKOperationFailedException e)
                  {
                      e.printStackTrace();
                      System.out.println("Exception occured while firing operation.");
                      throw e;
                  }
                  // falls through to the pinned cache query

            case 51183616:
                try
                {
                	// The value from getPinnedCacheList, boxed as a Long, becomes the parameter;
                	// after the fall-through from 18155520 this replaces the passphrase.
                	opDetails.setParameter(Long.valueOf(getPinnedCacheList()));
                    sResponse = 0;
                }
                catch (VKOperationFailedException e)
                {
                    sResponse = e.GetErrorCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 51183872:
                try
                {
                    // discardPinnedCache receives the whole OperationDetails; its error code
                    // becomes the status, while other exceptions leave the status unchanged.
                    discardPinnedCache(opDetails);
                    sResponse = 0;
                }
                catch (VKOperationFailedException ofe)
                {
                    sResponse = ofe.GetErrorCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        
        // Because every nonzero status throws, a normal return is always 0.
        if(sResponse != 0)
        {
            System.out.println("SASAdapter.fireOperation()->retval = "+sResponse);
            throw new VKOperationFailedException(sResponse);
        }
        return sResponse;
    }

   /**
    * Method for Generic Configuration Operation to get Properties.
    * Re-issues the request when the controller reports a larger buffer size.
    * @param sizeOfDataBufferToBeReceived
    * @param Byte1
    * @exception VKOperationFailedException
    * @return NetworkDataPacket
    */
    private NetworkDataPacket getConfigInformation(int sizeOfDataBufferToBeReceived, byte Byte1)
            throws VKOperationFailedException
    {
		// Client type 4 marks configuration commands; a requested size of 0 falls back to 616
		// bytes.
		SimpleCommandPacket scp = new SimpleCommandPacket((byte)4,(byte)Byte1,getCtrlID(),(sizeOfDataBufferToBeReceived == 0) ? 616 : (sizeOfDataBufferToBeReceived));
        NetworkDataPacket configInfo = new NetworkDataPacket(scp.getByteArray());
        try
        {
            ((SASServer)parent()).processCommand(getReceiverWWN(), configInfo);
            byte[] data = configInfo.getDataBuffer();
            // A nonzero status is thrown here but caught by the catch below, so it never reaches
            // the caller; callers must check the status in the returned buffer.
            int retval = NetworkToJavaConverter.byteArrayToInt(data);

            if(retval != 0) {
                throw new VKOperationFailedException(retval);
            }
            // The int at offset 44 is the buffer size the reply reports. If it exceeds both 616
            // and the size asked for, the request is repeated with that size. Example: asking with
            // 0 and receiving 2000 reissues with 2000; that reply reporting 2000 again stops,
            // since 2000 is not above max(616, 2000).
            int nReceivedDataBufferSize = NetworkToJavaConverter.byteArrayToInt(data, 44);
            if(nReceivedDataBufferSize > Math.max(616, sizeOfDataBufferToBeReceived))
            {
                configInfo = getConfigInformation(nReceivedDataBufferSize, Byte1);
            }
        }
        catch(Exception e) {
        }
        return configInfo;
    }

    /**
     * Generic Configuration Operation
     * @param sizeOfDataBufferReceived
     * @param data
     * @param opDetails
     * @exception VKOperationFailedException
     * @exception VKInvalidOperationException
     * @exception VKNotRespondingException
     * @return NetworkDataPacket
     */
    private NetworkDataPacket storeLibConfigOperation(int sizeOfDataBufferReceived, byte[] data, OperationDetails opDetails)
            throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
    {
        // Sends with client type 4, the same type getConfigInformation uses, through the overload
        // that takes the current sequence number.
        return storeLibOperation((byte)4, sizeOfDataBufferReceived, data, opDetails);
    }

}
