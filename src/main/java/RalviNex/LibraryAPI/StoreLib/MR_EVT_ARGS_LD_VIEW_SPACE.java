/*
 * Decodes the same layout as MR_EVT_ARGS_LD_VIEW plus one more int: a 4-byte MR_EVT_ARG_LD at
 * offset 0, m_viewRtc at 4, m_pitRtc at 8 and m_percent at 12, 16 bytes in all. The byte
 * constructor reads the fields in that order. The empty constructor leaves m_ld null and the ints
 * zero for the setters to fill.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_ARGS_LD_VIEW_SPACE {

    private MR_EVT_ARG_LD m_ld;
    private int m_viewRtc;
    private int m_pitRtc;
    private int m_percent;

    public MR_EVT_ARGS_LD_VIEW_SPACE() {

    }

    public MR_EVT_ARGS_LD_VIEW_SPACE(byte[] byteArray, int positionPointer) {
        int iTemp;
        iTemp = 0;
        m_ld = new MR_EVT_ARG_LD(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

        m_viewRtc = NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

        m_pitRtc = NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

        // This is the last field read, so the buffer must reach positionPointer + 16; for example,
        // positionPointer 40 needs an array of at least 56 bytes.
        m_percent = NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;
    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public void setViewRtc(int m_viewRtc) {
        this.m_viewRtc = m_viewRtc;
    }

    public void setPitRtc(int m_pitRtc) {
        this.m_pitRtc = m_pitRtc;
    }

    public void setPercent(int m_percent) {
        this.m_percent = m_percent;
    }

    public MR_EVT_ARG_LD getLd() {
        return m_ld;
    }

    public int getViewRtc() {
        return m_viewRtc;
    }

    public int getPitRtc() {
        return m_pitRtc;
    }

    public int getPercent() {
        return m_percent;
    }
}
