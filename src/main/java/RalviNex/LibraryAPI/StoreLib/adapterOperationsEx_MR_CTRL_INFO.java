/*
 * Unpacks one int of flag values into separate int fields. The constructor reads an int from
 * ctrlInfoArr at offset start with NetworkToJavaConverter.byteArrayToInt. It then moves a step
 * counter through positions 0 to 29, hands each position to KernelConstants.getBitValue, and
 * stores the result through the matching setter. Positions 4 and 26 are stepped over, and the
 * trailing numbers on the fields record which position feeds each one. After construction the
 * object only holds values: getters return them, setters replace them, and the array is not kept.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * The only constructor takes an array and an offset, so every instance starts from a decoded int
 * and not from defaults alone.
 */
public class adapterOperationsEx_MR_CTRL_INFO {
    /**
     * The trailing number is the position passed to getBitValue for this field. The order of the
     * setter calls in the constructor, not the order of the fields, is what ties each field to its
     * position.
     */
    private int supportPIcontroller;//0
    private int supportLdPIType1;//1
    private int supportLdPIType2;//2
    private int supportLdPIType3;//3
    //Set the 4th bit as Reserved
    private int supportLdBBMInfo;
    private int supportShieldState;//5
    private int blockSSDWriteCacheChange;//6
    private int supportSuspendResumeBGops;//7
    private int supportEmergencySpares;//8
    private int supportSetLinkSpeed;//9
    private int bootTimePFKSupport;//10
    private int supportJBOD;//11
    private int disableOnlinePFKChange;//12
    private int supportPerfTuning;//13
    private int supportSSDPatrolRead;//14
    private int realTimeScheduler;//15
    private int supportResetNow;//16
    private int supportEmulatedDrives;//17
    private int headlessMode;//18
    private int dedicatedHotSparesLimited;//19
    private int supportUnevenSpans;//20
    private int supportPointInTimeProgress;//21
    private int supportDataLDonSSCArray;//22
    private int mpio;//23
    private int supportConfigAutoBalance;//24
    private int activePassive;//25
    /**
     * Position 26 has no field, so this one reads position 27 and not the position right after
     * activePassive.
     */
    private int supportVirtualCache;//27
    private int supportExtEnclDrvCount;//28
    private int supportMaintenanceMode;//29

    public adapterOperationsEx_MR_CTRL_INFO(byte[] ctrlInfoArr,int start) {
        // All flags come from this single int, and the array is not read again, so only the bytes
        // byteArrayToInt uses at start affect the result.
        int eightyFirst = NetworkToJavaConverter.byteArrayToInt(ctrlInfoArr,start);
        // step is the running position. Each call reads its current value and the post-increment
        // moves it on, so the order of the setter calls below fixes which position each field
        // receives.
        int step = 0;
        setsupportPIcontroller(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportLdPIType1(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportLdPIType2(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportLdPIType3(KernelConstants.getBitValue(eightyFirst, step++));
        // Moves step from 4 to 5 without a read, leaving position 4 unused. Dropping this line
        // would shift every later field down one; for example, supportShieldState would read 4
        // instead of 5.
        step++;
        setSupportShieldState(KernelConstants.getBitValue(eightyFirst, step++));
        setBlockSSDWriteCacheChange(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportSuspendResumeBGops(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportEmergencySpares(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportSetLinkSpeed(KernelConstants.getBitValue(eightyFirst, step++));
        setBootTimePFKSupport(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportJBOD(KernelConstants.getBitValue(eightyFirst, step++));
        setDisableOnlinePFKChange(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportPerfTuning(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportSSDPatrolRead(KernelConstants.getBitValue(eightyFirst, step++));
        setRealTimeScheduler(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportResetNow(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportEmulatedDrives(KernelConstants.getBitValue(eightyFirst, step++));
        setHeadlessMode(KernelConstants.getBitValue(eightyFirst, step++));
        setDedicatedHotSparesLimited(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportUnevenSpans(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportPointInTimeProgress(KernelConstants.getBitValue(eightyFirst, step++));
        setSupportDataLDonSSCArray(KernelConstants.getBitValue(eightyFirst, step++));
        setmpio(KernelConstants.getBitValue(eightyFirst, step++));
        setsupportConfigAutoBalance(KernelConstants.getBitValue(eightyFirst, step++));
        // There is no post-increment here, so step stays at 25 after activePassive is read.
        setactivePassive(KernelConstants.getBitValue(eightyFirst, step));
        // 25 + 2 = 27, which skips position 26. Because the line above did not increment, this one
        // jump covers both the move past 25 and the gap.
        step += 2;
        setsupportVirtualCache(KernelConstants.getBitValue(eightyFirst, step++));
        setsupportExtEnclDrvCount(KernelConstants.getBitValue(eightyFirst, step++));
        // Reads position 29 and stops, so positions 30 and 31 of the int are not decoded.
        setSupportMaintenanceMode(KernelConstants.getBitValue(eightyFirst, step));
    }

    /**
     * Returns the same field as getSupportPIcontroller; both give the position-0 value.
     */
    public int getSupportPI() {
        return this.supportPIcontroller;
    }

    public int getSupportLdPIType1() {
        return this.supportLdPIType1;
    }

    public int getSupportLdPIType2() {
        return this.supportLdPIType2;
    }

    public int getSupportLdPIType3() {
        return this.supportLdPIType3;
    }

    public int getSupportShieldState() {
        return this.supportShieldState;
    }

    public int getBlockSSDWriteCacheChange() {
        return this.blockSSDWriteCacheChange;
    }


    public int getSupportSuspendResumeBGops() {
        return this.supportSuspendResumeBGops;
    }

    public int getSupportEmergencySpares() {
        return this.supportEmergencySpares;
    }

    /**
     * Writes the same field as setSupportPIcontroller; the constructor calls this lower-case form.
     */
    public void setsupportPIcontroller(int supportPIcontroller) {
        this.supportPIcontroller = supportPIcontroller;
    }

    public void setSupportLdPIType1(int supportLdPIType1) {
        this.supportLdPIType1 = supportLdPIType1;
    }

    public void setSupportLdPIType2(int supportLdPIType2) {
        this.supportLdPIType2 = supportLdPIType2;
    }

    public void setSupportLdPIType3(int supportLdPIType3) {
        this.supportLdPIType3 = supportLdPIType3;
    }

    public void setSupportShieldState(int supportShieldState) {
        this.supportShieldState = supportShieldState;
    }

    public void setBlockSSDWriteCacheChange(int blockSSDWriteCacheChange) {
        this.blockSSDWriteCacheChange = blockSSDWriteCacheChange;
    }
    public void setSupportSuspendResumeBGops(int supportSuspendResumeBGops) {
        this.supportSuspendResumeBGops = supportSuspendResumeBGops;
    }
    public int getSupportPIcontroller() {
        return supportPIcontroller;
    }

    public void setSupportPIcontroller(int supportPIcontroller) {
        this.supportPIcontroller = supportPIcontroller;
    }

    /**
     * Returns 0 unless setSupportLdBBMInfo was called, because the constructor never decodes a
     * value for this field.
     */
    public int getSupportLdBBMInfo() {
        return supportLdBBMInfo;
    }
   /**
    * Holds the position-23 value. The get prefix here is lower-case, unlike most getters in this
    * class.
    */
   public int getmpio() {
        return mpio;
    }

    public int getsupportConfigAutoBalance() {
        return supportConfigAutoBalance;
    }

    public int getactivePassive() {
        return activePassive;
    }
    public int getsupportVirtualCache() {
        return supportVirtualCache;
    }
    public int getsupportExtEnclDrvCount() {
        return supportExtEnclDrvCount;
    }
    /**
     * Returns the position-29 value, the highest position this class decodes.
     */
    public int getSupportMaintenanceMode() {
        return supportMaintenanceMode;
    }

    /**
     * The only place in this class where supportLdBBMInfo is assigned.
     */
    public void setSupportLdBBMInfo(int supportLdBBMInfo) {
        this.supportLdBBMInfo = supportLdBBMInfo;
    }

    /**
     * Like every setter here, stores the argument as given with no range check, replacing the
     * position-8 value decoded by the constructor.
     */
    public void setSupportEmergencySpares(int supportEmergencySpares) {
        this.supportEmergencySpares = supportEmergencySpares;
    }

    public int getSupportSetLinkSpeed() {
        return supportSetLinkSpeed;
    }

    public void setSupportSetLinkSpeed(int supportSetLinkSpeed) {
        this.supportSetLinkSpeed = supportSetLinkSpeed;
    }

    public int getBootTimePFKSupport() {
        return bootTimePFKSupport;
    }

    public void setBootTimePFKSupport(int bootTimePFKSupport) {
        this.bootTimePFKSupport = bootTimePFKSupport;
    }

    public int getSupportJBOD() {
        return supportJBOD;
    }

    public void setSupportJBOD(int supportJBOD) {
        this.supportJBOD = supportJBOD;
    }

    public int getDisableOnlinePFKChange() {
        return disableOnlinePFKChange;
    }

    public void setDisableOnlinePFKChange(int disableOnlinePFKChange) {
        this.disableOnlinePFKChange = disableOnlinePFKChange;
    }

    public int getSupportPerfTuning() {
        return supportPerfTuning;
    }

    public void setSupportPerfTuning(int supportPerfTuning) {
        this.supportPerfTuning = supportPerfTuning;
    }

    public int getSupportSSDPatrolRead() {
        return supportSSDPatrolRead;
    }

    public void setSupportSSDPatrolRead(int supportSSDPatrolRead) {
        this.supportSSDPatrolRead = supportSSDPatrolRead;
    }

    public int getRealTimeScheduler() {
        return realTimeScheduler;
    }

    public void setRealTimeScheduler(int realTimeScheduler) {
        this.realTimeScheduler = realTimeScheduler;
    }

    public int getSupportResetNow() {
        return supportResetNow;
    }

    public void setSupportResetNow(int supportResetNow) {
        this.supportResetNow = supportResetNow;
    }

    public int getSupportEmulatedDrives() {
        return supportEmulatedDrives;
    }

    public void setSupportEmulatedDrives(int supportEmulatedDrives) {
        this.supportEmulatedDrives = supportEmulatedDrives;
    }

    public int getHeadlessMode() {
        return headlessMode;
    }

    public void setHeadlessMode(int headlessMode) {
        this.headlessMode = headlessMode;
    }

    public int getDedicatedHotSparesLimited() {
        return dedicatedHotSparesLimited;
    }

    public void setDedicatedHotSparesLimited(int dedicatedHotSparesLimited) {
        this.dedicatedHotSparesLimited = dedicatedHotSparesLimited;
    }

    public int getSupportUnevenSpans() {
        return supportUnevenSpans;
    }

    public void setSupportUnevenSpans(int supportUnevenSpans) {
        this.supportUnevenSpans = supportUnevenSpans;
    }

    public int getSupportPointInTimeProgress() {
        return supportPointInTimeProgress;
    }

    public void setSupportPointInTimeProgress(int supportPointInTimeProgress) {
        this.supportPointInTimeProgress = supportPointInTimeProgress;
    }

    public int getSupportDataLDonSSCArray() {
        return supportDataLDonSSCArray;
    }

    public void setSupportDataLDonSSCArray(int supportDataLDonSSCArray) {
        this.supportDataLDonSSCArray = supportDataLDonSSCArray;
    }

    /**
     * Called by the constructor with the position-23 value; a later call overwrites it.
     */
    public void setmpio(int mpio) {
        this.mpio = mpio;
    }
  public void setsupportConfigAutoBalance(int supportConfigAutoBalance) {
        this.supportConfigAutoBalance = supportConfigAutoBalance;
    }
   public void setactivePassive(int activePassive) {
        this.activePassive = activePassive;
    }
  public void setsupportVirtualCache(int supportVirtualCache) {
        this.supportVirtualCache = supportVirtualCache;
    }
  public void setsupportExtEnclDrvCount(int supportExtEnclDrvCount) {
        this.supportExtEnclDrvCount = supportExtEnclDrvCount;
    }
   /**
    * Stores the last decoded value, position 29, when called from the constructor.
    */
   public void setSupportMaintenanceMode(int supportMaintenanceMode) {
        this.supportMaintenanceMode = supportMaintenanceMode;
    }
}
