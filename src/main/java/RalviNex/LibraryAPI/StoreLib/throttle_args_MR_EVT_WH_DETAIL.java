/*
 * Decodes a four-byte throttle record: two consecutive shorts read with NetworkToJavaConverter at
 * offset and offset + 2.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class throttle_args_MR_EVT_WH_DETAIL {
    private short percentThrottle;
    private short pciSlotAvailPower;

    /**
     * Package-private constructor. The array must hold at least offset + 4 bytes.
     */
    throttle_args_MR_EVT_WH_DETAIL(byte[] parsebyte, int offset) {
        setPercentThrottle(NetworkToJavaConverter.byteArrayToShort(parsebyte, offset));
        offset += 2;

        // The second short follows the first directly; for offset 6 it comes from bytes 8 and 9.
        setPciSlotAvailPower(NetworkToJavaConverter.byteArrayToShort(parsebyte, offset));
        offset += 2;
    }


    public short getPercentThrottle() {
        return percentThrottle;
    }

    public void setPercentThrottle(short percentThrottle) {
        this.percentThrottle = percentThrottle;
    }

    public short getPciSlotAvailPower() {
        return pciSlotAvailPower;
    }

    public void setPciSlotAvailPower(short pciSlotAvailPower) {
        this.pciSlotAvailPower = pciSlotAvailPower;
    }

}
