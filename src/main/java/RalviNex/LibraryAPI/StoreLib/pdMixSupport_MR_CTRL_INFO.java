/*
 * Decodes a controller capability word into seven flags stored as raw ints. It reads bits 0
 * through 6 of one integer from the buffer in this order: ctrlSupportsSAS, ctrlSupportsSATA,
 * allowMixInEnclosure, allowMixInLD, allowSataInCluster, allowSSDMixInLD and allowMixSSDHDDInLD.
 * Everything happens in the constructor, and because the setters are private the values are fixed
 * once the object is built.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class pdMixSupport_MR_CTRL_INFO {

    /**
     * The flags keep whatever int getBitValue returned rather than a boolean, so a caller testing
     * one should compare it with 0.
     */
    private int ctrlSupportsSAS;
    private int ctrlSupportsSATA;
    private int allowMixInEnclosure;
    private int allowMixInLD;
    private int allowSataInCluster;
    private int allowSSDMixInLD;
    private int allowMixSSDHDDInLD;
    private int reserved;

    public pdMixSupport_MR_CTRL_INFO(byte[] MR_CTRL_INFObyte, int pos) {
        int byteValue, initPos;
        initPos = 0;
        // Each setter call is paired with an increment, so bit n feeds the (n+1)th call; for
        // example, bit 4 lands in allowSataInCluster, and reordering calls moves flags between
        // bits.
        byteValue = NetworkToJavaConverter.byteArrayToInt(MR_CTRL_INFObyte, pos);
        setctrlSupportsSAS(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setctrlSupportsSATA(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setallowMixInEnclosure(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setallowMixInLD(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setallowSataInCluster(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setallowSSDMixInLD(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setallowMixSSDHDDInLD(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        initPos += 27;
    }

    public int getctrlSupportsSAS() {
        return ctrlSupportsSAS;
    }

    public int getctrlSupportsSATA() {
        return ctrlSupportsSATA;
    }

    public int getallowMixInEnclosure() {
        return allowMixInEnclosure;
    }

    public int getallowMixInLD() {
        return allowMixInLD;
    }

    public int getallowSataInCluster() {
        return allowSataInCluster;
    }

    public int getallowSSDMixInLD() {
        return allowSSDMixInLD;
    }

    public int getallowMixSSDHDDInLD() {
        return allowMixSSDHDDInLD;
    }

    public int getreserved() {
        return reserved;
    }

    private void setctrlSupportsSAS(int ctrlSupportsSAS1) {
        ctrlSupportsSAS = ctrlSupportsSAS1;
    }

    private void setctrlSupportsSATA(int ctrlSupportsSATA1) {
        ctrlSupportsSATA = ctrlSupportsSATA1;
    }

    private void setallowMixInEnclosure(int allowMixInEnclosure1) {
        allowMixInEnclosure = allowMixInEnclosure1;
    }

    private void setallowMixInLD(int allowMixInLD1) {
        allowMixInLD = allowMixInLD1;
    }

    private void setallowSataInCluster(int allowSataInCluster1) {
        allowSataInCluster = allowSataInCluster1;
    }

    private void setallowSSDMixInLD(int allowSSDMixInLD1) {
        allowSSDMixInLD = allowSSDMixInLD1;
    }

    private void setallowMixSSDHDDInLD(int allowMixSSDHDDInLD1) {
        allowMixSSDHDDInLD = allowMixSSDHDDInLD1;
    }

    private void setreserved(int reserved1) {
        reserved = reserved1;
    }
}
