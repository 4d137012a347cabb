/*
 * Unpacks a second int of flag values into separate int fields, in the same way as
 * adapterOperationsEx_MR_CTRL_INFO. The constructor reads one int from ctrlInfoTimes3Arr at offset
 * start1 with NetworkToJavaConverter.byteArrayToInt. It then advances a step counter over position
 * 0 and positions 2 through 30, passes each to KernelConstants.getBitValue, and stores the result
 * through the matching setter. Position 1 is skipped and position 31 is never read; the trailing
 * numbers on the fields record the position behind each one. After construction the object is a
 * plain holder whose setters replace decoded values without checks.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * An instance needs the array and an offset to be built, so there is no way to create one without
 * decoding an int first.
 */
public class adapterOperationsThree_MR_CTRL_INFO {
    /**
     * The number after each field is the position its value comes from; position 1 has no field.
     */
    private int supportPersonalityChange;//0
    private int supportThermalPollInterval;//2
    private int supportDisableImmediateIO;//3
    private int supportT10RebuildAssist;//4
    private int supportMaxExtLDs;//5
    private int supportCrashDump;//6
    private int supportSwZone;//7
    private int supportDebugQueue;//8
    private int supportNVCacheErase;//9
    private int supportForceTo512e;//10
    private int supportHOQRebuild;//11
    private int supportAllowedOpsforDrvRemoval;//12
    private int supportDrvActivityLEDSetting;//13
    private int supportNVDRAM;//14
    private int supportForceFlash;//15
    private int supportDisableSESMonitoring;//16
    private int supportCacheBypassModes;//17
    private int supportSecurityonJBOD;//18
    private int discardCacheDuringLDDelete;//19
    private int supportTTYLogCompression;//20
    private int supportCPLDUpdate;//21
    private int supportDiskCacheSettingForSysPDs;//22
    private int supportExtendedSSCSize;//23
    private int supportCfgSeqNumForSysPDs;//24
    private int supportFWFlashDeviceStatus;//25
    private int supportMoreThan16Phys;//26
    private int supportCacheFlushWriteVerify;//27
    private int supportELIinEnclInfo;//28
    private int supportSRIOVOptions;//29
    /**
     * Position 30 is the highest decoded, so this class holds 30 flags out of the 32 positions in
     * an int.
     */
    private int supportLargeIO;//30

    public adapterOperationsThree_MR_CTRL_INFO(byte[] ctrlInfoTimes3Arr, int start1) {
        // The offset is copied into a local and used once, for the single byteArrayToInt call
        // below.
        int start = start1;
        // Every field is derived from this one int, and the array is not kept after the
        // constructor returns.
        int eightyFirstAllowedOperations = NetworkToJavaConverter.byteArrayToInt(ctrlInfoTimes3Arr, start);
        // step is the running position. Because it is post-incremented after each read, the order
        // of the setter calls, not their names, decides which position each field gets.
        int step = 0;
        // Reads position 0 without incrementing, so step is still 0 for the jump below.
        setsupportPersonalityChange(KernelConstants.getBitValue(eightyFirstAllowedOperations, step));
        // 0 + 2 = 2, which skips position 1. Writing step++ here instead would make
        // supportThermalPollInterval read position 1 and shift every later field down one.
        step = step + 2;
        // From here each read advances step by one: this call reads 2 and leaves 3 for
        // supportDisableImmediateIO.
        setsupportThermalPollInterval(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setsupportDisableImmediateIO(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setsupportT10RebuildAssist(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setsupportMaxExtLDs(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportCrashDump(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportSwZone(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportDebugQueue(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportNVCacheErase(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportForceTo512e(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportHOQRebuild(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportAllowedOpsforDrvRemoval(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportDrvActivityLEDSetting(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportNVDRAM(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        // step is 15 here, because the thirteen reads from supportThermalPollInterval onward
        // started at 2. That matches the field note for supportForceFlash.
        setSupportForceFlash(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportDisableSESMonitoring(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportCacheBypassModes(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportSecurityonJBOD(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setDiscardCacheDuringLDDelete(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportTTYLogCompression(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportCPLDUpdate(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportDiskCacheSettingForSysPDs(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportExtendedSSCSize(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportCfgSeqNumForSysPDs(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportFWFlashDeviceStatus(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportMoreThan16Phys(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportCacheFlushWriteVerify(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportELIinEnclInfo(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        setSupportSRIOVOptions(KernelConstants.getBitValue(eightyFirstAllowedOperations, step++));
        // Reads position 30 with no increment and stops, so position 31 is never decoded.
        setSupportLargeIO(KernelConstants.getBitValue(eightyFirstAllowedOperations, step));
    }

    /**
     * Each setter stores the argument as given with no range check, so a caller can replace a
     * decoded value with any int.
     */
    public void setsupportPersonalityChange(int supportPersonalityChange) {
        this.supportPersonalityChange = supportPersonalityChange;
    }
    /**
     * Returns the position-0 value, the only one read before the skip over position 1.
     */
    public int getsupportPersonalityChange() {
        return this.supportPersonalityChange;
    }

    /**
     * Returns the position-2 value, the first one read after the skip.
     */
    public int getsupportThermalPollInterval() {
        return this.supportThermalPollInterval;
    }

    public void setsupportThermalPollInterval(int supportThermalPollInterval) {
        this.supportThermalPollInterval = supportThermalPollInterval;
    }

    public int getsupportDisableImmediateIO() {
        return this.supportDisableImmediateIO;
    }

    public void setsupportDisableImmediateIO(int supportDisableImmediateIO) {
        this.supportDisableImmediateIO = supportDisableImmediateIO;
    }

    public int getsupportT10RebuildAssist() {
        return this.supportT10RebuildAssist;
    }

    public void setsupportT10RebuildAssist(int supportT10RebuildAssist) {
        this.supportT10RebuildAssist = supportT10RebuildAssist;
    }

    public int getsupportMaxExtLDs() {
        return this.supportMaxExtLDs;
    }

    public void setsupportMaxExtLDs(int supportMaxExtLDs) {
        this.supportMaxExtLDs = supportMaxExtLDs;
    }

    /**
     * Returns the position-6 value decoded in the constructor, unless setSupportCrashDump has
     * replaced it since.
     */
    public int getSupportCrashDump() {
        return this.supportCrashDump;
    }

    public void setSupportCrashDump(int supportCrashDump) {
        this.supportCrashDump = supportCrashDump;
    }

    public int getSupportSwZone() {
        return this.supportSwZone;
    }

    public void setSupportSwZone(int supportSwZone) {
        this.supportSwZone = supportSwZone;
    }


    public int getSupportDebugQueue() {
        return this.supportDebugQueue;
    }

    public void setSupportDebugQueue(int supportDebugQueue) {
        this.supportDebugQueue = supportDebugQueue;
    }

    public int getSupportNVCacheErase() {
        return this.supportNVCacheErase;
    }

    public void setSupportNVCacheErase(int supportNVCacheErase) {
        this.supportNVCacheErase = supportNVCacheErase;
    }

    public int getSupportForceTo512e() {
        return this.supportForceTo512e;
    }

    public void setSupportForceTo512e(int supportForceTo512e) {
        this.supportForceTo512e = supportForceTo512e;
    }


    public int getSupportHOQRebuild() {
        return this.supportHOQRebuild;
    }

    public void setSupportHOQRebuild(int supportHOQRebuild) {
        this.supportHOQRebuild = supportHOQRebuild;
    }


    /**
     * Returns the position-12 value. Positions follow the constructor's call order, so reordering
     * those calls would change what this returns.
     */
    public int getSupportAllowedOpsforDrvRemoval() {
        return this.supportAllowedOpsforDrvRemoval;
    }

    public void setSupportAllowedOpsforDrvRemoval(int supportAllowedOpsforDrvRemoval) {
        this.supportAllowedOpsforDrvRemoval = supportAllowedOpsforDrvRemoval;
    }


    public int getSupportDrvActivityLEDSetting() {
        return this.supportDrvActivityLEDSetting;
    }

    public void setSupportDrvActivityLEDSetting(int supportDrvActivityLEDSetting) {
        this.supportDrvActivityLEDSetting = supportDrvActivityLEDSetting;
    }


    public int getSupportNVDRAM() {
        return this.supportNVDRAM;
    }

    public void setSupportNVDRAM(int supportNVDRAM) {
        this.supportNVDRAM = supportNVDRAM;
    }


    public int getSupportForceFlash() {
        return this.supportForceFlash;
    }

    public void setSupportForceFlash(int supportForceFlash) {
        this.supportForceFlash = supportForceFlash;
    }


    public int getSupportDisableSESMonitoring() {
        return this.supportDisableSESMonitoring;
    }

    public void setSupportDisableSESMonitoring(int supportDisableSESMonitoring) {
        this.supportDisableSESMonitoring = supportDisableSESMonitoring;
    }


    public int getSupportCacheBypassModes() {
        return this.supportCacheBypassModes;
    }

    public void setSupportCacheBypassModes(int supportCacheBypassModes) {
        this.supportCacheBypassModes = supportCacheBypassModes;
    }


    public int getSupportSecurityonJBOD() {
        return this.supportSecurityonJBOD;
    }

    public void setSupportSecurityonJBOD(int supportSecurityonJBOD) {
        this.supportSecurityonJBOD = supportSecurityonJBOD;
    }

    /**
     * Returns the position-19 value. Unlike its neighbours, the name has no support prefix, but
     * the value is decoded the same way.
     */
    public int getDiscardCacheDuringLDDelete() {
        return this.discardCacheDuringLDDelete;
    }

    public void setDiscardCacheDuringLDDelete(int discardCacheDuringLDDelete) {
        this.discardCacheDuringLDDelete = discardCacheDuringLDDelete;
    }


    public int getSupportTTYLogCompression() {
        return this.supportTTYLogCompression;
    }

    public void setSupportTTYLogCompression(int supportTTYLogCompression) {
        this.supportTTYLogCompression = supportTTYLogCompression;
    }


    public int getSupportCPLDUpdate() {
        return this.supportCPLDUpdate;
    }

    public void setSupportCPLDUpdate(int supportCPLDUpdate) {
        this.supportCPLDUpdate = supportCPLDUpdate;
    }


    public int getSupportDiskCacheSettingForSysPDs() {
        return this.supportDiskCacheSettingForSysPDs;
    }

    public void setSupportDiskCacheSettingForSysPDs(int supportDiskCacheSettingForSysPDs) {
        this.supportDiskCacheSettingForSysPDs = supportDiskCacheSettingForSysPDs;
    }


    public int getSupportExtendedSSCSize() {
        return this.supportExtendedSSCSize;
    }

    public void setSupportExtendedSSCSize(int supportExtendedSSCSize) {
        this.supportExtendedSSCSize = supportExtendedSSCSize;
    }

    /**
     * Returns the position-24 value, which is read right after supportExtendedSSCSize at position
     * 23.
     */
    public int getSupportCfgSeqNumForSysPDs() {
        return this.supportCfgSeqNumForSysPDs;
    }

    public void setSupportCfgSeqNumForSysPDs(int supportCfgSeqNumForSysPDs) {
        this.supportCfgSeqNumForSysPDs = supportCfgSeqNumForSysPDs;
    }

    public int getSupportFWFlashDeviceStatus() {
        return this.supportFWFlashDeviceStatus;
    }

    public void setSupportFWFlashDeviceStatus(int supportFWFlashDeviceStatus) {
        this.supportFWFlashDeviceStatus = supportFWFlashDeviceStatus;
    }


    /**
     * Returns the position-26 value. This class reads position 26 of its own int even though
     * adapterOperationsEx_MR_CTRL_INFO skips position 26 of its int, because the two ints are
     * decoded independently.
     */
    public int getSupportMoreThan16Phys() {
        return this.supportMoreThan16Phys;
    }

    public void setSupportMoreThan16Phys(int supportMoreThan16Phys) {
        this.supportMoreThan16Phys = supportMoreThan16Phys;
    }

    public int getSupportCacheFlushWriteVerify() {
        return this.supportCacheFlushWriteVerify;
    }

    public void setSupportCacheFlushWriteVerify(int supportCacheFlushWriteVerify) {
        this.supportCacheFlushWriteVerify = supportCacheFlushWriteVerify;
    }


    /**
     * Returns the position-28 value.
     */
    public int getSupportELIinEnclInfo() {
        return this.supportELIinEnclInfo;
    }

    public void setSupportELIinEnclInfo(int supportELIinEnclInfo) {
        this.supportELIinEnclInfo = supportELIinEnclInfo;
    }

    /**
     * Returns the position-29 value, the second-to-last one read.
     */
    public int getSupportSRIOVOptions() {
        return this.supportSRIOVOptions;
    }

    public void setSupportSRIOVOptions(int supportSRIOVOptions) {
        this.supportSRIOVOptions = supportSRIOVOptions;
    }

    /**
     * Returns the position-30 value, the last one the constructor reads.
     */
    public int getSupportLargeIO() {
        return this.supportLargeIO;
    }

    /**
     * Overwrites the position-30 value. When called from the constructor this is the final step,
     * and step is not advanced after it.
     */
    public void setSupportLargeIO(int supportLargeIO) {
        this.supportLargeIO = supportLargeIO;
    }

}
