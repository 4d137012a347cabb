/*
 * Decodes an event argument block laid out as a 4-byte MR_EVT_ARG_PD at pos, a 16-bit reserved
 * value at pos+4, then single bytes for enclIndex at pos+6 and slotNumber at pos+7.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdArg_args_MR_EVT_WH_DETAIL {

    private MR_EVT_ARG_PD pd;
    private short reserved;
    private byte enclIndex;
    private byte slotNumber;

    /**
     * The constructor is package-private, so only classes in this package can build one; the fixed
     * pos += 4 assumes MR_EVT_ARG_PD occupies exactly 4 bytes.
     */
    pdArg_args_MR_EVT_WH_DETAIL(byte[] byte_WHDetail, int pos) {
        setPd(new MR_EVT_ARG_PD(byte_WHDetail, pos));
        pos += 4;

        setReserved(NetworkToJavaConverter.byteArrayToShort(byte_WHDetail, pos));
        pos += 2;

        setEnclIndex(byte_WHDetail[pos]);
        pos++;

        setSlotNumber(byte_WHDetail[pos]);

    }

    public MR_EVT_ARG_PD getPd() {
        return pd;
    }

    public void setPd(MR_EVT_ARG_PD pd) {
        this.pd = pd;
    }

    public short getReserved() {
        return reserved;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }

    public byte getEnclIndex() {
        return enclIndex;
    }

    public void setEnclIndex(byte enclIndex) {
        this.enclIndex = enclIndex;
    }

    public byte getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(byte slotNumber) {
        this.slotNumber = slotNumber;
    }

}
