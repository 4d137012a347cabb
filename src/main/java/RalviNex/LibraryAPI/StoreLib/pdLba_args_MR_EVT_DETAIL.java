/*
 * The PD and LBA (argument type 0x0C) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_PD (4 bytes) pd
 * at 0, u64 lba at 4. Nothing in the tree shows these offsets; they are chosen as
 * args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdLba_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_PD pd;
    private long lba;

    public pdLba_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        pd = new MR_EVT_ARG_PD(data, offset);
        lba = NetworkToJavaConverter.byteArrayToLong(data, offset + 4);
    }

    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    public long getlba()
    {
        return lba;
    }
}
