/*
 * Decodes a 12-byte record: an MR_EVT_ARG_LD read from its first 4 bytes, then two ints, viewRtc
 * at offset 4 and m_pitRtc at offset 8. Setters let a caller fill an instance by hand instead.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_ARGS_LD_VIEW {

    private MR_EVT_ARG_LD m_ld;
    private int viewRtc;
    private int m_pitRtc;

    /**
     * Leaves m_ld null and both ints zero until the setters are called.
     */
    public MR_EVT_ARGS_LD_VIEW() {

    }

    /**
     * Expects byteArray to hold 12 bytes starting at positionPointer.
     */
    public MR_EVT_ARGS_LD_VIEW(byte[] byteArray, int positionPointer) {
        int iTemp;
        iTemp = 0;
        m_ld = new MR_EVT_ARG_LD(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

        viewRtc = NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

        m_pitRtc = NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + positionPointer);
        iTemp = iTemp + 4;

    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public void setPitRtc(int m_pitRtc) {
        this.m_pitRtc = m_pitRtc;
    }

    public MR_EVT_ARG_LD getLd() {
        return m_ld;
    }

    public int getPitRtc() {
        return m_pitRtc;
    }

    /**
     * @return the viewRtc
     */
    public int getViewRtc() {
        return viewRtc;
    }

    /**
     * @param viewRtc the viewRtc to set
     */
    public void setViewRtc(int viewRtc) {
        this.viewRtc = viewRtc;
    }

}
