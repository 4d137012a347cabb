/*
 * Signals a failed framework call; the error code is 1 unless the constructor is given another.
 */
package Framework.Network;

public class VivaldiFrameworkProtocolErrorException extends Exception {
    private int errorCode = 1;
    public VivaldiFrameworkProtocolErrorException(){
    }
    
    public VivaldiFrameworkProtocolErrorException(int failureCode) {
        errorCode = failureCode;
    }
    
    public int getErrorCode(){
        return errorCode;
    }
}
