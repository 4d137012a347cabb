/*
 * Decodes a 12-byte block: an MR_EVT_ARG_LD at offset, followed by two 4-byte integers, pitRtc and
 * percent, read through NetworkToJavaConverter.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/*
 * This class maps to the MR_EVT_ARGS_LD_SNAP_SPACE struct
 */
public class MR_EVT_ARGS_LD_SNAP_SPACE {

    private MR_EVT_ARG_LD m_ld;
    private int m_pitRtc;
    private int m_percent;

    public MR_EVT_ARGS_LD_SNAP_SPACE() {
    }

    /**
     * The fields sit at offset, offset+4 and offset+8; percent is stored as read, with no range
     * check, and the setters do not check it either.
     */
    public MR_EVT_ARGS_LD_SNAP_SPACE(byte[] args, int offset) {
        int index = offset;
        this.m_ld = new MR_EVT_ARG_LD(args, index);
        index += 4;
        this.m_pitRtc = NetworkToJavaConverter.byteArrayToInt(args, index);
        index += 4;
        this.m_percent = NetworkToJavaConverter.byteArrayToInt(args, index);
        index += 4;
    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public void setPitRtc(int m_pitRtc) {
        this.m_pitRtc = m_pitRtc;
    }

    public void setPercent(int m_percent) {
        this.m_percent = m_percent;
    }

    public MR_EVT_ARG_LD getLd() {
        return (m_ld);
    }

    public int getPitRtc() {
        return (m_pitRtc);
    }

    public int getPercent() {
        return (m_percent);
    }
}
