/*
 * Defines a kernel error for an object that stopped answering, coded 0 to 6 by the kind of object,
 * with an optional operation value; operand and data keep the 0xff default, and codes of 7 or more
 * become DEFAULT_CODE.
 */
package RennoRel;

public class VKNotRespondingException extends VivaldiKernelException
{
    public static final int PDRV_OBJECT                       = 0;
    public static final int LDRV_OBJECT                       = 1;
    public static final int PROC_OBJECT                       = 2;
    public static final int NOTRESPONDING_ADAPTER_OBJECT      = 3;
    public static final int NOTRESPONDING_SERVER_OBJECT       = 4;
    public static final int NOTRESPONDING_FRAMEWORK_OBJECT    = 5;
    public static final int NOTRESPONDING_DIFFERENT_OBJECT    = 6;

    public static final int NOTRESPONDING_ERR_COUNT = 7;

    public VKNotRespondingException(int iErrCode)
    {
        super(iErrCode);
    }

    public VKNotRespondingException(int iErrCode, short ucOp)
    {
        super(iErrCode, ucOp);
    }

    @Override
    protected int GetErrorCount()
    {
        return NOTRESPONDING_ERR_COUNT;
    }
}
