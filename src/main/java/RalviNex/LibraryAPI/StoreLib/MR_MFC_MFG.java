/*
 * The 32-byte manufacturing data of DCMD 0x010E0301. Nothing in the tree shows its fields, so
 * this layout is chosen: the serial number in the first 16 bytes, then 16 reserved bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_MFC_MFG
{
    private byte[] sn = new byte[16];

    public MR_MFC_MFG(byte[] byteArray, int index)
    {
        System.arraycopy(byteArray, index, sn, 0, sn.length);
    }

    public byte[] getsn()
    {
        return sn;
    }
}
