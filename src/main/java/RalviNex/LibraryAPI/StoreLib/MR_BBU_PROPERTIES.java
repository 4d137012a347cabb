/*
 * Maps a 32-byte BBU properties block to fields and back. The constructor reads two 4-byte words
 * at offsets 0 and 4 and three single bytes at 8, 9 and 10. It copies the remaining 21 bytes into
 * reserved. getByteArray writes the same layout into a new array.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_BBU_PROPERTIES {
    private int autoLearnPeriod;   /** Auto-learning period, secs.
     0 (zero) if auto-learn is disabled */
    private int nextLeanTime;        /** direct copy of IBBU next learn time*/
    private byte learnDelayInterval;  /** delay in hours before auto learn will occur */
    private byte autoLearnMode;       /** 0 - enabled, 1 - disabled, 2 - warn by event */
    private byte bbuMode;
    /**
     * Must stay 21 bytes long. The constructor copies exactly its length from data, and
     * getByteArray places it at offset 11 of a 32-byte array, so an array longer than 21 makes
     * that copy throw.
     */
    private byte[] reserved = new byte[21];

    public MR_BBU_PROPERTIES(byte[] data, int index) {
        this.setautoLearnPeriod(NetworkToJavaConverter.byteArrayToInt(data, index));
        index += 4;

        this.setnextLeanTime(NetworkToJavaConverter.byteArrayToInt(data, index));
        index += 4;

        this.setLearnDelayInterval(data[index]);
        index++;

        this.setautoLearnMode(data[index]);
        index++;

        this.setbbuMode(data[index]);
        index++;

        // Keeping the reserved bytes lets getByteArray send them back as they were read; data must
        // therefore hold 32 bytes from the starting index.
        System.arraycopy(data,index,reserved,0,reserved.length);
        index+=reserved.length;
    }

    public int getautoLearnPeriod(){ return this.autoLearnPeriod; }
    public int getnextLeanTime(){ return this.nextLeanTime; }
    public byte getLeanDelayInterval(){ return this.learnDelayInterval; }
    public byte getautoLearnMode() { return this.autoLearnMode; }
    public byte getbbuMode() { return this.bbuMode; }
    public byte[] getreserved() { return this.reserved; }

    public void setautoLearnPeriod(int value) { this.autoLearnPeriod = value; }
    public void setnextLeanTime(int value){ this.nextLeanTime = value; }
    public void setreserved(byte[] value) { this.reserved = value; }
    public void setLearnDelayInterval(byte value) { this.learnDelayInterval = value; }
    public void setautoLearnMode(byte value){ this.autoLearnMode = value; }
    public void setbbuMode(byte value) { this.bbuMode = value; }


    /**
     * Offsets mirror the constructor: 0 and 4 for the two words, 8 to 10 for the single bytes, and
     * 11 to 31 for reserved.
     */
    public byte [] getByteArray()
    {
        byte[] data=new byte[32];

        NetworkToJavaConverter.intToByteArray(this.getautoLearnPeriod(), data, 0);
        NetworkToJavaConverter.intToByteArray(this.getnextLeanTime(), data, 4);
        data[8] = this.getLeanDelayInterval();
        data[9] = this.getautoLearnMode();
        data[10] = this.getbbuMode();
        System.arraycopy(this.reserved, 0, data, 11, this.reserved.length);
        return data;
    }
}
