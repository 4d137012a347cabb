/*
 * Wraps one on/off flag, enableLargeIOSupport, taken as the getBitValue result for bit position 0
 * of the int read at offset.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class OnOffProperties2_MR_CTRL_PROP {
    private short enableLargeIOSupport;

    private short reserved;

    public OnOffProperties2_MR_CTRL_PROP(
            byte[] s,
            int offset) {
        int iBitCount = 0;

        //calls getBitValue method
        this.setEnableLargeIOSupport((short)
                KernelConstants.getBitValue(
                        NetworkToJavaConverter.byteArrayToInt(s, offset),
                        iBitCount++));
    }

    /**
     * Byte 0 is 1 for any nonzero enableLargeIOSupport and 0 otherwise, so a stored 5 is also
     * written as 1. Byte 1 is never written and stays 0.
     */
    public byte[] getByteArray() {
        int index = 0;
        byte[] m_byteArr = new byte[2];
//Reserved
        m_byteArr[index++] = (byte) (
                ((byte) (this.enableLargeIOSupport != 0 ? 1 : 0)) |
                        0
        );
        return m_byteArr;
    }


    public short getEnableLargeIOSupport() {
        return this.enableLargeIOSupport;
    }

    public void setEnableLargeIOSupport(short enableLargeIOSupport) {
        this.enableLargeIOSupport = (short) enableLargeIOSupport;
    }
}
