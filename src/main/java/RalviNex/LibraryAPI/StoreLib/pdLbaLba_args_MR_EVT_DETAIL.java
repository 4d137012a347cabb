/*
 * Decodes an event argument made of two 64-bit values at pos and pos+8, followed by a 4-byte
 * MR_EVT_ARG_PD at pos+16.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdLbaLba_args_MR_EVT_DETAIL {

    private long pdlba1;
    private long pdlba2;
    private MR_EVT_ARG_PD pd;

    public pdLbaLba_args_MR_EVT_DETAIL(byte[] Byte, int pos) {
        int bit_pos = 0;
        setpdlba1(NetworkToJavaConverter.byteArrayToLong(Byte, pos));
        pos += 8;
        setpdlba2(NetworkToJavaConverter.byteArrayToLong(Byte, pos));
        pos += 8;
        // Here the drive reference comes after the two longs rather than first, so both longs must
        // be read before its offset is reached.
        pd = new MR_EVT_ARG_PD(Byte, pos);
        pos += 4;

    }

    public long getpdlba1() {
        return pdlba1;
    }

    public long getpdlba2() {
        return pdlba2;
    }

    public MR_EVT_ARG_PD getpd() {
        return pd;
    }

    private void setpdlba1(long pdlba11) {
        pdlba1 = pdlba11;
    }

    private void setpdlba2(long pdlba21) {
        pdlba2 = pdlba21;
    }

}
