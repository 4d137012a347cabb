/*
 * Parses a 16-byte status record: a 32-bit iteration count, two one-byte values and 10 reserved
 * bytes copied as they are.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PR_STATUS {

    private int numIteration;
    private char state;
    private char numPdDone;
    private byte[] reserved = new byte[10];

    public MR_PR_STATUS(byte[] buf, int offset) {
        int i = 0;

        this.setnumIteration(NetworkToJavaConverter.byteArrayToInt(buf, offset));
        offset += 4;

        // Unlike the masked reads in MR_PR_PROPERTIES, this cast and the numPdDone one
        // sign-extend: byte 0x80 becomes char 0xFF80, so values at or above 0x80 do not come out
        // as 128 to 255.
        this.state = (char) buf[offset];
        offset += 1;

        this.numPdDone = (char) buf[offset];
        offset += 1;

        // Throws IndexOutOfBoundsException if fewer than 10 bytes remain after the two single
        // bytes.
        System.arraycopy(buf, offset, reserved, 0, reserved.length);
        offset += reserved.length;
    }

    //<editor-fold desc= "get methods">
    public int getnumIteration() {
        return numIteration;
    }

    public char getstate() {
        return state;
    }

    public char getnumPdDone() {
        return numPdDone;
    }

    public byte[] getreserved() {
        return reserved;
    }
    //</editor-fold>

    //<editor-fold desc="set methods">
    public void setnumIteration(int numIteration) {
        this.numIteration = numIteration;
    }

    public void setstate(char state) {
        this.state = state;
    }

    public void setnumPdDone(char numPdDone) {
        this.numPdDone = numPdDone;
    }

    public void setreserved(byte[] reserved) {
        this.reserved = reserved;
    }
    //</editor-fold>
}
