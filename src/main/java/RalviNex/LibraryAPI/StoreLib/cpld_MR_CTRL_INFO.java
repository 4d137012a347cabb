/*
 * Decodes a 16-byte block: one flag byte padded to four bytes, then a 12-character code copied
 * byte by byte into a char array.
 */
package RalviNex.LibraryAPI.StoreLib;

public class cpld_MR_CTRL_INFO 
{
	 private short     cpldInFlash;
	 private char[]   userCodeDefinition = new char[12];
	 
	 public cpld_MR_CTRL_INFO(byte byteArray[], int startOffset)
	{
		 int byteCounter = 0;
				 
		 // Only the first of the four bytes is kept. A byte above 0x7F is sign-extended, so 0xFF
		 // becomes -1.
		 setCpldInFlash((short)(byteArray[startOffset]));
		 startOffset += 4;
		 
		 // The characters sit at startOffset+4 through +15. Each byte is cast directly to char,
		 // with no charset decoding.
		 userCodeDefinition[0] = (char)byteArray[startOffset + 0];
		 userCodeDefinition[1] = (char)byteArray[startOffset + 1];
		 userCodeDefinition[2] = (char)byteArray[startOffset + 2];
		 userCodeDefinition[3] = (char)byteArray[startOffset + 3];
		 userCodeDefinition[4] = (char)byteArray[startOffset + 4];
		 userCodeDefinition[5] = (char)byteArray[startOffset + 5];
		 userCodeDefinition[6] = (char)byteArray[startOffset + 6];
		 userCodeDefinition[7] = (char)byteArray[startOffset + 7];
		 userCodeDefinition[8] = (char)byteArray[startOffset + 8];
		 userCodeDefinition[9] = (char)byteArray[startOffset + 9];
		 userCodeDefinition[10] = (char)byteArray[startOffset + 10];
		 userCodeDefinition[11] = (char)byteArray[startOffset + 11];
		 startOffset += 12;
		
		
	}
	
	public short getCpldInFlash() {
		return cpldInFlash;
	}
	public void setCpldInFlash(short cpldInFlash) {
		this.cpldInFlash = cpldInFlash;
	}
	public char[] getUserCodeDefinition() {
		return userCodeDefinition;
	}
	/**
	 * Replaces the array outright, with no check on its length.
	 */
	public void setUserCodeDefinition(char[] userCodeDefinition) {
		this.userCodeDefinition = userCodeDefinition;
	}
	 
}
