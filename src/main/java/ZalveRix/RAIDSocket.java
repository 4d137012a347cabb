/*
 * Sends a request over cached SSL sockets and reads the reply. The request is a header byte array
 * followed by a payload whose length sits in the header at offset 56. The reply header is read
 * back into the same array. A nonzero value at offset 52 becomes a
 * VivaldiFrameworkProtocolErrorException. Otherwise the reply payload of the length at offset 56
 * replaces the packet's buffer and the socket goes back to the cache. The host comes from
 * serverIP, set through setServerIP, and the port from each header. On an IOException the cache
 * entry is dropped and the exchange is repeated until the retry budget runs out.
 */
package ZalveRix;

import Framework.Network.CachedSSLSocketFactory;
import Framework.Network.SocketData;
import Framework.Network.VivaldiFrameworkProtocolErrorException;

import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;

public class RAIDSocket
{
	/**
	 * Only the starting value for serverPort; each attempt replaces it with the port from the
	 * header. getPort still returns this value.
	 */
	int RAIDSocketport;
	String serverName , serverIP;

	/**
	 * Stores the port only; no connection is opened here.
	 */
	public RAIDSocket(int Listenport)  throws UnknownHostException, IOException 
	{	
		RAIDSocketport = Listenport;
	}

	public int processCommand(byte[] headerbuf , NetworkDataPacket dataPacket)
	throws IOException, VivaldiFrameworkProtocolErrorException
	{
		// Allows two attempts: the first failure decrements this to 0, which is not below 0, so
		// the loop retries; the second failure reaches -1 and rethrows.
		int retriesLeft = 1;

		int dataLength = 0;
		byte[] dataBuffer = null;
		int errorCode = 0;

		int retry = 0;
		int serverPort = RAIDSocketport;

		do{
			retry = 0;
			try{
				BufferedOutputStream outputStream = null;
				DataInputStream inputStream = null;

				NetworkPacket.getReceiverIPAsStringFromHeader(headerbuf); 
				serverPort= NetworkPacket.getReceiverPortFromHeader(headerbuf);

				SocketData sockData = CachedSSLSocketFactory.createSocket( serverIP , serverPort);

				outputStream = sockData.getOutputStream();
				inputStream = sockData.getInputStream();

				// The whole array is sent as the header, and readFully below fills the same array.
				// The reply header is therefore expected to be exactly as long as the request
				// header.
				if (headerbuf.length > 0) {
					outputStream.write(headerbuf, 0, headerbuf.length);
				}

				//Now content...
				dataBuffer = dataPacket.getDataBuffer();
				// The payload buffer must hold at least this many bytes or write throws.
				dataLength = NetworkToJavaConverter.byteArrayToInt(headerbuf, 56);
				if(dataLength > 0){
					outputStream.write(dataBuffer, 0, dataLength);	
				}
				outputStream.flush();

				// Blocks until the array is full and overwrites the request header in place, so
				// the caller sees the reply header afterwards. A stream that ends early throws
				// EOFException, an IOException that leads to a retry.
				inputStream.readFully(headerbuf);

				errorCode = NetworkToJavaConverter.byteArrayToInt(headerbuf, 52);
				if (errorCode != 0){
					// On a server error the socket is closed instead of being returned to the
					// cache.
					sockData.getSocket().close();
					throw new VivaldiFrameworkProtocolErrorException(errorCode);
				}

				dataLength = NetworkToJavaConverter.byteArrayToInt(headerbuf, 56); 
				// When the reply length is 0, dataBuffer still holds the request payload, so the
				// packet keeps its old buffer.
				if (dataLength > 0) { 
					dataBuffer = readData(inputStream, dataLength);
				}

				dataPacket.setDataBuffer(dataBuffer);
				// Reached only on success, so a socket that failed is never handed back to the
				// cache.
				CachedSSLSocketFactory.returnSocket(sockData, serverIP, serverPort );

			} catch (IOException e) {
				if(--retriesLeft < 0) {
					System.out.println("Socket connection to " + serverIP + " failed on retry");
					throw e;
				}
				retry = 1;
				System.out.println("Socket connection to " + serverIP + " failed once..try again");

				// Drops the cached socket for this host and port so the next attempt does not
				// reuse it.
				CachedSSLSocketFactory.removeSocketCache(serverIP, serverPort);
			}
		} while(retry == 1);
		// Returns the reply payload length read from the last reply header.
		return dataLength;

	}

	/**
	 * Same exchange, but RetryInit sets how many failures are retried. With 0 there is one
	 * attempt; with 2 there are up to three.
	 */
	public int processCommand(byte[] headerbuf, int RetryInit , NetworkDataPacket dataPacket)
	throws IOException, VivaldiFrameworkProtocolErrorException
	{
		int dataLength = 0;
		byte[] dataBuffer = null;
		int errorCode = 0;

		int retry = 0;
		int serverPort = RAIDSocketport;

		do{
			retry = 0;
			try{
				BufferedOutputStream outputStream = null;
				DataInputStream inputStream = null;

				NetworkPacket.getReceiverIPAsStringFromHeader(headerbuf); 
				serverPort= NetworkPacket.getReceiverPortFromHeader(headerbuf);

				SocketData sockData = CachedSSLSocketFactory.createSocket( serverIP , serverPort);

				outputStream = sockData.getOutputStream();
				inputStream = sockData.getInputStream();

				if (headerbuf.length > 0) {
					outputStream.write(headerbuf, 0, headerbuf.length);
				}

				//Now content...
				dataBuffer = dataPacket.getDataBuffer();
				dataLength = NetworkToJavaConverter.byteArrayToInt(headerbuf, 56);
				if(dataLength > 0){
					outputStream.write(dataBuffer, 0, dataLength);	
				}
				outputStream.flush();

				inputStream.readFully(headerbuf);

				errorCode = NetworkToJavaConverter.byteArrayToInt(headerbuf, 52);
				if (errorCode != 0){
					sockData.getSocket().close();
					throw new VivaldiFrameworkProtocolErrorException(errorCode);
				}

				dataLength = NetworkToJavaConverter.byteArrayToInt(headerbuf, 56); 
				if (dataLength > 0) { 
					dataBuffer = readData(inputStream, dataLength);
				}

				dataPacket.setDataBuffer(dataBuffer);
				CachedSSLSocketFactory.returnSocket(sockData, serverIP, serverPort );

			} catch (IOException e) {
				if(--RetryInit < 0) {
					System.out.println("Socket connection to " + serverIP + " failed on retry");
					throw e;
				}
				retry = 1;
				System.out.println("Socket connection to " + serverIP + " failed once..try again");

				CachedSSLSocketFactory.removeSocketCache(serverIP, serverPort);
			}
		} while(retry == 1);

		return dataLength;

	}

	/**
	 * Reads exactly dataLength bytes. It starts with a buffer of at most 8192 bytes and doubles
	 * it, capped at dataLength, only once the buffer is full. For a dataLength of 20000 the sizes
	 * go 8192, 16384, 20000. The long arithmetic keeps the doubling from overflowing int. The
	 * result is exactly dataLength long when the loop completes.
	 */
	private static byte[] readData(DataInputStream inputStream, int dataLength) throws IOException
	{
		// Grow the buffer only as data actually arrives
		byte[] buffer = new byte[Math.min(dataLength, 8192)];
		int total = 0;
		while (total < dataLength) {
			if (total == buffer.length) {
				buffer = Arrays.copyOf(buffer, (int) Math.min((long) dataLength, 2L * buffer.length));
			}
			int count = inputStream.read(buffer, total, buffer.length - total);
			// The stream ended before dataLength bytes arrived.
			if (count < 0) {
				throw new EOFException();
			}
			if (count == 0) {
				break;// Need to handle this differently - client disconnect or read error
			}
			total += count;
		}
		return buffer;
	}

	public int getPort(){
		return RAIDSocketport;
	}

	public void setServerIP(String IP){
		this.serverIP = IP;
	}

}
