/*
 * The list of devices on a controller: size (u32) at 0, count (u32) at 4, then count entries of
 * 24 bytes (MR_PD_ADDRESS) from 8. size is the byte length of the whole list, 8 + 24 x count.
 * Entries are read only as far as the buffer holds whole ones.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PD_LIST
{
    private int size;
    private int count;
    private MR_PD_ADDRESS[] addr;

    public MR_PD_LIST(MR_PD_ADDRESS[] addr)
    {
        this.addr = addr;
        count = addr.length;
        size = 8 + 24 * count;
    }

    public MR_PD_LIST(byte[] byteArray, int offset)
    {
        size = NetworkToJavaConverter.byteArrayToInt(byteArray, offset);
        offset += 4;
        count = NetworkToJavaConverter.byteArrayToInt(byteArray, offset);
        offset += 4;
        int available = Math.max(0, (byteArray.length - offset) / 24);
        addr = new MR_PD_ADDRESS[Math.max(0, Math.min(count, available))];
        for (int i = 0; i < addr.length; i++) {
            addr[i] = new MR_PD_ADDRESS(byteArray, offset + i * 24);
        }
    }

    public int getcount()
    {
        return count;
    }

    public MR_PD_ADDRESS[] getaddr()
    {
        return addr;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[8 + 24 * addr.length];
        NetworkToJavaConverter.intToByteArray(size, arr, 0);
        NetworkToJavaConverter.intToByteArray(count, arr, 4);
        for (int i = 0; i < addr.length; i++) {
            System.arraycopy(addr[i].getByteArray(), 0, arr, 8 + i * 24, 24);
        }
        return arr;
    }
}
