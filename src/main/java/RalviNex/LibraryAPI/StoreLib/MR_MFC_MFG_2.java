/*
 * Copies a 32-byte record out of a larger buffer starting at the given index: eight batteryFRU
 * bytes, eight tmmFRU bytes and sixteen reserved bytes, in that order. Only the two FRU arrays
 * have getters.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_MFC_MFG_2
{
    private byte[] batteryFRU = new byte[8];
    private byte[] tmmFRU = new byte[8];

    private byte[] reserved2 = new byte[16];

    /**
     * Needs index + 32 bytes in byteArray. The element reads throw ArrayIndexOutOfBoundsException
     * past the end, and arraycopy throws IndexOutOfBoundsException if the last 16 bytes do not
     * fit.
     */
    public MR_MFC_MFG_2(byte[] byteArray, int index) {
        int currentIndex = index;
        this.batteryFRU[0] = byteArray[currentIndex++];
        this.batteryFRU[1] = byteArray[currentIndex++];
        this.batteryFRU[2] = byteArray[currentIndex++];
        this.batteryFRU[3] = byteArray[currentIndex++];
        this.batteryFRU[4] = byteArray[currentIndex++];
        this.batteryFRU[5] = byteArray[currentIndex++];
        this.batteryFRU[6] = byteArray[currentIndex++];
        this.batteryFRU[7] = byteArray[currentIndex++];
        this.tmmFRU[0] = byteArray[currentIndex++];
        this.tmmFRU[1] = byteArray[currentIndex++];
        this.tmmFRU[2] = byteArray[currentIndex++];
        this.tmmFRU[3] = byteArray[currentIndex++];
        this.tmmFRU[4] = byteArray[currentIndex++];
        this.tmmFRU[5] = byteArray[currentIndex++];
        this.tmmFRU[6] = byteArray[currentIndex++];
        this.tmmFRU[7] = byteArray[currentIndex++];
        System.arraycopy(byteArray, currentIndex, this.reserved2, 0, this.reserved2.length);
    }

    /**
     * Both getters hand out the field arrays themselves, so any write by a caller changes this
     * object.
     */
    public byte[] getBatteryFRU() 		{ return batteryFRU;		};
    public byte[] gettmmFRU() 			{ return tmmFRU;			};

}
