package RalviNex.SASLogical;

/**
 * The RAID level of a logical drive as the controller names it: primary
 * RAID level, secondary RAID level and RAID level qualifier
 * (MR_LD_PARAMETERS PRL, SRL, RLQ).
 */
public class DDFRAIDLevelInfo {
    private byte PRL;
    private byte SRL;
    private byte RLQ;

    public DDFRAIDLevelInfo(byte PRL, byte SRL, byte RLQ) {
        this.PRL = PRL;
        this.SRL = SRL;
        this.RLQ = RLQ;
    }
}
