/*
 * Decodes two tuning values from one 32-bit word read at offset. mode comes from bit position 0,
 * and disableLargeIOSupport from bit position 2.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class PerfTuners_MR_CTRL_PROP {

    private int mode = 0;
    private int disableLargeIOSupport = 0;

    public PerfTuners_MR_CTRL_PROP(byte[] x, int offset) {
        int bitCount = 0;
        int temp = NetworkToJavaConverter.byteArrayToInt(x, offset);

        this.setMode(KernelConstants.getBitValue(temp, bitCount));
        // Advancing by 2 past mode is what places disableLargeIOSupport at position 2 rather than
        // 1.
        bitCount = bitCount + 2;

        this.setDisableLargeIOSupport(KernelConstants.getBitValue(temp, bitCount));
        bitCount = bitCount + 6;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDisableLargeIOSupport() {
        return disableLargeIOSupport;
    }

    public void setDisableLargeIOSupport(int disableLargeIOSupport) {
        this.disableLargeIOSupport = disableLargeIOSupport;
    }
}
