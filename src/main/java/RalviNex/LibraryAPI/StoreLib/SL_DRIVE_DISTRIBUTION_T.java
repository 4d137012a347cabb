/*
 * Reads a 4-byte count of mapped devices followed by that many 36-byte
 * mappedDriveInfo_SL_DRIVE_DISTRIBUTION_T entries, in the same layout as
 * SL_DRIVE_DISTRIBUTION_EX_T.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_DRIVE_DISTRIBUTION_T 
{
	private int mappedDevicesCount=0;		
	private mappedDriveInfo_SL_DRIVE_DISTRIBUTION_T[] mappedDriveInfo=null ;

	public SL_DRIVE_DISTRIBUTION_T(byte[] data, int offset) 
	{
		int iCount=0;
		setmappedDevicesCount(NetworkToJavaConverter.byteArrayToInt(data, offset)); offset+=4;
		// A negative count, or one larger than the remaining bytes divided by 36, throws. For
		// example, 80 bytes after the count allow at most 2 entries, since 80/36 is 2.
		if( mappedDevicesCount < 0 || mappedDevicesCount > (data.length - offset) / 36) 
		{
			throw new IllegalArgumentException("Mapped device count " + mappedDevicesCount + " exceeds available data");
		}
		mappedDriveInfo=new mappedDriveInfo_SL_DRIVE_DISTRIBUTION_T[mappedDevicesCount];
		for ( iCount=0;iCount<mappedDriveInfo.length;iCount++) 
		{
			mappedDriveInfo[iCount]=new mappedDriveInfo_SL_DRIVE_DISTRIBUTION_T(data, offset);
			offset+=36;
		}
	}

	public int getmappedDevicesCount() 
	{
		return mappedDevicesCount;
	}

	/**
	 * Does not resize mappedDriveInfo, whose length stays the parsed count.
	 */
	public void setmappedDevicesCount(int mappedDevicesCount) 
	{
		this.mappedDevicesCount = mappedDevicesCount;
	}

	public mappedDriveInfo_SL_DRIVE_DISTRIBUTION_T[] getmappedDriveInfo() 
	{
		return mappedDriveInfo;
	}

}
