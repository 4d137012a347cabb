/*
 * Reads a 32-bit word, passes bit indexes 0, 1 and 2 to getBitValue and stores each result as a
 * boolean, with any nonzero value counting as true; update overwrites all three in place.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_PROGRESS_W {

    private boolean cc_rbld;
    private boolean bgi_cpbk;
    private boolean rlm_pr;

    public MR_PROGRESS_W(byte[] buf, int offset) {
        update(buf, offset);
    }

    public void update(byte[] buf, int offset) {

        int int32 = NetworkToJavaConverter.byteArrayToInt(buf, offset);

        int i = 0;

        this.setcc_rbld(KernelConstants.getBitValue(int32, i++));
        this.setbgi_cpbk(KernelConstants.getBitValue(int32, i++));
        // i is not advanced after this call, so only three positions are read and the rest of the
        // word is ignored.
        this.setrlm_pr(KernelConstants.getBitValue(int32, i));


    }

    public boolean getcc_rbld() {
        return cc_rbld;
    }

    public boolean getbgi_cpbk() {
        return bgi_cpbk;
    }

    public boolean getrlm_pr() {
        return rlm_pr;
    }

    public void setcc_rbld(int cc_rbld) {
        this.cc_rbld = (cc_rbld == 0 ? false : true);
    }

    public void setbgi_cpbk(int bgi_cpbk) {

        this.bgi_cpbk = (bgi_cpbk == 0 ? false : true);
    }

    public void setrlm_pr(int rlm_pr) {
        this.rlm_pr = (rlm_pr == 0 ? false : true);
    }
}
