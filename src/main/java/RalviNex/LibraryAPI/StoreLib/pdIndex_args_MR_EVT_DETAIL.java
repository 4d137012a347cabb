/*
 * Decodes an event argument made of a 4-byte MR_EVT_ARG_PD followed by a 32-bit index at pos+4;
 * the fields are package-visible and have no setters.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdIndex_args_MR_EVT_DETAIL {

    int index;
    MR_EVT_ARG_PD pd;

    public pdIndex_args_MR_EVT_DETAIL(byte[] arg_byte, int pos) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(arg_byte, pos);
        pos += 4;
        index = NetworkToJavaConverter.byteArrayToInt(arg_byte, pos);

    }

    public int getIndex() {
        return index;
    }

    public MR_EVT_ARG_PD getPd() {
        return pd;
    }

}
