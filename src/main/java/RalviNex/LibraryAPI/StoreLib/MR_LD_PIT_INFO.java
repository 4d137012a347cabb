/*
 * Parses an 88-byte point-in-time snapshot record: 72 bytes of MR_LD_SNAPSHOT_PIT_VIEW_PARAMS, a
 * four-byte MR_PROGRESS, status and state bytes, a two-byte capacity value and eight trailing
 * bytes that are skipped. getByteArray rebuilds an 88-byte array. Equality depends only on the PIT
 * creation time held in the view parameters.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_PIT_INFO {

    private MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params;
    private MR_PROGRESS progress;
    private byte status;
    private byte state;
    private char capacityUsed;

    /**
     * Leaves params null, so params must be set before getByteArray or equals is called.
     */
    public MR_LD_PIT_INFO() {
    }

    public MR_LD_PIT_INFO(byte[] str, int startIndex) {
        params = new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS(str, startIndex);
        startIndex += 72;

        progress = new MR_PROGRESS(str, startIndex);
        startIndex += 4;

        status = (byte) str[startIndex];
        startIndex += 1;
        state = (byte) str[startIndex];
        startIndex += 1;
        // The char cast keeps only the low 16 bits of the converter's result.
        capacityUsed = (char) NetworkToJavaConverter.byteArrayToUnsignedInt(str, startIndex);
        startIndex += 2;
        startIndex += 8;

    }

    public void setParams(MR_LD_SNAPSHOT_PIT_VIEW_PARAMS p1) {
        params = p1;
    }

    public void setProgress(MR_PROGRESS p1) {
        progress = p1;
    }

    public void setStatus(byte p1) {
        status = p1;
    }

    public void setState(byte p1) {
        state = p1;
    }

    public void setCapacityUsed(char p1) {
        capacityUsed = p1;
    }

    public MR_LD_SNAPSHOT_PIT_VIEW_PARAMS getParams() {
        return params;
    }

    public MR_PROGRESS getProgress() {
        return progress;
    }

    public byte getStatus() {
        return status;
    }

    public byte getState() {
        return state;
    }

    public char getCapacityUsed() {
        return capacityUsed;
    }

    public byte[] getByteArray() {

        byte[] result = new byte[88]; //size of PIT_INFO

        int startIndex = 0;

        // Copies exactly 72 bytes, so the params array must be at least that long. Offsets 72 to
        // 75 and 78 to 87 stay zero.
        System.arraycopy(this.getParams().getByteArray(), 0, result, startIndex, 72);
        startIndex += 72;

        /* progress info is not copied to result. */
        startIndex += 4;

        result[startIndex] = status;
        startIndex += 1;
        result[startIndex] = state;
        startIndex += 1;
        startIndex += 2;

        return result;

    }

    @Override
    public boolean equals(Object obj) {
        // Any other type makes the cast throw ClassCastException, and a null argument or null
        // params raise NullPointerException.
        MR_LD_PIT_INFO temp = (MR_LD_PIT_INFO) obj;
        return isEqual(this.getParams().PITCreationTime, temp.getParams().PITCreationTime);
    }

    /**
     * Compares year, month, day, hour, minute and second, returning false at the first difference.
     * For example, two stamps that differ only as second 10 against second 11 give false.
     */
    public boolean isEqual(MR_TIME_STAMP tA, MR_TIME_STAMP tB) {
        if ((tA.getyear() != tB.getyear())) {
            return false;
        } else if ((tA.getmonth() != tB.getmonth())) {
            return false;
        } else if ((tA.getday() != tB.getday())) {
            return false;
        } else if ((tA.gethour() != tB.gethour())) {
            return false;
        } else if ((tA.getmin() != tB.getmin())) {
            return false;
        } else if ((tA.getsec() != tB.getsec())) {
            return false;
        } else {
            return true;
        }
    }

}
