/*
 * Parses and rebuilds a configuration block made of a fixed 32-byte header followed by three runs
 * of fixed-size records: arrays, then logical-drive configs, then spares. The parsing constructor
 * reads the header, then steps through each run using the count and per-record size taken from the
 * header. getByteArray writes the same fields in the same order into a buffer of the header's
 * total size. The setters keep size consistent by removing the old run's bytes and adding the new
 * run's bytes. This keeps size equal to 32 plus the three count-times-size products, so
 * getByteArray fills its buffer exactly.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_CONFIG_DATA {
    /**
     * Total byte length of the whole block, header included; getByteArray allocates exactly this
     * many bytes.
     */
    private int                  size;                           ///< Size of data
    private short                arrayCount;                ///< Number of MR_ARRAY structures
    private short                arraySize;                ///< sizeof (MR_ARRAY)
    private short                logDrvCount;          ///< Number of MR_LD_CONFIG structures
    private short                logDrvSize;          ///< sizeof (MR_LD_CONFIG)
    private short                sparesCount;           ///< Number of MR_SPARE structures
    private short                sparesSize;           ///< sizeof (MR_SPARE)
    private long         currentSSCSizeInBlocks;              ///< Current SSC Size in Blocks
    /**
     * Eight bytes kept as read and written back unchanged at header offset 24, completing the
     * 32-byte header.
     */
    private byte                 reserved[] = new byte[8];
    private MR_ARRAY            array[];
    private MR_LD_CONFIG        ld[];
    private MR_SPARE            spare[];

    /**
     * Header layout relative to offset: size at 0, the six shorts at 4 through 14, the block count
     * at 16, reserved at 24, and records from 32.
     */
    public MR_CONFIG_DATA(byte[] data, int offset) {
        int index;
        //Constructor for MR_CONFIG_DATA
        
        this.size = NetworkToJavaConverter.byteArrayToInt(data, offset);
        offset += 4;
        this.arrayCount = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.arraySize = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.logDrvCount = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.logDrvSize = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.sparesCount = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.sparesSize = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        this.currentSSCSizeInBlocks = NetworkToJavaConverter.byteArrayToLong(data, offset);
        offset += 8;
        System.arraycopy(data, offset, this.reserved, 0, this.reserved.length);
        offset += 8;
        
        //Create array of mr_array
        array = new MR_ARRAY[getarrayCount()];

        //Populate array
        for (index = 0; index < array.length; index++) {
            // Each record is positioned by the header's arraySize, not by what the element
            // constructor consumes; e.g. arrayCount 2 and arraySize 100 put records at offset+32
            // and offset+132, and logical-drive records then begin at offset+232.
            array[index] = new MR_ARRAY(data, offset);
            offset += this.getarraySize();
        }
        
        //Create array of MR_LD_CONFIG
        ld = new MR_LD_CONFIG[getlogDrvCount()];

        //Populate LDConfig array
        for (index = 0; index < ld.length; index++) {
            // Logical-drive records start right after the last array record and are stepped by
            // logDrvSize.
            ld[index] = new MR_LD_CONFIG(data, offset);
            offset += this.getlogDrvSize();
        }
        
        //Create array of MR_SPARE
        spare = new MR_SPARE[getsparesCount()];

        //Populate spare array
        for (index = 0; index < spare.length; index++) {
            spare[index] = new MR_SPARE(data, offset);
            offset += this.getsparesSize();
        }
    }
    
    /**
     * Only the 32-byte header is counted in size, and the record counts are zero, so the record
     * arrays stay null until the setters supply them; the zero counts keep getByteArray from
     * touching them.
     */
    public MR_CONFIG_DATA(){
        this.size = 32;
        this.sparesSize = 40;
        this.sparesCount = 0;
    }

    /**
     * @return the size
     */
    public int getsize() {
        return size;
    }

    /**
     * @return the arrayCount
     */
    public short getarrayCount() {
        return arrayCount;
    }

    /**
     * @return the arraySize
     */
    public short getarraySize() {
        return arraySize;
    }

    /**
     * @return the logDrvCount
     */
    public short getlogDrvCount() {
        return logDrvCount;
    }

    /**
     * @return the logDrvSize
     */
    public short getlogDrvSize() {
        return logDrvSize;
    }

    /**
     * @return the sparesCount
     */
    public short getsparesCount() {
        return sparesCount;
    }

    /**
     * @return the sparesSize
     */
    public short getsparesSize() {
        return sparesSize;
    }

    /**
     * @return the currentSSCSizeInBlocks
     */
    public long getCurrentSSCSizeinBlocks() {
        return currentSSCSizeInBlocks;
    }

    /**
     * @return the reserved
     */
    public byte[] getreserved() {
        return reserved;
    }

    /**
     * @return the array
     */
    public MR_ARRAY[] getarray() {
        return array;
    }

    /**
     * @return the ld
     */
    public MR_LD_CONFIG[] getld() {
        return ld;
    }

    /**
     * @return the spare
     */
    public MR_SPARE[] getspare() {
        return spare;
    }
    
    /**
     * Fields are written in the parsing constructor's order and widths, so parsing the result at
     * offset 0 yields the same header values.
     */
    public byte[] getByteArray(){
        int i, offset = 0;
        byte[] byteArray = new byte[this.getsize()];
        
        //Set size
        NetworkToJavaConverter.intToByteArray(this.getsize(), byteArray, offset);
        offset += 4;
        
        //Set arrayCount
        NetworkToJavaConverter.shortTobyteArray(this.getarrayCount(), byteArray, offset);
        offset += 2;
        
        //Set arraySize
        NetworkToJavaConverter.shortTobyteArray(this.getarraySize(), byteArray, offset);
        offset += 2;
        
        //Set logDrvCount
        NetworkToJavaConverter.shortTobyteArray(this.getlogDrvCount(), byteArray, offset);
        offset += 2;
        
        //Set logDrvSize
        NetworkToJavaConverter.shortTobyteArray(this.getlogDrvSize(), byteArray, offset);
        offset += 2;
        
        //Set sparesCount
        NetworkToJavaConverter.shortTobyteArray(this.getsparesCount(), byteArray, offset);
        offset += 2;
        
        //Set sparesSize
        NetworkToJavaConverter.shortTobyteArray(this.getsparesSize(), byteArray, offset);
        offset += 2;
        
        //Set CurrentSSCSizeinBlocks
        NetworkToJavaConverter.LongToByteArray(this.getCurrentSSCSizeinBlocks(), byteArray, offset);
        offset += 8;
        
        //Set reserved
        System.arraycopy(reserved, 0, byteArray, offset, reserved.length);
        offset += 8;
        
        //Set Array
        for(i = 0;i < this.arrayCount ; i++){
            // Copies exactly arraySize bytes of each record, so every element's serialized form
            // must be at least that long; any extra bytes are dropped.
            System.arraycopy(array[i].getByteArray(), 0, byteArray, offset, this.arraySize);
            offset += this.arraySize;
        }        
        
        //Set Ld
        for(i = 0;i < this.logDrvCount ; i++){
            System.arraycopy(ld[i].getByteArray(), 0, byteArray, offset, this.logDrvSize);
            offset += this.logDrvSize;
        }

        //Set spare
        for(i = 0;i < this.sparesCount ; i++){
            System.arraycopy(spare[i].getByteArray(), 0, byteArray, offset, this.sparesSize);
            offset += this.sparesSize;
        }
        
        return byteArray;
    }

    /**
     * @param array the array to set
     */
    public void setarray(MR_ARRAY[] array) {
        // The old run's bytes are removed from size before the new run is measured; e.g. from the
        // default size 32 with no arrays, three records of 288 bytes give 32 - 0 + 864 = 896.
        size = size - (getarrayCount() * getarraySize());
        
        // The first element's serialized length becomes the per-record size for every element, so
        // the array must have at least one element, and the code assumes every element has that
        // length.
        this.arraySize = (short)array[0].getByteArray().length;
        this.arrayCount = (short)array.length;
        
        this.array = array;
        
        size = size + (getarrayCount() * getarraySize());
    }

    /**
     * @param ld the ld to set
     */
    public void setld(MR_LD_CONFIG[] ld) {
        // Same size adjustment as setarray, applied to the logical-drive run.
        size = size - (getlogDrvCount() * getlogDrvSize());    
        
        this.logDrvSize = (short)ld[0].getByteArray().length;
        this.logDrvCount = (short)ld.length;
        
        this.ld = ld;
        
        size = size + (getlogDrvCount() * getlogDrvSize());
    }

    /**
     * @param spare the spare to set
     */
    public void setspare(MR_SPARE[] spare) {
        // After the default constructor sparesCount is 0, so this subtraction removes nothing even
        // though sparesSize starts nonzero.
        size = size - (getsparesCount() * getsparesSize());
        
        this.sparesSize = (short)spare[0].getByteArray().length;
        this.sparesCount = (short)spare.length;
        
        this.spare = spare;
        size = size + (getsparesCount() * getsparesSize());
    }
}
