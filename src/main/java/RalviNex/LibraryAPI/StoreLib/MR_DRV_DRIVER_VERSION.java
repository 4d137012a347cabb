/*
 * Copies a driver version record out of a byte buffer into six fixed-size char arrays, read one
 * after another from the start offset: 12, 16, 12, 20, 32 and 20 bytes, 112 in all. Each byte
 * becomes one char as it is, without stopping at a terminator, so padding bytes stay in the
 * arrays. The getters hand out the arrays themselves.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_DRV_DRIVER_VERSION 
{
	private char[] driverSignature;
	private char[] osName;
	private char[] osVersion;
	private char[] driverName;
	private char[] driverVersion;
	private char[] driverReleaseDate;
	public MR_DRV_DRIVER_VERSION(byte[] data,int start)
	{
		// The array lengths set the field widths and their order fixes the offsets; data must hold
		// at least start+112 bytes or a read throws ArrayIndexOutOfBoundsException.
		driverSignature = new char[12];
		osName = new char[16];
		osVersion = new char[12];
		driverName = new char[20];
		driverVersion = new char[32];
		driverReleaseDate = new char[20];    
	    //copy the data to all the char arrays
	   int i = start;//Driver version starts from here
	   // The (char) cast sign-extends, so a byte 0x90 becomes char 0xFF90 rather than 0x0090.
	   for (int j=0;j < driverSignature.length;j++)
		   driverSignature[j]=(char)data[i+j];
	   i+=driverSignature.length;
	   for (int j=0;j < osName.length;j++)
		   osName[j]=(char)data[i+j];
	   i+=osName.length;
	   for (int j=0;j < osVersion.length;j++)
		   osVersion[j]=(char)data[i+j];
	   i+=osVersion.length;
	   for (int j=0;j < driverName.length;j++)
		   driverName[j]=(char)data[i+j];
	   i+=driverName.length;
	   for (int j=0;j < driverVersion.length;j++)
		   driverVersion[j]=(char)data[i+j];
	   i+=driverVersion.length;
	   for (int j=0;j < driverReleaseDate.length;j++)
		   driverReleaseDate[j]=(char)data[i+j];
	   i+=driverReleaseDate.length;
	}

	/**
	 * Returns the stored array, not a copy, so a caller writing into it changes this record.
	 */
	public char[] getdriverSignature()
	{
		return driverSignature;
	}
	public char[] getosName()
	{
		return osName;
	}
	public char[] getosVersion()
	{
		return osVersion;
	}
	public char[] getdriverName()
	{
		return driverName;
	}
	public char[] getdriverVersion()
	{
		return driverVersion;
	}
	public char[] getdriverReleaseDate()
	{
		return driverReleaseDate;
	}

private void setdriverSignature(char[] driverSignature) {
    this.driverSignature = driverSignature;
}

private void setosName(char[] osName) {
    this.osName = osName;
}

private void setosVersion(char[] osVersion) {
    this.osVersion = osVersion;
}

private void setdriverName(char[] driverName) {
    this.driverName = driverName;
}

private void setdriverVersion(char[] driverVersion) {
    this.driverVersion = driverVersion;
}

private void setdriverReleaseDate(char[] driverReleaseDate) {
    this.driverReleaseDate = driverReleaseDate;
}

}
