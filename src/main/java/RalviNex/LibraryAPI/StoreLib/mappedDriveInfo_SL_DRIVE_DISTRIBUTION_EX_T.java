/*
 * Parses one mapped-drive record from a byte buffer, 36 bytes in all. Four ints (driveId,
 * osDriveNumber, osDriveChannel, osDriveTarget) sit at offsets 0, 4, 8 and 12. A 16-byte
 * osDiskName is copied from offsets 16 to 31, and a reserved int sits at offset 32.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class mappedDriveInfo_SL_DRIVE_DISTRIBUTION_EX_T
{


    private int driveId;
    private int osDriveNumber;
    private int osDriveChannel;
    private int osDriveTarget;
    private byte[] osDiskName;
    private int reserved;

    /**
     * index is a local cursor, so a caller reading consecutive records steps its own offset by 36
     * between them. Each field is stored through its public setter.
     */
    public mappedDriveInfo_SL_DRIVE_DISTRIBUTION_EX_T(byte[] results, int index)
    {
        osDiskName = new byte[16];
        int start = 0;
        setdriveId(NetworkToJavaConverter.byteArrayToInt(results, index));
        index += 4;
        setosDriveNumber(NetworkToJavaConverter.byteArrayToInt(results, index));
        index += 4;
        setosDriveChannel(NetworkToJavaConverter.byteArrayToInt(results, index));
        index += 4;
        setosDriveTarget(NetworkToJavaConverter.byteArrayToInt(results, index));
        index += 4;
        // Copies raw bytes with no decoding or terminator search. The array is 16 bytes after
        // construction, though setosDiskName can replace it with one of any length.
        for(int i = 0; i < 16; i++)
            osDiskName[i] = results[index + i];

        index += 16;
        setreserved(NetworkToJavaConverter.byteArrayToInt(results, index));
        index += 4;
    }

    public int getdriveId()
    {
        return driveId;
    }

    public int getosDriveNumber()
    {
        return osDriveNumber;
    }

    public int getosDriveChannel()
    {
        return osDriveChannel;
    }

    public int getosDriveTarget()
    {
        return osDriveTarget;
    }

    /**
     * Returns the internal array itself, so caller edits change this object.
     */
    public byte[] getosDiskName()
    {
        return osDiskName;
    }

    public int getreserved()
    {
        return reserved;
    }

    public void setdriveId(int result)
    {
        driveId = result;
    }

    public void setosDriveNumber(int result)
    {
        osDriveNumber = result;
    }

    public void setosDriveChannel(int result)
    {
        osDriveChannel = result;
    }

    public void setosDriveTarget(int result)
    {
        osDriveTarget = result;
    }

    public void setosDiskName(byte[] result)
    {
        osDiskName = result;
    }

    public void setreserved(int result)
    {
        reserved = result;
    }
}
