/*
 * Unpacks pause flags for a progress record from the low six bits of one integer in a byte buffer.
 * It uses the same construct-then-update pattern, so an instance can be refreshed in place. Bit
 * positions follow the call order in update: bit 0 rbld, bit 1 patrol, bit 2 clear, bit 3
 * copyback, bit 4 erase, bit 5 reserved.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class pause_MR_PD_PROGRESS {

    private boolean rbld;
    private boolean copyback;
    private boolean patrol;
    private boolean clear;
    private boolean erase;
    private boolean reserved;

    public pause_MR_PD_PROGRESS(byte[] MR_PD_PROGRESSByte, int pos) {
        update(MR_PD_PROGRESSByte, pos);
    }

    public void update(byte[] MR_PD_PROGRESSByte, int pos) {
        int byteValue, initPos;
        initPos = 0;
        byteValue = NetworkToJavaConverter.byteArrayToInt(MR_PD_PROGRESSByte, pos);
        // Bit order differs from field declaration order here, so copyback is read from bit 3,
        // after patrol and clear; reordering these calls to match the fields would change which
        // bit each getter reports.
        setrbld(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setpatrol(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setclear(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setCopyBack(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setErase(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setreserved(KernelConstants.getBitValue(byteValue, initPos));
        initPos += 27;
    }

    public boolean getrbld() {
        return rbld;
    }

    public boolean getCopyBack() {
        return copyback;
    }

    public boolean getpatrol() {
        return patrol;
    }

    public boolean getclear() {
        return clear;
    }

    public boolean getErase() {
        return erase;
    }

    public boolean getreserved() {
        return reserved;
    }

    public void setrbld(int rbld1) {
        rbld = rbld1 != 0;
    }

    public void setpatrol(int patrol1) {
        patrol = patrol1 != 0;
    }

    public void setclear(int clear1) {
        clear = clear1 != 0;
    }

    /**
     * As with the other setters, any nonzero input becomes true, and because the setters are
     * public a caller can override a decoded flag until the next update.
     */
    public void setreserved(int reserved) {
        this.reserved = reserved != 0;
    }

    public void setCopyBack(int copyback) {
        this.copyback = copyback != 0;
    }

    public void setErase(int erase) {
        this.erase = erase != 0;
    }
}
