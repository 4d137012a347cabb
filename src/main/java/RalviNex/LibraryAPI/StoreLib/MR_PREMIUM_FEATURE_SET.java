/*
 * Pairs an 8-byte MR_PF_INFO with a 64-byte key, either parsed from a buffer or built empty and
 * filled through setters, and writes the key back out into a 72-byte buffer.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * Premium Feature Options
 */
public class MR_PREMIUM_FEATURE_SET {

    private MR_PF_INFO features;
    private final short PFKEY_SIZE = 64;
    private byte[] PFKey = new byte[PFKEY_SIZE]; // 64bytes

    public MR_PREMIUM_FEATURE_SET(byte[] buf, int offset) {
        features = new MR_PF_INFO(buf, offset);
        offset += 8; // skip past the feature info

        // Copies 63 bytes, positions 0 to 62, so PFKey[63] stays zero.
        for (int i = 0; i < PFKEY_SIZE - 1; i++)
            PFKey[i] = buf[offset + i];
    }

    public MR_PREMIUM_FEATURE_SET() {
    }

    public byte[] getPFKey() {
        return PFKey;
    }

    public void setPFKey(String pfKey) {
        PFKey = pfKey.getBytes();
    }

    public MR_PF_INFO getFeatures() {
        return features;
    }

    public void setFeatures(MR_PF_INFO features) {
        this.features = features;
    }

    public byte[] getBytes() {
        int kapitan = 0;

        // Bytes 0 to 7 stay zero and the key starts at 8; a key longer than 64 bytes, which
        // setPFKey allows, throws ArrayIndexOutOfBoundsException.
        byte[] buf = new byte[8 + PFKEY_SIZE];

        kapitan += 8;

        for (int i = 0; i < PFKey.length; i++)
            buf[kapitan + i] = PFKey[i];

        return buf;
    }
}
