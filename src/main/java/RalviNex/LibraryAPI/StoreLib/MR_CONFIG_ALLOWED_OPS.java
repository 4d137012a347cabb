package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class MR_CONFIG_ALLOWED_OPS {

    private byte addConfig;                          ///< Whether adding configuration is allowed ( a BOOL value [true/false])
    private byte clearConfig;                        ///< Whether clearing configuration is allowed (a BOOL value [true/false])
    
    /**
     * Constructor of CONFIG_ALLOWED_OPS
     * @param data Byte array to read from
     * @param index Offset in byte array
     */
    public MR_CONFIG_ALLOWED_OPS(byte[] data, int index){
        update(data, index);                
    }
    
    public void update(byte[] data, int index){
        int bitSet = NetworkToJavaConverter.byteArrayToInt(data, index);
        int i = 0;
        
        setAddConfig(KernelConstants.getBitValue(bitSet, i));i++;
        setClearConfig(KernelConstants.getBitValue(bitSet, i));        
    }
    
    public byte getAddConfig() {
        return addConfig;
    }

    public byte getClearConfig() {
        return clearConfig;
    }

    public void setAddConfig(byte addConfig) {
        this.addConfig = addConfig;
    }

    public void setClearConfig(byte clearConfig) {
        this.clearConfig = clearConfig;
    }
    
    public boolean isAddConfigAllowed(){
        return addConfig != 0;
    }
    
    public boolean isClearConfigAllowed(){
        return clearConfig != 0;
    }
    
}
