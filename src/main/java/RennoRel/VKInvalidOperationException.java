/*
 * Defines a kernel error for operations that are refused in the current state, with codes 0 to 21
 * and optional operation and operand values. The base constructor compares each code with
 * GetErrorCount and turns 22 or more into DEFAULT_CODE. The data field always keeps its 0xff
 * default because no constructor here takes it.
 */
package RennoRel;

public class VKInvalidOperationException extends VivaldiKernelException
{
    public static final int PDRV_OPNOTALLOWED = 0;
    public static final int PROC_OPNOTALLOWED = 1;
    public static final int LDRV_OPNOTALLOWED = 2;
    public static final int LDRV_WRONGRAID = 3;
    public static final int LDRV_WRONGSTRIPE = 4;
    public static final int LDRV_WRONGSIZE = 5;
    public static final int LDRV_RAID3NOT64K = 6;
    public static final int LDRV_NOTREDUNDANT = 7;
    public static final int LDRV_SMALLPDRV = 8;
    public static final int LDRV_NORECONST = 9;
    public static final int ARR_HSPPRESENT = 10;
    public static final int ARR_HSPNOTPRESENT = 11;
    public static final int FORMAT_INPROGRESS = 12;
    public static final int RECONST_INPROGRESS = 13;
    public static final int ACCESS_DENIED = 14;
    public static final int REACHED_MAX_PDINARR = 15;
    public static final int REACHED_MAX_LDINARR = 16;
    public static final int REACHED_MAX_ARRINLD = 17;
    public static final int REACHED_MAX_LD = 18;
    public static final int REACHED_MAX_ARR = 19;
    public static final int ADP_OPNOTALLOWED = 20;
    public static final int SVR_NOT_AUTHENTICATED = 21;

    /**
     * One past the highest code: 21 is kept and 22 becomes -1. Only the upper bound is checked, so
     * a negative code passes through unchanged.
     */
    public final static int INVALID_ERR_COUNT = 22;

    public VKInvalidOperationException(int iErrCode)
    {
        super(iErrCode);
    }

    public VKInvalidOperationException(int iErrCode, short ucOp)
    {
        super(iErrCode, ucOp);
    }

    public VKInvalidOperationException(int iErrCode, short ucOp, short ucOpr)
    {
        super(iErrCode, ucOp, ucOpr);
    }

    /**
     * Runs inside the base constructor before this object's own fields are set up, so it returns
     * only a static constant.
     */
    @Override
    protected int GetErrorCount()
    {
        return INVALID_ERR_COUNT;
    }
}
