/*
 * Decodes a 66-byte record: a 2-byte pass count, widened to int with its sign kept, followed by 64
 * raw bytes copied unchanged into str.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class diagPass_args_MR_EVT_DETAIL 
{
	private int    passCount;
	private byte[]  str = new byte[64];
	public diagPass_args_MR_EVT_DETAIL(byte byteArray[] , int startOffset) 
	{
		int byteCounter = 0;
		
		setpassCount(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		// The string bytes start at startOffset+2 and are copied with no terminator handling.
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
	public byte[] getstr() 
	{
		return str;
	}
	
	private void setpassCount(short passCount)
	{
		this.passCount = passCount;
	}
	
	private void setstr(byte[] str)
	{
		this.str = str;
	}
}
