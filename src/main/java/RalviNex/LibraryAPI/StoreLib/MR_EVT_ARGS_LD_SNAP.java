/*
 * Reads two MR_EVT_ARG_LD values 4 bytes apart: the volume at offset and the snapshot volume at
 * offset+4.
 */
package RalviNex.LibraryAPI.StoreLib;

/*
 * This class maps to the MR_EVT_ARGS_LD_SNAP struct
 */
public class MR_EVT_ARGS_LD_SNAP {

    private MR_EVT_ARG_LD m_ld;
    private MR_EVT_ARG_LD m_snapLd;

    /**
     * Both fields stay null until setLd and setSnapLd are called.
     */
    public MR_EVT_ARGS_LD_SNAP() {
    }

    public MR_EVT_ARGS_LD_SNAP(byte[] args, int offset) {
        int index = offset;
        this.m_ld = new MR_EVT_ARG_LD(args, index);
        index += 4;
        this.m_snapLd = new MR_EVT_ARG_LD(args, index);
        index += 4;
    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public void setSnapLd(MR_EVT_ARG_LD m_snapLd) {
        this.m_snapLd = m_snapLd;
    }

    public MR_EVT_ARG_LD getLd() {
        return (m_ld);
    }

    public MR_EVT_ARG_LD getSnapLd() {
        return (m_snapLd);
    }
}
