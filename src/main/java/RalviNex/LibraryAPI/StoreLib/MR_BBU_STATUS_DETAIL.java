package RalviNex.LibraryAPI.StoreLib;

public class MR_BBU_STATUS_DETAIL {
    private MR_BBU_STATE BBUstate = null;
    private MR_IBBU_STATE iBBUState = null;
    private MR_TMMC_STATE TMMCState = null;

    public MR_BBU_STATUS_DETAIL(byte[] data, int index, char batteryType) {
        // Battery types 1, 4 and 5 carry iBBU state, type 6 carries TMMC state
        if( (batteryType == '\u0001') ||
                (batteryType == '\u0004') ||
                (batteryType == '\u0005') ) {
            iBBUState = new MR_IBBU_STATE(data, index);
        } else if (batteryType == '\u0006') {
            TMMCState = new MR_TMMC_STATE(data, index);
        } else {
            BBUstate = new MR_BBU_STATE(data, index);
        }
    }

    public MR_BBU_STATE getMR_BBU_STATE(){
        return BBUstate;
    }

    public MR_IBBU_STATE getMR_iBBU_STATE(){
        return iBBUState;
    }

    public MR_TMMC_STATE getMR_TMMC_STATE(){
        return TMMCState;
    }
}
