/*
 * Builds two MR_EVT_ARG_LD values from consecutive 4-byte slots, the first at offset and the
 * provider one at offset+4.
 */
package RalviNex.LibraryAPI.StoreLib;

/*
 * This class maps to the MR_EVT_ARGS_LD_LD struct
 */
public class MR_EVT_ARGS_LD_LD {

    private MR_EVT_ARG_LD m_ld;
    private MR_EVT_ARG_LD providerLd;

    /**
     * Leaves both fields null until the setters are called.
     */
    public MR_EVT_ARGS_LD_LD() {
    }

    public MR_EVT_ARGS_LD_LD(byte[] args, int offset) {

        int index = offset;
        this.m_ld = new MR_EVT_ARG_LD(args, index);
        index += 4;
        this.providerLd = new MR_EVT_ARG_LD(args, index);
    }

    public void setLd(MR_EVT_ARG_LD m_ld) {
        this.m_ld = m_ld;
    }

    public MR_EVT_ARG_LD getLd() {
        return (m_ld);
    }

    public MR_EVT_ARG_LD getProviderLd() {
        return providerLd;
    }

    public void setProviderLd(MR_EVT_ARG_LD providerLd) {
        this.providerLd = providerLd;
    }
}
