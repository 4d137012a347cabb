/*
 * Decodes a 32-byte battery-state record: seven shorts at even offsets 0 through 12, two single
 * bytes at 14 and 15, and 16 reserved bytes copied raw from offset 16. Each value is read in
 * layout order, and iTemp advances by the size just consumed. Every field also has a public
 * setter, so the object can be edited after decoding.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_IBBU_STATE {

    private short gasGuageStatus;
    private short relativeStateOfCharge;
    private short chargerSystemState;
    private short chargerSystemCtrl;
    private short chargingCurrent;
    private short absoluteStateOfCharge;
    private short maxError;
    /**
     * Stored as a signed byte, so wire values above 127 read back negative; masking with 0xFF
     * gives the unsigned value, e.g. 0xC8 reads as -56 but masks to 200.
     */
    private byte retentionTime;
    private byte pad1;

    /**
     * The constructor fills exactly 16 entries, though setreserved can swap in an array of any
     * length.
     */
    private byte[] reserved = new byte[16];

    public MR_IBBU_STATE(byte[] byteArray, int startPosition) {
        int iTemp = 0;

        // Starts at offset 0, and each short read consumes 2 bytes, so the seventh short,
        // maxError, lands at offset 12.
        this.setgasGuageStatus(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setrelativeStateOfCharge(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setchargerSystemState(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setchargerSystemCtrl(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setchargingCurrent(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setabsoluteStateOfCharge(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        // After this read iTemp is 14, where the single-byte fields begin.
        this.setmaxError(NetworkToJavaConverter.byteArrayToShort(byteArray,
                iTemp + startPosition));
        iTemp = iTemp + 2;

        this.setRetentionTime(byteArray[iTemp + startPosition]);
        iTemp = iTemp + 1;

        // pad1 is read and kept like any other field rather than skipped.
        this.setPad1(byteArray[iTemp + startPosition]);
        iTemp = iTemp + 1;

        // The copy is written out index by index and reads offsets startPosition + 16 through +
        // 31, so the buffer must extend to startPosition + 32, e.g. 64 bytes for startPosition 32.
        this.reserved[0] = byteArray[iTemp + startPosition + 0];
        this.reserved[1] = byteArray[iTemp + startPosition + 1];
        this.reserved[2] = byteArray[iTemp + startPosition + 2];
        this.reserved[3] = byteArray[iTemp + startPosition + 3];

        this.reserved[4] = byteArray[iTemp + startPosition + 4];
        this.reserved[5] = byteArray[iTemp + startPosition + 5];
        this.reserved[6] = byteArray[iTemp + startPosition + 6];
        this.reserved[7] = byteArray[iTemp + startPosition + 7];

        this.reserved[8] = byteArray[iTemp + startPosition + 8];
        this.reserved[9] = byteArray[iTemp + startPosition + 9];
        this.reserved[10] = byteArray[iTemp + startPosition + 10];
        this.reserved[11] = byteArray[iTemp + startPosition + 11];

        this.reserved[12] = byteArray[iTemp + startPosition + 12];
        this.reserved[13] = byteArray[iTemp + startPosition + 13];
        this.reserved[14] = byteArray[iTemp + startPosition + 14];
        this.reserved[15] = byteArray[iTemp + startPosition + 15];
        // Brings iTemp to 32, the full record size.
        iTemp = iTemp + 16;
    }

    public short getgasGuageStatus() {
        return this.gasGuageStatus;
    }

    public short getrelativeStateOfCharge() {
        return this.relativeStateOfCharge;
    }

    public short getchargerSystemState() {
        return this.chargerSystemState;
    }

    public short getchargerSystemCtrl() {
        return this.chargerSystemCtrl;
    }

    public short getchargingCurrent() {
        return this.chargingCurrent;
    }

    public short getabsoluteStateOfCharge() {
        return this.absoluteStateOfCharge;
    }

    public short getmaxError() {
        return this.maxError;
    }

    /**
     * Returns the internal array itself, so a caller's writes change this object's reserved bytes.
     */
    public byte[] getreserved() {
        return this.reserved;
    }

    /**
     * The public setters only overwrite the decoded values; nothing is written back to the source
     * buffer.
     */
    public void setgasGuageStatus(short gasGuageStatus) {
        this.gasGuageStatus = gasGuageStatus;
    }

    public void setrelativeStateOfCharge(short relativeStateOfCharge) {
        this.relativeStateOfCharge = relativeStateOfCharge;
    }

    public void setchargerSystemState(short chargerSystemState) {
        this.chargerSystemState = chargerSystemState;
    }

    public void setchargerSystemCtrl(short chargerSystemCtrl) {
        this.chargerSystemCtrl = chargerSystemCtrl;
    }

    public void setchargingCurrent(short chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public void setabsoluteStateOfCharge(short absoluteStateOfCharge) {
        this.absoluteStateOfCharge = absoluteStateOfCharge;
    }

    public void setmaxError(short maxError) {
        this.maxError = maxError;
    }

    /**
     * @return the retentionTime
     */
    public byte getRetentionTime() {
        return retentionTime;
    }

    /**
     * @param retentionTime the retentionTime to set
     */
    public void setRetentionTime(byte retentionTime) {
        this.retentionTime = retentionTime;
    }

    /**
     * @return the pad1
     */
    public byte getPad1() {
        return pad1;
    }

    /**
     * @param pad1 the pad1 to set
     */
    public void setPad1(byte pad1) {
        this.pad1 = pad1;
    }

    /**
     * Stores the reference given, without a copy or a length check.
     */
    public void setreserved(byte[] reserved) {
        this.reserved = reserved;
    }
}
