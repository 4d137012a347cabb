/*
 * Unchecked exception for internal faults, outside the VivaldiKernelException hierarchy, so its
 * code is stored without any range check and callers need not declare it; the id is -1 when the
 * one-argument constructor is used.
 */
package RennoRel;

public class VKInternalException extends RuntimeException
{
    private int code;
    private short id;

    public static final int DATA_INCONSISTENCY = 0;
    public static final int UNEXPECTED_FWDATA = 1;
    public static final int ILLEGAL_OPERAND = 2;

    public VKInternalException(int iCode)
    {
        code = iCode;
        id = -1;
    }

    public VKInternalException(int iCode, short ucId)
    {
        code = iCode;
        id = ucId;
    }

    public int GetCode()
    {
        return code;
    }

    public int GetID()
    {
        return id;
    }
}
