/*
 * The PD, LBA and LD (argument type 0x0D) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_PD (4 bytes)
 * pd at 0, u64 lba at 4, an MR_EVT_ARG_LD (4 bytes) ld at 12. Nothing in the tree shows these
 * offsets; they are chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdLbaLd_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_PD pd;
    private long lba;
    private MR_EVT_ARG_LD ld;

    public pdLbaLd_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        pd = new MR_EVT_ARG_PD(data, offset);
        lba = NetworkToJavaConverter.byteArrayToLong(data, offset + 4);
        ld = new MR_EVT_ARG_LD(data, offset + 12);
    }

    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    public long getlba()
    {
        return lba;
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }
}
