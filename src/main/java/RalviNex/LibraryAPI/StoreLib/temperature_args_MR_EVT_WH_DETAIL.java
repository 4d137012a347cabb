/*
 * Decodes a temperature event record: four single bytes followed by an MR_EVT_ARG_PD built from
 * the bytes that start four positions later. The constructor fills every field in order, and the
 * public setters let callers replace any of them afterward.
 */
package RalviNex.LibraryAPI.StoreLib;

public class temperature_args_MR_EVT_WH_DETAIL {

    /* 0x0000 */    private byte flags;
    /* 0x0001 */    private byte sensorOrSlot;
    /* 0x0002 */    private byte currTemp;
    /* 0x0003 */    private byte thresholdTemp;
    /* 0x0004 */    private MR_EVT_ARG_PD pd;

    /**
     * Package-private constructor. Each byte is copied as is, so the array must hold at least
     * offset + 4 bytes before MR_EVT_ARG_PD reads its own share.
     */
    temperature_args_MR_EVT_WH_DETAIL(byte[] parsebyte, int offset) {
        setFlags(parsebyte[offset]);
        offset++;

        setSensorOrSlot(parsebyte[offset]);
        offset++;

        setCurrTemp(parsebyte[offset]);
        offset++;

        setThresholdTemp(parsebyte[offset]);
        offset++;

        // The nested object starts at offset + 4. For offset 20, the four bytes are 20 through 23
        // and MR_EVT_ARG_PD parses from 24.
        setPd(new MR_EVT_ARG_PD(parsebyte, offset));
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public byte getSensorOrSlot() {
        return sensorOrSlot;
    }

    public void setSensorOrSlot(byte sensorOrSlot) {
        this.sensorOrSlot = sensorOrSlot;
    }

    /**
     * Java bytes are signed, so a stored value above 127 comes back negative, and callers need &
     * 0xFF to get 0 to 255. The same holds for thresholdTemp.
     */
    public byte getCurrTemp() {
        return currTemp;
    }

    public void setCurrTemp(byte currTemp) {
        this.currTemp = currTemp;
    }

    public byte getThresholdTemp() {
        return thresholdTemp;
    }

    public void setThresholdTemp(byte thresholdTemp) {
        this.thresholdTemp = thresholdTemp;
    }

    public MR_EVT_ARG_PD getPd() {
        return pd;
    }

    public void setPd(MR_EVT_ARG_PD pd) {
        this.pd = pd;
    }

}
