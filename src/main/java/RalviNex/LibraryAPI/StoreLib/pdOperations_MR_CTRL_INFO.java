/*
 * Decodes a controller capability word for drive operations into twelve int flags taken from one
 * integer read at pos. Bits 0 to 2 give forceOnline, forceOffline and forceRebuild. Bits 8 to 16
 * give, in setter-call order, power state, power state for config, T10 power state, temperature,
 * SS3 pass verify, WCE, NCQ, limit max rate SATA and degraded media. Parsing happens entirely in
 * the constructor, but the later support flags have public setters, so callers can change them
 * after construction.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class pdOperations_MR_CTRL_INFO {

    private int forceOnline;
    private int forceOffline;
    private int forceRebuild;
    private int reserved;
    private int supportPowerState = 0;
    private int setPowerStateForCfg = 0;
    private int supportT10PowerState = 0;
    private int supportTemperature = 0;
    private int supportSS3PassVerify = 0;
    private int supportWCE = 0;
    private int supportNCQ = 0;
    private int supportLimitMaxRateSATA = 0;
    private int supportDegradedMedia = 0;

    public pdOperations_MR_CTRL_INFO(byte[] MR_CTRL_INFOByte, int pos) {

        // The word is read once and pos itself is not advanced, so the caller must step its own
        // offset past this field.
        int byteValue = NetworkToJavaConverter.byteArrayToInt(MR_CTRL_INFOByte, pos);
        int initPos = 0;

        setforceOnline(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setforceOffline(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setforceRebuild(KernelConstants.getBitValue(byteValue, initPos));
        // the remaining flags start at bit 8
        initPos = 8;
        setSupportPowerState(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setPowerStateForConfig(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportT10PowerState(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportTemperature(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportSS3PassVerify(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportWCE(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportNCQ(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setSupportLimitMaxRateSATA(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        // Counting from 8, NCQ sits at bit 14, limit max rate SATA at bit 15 and degraded media at
        // bit 16; inserting or removing a call above shifts every later flag onto a different bit.
        setSupportDegradedMedia(KernelConstants.getBitValue(byteValue, initPos));

    }

    public int getforceOnline() {
        return forceOnline;
    }

    public int getforceOffline() {
        return forceOffline;
    }

    public int getforceRebuild() {
        return forceRebuild;
    }

    /**
     * The is- accessors return true only when the stored int is exactly 1, so any other value,
     * including a nonzero one, gives false, while the get- accessors below return the raw int.
     */
    public boolean isSupportPowerState() {
        return supportPowerState == 1;
    }

    public boolean isPowerStateForConfig() {
        return setPowerStateForCfg == 1;
    }

    public boolean isSupportT10PowerState() {
        return supportT10PowerState == 1;
    }

    public boolean isSupportTemperature() {
        return supportTemperature == 1;
    }

    public int getreserved() {
        return reserved;
    }

    private void setforceOnline(int forceOnline1) {
        forceOnline = forceOnline1;
    }

    private void setforceOffline(int forceOffline1) {
        forceOffline = forceOffline1;
    }

    private void setforceRebuild(int forceRebuild1) {
        forceRebuild = forceRebuild1;
    }

    private void setSupportPowerState(int supportstate) {
        supportPowerState = supportstate;
    }

    private void setPowerStateForConfig(int powerstate) {
        setPowerStateForCfg = powerstate;
    }

    private void setSupportT10PowerState(int t10PowerState) {
        this.supportT10PowerState = t10PowerState;
    }

    private void setSupportTemperature(int temperature) {
        supportTemperature = temperature;
    }

    public int getSupportSS3PassVerify() {
        return supportSS3PassVerify;
    }

    /**
     * Unlike the private setters used for the first flags, these public setters let a caller
     * overwrite a decoded support flag after construction.
     */
    public void setSupportSS3PassVerify(int SS3PassVerify) {
        this.supportSS3PassVerify = SS3PassVerify;
    }

    public int getSupportWCE() {
        return supportWCE;
    }

    public void setSupportWCE(int WCE) {
        this.supportWCE = WCE;
    }

    public int getSupportLimitMaxRateSATA() {
        return supportLimitMaxRateSATA;
    }

    public void setSupportLimitMaxRateSATA(int limitMaxRateSATA) {
        this.supportLimitMaxRateSATA = limitMaxRateSATA;
    }

    public int getSupportDegradedMedia() {
        return supportDegradedMedia;
    }

    public void setSupportDegradedMedia(int degradedMedia) {
        this.supportDegradedMedia = degradedMedia;
    }

    public int getSupportNCQ() {
        return supportNCQ;
    }

    public void setSupportNCQ(int NCQ) {
        this.supportNCQ = NCQ;
    }

    private void setreserved(int reserved1) {
        reserved = reserved1;
    }

}
