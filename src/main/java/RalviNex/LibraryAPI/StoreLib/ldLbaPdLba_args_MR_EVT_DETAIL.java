/*
 * The LD, LD LBA, PD and PD LBA (argument type 0x06) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_LD
 * (4 bytes) ld at 0, u64 ldLba at 4, an MR_EVT_ARG_PD (4 bytes) pd at 12, u64 pdLba at 16. Nothing
 * in the tree shows these offsets; they are chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldLbaPdLba_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_LD ld;
    private long ldLba;
    private MR_EVT_ARG_PD pd;
    private long pdLba;

    public ldLbaPdLba_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ld = new MR_EVT_ARG_LD(data, offset);
        ldLba = NetworkToJavaConverter.byteArrayToLong(data, offset + 4);
        pd = new MR_EVT_ARG_PD(data, offset + 12);
        pdLba = NetworkToJavaConverter.byteArrayToLong(data, offset + 16);
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public long getldLba()
    {
        return ldLba;
    }

    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    public long getpdLba()
    {
        return pdLba;
    }
}
