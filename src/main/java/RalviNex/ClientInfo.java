/*
 * Holds version numbers, a listen port, a WWN string, a version string and a description for one
 * client, and converts them to and from a fixed 512-byte record. Reading is done by the byte-array
 * constructor, which copies one record and parses it through createInfo. Writing is done by
 * getBytes, which builds a new record from the current fields. Both directions use fixed offsets
 * and NetworkToJavaConverter for the integer fields.
 */
package RalviNex;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

public class ClientInfo {
	public static final int MAJOR_NUMBER = 1;
	public static final int MINOR_NUMBER = 0;
	public static final int LISTEN_PORT = 0;

	public static final int CLIENTINFO_LENGTH = 512;

	// Version
	private int MajorNumber = MAJOR_NUMBER;
	private int MinorNumber = MINOR_NUMBER;

	private int listenPort = LISTEN_PORT;
	private String WWN = null;
	private String version = "2.56";
	private String description = "RalviNex:: Core Application Kernel Engine";


	public ClientInfo()
	{

	}

	/**
	 * Copies exactly 512 bytes from offset, so the array must hold at least offset + 512 bytes or
	 * arraycopy throws IndexOutOfBoundsException. For example, a 600-byte array allows offsets 0
	 * to 88.
	 */
	public ClientInfo(byte []clientInfoas_bytes, int offset)
	{
		byte [] fielddata = new byte[CLIENTINFO_LENGTH] ;
		System.arraycopy(clientInfoas_bytes,offset,fielddata,0,fielddata.length);
		createInfo(fielddata);
	}

	public int getMajorNumber() {
		return MajorNumber;
	}


	public void setMajorNumber(int majorNumber) {
		MajorNumber = majorNumber;
	}

	public int getMinorNumber() {
		return MinorNumber;
	}

	public void setMinorNumber(int minorNumber) {
		MinorNumber = minorNumber;
	}

	public void setWWN(String WWN) {
		this.WWN = WWN;
	}

	public int getListenPort() {
		return listenPort;
	}

	public void setListenPort(int listenPort) {
		this.listenPort = listenPort;
	}

	public String getDescription() {
		return description;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Decodes exactly length bytes with the platform default charset, so zero padding in the
	 * record stays in the string as NUL characters.
	 */
	public void setVersion(byte []fielddata_bytes,int offset, int length) {
		this.version = new String(fielddata_bytes, offset,length );
	}

	public void setDescription( byte []fielddata_bytes, int offset, int length) 
	{
		this.description = new String(fielddata_bytes, offset,length );
	}


	public String getWWN() 
	{	
		return WWN;
	}


	public byte[] getBytes()
	{
		// A new array is zero-filled, so short strings and unwritten regions, including bytes 300
		// to 511, come out as zeros.
		byte []fieldFrame = new byte[CLIENTINFO_LENGTH] ;
		int  copyOffset = 0;

		// This call has no offset argument; copyOffset then advances by 4 so the next int lands at
		// byte 4.
		NetworkToJavaConverter.intToByteArray(MajorNumber,fieldFrame );
		copyOffset = copyOffset + 4;	

		NetworkToJavaConverter.intToByteArray(MinorNumber,fieldFrame, copyOffset );
		copyOffset = copyOffset + 4;

		byte[] version = this.version.getBytes();
		// Trace: copyOffset is 8 here, so the version fills bytes 8 to 39. It is cut to 32 bytes
		// if longer, and "2.56" uses 4 bytes followed by zeros. The port then goes at 40 and the
		// description at 44.
		System.arraycopy(version,0,fieldFrame,copyOffset,(version.length >= 32)?32:version.length );
		copyOffset = copyOffset + 32;

		NetworkToJavaConverter.intToByteArray(listenPort, fieldFrame,copyOffset);
		copyOffset = copyOffset + 4;


		// Uses the default charset; the description is cut to 256 bytes, ending at byte 299 at
		// most. WWN is never written into the record.
		byte[] description = this.description.getBytes();
		System.arraycopy(description,0,fieldFrame,copyOffset,(description.length >= 256)?256:description.length );

		return fieldFrame;
	}


	/**
	 * Reads the fields at these offsets: major 0, minor 4, port 8, WWN starting at 12, version 36
	 * to 67 and description 68 to 323.
	 */
	private void createInfo(byte []fieldData_bytes)
	{
		setMajorNumber(NetworkToJavaConverter.byteArrayToInt(fieldData_bytes,0));
		setMinorNumber(NetworkToJavaConverter.byteArrayToInt(fieldData_bytes,4));
		setListenPort(NetworkToJavaConverter.byteArrayToInt(fieldData_bytes,8));
		setWWN(NetworkPacket.convertByteArrayToWWNString(fieldData_bytes, 12));
		setVersion(fieldData_bytes, 36,32);
		setDescription(fieldData_bytes, 68,256);		
	}	
}
