/*
 * One 40-byte firmware image component of MR_CTRL_INFO. Nothing in the tree shows its fields, so
 * this layout is chosen: a NUL-padded name of 8 bytes at 0 ("BIOS", "APP", ...), then a
 * NUL-padded version of 32 bytes at 8.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_FLASH_COMP_INFO
{
    public static final int MR_FLASH_COMP_INFO_SIZE = 40;

    private byte[] name = new byte[8];
    private byte[] version = new byte[32];

    /**
     * Keeps at most 8 bytes of the name and 32 of the version, padded with NULs.
     */
    public MR_FLASH_COMP_INFO(byte[] name, byte[] version)
    {
        System.arraycopy(name, 0, this.name, 0, Math.min(name.length, this.name.length));
        System.arraycopy(version, 0, this.version, 0, Math.min(version.length, this.version.length));
    }

    public MR_FLASH_COMP_INFO(byte[] data, int offset)
    {
        System.arraycopy(data, offset, name, 0, name.length);
        offset += name.length;
        System.arraycopy(data, offset, version, 0, version.length);
    }

    public byte[] getname()
    {
        return name;
    }

    public byte[] getversion()
    {
        return version;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[MR_FLASH_COMP_INFO_SIZE];
        System.arraycopy(name, 0, arr, 0, name.length);
        System.arraycopy(version, 0, arr, name.length, version.length);
        return arr;
    }
}
