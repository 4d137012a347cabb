/*
 * Decodes an event argument made of a 4-byte MR_EVT_ARG_PD followed by 16 raw bytes copied into
 * FRU; getFRU returns that internal array, not a copy.
 */
package RalviNex.LibraryAPI.StoreLib;

public class pdFRU_args_MR_EVT_DETAIL {

    private byte[] FRU = new byte[16];
    private MR_EVT_ARG_PD pd;

    public pdFRU_args_MR_EVT_DETAIL(byte[] MR_EVT_ARGbyte, int pos) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(MR_EVT_ARGbyte, pos);
        pos += 4;
        for (int i = 0; i < FRU.length; i++) {
            FRU[i] = MR_EVT_ARGbyte[pos + i];

        }
        pos += 16;
    }

    public byte[] getFRU() {
        return FRU;
    }

    private void setFRU(byte[] FRU1) {
        FRU = FRU1;
    }

    public MR_EVT_ARG_PD getpd() {
        return pd;
    }

}
