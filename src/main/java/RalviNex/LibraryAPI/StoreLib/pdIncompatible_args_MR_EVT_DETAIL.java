/*
 * Decodes an event argument with a 4-byte MR_EVT_ARG_PD, a 32-bit mode at pos+4 and 64 raw bytes
 * copied from pos+8 into str.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdIncompatible_args_MR_EVT_DETAIL {

    private byte[] str = new byte[64];
    private int mode;
    private MR_EVT_ARG_PD pd;

    public pdIncompatible_args_MR_EVT_DETAIL(byte[] byteArg, int pos) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(byteArg, pos);
        pos += 4;
        mode = NetworkToJavaConverter.byteArrayToInt(byteArg, pos);
        pos += 4;
        // Bytes are copied as they are, with no charset decoding or terminator handling, so a
        // caller that wants text must convert the array itself.
        for (int i = 0; i < str.length; i++) {
            str[i] = byteArg[pos + i];
        }
        pos += 64;
    }

    public byte[] getStr() {
        return str;
    }

    public void setStr(byte[] str1) {
        str = str1;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int Mode1) {
        mode = Mode1;
    }

    public MR_EVT_ARG_PD getPd() {
        return pd;
    }

    public void setPd(MR_EVT_ARG_PD pd1) {
        pd = pd1;
    }

}
