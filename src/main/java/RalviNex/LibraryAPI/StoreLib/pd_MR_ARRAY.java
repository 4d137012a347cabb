/*
 * One 8-byte drive entry of MR_ARRAY: a 4-byte MR_PD_REF (device id -1 marks a missing drive)
 * followed by 4 bytes that are kept as read and written back unchanged.
 */
package RalviNex.LibraryAPI.StoreLib;

public class pd_MR_ARRAY
{
    private MR_PD_REF ref;
    private byte[] reserved = new byte[4];

    public pd_MR_ARRAY(MR_PD_REF ref)
    {
        this.ref = ref;
    }

    public pd_MR_ARRAY(byte[] buffer, int offset)
    {
        ref = new MR_PD_REF(buffer, offset);
        offset += 4;
        System.arraycopy(buffer, offset, reserved, 0, reserved.length);
    }

    public MR_PD_REF getref()
    {
        return ref;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[8];
        System.arraycopy(ref.getByteArray(), 0, arr, 0, 4);
        System.arraycopy(reserved, 0, arr, 4, reserved.length);
        return arr;
    }
}
