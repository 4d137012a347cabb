/*
 * Decodes a 96-byte record, copied in this order: a 4-byte device argument, two one-byte lengths,
 * two reserved bytes, a 16-byte command block, 64 sense bytes and an 8-byte address.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class cdbSense_args_MR_EVT_DETAIL
{
	 private MR_EVT_ARG_PD     pd;
	 private char     cdbLength;
	 private char     senseLength;
	 private byte[]   reserved = new byte[2];
	 private byte[]   cdb = new byte[16];
	 private byte[]   sense = new byte[64];
	 private long    sasAddress;

	 public cdbSense_args_MR_EVT_DETAIL(byte byteArray[], int startOffset)
	{
		int byteCounter = 0;
		
		// MR_EVT_ARG_PD reads from the same offset. The fixed advance of 4 sets where the lengths
		// begin, so every later field is read four bytes past that start.
		pd = new MR_EVT_ARG_PD(byteArray, startOffset);
		startOffset += 4;
		
		// A byte cast straight to char is sign-extended, so a stored 0x90 reads back as 0xFF90,
		// not 144. The same holds for senseLength.
		setcdbLength((char)(byteArray[startOffset]));
		startOffset++;
		
		setsenseLength((char)(byteArray[startOffset]));
		startOffset++;
		
		reserved[0] = (byte)(byteArray[startOffset + 0]);
		reserved[1]	= (byte)(byteArray[startOffset + 1]);
		startOffset += 2;
		
		for(byteCounter = 0; byteCounter < 16; byteCounter++)
		{
			cdb[byteCounter] = (byte)(byteArray[startOffset + byteCounter]);
		}
		startOffset += 16;
		
		for(byteCounter = 0; byteCounter < 64; byteCounter++)
		{
			sense[byteCounter] = (byte)(byteArray[startOffset + byteCounter]);
		}
		
		startOffset += 64;
		// The address starts at startOffset plus 88, after the 4+1+1+2+16+64 bytes before it.
		sasAddress = NetworkToJavaConverter.byteArrayToLong(byteArray, startOffset);
		
    }

	public MR_EVT_ARG_PD getpd() 
	{
		return pd;
	}
	public char getcdbLength() 
	{
		return cdbLength;
	}
	public char getsenseLength()
	{
		return senseLength;
	}
	public byte[] getreserved() 
	{
		return reserved;
	}
	public byte[] getcdb() 
	{
		return cdb;
	}
	public byte[] getsense() 
	{
		return sense;
	}
	public long getsasAddress() 
	{
		return sasAddress;
	}

	private void setcdbLength(char cdbLength)
	{
		this.cdbLength = cdbLength;
	}
	private void setsenseLength(char senseLength)
	{
		this.senseLength = senseLength;
	}
	private void setreserved(byte[] reserved)
	{
		this.reserved = reserved;
	}
	private void setcdb(byte[] cdb)
	{
		this.cdb = cdb;
	}
	private void setsense(byte[] sense)
	{
		this.sense = sense;
	}
}
