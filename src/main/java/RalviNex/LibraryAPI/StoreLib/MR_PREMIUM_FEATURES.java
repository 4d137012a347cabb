/*
 * Unpacks a premium-feature bit field from a byte buffer into one short per feature, and answers
 * on/off queries about those features. The constructor reads a 16-bit word at offset for the
 * single-bit flags and maxDisks. It then reads a 32-bit word two bytes later for the multi-bit
 * values, storing most values through their setters. getFeatureStatus maps a feature ID constant
 * onto the stored value, so callers can query by ID instead of by getter. Fields hold the raw
 * extracted values, and nothing is validated.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_PREMIUM_FEATURES {

    public static final short MR_PREMIUM_FEATURES_SIZE = 4;
    /**
     * Each single-bit flag below holds whatever KernelConstants.getBitValue returns for its
     * position; getFeatureStatus treats a flag as on only when it equals ENABLE (1).
     */
    private short enableCluster;
    private short enableSAS;
    private short maxDisks;
    private short enableRaid6;
    private short enableWideCache;
    private short enableRaid5;
    private short enableSecurity;
    private short enableCTIO;
    private short enableSnapshot;
    private short enableSSC;
    private short enableReducedFeatureSet;
    private short enableCacheOffload;
    private short enableSSCWB;
    private short enableCCOH;
    private short enableMaxHaNodes;
    private short enableNumVFSkew;
    private short enableSSHA;
    /**
     * Feature IDs accepted by getFeatureStatus; they are lookup keys, not bit positions in the
     * buffer, e.g. SAS is ID 0x02 but is read from bit index 1.
     */
    public static final short CLUSTER = 0x01;
    public static final short SAS = 0x02;
    public static final short MAXDISKS = 0x03;
    public static final short RAID6 = 0x04;
    public static final short WIDE_CACHE = 0x05;
    public static final short RAID5 = 0x06;
    public static final short SECURITY = 0x07;
    public static final short CTIO = 0x08;
    public static final short SNAPSHOT = 0x09;
    public static final short SSC = 0x0A;
    public static final short REDUCED_FEATURE_SET = 0x0B;
    public static final short CACHE_OFFLOAD = 0x0C;
    public static final short SSC_WRITEBACK = 0x0D;
    public static final short CCOH = 0x0E;
    public static final short MAXHANODES = 0x0F;
    public static final short numVFSkew = 0x10;
    public static final short SSHA = 0x11;
    /**
     * ENABLE is the value a single-bit flag must equal to count as on; DISABLE is the value the
     * multi-bit fields must differ from.
     */
    public static final short ENABLE = 0x01;
    private static final short DISABLE = 0x00;
    private byte reserved;

    /**
     * Needs at least six bytes from offset: two for the flag word and four for the int that
     * follows it.
     */
    public MR_PREMIUM_FEATURES(byte[] buf, int offset) {
        short temp;
        temp = NetworkToJavaConverter.byteArrayToShort(buf, offset);
        // Bit index into temp, advanced once per flag so each setter gets the next position.
        int i = 0;

        this.setEnableCluster((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableSAS((short) KernelConstants.getBitValue(temp, i++));

        // maxDisks spans bits 2..3
        this.setMaxDisks((short) KernelConstants.getBitsValue(temp, (short) i++, (short) i++));

        // Java evaluates the two i++ arguments above left to right, passing 2 and 3 and leaving i
        // at 4, so Raid6 reads bit index 4.
        this.setEnableRaid6((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableWideCache((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableRaid5((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableSecurity((short) KernelConstants.getBitValue(temp, i++));

        this.setEnableCTIO((short) KernelConstants.getBitValue(temp, i++));

        this.setEnableSnapshot((short) KernelConstants.getBitValue(temp, i++));

        this.setEnableSSC((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableReducedFeatureSet((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableCacheOffload((short) KernelConstants.getBitValue(temp, i++));
        this.setEnableSSCWB((short) KernelConstants.getBitValue(temp, i++));
        // Last flag: i is not incremented, so CCOH takes bit index 14, and bit 15 of the 16-bit
        // word is not read.
        this.setEnableCCOH((short) KernelConstants.getBitValue(temp, i));

        // The 32-bit word starts right after the 16-bit flags, so the constructor reads six bytes
        // from the original offset.
        offset += 2;
        int int32 = NetworkToJavaConverter.byteArrayToInt(buf, offset);

        i = 0;
        this.setEnableMaxHaNodes((short) KernelConstants.getBitsValue(int32, (short) i, (short) (i + 3)));
        this.setEnableNumVFSkew((short) KernelConstants.getBitsValue(int32, (short) i, (short) (i + 2)));
        this.setTopology((short) KernelConstants.getBitsValue(int32, (short) i, (short) (i + 2)));

        reserved = buf[offset + 1];
    }

    /**
     * Returns true when the feature named by an ID constant is on. Single-bit flags must equal
     * ENABLE, while MAXHANODES and numVFSkew count as on for any nonzero value (e.g. 2 gives
     * true). MAXDISKS has no case and, like any unknown ID, returns false.
     */
    public boolean getFeatureStatus(short feature) {

        switch (feature) {
            case CLUSTER:
                return getEnableCluster() == ENABLE;
            case SAS:
                return getEnableSAS() == ENABLE;
            case RAID6:
                return getEnableRaid6() == ENABLE;
            case WIDE_CACHE:
                return getEnableWideCache() == ENABLE;
            case RAID5:
                return getEnableRaid5() == ENABLE;
            case SECURITY:
                return getEnableSecurity() == ENABLE;
            case CTIO:
                return getEnableCTIO() == ENABLE;
            case SNAPSHOT:
                return getEnableSnapshot() == ENABLE;
            case SSC:
                // SSC reports on only while write-back is off: enableSSC 1 with enableSSCWB 1
                // gives false here and true for SSC_WRITEBACK.
                return getEnableSSC() == ENABLE && getEnableSSCWB() != ENABLE;
            case REDUCED_FEATURE_SET:
                return getEnableReducedFeatureSet() == ENABLE;
            case CACHE_OFFLOAD:
                return getEnableCacheOffload() == ENABLE;
            case SSC_WRITEBACK:
                return getEnableSSCWB() == ENABLE;
            case CCOH:
                return getEnableCCOH() == ENABLE;
            case SSHA:
                return getEnableSSHA() == ENABLE;
            case MAXHANODES:
                return getEnableMaxHaNodes() != DISABLE;
            case numVFSkew:
                return getEnableNumVFSkew() != DISABLE;
            default:
                return false; // Unknown feature
        }
    }

    /**
     * Accessors expose the raw extracted values; for maxDisks that is the two-bit value, not a
     * boolean.
     */
    public short getEnableCluster() {
        return enableCluster;
    }

    public void setEnableCluster(short enableCluster) {
        this.enableCluster = enableCluster;
    }

    public short getEnableSAS() {
        return enableSAS;
    }

    public void setEnableSAS(short enableSAS) {
        this.enableSAS = enableSAS;
    }

    public short getMaxDisks() {
        return maxDisks;
    }

    public void setMaxDisks(short maxDisks) {
        this.maxDisks = maxDisks;
    }

    public short getEnableRaid6() {
        return enableRaid6;
    }

    public void setEnableRaid6(short enableRaid6) {
        this.enableRaid6 = enableRaid6;
    }

    public short getEnableWideCache() {
        return enableWideCache;
    }

    public void setEnableWideCache(short enableWideCache) {
        this.enableWideCache = enableWideCache;
    }

    public short getEnableRaid5() {
        return enableRaid5;
    }

    public void setEnableRaid5(short enableRaid5) {
        this.enableRaid5 = enableRaid5;
    }

    public short getEnableSecurity() {
        return enableSecurity;
    }

    public void setEnableSecurity(short enableSecurity) {
        this.enableSecurity = enableSecurity;
    }

    public short getEnableCTIO() {
        return enableCTIO;
    }

    public void setEnableCTIO(short enableCTIO) {
        this.enableCTIO = enableCTIO;
    }

    public short getEnableSnapshot() {
        return enableSnapshot;
    }

    public void setEnableSnapshot(short enableSnapshot) {
        this.enableSnapshot = enableSnapshot;
    }

    public short getEnableSSC() {
        return enableSSC;
    }

    public void setEnableSSC(short enableSSC) {
        this.enableSSC = enableSSC;
    }

    public short getEnableReducedFeatureSet() {
        return enableReducedFeatureSet;
    }

    public void setEnableReducedFeatureSet(short enableReducedFeatureSet) {
        this.enableReducedFeatureSet = enableReducedFeatureSet;
    }

    public short getEnableCacheOffload() {
        return enableCacheOffload;
    }

    public void setEnableCacheOffload(short enableCacheOffload) {
        this.enableCacheOffload = enableCacheOffload;
    }

    public short getEnableSSCWB() {
        return enableSSCWB;
    }

    public void setEnableSSCWB(short enableSSCWB) {
        this.enableSSCWB = enableSSCWB;
    }

    public short getEnableCCOH() {
        return enableCCOH;
    }

    public void setEnableCCOH(short enableCCOH) {
        this.enableCCOH = enableCCOH;
    }

    public short getEnableMaxHaNodes() {
        return enableMaxHaNodes;
    }

    public void setEnableMaxHaNodes(short enableMaxHaNodes) {
        this.enableMaxHaNodes = enableMaxHaNodes;
    }

    public short getEnableNumVFSkew() {
        return enableNumVFSkew;
    }

    public void setEnableNumVFSkew(short enableNumVFSkew) {
        this.enableNumVFSkew = enableNumVFSkew;
    }

    public short getEnableSSHA() {
        return enableSSHA;
    }

    /**
     * Stores into enableSSHA; the constructor fills that field through this setter, and
     * getEnableSSHA reads it back.
     */
    public void setTopology(short enableSSHA) {
        this.enableSSHA = enableSSHA;
    }

    /**
     * Joins label and value pairs with no separator, e.g. enableCluster=1enableSAS=0maxDisks=2...,
     * so the output is for reading, not parsing.
     */
    @Override
    public String toString() {
        return "enableCluster=" + enableCluster + "enableSAS=" + enableSAS
               + "maxDisks=" + maxDisks + "enableRaid6=" + enableRaid6
               + "enableWideCache" + enableWideCache + "enableRaid5=" + enableRaid5
               + "enableSecurity=" + enableSecurity + "enableCTIO=" + enableCTIO
               + "enableSnapshot=" + enableSnapshot + "enableSSC=" + enableSSC
               + "enableReducedFeatureSet=" + enableReducedFeatureSet
               + "enableCacheOffload=" + enableCacheOffload + "enableSSCWB="
               + enableSSCWB + "enableCCOH=" + enableCCOH + "enableHAmaxnodes="
               + enableMaxHaNodes + "enableSSHA=" + enableSSHA;
    }
}
