package RalviNex.LibraryAPI.StoreLib;

/**
 * Event detail carrying a physical drive's life and its warning and critical levels.
 */
public class PDLife_Args_MR_EVT_DETAIL {
    private char m_iLife;
    private char m_iWarningLevel;
    private char m_iCriticalLevel;
    private MR_EVT_ARG_PD m_objEvtArgPD;

    /**
     * Parses the event detail from a byte buffer.
     *
     * @param s      the source buffer
     * @param offset the offset of the detail in the buffer
     */
////////////////////////////////////////////////////////////////////////
//////////////////////////Constructor///////////////////////////////////  
////////////////////////////////////////////////////////////////////////
    public PDLife_Args_MR_EVT_DETAIL(
            byte[] s,
            int offset) {

        m_objEvtArgPD = new MR_EVT_ARG_PD(s, offset);

        offset = offset + 4;

        this.setLife((char) s[offset++]);
        this.setWarningLevel((char) s[offset++]);
        this.setCriticalLevel((char) s[offset++]);
    }

    /**
     * Gets life.
     *
     * @return the life
     */
////////////////////////////////////////////////////////////////////////
//////////////////////////Getter methods////////////////////////////////  
////////////////////////////////////////////////////////////////////////
    public int getLife() {
        return m_iLife;
    }

    /**
     * Sets life.
     *
     * @param life the life
     */
////////////////////////////////////////////////////////////////////////
//////////////////////////Setter methods////////////////////////////////  
////////////////////////////////////////////////////////////////////////
    public void setLife(char life) {
        this.m_iLife = life;
    }

    /**
     * Gets pd.
     *
     * @return the pd
     */
    public MR_EVT_ARG_PD getPd() {
        return m_objEvtArgPD;
    }

    /**
     * Gets warning level.
     *
     * @return the warning level
     */
    public int getWarningLevel() {
        return m_iWarningLevel;
    }

    /**
     * Sets warning level.
     *
     * @param warningLevel the warning level
     */
    private void setWarningLevel(char warningLevel) {
        this.m_iWarningLevel = warningLevel;
    }

    /**
     * Gets critical level.
     *
     * @return the critical level
     */
    public int getCriticalLevel() {
        return m_iCriticalLevel;
    }

    /**
     * Sets critical level.
     *
     * @param criticalLevel the critical level
     */
    private void setCriticalLevel(char criticalLevel) {
        this.m_iCriticalLevel = criticalLevel;
    }
}
