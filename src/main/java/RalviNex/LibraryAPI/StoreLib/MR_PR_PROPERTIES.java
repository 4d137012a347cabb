/*
 * Maps a fixed 208-byte property record to fields and back. The constructor walks the buffer in
 * order: four one-byte values, a 64-entry table of 16-bit values, two 32-byte maps and three
 * 32-bit ints. getByteArray writes the same fields at the same offsets, so a record that is parsed
 * and then serialized keeps its layout. Setters store the passed arrays themselves and getters
 * return the live arrays, so changes a caller makes through either one show up in the next
 * getByteArray.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PR_PROPERTIES {

    private char opMode;
    private char maxPD;
    private char options;
    private char excludeLdCount;
    /**
     * Sized to 64 so the table takes 128 bytes both when parsed and when serialized.
     */
    private short[] excludedLD = new short[64];
    private byte[] curPdMap = new byte[32];
    private byte[] lastPdMap = new byte[32];
    private int nextExec;
    private int execFreq;
    private int clearFreq;

    public MR_PR_PROPERTIES(byte[] buf, int offset) {

        int i = 0;
        // Masking with 255 keeps each byte unsigned, so 0xFF becomes char 255 rather than 65535.
        this.opMode = (char) (buf[offset] & 255);
        offset += 1;

        this.maxPD = (char) (buf[offset] & 255);   
        offset += 1;

        this.options = (char) (buf[offset] & 255);   
        offset += 1;

        this.excludeLdCount = (char) (buf[offset] & 255);
        offset += 1;


        for (i = 0; i < excludedLD.length; i++) {

            this.excludedLD[i] = NetworkToJavaConverter.byteArrayToShort(buf, offset + (i * 2));

        }

        // the full excluded LD table is always present
        offset += 128;


        for (i = 0; i < curPdMap.length; i++) {

            this.curPdMap[i] = buf[offset + i];

        }
        offset += 32;


        for (i = 0; i < lastPdMap.length; i++) {

            this.lastPdMap[i] = buf[offset + i];

        }
        offset += 32;

        // The three ints start at 4 + 128 + 32 + 32 = 196 bytes in and end at 208, the size
        // getByteArray allocates.
        this.setnextExec(NetworkToJavaConverter.byteArrayToInt(buf, offset));
        offset += 4;

        this.setexecFreq(NetworkToJavaConverter.byteArrayToInt(buf, offset));
        offset += 4;


        this.setclearFreq(NetworkToJavaConverter.byteArrayToInt(buf, offset));
        offset += 4;

    }

    //<editor-fold desc= "get methods">
    public char getopMode() {
        return opMode;
    }

    public char getOptions() {
        return options;
    }

    public char getmaxPD() {
        return maxPD;
    }

    public char getexcludeLdCount() {
        return excludeLdCount;
    }

    public short[] getexcludedLD() {
        return excludedLD;
    }

    public byte[] getcurPdMap() {
        return curPdMap;
    }

    public byte[] getlastPdMap() {
        return lastPdMap;
    }

    public int getnextExec() {
        return nextExec;
    }

    public int getexecFreq() {
        return execFreq;
    }

    public int getclearFreq() {
        return clearFreq;
    }

    public byte[] getByteArray() {

        // 208 = 4 one-byte fields + 128 + 32 + 32 + 3 × 4, which matches what the constructor
        // consumes.
        byte[] data = new byte[208];
        int kapitan = 0;
        int i = 0;

        // Casting the char back to byte keeps its low 8 bits, so values 0 to 255 round-trip
        // exactly.
        data[kapitan] = (byte) this.getopMode();
        kapitan += 1;

        data[kapitan] = (byte) this.getmaxPD();
        kapitan += 1;

        data[kapitan] = (byte) this.getOptions();
        kapitan += 1;

        data[kapitan] = (byte) this.getexcludeLdCount();
        kapitan += 1;

        // Expects excludedLD to hold 64 entries and each map 32 bytes; shorter arrays leave zeros
        // in their slots, and longer ones spill into the next field's region or past the 208-byte
        // end.
        for (i = 0; i < excludedLD.length; i++) {
            NetworkToJavaConverter.shortTobyteArray(excludedLD[i], data, kapitan + i * 2);
        }
        kapitan += 128;

        for (i = 0; i < curPdMap.length; i++) {
            data[kapitan + i] = curPdMap[i];
        }
        kapitan += 32;

        for (i = 0; i < lastPdMap.length; i++) {
            data[kapitan + i] = lastPdMap[i];
        }
        kapitan += 32;

        NetworkToJavaConverter.intToByteArray(this.getnextExec(), data, kapitan);
        kapitan += 4;
        NetworkToJavaConverter.intToByteArray(this.getexecFreq(), data, kapitan);
        kapitan += 4;
        NetworkToJavaConverter.intToByteArray(this.getclearFreq(), data, kapitan);
        kapitan += 4;

        return data;
    }

    //</editor-fold>
    //<editor-fold desc="set methods">
    public void setopMode(char opMode) {
        this.opMode = opMode;
    }

    public void setmaxPD(char maxPD) {
        this.maxPD = maxPD;
    }

    public void setexcludeLdCount(char excludeLdCount) {
        this.excludeLdCount = excludeLdCount;
    }

    public void setexcludedLD(short[] excludedLD) {
        this.excludedLD = excludedLD;
    }

    public void setcurPdMap(byte[] curPdMap) {
        this.curPdMap = curPdMap;
    }

    public void setlastPdMap(byte[] lastPdMap) {

        this.lastPdMap = lastPdMap;

    }

    public void setnextExec(int nextExec) {
        this.nextExec = nextExec;
    }

    public void setexecFreq(int execFreq) {
        this.execFreq = execFreq;
    }

    public void setclearFreq(int clearFreq) {
        this.clearFreq = clearFreq;
    }
    //</editor-fold>
}
