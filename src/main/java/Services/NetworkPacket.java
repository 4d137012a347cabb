/*
 * Holds one framework message as a fixed header plus payload. A packet is built either by decoding
 * a received header at fixed offsets or from plugin data whose sender and receiver WWN strings
 * supply the addresses; getByteArray encodes the fields back in the same layout with the payload
 * after the header. WWNs appear as text of the form ip:port:id, and static helpers convert that
 * text to and from a 24-byte form or read receiver fields straight from a raw header.
 */
package Services;

import Framework.PluginManagers.PluginDataInfo;

import java.util.StringTokenizer;

public class NetworkPacket {
	/**
	 * Four parts, each an unsigned 16-bit value, since the header stores every IP part in two
	 * bytes.
	 */
	private int[] senderIP = new int[4];

	private int senderPort;

	private int senderID;

	private int[] receiverIP = new int[4];

	private int receiverPort;

	private int receiverID;

	private int frameworkError;

	private int requestLength;

	private byte databuffer[];

	private int requestType;

	private byte originalHeader[];

	/**
	 * Layout: request type at 0, sender IP at 4 to 11, sender port 20, sender ID 24, receiver IP
	 * 28 to 35, receiver port 44, receiver ID 48, error 52, payload length 56, payload from 60.
	 */
	public static final int HEADER_SIZE = 60;

	private static final int RECEIVER_IP_START = 28;

	private static final int RECEIVER_PORT_START = 44;

	/*
	 * Builds a packet from a raw network header and its payload.
	 */
	public NetworkPacket(byte originalHeader[], byte databuffer[]) {
		// Kept by reference, so getOriginalHeader returns the caller's array.
		this.originalHeader = originalHeader;
		setRequestType(NetworkToJavaConverter.byteArrayToInt(originalHeader));
		setSenderIP(originalHeader);
		setSenderPort(NetworkToJavaConverter.byteArrayToInt(originalHeader, 20));
		setSenderID(NetworkToJavaConverter.byteArrayToInt(originalHeader, 24));
		setReceiverIP(originalHeader);
		setReceiverPort(NetworkToJavaConverter.byteArrayToInt(originalHeader, 44));
		setReceiverID(NetworkToJavaConverter.byteArrayToInt(originalHeader, 48));
		setFrameworkError(NetworkToJavaConverter.byteArrayToInt(originalHeader, 52));

		setDatabuffer(databuffer);
	}

	// Builds a packet from the sender and receiver WWNs of the plugin data
	public NetworkPacket(int requestType, PluginDataInfo pdi) {
		// The IP arrays come straight from the extractors and replace the defaults; originalHeader
		// stays null, so getOriginalHeader returns null here, and the error code starts at 0.
		WWNExtractor senderWWNExtractor = new WWNExtractor(pdi.getSenderWWN());
		WWNExtractor receiverWWNExtractor = new WWNExtractor(pdi.getReceiverWWN());
		senderIP = senderWWNExtractor.getIP();
		receiverIP = receiverWWNExtractor.getIP();
		originalHeader = null;
		setRequestType(requestType);
		setSenderPort(senderWWNExtractor.getPort());
		setSenderID(senderWWNExtractor.getID());
		setReceiverPort(receiverWWNExtractor.getPort());
		setReceiverID(receiverWWNExtractor.getID());
		setFrameworkError(0);
		setDatabuffer(pdi.getBuffer());
	}

	/**
	 * 
	 * @param networkHeader
	 *            Brings the senderIP from the header into the packet variable
	 */
	public void setSenderIP(byte networkHeader[]) {
		// Reads the parts at offsets 4, 6, 8 and 10 as unsigned 16-bit values; bytes 12 to 19 are
		// not read.
		int i = 4;
		senderIP[0] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		senderIP[1] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		senderIP[2] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		senderIP[3] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);

	}

	/**
	 * Stores numeric dot-separated tokens in order; a non-numeric token is skipped, and tokens
	 * past the fourth hit the array bound, which is caught and ignored. Example: "1.x.2" sets
	 * parts 0 and 1 to 1 and 2, and parts 2 and 3 keep their previous values.
	 */
	public void setReceiverIP(String ip) {
		System.out.println("inside setReceiverIP");
		StringTokenizer st = new StringTokenizer(ip, ".");
		int i = 0;
		while (st.hasMoreTokens()) {

			try {
				int n = Integer.parseInt(st.nextToken());
				receiverIP[i] = n;
				i++;
			}
			catch (Exception e) {

			}
		}
		System.out.println("setReceiverIP:" + receiverIP[0] + receiverIP[1] + receiverIP[2] + receiverIP[3]);
	}

	public void setSenderPort(int senderPort) {
		this.senderPort = senderPort;
	}

	public void setSenderID(int senderID) {
		this.senderID = senderID;
	}

	/**
	 * 
	 * @param networkHeader
	 *            Brings the receiverIP from the header into the packet variable
	 */
	public void setReceiverIP(byte networkHeader[]) {
		// Same scheme as setSenderIP, with parts at 28, 30, 32 and 34.
		int i = RECEIVER_IP_START;
		receiverIP[0] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		receiverIP[1] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		receiverIP[2] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		i += 2;
		receiverIP[3] = NetworkToJavaConverter.byteArrayToUnsignedShort(networkHeader, i);
		this.receiverIP = receiverIP;
	}

	/**
	 * 
	 * @param originalHeader
	 *            Given a byte array buffer, returns a string showing the receiver IP part of the network header.
	 * @return receiver IP in dotted string format
	 */
	public static String getReceiverIPAsStringFromHeader(byte originalHeader[]) {
		// Decodes the same receiver IP slots as setReceiverIP without building a packet.
		int receiverIPTemp[] = new int[4];
		int i = RECEIVER_IP_START;
		receiverIPTemp[0] = NetworkToJavaConverter.byteArrayToUnsignedShort(originalHeader, i);
		i += 2;
		receiverIPTemp[1] = NetworkToJavaConverter.byteArrayToUnsignedShort(originalHeader, i);
		i += 2;
		receiverIPTemp[2] = NetworkToJavaConverter.byteArrayToUnsignedShort(originalHeader, i);
		i += 2;
		receiverIPTemp[3] = NetworkToJavaConverter.byteArrayToUnsignedShort(originalHeader, i);
		return receiverIPTemp[0] + "." + receiverIPTemp[1] + "." + receiverIPTemp[2] + "." + receiverIPTemp[3];
	}

	/**
	 * 
	 * @param originalHeader
	 *            Given a byte array buffer, returns the receiver port in the network header
	 * @return int receiver port
	 */
	public static int getReceiverPortFromHeader(byte originalHeader[]) {
		return NetworkToJavaConverter.byteArrayToInt(originalHeader, RECEIVER_PORT_START);
	}

	public void setReceiverPort(int receiverPort) {
		this.receiverPort = receiverPort;
	}

	public void setReceiverID(int receiverID) {
		this.receiverID = receiverID;
	}

	public void setFrameworkError(int frameworkError) {
		this.frameworkError = frameworkError;
	}

	public void setDatabuffer(byte[] databuffer) {
		this.databuffer = databuffer;
		// Keeps getRequestLength equal to the buffer length; null gives 0.
		this.requestLength = (int)(databuffer != null ? databuffer.length : 0);

	}

	public void setRequestType(int messageType) {
		requestType = messageType;

	}

	public int[] getSenderIP() {
		return senderIP;
	}

	public int getSenderPort() {
		return senderPort;
	}

	public int getSenderID() {
		return senderID;
	}

	/**
	 * Returns the internal array, so caller changes alter this packet and its encoded form.
	 */
	public int[] getReceiverIP() {
		return receiverIP;
	}
	
	public String getReceiverIPAsString() {
		StringBuilder sb = new StringBuilder();
		sb.append(receiverIP[0]);
		sb.append(".");
		sb.append(receiverIP[1]);
		sb.append(".");
		sb.append(receiverIP[2]);
		sb.append(".");
		sb.append(receiverIP[3]);
		return sb.toString();
	}
	
	public String getSenderIPAsString() {
		StringBuilder sb = new StringBuilder();
		sb.append(senderIP[0]);
		sb.append(".");
		sb.append(senderIP[1]);
		sb.append(".");
		sb.append(senderIP[2]);
		sb.append(".");
		sb.append(senderIP[3]);
		return sb.toString();
	}

	public int getReceiverPort() {
		return receiverPort;
	}

	public int getReceiverID() {
		return receiverID;
	}

	public int getFrameworkError() {
		return frameworkError;
	}

	public int getRequestLength() {
		return requestLength;
	}

	public byte[] getDatabuffer() {
		return databuffer;
	}

	public int getRequestType() {
		return requestType;
	}

	public byte[] getOriginalHeader() {
		return originalHeader;
	}

	/**
	 * Gives ip:port:id, the form convertWWNStringToByteArray parses.
	 */
	public String getSenderWWN() {
		StringBuilder sb = new StringBuilder();
		sb.append(senderIP[0]);
		sb.append(".");
		sb.append(senderIP[1]);
		sb.append(".");
		sb.append(senderIP[2]);
		sb.append(".");
		sb.append(senderIP[3]);
		sb.append(":");
		sb.append(senderPort);
		sb.append(":");
		sb.append(senderID);
		return new String(sb.toString());
	}

	public String getReceiverWWN() {
		StringBuilder sb = new StringBuilder();
		sb.append(receiverIP[0]);
		sb.append(".");
		sb.append(receiverIP[1]);
		sb.append(".");
		sb.append(receiverIP[2]);
		sb.append(".");
		sb.append(receiverIP[3]);
		sb.append(":");
		sb.append(receiverPort);
		sb.append(":");
		sb.append(receiverID);
		return new String(sb.toString());
	}

	/**
	 * 
	 * @param str
	 *            A WWN string that we want to covert to byte array
	 * @return byte array equivalent to the WWN string
	 */

	public static byte[] convertWWNStringToByteArray(String str) {
		// Eight two-byte slots for the dotted parts, with absent parts set to zero, then the port
		// at byte 16 and the ID at 20. Example: four dotted parts, port 7000 and ID 3 fill bytes 0
		// to 7, zeros in 8 to 15, 7000 at 16 and 3 at 20. Each part must parse as a Java short,
		// and the text needs three colon-separated fields, or parsing or indexing throws.
		byte b[] = new byte[24];
		int i = 0, j = 0;
		String temp1[] = str.split(":");
		String temp2[] = temp1[0].split("\\.");
		for (; i < temp2.length; i++) {
			NetworkToJavaConverter.shortTobyteArray(new Short(temp2[i]), b, j);
			j += 2;
		}
		for (; i < 8; i++) {
			NetworkToJavaConverter.shortTobyteArray((short)0, b, j);
			j += 2;
		}
		NetworkToJavaConverter.intToByteArray(new Integer(temp1[1]), b, j);
		j += 4;
		NetworkToJavaConverter.intToByteArray(new Integer(temp1[2]), b, j);
		return b;
	}

	/**
	 * 
	 * @param b
	 *            A byte array that we want to convert to WWN String
	 * @return WWN String equivalent to byte array
	 */
	public static String convertByteArrayToWWNString(byte b[]) {
		return convertByteArrayToWWNString(b, 0);
	}

	/**
	 * Reads only the first four slots, then skips 10 bytes past the last one to reach the port at
	 * start+16 and the ID at start+20.
	 */
	public static String convertByteArrayToWWNString(byte b[], int start) {
		int i = start;
		StringBuilder sb = new StringBuilder();
		sb.append(NetworkToJavaConverter.byteArrayToUnsignedShort(b, i));
		i += 2;
		sb.append(".");
		sb.append(NetworkToJavaConverter.byteArrayToUnsignedShort(b, i));
		i += 2;
		sb.append(".");
		sb.append(NetworkToJavaConverter.byteArrayToUnsignedShort(b, i));
		i += 2;
		sb.append(".");
		sb.append(NetworkToJavaConverter.byteArrayToUnsignedShort(b, i));
		i += 10;
		sb.append(":");
		sb.append(NetworkToJavaConverter.byteArrayToInt(b, i));
		i += 4;
		sb.append(":");
		sb.append(NetworkToJavaConverter.byteArrayToInt(b, i));
		return sb.toString();
	}

	/**
	 * Casting an IP part to short keeps its low 16 bits, which decode back unsigned as the same
	 * value from 0 to 65535; the gaps at 12 to 19 and 36 to 43 stay zero.
	 */
	public byte[] getByteArray() {
		int i = 0;
		byte[] b = new byte[HEADER_SIZE + (int)(databuffer != null ? databuffer.length : 0)];
		NetworkToJavaConverter.intToByteArray(requestType, b);
		i += 4;
		NetworkToJavaConverter.shortTobyteArray((short)senderIP[0], b, i);
		i += 2;
		NetworkToJavaConverter.shortTobyteArray((short)senderIP[1], b, i);
		i += 2;
		NetworkToJavaConverter.shortTobyteArray((short)senderIP[2], b, i);
		i += 2;
		NetworkToJavaConverter.shortTobyteArray((short)senderIP[3], b, i);
		i = 20;
		NetworkToJavaConverter.intToByteArray(senderPort, b, i);
		i += 4;
		NetworkToJavaConverter.intToByteArray(senderID, b, i);
		i += 4;
		NetworkToJavaConverter.shortTobyteArray((short)receiverIP[0], b, i);
		i += 2;
		NetworkToJavaConverter.shortTobyteArray((short)receiverIP[1], b, i);
		i += 2;

		NetworkToJavaConverter.shortTobyteArray((short)receiverIP[2], b, i);
		i += 2;
		NetworkToJavaConverter.shortTobyteArray((short)receiverIP[3], b, i);
		i += 2;

		i = 44;
		NetworkToJavaConverter.intToByteArray(receiverPort, b, i);
		i += 4;
		NetworkToJavaConverter.intToByteArray(receiverID, b, i);
		i += 4;

		// The error code takes two bytes while i advances four, so the length lands at 56.
		NetworkToJavaConverter.shortTobyteArray((short)frameworkError, b, i);
		i += 4;
		// Without a payload the length slot stays zero and the array is exactly HEADER_SIZE bytes;
		// otherwise the payload is copied in from offset 60.
		if (databuffer == null) requestLength = 0;
		else {
			requestLength = databuffer.length;
			NetworkToJavaConverter.intToByteArray(requestLength, b, i);
			i += 4;
			System.arraycopy(databuffer, 0, b, i, databuffer.length);
		}
		return b;
	}

}
