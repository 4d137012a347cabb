/*
 * The PD state change (argument types 0x0F and 0x23) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_PD
 * (4 bytes) pd at 0, u8 prevState at 4, u8 newState at 5. Nothing in the tree shows these offsets;
 * they are chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdState_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_PD pd;
    private int prevState;
    private int newState;

    public pdState_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        pd = new MR_EVT_ARG_PD(data, offset);
        prevState = NetworkToJavaConverter.getUnsignedVal(data[offset + 4]);
        newState = NetworkToJavaConverter.getUnsignedVal(data[offset + 5]);
    }

    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    public int getprevState()
    {
        return prevState;
    }

    public int getnewState()
    {
        return newState;
    }
}
