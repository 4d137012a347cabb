/*
 * Decodes a 72-byte diagnostic-failure record in buffer order: two 2-byte values, two single
 * bytes, two reserved bytes and a 64-byte string.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class diagFail_args_MR_EVT_DETAIL 
{
	private int    passCount;
	private int    offset;
	private char     goodData;
	private char     badData;
	private byte[]  reserved  = new byte[2];
	private byte[]  str = new byte[64];
	public diagFail_args_MR_EVT_DETAIL(byte byteArray[] , int startOffset) 
	{
		int byteCounter = 0;
		
		// Each 2-byte value is read as a short and widened to int, so its sign is kept and a
		// stored 0xFFFF becomes -1, not 65535. offset is read the same way.
		setpassCount(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		setoffset(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		// As with any byte cast to char, values above 0x7F are sign-extended, so 0x80 reads as
		// 0xFF80.
		goodData = (char)(byteArray[startOffset]);
		startOffset++;
		
		badData = (char) (byteArray[startOffset]);
		startOffset++;
		
		reserved[0] = (byte)(byteArray[startOffset + 0]);
		reserved[1] = (byte)(byteArray[startOffset + 1]);
		startOffset += 2;
		
		// All 64 bytes are copied raw from startOffset+8, with no search for a terminator.
		for(byteCounter = 0; byteCounter < 64; byteCounter++)
		{
			str[byteCounter] = (byte)(byteArray[startOffset + byteCounter]);
		}
		startOffset += 64;
		
	}
	public int getpassCount() 
	{
		return passCount;
	}
	public int getoffset()
	{
		return offset;
	}
	public char getgoodData() 
	{
		return goodData;
	}
	public char getbadData()
	{
		return badData;
	}
	public byte[] getreserved() 
	{
		return reserved;
	}
	public byte[] getstr() 
	{
		return str;
	}

	private void setoffset(short offset)
	{
		this.offset = offset;
	}

	private void setpassCount(short passCount)
	{
		this.passCount = passCount;
	}
	
	private void setgoodData(char goodData) 
	{
		this.goodData = goodData;
	}
	private void setbadData(char badData)
	{
		this.badData = badData;
	}
	private void setreserved(byte[] reserved)
	{
		this.reserved = reserved;
	}
	private void setstr(byte[] str)
	{
		this.str = str;
	}
}
