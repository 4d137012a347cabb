/*
 * The PCI identity (argument type 0x10) member of args_MR_EVT_DETAIL: u16 vendorId at 0, u16
 * deviceId at 2, u16 subVendorId at 4, u16 subDeviceId at 6. Nothing in the tree shows these
 * offsets; they are chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pci_args_MR_EVT_DETAIL
{
    private short vendorId;
    private short deviceId;
    private short subVendorId;
    private short subDeviceId;

    public pci_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        vendorId = NetworkToJavaConverter.byteArrayToShort(data, offset);
        deviceId = NetworkToJavaConverter.byteArrayToShort(data, offset + 2);
        subVendorId = NetworkToJavaConverter.byteArrayToShort(data, offset + 4);
        subDeviceId = NetworkToJavaConverter.byteArrayToShort(data, offset + 6);
    }

    public short getvendorId()
    {
        return vendorId;
    }

    public short getdeviceId()
    {
        return deviceId;
    }

    public short getsubVendorId()
    {
        return subVendorId;
    }

    public short getsubDeviceId()
    {
        return subDeviceId;
    }
}
