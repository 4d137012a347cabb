/*
 * Unpacks on/off controller flags from one 32-bit word and packs them back into four bytes. The
 * constructor reads an int at offset and walks bit positions 0 to 31 in field order, skipping
 * position 24. getByteArray puts the flag for position n into byte n / 8 under mask 1 << (n % 8).
 * Flags are stored as ints: some getters return the raw int, and the boolean getters are true only
 * for exactly 1. getByteArray treats any nonzero value as set.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class OnOffProperties_MR_CTRL_PROP {

    /**
     * The fields are declared in bit order: the nth field matches bit position n - 1 in both the
     * constructor and getByteArray (reserved2, the 25th, is position 24). A new or moved flag must
     * keep the same position in the declaration, the constructor and getByteArray. Every field
     * starts at 0, which getByteArray writes as a clear bit.
     */
    private int copyBackDisabled = 0,
    SMARTerEnabled = 0,
    prCorrectUnconfiguredAreas = 0,
    useFdeOnly = 0,
    ncqStatus = 0,
    SSDSMARTerEnabled = 0,
    SSDPatrolReadEnabled = 0,
    enableSpinDownUnconfigured = 0,
    autoEnhancedImport = 0,
    enableSecretKeyControl = 0,
    disableOnlineCtrlReset = 0,
    allowBootWithPinnedCache = 0,
    disableSpinDownHS = 0,
    enableJBOD = 0,
    disableCacheBypass = 0,
    useDiskActivityForLocate = 0,
    enablePI = 0,
    preventPIImport = 0,
    useGlobalForEmergency = 0,
    useUnconfiguredForEmergency = 0,
    useEmergencyForSMARTer = 0,
    forceSGPIOForQuadOnly = 0,
    enableConfigAutoBalance = 0,
    failPDOnSMARTErr = 0,
    reserved2 = 0,
    disableImmediateIO = 0,
    disableT10RebuildAssist = 0,
    ignore64ldRestriction = 0,
    enableSwZone = 0,
    limitMaxRateSATA3G = 0,
    driveActivityLED = 0,
    disableSESMonitoring = 0;

    public OnOffProperties_MR_CTRL_PROP(byte[] x, int offset) {
        // bitcounter goes up by one after each flag, so the call order of the setters below fixes
        // each flag's bit position.
        int bitcounter = 0;
        // The word is read once, and every flag is taken from this copy. Which buffer byte lands
        // in which bit depends on byteArrayToInt.
        int copyXInOnOff = NetworkToJavaConverter.byteArrayToInt(x, offset);
        //copyBackDisabled
        setCopyBackDisabled(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //SMARTerEnabled
        setSMARTerEnabled(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //prCorrectUnconfiguredAreas
        setprCorrectUnconfiguredAreas(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //useFdeOnly
        setUseFdeOnly(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //ncqStatus
        setncqStatus(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //SSDSMARTerEnabled
        setSSDSmartErEnabled(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //SSDPatrolReadEnabled
        setSSDPatrolReadEnabled(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //enableSpinDownUnconfigured
        setEnableSpinDownUnconfigured(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //autoEnhancedImport
        setAutoEnhancedImport(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //enableSecretKeyControl
        setenableSecretKeyControl(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //disableOnlineCtrlReset
        setdisableOnlineCtrlReset(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));

        // bitcounter is 11 here, because positions 0 to 10 went to the eleven flags above. So
        // allowBootWithPinnedCache takes bit 11, and disableSpinDownHS takes bit 12.
        setallowBootWithPinnedCache(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //disableSpinDownHS
        setdisableSpinDownHS(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        // enableJBOD, disableCacheBypass and useDiskActivityForLocate take positions 13, 14 and
        // 15. These complete the flags that getByteArray packs into byte index 1.
        setEnableJBOD(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setDisableCacheBypass(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setUseDiskActivityForLocate(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        //disablePI
        setDisablePI(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        // setDisablePI stores into enablePI at position 16. preventPIImport through
        // failPDOnSMARTErr then take positions 17 to 23.
        setPreventPIImport(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setUseGlobalForEmergency(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setUseUnconfiguredForEmergency(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setUseEmergencyForSMARTer(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setForceSGPIOForQuadOnly(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setEnableConfigAutoBalance(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setFailPDOnSMARTErr(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));

        // bit 24 (reserved2) is skipped
        bitcounter++;
        // After the skip, bitcounter is 25. These seven setters take positions 25 to 31, and the
        // counter ends at 32, the full width of the int.
        setDisableImmediateIO(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setDisableT10RebuildAssist(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setIgnore64ldRestriction(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setEnableSwZone(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setLimitMaxRateSATA3G(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setDriveActivityLED(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));
        setDisableSESMonitoring(KernelConstants.getBitValue(copyXInOnOff, bitcounter++));

    }

    /**
     * @return the copyBackDisabled
     */
    public int getCopyBackDisabled() {
        // Returns the raw int for position 0, which getByteArray packs as mask 1 of byte index 0.
        return copyBackDisabled;
    }

    /**
     * @return the SMARTerEnabled
     */
    public int getSMARTerEnabled() {
        // Raw int for position 1, mask 2 of byte index 0.
        return SMARTerEnabled;
    }

    /**
     * @return the prCorrectUnconfiguredAreas
     */
    public int getprCorrectUnconfiguredAreas() {
        // Raw int for position 2, mask 4 of byte index 0.
        return prCorrectUnconfiguredAreas;
    }

    /**
     * @return whether useFdeOnly is set
     */
    public boolean getUseFdeOnly() {
        // True only for exactly 1, so a stored 2 returns false here even though getByteArray still
        // writes mask 8 of byte index 0 (position 3).
        return useFdeOnly == (byte) 1;
    }

    /**
     * @return whether enableSpinDownUnconfigured is set
     */
    public boolean isSpinDownUnconfiguredDrivesEnabled() {
        // Position 7, mask 128 of byte index 0. True only for exactly 1.
        return enableSpinDownUnconfigured == (byte) 1;
    }

    /**
     * @return whether SSDSMARTerEnabled is set
     */
    public boolean isSSDSmartErEnabled() {
        // Position 5, mask 32 of byte index 0. True only for exactly 1.
        return SSDSMARTerEnabled == (byte) 1;
    }

    /**
     * @return whether SSDPatrolReadEnabled is set
     */
    public boolean isSSDPatrolReadEnabled() {
        // Position 6, mask 64 of byte index 0. True only for exactly 1.
        return SSDPatrolReadEnabled == (byte) 1;
    }

    /**
     * @return whether autoEnhancedImport is set
     */
    public boolean isAutoEnhancedImport() {
        // Position 8, mask 1 of byte index 1. True only for exactly 1.
        return autoEnhancedImport == (byte) 1;
    }

    /**
     * @return whether enableSecretKeyControl is set
     */
    public boolean isenableSecretKeyControl() {
        // Position 9, mask 2 of byte index 1.
        return enableSecretKeyControl == (byte) 1;
    }

    /**
     * @return whether disableOnlineCtrlReset is set
     */
    public boolean isdisableOnlineCtrlReset() {
        // Position 10, mask 4 of byte index 1.
        return disableOnlineCtrlReset == (byte) 1;
    }

    /**
     * @return whether allowBootWithPinnedCache is set
     */
    public boolean isallowBootWithPinnedCache() {
        // Position 11, mask 8 of byte index 1.
        return allowBootWithPinnedCache == (byte) 1;
    }

    /**
     * @return whether disableSpinDownHS is set
     */
    public boolean isdisableSpinDownHS() {
        // Position 12, mask 16 of byte index 1.
        return disableSpinDownHS == (byte) 1;
    }

    /**
     * @return the ncqStatus
     */
    public int getncqStatus() {
        // Raw int for position 4, mask 16 of byte index 0. It may hold any value a caller passed
        // to setncqStatus, not only 0 or 1.
        return ncqStatus;
    }

    
    public boolean isprotectForeignLDPI(){
        // Tests preventPIImport, the flag at position 17 (mask 2 of byte index 2). It is true only
        // for exactly 1.
        return preventPIImport == (byte) 1;
    }


    /**
     * @param copyBackDisabled the copyBackDisabled to set
     */
    public void setCopyBackDisabled(int copyBackDisabled) {
        // The setters store any int without checking. getByteArray later reduces each value to one
        // bit, nonzero meaning set.
        this.copyBackDisabled = copyBackDisabled;
    }

    /**
     * @param SMARTerEnabled the SMARTerEnabled to set
     */
    public void setSMARTerEnabled(int SMARTerEnabled) {
        this.SMARTerEnabled = SMARTerEnabled;
    }

    /**
     * @param prCorrectUnconfiguredAreas the prCorrectUnconfiguredAreas to set
     */
    public void setprCorrectUnconfiguredAreas(int prCorrectUnconfiguredAreas) {
        this.prCorrectUnconfiguredAreas = prCorrectUnconfiguredAreas;
    }

    /**
     * @param useFdeOnly the useFdeOnly to set
     */
    public void setUseFdeOnly(int useFdeOnly) {
        this.useFdeOnly = useFdeOnly;
    }

    /**
     * @param ncqStatus the ncqStatus to set
     */
    public void setncqStatus(int ncqStatus) {
        this.ncqStatus = ncqStatus;
    }

    /**
     * @param SSDSMARTerEnabled the SSDSMARTerEnabled to set.
     */
    public void setSSDSmartErEnabled(int SSDSMARTerEnabled) {
        this.SSDSMARTerEnabled = SSDSMARTerEnabled;
    }

    /**
     * @param SSDPatrolReadEnabled the SSDPatrolReadEnabled to set.
     */
    public void setSSDPatrolReadEnabled(int SSDPatrolReadEnabled) {
        this.SSDPatrolReadEnabled = SSDPatrolReadEnabled;
    }

    /**
     * @param enableSpinDownUnconfigured the enableSpinDownUnconfigured to set
     */
    public void setEnableSpinDownUnconfigured(int enableSpinDownUnconfigured) {
        this.enableSpinDownUnconfigured = enableSpinDownUnconfigured;
    }

    /**
     * @param autoEnhancedImport the autoEnhancedImport to set
     */
    public void setAutoEnhancedImport(int autoEnhancedImport) {
        this.autoEnhancedImport = autoEnhancedImport;
    }

    /**
     * @param enableSecretKeyControl the enableSecretKeyControl to set
     */
    public void setenableSecretKeyControl(int enableSecretKeyControl) {
        this.enableSecretKeyControl = enableSecretKeyControl;
    }

    /**
     * @param disableOnlineCtrlReset the disableOnlineCtrlReset to set
     */
    public void setdisableOnlineCtrlReset(int disableOnlineCtrlReset) {
        this.disableOnlineCtrlReset = disableOnlineCtrlReset;
    }

    /**
     * @param allowBootWithPinnedCache the allowBootWithPinnedCache to set
     */
    public void setallowBootWithPinnedCache(int allowBootWithPinnedCache) {
        this.allowBootWithPinnedCache = allowBootWithPinnedCache;
    }

    /**
     * @param disableSpinDownHS the disableSpinDownHS to set
     */
    public void setdisableSpinDownHS(int disableSpinDownHS) {
        this.disableSpinDownHS = disableSpinDownHS;
    }

    /**
     * Builds one byte per group of eight flags, in the same position order the constructor reads.
     * Each flag adds its mask only when its field is nonzero.
     */
    public byte[] getByteArray() {

        byte[] x = new byte[4];
        // Despite its name, iBitCount indexes bytes of x, taking the values 0, 1, 2 and 3 in turn.
        int iBitCount = 0;
//======================byte1================================= 
        x[iBitCount] = (byte) (
                ((byte) (this.copyBackDisabled != 0 ? 1 : 0)) |
                        (byte) (this.SMARTerEnabled != 0 ? 2 : 0) |
                        (byte) (this.prCorrectUnconfiguredAreas != 0 ? 4 : 0) |
                        (byte) (this.useFdeOnly != 0 ? 8 : 0) |
                        (byte) (this.ncqStatus != 0 ? 16 : 0) |
                        (byte) (this.SSDSMARTerEnabled != 0 ? 32 : 0) |
                        (byte) (this.SSDPatrolReadEnabled != 0 ? 64 : 0)
                                | (byte) (this.enableSpinDownUnconfigured != 0 ? 128 : 0)
                                | 0
        );
        // Each operand is cast to byte, so the 128 mask becomes (byte) -128 and sign-extends to
        // 0xFFFFFF80 when ORed. The outer (byte) cast drops the high bits and leaves 0x80. For
        // example, with only copyBackDisabled and enableSpinDownUnconfigured set, byte index 0
        // becomes 0x81.
        iBitCount++;

//=====================byte2=================================
        x[iBitCount] = (byte) (
                (byte) (this.autoEnhancedImport != 0 ? 1 : 0) |
                        (byte) (this.enableSecretKeyControl != 0 ? 2 : 0) |
                        (byte) (this.disableOnlineCtrlReset != 0 ? 4 : 0) |
                        (byte) (this.allowBootWithPinnedCache != 0 ? 8 : 0) |
                        (byte) (this.disableSpinDownHS != 0 ? 16 : 0) |
                        (byte) (this.enableJBOD != 0 ? 32 : 0) |
                        (byte) (this.disableCacheBypass != 0 ? 64 : 0) |
                        (byte) (this.useDiskActivityForLocate != 0 ? 128 : 0) | 0
        );

        // Byte index 1 above held positions 8 to 15. Index 2 next takes positions 16 to 23, from
        // enablePI at mask 1 to failPDOnSMARTErr at mask 128.
        iBitCount++;

//======================byte3=============================

        x[iBitCount] = (byte) (
                (byte) (this.enablePI != 0 ? 1 : 0) |
                        (byte) (this.preventPIImport != 0 ? 2 : 0) |
                        (byte) (this.useGlobalForEmergency != 0 ? 4 : 0) |
                        (byte) (this.useUnconfiguredForEmergency != 0 ? 8 : 0) |
                        (byte) (this.useEmergencyForSMARTer != 0 ? 16 : 0) |
                        (byte) (this.forceSGPIOForQuadOnly != 0 ? 32 : 0) |
                        (byte) (this.enableConfigAutoBalance != 0 ? 64 : 0) |
                        (byte) (this.failPDOnSMARTErr != 0 ? 128 : 0) | 0);

        // Index 3 takes positions 24 to 31. Its mask 1 belongs to reserved2, which has no setter
        // and which the constructor skips, so it stays 0 and that low bit is always written clear.
        iBitCount++;

//======================byte4=================================
        x[iBitCount] = (byte) (
                (byte) (this.reserved2 != 0 ? 1 : 0) |
                        (byte) (this.disableImmediateIO != 0 ? 2 : 0) |
                        (byte) (this.disableT10RebuildAssist != 0 ? 4 : 0) |
                        (byte) (this.ignore64ldRestriction != 0 ? 8 : 0) |
                        (byte) (this.enableSwZone != 0 ? 16 : 0) |
                        (byte) (this.limitMaxRateSATA3G != 0 ? 32 : 0) |
                        (byte) (this.driveActivityLED != 0 ? 64 : 0) |
                        (byte) (this.disableSESMonitoring != 0 ? 128 : 0) | 0);

        // For example, with only enableJBOD (position 13) and disableSESMonitoring (position 31)
        // set, x is {0x00, 0x20, 0x00, 0x80}.
        return x;

    }

    /**
     * Raw int for position 23, the top bit (mask 128) of byte index 2.
     */
    public int getFailPDOnSMARTErr() {

        return failPDOnSMARTErr;
    }

    /**
     * Accepts any int. Every nonzero value becomes mask 128 of byte index 2 in getByteArray.
     */
    public void setFailPDOnSMARTErr(int failPDOnSMARTErr) {

        this.failPDOnSMARTErr = failPDOnSMARTErr;
    }

    /**
     * Raw int for position 25, mask 2 of byte index 3.
     */
    public int getDisableImmediateIO() {
        return disableImmediateIO;
    }

    public void setDisableImmediateIO(int disableImmediateIO) {
        this.disableImmediateIO = disableImmediateIO;
    }

    /**
     * Raw int for position 26, mask 4 of byte index 3.
     */
    public int getDisableT10RebuildAssist() {
        return disableT10RebuildAssist;
    }

    public void setDisableT10RebuildAssist(int disableT10RebuildAssist) {
        this.disableT10RebuildAssist = disableT10RebuildAssist;
    }

    /**
     * Raw int for position 27, mask 8 of byte index 3.
     */
    public int getIgnore64ldRestriction() {
        return ignore64ldRestriction;
    }

    public void setIgnore64ldRestriction(int ignore64ldRestriction) {
        this.ignore64ldRestriction = ignore64ldRestriction;
    }

    /**
     * Raw int for position 28, mask 16 of byte index 3.
     */
    public int getEnableSwZone() {
        return enableSwZone;
    }

    public void setEnableSwZone(int enableSwZone) {
        this.enableSwZone = enableSwZone;
    }

    /**
     * Raw int for position 29, mask 32 of byte index 3.
     */
    public int getLimitMaxRateSATA3G() {
        return limitMaxRateSATA3G;
    }

    public void setLimitMaxRateSATA3G(int limitMaxRateSATA3G) {
        this.limitMaxRateSATA3G = limitMaxRateSATA3G;
    }

    /**
     * Raw int for position 30, mask 64 of byte index 3.
     */
    public int getDriveActivityLED() {
        return driveActivityLED;
    }

    public void setDriveActivityLED(int driveActivityLED) {
        this.driveActivityLED = driveActivityLED;
    }

    /**
     * Raw int for position 31, the last bit the constructor reads and mask 128 of byte index 3.
     */
    public int getDisableSESMonitoring() {
        return disableSESMonitoring;
    }

    public void setDisableSESMonitoring(int disableSESMonitoring) {
        this.disableSESMonitoring = disableSESMonitoring;
    }

    /**
     * @return the enableJBOD
     */
    public int getEnableJBOD() {
        // Position 13, mask 32 of byte index 1.
        return enableJBOD;
    }

    /**
     * @param enableJBOD the enableJBOD to set
     */
    public void setEnableJBOD(int enableJBOD) {
        this.enableJBOD = enableJBOD;
    }

    /**
     * @return the disableCacheBypass
     */
    public int getDisableCacheBypass() {
        // Position 14, mask 64 of byte index 1.
        return disableCacheBypass;
    }

    /**
     * @param disableCacheBypass the disableCacheBypass to set
     */
    public void setDisableCacheBypass(int disableCacheBypass) {
        this.disableCacheBypass = disableCacheBypass;
    }

    /**
     * @return the useDiskActivityForLocate
     */
    public int getUseDiskActivityForLocate() {
        // Position 15, mask 128 of byte index 1.
        return useDiskActivityForLocate;
    }

    /**
     * @param useDiskActivityForLocate the useDiskActivityForLocate to set
     */
    public void setUseDiskActivityForLocate(int useDiskActivityForLocate) {
        this.useDiskActivityForLocate = useDiskActivityForLocate;
    }

    /**
     * @return the enablePI
     */
    public int getEnablePI() {
        // Position 16, mask 1 of byte index 2. The field is written only through setDisablePI.
        return enablePI;
    }

    /**
     * @param enablePI the enablePI to set
     */
    public void setDisablePI(int enablePI) {
        // setDisablePI writes enablePI, the field getEnablePI returns. A nonzero value sets mask 1
        // of byte index 2.
        this.enablePI = enablePI;
    }

    /**
     * @return the preventPIImport
     */
    public int getPreventPIImport() {
        // Position 17, mask 2 of byte index 2. isprotectForeignLDPI tests this same field.
        return preventPIImport;
    }

    /**
     * @param preventPIImport the preventPIImport to set
     */
    public void setPreventPIImport(int preventPIImport) {
        this.preventPIImport = preventPIImport;
    }

    /**
     * @return whether useGlobalForEmergency is set
     */
    public boolean getUseGlobalForEmergency() {
        // Position 18, mask 4 of byte index 2. True only for exactly 1.
        return useGlobalForEmergency == (byte) 1;
    }

    /**
     * @param useGlobalForEmergency the useGlobalForEmergency to set
     */
    public void setUseGlobalForEmergency(int useGlobalForEmergency) {
        // This int setter pairs with a boolean getter. Storing 2 makes getUseGlobalForEmergency
        // false, yet getByteArray still writes mask 4.
        this.useGlobalForEmergency = useGlobalForEmergency;
    }

    /**
     * @return whether useUnconfiguredForEmergency is set
     */
    public boolean getuseUnconfiguredForEmergency() {
        // Position 19, mask 8 of byte index 2. True only for exactly 1.
        return useUnconfiguredForEmergency == (byte) 1;
    }

    /**
     * @param useUnconfiguredForEmergency the useUnconfiguredForEmergency to set
     */
    public void setUseUnconfiguredForEmergency(int useUnconfiguredForEmergency) {
        this.useUnconfiguredForEmergency = useUnconfiguredForEmergency;
    }

    /**
     * @return whether useEmergencyForSMARTer is set
     */
    public boolean getUseEmergencyForSMARTer() {
        // Position 20, mask 16 of byte index 2. True only for exactly 1.
        return useEmergencyForSMARTer == (byte) 1;
    }

    /**
     * @param useEmergencyForSMARTer the useEmergencyForSMARTer to set
     */
    public void setUseEmergencyForSMARTer(int useEmergencyForSMARTer) {
        this.useEmergencyForSMARTer = useEmergencyForSMARTer;
    }

    /**
     * @return the forceSGPIOForQuadOnly
     */
    public int getForceSGPIOForQuadOnly() {
        // Position 21, mask 32 of byte index 2.
        return forceSGPIOForQuadOnly;
    }

    /**
     * @param forceSGPIOForQuadOnly the forceSGPIOForQuadOnly to set
     */
    public void setForceSGPIOForQuadOnly(int forceSGPIOForQuadOnly) {
        this.forceSGPIOForQuadOnly = forceSGPIOForQuadOnly;
    }

    /**
     * @return the enableConfigAutoBalance
     */
    public int getEnableConfigAutoBalance() {
        // Position 22, mask 64 of byte index 2.
        return enableConfigAutoBalance;
    }

    /**
     * @param enableConfigAutoBalance the enableConfigAutoBalance to set
     */
    public void setEnableConfigAutoBalance(int enableConfigAutoBalance) {
        this.enableConfigAutoBalance = enableConfigAutoBalance;
    }




}
