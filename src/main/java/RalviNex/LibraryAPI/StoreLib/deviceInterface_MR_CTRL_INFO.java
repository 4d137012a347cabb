/*
 * Decodes a 72-byte interface block: a flag byte whose seven low bits each mark one link type, six
 * skipped bytes, a port count byte and eight 8-byte port addresses. Flags start at 0 and are set
 * to 1 only when their bit is on.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class deviceInterface_MR_CTRL_INFO 
{
	private char  SPI;
	private char  SAS_3G;
	private char  SATA_1_5G;
	private char  SATA_3G;
	private char  SATA_6G;
	private char  reserved0;
	private byte[]  reserved1 = new byte[6];
	private byte    portCount;
	private long[]  portAddr = new long[8];
	private byte	SAS_6G;
	private byte	SAS_12G = 0;
 
	/**
	 * For a flag byte of 0x31, bits 0, 4 and 5 are on, so SPI, SAS_6G and SAS_12G become 1 and the
	 * rest stay 0.
	 */
	public deviceInterface_MR_CTRL_INFO(byte byteArray[], int startOffset) 
	{
		int bitCounter = 0;
		int byteCounter = 0;
				
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSPI((char)1);
		}
		bitCounter++;
		
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSAS_3G((char)1);
		}
		bitCounter++;
		
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSATA_1_5G((char)1);
		}
		bitCounter++;
		
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSATA_3G((char)1);
		}
		bitCounter++;
		
		
		
		// Bits 4, 5 and 6 map to SAS_6G, SAS_12G and SATA_6G, which is not the order the fields
		// are declared in.
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSAS_6G((byte)1);
		}
		bitCounter++;
		
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSAS_12G((byte)1);
		}
		bitCounter++;
		
		if((byteArray[startOffset] & (1 << bitCounter)) != 0)
		{
			setSATA_6G((char)1);
		}
		bitCounter++;
		
		// reserved0 keeps the masked bit itself, so it is 0 or 128, not 0 or 1.
		reserved0 = (char)(byteArray[startOffset] & (1 << bitCounter));
		bitCounter++;
		
		startOffset++;
		
		// reserved1 bytes are skipped, not copied
		startOffset += 6;
		
		// portCount sits at startOffset+7, after the flag byte and the six skipped bytes.
		portCount = byteArray[startOffset];
		startOffset += 1;
		
	    // All eight addresses are read from startOffset+8 through +71, whatever portCount holds.
	    for(int counter = 0; counter < portAddr.length; counter++)
	    {
	    	portAddr[counter] = NetworkToJavaConverter.byteArrayToLong(byteArray, startOffset + (counter * 8));
	    }
	    startOffset += (8 * 8);
	}
 
	public char getSPI() {
		return SPI;
	}
 
	public char getSAS_3G() {
		return SAS_3G;
	}
 
	public char getSATA_1_5G() {
		return SATA_1_5G;
	}
 
	public char getSATA_3G() {
		return SATA_3G;
	}
 
	public char getSATA_6G() {
		return SATA_6G;
	}
 
	public char getreserved0() {
		return reserved0;
	}
 
	public byte[] getreserved1() {
		return reserved1;
	}
 
	public byte getportCount() {
		return portCount;
	}
 
	public long[] getportAddr() {
		return portAddr;
	}
 
	private void setSPI(char SPI) {
		this.SPI = SPI;
	}
 
	private void setSAS_3G(char SAS_3G) {
		this.SAS_3G = SAS_3G;
	}
 
	private void setSATA_1_5G(char SATA_1_5G) {
		this.SATA_1_5G = SATA_1_5G;
	}
 
	private void setSATA_3G(char SATA_3G) {
		this.SATA_3G = SATA_3G;
	}
 
	private void setSATA_6G(char SATA_6G) {
		this.SATA_6G = SATA_6G;
	}
 
	public void setportCount(byte portCount) {
		this.portCount = portCount;
	}
 
	private void setportAddr(long[] portAddr) {
		this.portAddr = portAddr;
	}

	public byte getSAS_6G() {
		return SAS_6G;
	}

	public byte getSAS_12G() {
		return SAS_12G;
	}

	public void setSAS_6G(byte sAS_6G) {
		SAS_6G = sAS_6G;
	}

	public void setSAS_12G(byte sAS_12G) {
		SAS_12G = sAS_12G;
	}

}
