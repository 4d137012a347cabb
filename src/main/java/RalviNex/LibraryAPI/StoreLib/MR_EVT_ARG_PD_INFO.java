/*
 * Decodes a 32-byte drive identity record. It copies 4 vendor bytes, 16 model bytes and 10
 * serial-number bytes raw, then splits one short at offset 30 into a unit flag and a capacity.
 * Getters hand out the internal arrays, and the setters replace them by reference.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_ARG_PD_INFO {

    private byte[] vendor = new byte[4];
    private byte[] model = new byte[16];
    private byte[] serialNumber = new byte[10];
    private short unitsTB = 0;
    private short capacity;

    public MR_EVT_ARG_PD_INFO(byte[] byteArray, int startPosition) {
        int iTemp = 0;

        for (int i = 0; i < vendor.length; i++) {
            vendor[i] = byteArray[i + startPosition];
        }
        iTemp = iTemp + vendor.length;

        for (int i = 0; i < model.length; i++) {
            model[i] = byteArray[i + startPosition + iTemp];
        }
        iTemp = iTemp + model.length;

        for (int i = 0; i < serialNumber.length; i++) {
            serialNumber[i] = byteArray[i + startPosition + iTemp];
        }
        iTemp = iTemp + serialNumber.length;
        // Offset 30 is the sum of the three array lengths, so resizing any field array moves this
        // read.
        short unitsTBAndCapacity = NetworkToJavaConverter.byteArrayToShort(
                byteArray, iTemp + startPosition);

        unitsTB = (short) (unitsTBAndCapacity & 0x0001);

        short sTemp = unitsTBAndCapacity;
        sTemp = (short) (sTemp >> 1);
        // The shift is arithmetic, so the mask clears the copied sign bit. Raw 0x0203 gives
        // unitsTB 1 and capacity 0x0101 = 257, and raw 0x8001 gives capacity 0x4000 = 16384.
        capacity = (short) (sTemp & 0x7FFF);
    }

    public byte[] getVendor() {
        return vendor;
    }

    public byte[] getModel() {
        return model;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public short getUnitsTB() {
        return unitsTB;
    }

    public short getCapacity() {
        return capacity;
    }

    public void setVendor(byte[] mVendor) {
        this.vendor = mVendor;
    }

    public void setModel(byte[] mModel) {
        this.model = mModel;
    }

    public void setUnitsTB(short unitsTB) {
        this.unitsTB = unitsTB;
    }

    public void setSerialNumber(byte[] mSerialNumber) {
        this.serialNumber = mSerialNumber;
    }

    public void setCapacity(short capacity) {
        this.capacity = capacity;
    }
}
