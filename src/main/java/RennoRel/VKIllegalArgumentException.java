/*
 * Defines an error for bad arguments passed to the kernel, with four codes from 0 to 3 and
 * optional operation, operand and data values. It reuses VKOperationFailedException's constructors
 * and accessors but narrows the accepted range through its own GetErrorCount.
 */
package RennoRel;

public class VKIllegalArgumentException extends VKOperationFailedException
{
    /**
     * The first three codes are bytes and AUTHENTICATION_PARAM is an int; all widen to int when
     * passed as iErrCode.
     */
    public static final byte ILLEGAL_PARAM_GENERIC      = 0; // Illegal arguement passed to kernel
    public static final byte ILLEGAL_PARAM_ARRAY        = 1; // Illegal arguement passed to kernel
    public static final byte ILLEGAL_PARAM_PD           = 2; // Illegal PD passed to kernel
    public static final int  AUTHENTICATION_PARAM       = 3; // Invalid authentication parameter
    
    public static final int VK_ILLEGALARGUMENT_ERR_COUNT = 4;
    
    public VKIllegalArgumentException(int iErrCode)
    {
        super(iErrCode);
    }
    
    public VKIllegalArgumentException(int iErrCode, short ucOp)
    {
        super(iErrCode, ucOp);
    }
    
    public VKIllegalArgumentException(int iErrCode, short ucOp, short ucOpr)
    {
        super(iErrCode, ucOp, ucOpr);
    }
    
    public VKIllegalArgumentException(int iErrCode, short ucOp, short ucOpr, short ucData)
    {
        super(iErrCode, ucOp, ucOpr, ucData);
    }
    
    /**
     * Replaces the parent's 0xFFFF limit, so a parent code such as SRVR_OPENSERVER (0x1001) thrown
     * through this class is stored as -1. It is called from the base constructor, so it may only
     * use static values.
     */
    @Override
    public int GetErrorCount()
    {
        return VK_ILLEGALARGUMENT_ERR_COUNT;
    }
}
