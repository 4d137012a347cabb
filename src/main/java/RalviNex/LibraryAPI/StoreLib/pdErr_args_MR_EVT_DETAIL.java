/*
 * Decodes an event argument holding a 4-byte MR_EVT_ARG_PD, a 32-bit err value at pos+4 and a
 * 64-bit address at pos+8. All of it is read in the constructor, and because the setters are
 * private the values cannot be changed afterwards.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdErr_args_MR_EVT_DETAIL {

    private MR_EVT_ARG_PD pd;
    private int err;
    private long sasAddr;

    public pdErr_args_MR_EVT_DETAIL(byte[] pdErrByte, int pos) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(pdErrByte, pos);
        pos += 4;
        seterr(NetworkToJavaConverter.byteArrayToInt(pdErrByte, pos));
        pos += 4;
        setsasAddr(NetworkToJavaConverter.byteArrayToLong(pdErrByte, pos));
        pos += 8;
    }

    public MR_EVT_ARG_PD getpd() {
        return pd;
    }

    public int geterr() {
        return err;
    }

    public long getsasAddr() {
        return sasAddr;
    }

    private void seterr(int err) {
        this.err = err;
    }

    private void setsasAddr(long sasAddr) {
        this.sasAddr = sasAddr;
    }

}
