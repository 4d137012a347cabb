package plugins;

import Framework.FrameworkInterface;
import Framework.Network.CachedSSLSocketFactory;
import Framework.Network.SocketData;
import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginDataInfo;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ProcessCommand {

	private String m_senderWWN = null;
	private String m_receiverWWN = null;
	private FrameworkInterface m_objFramework = null;
	private ManageCIMOMServer m_cimmomDetails = null;
	private boolean m_isCimomCmd = false;

	ProcessCommand() {
		// nothing.
	}

	ProcessCommand( String sender, String receiver,FrameworkInterface objFramework, ManageCIMOMServer cimmomDetails, boolean isCimomCmd ) {

		m_senderWWN = sender;
		m_receiverWWN = receiver;
		m_objFramework = objFramework;
		m_cimmomDetails = cimmomDetails;
		m_isCimomCmd = isCimomCmd;
	}

	public int fireDCMDCommand( NetworkDataPacket objPacket ) {

		byte commandBuffer[];
		boolean commandSuccess = true;
		int commandCode = 0;
		Object obj=null;
		/////////////////////////////////////////////////////////////////////////////////////////////////////

		if ( m_isCimomCmd )  {

			byte dataBuffer[] = objPacket.getDataBuffer();
			byte cimomCommand[] = new byte[ 552 + dataBuffer.length ];
			int offset = 0;

			// Now we have to change our command to CIMOM command 
			byte cimomip[] = m_cimmomDetails.getCIMMOMIP();
			byte cimomPort[] = m_cimmomDetails.getCIMMOMPort();
			byte cimomUserName[] = m_cimmomDetails.getCIMMOMUserName();
			byte cimomPassword[] = m_cimmomDetails.getCIMMOMPassword();

			NetworkToJavaConverter.intToByteArray( 271, cimomCommand, offset );
			offset += 4;

			// Each field occupies a fixed-size slot: IP 32, port 4, user name 256, password 256
			System.arraycopy( cimomip, 0, cimomCommand, offset, cimomip.length );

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
			commandBuffer = new byte[ 60 ];
			NetworkToJavaConverter.intToByteArray( commandCode, commandBuffer, 0 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( m_senderWWN ), 0, commandBuffer, 4, 24 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( m_receiverWWN ), 0, commandBuffer, 28, 24 );

			NetworkToJavaConverter.intToByteArray( objDataPacket.getDataBuffer().length, commandBuffer, 56 );

			// Now fire the command through framework.
			obj = objDataPacket.getDataBuffer();
			PluginDataInfo objCIMMOMPluginDataInfo = new PluginDataInfo( m_senderWWN, m_receiverWWN, (byte[])obj );

			commandSuccess = m_objFramework.ProcessCommand( 271, objCIMMOMPluginDataInfo );
			if( commandSuccess ) {

				objPacket.setDataBuffer( objCIMMOMPluginDataInfo.getBuffer() );
				return 0;
			}
			else {

				System.out.println( "Generic Failure" );
				return 1;
			}

			/////////////////////////////////////////////////////////////////////////////////////////////////////
		}
		else {

			commandCode = 6;
			commandBuffer = new byte[ 60 ];
			NetworkToJavaConverter.intToByteArray(commandCode, commandBuffer, 0);
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( m_senderWWN ), 0, commandBuffer, 4, 24 );
			System.arraycopy( NetworkPacket.convertWWNStringToByteArray( m_receiverWWN ), 0, commandBuffer, 28, 24 );
			NetworkToJavaConverter.intToByteArray( objPacket.getDataBuffer().length, commandBuffer, 4 + 2 * 24 );

			NetworkToJavaConverter.byteArrayToInt( objPacket.getDataBuffer(), 0 );

			// Fire the command using the framework
			obj = objPacket.getDataBuffer();
			PluginDataInfo objPluginDataInfo = new PluginDataInfo( m_senderWWN, m_receiverWWN, (byte[])obj );

			commandSuccess = m_objFramework.ProcessCommand( 4098, objPluginDataInfo );
			if( commandSuccess ) {

				objPacket.setDataBuffer( objPluginDataInfo.getBuffer() );
				return 0;
			}

			return 1;
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////
	}

	/**
	 * Fire process command over a cached SSL socket, retrying once on I/O failure.
	 *
	 * @param  cmdBuffer byte[] - The command buffer with filled information; the response header is read back into it
	 * @param  objPacket NetworkDataPacket - Holds the data to be sent and receives the response data
	 * @return int - The length of the response data
	 * @throws IOException, VivaldiFrameworkProtocolErrorException
	 */
	public int fireProcessCommand( byte[] cmdBuffer, NetworkDataPacket objPacket )
	throws IOException, VivaldiFrameworkProtocolErrorException {

		SocketData socketData = null;
		int retryCount = 1;
		boolean retry = false;
		int length = 0;
		String receiverIP = null;
		int receiverPort = 0;

		do {

			try {

				DataInputStream is = null;
				BufferedOutputStream os = null;
				retry = false;
				receiverIP = NetworkPacket.getReceiverIPAsStringFromHeader( cmdBuffer );
				receiverPort = NetworkPacket.getReceiverPortFromHeader( cmdBuffer );
				socketData = CachedSSLSocketFactory.createSocket( receiverIP, receiverPort );
				os = socketData.getOutputStream();
				is = socketData.getInputStream();
				if( cmdBuffer.length > 0 )  {

					os.write( cmdBuffer, 0, cmdBuffer.length );
				}

				byte[] dataBuffer = objPacket.getDataBuffer();
				length = NetworkToJavaConverter.byteArrayToInt( cmdBuffer, 56 );
				if (length > 0)
					os.write( dataBuffer, 0, length );

				os.flush();

				// Receive response from reciever
				is.readFully( cmdBuffer );
				int errorCode = NetworkToJavaConverter.byteArrayToInt( cmdBuffer, 52 );
				if( errorCode != 0 ) {

					socketData.getSocket().close();
					throw new VivaldiFrameworkProtocolErrorException ( errorCode );
				}

				length = NetworkToJavaConverter.byteArrayToInt( cmdBuffer, 56 );
				int offset = 0;
				if( length > 0 ) {

					// Grow the buffer as data arrives rather than trusting the announced length up front
					byte[] chunk = new byte[ Math.min( length, 8192 ) ];
					ByteArrayOutputStream received = new ByteArrayOutputStream( chunk.length );
					int bytesRead = 0;
					do {

						bytesRead = is.read( chunk, 0, Math.min( chunk.length, ( length - offset ) ) );
						if( bytesRead <= 0 ) {

							break;
						}

						received.write( chunk, 0, bytesRead );
						offset += bytesRead;
					}
					while ( length != offset );

					dataBuffer = received.toByteArray();
					length = offset;
				}

				objPacket.setDataBuffer( dataBuffer );

				// Return socket after op
				CachedSSLSocketFactory.returnSocket( socketData, receiverIP, receiverPort );
			}
			catch( IOException e ) {

				retryCount--;	
				// SocketException is a subclass of IOException. So if we have a socket
				// exception we go ahead and try again.
				if( retryCount < 0 ) {

					System.out.println("Socket connection to "+receiverIP+" failed on retry");
					throw e;
				}

				// The cached socket was no longer valid. Remove it from cache
				retry = true;
				System.out.println("Socket connection to "+receiverIP+" failed once..try again");
				CachedSSLSocketFactory.removeSocketCache( receiverIP, receiverPort );

			}

		} while ( retry );

		return length;
	}
}
