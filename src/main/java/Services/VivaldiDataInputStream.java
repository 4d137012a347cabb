package Services;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads little-endian values from a byte array and tells the absolute
 * position reached, which callers pass on as an offset.
 */
public class VivaldiDataInputStream {
    private final byte[] buffer;
    private int position;

    public VivaldiDataInputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    public int skipBytes(int n) throws IOException {
        int skipped = Math.max(0, Math.min(n, buffer.length - position));
        position += skipped;
        return skipped;
    }

    public int readInt() throws IOException {
        need(4);
        int v = NetworkToJavaConverter.byteArrayToInt(buffer, position);
        position += 4;
        return v;
    }

    public byte readByte() throws IOException {
        need(1);
        return buffer[position++];
    }

    public int getPosition() {
        return position;
    }

    private void need(int n) throws IOException {
        if (position + n > buffer.length) {
            throw new EOFException();
        }
    }
}
