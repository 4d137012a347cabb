/*
 * Decodes a 24-byte block: an MR_EVT_ARG_LD at offset, a 4-byte pitRtc at offset+4, and up to 16
 * string bytes from offset+8. The setters let callers replace the values, and setStr keeps the
 * fixed 16-byte buffer.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/*
 * This class maps to the MR_EVT_ARGS_LD_PIT struct
 */
public class MR_EVT_ARGS_LD_PIT {

    private MR_EVT_ARG_LD m_ld;
    private int m_pitRtc;
    private byte[] m_str = new byte[16];

    public MR_EVT_ARGS_LD_PIT() {
    }

    public MR_EVT_ARGS_LD_PIT(byte[] args, int offset) {
        int index = offset;
        this.m_ld = new MR_EVT_ARG_LD(args, index);
        index += 4;
        this.m_pitRtc = NetworkToJavaConverter.byteArrayToInt(args, index);
        index += 4;
        // copy the string up to its terminating zero byte
        for (int i = 0; i < m_str.length; i++) {
            // Bytes after the first zero stay 0; if none of the 16 bytes is zero, all 16 are
            // copied and no terminator remains.
            if (args[index + i] != 0) {
                m_str[i] = args[index + i];
            } else {
                break;
            }
        }
    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public void setPitRtc(int m_pitRtc) {
        this.m_pitRtc = m_pitRtc;
    }

    /**
     * Clears the 16-byte buffer in four 4-byte zero writes before copying, so a shorter new string
     * leaves no bytes from the previous one. Input longer than 16 bytes is cut to 16; a 5-byte
     * input leaves bytes 5 to 15 zero.
     */
    public void setStr(byte[] m_str) {
        for (int i = 0; i < 16; i += 4) {
            NetworkToJavaConverter.intToByteArray(0, this.m_str, i);
        }
        System.arraycopy(m_str, 0, this.m_str, 0, Math.min(m_str.length, this.m_str.length));
    }

    public MR_EVT_ARG_LD getLd() {
        return (m_ld);
    }

    public int getPitRtc() {
        return (m_pitRtc);
    }

    public byte[] getStr() {
        return (m_str);
    }
}
