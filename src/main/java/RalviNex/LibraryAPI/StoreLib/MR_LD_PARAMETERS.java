/*
 * Holds the 32-byte logical drive parameter block: 21 one-byte fields at offsets 0 to 20, followed
 * by 11 reserved bytes. update reads the fields in that fixed order and getByteArray writes them
 * back in the same order, so both must change together when a field is added or moved. Some fields
 * are held as char and some as byte, but each takes exactly one byte in the buffer.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;

public class MR_LD_PARAMETERS {

    private byte PRL;
    private byte RLQ;
    private byte SRL;
    private char stripeSize;
    private char numDrives;
    private char spanDepth;

    private char state;
    private char initState;
    private char isConsistent;
    private char isMorphing;
    private byte encryptionType;

    private byte isCachePinned;
    private char badBlocksExist;
    private byte snapshotEnabled;
    private byte notReady;
    private byte isSSCD;

    private byte powerSavingOptions;
    private byte piType;
    private byte accessPolicyStatus; //Permissions to read, write etc.
    private byte currentAccessPolicy; //Current access policy setting.
    private byte fastPathWBEnabled;

    /**
     * update does not fill rsvd2 and getByteArray does not copy it, so the serialised reserved
     * bytes are always zero.
     */
    private byte[] rsvd2 = new byte[11];

    public MR_LD_PARAMETERS(byte[] str, int startIndex) {

        update(str, startIndex);
    }

    /**
     * Leaves every field at zero; MR_LD_CONFIG's no-argument constructor builds its default
     * parameters this way.
     */
    public MR_LD_PARAMETERS() {

    }

    public void update(byte[] str, int startIndex) {
        int index = startIndex;
        PRL = str[index];
        index += 1;
        RLQ = str[index];
        index += 1;
        SRL = str[index];
        index += 1;
        // Casting a byte to char sign-extends, so byte 0x80 (-128) becomes char 0xFF80 (65408).
        // These chars never hold 128 to 255, but getByteArray's byte cast restores 0x80.
        stripeSize = (char) str[index];
        index += 1;
        numDrives = (char) str[index];
        index += 1;
        spanDepth = (char) str[index];
        index += 1;

        // Offsets 6 to 10 hold state, initState, isConsistent, isMorphing and encryptionType.
        state = (char) str[index];
        index += 1;
        initState = (char) str[index];
        index += 1;
        isConsistent = (char) str[index];
        index += 1;
        isMorphing = (char) str[index];
        index += 1;
        encryptionType = (byte) str[index];
        index += 1;

        // Offsets 11 to 15 hold the pinned cache, bad blocks, snapshot, not ready and SSCD flags.
        isCachePinned = (byte) str[index];
        index += 1;
        badBlocksExist = (char) str[index];
        index += 1;
        snapshotEnabled = (byte) str[index];
        index += 1;
        notReady = (byte) str[index];
        index += 1;
        isSSCD = (byte) str[index];
        index += 1;

        // Offsets 16 to 19 are copied raw. Offset 20 keeps only bit 0, through
        // KernelConstants.getBitValue, and the other seven bits of that byte are not kept.
        this.powerSavingOptions = str[index];
        index += 1;
        this.piType = str[index];
        index += 1;
        this.accessPolicyStatus = str[index];
        index += 1;
        this.currentAccessPolicy = str[index];
        index += 1;
        fastPathWBEnabled = KernelConstants.getBitValue(str[index], 0);
        index += 1;
    }

    public byte getPRL() {
        return PRL;
    }

    public byte getRLQ() {
        return RLQ;
    }

    public byte getSRL() {
        return SRL;
    }

    public char getstripeSize() {
        return stripeSize;
    }

    public char getnumDrives() {
        return numDrives;
    }

    public char getspanDepth() {
        return spanDepth;
    }

    public char getstate() {
        return state;
    }

    public char getinitState() {
        return initState;
    }

    public char getIsMorphing() {
        return isMorphing;
    }

    public byte getEncryptionType() {
        return encryptionType;
    }

    public byte getPinnedCacheState() {
        return isCachePinned;
    }

    public byte getSnapshotEnabled() {
        return snapshotEnabled;
    }

    public byte[] getrsvd2() {
        return rsvd2;
    }

    public char getBadBlocksExist() {
        return this.badBlocksExist;
    }

    public byte getisSSCD() {
        return this.isSSCD;
    }

    public byte[] getByteArray() {
        // The new array starts zeroed; 21 bytes are written and the last 11 stay zero.
        byte[] result = new byte[32]; //size of Parameters

        int startIndex = 0;

        result[startIndex] = this.getPRL();
        startIndex += 1;
        result[startIndex] = this.getRLQ();
        startIndex += 1;
        result[startIndex] = this.getSRL();
        startIndex += 1;
        result[startIndex] = (byte) this.getstripeSize();
        startIndex += 1;
        result[startIndex] = (byte) this.getnumDrives();
        startIndex += 1;
        result[startIndex] = (byte) this.getspanDepth();
        startIndex += 1;

        result[startIndex] = (byte) this.getstate();
        startIndex += 1;
        result[startIndex] = (byte) this.getinitState();
        startIndex += 1;
        // isConsistent is written at offset 8 through getISConsistent, which matches the read
        // order in update.
        result[startIndex] = (byte) this.getISConsistent();
        startIndex += 1;
        result[startIndex] = (byte) this.getIsMorphing();
        startIndex += 1;
        result[startIndex] = this.getEncryptionType();
        startIndex += 1;

        result[startIndex] = this.getPinnedCacheState();
        startIndex += 1;
        result[startIndex] = (byte) this.getBadBlocksExist();
        startIndex += 1;
        result[startIndex] = this.getSnapshotEnabled();
        startIndex += 1;
        result[startIndex] = this.getNotReady();
        startIndex += 1;
        result[startIndex] = this.getisSSCD();
        startIndex += 1;

        result[startIndex] = this.getpowerSavingOptions();
        startIndex += 1;
        result[startIndex] = this.getPIType();
        startIndex += 1;
        result[startIndex] = this.getAccessPolicyStatus();
        startIndex += 1;
        result[startIndex] = this.getCurrentAccessPolicy();
        startIndex += 1;
        // Offset 20 receives the stored bit value rather than the original byte.
        result[startIndex] = this.getFastPathWBEnabled();
        startIndex += 1;
        startIndex += 11;

        return result;

    }

    /**
     * True only for exactly 1; any other non-zero value gives false.
     */
    public boolean isSSCD() {
        if (isSSCD == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The char is narrowed to its low eight bits; for example, char 0x0105 is stored as byte 0x05.
     */
    public void setPRL(char p1) {
        PRL = (byte) p1;
    }

    public void setRLQ(char p1) {
        RLQ = (byte) p1;
    }

    public void setSRL(char p1) {
        SRL = (byte) p1;
    }

    public void setstripeSize(char p1) {
        stripeSize = p1;
    }

    public void setnumDrives(char p1) {
        numDrives = p1;
    }

    public void setspanDepth(char p1) {
        spanDepth = p1;
    }

    public void setstate(char p1) {
        state = p1;
    }

    public void setinitState(char p1) {
        initState = p1;
    }

    public void setrsvd2(byte[] p1) {
        rsvd2 = p1;
    }

    public void setISConsistent(char p1) {
        isConsistent = p1;
    }

    public char getISConsistent() {
        return isConsistent;
    }

    public void setIsMorphing(char p1) {
        isMorphing = p1;
    }

    public void setEncryptionType(byte p1) {
        encryptionType = p1;
    }

    public void setBadBlocksExist(char p1) {
        this.badBlocksExist = p1;
    }

    /**
     * setisSSCd writes the same field that isSSCD() and getisSSCD read.
     */
    public void setisSSCd(byte p1) {
        this.isSSCD = p1;
    }

    public byte getNotReady() {
        return notReady;
    }

    public void setAccessPolicyStatus(byte accessPolicyStatus) {
        this.accessPolicyStatus = accessPolicyStatus;
    }

    public void setCurrentAccessPolicy(byte currentAccessPolicy) {
        this.currentAccessPolicy = currentAccessPolicy;
    }

    public void setpowerSavingOptions(byte p1) {
        this.powerSavingOptions = p1;
    }

    public byte getpowerSavingOptions() {
        return powerSavingOptions;
    }

    public void setPIType(byte p1) {
        this.piType = p1;
    }

    public byte getPIType() {
        return this.piType;
    }

    public byte getAccessPolicyStatus() {
        return this.accessPolicyStatus;
    }

    public byte getCurrentAccessPolicy() {
        return this.currentAccessPolicy;
    }

    /**
     * Any non-zero piType, including negative byte values, reports 1.
     */
    public byte getPIEnabled() {
        if (this.getPIType() != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setNotReady(byte notReady) {
        this.notReady = notReady;
    }

    public byte getFastPathWBEnabled() {
        return fastPathWBEnabled;
    }

    /**
     * Any non-zero stored value counts as enabled, whereas isSSCD needs exactly 1.
     */
    public boolean isFastPathWBEnabled() {
        return fastPathWBEnabled != 0;
    }

    public void setFastPathWBEnabled(byte fastPathWBEnabled) {
        this.fastPathWBEnabled = fastPathWBEnabled;
    }

}
