/*
 * Decodes a logical drive information record by walking a running offset through fixed-width
 * fields: a 256-byte MR_LD_CONFIG, an eight-byte size, a 36-byte MR_LD_PROGRESS block and a
 * two-byte cluster owner id. These are followed by single-byte and bit-packed flags, a 64-byte VPD
 * page 83 copy and a power state byte. Nested objects are created on the first update and
 * re-parsed in place afterwards.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_LD_INFO {

    private MR_LD_CONFIG ldConfig;
    private long size;
    private MR_LD_PROGRESS progInfo;
    private short clusterOwnerDeviceId;

    private byte reconstructActive;
    private byte snapshotRepository;
    private byte autoSnapshotEnabled;
    private byte peerHasExclusiveAccess; //peer has exclusive access
    private byte peerHasNoAccess; //peer has no access

    private byte powerState = 0;
    /**
     * update fills neither reserved1 nor reserved2; they stay zeroed unless set.
     */
    private byte[] reserved1 = new byte[2];
    private byte[] logicalVPDPage83 = new byte[64];

    private byte[] reserved2 = new byte[16];
    /**
     * The cast is applied to the int literal 0xff, so the value is 255, not -1.
     */
    public static final short MR_LD_INVALID = (short) 0xff; /* ld is bad or does not exist. */

    public MR_LD_INFO(byte[] bytes, int index) {
        update(bytes, index);
    }

    public void update(byte[] bytes, int index) {
        if (ldConfig == null) {
            ldConfig = new MR_LD_CONFIG(bytes, index);
        } else {
            ldConfig.update(bytes, index);
        }
        // Offsets relative to the starting index: size at 256, progress at 264, cluster owner id
        // at 300, reconstructActive at 302, the flag byte at 303, VPD data at 304 and power state
        // at 372.
        index += 256; //256 bytes

        setsize(NetworkToJavaConverter.byteArrayToLong(bytes, index));
        index += 8;

        if (progInfo == null) {
            progInfo = new MR_LD_PROGRESS(bytes, index);
        } else {
            progInfo.update(bytes, index);
        }
        index += 36;

        setclusterOwnerDeviceId(NetworkToJavaConverter.byteArrayToShort(bytes, index));
        index += 2;

        reconstructActive = bytes[index];
        index += 1;

        // Bits 0 to 3 of one byte hold, in order, snapshotRepository, autoSnapshotEnabled, peer
        // exclusive access and peer no access. Each bit is taken with KernelConstants.getBitValue,
        // and the remaining bits are not read.
        int bitIndex = 0;
        byte data = bytes[index];
        snapshotRepository = KernelConstants.getBitValue(data, bitIndex);
        bitIndex++;
        autoSnapshotEnabled = KernelConstants.getBitValue(data, bitIndex);

        bitIndex++;
        setPeerHasExclusiveAccess(KernelConstants.getBitValue(data, bitIndex));

        bitIndex++;
        setPeerHasNoAccess(KernelConstants.getBitValue(data, bitIndex));

        index += 1;

        // Copies into the existing 64-byte array, so the buffer needs 64 bytes from this offset.
        for (int i = 0; i < logicalVPDPage83.length; i++) {
            logicalVPDPage83[i] = bytes[index + i];
        }
        index += 64;

        //ms_reserved3
        index += 4;

        // The power state byte follows four skipped bytes. The final 16-byte advance moves past it
        // and the trailing bytes without reading them.
        powerState = bytes[index];
        index += 16;
    }

    public MR_LD_CONFIG getldConfig() {
        return ldConfig;
    }

    public long getsize() {
        return size;
    }

    public MR_LD_PROGRESS getprogInfo() {
        return progInfo;
    }

    public short getclusterOwnerDeviceId() {
        return clusterOwnerDeviceId;
    }

    public byte getreconstructActive() {
        return reconstructActive;
    }

    public byte getsnapshotRepository() {
        return snapshotRepository;
    }

    public byte getautoSnapshotEnabled() {
        return autoSnapshotEnabled;
    }

    public byte[] getreserved1() {
        return reserved1;
    }

    public byte[] getlogicalVPDPage83() {
        return logicalVPDPage83;
    }

    public byte getPowerState() {
        return powerState;
    }

    public byte[] getreserved2() {
        return reserved2;
    }

    public void setldConfig(MR_LD_CONFIG m1) {
        ldConfig = m1;
    }

    public void setsize(long size) {
        this.size = size;
    }

    public void setprogInfo(MR_LD_PROGRESS progInfo) {
        this.progInfo = progInfo;
    }

    public void setclusterOwnerDeviceId(short clusterOwnerDeviceId) {
        this.clusterOwnerDeviceId = clusterOwnerDeviceId;
    }

    public void setreserved1(byte[] reserved1) {
        this.reserved1 = reserved1;
    }

    public void setlogicalVPDPage83(byte[] logicalVPDPage83) {
        this.logicalVPDPage83 = logicalVPDPage83;
    }

    public void setPowerState(byte powerState) {
        this.powerState = powerState;
    }

    public void setreserved2(byte[] reserved2) {
        this.reserved2 = reserved2;
    }

    public byte getPeerHasExclusiveAccess() {
        return peerHasExclusiveAccess;
    }

    public void setPeerHasExclusiveAccess(byte peerHasExclusiveAccess) {
        this.peerHasExclusiveAccess = peerHasExclusiveAccess;
    }

    public byte getPeerHasNoAccess() {
        return peerHasNoAccess;
    }

    public void setPeerHasNoAccess(byte peerHasNoAccess) {
        this.peerHasNoAccess = peerHasNoAccess;
    }

}
