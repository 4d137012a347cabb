/*
 * Holds a controller property record and converts it both ways between a 64-byte image and typed
 * fields. The constructor walks the buffer with a cursor from the given start offset. It decodes
 * two-byte values through NetworkToJavaConverter and takes single bytes directly. getByteArray
 * repeats the walk in the same order to write a fresh 64-byte array. Two nested on/off blocks are
 * parsed by their own classes and copied back from their own byte arrays. Both walks are counted
 * by hand, so adding or resizing a field means changing the constructor, getByteArray and the
 * 64-byte size together.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_CTRL_PROP
{
    /**
     * First of four two-byte values filling offsets 0-7 in the order declared; the constructor
     * reads them and getByteArray writes them through NetworkToJavaConverter.
     */
    private short seqNum;
    private short predFailPollInterval;
    private short intThrottleCount;
    private short intThrottleTimeUs;
    /**
     * Eight one-byte settings follow at offsets 8-15, from rebuildRate through spinupDelay, each
     * stored in a char.
     */
    private char rebuildRate;
    private char patrolReadRate;
    private char bgiRate;
    private char ccRate;
    private char reconRate;
    /**
     * This is the only single-byte char field whose read is masked with 0xFF, so after parsing it
     * holds 0-255; a raw byte 0x90 gives 144.
     */
    private char cacheFlushInterval;
    private char spinupDriveCount;
    private char spinupDelay;
    private char clusterEnable;
    private char coercionMode;
    private char alarmEnable;
    private char disableAutoRebuild;
    private char disableBatteryWarning;
    private char eccBucketSize;
    /**
     * Sits at offsets 22-23, the one two-byte value between offset 8 and the nested block at 32.
     */
    private short eccBucketLeakRate;
    private char restoreHotSpareOnInsertion;
    private char exposeEnclosureDevices;
    private char maintainPdFailHistory;
    private char disallowHostRequestReordering;
    /**
     * Offset 28; kept as a signed byte, so it is read without any cast.
     */
    private byte abortCCOnError;
    private char loadBalanceMode;
    private char disableAutoDetectBackplane;    
    private byte snapVDSpace;
    /**
     * Covers offsets 32-35; parsed from the buffer by its own constructor and written back from
     * the first four bytes of its own getByteArray result.
     */
    private OnOffProperties_MR_CTRL_PROP OnOffProperties_MR_CTRL_PROP1;
    private OnOffProperties2_MR_CTRL_PROP onOffProperties2_MR_CTRL_PROP1;
    private byte autoSnapVDSpace;
    private byte enableLargeIOSupport;
    private byte viewSpace;
    /**
     * Two bytes at offsets 38-39, followed by single bytes at 40 and 41 and another two-byte value
     * at 42-43.
     */
    private short spinDownTime;
    private byte defaultLdPSPolicy;
    private byte disabledLdPSInterval;
    private short disabledLdPSTime;
    private byte spinupEncDriveCount;
    private byte spinupEncDelay;
    private byte defaultCtrlPowerPolicy;
    private byte perfTuners;
    private PerfTuners_MR_CTRL_PROP perfTuners_MR_CTRL_PROP1;
    /**
     * Read from offset 48, but the cursor then moves eight bytes, so offsets 49-55 are not kept on
     * parse and stay zero when the image is built.
     */
    private byte perfTunerValues;
    private short HDDThermalPollInterval;
    private short SSDThermalPollInterval;
    private byte diskCacheSettingForSysPDs;
    private byte pdDegradedMediaProperties;
    /**
     * Offsets 62-63, the last two bytes of the image; copied in as they are and copied back out
     * unchanged.
     */
    private byte[] reserved = new byte[2];



    /**
     * Requires data to hold at least start+64 bytes: the single-byte reads reach start+61 and the
     * final copy reaches start+63, so a shorter buffer throws an IndexOutOfBoundsException partway
     * through and no object is produced.
     */
    public MR_CTRL_PROP(byte[] data, int start)
    {
       // Read cursor; each step adds the byte width the layout gives the field, and the offsets
       // reached here must match the write cursor in getByteArray field for field.
       int i = start;
       this.setseqNum(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       this.setpredFailPollInterval(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       this.setintThrottleCount(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       this.setintThrottleTimeUs(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       // Casting a signed byte to char sign-extends it, so a stored byte 0x90 becomes char 0xFF90;
       // the (byte) cast in getByteArray later drops the high bits and gives back 0x90.
       this.rebuildRate = (char)data[i];
       i++;
       this.patrolReadRate = (char)data[i];
       i++;
       this.bgiRate = (char)data[i];
       i++;
       this.ccRate = (char)data[i];
       i++;
       this.reconRate = (char)data[i];
       i++;
       this.cacheFlushInterval = (char)(data[i] & 0xFF);
       i++;
       this.spinupDriveCount = (char)data[i];
       i++;
       this.spinupDelay = (char)data[i];
       i++;
       this.clusterEnable = (char)data[i];
       i++;
       this.coercionMode = (char)data[i];
       i++;
       this.alarmEnable = (char)data[i];
       i++;
       this.disableAutoRebuild = (char)data[i];
       i++;
       this.disableBatteryWarning = (char)data[i];
       i++;
       this.eccBucketSize = (char)data[i];
       i++;
       this.seteccBucketLeakRate(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       this.restoreHotSpareOnInsertion = (char)data[i];
       i++;
       this.exposeEnclosureDevices = (char)data[i];
       i++;
       this.maintainPdFailHistory = (char)data[i];
       i++;
       this.disallowHostRequestReordering = (char)data[i];
       i++;
       this.abortCCOnError = data[i];
       i++;
       this.loadBalanceMode = (char)data[i];
       i++;
       this.disableAutoDetectBackplane = (char)data[i];
       i++;
       this.snapVDSpace = data[i];
       i++;
       // The nested constructor is handed the buffer and the current offset 32; the cursor is then
       // moved by a fixed four, whatever that constructor reads.
       this.OnOffProperties_MR_CTRL_PROP1 = new OnOffProperties_MR_CTRL_PROP(data,i);
       i+=4;
       this.autoSnapVDSpace = data[i];
       onOffProperties2_MR_CTRL_PROP1 = new OnOffProperties2_MR_CTRL_PROP(data,i);
       i++;
       this.viewSpace = data[i];
       i++;
       this.setspinDownTime(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       // The single bytes at 40 and 41 sit between the two two-byte values, so the cursor goes 38,
       // 40, 41, 42, 44.
       this.defaultLdPSPolicy = data[i];
       i++;
       this.disabledLdPSInterval = data[i];
       i++;
       this.setdisabledLdPSTime(NetworkToJavaConverter.byteArrayToShort(data,i));
       i+=2;
       this.spinupEncDriveCount = data[i];
       i++;
       this.spinupEncDelay = data[i];
       i++;
       this.defaultCtrlPowerPolicy=data[i];
       i++;
       this.perfTuners=data[i];
       i++;
       this.perfTunerValues=data[i];
       // Jumps from 48 to 56, where the two thermal poll intervals take offsets 56-57 and 58-59.
       i+=8;
       this.HDDThermalPollInterval=NetworkToJavaConverter.byteArrayToShort(data,i);
       i+=2;
       this.SSDThermalPollInterval=NetworkToJavaConverter.byteArrayToShort(data,i);
       i+=2;
       // Two single bytes at 60 and 61 end the named fields before the reserved pair.
       this.diskCacheSettingForSysPDs=data[i];
       i++;
       this.pdDegradedMediaProperties=data[i];
       i++;
       // Fills the two reserved bytes from offsets 62-63, where the 64-byte image ends.
       System.arraycopy(data,i,reserved,0,reserved.length);
    }
       
    /*
     * This method returns an array of bytes corresponding to the MR_CTRL_PROP_STRUCTURE
     */
    public byte[] getByteArray()
    {
        byte[] bytArray;
        // A new 64-byte array is made on each call and Java fills it with zeros, so any offset
        // that no step writes goes out as zero.
        bytArray = new byte[64];
        // Write cursor following the constructor's layout: two for each short, one for each single
        // byte, four for the first nested block.
        int i=0;
        NetworkToJavaConverter.shortTobyteArray(this.getseqNum(),bytArray,i);
        i+=2;
        NetworkToJavaConverter.shortTobyteArray(this.getpredFailPollInterval(),bytArray,i);
        i+=2;
        NetworkToJavaConverter.shortTobyteArray(this.getintThrottleCount(),bytArray,i);
        i+=2;
        NetworkToJavaConverter.shortTobyteArray(this.getintThrottleTimeUs(),bytArray,i);
        i+=2;
        // Each (byte) cast keeps only the low eight bits of the char, so a char 300 (0x12C) is
        // written as 0x2C and one read as 0xFF90 goes back as 0x90.
        bytArray[i] = (byte) this.getrebuildRate();
        i++;
        bytArray[i] = (byte) this.getpatrolReadRate();
        i++;
        bytArray[i] = (byte) this.getbgiRate();
        i++;
        bytArray[i] = (byte) this.getccRate();
        i++;
        bytArray[i] = (byte) this.getreconRate();
        i++;
        bytArray[i] = (byte) this.getcacheFlushInterval();
        i++;
        bytArray[i] = (byte) this.getspinupDriveCount();
        i++;
        bytArray[i] = (byte) this.getspinupDelay();
        i++;
        bytArray[i] = (byte) this.getclusterEnable();
        i++;
        bytArray[i] = (byte) this.getcoercionMode();
        i++;
        bytArray[i] = (byte) this.getalarmEnable();
        i++;
        bytArray[i] = (byte) this.getdisableAutoRebuild();
        i++;
        bytArray[i] = (byte) this.getdisableBatteryWarning();
        i++;
        bytArray[i] = (byte) this.geteccBucketSize();
        i++;
        NetworkToJavaConverter.shortTobyteArray(this.geteccBucketLeakRate(),bytArray,i);
        i+=2;
        bytArray[i] = (byte) this.getrestoreHotSpareOnInsertion();
        i++;
        bytArray[i] = (byte) this.getexposeEnclosureDevices();
        i++;
        bytArray[i] = (byte) this.getmaintainPdFailHistory();
        i++;
        bytArray[i] = (byte) this.getdisallowHostRequestReordering();
        i++;
        bytArray[i] = (byte) this.getAbortCCOnError();
        i++;
       bytArray[i] = (byte) this.getloadBalanceMode();
        i++;
       bytArray[i] = (byte) this.getdisableAutoDetectBackplane();
        i++;
       bytArray[i] = (byte) this.getSnapVDSpace();
        i++;
    // Throws NullPointerException if the block was replaced with null through
    // setOnOffProperties_MR_CTRL_PROP; the returned array needs at least four entries, for offsets
    // 32-35.
    byte[] arr = OnOffProperties_MR_CTRL_PROP1.getByteArray();  
      bytArray[i] = arr[0];
        i++;
      bytArray[i] = arr[1];
        i++;
      bytArray[i] = arr[2];
        i++;
      bytArray[i] = arr[3];
        i++;
      bytArray[i] = (byte) this.getAutoSnapVDSpace();
    byte[] arr2 = onOffProperties2_MR_CTRL_PROP1.getByteArray();
      bytArray[i] = (byte) arr2[0];
        i++;
      bytArray[i] = (byte) this.getViewSpace();
      bytArray[i] = (byte) arr2[1];
        i++;
     // The cursor is at 38 here, so spinDownTime goes to 38-39 and disabledLdPSTime, two steps
     // later, to 42-43.
     NetworkToJavaConverter.shortTobyteArray(this.getspinDownTime(),bytArray,i);
     i+=2;
     bytArray[i] = (byte) this.getdefaultLdPSPolicy();
     i++;
     bytArray[i] = (byte) this.getdisabledLdPSInterval();
     i++;
     NetworkToJavaConverter.shortTobyteArray(this.getdisabledLdPSTime(),bytArray,i);
     i+=2;
     bytArray[i] = (byte) this.getspinupEncDriveCount();
     i++;
     bytArray[i] = (byte) this.getspinupEncDelay();
     i++;
     bytArray[i] = (byte) this.getDefaultCtrlPowerPolicy();
     i++;
     bytArray[i] = (byte) this.getPerfTuners();
     i++;
     bytArray[i] = (byte) this.getPerfTunerValues();
     // Moves the cursor from 48 to 56 to match the eight-byte step in the constructor.
     i+=8;
     NetworkToJavaConverter.shortTobyteArray(this.getHDDThermalPollInterval(),bytArray,i);
     i+=2;
     NetworkToJavaConverter.shortTobyteArray(this.getSSDThermalPollInterval(),bytArray,i);
     i+=2;
     bytArray[i] = (byte) this.getDiskCacheSettingForSysPDs();
     i++;
     bytArray[i] = (byte) this.getPdDegradedMediaProperties();
     i++;
     // The two reserved bytes land at 62-63, which brings the cursor to 64, the array's full
     // length.
     System.arraycopy(this.reserved, 0, bytArray, i, this.reserved.length);
     return bytArray;
    }
 
    
    
    
    /*
    * set,get methods for ctrlPropStructure parameters
    */
	public short getseqNum() {
        return seqNum;
    }
    
	public short getpredFailPollInterval() {
        return predFailPollInterval;
    }

	public short getintThrottleCount() {
        return intThrottleCount;
    }

	public short getintThrottleTimeUs() {
        return intThrottleTimeUs;
    }

	public char getrebuildRate() {
        return rebuildRate;
    }

	public char getpatrolReadRate() {
        return patrolReadRate;
    }

	public char getbgiRate() {
        return bgiRate;
    }

    public char getccRate() {
        return ccRate;
    }

    public char getreconRate() {
        return reconRate;
    }

    public char getcacheFlushInterval() {
        return cacheFlushInterval;
    }

    public char getspinupDriveCount() {
        return spinupDriveCount;
    }

    public char getspinupDelay() {
        return spinupDelay;
    }

    public char getclusterEnable() {
        return clusterEnable;
    }

    public char getcoercionMode() {
        return coercionMode;
    }

    public char getalarmEnable() {
        return alarmEnable;
    }

    public char getdisableAutoRebuild() {
        return disableAutoRebuild;
    }

    public char getdisableBatteryWarning() {
        return disableBatteryWarning;
    }

    public char geteccBucketSize() {
        return eccBucketSize;
    }

    public short geteccBucketLeakRate() {
        return eccBucketLeakRate;
    }

    public char getrestoreHotSpareOnInsertion() {
        return restoreHotSpareOnInsertion;
    }

    public char getexposeEnclosureDevices() {
        return exposeEnclosureDevices;
    }

    public char getmaintainPdFailHistory() {
        return maintainPdFailHistory;
    }

    public char getdisallowHostRequestReordering() {
        return disallowHostRequestReordering;
    }

    public byte getAbortCCOnError() {
        return abortCCOnError;
    }

    public char getloadBalanceMode() {
        return loadBalanceMode;
    }

    public char getdisableAutoDetectBackplane() {
        return disableAutoDetectBackplane;
    }

    /**
     * Returns the held object itself, so changes made through it are picked up by the next
     * getByteArray call.
     */
    public OnOffProperties_MR_CTRL_PROP getOnOffProperties_MR_CTRL_PROP() {
        return OnOffProperties_MR_CTRL_PROP1;
    }

    public short getspinDownTime() {
        return spinDownTime;
    }

    public byte getdefaultLdPSPolicy() {
        return defaultLdPSPolicy;
    }

    public byte getdisabledLdPSInterval() {
        return disabledLdPSInterval;
    }

    public short getdisabledLdPSTime() {
        return disabledLdPSTime;
    }

    public byte getspinupEncDriveCount() {
        return spinupEncDriveCount;
    }

    public byte getspinupEncDelay() {
        return spinupEncDelay;
    }
    
/* set methods
 *
 */
    
    public void setseqNum(short seqNum) {
        this.seqNum = seqNum;
    }

     /**
      * Private, like the setters for intThrottleCount and intThrottleTimeUs, so these three values
      * are set only by the constructor when the record is parsed.
      */
     private void setpredFailPollInterval(short predFailPollInterval) {
        this.predFailPollInterval = predFailPollInterval;
    }

   private void setintThrottleCount(short intThrottleCount) {
        this.intThrottleCount = intThrottleCount;
    }

   private void setintThrottleTimeUs(short intThrottleTimeUs) {
        this.intThrottleTimeUs = intThrottleTimeUs;
    }

    public void setrebuildRate(char rebuildRate) {
        this.rebuildRate = rebuildRate;
    }

    public void setpatrolReadRate(char patrolReadRate) {
        this.patrolReadRate = patrolReadRate;
    }

    public void setbgiRate(char bgiRate) {
        this.bgiRate = bgiRate;
    }

    public void setccRate(char ccRate) {
        this.ccRate = ccRate;
    }

    public void setreconRate(char reconRate) {
        this.reconRate = reconRate;
    }

    public void setcacheFlushInterval(char cacheFlushInterval) {
        this.cacheFlushInterval = cacheFlushInterval;
    }

    private void setspinupDriveCount(char spinupDriveCount) {
        this.spinupDriveCount = spinupDriveCount;
    }

    private void setspinupDelay(char spinupDelay) {
        this.spinupDelay = spinupDelay;
    }

    public void setclusterEnable(char clusterEnable) {
        this.clusterEnable = clusterEnable;
    }

    private void setcoercionMode(char coercionMode) {
        this.coercionMode = coercionMode;
    }

    public void setalarmEnable(char alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setdisableAutoRebuild(char disableAutoRebuild) {
        this.disableAutoRebuild = disableAutoRebuild;
    }

    public void setdisableBatteryWarning(char disableBatteryWarning) {
        this.disableBatteryWarning = disableBatteryWarning;
    }

    public void seteccBucketSize(char eccBucketSize) {
        this.eccBucketSize = eccBucketSize;
    }

   public void seteccBucketLeakRate(short eccBucketLeakRate) {
        this.eccBucketLeakRate = eccBucketLeakRate;
    }

    public void setrestoreHotSpareOnInsertion(char restoreHotSpareOnInsertion) {
        this.restoreHotSpareOnInsertion = restoreHotSpareOnInsertion;
    }

    public void setexposeEnclosureDevices(char exposeEnclosureDevices) {
        this.exposeEnclosureDevices = exposeEnclosureDevices;
    }

    public void setmaintainPdFailHistory(char maintainPdFailHistory) {
        this.maintainPdFailHistory = maintainPdFailHistory;
    }

    public void setdisallowHostRequestReordering(char disallowHostRequestReordering) {
        this.disallowHostRequestReordering = disallowHostRequestReordering;
    }

    public void setAbortCCOnError(byte abortCCOnError) {
        this.abortCCOnError = abortCCOnError;
    }

    public void setloadBalanceMode(char loadBalanceMode) {
        this.loadBalanceMode = loadBalanceMode;
    }

    public void setdisableAutoDetectBackplane(char disableAutoDetectBackplane) {
        this.disableAutoDetectBackplane = disableAutoDetectBackplane;
    }

    public void setOnOffProperties_MR_CTRL_PROP(OnOffProperties_MR_CTRL_PROP OnOffProperties_MR_CTRL_PROP1) {
        this.OnOffProperties_MR_CTRL_PROP1 = OnOffProperties_MR_CTRL_PROP1;
    }

    /**
     * Like the first block's getter, this hands back the held object rather than a copy.
     */
    public OnOffProperties2_MR_CTRL_PROP getOnOffProperties2_MR_CTRL_PROP1() {
        return onOffProperties2_MR_CTRL_PROP1;
    }

    public void setOnOffProperties2_MR_CTRL_PROP1(OnOffProperties2_MR_CTRL_PROP onOffProperties2_MR_CTRL_PROP1) {
        this.onOffProperties2_MR_CTRL_PROP1 = onOffProperties2_MR_CTRL_PROP1;
    }

    public void setspinDownTime(short spinDownTime) {
        this.spinDownTime = spinDownTime;
    }

    public void setdefaultLdPSPolicy(byte defaultLdPSPolicy) {
        this.defaultLdPSPolicy = defaultLdPSPolicy;
    }

    public void setdisabledLdPSInterval(byte disabledLdPSInterval) {
        this.disabledLdPSInterval = disabledLdPSInterval;
    }

    public void setdisabledLdPSTime(short disabledLdPSTime) {
        this.disabledLdPSTime = disabledLdPSTime;
    }

    public void setspinupEncDriveCount(byte spinupEncDriveCount) {
        this.spinupEncDriveCount = spinupEncDriveCount;
    }

    public void setspinupEncDelay(byte spinupEncDelay) {
        this.spinupEncDelay = spinupEncDelay;
    }

    public byte getAutoSnapVDSpace() {
        return autoSnapVDSpace;
    }

    public void setAutoSnapVDSpace(byte autoSnapVDSpace) {
        this.autoSnapVDSpace = autoSnapVDSpace;
    }

    public byte getViewSpace() {
        return viewSpace;
    }

    public void setViewSpace(byte viewSpace) {
        this.viewSpace = viewSpace;
    }

    public byte getSnapVDSpace() {
        return snapVDSpace;
    }

    public byte getEnableLargeIOSupport() {
        return enableLargeIOSupport;
    }

    public void setEnableLargeIOSupport(byte enableLargeIOSupport) {
        this.enableLargeIOSupport = enableLargeIOSupport;
    }

    public void setSnapVDSpace(byte snapVDSpace) {
        this.snapVDSpace = snapVDSpace;
    }

    public byte getDefaultCtrlPowerPolicy() {
        return defaultCtrlPowerPolicy;
    }

    public void setDefaultCtrlPowerPolicy(byte defaultCtrlPowerPolicy) {
        this.defaultCtrlPowerPolicy = defaultCtrlPowerPolicy;
    }

    public byte getPerfTuners() {
        return perfTuners;
    }

    public void setPerfTuners(byte perfTuners) {
        this.perfTuners = perfTuners;
    }
    public byte getPerfTunerValues() {
        return perfTunerValues;
    }

    public void setPerfTunerValues(byte perfTunerValues) {
        this.perfTunerValues = perfTunerValues;
    }

    public short getHDDThermalPollInterval() {
        return HDDThermalPollInterval;
    }

    public void setHDDThermalPollInterval(short HDDThermalPollInterval) {
        this.HDDThermalPollInterval = HDDThermalPollInterval;
    }

    public short getSSDThermalPollInterval() {
        return SSDThermalPollInterval;
    }

    public void setSSDThermalPollInterval(short SSDThermalPollInterval) {
        this.SSDThermalPollInterval = SSDThermalPollInterval;
    }

    public byte getDiskCacheSettingForSysPDs() {
        return diskCacheSettingForSysPDs;
    }

    public void setDiskCacheSettingForSysPDs(byte diskCacheSettingForSysPDs) {
        this.diskCacheSettingForSysPDs = diskCacheSettingForSysPDs;
    }

    public byte getPdDegradedMediaProperties() {
        return pdDegradedMediaProperties;
    }

    public void setPdDegradedMediaProperties(byte pdDegradedMediaProperties) {
        this.pdDegradedMediaProperties = pdDegradedMediaProperties;
    }   
}
