/*
 * The 2070-byte health entry of one controller in SL_SYSTEM_HEALTH_T. Nothing in the tree shows
 * its fields, so this layout is chosen: the controller id (u32) at 0, then the counts of optimal,
 * offline and critical logical drives (u16 each) at 4, 6 and 8; the rest is reserved.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_CTRL_HEALTH_T
{
    public static final int SL_CTRL_HEALTH_T_SIZE = 2070;

    private int ctrlId;
    private short ldOptimalCount;
    private short ldOfflineCount;
    private short ldCriticalCount;

    public SL_CTRL_HEALTH_T()
    {
    }

    public SL_CTRL_HEALTH_T(byte[] byteArray, int dataIndex)
    {
        ctrlId = NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex);
        dataIndex += 4;
        ldOptimalCount = NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex);
        dataIndex += 2;
        ldOfflineCount = NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex);
        dataIndex += 2;
        ldCriticalCount = NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex);
    }

    public short getldOptimalCount()
    {
        return ldOptimalCount;
    }

    public short getldOfflineCount()
    {
        return ldOfflineCount;
    }

    public short getldCriticalCount()
    {
        return ldCriticalCount;
    }

    public void setctrlId(int ctrlId)
    {
        this.ctrlId = ctrlId;
    }

    public void setldOptimalCount(short ldOptimalCount)
    {
        this.ldOptimalCount = ldOptimalCount;
    }

    public void setldOfflineCount(short ldOfflineCount)
    {
        this.ldOfflineCount = ldOfflineCount;
    }

    public void setldCriticalCount(short ldCriticalCount)
    {
        this.ldCriticalCount = ldCriticalCount;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[SL_CTRL_HEALTH_T_SIZE];
        NetworkToJavaConverter.intToByteArray(ctrlId, arr, 0);
        NetworkToJavaConverter.shortTobyteArray(ldOptimalCount, arr, 4);
        NetworkToJavaConverter.shortTobyteArray(ldOfflineCount, arr, 6);
        NetworkToJavaConverter.shortTobyteArray(ldCriticalCount, arr, 8);
        return arr;
    }
}
