package RalviNex.LibraryAPI.StoreLib;

public class MR_EVT_ARGS_PD_PD {

    private MR_EVT_ARG_PD destPd;
    private MR_EVT_ARG_PD srcPd;

    public MR_EVT_ARGS_PD_PD(byte[] byteArray, int startPostion) {
        int iTemp;
        iTemp = 0;

        destPd = new MR_EVT_ARG_PD(byteArray, iTemp + startPostion);
        iTemp = iTemp + 4;

        srcPd = new MR_EVT_ARG_PD(byteArray, iTemp + startPostion);
        iTemp = iTemp + 4;
    }

    /**
     * @return the destPd
     */
    public MR_EVT_ARG_PD getDestPd() {
        return destPd;
    }

    /**
     * @param destPd the destPd to set
     */
    public void setDestPd(MR_EVT_ARG_PD destPd) {
        this.destPd = destPd;
    }

    /**
     * @return the srcPd
     */
    public MR_EVT_ARG_PD getSrcPd() {
        return srcPd;
    }

    /**
     * @param srcPd the srcPd to set
     */
    public void setSrcPd(MR_EVT_ARG_PD srcPd) {
        this.srcPd = srcPd;
    }

}
