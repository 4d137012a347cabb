/*
 * Controller information, 2048 bytes (MR_CTRL_INFO_S). Nothing in the tree shows where its fields
 * lie, so this layout is chosen; every multi-byte value is little-endian:
 *
 *     0  pci                    32  (pci_MR_CTRL_INFO)
 *    32  deviceInterface        72  (deviceInterface_MR_CTRL_INFO)
 *   104  imageComponentCount     4
 *   108  imageComponent     8 x 40  (MR_FLASH_COMP_INFO)
 *   428  clusterId              16
 *   444  fwPackageVersion       32  NUL-padded text
 *   476  expanderFwVersion       4
 *   480  maxPDs                  2
 *   482  maxLDs                  2
 *   484  maxArrays               2
 *   486  maxLDsPerArray          1
 *   487  maxHANodes              1
 *   488  mrApiFwdCompatibility   1  signed; above 0 means this client is too old
 *   489  mrApiBkwdCompatibility  1  signed; below 0 means this client is too new
 *   492  hwPresent               4  (hwPresent_MR_CTRL_INFO)
 *   496  adapterOperations       4  (adapterOperations_MR_CTRL_INFO)
 *   500  adapterOperationsEx     4  (adapterOperationsEx_MR_CTRL_INFO)
 *   504  adapterOperations3      4  (adapterOperationsThree_MR_CTRL_INFO)
 *   508  adapterStatus           2  (AdapterStatus_MR_CTRL_INFO)
 *   512  cluster                 4  (cluster_MR_CTRL_INFO)
 *   516  pdOperations            4  (pdOperations_MR_CTRL_INFO)
 *   520  ldOperations            4  (ldOperations_MR_CTRL_INFO)
 *   524  properties             64  (MR_CTRL_PROP)
 *   588  raidLevels              4  (raidLevels_MR_CTRL_INFO)
 *
 * The rest up to 2048 is reserved. The 2048 bytes are kept; the setters write into them and parse
 * them again (the bit-field setters take the whole 32-bit word), and getByteArray returns them.
 * Changes made through the returned part objects are not written back.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * Every field below is derived from byteArray by update(), and every setter writes into byteArray
 * first and then calls update(), so the parsed fields and the raw bytes never drift apart; getters
 * return the objects made by the most recent update().
 */
public class MR_CTRL_INFO
{
    public static final int MR_CTRL_INFO_SIZE = 2048;
    /**
     * Capping at 8 keeps the components inside their region: 108 + 8 x 40 = 428, exactly where
     * clusterId begins, so a ninth entry would overlap the cluster id.
     */
    public static final int MAX_IMAGE_COMPONENTS = 8;

    /**
     * This buffer is the only authoritative copy of the structure; it is never handed out
     * directly, since getByteArray returns a fresh copy.
     */
    private byte[] byteArray = new byte[MR_CTRL_INFO_SIZE];

    private pci_MR_CTRL_INFO pci;
    private deviceInterface_MR_CTRL_INFO deviceInterface;
    private MR_FLASH_COMP_INFO[] imageComponent;
    private byte[] clusterId = new byte[16];
    private byte[] fwPackageVersion = new byte[32];
    private int expanderFwVersion;
    private short maxPDs;
    private short maxLDs;
    private short maxArrays;
    private char maxLDsPerArray;
    private byte maxHANodes;
    private byte mrApiFwdCompatibility;
    private byte mrApiBkwdCompatibility;
    private hwPresent_MR_CTRL_INFO hwPresent;
    private adapterOperations_MR_CTRL_INFO adapterOperations;
    private adapterOperationsEx_MR_CTRL_INFO adapterOperationsEx;
    private adapterOperationsThree_MR_CTRL_INFO adapterOperations3;
    private AdapterStatus_MR_CTRL_INFO adapterStatus;
    private cluster_MR_CTRL_INFO cluster;
    private pdOperations_MR_CTRL_INFO pdOperations;
    private ldOperations_MR_CTRL_INFO ldOperations;
    private MR_CTRL_PROP properties;
    private raidLevels_MR_CTRL_INFO raidLevels;

    /**
     * All 2048 bytes zero: no image components, no limits, no capabilities.
     */
    public MR_CTRL_INFO()
    {
        // With all bytes zero, the count at 104 reads 0, so imageComponent becomes an empty array
        // rather than null, and every part object is still built, so no getter returns null.
        update();
    }

    /**
     * Copies 2048 bytes from offset; a shorter buffer throws ArrayIndexOutOfBoundsException.
     */
    public MR_CTRL_INFO(byte[] data, int offset)
    {
        // The caller's buffer is copied, not kept, so later changes to data do not reach this
        // object; a negative offset also throws.
        System.arraycopy(data, offset, byteArray, 0, MR_CTRL_INFO_SIZE);
        update();
    }

    /**
     * Called last by both constructors and every setter; rebuilds every part object and re-reads
     * every scalar, so objects obtained from getters before a setter call keep describing the old
     * bytes.
     */
    private void update()
    {
        pci = new pci_MR_CTRL_INFO(byteArray, 0);
        deviceInterface = new deviceInterface_MR_CTRL_INFO(byteArray, 32);
        int count = NetworkToJavaConverter.byteArrayToInt(byteArray, 104);
        // The raw count is clamped into 0..8: a word read as -1 gives an empty array, and 12 gives
        // 8, so a corrupt count never reads past offset 428.
        imageComponent = new MR_FLASH_COMP_INFO[Math.max(0, Math.min(count, MAX_IMAGE_COMPONENTS))];
        for (int i = 0; i < imageComponent.length; i++) {
            // Component i starts at 108 + 40i; for example, with count 3 the entries sit at 108,
            // 148 and 188, and the last possible one, i = 7, covers 388 to 427.
            imageComponent[i] = new MR_FLASH_COMP_INFO(byteArray, 108 + i * MR_FLASH_COMP_INFO.MR_FLASH_COMP_INFO_SIZE);
        }
        // clusterId and fwPackageVersion are refilled in place rather than replaced, so an array
        // returned earlier by their getters sees the new bytes, and anything written into it is
        // overwritten here.
        System.arraycopy(byteArray, 428, clusterId, 0, clusterId.length);
        System.arraycopy(byteArray, 444, fwPackageVersion, 0, fwPackageVersion.length);
        expanderFwVersion = NetworkToJavaConverter.byteArrayToInt(byteArray, 476);
        maxPDs = NetworkToJavaConverter.byteArrayToShort(byteArray, 480);
        maxLDs = NetworkToJavaConverter.byteArrayToShort(byteArray, 482);
        maxArrays = NetworkToJavaConverter.byteArrayToShort(byteArray, 484);
        maxLDsPerArray = (char) NetworkToJavaConverter.getUnsignedVal(byteArray[486]);
        maxHANodes = byteArray[487];
        mrApiFwdCompatibility = byteArray[488];
        mrApiBkwdCompatibility = byteArray[489];
        hwPresent = new hwPresent_MR_CTRL_INFO(byteArray, 492);
        adapterOperations = new adapterOperations_MR_CTRL_INFO(byteArray, 496);
        adapterOperationsEx = new adapterOperationsEx_MR_CTRL_INFO(byteArray, 500);
        adapterOperations3 = new adapterOperationsThree_MR_CTRL_INFO(byteArray, 504);
        adapterStatus = new AdapterStatus_MR_CTRL_INFO(byteArray, 508);
        cluster = new cluster_MR_CTRL_INFO(byteArray, 512);
        pdOperations = new pdOperations_MR_CTRL_INFO(byteArray, 516);
        ldOperations = new ldOperations_MR_CTRL_INFO(byteArray, 520);
        properties = new MR_CTRL_PROP(byteArray, 524);
        raidLevels = new raidLevels_MR_CTRL_INFO(byteArray, 588);
    }

    public pci_MR_CTRL_INFO getpci_MR_CTRL_INFO() {
        return pci;
    }

    public deviceInterface_MR_CTRL_INFO getdeviceInterface_MR_CTRL_INFO() {
        return deviceInterface;
    }

    public MR_FLASH_COMP_INFO[] getimageComponent_MR_CTRL_INFO() {
        return imageComponent;
    }

    public byte[] getClusterId() {
        return clusterId;
    }

    public byte[] getfwPackageVersion() {
        return fwPackageVersion;
    }

    public int getExpanderFwVersion() {
        return expanderFwVersion;
    }

    public short getMaxPDs() {
        return maxPDs;
    }

    public short getmaxLDs() {
        return maxLDs;
    }

    public short getmaxArrays() {
        return maxArrays;
    }

    public char getmaxLDsPerArray() {
        return maxLDsPerArray;
    }

    public byte getmaxHANodes() {
        return maxHANodes;
    }

    public byte getMrAPIFwdCompatibility() {
        return mrApiFwdCompatibility;
    }

    public byte getMrAPIBkwdCompatibility() {
        return mrApiBkwdCompatibility;
    }

    public hwPresent_MR_CTRL_INFO gethwPresent_MR_CTRL_INFO() {
        return hwPresent;
    }

    public adapterOperations_MR_CTRL_INFO getadapterOperations_MR_CTRL_INFO() {
        return adapterOperations;
    }

    public adapterOperationsEx_MR_CTRL_INFO getadapterOperationsEx_MR_CTRL_INFO() {
        return adapterOperationsEx;
    }

    public adapterOperationsThree_MR_CTRL_INFO getadapterOperations3_MR_CTRL_INFO() {
        return adapterOperations3;
    }

    public AdapterStatus_MR_CTRL_INFO getAdapterStatus_MR_CTRL_INFO() {
        return adapterStatus;
    }

    public cluster_MR_CTRL_INFO getcluster_MR_CTRL_INFO() {
        return cluster;
    }

    public pdOperations_MR_CTRL_INFO getpdOperations_MR_CTRL_INFO() {
        return pdOperations;
    }

    public ldOperations_MR_CTRL_INFO getldOperations_MR_CTRL_INFO() {
        return ldOperations;
    }

    public MR_CTRL_PROP getproperties() {
        return properties;
    }

    /**
     * Only the first 8 of the 32 pci bytes are written, as four u16 values at 0, 2, 4 and 6; bytes
     * 8 to 31 keep their earlier contents.
     */
    public void setpci_MR_CTRL_INFO(short vendorId, short devId, short subVendorId, short subDevId) {
        NetworkToJavaConverter.shortTobyteArray(vendorId, byteArray, 0);
        NetworkToJavaConverter.shortTobyteArray(devId, byteArray, 2);
        NetworkToJavaConverter.shortTobyteArray(subVendorId, byteArray, 4);
        NetworkToJavaConverter.shortTobyteArray(subDevId, byteArray, 6);
        update();
    }

    /**
     * Keeps at most MAX_IMAGE_COMPONENTS components.
     */
    public void setimageComponent_MR_CTRL_INFO(MR_FLASH_COMP_INFO[] components) {
        // A longer array is cut to 8: for 10 components, count 8 is stored and the last two are
        // dropped. Slots past the new count keep their earlier bytes, but update reads only count
        // of them.
        int count = Math.min(components.length, MAX_IMAGE_COMPONENTS);
        NetworkToJavaConverter.intToByteArray(count, byteArray, 104);
        for (int i = 0; i < count; i++) {
            // Each component contributes exactly 40 bytes from its getByteArray; a null element
            // throws NullPointerException partway through, after the count and earlier slots have
            // already been written.
            System.arraycopy(components[i].getByteArray(), 0, byteArray,
                    108 + i * MR_FLASH_COMP_INFO.MR_FLASH_COMP_INFO_SIZE, MR_FLASH_COMP_INFO.MR_FLASH_COMP_INFO_SIZE);
        }
        update();
    }

    public void setClusterId(byte[] clusterId) {
        // For example, a 5-byte id fills 428 to 432 and putBytes zeroes 433 to 443; a 20-byte id
        // keeps only its first 16 bytes.
        putBytes(clusterId, 428, 16);
    }

    public void setfwPackageVersion(byte[] fwPackageVersion) {
        putBytes(fwPackageVersion, 444, 32);
    }

    public void setMaxPDs(short maxPDs) {
        NetworkToJavaConverter.shortTobyteArray(maxPDs, byteArray, 480);
        update();
    }

    public void setmaxLDs(short maxLDs) {
        NetworkToJavaConverter.shortTobyteArray(maxLDs, byteArray, 482);
        update();
    }

    public void setmaxArrays(short maxArrays) {
        NetworkToJavaConverter.shortTobyteArray(maxArrays, byteArray, 484);
        update();
    }

    public void setmaxLDsPerArray(char maxLDsPerArray) {
        // The cast keeps only the low 8 bits, so 300 is stored as 44, and after update the getter
        // reports 44.
        byteArray[486] = (byte) maxLDsPerArray;
        update();
    }

    public void setmaxHANodes(byte maxHANodes) {
        byteArray[487] = maxHANodes;
        update();
    }

    public void sethwPresent_MR_CTRL_INFO(int bits) {
        // The whole 32-bit word is replaced, so changing one flag means passing the full word with
        // every other bit already set as wanted.
        NetworkToJavaConverter.intToByteArray(bits, byteArray, 492);
        update();
    }

    public void setadapterOperations_MR_CTRL_INFO(int bits) {
        NetworkToJavaConverter.intToByteArray(bits, byteArray, 496);
        update();
    }

    public void setadapterOperationsEx_MR_CTRL_INFO(int bits) {
        NetworkToJavaConverter.intToByteArray(bits, byteArray, 500);
        update();
    }

    public raidLevels_MR_CTRL_INFO getraidLevels_MR_CTRL_INFO() {
        return raidLevels;
    }

    public void setraidLevels_MR_CTRL_INFO(int bits) {
        NetworkToJavaConverter.intToByteArray(bits, byteArray, 588);
        update();
    }

    public void setproperties(MR_CTRL_PROP properties) {
        // At most 64 bytes of the properties' encoding are taken; a shorter encoding leaves the
        // rest of the 64-byte region zeroed.
        putBytes(properties.getByteArray(), 524, 64);
    }

    public byte[] getByteArray() {
        // A copy is returned, so writing into it changes neither byteArray nor the parsed fields.
        byte[] arr = new byte[MR_CTRL_INFO_SIZE];
        System.arraycopy(byteArray, 0, arr, 0, MR_CTRL_INFO_SIZE);
        return arr;
    }

    // copies at most length bytes to offset and pads the rest of the field with zeros
    private void putBytes(byte[] value, int offset, int length) {
        int n = Math.min(value.length, length);
        System.arraycopy(value, 0, byteArray, offset, n);
        // Zeroing the tail stops a shorter value from leaving old bytes behind: replacing a
        // version "ABCDEF" with "AB" would otherwise read back as "ABCDEF".
        for (int i = n; i < length; i++) {
            byteArray[offset + i] = 0;
        }
        // Re-parsing here is what makes getters such as getClusterId reflect the value just
        // written.
        update();
    }
}
