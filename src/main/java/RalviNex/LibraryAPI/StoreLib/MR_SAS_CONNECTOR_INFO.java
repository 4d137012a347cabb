/*
 * One 20-byte connector entry of MR_SAS_CONNECTORS. Nothing in the tree shows its fields, so this
 * layout is chosen: a NUL-padded name of 16 bytes at 0, then 4 reserved bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_SAS_CONNECTOR_INFO
{
    private byte[] name = new byte[16];

    /**
     * Keeps at most 16 bytes of the name; a shorter name is padded with NULs.
     */
    public MR_SAS_CONNECTOR_INFO(byte[] name)
    {
        System.arraycopy(name, 0, this.name, 0, Math.min(name.length, this.name.length));
    }

    public MR_SAS_CONNECTOR_INFO(byte[] bytearray, int offset)
    {
        System.arraycopy(bytearray, offset, name, 0, name.length);
    }

    public byte[] getName()
    {
        return name;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[20];
        System.arraycopy(name, 0, arr, 0, name.length);
        return arr;
    }
}
