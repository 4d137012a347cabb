/*
 * Decodes one 32-bit BBU FW status word into eighteen separate flags and also keeps the raw word.
 * The constructor reads four bytes at offset with NetworkToJavaConverter.byteArrayToInt. It then
 * asks KernelConstants.getBitValue for positions 0 through 17 in turn and stores each result
 * through its setter. The boolean getters report a flag as set whenever its stored byte is
 * nonzero. The raw word is kept in w, so callers can still inspect positions above 17, which no
 * flag covers. MR_BBU_STATUS builds one of these from the same four bytes it keeps as its
 * fwStatus.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_BBU_FW_STATUS
{
    /**
     * Each flag byte holds whatever getBitValue returned for its position, and declaration order
     * follows position order: packMissing takes position 0 and microcodeUpdateReqd takes position
     * 17.
     */
    private byte packMissing;                    /* Flag as to whether pack is plugged in */
    private byte voltageLow;                    /* Is voltage low? */
    private byte temperatureHigh;              /* Is temperature high? */
    private byte chargeActive;                    /* Set to true when charging */
    private byte dischargeActive;                /* Set to true when discharging */
    private byte learnCycleRequested;          /* Learn cycle is required */
    private byte learnCycleActive;                /* Learn cycle is active */
    private byte learnCycleFailed;                /* Last learn cycle failed */
    private byte learnCycleTimeout;            /* Learn cycle timed out */
    private byte i2cErrorsDetected;            /* Too many I2C errors */
    private byte replacePack;                       /* Replace pack flag from manufacturingData */
    private byte remainingCapacityLow;         /* Low capacity */
    private byte periodicLearnRequired;        /* Periodic Learn Pending */
    private byte transparentLearn;              /* Transparent Learn */
    private byte noSpace;                          /* BBU FW has no space to store additional information beyond certain limit */
    private byte predictiveFailure;           /* BBU FW has predicted pack will fail soon */
    private byte premiumFeatureReqd;          /* BBU FW does not have the required premium feature */

    private byte microcodeUpdateReqd;         // BBU FW does not support BBU microcode yet.
    // Raw status word
    private int w;
    /**
     * Only setreserved changes this value; the constructor leaves it at 0.
     */
    private int reserved;


    /**
     * Needs data to hold four bytes starting at offset, since both the flag decoding and the raw
     * copy read from there.
     */
    public MR_BBU_FW_STATUS(byte[] data, int offset) {
        int fwStatus = NetworkToJavaConverter.byteArrayToInt(data, offset);
        // n is the position of the next flag. The post-increment in each call below advances it,
        // so the order of these calls is the bit layout itself. Inserting, removing or reordering
        // a line moves every later flag onto the wrong position. After the last call n is 18.
        int n = 0;
        
        this.setpackMissing(KernelConstants.getBitValue(fwStatus, n++));
        this.setvoltageLow(KernelConstants.getBitValue(fwStatus, n++));
        this.settemperatureHigh(KernelConstants.getBitValue(fwStatus, n++));
        this.setchargeActive(KernelConstants.getBitValue(fwStatus, n++));
        this.setdischargeActive(KernelConstants.getBitValue(fwStatus, n++));
        this.setlearnCycleRequested(KernelConstants.getBitValue(fwStatus, n++));
        this.setlearnCycleActive(KernelConstants.getBitValue(fwStatus, n++));
        this.setlearnCycleFailed(KernelConstants.getBitValue(fwStatus, n++));
        this.setlearnCycleTimeout(KernelConstants.getBitValue(fwStatus, n++));
        this.seti2cErrorsDetected(KernelConstants.getBitValue(fwStatus, n++));
        this.setreplacePack(KernelConstants.getBitValue(fwStatus, n++));
        this.setremainingCapacityLow(KernelConstants.getBitValue(fwStatus, n++));
        this.setperiodicLearnRequired(KernelConstants.getBitValue(fwStatus, n++));
        this.settransparentLearn(KernelConstants.getBitValue(fwStatus, n++));
        this.setnoSpace(KernelConstants.getBitValue(fwStatus, n++));
        this.setpredictiveFailure(KernelConstants.getBitValue(fwStatus, n++));
        this.setpremiumFeatureReqd(KernelConstants.getBitValue(fwStatus, n++));
        this.setmicrocodeUpdateReqd(KernelConstants.getBitValue(fwStatus, n++));
        // Reads the same four bytes again, so w holds the same value as the local fwStatus that
        // the flags were taken from.
        this.setW(NetworkToJavaConverter.byteArrayToInt(data, offset));
    }

    /**
     * Any nonzero byte counts as set, so stored values 1 and -1 both yield true, and only 0 yields
     * false.
     */
    public boolean getpackMissing()      { return (this.packMissing != 0); }
    public boolean getvoltageLow()        { return (this.voltageLow != 0); }
    public boolean gettemperatureHigh()   { return (this.temperatureHigh != 0); }
    public boolean getchargeActive()      { return (this.chargeActive != 0); }
    public boolean getdischargeActive()   { return (this.dischargeActive != 0); }
    public boolean getlearnCycleRequested() { return (this.learnCycleRequested != 0); }
    public boolean getlearnCycleActive()   { return (this.learnCycleActive != 0); }
    public boolean getlearnCycleFailed()  { return (this.learnCycleFailed != 0); }
    public boolean getlearnCycleTimeout() { return (this.learnCycleTimeout != 0); }
    public boolean geti2cErrorsDetected() { return (this.i2cErrorsDetected != 0); }
    public boolean getreplacePack()       { return (this.replacePack != 0); }
    public boolean getremainingCapacityLow() { return (this.remainingCapacityLow != 0); }
    public boolean getperiodicLearnRequired() { return (this.periodicLearnRequired != 0); }
    public boolean gettransparentLearn() { return (this.transparentLearn != 0); }
    public boolean getnoSpace()          { return (this.noSpace != 0); }
    public boolean getpredictiveFailure() { return (this.predictiveFailure != 0); }
    public boolean getpremiumFeatureReqd() { return (this.premiumFeatureReqd != 0); }
    public boolean getmicrocodeUpdateReqd() { return (this.microcodeUpdateReqd != 0); }

    public int getreserved() { return this.reserved; }

    /**
     * Setters store the byte unchanged and do not touch w. After any setter call the flags and the
     * raw word can disagree, because w is only written by the constructor and setW.
     */
    public void setpackMissing(byte value)        { this.packMissing = value; }
    public void setvoltageLow(byte value)          { this.voltageLow = value; }
    public void settemperatureHigh(byte value)     { this.temperatureHigh = value; }
    public void setchargeActive(byte value)        { this.chargeActive = value; }
    public void setdischargeActive(byte value)     { this.dischargeActive = value; }
    public void setlearnCycleRequested(byte value) { this.learnCycleRequested = value; }
    public void setlearnCycleActive(byte value)     { this.learnCycleActive = value; }
    public void setlearnCycleFailed(byte value)    { this.learnCycleFailed = value; }
    public void setlearnCycleTimeout(byte value)   { this.learnCycleTimeout = value; }
    public void seti2cErrorsDetected(byte value)   { this.i2cErrorsDetected = value; }
    public void setreplacePack(byte value)         { this.replacePack = value; }
    public void setremainingCapacityLow(byte value) { this.remainingCapacityLow = value; }
    public void setperiodicLearnRequired(byte value) { this.periodicLearnRequired = value; }
    public void settransparentLearn(byte value)  { this.transparentLearn = value; }
    public void setnoSpace(byte value)           { this.noSpace = value; }
    public void setpredictiveFailure(byte value) { this.predictiveFailure = value; }
    public void setpremiumFeatureReqd(byte value) { this.premiumFeatureReqd = value; }
    public void setmicrocodeUpdateReqd(byte value) { this.microcodeUpdateReqd = value; }

    public void setreserved(int val) { this.reserved = val; }

    /**
     * Returns the undecoded word as given to the constructor or to the last setW, which is the
     * only place to look for positions beyond 17.
     */
    public int getW()
    {
        return w;
    }

    /**
     * Changing w leaves every flag field as it was; the flags are derived from the word only
     * inside the constructor.
     */
    public void setW(int w)
    {
        this.w = w;
    }
}
