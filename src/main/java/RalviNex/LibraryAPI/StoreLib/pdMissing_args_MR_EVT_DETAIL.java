/*
 * Decodes an event argument of a 4-byte MR_EVT_ARG_PD followed by two 32-bit values. In the bytes
 * row comes at pos+4 and ar at pos+8, which is the reverse of the field declaration order.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdMissing_args_MR_EVT_DETAIL {

    private int ar;
    private int row;
    private MR_EVT_ARG_PD pd;

    public pdMissing_args_MR_EVT_DETAIL(byte[] MR_EVT_ARGByte, int pos) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(MR_EVT_ARGByte, pos);
        pos += 4;
        row = NetworkToJavaConverter.byteArrayToInt(MR_EVT_ARGByte, pos);
        pos += 4;
        ar = NetworkToJavaConverter.byteArrayToInt(MR_EVT_ARGByte, pos);
        pos += 4;
    }

    public int getar() {
        return ar;
    }

    public int getrow() {
        return row;
    }

    public MR_EVT_ARG_PD getpd() {
        return pd;
    }

    private void setar(int ar1) {
        ar = ar1;
    }

    private void setrow(int row1) {
        row = row1;
    }

}
