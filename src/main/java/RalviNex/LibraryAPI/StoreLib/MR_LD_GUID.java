/*
 * Parses one 32-byte GUID record: an MR_LD_REF at the start, 24 GUID bytes at offset 4, then four
 * reserved bytes that are skipped and not copied into reserved.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_LD_GUID {

    private MR_LD_REF m_ldref = null;
    private byte[] guid = new byte[24];
    private char[] guidtemp = new char[24];
    private byte[] reserved = new byte[4];

    public MR_LD_GUID(byte[] Response, int index) {
        update(Response, index);
    }

    public void update(byte[] Response, int index) {
        // A repeated update re-reads into the existing MR_LD_REF instead of replacing it.
        if (null == m_ldref) {
            m_ldref = new MR_LD_REF(Response, index);
        } else {
            m_ldref.update(Response, index);
        }
        index += 4; //4 bytes
        // Copies into the current guid array, so an array passed to setguid is overwritten in
        // place and sets how many bytes are copied.
        for (int i = 0; i < guid.length; i++) {
            guid[i] = Response[index + i];
        }
        index += 24;
        index += 4;
    }

    public MR_LD_REF getref() {
        return m_ldref;
    }

    public void setguid(byte[] p1) {
        guid = p1;
    }

    public void setreserved(byte[] p1) {
        reserved = p1;
    }

    public byte[] getguid() {
        return guid;
    }

    public byte[] getreserved() {
        return reserved;
    }
}
