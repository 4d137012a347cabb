/*
 * The memory ECC error (argument type 0x14) member of args_MR_EVT_DETAIL: u32 ecar at 0, u32 elog
 * at 4, 64 bytes of NUL-padded text str at 8. Nothing in the tree shows these offsets; they are
 * chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ecc_args_MR_EVT_DETAIL
{
    private int ecar;
    private int elog;
    private byte[] str = new byte[64];

    public ecc_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ecar = NetworkToJavaConverter.byteArrayToInt(data, offset);
        elog = NetworkToJavaConverter.byteArrayToInt(data, offset + 4);
        System.arraycopy(data, offset + 8, str, 0, str.length);
    }

    public int getecar()
    {
        return ecar;
    }

    public int getelog()
    {
        return elog;
    }

    public byte[] getstr()
    {
        return str;
    }
}
