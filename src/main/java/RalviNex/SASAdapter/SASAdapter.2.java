package RalviNex.SASAdapter;
import Framework.debuglogger.Logger;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;
import LorvoTec.SimpleStatusNotification;

import RalviNex.AENHandlerInterface;
import RalviNex.ISASObject;
import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_DRV_PCI_INFORMATION;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTORS;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_MUX_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_TOPOLOGY_HEAD_NODE_T;
import RalviNex.LibraryAPI.StoreLib.SL_WH_DD_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASCDROM;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDrive;
import RalviNex.SASPhysical.SASProcessor;
import RalviNex.SASPhysical.SASTape;
import RalviNex.SASServer;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SASAdapter extends Observable  implements ISASObject, AENHandlerInterface, Observer
{
	private MR_CTRL_INFO mrControllerInfo = null;
	private MR_CTRL_INFO dup_mrControllerInfo = null;
	private SL_WH_DD_INFO whDDInfo = null;
	private SL_WH_DD_INFO dup_whDDInfo = null;
	private SL_TOPOLOGY_HEAD_NODE_T topologyHeadNode = null;
	private SL_TOPOLOGY_HEAD_NODE_T dup_topologyHeadNode = null;
	private MR_SAS_MUX_LIST muxSettings = null;
	private MR_SAS_CONNECTORS sasConnector = null;
	private	MR_DRV_PCI_INFORMATION 	mrControllerPciInfo	= null;
	private	ArrayList 				pdObjectArrayList;
	private ArrayList 				ldObjectArrayList;
	private ArrayList 				arObjectArrayList;
	private ArrayList dup_pdObjectArrayList = new ArrayList();
	private ArrayList dup_ldObjectArrayList = new ArrayList();
	private ArrayList dup_arObjectArrayList = new ArrayList();

	private MR_CONFIG_DATA mrConfigData = null;

	@Override
	public synchronized boolean handleAEN( Object aenObject )
	{
		byte[] dataBuffer = ((NetworkPacket)aenObject).getDatabuffer( );
		short callbackStatus = NetworkToJavaConverter.byteArrayToShort( dataBuffer, 0 );
		if( callbackStatus != 0 ) {
			System.out.println( "AEN CallBack Error = " + callbackStatus );
		}

		// the top byte of this word identifies the library that raised the event
		if( (NetworkToJavaConverter.byteArrayToInt( dataBuffer, 4 ) & 0xff000000) != getLibType( ) )
			return false;

		if( false == isAENIDExists( NetworkToJavaConverter.byteArrayToInt( dataBuffer, 8 ) ) )
			return false;

		processAllAEN( new MR_EVT_DETAIL( dataBuffer, 12 ) );
		return true;
	}

	public synchronized void createInformation( )
	{

		int cmdDataLength = 2048;  // controller information block
		SimpleCommandPacket controllerCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0, getCtrlID( ), cmdDataLength);
		NetworkDataPacket ctrlInfoPckt = new NetworkDataPacket( controllerCmdPacket.getByteArray( ) );

		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), ctrlInfoPckt );

			NetworkToJavaConverter.byteArrayToInt( ctrlInfoPckt.getDataBuffer( ) );
			byte[] dataBuffer = ctrlInfoPckt.getDataBuffer( );

			byte[] informationArray = new byte[cmdDataLength];
			System.arraycopy( dataBuffer, 44, informationArray, 0, informationArray.length );
			mrControllerInfo = new MR_CTRL_INFO( informationArray, 0 );
			dup_mrControllerInfo = mrControllerInfo;

			if( isWarhawk( ) ) {
				int ddInfoLength = 22;
				SimpleCommandPacket ddInfoCmdPacket = new SimpleCommandPacket( (byte) 10, (byte) 2, getCtrlID( ), ddInfoLength);
				NetworkDataPacket ddInfoPckt = new NetworkDataPacket( ddInfoCmdPacket.getByteArray( ) );
				try {
					((SASServer)parent( )).processCommand( getReceiverWWN( ), ddInfoPckt );

					NetworkToJavaConverter.byteArrayToInt( ddInfoPckt.getDataBuffer( ) );
					byte[] ddDataBuffer = ddInfoPckt.getDataBuffer( );

					byte[] ddInfoArray = new byte[ddInfoLength];
					System.arraycopy( ddDataBuffer, 44, ddInfoArray, 0, ddInfoArray.length );
					whDDInfo = new SL_WH_DD_INFO( ddInfoArray, 0 );
					dup_whDDInfo = whDDInfo;
				} catch (Exception e) {
					e.printStackTrace( );
				}
			}

			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8193, dup_mrControllerInfo ) ) );
		} catch (Exception e) {
			e.printStackTrace( );
		}
	}

	private void createPciInfo( )
	{

		int cmdDataLength = 112;  // 112 bytes of PCI information
		SimpleCommandPacket controllerCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 11, getCtrlID( ), cmdDataLength);
		NetworkDataPacket ctrlInfoPckt = new NetworkDataPacket( controllerCmdPacket.getByteArray( ) );

		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)ctrlInfoPckt );

			int errorCode  = NetworkToJavaConverter.byteArrayToInt( ctrlInfoPckt.getDataBuffer( ) );
			byte[] dataBuffer = ctrlInfoPckt.getDataBuffer( );


			byte[] informationArray = new byte[cmdDataLength];
			System.arraycopy( dataBuffer, 44, informationArray, 0, informationArray.length );
			mrControllerPciInfo	 = new MR_DRV_PCI_INFORMATION( informationArray, 0 );
		} catch (Exception e) {
			mrControllerPciInfo	 = null;
			e.printStackTrace( );
		}

	}

	private void createMuxSettings( )
	{
		SL_DCMD_INPUT_T inputPassthru;
		try
		{
			inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			inputPassthru.setdataTransferLength( 72 );
			int opCode = 0x07020100;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x02 );
			inputPassthru.setpData( new byte[5] );
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			muxSettings = new MR_SAS_MUX_LIST( buffer, 32 );
		}
		catch( Exception exception )
		{
			muxSettings = null;
		}
	}

	private void createConnectorInfo( )
	{
		SL_DCMD_INPUT_T inputPassthru;
		try
		{
			inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			int opCode = 0x07030000;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x02 );
			inputPassthru.setpData( new byte[168] );
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			sasConnector = new MR_SAS_CONNECTORS( buffer, 32 );
		}
		catch( Exception exception )
		{
			sasConnector = null;
		}
	}

	private int fireDCMDFlashCtrlFirmware(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != ( retval = openFlash(flashSize)))
			return retval;

		if (0 != (retval = downloadFlashImage(flashSize, firmwareFile))) {
			int tmpRetval;
			if (0 != (tmpRetval = closeFlash()))
				;
			return retval;
		}

		if (0 != ( retval = actualFlash() )) {
			int tmpRetval;
			if (0!=(tmpRetval = closeFlash()))
				;
			return retval;
		}

		closeFlash();

		return retval;

	}

	public int openMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != (retval = openFlash(flashSize)))
			return retval;

		return retval;

	}

	public int downloadMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile) {

		int retval =0, flashSize = firmwareFile.length;

		if (0 != (retval = downloadFlashImage(flashSize, firmwareFile))) {
			int tmpRetval;
			if (0 != (tmpRetval = closeFlash()))
				;
			return retval;
		}

		return retval;

	}

	public int flashMRCtrlFirmwareImage(byte[] firmwareFile, byte[] signatureFile, boolean forceFlash, boolean bootBlk, int slotNum) {

		int retval =0;

		if (!forceFlash) {
			if(slotNum != 1)
				{
				if (0 != (retval = actualFlash()))
				{
					int tmpRetval;
					if ((104 != retval) && (0!=(tmpRetval=closeFlash())))
					;
				}

				}
				else
				{

					if(0!=(retval = forceActualFlash()))

						return retval;
				}
			return retval;

		} else {

			try {
				SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
				int opCode = 0x010f0300 ;
				inputPassthru.setopCode( opCode );
				inputPassthru.setflags((char) 0x00 );
				byte [] inBuffer = new byte[2];
				int [] mboxArray = new int [3];
				if (bootBlk)
					inBuffer[0] = 1;
				else
					inBuffer[0] = 0;
				// the slot number goes into the second mailbox byte
				if(slotNum == 0 || slotNum == 1)
				{
					inBuffer[1] = (byte) slotNum;
					mboxArray[0] = inBuffer[0] + (inBuffer[1]<<8);
				}
				else
					mboxArray[0] = inBuffer[0];
				inputPassthru.setmbox(mboxArray);

				byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
				return retval;
				}
			catch (VKOperationFailedException e) {

				e.printStackTrace();
				if (104!=retval)
					if (0!=(retval = closeFlash()))
						;
				return e.GetErrorCode();
				}
		}
	}

	private int openFlash(int flashSize) {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0100 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags( (char) 0x00 );

			int [] mboxArray = new int [3];
			mboxArray[0] = flashSize;

			inputPassthru.setmbox(mboxArray);

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			// dcmd_lib failed
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int downloadFlashImage(int flashSize, byte[] firmwareFile) {

		int bufferSize = 32*1024;
		int retVal=0;
		int bufferIndex=0;
		SL_DCMD_INPUT_T inputPassthru =  new SL_DCMD_INPUT_T( new byte[32], 0  );
		int opCode = 0x010f0200 ;
		inputPassthru.setopCode( opCode );
		inputPassthru.setflags((char) 0x01 );

		// the image is sent in whole 32 KB chunks, the mailbox carries the chunk offset
		int counter=flashSize/bufferSize;
		for (int i=0;i<counter;i++) {
			byte[] bufferToSend = new byte[bufferSize];
			System.arraycopy(firmwareFile, bufferIndex, bufferToSend, 0, bufferSize);
			inputPassthru.setdataTransferLength( bufferSize );
			inputPassthru.setpData( bufferToSend );
			int [] mboxArray = new int [3];
			mboxArray[0] = bufferSize * i;
			inputPassthru.setmbox(mboxArray);
			try {
				byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
				bufferIndex+=bufferSize;
			} catch (VKOperationFailedException e) {
				e.printStackTrace();
				retVal = e.GetErrorCode();
				break;
			}

		}

		return retVal;
	}

	public int closeFlash() {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0400 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int actualFlash() {

		try {

			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );

			int opCode = 0x010f0300 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );

			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;

		} catch (VKOperationFailedException e) {
			e.printStackTrace();
			return e.GetErrorCode();
		}

	}

	private int forceActualFlash() {

		try {
			SL_DCMD_INPUT_T inputPassthru = new SL_DCMD_INPUT_T( new byte[32], 0 );
			int opCode = 0x010f0300 ;
			inputPassthru.setopCode( opCode );
			inputPassthru.setflags((char) 0x00 );
			byte [] inBuffer = new byte[2];

			inBuffer[0] = 0;
			// forceFlash
			inBuffer[1] = 1;
			int[] mboxArray = new int[3];
			mboxArray[0] = inBuffer[0] + (inBuffer[1]<<8);
			inputPassthru.setmbox(mboxArray);
			byte[] buffer = dcmdPassthruOperation( inputPassthru.getByteArray( ) );
			return 0;
			}
		catch (VKOperationFailedException e)
		{

			e.printStackTrace();
			return e.GetErrorCode();
		}
	}
	public MR_SAS_MUX_LIST getMuxSettings( ) {

		return muxSettings;
	}

	public MR_SAS_CONNECTORS getConnector( ) {

		return sasConnector;
	}

	private void createPDList( ) {

		int cmdDataLength = 8  + 24 * 8 ;  // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

		SimpleCommandPacket pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
		NetworkDataPacket pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );
		try {
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			int ddfOffset = 44;
			int numPD = NetworkToJavaConverter.byteArrayToInt( pdListCmdPckt.getDataBuffer( ), ddfOffset + 4 );
			if( numPD < 0 || numPD > ( Integer.MAX_VALUE - ddfOffset - 8 ) / 24 ) {
				throw new IllegalArgumentException( "Invalid PD count: " + numPD );
			}
			cmdDataLength = 8 + numPD * 24;  // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

			pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
			pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			byte[] dataBuffer = pdListCmdPckt.getDataBuffer( );

			pdObjectArrayList = new ArrayList( numPD );
			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8194, new Integer( numPD) ) ) );

			Logger.getInstance().log("------->>>> Number of PD Found = "+numPD,"KERNEL","INFO");

			for( short index = 0 ; index < numPD ; index ++ ) {

				MR_PD_ADDRESS pdAddress	 = new MR_PD_ADDRESS( dataBuffer, ddfOffset + 8 + index * 24 );
				try {

					switch( pdAddress.getscsiDevType( ) ) {

					case 0 :
						pdObjectArrayList.add( new SASPhysicalDrive( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 1 :
						pdObjectArrayList.add( new SASTape( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 3 :
						pdObjectArrayList.add( new SASProcessor( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 5 :
						pdObjectArrayList.add( new SASCDROM( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;

					case 0x0D :
					case 0x1F :
						pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		cloneArrayList(pdObjectArrayList,dup_pdObjectArrayList);
	}

	private void createEnclosure( short enclId ) {

		short numOfPD = getInformation( ).getMaxPDs( );
		int cmdDataLength = 8 + numOfPD * 24 ; // 8-byte list header followed by 24-byte MR_PD_ADDRESS entries.

		SimpleCommandPacket pdListCmdPacket = new SimpleCommandPacket( (byte) 1, (byte) 0x04, getCtrlID( ), cmdDataLength);
		NetworkDataPacket pdListCmdPckt = new NetworkDataPacket( pdListCmdPacket.getByteArray( ) );

		try
		{
			((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)pdListCmdPckt );

			byte[] dataBuffer = pdListCmdPckt.getDataBuffer( );

			int ddfOffset = 48;
			int numPD = NetworkToJavaConverter.byteArrayToInt( dataBuffer, ddfOffset );
			notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8194, new Integer( numPD) ) ) );

			Logger.getInstance().log("------->>>> Number of PD Found = "+numPD,"KERNEL","INFO");

			for( short index = 0 ; index < numPD ; index ++ ) {

				MR_PD_ADDRESS pdAddress	 = new MR_PD_ADDRESS( dataBuffer, ddfOffset + 4 + index * 24  );

				if( pdAddress.getdeviceId( ) == enclId ) {

					try {

						switch( pdAddress.getscsiDevType( ) ) {

						case 0x0D :

							pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
							break;
						case 0x1F :
							pdObjectArrayList.add( new SASEnclosure( index, pdAddress.getdeviceId( ), this, pdAddress ) );
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

		} catch (Exception e) {


		}
		cloneArrayList(pdObjectArrayList,dup_pdObjectArrayList);
	}

	private void createTopologyInfo( ) {

		OperationDetails opDetails = new OperationDetails( 0x06, null );

		try {

			fireOperation( opDetails );
			topologyHeadNode = (SL_TOPOLOGY_HEAD_NODE_T)opDetails.getParam( );
			dup_topologyHeadNode = this.topologyHeadNode;
		} catch (Exception e) {
			System.out.println("Exception while creating topology structure");
			e.printStackTrace();
		}

	}
	public SL_TOPOLOGY_HEAD_NODE_T getTopologyHeadNode( )
	{
		return this.dup_topologyHeadNode;
	}

	public MR_CTRL_INFO getInformation( ) {
		return this.dup_mrControllerInfo;
	}

	public MR_DRV_PCI_INFORMATION getPciInformation( )
	{
		return mrControllerPciInfo;
	}

	private void readConfigInformation( )  throws VKNotRespondingException, VKOperationFailedException{

		NetworkDataPacket configInfoPckt = getConfigInformation( 0 );

		int ddfOffset = 44;
		byte[] dataBuffer =  configInfoPckt.getDataBuffer( );
		mrConfigData = new MR_CONFIG_DATA( dataBuffer, ddfOffset );
		arObjectArrayList = new ArrayList( mrConfigData.getarrayCount() );
		// 1. Create Array Object
		MR_ARRAY[] arrayEntries = mrConfigData.getarray( );

		for( short index = 0 ; index < mrConfigData.getarrayCount() ; index ++ )
		{

			arObjectArrayList.add( new SASArray ( index, this, arrayEntries[index] ) );
		}
		cloneArrayList(arObjectArrayList,dup_arObjectArrayList);

		// 2. Create Log Drive Object(s)
		ldObjectArrayList = new ArrayList( mrConfigData.getlogDrvCount() );
		MR_LD_CONFIG[] logicalDriveEntries = mrConfigData.getld( );

		for( short index = 0 ; index < mrConfigData.getlogDrvCount() ; index ++ ) {

			try {
				ldObjectArrayList.add( new SASLogicalDrive( (short)logicalDriveEntries[index].getproperties( ).getldRef( ).gettargetId( ), this ) );

			} catch (VKOperationFailedException e) {
				e.printStackTrace();
			}
		}
		cloneArrayList(ldObjectArrayList,dup_ldObjectArrayList);
		notifyMethod( new NotifyObject( 2101251, new SimpleStatusNotification( this, 8195, new Integer( dup_ldObjectArrayList.size( ) ) ) ) );
	}

	public MR_SPARE[] readSpareInfo( ) throws VKNotRespondingException, VKOperationFailedException
	{
		return mrConfigData.getspare( );
	}

	private NetworkDataPacket getConfigInformation(int readSize) throws VKOperationFailedException {
		return getConfigInformation( readSize,(byte)0 );
	}


	private NetworkDataPacket getConfigInformation(OperationDetails opDetails)	 throws VKOperationFailedException{

		if( opDetails.getParam( ) == null )
			 return getConfigInformation( 0, (byte)opDetails.getOpcode( )  );
		else
		{
			byte[] cmdInputBuffer = new byte[8];
			NetworkToJavaConverter.shortTobyteArray( ((Short)opDetails.getParam( )).shortValue( ) ,cmdInputBuffer , 0 );
			int cmdDataLength = 616;  // initial read size; the reply reports the length actually needed
			SimpleCommandPacket configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);

			NetworkDataPacket configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
			try {
				((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

				int errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

				if( errorCode != 0 ) {
					throw new VKOperationFailedException(errorCode);
				}

				byte[] dataBuffer =  configInformationPckt.getDataBuffer( );
				int ddfOffset = 44;
				int cmdSupportedLength = NetworkToJavaConverter.byteArrayToInt( dataBuffer, ddfOffset );
				if ( cmdSupportedLength > cmdDataLength) {
					if( opDetails.getOpcode( ) == 5 ) {
						cmdDataLength = cmdSupportedLength;
						configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);
						configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
						try {
							((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

							errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

							if( errorCode != 0 ) {
								throw new VKOperationFailedException(errorCode);
							}
						}

						catch (Exception exception) {
							exception.printStackTrace( );
						}
					}
					else {
						configInformationPckt=getConfigInformation(cmdSupportedLength,(byte)opDetails.getOpcode( ));
					}
				}
				else {
					// re-read with the exact length reported by the controller
					cmdDataLength = cmdSupportedLength;
					configInformationCmdPacket = new SimpleCommandPacket( (byte) 4, (byte) opDetails.getOpcode( ), getCtrlID( ),cmdInputBuffer, cmdDataLength);
					configInformationPckt = new NetworkDataPacket( configInformationCmdPacket.getByteArray( ));
					try {
						((SASServer)parent( )).processCommand( getReceiverWWN( ), (NetworkDataPacket)configInformationPckt );

						errorCode  = NetworkToJavaConverter.byteArrayToInt( configInformationPckt.getDataBuffer( ) );

						if( errorCode != 0 ) {
							throw new VKOperationFailedException(errorCode);
						}
					}

					catch (Exception exception) {
						exception.printStackTrace( );
					}
				}
			} catch (Exception exception) {
				exception.printStackTrace( );
			}

			return configInformationPckt;
		}
	}
}
