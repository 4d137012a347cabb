/*
 * Decodes a fixed 264-byte record from a response buffer: a four-byte count, a four-byte pad, then
 * 64 four-byte operation entries. Each value is converted with
 * NetworkToJavaConverter.byteArrayToInt.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_ALLOWED_OPS_LIST {

    private int count = 0;
    private int pad;
    private int[] mrLDAllowedOps = new int[64];

    public MR_LD_ALLOWED_OPS_LIST(byte[] cResponseData, int index) {
        setCount(NetworkToJavaConverter.byteArrayToInt(cResponseData, index));
        index = index + 4; // count is of four bytes

        setPad(NetworkToJavaConverter.byteArrayToInt(cResponseData, index));
        index = index + 4; // PAD is of four bytes

        // All 64 entries are read whatever count holds, so the buffer needs at least 264 bytes
        // from the starting index (4 + 4 + 64 * 4).
        for (int i = 0; i < 64; i++) {
            mrLDAllowedOps[i] = NetworkToJavaConverter.byteArrayToInt(cResponseData, index);
            index += 4;
        }

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPad() {
        return pad;
    }

    public void setPad(int pad) {
        this.pad = pad;
    }

    public int[] getMrLDAllowedOps() {
        return mrLDAllowedOps;
    }

    public void setMrLDAllowedOps(int[] mrLDAllowedOps) {
        this.mrLDAllowedOps = mrLDAllowedOps;
    }

}
