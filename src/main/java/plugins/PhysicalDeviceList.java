/*
 * Builds a physical-device list for one controller by sending the same kind of SimpleCommandPacket
 * twice. The first request asks for a reply sized for eight entries and reads the device count
 * from it. The second asks for a reply sized for exactly that count and parses it into an
 * MR_PD_LIST. fireSLCommand either wraps each request in a fixed CIMOM envelope carrying the
 * server connection details or sends it straight through the framework, depending on the
 * constructor's flag. Callers read the result through getMR_PD_LIST, which is null when either
 * request failed.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

public class PhysicalDeviceList{

	/**
	 * Stays null unless both requests succeed; getMR_PD_LIST returns it as is.
	 */
	public MR_PD_LIST m_mrPDList = null;
	/**
	 * Only setControllerID and getControllerID touch this; the constructor uses its ctrlId
	 * argument instead.
	 */
	private int m_CtrlID = 10;

	/*
	 Construct a GetPDList object, building the Physical Device List by
	 * firing GetPDCount SimpleCommand	
	 */
	/////////////////////////////////////////////////////////////////////////////////////////////////////

	private ManageCIMOMServer m_cimmomDetails = null;
	/**
	 * Chooses the envelope path in fireSLCommand, so the constructor assigns it before the first
	 * request is sent.
	 */
	private boolean m_isCimomCmd = false;


	PhysicalDeviceList( int ctrlId, String sender, String receiver, FrameworkInterface objFrameWorkInterface, ManageCIMOMServer cimmomDetails, boolean isCimomCmd ) {

		int numPDsInList = 0;
		byte[] byteBuffer = null;
		/////////////////////////////////////////////////////////////////////////////////////////////////////
		m_cimmomDetails = cimmomDetails;
		m_isCimomCmd = isCimomCmd;
		// The first reply is sized as 8 + 24 * 8 = 200 bytes, enough to read the count at offset
		// 48 whatever the number of devices.
		byteBuffer = fireSLCommand( ctrlId, sender, receiver, objFrameWorkInterface, new NetworkDataPacket( (new SimpleCommandPacket( (byte) 1, (byte) 4, ctrlId, 8 + 24 * 8 ) ).getByteArray() ) );
		if( byteBuffer == null ) {

			// A failed first request leaves m_mrPDList null and skips the second request.
			return;
		}

		numPDsInList = NetworkToJavaConverter.byteArrayToInt( byteBuffer, 48 );
		System.out.println( "PD count" + numPDsInList );

		/////////////////////////////////////////////////////////////////////////////////////////////////////

		byteBuffer = fireSLCommand( ctrlId, sender, receiver, objFrameWorkInterface, new NetworkDataPacket( (new SimpleCommandPacket( (byte) 1, (byte) 4, ctrlId, 8 + 24 * numPDsInList ) ).getByteArray() ) );
		if( byteBuffer != null ) {

            // Build a new MR_PD_LIST object from command response data 
            m_mrPDList = new MR_PD_LIST( byteBuffer, 44 );
		}
    }

	
	/**
	 * Returns the reply bytes, or null when the framework reports failure. On the CIMOM path the
	 * reply is the buffer held by the PluginDataInfo after the call; on the direct path it is the
	 * data buffer of the packet passed in.
	 */
	private byte[] fireSLCommand( int ctrlId, String senderWWN, String receiverWWN, FrameworkInterface objFrameWorkInterface, NetworkDataPacket objNetworkDataPacket ) {

		byte commandBuffer[];
		byte plugInHeader[];
		boolean commandSuccess = false;
		int commandCode = 0;
		Object obj=null;
		byte[] byteBuffer = null;

		/////////////////////////////////////////////////////////////////////////////////////////////////////
		if ( m_isCimomCmd )  {

			byte dataBuffer[] = objNetworkDataPacket.getDataBuffer();
			// 552 is the fixed prefix: a 4-byte code followed by slots of 32, 4, 256 and 256
			// bytes, so the command data starts at offset 552.
			byte cimomCommand[] = new byte[ 552 + dataBuffer.length ];
			int offset = 0;

			// Fetch the CIMOM server connection details
			byte cimomip[] = m_cimmomDetails.getCIMMOMIP();
			byte cimomPort[] = m_cimmomDetails.getCIMMOMPort();
			byte cimomUserName[] = m_cimmomDetails.getCIMMOMUserName();
			byte cimomPassword[] = m_cimmomDetails.getCIMMOMPassword();

			// The envelope's first four bytes hold 271, the same code later passed to
			// ProcessCommand.
			NetworkToJavaConverter.intToByteArray( 271, cimomCommand, offset );
			offset += 4;

			// Each field occupies a fixed-size slot: IP 32, port 4, user name 256, password 256
			System.arraycopy( cimomip, 0, cimomCommand, offset, cimomip.length );

			// Offsets advance by slot size rather than by copied length, so a shorter field leaves
			// zero bytes in the rest of its slot.
			offset += 32;
			System.arraycopy( cimomPort, 0, cimomCommand, offset, cimomPort.length );

			offset += 4;
			System.arraycopy( cimomUserName, 0, cimomCommand, offset, cimomUserName.length );

			offset += 256;
			System.arraycopy( cimomPassword, 0, cimomCommand, offset, cimomPassword.length );

			offset += 256;
			System.arraycopy( dataBuffer, 0, cimomCommand, offset, dataBuffer.length );

			offset += dataBuffer.length;

			NetworkDataPacket objDataPacket = new NetworkDataPacket( cimomCommand );

			// This is a RalviNex command.
			commandCode = 271;

			// Create the Plugin header.
			plugInHeader = new byte[ 60 ];
			NetworkToJavaConverter.intToByteArray( commandCode, plugInHeader, 0 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( senderWWN ), 0, plugInHeader, 4, 24 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( receiverWWN ), 0, plugInHeader, 28, 24 );
			NetworkToJavaConverter.intToByteArray( objNetworkDataPacket.getDataBuffer().length, plugInHeader, 56 );

			// Now fire the command through framework.
			obj = objDataPacket.getDataBuffer();
			PluginDataInfo objCIMMOMPluginDataInfo = new PluginDataInfo( senderWWN, receiverWWN, (byte[])obj );

			// The reply is read back from the same PluginDataInfo object that carried the
			// envelope.
			commandSuccess = objFrameWorkInterface.ProcessCommand( 271, objCIMMOMPluginDataInfo );
			if( commandSuccess ) {

				byteBuffer =  objCIMMOMPluginDataInfo.getBuffer();
			}
			else {

				System.out.println( "Generic Failure" );
			}

			return byteBuffer;
			/////////////////////////////////////////////////////////////////////////////////////////////////////
		}
		else {

			commandCode = 6;
			commandBuffer = new byte[ 60 ];
			NetworkToJavaConverter.intToByteArray( commandCode, commandBuffer, 0 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( senderWWN ), 0, commandBuffer, 4, 24 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( receiverWWN ), 0, commandBuffer, 28, 24 );
			NetworkToJavaConverter.intToByteArray( objNetworkDataPacket.getDataBuffer().length, commandBuffer, 56 );

			// Fire the command using the framework
			obj = objNetworkDataPacket.getDataBuffer();

			/////////////////////////////////////////////////////////////////////////////////////////////////////

			commandSuccess = objFrameWorkInterface.ProcessCommand( 4098, new PluginDataInfo( senderWWN, receiverWWN, (byte[])obj ) );
			if( commandSuccess ) {

				// On success the packet's own data buffer is handed back for the caller to parse.
				return  objNetworkDataPacket.getDataBuffer();
			}
			else {

				System.out.println( "Generic Failure" );
				return null;
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////////
		}
	}

	// Return the MR_PD_LIST object - the PD list built by the constructor
    public MR_PD_LIST getMR_PD_LIST () {

		// A null list is only logged; callers must handle null themselves.
		if( m_mrPDList == null ) {

          System.out.println( "mrPDList null" );
		}

		return m_mrPDList;
	}
	
   public void setControllerID( int ctrlId ) {

      m_CtrlID = ctrlId;

		/////////////////////////////////////////////////////////////////////////////////////////////////////
		System.out.println( "Ctrl ID in GetPDlList " + m_CtrlID );
   }

   public int getControllerID() {

      return m_CtrlID;
   }

}
