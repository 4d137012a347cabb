/*
 * Unpacks six pause flags from the low bits of one integer read from a byte buffer: bit 0 cc, bit
 * 1 bgi, bit 2 fgi, bit 3 recon, bit 4 erase and bit 5 disassociate. The constructor delegates to
 * update, so the same object can be refreshed from a new buffer position, and every flag is
 * rewritten on each call.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class pause_MR_LD_PROGRESS {

    private boolean cc;
    private boolean bgi;
    private boolean fgi;
    private boolean recon;
    private boolean erase;
    private boolean disassociate;

    public pause_MR_LD_PROGRESS(byte[] MR_LD_PROGRESSByte, int pos) {
        update(MR_LD_PROGRESSByte, pos);
    }

    public void update(byte[] MR_LD_PROGRESSByte, int pos) {
        int byteValue, initPos;
        initPos = 0;
        // The word is decoded once and initPos steps after each setter call, which ties flag order
        // to bit order; adding a call without its increment would shift every later flag by one
        // bit.
        byteValue = NetworkToJavaConverter.byteArrayToInt(MR_LD_PROGRESSByte, pos);
        setcc(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setbgi(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setfgi(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setrecon(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setErase(KernelConstants.getBitValue(byteValue, initPos));
        initPos++;
        setDisassociate(KernelConstants.getBitValue(byteValue, initPos));
    }

    public boolean getcc() {
        return cc;
    }

    public boolean getbgi() {
        return bgi;
    }

    public boolean getfgi() {
        return fgi;
    }

    public boolean getrecon() {
        return recon;
    }

    public boolean geterase() {
        return erase;
    }

    /**
     * The setters take the raw bit value and store true for any nonzero int, so they accept values
     * other than 0 and 1.
     */
    public void setcc(int cc1) {
        cc = cc1 != 0;
    }

    public void setbgi(int bgi1) {
        bgi = bgi1 != 0;
    }

    public void setfgi(int fgi1) {
        fgi = fgi1 != 0;
    }

    public void setrecon(int recon1) {
        recon = recon1 != 0;
    }

    public void setErase(int erase) {
        this.erase = erase != 0;
    }

    public boolean getDisassociate() {
        return disassociate;
    }

    public void setDisassociate(int disassociate) {
        this.disassociate = disassociate != 0;
    }

}
