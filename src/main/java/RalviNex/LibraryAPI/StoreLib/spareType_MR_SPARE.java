/*
 * The one-byte spare-type bit field at offset 4 of MR_SPARE. No caller reads single bits, so the
 * byte is kept whole and written back as it was read.
 */
package RalviNex.LibraryAPI.StoreLib;

public class spareType_MR_SPARE
{
    private byte bits;

    public spareType_MR_SPARE()
    {
        bits = 0;
    }

    public spareType_MR_SPARE(byte[] buffer, int offset)
    {
        bits = buffer[offset];
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[1];
        arr[0] = bits;
        return arr;
    }
}
