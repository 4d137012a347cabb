/*
 * Converts a 168-byte CC schedule block to fields and back. The constructor walks the buffer with
 * index through four single bytes, 64 two-byte excluded LD entries, 4 pad bytes, two 8-byte maps,
 * three 4-byte values and 4 trailing pad bytes. getByteArray writes the same sequence into a new
 * array. It carries the reserved byte and both pads through unchanged.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/*!
 * @brief   Ctrl prop controlling CC Ops
 *
 */
public class MR_CC_SCHEDULE_PROPERTIES {
    private byte opMode;    /** 1: auto 2: disabled 3:manual */
    private byte maxLds;    /** Maximum # of parallel checks */
    private byte reserved;  /** padding */
    private byte excludeLdCount;  /** # of excluded LDs */
    /** excluded LD list */
    private short[] excludedLD = new short[64];

    private long curLdMap;  /** Current run map  */
    private long lastLdMap; /** Previous LDs checked */

    private int nextExec;    /** Next check time. */
    private int execFreq;    /** Time in hibernate to avoid checks. */
    private int clearFreq;   /** CC Log frequency. */

    private byte pad1[] = new byte[4];  /** FW expects 8 byte alignment */
    private byte pad2[] = new byte[4];  /** FW expects 4 byte alignment in 32 bit, 8 byte in 64 bit  */

    public MR_CC_SCHEDULE_PROPERTIES(byte [] data, int index) {
        this.opMode = data[index];
        index++;

        this.maxLds=data[index];
        index++;

        this.reserved=data[index];
        index++;

        this.excludeLdCount=data[index];
        index++;

        // Entries occupy offsets 4 to 131, two bytes each. With index starting at 0, slot 10 is
        // read from bytes 24 and 25.
        for (int x=0; x < this.excludedLD.length; x ++, index += 2) {
            this.excludedLD[x] = NetworkToJavaConverter.byteArrayToShort(data, index);
        }

        // pad1 sits at 132 to 135, so curLdMap starts at 136 and lastLdMap at 144.
        System.arraycopy(data,index,pad1,0,pad1.length);
        index += pad1.length;

        this.setcurLdMap(NetworkToJavaConverter.byteArrayToLong(data,index));
        index+=8;

        this.setlastLdMap(NetworkToJavaConverter.byteArrayToLong(data,index));
        index+=8;

        // nextExec, execFreq and clearFreq sit at 152, 156 and 160 from the block start.
        this.setnextExec(NetworkToJavaConverter.byteArrayToInt(data, index));
        index += 4;

        this.setexecFreq(NetworkToJavaConverter.byteArrayToInt(data, index));
        index += 4;

        this.setclearFreq(NetworkToJavaConverter.byteArrayToInt(data, index));
        index += 4;

        // pad2 occupies the last four bytes, 164 to 167, so data must reach 168 bytes past the
        // original index.
        System.arraycopy(data,index,pad2,0,pad2.length);
    }

    /** 1: auto 2: disabled 3:manual */
    public byte getopMode(){ return this.opMode; }

    /** Maximum # of parallel checks */
    public byte getmaxLDs(){ return this.maxLds; }

    /** # of excluded LDs */
    public byte getexcludeLdCount(){ return this.excludeLdCount; }

    /** List of excluded LDs */
    public short[] getexcludedLD(){ return this.excludedLD; }

    /** Current run map  */
    public long getcurLdMap(){ return this.curLdMap; }

    /** Previous LDs checked */
    public long getlastLdMap(){ return this.lastLdMap; }

    /** Next check time. */
    public int getnextExec(){ return this.nextExec; }

    /** Time in hibernate to avoid checks */
    public int getexecFreq(){ return this.execFreq; }

    /** CC Log frequency */
    public int getclearFreq(){ return this.clearFreq; }

    /**
     * The 168-byte size equals the total the constructor consumes, so each field lands at the
     * offset it was read from.
     */
    public byte[] getByteArray()
    {
        byte[] data = new byte[168];
        int i = 0;

        data[i]=this.getopMode();
        i++;

        data[i]=this.getmaxLDs();
        i++;

        // reserved is written back from the stored byte; no setter changes it, so it always holds
        // what the constructor read.
        data[i]=this.reserved;
        i++;

        data[i]=this.getexcludeLdCount();
        i++;

        for(int x=0; x<excludedLD.length;x++)
        {
            short tmp=this.excludedLD[x];
            NetworkToJavaConverter.shortTobyteArray(tmp, data, i);

            i +=2;
        }

        // Both pads go back exactly as they were read, keeping offsets 132 to 135 and 164 to 167
        // identical to the source block.
        System.arraycopy(this.pad1,0,data,i,pad1.length);
        i+=pad1.length;

        NetworkToJavaConverter.LongToByteArray(this.getcurLdMap(), data, i);
        i+=8;

        NetworkToJavaConverter.LongToByteArray(this.getlastLdMap(), data, i);
        i+=8;

        NetworkToJavaConverter.intToByteArray(this.getnextExec(), data, i);
        i += 4;

        NetworkToJavaConverter.intToByteArray(this.getexecFreq(), data, i);
        i += 4;

        NetworkToJavaConverter.intToByteArray(this.getclearFreq(), data, i);
        i += 4;

        System.arraycopy(this.pad2,0,data,i,pad2.length);
        i+=pad2.length;

        return data;
    }

    public void setopMode(byte value) { this.opMode = value; }
    public void setmaxLds(byte value) { this.maxLds = value; }
    public void setexcludeLdCount(byte value) { this.excludeLdCount = value; }
    public void setexcludedLD(short[] value) { this.excludedLD = value; }
    public void setcurLdMap(long value){ this.curLdMap = value; }
    public void setlastLdMap(long value){ this.lastLdMap = value; }
    public void setnextExec(int value){ this.nextExec = value; }
    public void setexecFreq(int value){ this.execFreq = value; }
    public void setclearFreq(int value){ this.clearFreq = value; }
}
