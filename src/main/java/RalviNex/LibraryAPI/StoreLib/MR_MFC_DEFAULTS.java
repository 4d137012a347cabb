/*
 * Decodes a fixed-layout record of controller default settings from a byte buffer into fields, and
 * encodes them back into a 72-byte array. The parsing constructor walks one running index through
 * the record: an 8-byte sasAddr, a run of one-byte settings, a one-byte power-savings value, a
 * two-byte spinDownTime, six more bytes, and then a 32-bit flag word whose bits become the boolean
 * fields. getByteArray uses the same offsets in the same order and rebuilds the flag word with
 * getU32, so a field moved in one method must be moved in the other. The no-argument constructor
 * starts from all zeros and applies setDefaults.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_MFC_DEFAULTS
{
    /**
     * Only its low four bits are used, because setDefaults masks it with 0x0F; 0x07 therefore
     * becomes a stripeSize of 7.
     */
    public static final byte STRIPE_SIZE_DEFAULT = 0x07;
    /**
     * Occupies record bytes 0 through 7 and is read and written through NetworkToJavaConverter.
     */
    private long sasAddr;                 // default sas address for daisy chain
    /**
     * Each byte field from here through allowUnCertifiedHDDs takes one record byte in declaration
     * order, with phyPolarity at byte 8 and allowUnCertifiedHDDs at byte 49.
     */
    private byte phyPolarity;                // phy inversion pattern
    private byte backgroundRate;
    private byte stripeSize;
    private byte flushTime;
    private byte writeBack;       // Write-Back mode
    private byte readAhead;
    private byte cacheWhenBBUBad;
    private byte cachedIo;
    private byte smartMode;               // SMART polling mode
    private byte alarmDisable;            // disable alarm
    /* coercion:
     *  0= no coercion
     *  1= 128MB coercion
     *  2= 1GB coercion
     */
    private byte coercion;
    /* zero configuration routing configuration
     * 0=never replace, 1=replace of same type only,
     * 2= always replace
     */
    private byte zcrConfig;

    private byte dirtyLedShowsDriveActivity;
    private byte biosContinueOnError;
    /* spindownMode: 0=never, 1=standby (15 minutes), 2=standby (30 minutes),
      3=standby (45) minutes etc. */
    private byte spindownMode;
    /* allowedDeviceTypes:
     *   allowedDeviceTypes, allowSATAMix
     *   5, 1=HDD + SSD only
     *   6, 1=SAS + SSD only
     *   4, 1=SSD only
     *   2, 1=SAS only
     *   1, 1=SATA only
     *   0, 0=Mix
     */
    private byte allowedDeviceTypes;

    /* allowMixInEnclosure:
     * 0= No enclosures
     *        1= SAS/SATA mix not allowed in an encl.
     *             Drive security not supported in this
     *             configuration.
     */
    private byte allowMixInEnclosure;

    /* allowMixInLD:
     * 0= No LDs
     *        1= SAS/SATA mix not allowed in a disk
     *           group
     *             Drive security not supported in this
     *             configuration.
     */
    private byte allowMixInLD;

    private byte allowSataInCluster;



    private byte maxChainedEnclosures;
    private byte disableCtrlR;
    private byte enableWebBios;
    private byte phyPolaritySplit;
    private byte directPdMapping;
    private byte biosEnumerateLds;
    /**
     * The bytes from restoreHotSpareOnInsertion through allowUnCertifiedHDDs (33 to 49) are filled
     * by the parsing constructor. Apart from the zeroBasedEnclEnumeration test, none of them has
     * an accessor here.
     */
    private byte restoreHotSpareOnInsertion;
    private byte exposeEnclosureDevices;
    private byte maintainPdFailHistory;
    private byte disablePuncturing;
    private byte zeroBasedEnclEnumeration;
    private byte disableBootCLI;
    private byte quadPortConnectorMap; // Mapping of SAS ports for quad port cards to backplane
    private byte driveActivityLed;
    private  byte disableAutoDetectBackplane;
    private byte useFdeOnly; // Creation of LDs using non FDE PDs is not allowed
    private byte enableLedHeaders;
    private byte allowSSDMixInLD;
    private byte allowMixSSDHDDInLD;
    private byte delayPOST;

    private byte enableCrashDump;
    private byte enableLDBBM;

    private byte allowUnCertifiedHDDs;
    private byte treatR1EAsR10;
    private short disablePowerSavings;
    private byte disableOnlineCtrlReset;
    private byte maxLdsPerArray;
    private  byte failPdOnSMARTer;
    private  byte nonRevertibleSpares;
    /**
     * Takes two record bytes at offsets 56 and 57, and is converted by NetworkToJavaConverter in
     * both directions.
     */
    private  short spinDownTime;
    private byte snapVDSpace;
    private byte autoSnapVDSpace;
    private byte viewSpace;
    private byte disableCacheBypass;
    /**
     * A plain setting byte at offset 62, like its neighbours; it does not size anything in this
     * class.
     */
    private byte length;
    private byte enableJBOD;

    /**
     * The booleans from here to the end are single bits of the 32-bit word at record bytes 64 to
     * 67, running from bit 0 for ttyLogInFlash up to bit 17 for CCDefaultConfigEnable.
     * breakMirrorRAIDsupport is the only one read through a bit range.
     */
    private boolean ttyLogInFlash;
    private boolean autoEnhancedImport;
    private boolean breakMirrorRAIDsupport;
    private boolean disableJoinMirror;

    private boolean m_enablePI;
    private boolean m_preventPIImport;
    private boolean enableShieldState;
    // Enables WCE to a drive during an ongoing rebuild.
    private boolean enableDriveWCEforRebuild;
    /**
     * The emergency spare settings are bits 9, 10 and 11 of the flag word.
     */
    private boolean enableEmergencySpare;
    private boolean useGlobalSparesForEmergency;
    private boolean useUnconfGoodForEmergency;
    private  boolean blockSSDWriteCacheChange;
    private  boolean disableHII;
    private  boolean SMARTerEnable;
    private  boolean SSDSMARTerEnabled;
    private  boolean allowExternalSSDsInCC;
    private boolean CCDefaultConfigEnable;

    /**
     * Reads 68 bytes starting at offset, so a record embedded in a larger reply is read in place.
     * A buffer that ends inside the one-byte settings makes the direct reads throw
     * ArrayIndexOutOfBoundsException.
     */
    public MR_MFC_DEFAULTS(byte[] buffer, int offset)
    {
        int currentIndex = offset;
        setsasAddr(NetworkToJavaConverter.byteArrayToLong(buffer, currentIndex));
        // Long.SIZE / Byte.SIZE is 64 / 8 = 8, so currentIndex moves from offset to offset + 8,
        // where phyPolarity is read.
        currentIndex += (Long.SIZE / Byte.SIZE);
        phyPolarity = buffer[currentIndex++];
        backgroundRate = buffer[currentIndex++];
        stripeSize = buffer[currentIndex++];
        flushTime = buffer[currentIndex++];
        writeBack = buffer[currentIndex++];
        readAhead = buffer[currentIndex++];
        cacheWhenBBUBad = buffer[currentIndex++];
        cachedIo = buffer[currentIndex++];
        smartMode = buffer[currentIndex++];
        alarmDisable = buffer[currentIndex++];
        coercion = buffer[currentIndex++];
        zcrConfig = buffer[currentIndex++];
        dirtyLedShowsDriveActivity = buffer[currentIndex++];
        biosContinueOnError = buffer[currentIndex++];
        spindownMode = buffer[currentIndex++];
        allowedDeviceTypes = buffer[currentIndex++];
        allowMixInEnclosure = buffer[currentIndex++];
        allowMixInLD = buffer[currentIndex++];
        allowSataInCluster = buffer[currentIndex++];
        maxChainedEnclosures = buffer[currentIndex++];
        disableCtrlR = buffer[currentIndex++];
        enableWebBios = buffer[currentIndex++];
        phyPolaritySplit = buffer[currentIndex++];
        directPdMapping = buffer[currentIndex++];
        biosEnumerateLds = buffer[currentIndex++];
        restoreHotSpareOnInsertion = buffer[currentIndex++];
        exposeEnclosureDevices = buffer[currentIndex++];
        maintainPdFailHistory = buffer[currentIndex++];
        disablePuncturing = buffer[currentIndex++];
        zeroBasedEnclEnumeration = buffer[currentIndex++];
        disableBootCLI = buffer[currentIndex++];
        quadPortConnectorMap = buffer[currentIndex++];
        driveActivityLed = buffer[currentIndex++];
        disableAutoDetectBackplane = buffer[currentIndex++];
        useFdeOnly = buffer[currentIndex++];
        enableLedHeaders = buffer[currentIndex++];
        allowSSDMixInLD = buffer[currentIndex++];
        allowMixSSDHDDInLD = buffer[currentIndex++];
        delayPOST = buffer[currentIndex++];
        enableCrashDump = buffer[currentIndex++];
        enableLDBBM = buffer[currentIndex++];
        allowUnCertifiedHDDs = buffer[currentIndex++];

        // From byte 50 the reads follow record order rather than declaration order: treatR1EAsR10,
        // maxLdsPerArray, failPdOnSMARTer, nonRevertibleSpares and disableOnlineCtrlReset occupy
        // bytes 50 to 54.
        treatR1EAsR10 = buffer[currentIndex++];
        maxLdsPerArray = buffer[currentIndex++];
        failPdOnSMARTer = buffer[currentIndex++];
        nonRevertibleSpares = buffer[currentIndex++];
        disableOnlineCtrlReset = buffer[currentIndex++];
        // Byte 55 is consumed only once. The setter call on the next line stores the converter's
        // result over this widening assignment, and currentIndex then advances by one.
        disablePowerSavings = buffer[currentIndex];
        setDisablePowerSavings((short) NetworkToJavaConverter.signedByteToShort(buffer, currentIndex));
        currentIndex++;
        // spinDownTime takes bytes 56 and 57, after which currentIndex moves by 16 / 8 = 2 to byte
        // 58.
        setSpinDownTime(NetworkToJavaConverter.byteArrayToShort(buffer, currentIndex));
        currentIndex += (Short.SIZE / Byte.SIZE);
        snapVDSpace = buffer[currentIndex++];
        autoSnapVDSpace = buffer[currentIndex++];
        viewSpace = buffer[currentIndex++];
        disableCacheBypass = buffer[currentIndex++];
        length = buffer[currentIndex++];
        enableJBOD = buffer[currentIndex++];

        // The 32-bit flag word at bytes 64 to 67; each boolean below is true when its bit is set.
        // For example, a word of 0x21 sets ttyLogInFlash (bit 0) and m_enablePI (bit 5) and leaves
        // every other flag false.
        int xtra0 = NetworkToJavaConverter.byteArrayToInt(buffer, currentIndex);
        ttyLogInFlash = KernelConstants.getBitValue(xtra0,0) != 0;
        autoEnhancedImport = KernelConstants.getBitValue(xtra0,1) != 0;
        // Read as a range with arguments 2 and 3 instead of a single bit, and any nonzero result
        // counts as true. getU32 writes it back as bit 2 only.
        breakMirrorRAIDsupport = KernelConstants.getBitsValue(xtra0, (short) 2, (short) 3) != 0;
        disableJoinMirror = KernelConstants.getBitValue(xtra0, 4) != 0;
        m_enablePI = KernelConstants.getBitValue(xtra0, 5) != 0;
        m_preventPIImport = KernelConstants.getBitValue(xtra0, 6) != 0;
        enableShieldState = KernelConstants.getBitValue(xtra0, 7) != 0;
        enableDriveWCEforRebuild = KernelConstants.getBitValue(xtra0, 8) != 0;
        enableEmergencySpare = KernelConstants.getBitValue(xtra0, 9) != 0;
        useGlobalSparesForEmergency = KernelConstants.getBitValue(xtra0, 10) != 0;
        useUnconfGoodForEmergency = KernelConstants.getBitValue(xtra0, 11) != 0;
        blockSSDWriteCacheChange = KernelConstants.getBitValue(xtra0, 12) != 0;
        disableHII = KernelConstants.getBitValue(xtra0, 13) != 0;
        SMARTerEnable = KernelConstants.getBitValue(xtra0, 14) != 0;
        SSDSMARTerEnabled = KernelConstants.getBitValue(xtra0, 15) != 0;
        allowExternalSSDsInCC = KernelConstants.getBitValue(xtra0, 16) != 0;
        CCDefaultConfigEnable = KernelConstants.getBitValue(xtra0, 17) != 0;

        // Advances by 8 / 2 = 4 bytes past the flag word, leaving currentIndex at offset + 68.
        currentIndex += (Long.SIZE / Byte.SIZE)/2;
    }

    /**
     * Builds a fresh 72-byte array on each call, with sasAddr at index 0 whatever offset the
     * object was parsed from. Bytes 68 to 71 are never written and stay zero.
     */
    public byte[] getByteArray()
    {
        byte[] arr = new byte[72];
        int currentIndex = 0;
        NetworkToJavaConverter.LongToByteArray(getsasAddr(), arr, currentIndex);
        currentIndex += (Long.SIZE / Byte.SIZE);
        arr[currentIndex++] = getphyPolarity();
        arr[currentIndex++] = getbackgroundRate();
        arr[currentIndex++] = getstripeSize();
        arr[currentIndex++] = getflushTime();
        arr[currentIndex++] = getwriteBack();
        arr[currentIndex++] = getreadAhead();
        arr[currentIndex++] = getcacheWhenBBUBad();
        arr[currentIndex++] = getcachedIo();
        arr[currentIndex++] = getsmartMode();
        arr[currentIndex++] = getalarmDisable();
        arr[currentIndex++] = getcoercion();
        arr[currentIndex++] = getzcrConfig();
        arr[currentIndex++] = getdirtyLedShowsDriveActivity();
        arr[currentIndex++] = getbiosContinueOnError();
        arr[currentIndex++] = getspindownMode();
        arr[currentIndex++] = getallowedDeviceTypes();
        arr[currentIndex++] = getallowMixInEnclosure();
        arr[currentIndex++] = getallowMixInLD();
        arr[currentIndex++] = getallowSataInCluster();
        arr[currentIndex++] = getmaxChainedEnclosures();
        arr[currentIndex++] = getdisableCtrlR();
        arr[currentIndex++] = getenableWebBios();
        arr[currentIndex++] = getphyPolaritySplit();
        arr[currentIndex++] = getdirectPdMapping();
        arr[currentIndex++] = getbiosEnumerateLds();

        // After biosEnumerateLds, currentIndex is 33; adding 17 lands on 50, the offset where the
        // parser reads treatR1EAsR10.
        currentIndex += 17; // fields from restoreHotSpareOnInsertion to allowUnCertifiedHDDs are left zero
        arr[currentIndex++] = gettreatR1EAsR10();
        arr[currentIndex++] = getMaxLdsPerArray();
        arr[currentIndex++] = getFailPdOnSMARTer();
        arr[currentIndex++] = getNonRevertibleSpares();
        arr[currentIndex++] = getDisableOnlineCtrlReset();
        // Steps over byte 55, where the parser reads disablePowerSavings, so that spinDownTime
        // lands at 56 as the parser expects.
        currentIndex += 1;
        NetworkToJavaConverter.shortTobyteArray(getSpinDownTime(), arr, currentIndex);
        currentIndex += (Short.SIZE / Byte.SIZE);
        arr[currentIndex++] = getSnapVDSpace();
        arr[currentIndex++] = getAutoSnapVDSpace();
        arr[currentIndex++] = getViewSpace();
        arr[currentIndex++] = getDisableCacheBypass();
        arr[currentIndex++] = getLength();
        arr[currentIndex++] = getEnableJBOD();
        // The flag word built by getU32 goes to bytes 64 to 67, and currentIndex ends at 68.
        NetworkToJavaConverter.intToByteArray(getU32(),arr,currentIndex);
        currentIndex+=(Integer.SIZE/Byte.SIZE);

        return arr;
    }

    // flag word written after enableJBOD
    private int getU32()
    {
        // Each boolean becomes 1 or 0, is shifted to the bit the constructor reads it from, and
        // all are ORed together; bit 3 and bits 18 to 31 stay clear. For example, with only
        // autoEnhancedImport and SMARTerEnable true, the result is (1 << 1) | (1 << 14) = 2 +
        // 16384 = 16386.
        return ((ttyLogInFlash?1:0)    | ((autoEnhancedImport?1:0) << 1)        | ((breakMirrorRAIDsupport?1:0) << 2)
                | ((disableJoinMirror?1:0) << 4) | ((m_enablePI?1:0) << 5)        | ((m_preventPIImport?1:0) << 6)
                | ((enableShieldState?1:0) << 7)       | ((enableDriveWCEforRebuild?1:0) << 8)
                | ((enableEmergencySpare?1:0) << 9) | ((useGlobalSparesForEmergency?1:0) << 10)
                | ((useUnconfGoodForEmergency?1:0) << 11) | ((blockSSDWriteCacheChange?1:0) << 12)
                | ((disableHII?1:0) << 13) | ((SMARTerEnable?1:0) << 14) | ((SSDSMARTerEnabled?1:0) << 15)
                | ((allowExternalSSDsInCC?1:0) << 16) | ((CCDefaultConfigEnable?1:0) << 17) | 0);

    }

    /**
     * Leaves every field zero or false except the four that setDefaults assigns.
     */
    public MR_MFC_DEFAULTS() { setDefaults(); }

    /**
     * Overwrites only readAhead (4), writeBack (1), cachedIo (0x60) and stripeSize (0x07 & 0x0F =
     * 7). On an object parsed from a buffer, all other fields keep their parsed values.
     */
    public void setDefaults()
    {
        setreadAhead((byte) 0x04);
        setwriteBack((byte) 0x01);
        setcachedIo((byte) 0x60);
        setstripeSize((byte) (STRIPE_SIZE_DEFAULT & 0x0F));
    }

    public long getsasAddr() { return sasAddr; }
    public byte getphyPolarity() { return phyPolarity; }
    public byte getbackgroundRate() { return backgroundRate; }
    public byte getstripeSize() { return stripeSize; }
    public byte getflushTime() { return flushTime; }
    public byte getwriteBack() { return writeBack; }
    public byte getreadAhead() { return readAhead; }
    public byte getcacheWhenBBUBad() { return cacheWhenBBUBad; }
    public byte getcachedIo() { return cachedIo; }
    public byte getsmartMode() { return smartMode; }
    public byte getalarmDisable() { return alarmDisable; }
    public byte getcoercion() { return coercion; }
    public byte getzcrConfig() { return zcrConfig; }
    public byte getdirtyLedShowsDriveActivity() { return dirtyLedShowsDriveActivity; }
    public byte getbiosContinueOnError() { return biosContinueOnError; }
    public byte getspindownMode() { return spindownMode; }
    public byte getallowedDeviceTypes() { return allowedDeviceTypes; }
    public byte getallowMixInEnclosure() { return allowMixInEnclosure; }
    public byte getallowMixInLD() { return allowMixInLD; }
    public byte getallowSataInCluster() { return allowSataInCluster; }
    public byte getmaxChainedEnclosures() { return maxChainedEnclosures; }
    public byte getdisableCtrlR() { return disableCtrlR; }
    public byte getenableWebBios() { return enableWebBios; }
    public byte getphyPolaritySplit() { return phyPolaritySplit; }
    public byte getdirectPdMapping() { return directPdMapping; }
    public byte getbiosEnumerateLds() { return biosEnumerateLds; }
    public byte gettreatR1EAsR10() { return treatR1EAsR10; }

    /**
     * Returns whatever the parsing constructor or setDisablePowerSavings stored; getByteArray does
     * not read it.
     */
    public short getdisablePowerSavings() { return disablePowerSavings; }
    /**
     * The setters store any value without range checks, so the value ranges described in the field
     * comments, such as those for coercion and zcrConfig, are not enforced here.
     */
    public void setsasAddr(long sasAddr) { this.sasAddr = sasAddr; }
    public void setphyPolarity(byte phyPolarity) { this.phyPolarity = phyPolarity; }
    public void setbackgroundRate(byte backgroundRate) { this.backgroundRate = backgroundRate; }
    public void setstripeSize(byte stripeSize) { this.stripeSize = stripeSize; }
    public void setflushTime(byte flushTime) { this.flushTime = flushTime; }
    public void setwriteBack(byte writeBack) { this.writeBack = writeBack; }
    public void setreadAhead(byte readAhead) { this.readAhead = readAhead; }
    public void setcacheWhenBBUBad(byte cacheWhenBBUBad) { this.cacheWhenBBUBad = cacheWhenBBUBad; }
    public void setcachedIo(byte cachedIo) { this.cachedIo = cachedIo; }
    public void setsmartMode(byte smartMode) { this.smartMode = smartMode; }
    public void setalarmDisable(byte alarmDisable) { this.alarmDisable = alarmDisable; }
    public void setcoercion(byte coercion) { this.coercion = coercion; }
    public void setzcrConfig(byte zcrConfig) { this.zcrConfig = zcrConfig; }
    public void setdirtyLedShowsDriveActivity(byte dirtyLedShowsDriveActivity) { this.dirtyLedShowsDriveActivity = dirtyLedShowsDriveActivity; }
    public void setbiosContinueOnError(byte biosContinueOnError) { this.biosContinueOnError = biosContinueOnError; }
    public void setspindownMode(byte spindownMode) { this.spindownMode = spindownMode; }
    public void setallowedDeviceTypes(byte allowedDeviceTypes) { this.allowedDeviceTypes = allowedDeviceTypes; }
    public void setallowMixInEnclosure(byte allowMixInEnclosure) { this.allowMixInEnclosure = allowMixInEnclosure; }
    public void setallowMixInLD(byte allowMixInLD) { this.allowMixInLD = allowMixInLD; }
    public void setallowSataInCluster(byte allowSataInCluster) { this.allowSataInCluster = allowSataInCluster; }
    public void setmaxChainedEnclosures(byte maxChainedEnclosures) { this.maxChainedEnclosures = maxChainedEnclosures; }
    public void setdisableCtrlR(byte disableCtrlR) { this.disableCtrlR = disableCtrlR; }
    public void setenableWebBios(byte enableWebBios) { this.enableWebBios = enableWebBios; }
    public void setphyPolaritySplit(byte phyPolaritySplit) { this.phyPolaritySplit = phyPolaritySplit; }
    public void setdirectPdMapping(byte directPdMapping) { this.directPdMapping = directPdMapping; }
    public void setbiosEnumerateLds(byte biosEnumerateLds) { this.biosEnumerateLds = biosEnumerateLds; }
    public void setDisablePowerSavings(short disablePowerSavings) { this.disablePowerSavings = disablePowerSavings; }

    public byte getDisableOnlineCtrlReset() { return disableOnlineCtrlReset;}
    public void setDisableOnlineCtrlReset(byte val) {this.disableOnlineCtrlReset=val; }

    public byte getFailPdOnSMARTer() { return failPdOnSMARTer; }
    public void setFailPdOnSMARTer(byte val) { this.failPdOnSMARTer = val; }

    public byte getNonRevertibleSpares() { return nonRevertibleSpares; }
    public void setNonRevertibleSpares(byte val) { this.nonRevertibleSpares = val; }

    public byte getSnapVDSpace() { return snapVDSpace;}
    public void setSnapVDSpace(byte val) {this.snapVDSpace=val; }

    public byte getAutoSnapVDSpace() { return autoSnapVDSpace;}
    public void setAutoSnapVDSpace(byte val) {this.autoSnapVDSpace=val; }

    public byte getViewSpace() { return viewSpace;}
    public void setViewSpace(byte val) {this.viewSpace=val; }

    public byte getDisableCacheBypass() { return disableCacheBypass;}
    public void setDisableCacheBypass(byte val) {this.disableCacheBypass=val; }

    public byte getLength() { return length;}
    public void setLength(byte val) {this.length=val; }

    public byte getEnableJBOD() { return enableJBOD;}
    public void setEnableJBOD(byte val) {this.enableJBOD=val; }

    public byte getMaxLdsPerArray() {
        return maxLdsPerArray;
    }

    public void setMaxLdsPerArray(byte val) {
        this.maxLdsPerArray = val;
    }

    public short getSpinDownTime() {
        return spinDownTime;
    }

    public void setSpinDownTime(short val) {
        this.spinDownTime = val;
    }

    public boolean isTtyLogInFlash() {
        return ttyLogInFlash;
    }

    public boolean isAutoEnhancedImport() {
            return autoEnhancedImport;
    }

    public boolean isBreakMirrorRAIDsupport() {
        return breakMirrorRAIDsupport;
    }

    public boolean isDisableJoinMirror() {
        return disableJoinMirror;
    }

    //PI support flags
    public boolean isPIEnabled() {return m_enablePI;}
    /**
     * Bit 6 of the flag word; isPIEnabled above reads bit 5.
     */
    public boolean isPIImportPrevented() { return m_preventPIImport;}

    public void setTtyLogInFlash(boolean val) {
        this.ttyLogInFlash = val;
    }

    /**
     * Unlike the flag-word booleans, this tests the raw byte at offset 37 for exactly 1, so a
     * stored value of 2 or -1 returns false.
     */
    public boolean isZeroBasedEnclEnumeration() {
        return zeroBasedEnclEnumeration == 1;
    }

    public void setAutoEnhancedImport(boolean autoEnhancedImport) {
        this.autoEnhancedImport = autoEnhancedImport;
    }

    public void setBreakMirrorRAIDsupport(boolean breakMirrorRAIDsupport) {
        this.breakMirrorRAIDsupport = breakMirrorRAIDsupport;
    }

    public void setDisableJoinMirror(boolean disableJoinMirror) {
        this.disableJoinMirror = disableJoinMirror;
    }

    /**
     * Sets bit 5 of the word that getByteArray writes at bytes 64 to 67.
     */
    public void setEnablePI(boolean enablePI) { m_enablePI = enablePI; }

    public void setPreventPIImport(boolean preventPIImport) {m_preventPIImport = preventPIImport;}

    public boolean isEnableShieldState() { return enableShieldState; }

    public void setEnableShieldState(boolean enableShieldState) { this.enableShieldState = enableShieldState; }

    /**
     * Bit 16 of the flag word.
     */
    public boolean isAllowExternalSSDsInCC() {
        return allowExternalSSDsInCC;
    }

    public void setAllowExternalSSDsInCC(boolean allowExternalSSDsInCC) { this.allowExternalSSDsInCC = allowExternalSSDsInCC; }
}
