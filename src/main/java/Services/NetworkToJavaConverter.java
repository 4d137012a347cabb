/*
 * Each reader puts together bytes from the offset upward, lowest byte first, masking each with
 * 0xFF so a Java byte's sign does not spread into higher bits. Each writer shifts the value right
 * by eight bits per byte and keeps the low eight.
 */
package Services;

/**
 * Converts between Java values and the little-endian byte layout that the
 * framework's packets and the storage library's structures use.
 */
public class NetworkToJavaConverter {

    /**
     * Reads the first four bytes; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static int byteArrayToInt(byte[] b) {
        return byteArrayToInt(b, 0);
    }

    public static int byteArrayToInt(byte[] b, int off) {
        // Example: bytes 01 02 00 00 give 0x0201, which is 513; bytes FF FF FF FF give -1.
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
    }

    public static void intToByteArray(int v, byte[] b) {
        intToByteArray(v, b, 0);
    }

    public static void intToByteArray(int v, byte[] b, int off) {
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) (v >> (8 * i));
        }
    }

    public static short byteArrayToShort(byte[] b, int off) {
        return (short) ((b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8);
    }

    public static void shortTobyteArray(short v, byte[] b, int off) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }

    public static long byteArrayToLong(byte[] b, int off) {
        // The low word is masked to 32 bits so that a negative low int cannot set the upper half
        // of the long.
        return (byteArrayToInt(b, off) & 0xFFFFFFFFL) | ((long) byteArrayToInt(b, off + 4)) << 32;
    }

    public static void LongToByteArray(long v, byte[] b, int off) {
        intToByteArray((int) v, b, off);
        intToByteArray((int) (v >> 32), b, off + 4);
    }

    public static int byteArrayToUnsignedShort(byte[] b, int off) {
        // Undoes the sign extension of the short: bytes FF FF give 65535, not -1.
        return byteArrayToShort(b, off) & 0xFFFF;
    }

    public static void unsignedShortTobyteArray(short v, byte[] b, int off) {
        shortTobyteArray(v, b, off);
    }

    public static long byteArrayToUnsignedInt(byte[] b, int off) {
        return byteArrayToInt(b, off) & 0xFFFFFFFFL;
    }

    public static long unsignedIntToLong(int v) {
        return v & 0xFFFFFFFFL;
    }

    // a 16-bit value stays 16 bits wide, so a short -1 is 0xFFFF
    public static long unsignedIntToLong(short v) {
        return v & 0xFFFF;
    }

    public static short signedByteToShort(byte[] b, int off) {
        // The byte is sign-extended, so 0xFF gives -1.
        return b[off];
    }

    public static void shortToSignedByte(short v, byte[] b, int off) {
        b[off] = (byte) v;
    }

    public static short U8ToShort(byte b) {
        return (short) (b & 0xFF);
    }

    public static int getUnsignedVal(byte b) {
        return b & 0xFF;
    }

    public static int unsignedCharToInt(char c) {
        return c;
    }

    public static String shortToHexString(short v) {
        // Prints the 16-bit pattern, so -1 gives "FFFF".
        return String.format("%04X", v & 0xFFFF);
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }
}
