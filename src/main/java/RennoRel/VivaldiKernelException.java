/*
 * Serves as the common base of the kernel's checked exceptions, each recording an error code, up
 * to three short context values and an optional object. Every constructor fills the unset shorts
 * with 0xff and then checks the code against the subclass's GetErrorCount, keeping it only when it
 * is smaller. GetErrorCode therefore returns either a value below that limit or DEFAULT_CODE.
 */
package RennoRel;

public abstract class VivaldiKernelException extends Exception 
{ 
    /********************************************************************
     *  DESIGN   : This is an  abstract class used to identify the general 
     *             kernel Error.
     *             Each derived class must implement GetErrorCount; error
     *             codes at or above that count become DEFAULT_CODE.
     *********************************************************************/

    public static final int DEFAULT_CODE = -1;
    /**
     * Set once in a constructor; it is -1 (DEFAULT_CODE) whenever the passed code was at or above
     * the subclass's limit.
     */
    private int code;
    
    /**
     * 0xff marks a value the thrower did not supply.
     */
    private short operation;
    private short operand;
    private short data;
    private Object obj = null;
    
    /**
     * The constructors are package-private, so only classes in RennoRel can extend this class.
     */
    VivaldiKernelException(int iErrCode)
    {
        operation = (short)0xff;
        operand = (short)0xff;
        data = (short)0xff;

        // This is a virtual call during construction, so the subclass override runs before that
        // subclass's instance fields are initialized and must return a constant. With
        // VKInvalidOperationException, 5 stays 5 and 30 becomes -1.
        code = (iErrCode<GetErrorCount())?iErrCode:DEFAULT_CODE;    
    }

    VivaldiKernelException(int iErrCode, short ucOp)
    {
        operation = ucOp;
        operand = (short)0xff;
        data = (short)0xff;

        code = (iErrCode<GetErrorCount())?iErrCode:DEFAULT_CODE;    
    }
    
    VivaldiKernelException(int iErrCode, short ucOp, short ucOpr)
    {
        operation = ucOp;
        operand = ucOpr;
        data = (short)0xff;

        code = (iErrCode<GetErrorCount())?iErrCode:DEFAULT_CODE;    
    }
    
    VivaldiKernelException(int iErrCode, short ucOp, short ucOpr, short ucData)
    {
        operation = ucOp;
        operand = ucOpr;
        data = ucData;

        code = (iErrCode<GetErrorCount())?iErrCode:DEFAULT_CODE;    
    }
    
    VivaldiKernelException(int iErrCode, Object obj)
    {
        operation = (short)0xff;
        operand = (short)0xff;
        data = (short)0xff;

        code = (iErrCode<GetErrorCount())?iErrCode:DEFAULT_CODE;
        this.obj = obj;
    }
    
    public int GetErrorCode()
    {
        return code;
    }
    
    public short GetOperation()
    {
        return operation;
    }
    
    public short GetOperand()
    {
        return operand;
    }
    
    public short GetData()
    {
        return data;
    }
    
    public Object GetObject()
    {
        return obj;
    }
    
    /**
     * Returns the exclusive upper bound on accepted codes; the value is read once per
     * construction.
     */
    protected abstract int GetErrorCount();

}
