/*
 * The PCI identity at offset 0 of MR_CTRL_INFO. Nothing in the tree shows its fields, so this
 * layout is chosen: vendor id, device id, sub-vendor id and sub-device id (u16 each) at 0, 2, 4
 * and 6; the rest of its 32 bytes is reserved.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pci_MR_CTRL_INFO
{
    private short vendorId;
    private short devId;
    private short subVendorId;
    private short subDevId;

    public pci_MR_CTRL_INFO(byte[] data, int offset)
    {
        vendorId = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        devId = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        subVendorId = NetworkToJavaConverter.byteArrayToShort(data, offset);
        offset += 2;
        subDevId = NetworkToJavaConverter.byteArrayToShort(data, offset);
    }

    public short getdevId()
    {
        return devId;
    }
}
