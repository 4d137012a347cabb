package RalviNex.LibraryAPI.StoreLib;

public class MR_EVT_ARGS_PD_SPARE {

    private MR_EVT_ARG_PD Pd;
    private MR_SPARE spareInfo;

    public MR_EVT_ARGS_PD_SPARE(byte[] byteArray, int startPostion) {
        int iTemp = 0;
        Pd = new MR_EVT_ARG_PD(byteArray, iTemp + startPostion);
        iTemp = iTemp + 4;

        spareInfo = new MR_SPARE(byteArray, iTemp + startPostion);
        iTemp = iTemp + 40;

    }

    /**
     * @return the Pd
     */
    public MR_EVT_ARG_PD getPd() {
        return Pd;
    }

    /**
     * @param Pd the Pd to set
     */
    public void setPd(MR_EVT_ARG_PD Pd) {
        this.Pd = Pd;
    }

    /**
     * @return the spareInfo
     */
    public MR_SPARE getSpareInfo() {
        return spareInfo;
    }

    /**
     * @param spareInfo the spareInfo to set
     */
    public void setSpareInfo(MR_SPARE spareInfo) {
        this.spareInfo = spareInfo;
    }

}
