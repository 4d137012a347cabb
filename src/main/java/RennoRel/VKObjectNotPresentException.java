/*
 * Defines a kernel error for an object that is not present, coded 0 to 8 by the kind of object;
 * codes of 9 or more become DEFAULT_CODE.
 */
package RennoRel;

public class VKObjectNotPresentException extends VivaldiKernelException
{
    public static final int PDRV_OBJECT                       = 0;
    public static final int LDRV_OBJECT                       = 1;
    public static final int PROC_OBJECT                       = 2;
    public static final int ARRAY_OBJECT                      = 3;
    public static final int OBJECTNOTPRESENT_ADAPTER_OBJECT   = 4;
    public static final int HSP_ONARRAY                       = 5;
    public static final int PROC_ONCHANNEL                    = 6;
    public static final int OBJECTNOTPRESENT_DIFFERENT_OBJECT = 7;
    public static final int BATTERY_OBJECT                    = 8;

    public static final int OBJECTNOTPRESENT_ERR_COUNT = 9;

    public VKObjectNotPresentException(int iErrCode)
    {
        super(iErrCode);
    }

    /**
     * Passes the object number as the operand and a fixed 0 as the operation. For example,
     * (ARRAY_OBJECT, 5) gives code 3, operation 0, operand 5 and data 0xff.
     */
    public VKObjectNotPresentException(int iErrCode, short ulObject)
    {
        super(iErrCode, (short)0, ulObject);
    }

    @Override
    protected int GetErrorCount()
    {
        return OBJECTNOTPRESENT_ERR_COUNT;
    }
}
