/*
 * Parses a four-byte record from a byte array: a pdType_MR_PD_INFO part at the given offset, then
 * a two-byte reserved short at offset + 2. The same instance can be refreshed from new bytes
 * through update.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class state_MR_PD_INFO {
    private pdType_MR_PD_INFO m_pdType_MR_PD_INFO1 = null;
    private short reserved;

    public state_MR_PD_INFO(byte[] parsebytes, int offset) {
        update(parsebytes, offset);
    }

    public void update(byte[] parsebytes, int offset) {
        // On the first call the part object is created. Later calls update it in place, so a
        // reference already returned by getpdType_MR_PD_INFO1 sees the new data.
        if (m_pdType_MR_PD_INFO1 == null) {
            m_pdType_MR_PD_INFO1 = new pdType_MR_PD_INFO(parsebytes, offset);
        } else {
            m_pdType_MR_PD_INFO1.update(parsebytes, offset);
        }
        // The reserved short is read two bytes past the start, which places it directly after the
        // pdType part. For offset 8, it comes from bytes 8 and 9.
        offset = offset + 2;
        setreserved(NetworkToJavaConverter.byteArrayToShort(parsebytes, offset));
        offset = offset + 2;
    }

    public pdType_MR_PD_INFO getpdType_MR_PD_INFO1() {
        return m_pdType_MR_PD_INFO1;
    }

    private short getreserved() {
        return reserved;
    }

    private void setreserved(short reserved) {
        this.reserved = reserved;
    }
}
