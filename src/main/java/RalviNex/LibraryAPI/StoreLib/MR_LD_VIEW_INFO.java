/*
 * Converts a 144-byte view info record between bytes and fields. The layout is a 72-byte
 * point-in-time view parameter block, a 64-byte logicalVPDPage83 block, source target ID and
 * status bytes at offsets 136 and 137, and a 16-bit capacity value at offset 138. The constructor
 * hands the first 72 bytes to the params class, and getByteArray copies 72 bytes from that class's
 * own getByteArray.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_VIEW_INFO {

    private MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params;
    private byte[] logicalVPDPage83 = new byte[64];
    private byte sourceTargetId;
    private byte status;
    private char capacityUsed;
    /**
     * Neither parsed nor written, so bytes 140 to 143 of getByteArray's output are left zero.
     */
    private byte[] rsvd = new byte[4];

    public MR_LD_VIEW_INFO() {

    }

    public MR_LD_VIEW_INFO(byte[] data, int startIndex) {
        params = new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS(data, startIndex);
        startIndex += 72;
        for (int i = 0; i < logicalVPDPage83.length; i++) {
            logicalVPDPage83[i] = data[startIndex + i];
        }
        startIndex += 64;
        setSourceTargetId(data[startIndex]);
        startIndex++;
        setStatus(data[startIndex]);
        startIndex++;
        // The converter result is cast to char, keeping only its low 16 bits.
        setCapacityUsed((char)NetworkToJavaConverter.byteArrayToUnsignedInt(data, startIndex));

    }

    /**
     * @param params the params to set
     */
    public void setParams(MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params) {
        this.params = params;
    }

    /**
     * @param capacityUsed the capacityUsed to set
     */
    public void setCapacityUsed(char capacityUsed) {
        this.capacityUsed = capacityUsed;
    }

    /**
     * @param sourceTargetId the sourceTargetId to set
     */
    public void setSourceTargetId(byte sourceTargetId) {
        this.sourceTargetId = sourceTargetId;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(byte status) {
        this.status = status;
    }

    /**
     * @return the params
     */
    public MR_LD_SNAPSHOT_PIT_VIEW_PARAMS getParams() {
        return params;
    }

    /**
     * @return the capacityUsed
     */
    public char getCapacityUsed() {
        return capacityUsed;
    }

    /**
     * @return the sourceTargetId
     */
    public byte getSourceTargetId() {
        return sourceTargetId;
    }

    /**
     * @return the status
     */
    public byte getStatus() {
        return status;
    }

    public byte[] getByteArray() {
        byte[] bArray = new byte[144];
        int index = 0;
        // params must be set first; the no-argument constructor leaves it null.
        System.arraycopy(getParams().getByteArray(), 0, bArray, index, 72);
        index += 72;
        System.arraycopy(logicalVPDPage83, 0, bArray, index, logicalVPDPage83.length);
        index += 64;
        bArray[index] = sourceTargetId;
        index++;
        bArray[index] = status;
        index++;
        // Casting char to short keeps the bit pattern, so a capacity of 65535 is written as
        // (short) -1 with the same two bytes.
        NetworkToJavaConverter.shortTobyteArray((short) capacityUsed, bArray, index);
        return bArray;
    }

}
