/*
 * Assembles a 256-byte logical drive configuration from three parts laid end to end: a 32-byte
 * MR_LD_PROPERTIES block, a 32-byte MR_LD_PARAMETERS block and eight 24-byte MR_SPAN blocks.
 * update parses the parts from a response buffer and reuses any part objects already present.
 * getByteArray joins the parts' own serialised bytes back into one 256-byte array.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_LD_CONFIG {
	private MR_LD_PROPERTIES properties;
    private MR_LD_PARAMETERS params;
    private MR_SPAN span[];
    
    public MR_LD_CONFIG(byte[] response, int startIndex){
    	// The array starts with eight null slots, and update fills each one with a new MR_SPAN on
    	// the first parse.
    	span = new MR_SPAN[8]; //Assuming 8 spans.
    	update(response,startIndex);
    }
    
    public void update(byte[] response, int startIndex){
    	if(properties == null){
    		properties = new MR_LD_PROPERTIES(response, startIndex);
    	} else { 
    		properties.update(response, startIndex);
    	}
    	
    	startIndex = startIndex + 32; //Properties is of 32 bytes.
    	
    	if(params == null){
    		params = new MR_LD_PARAMETERS(response, startIndex);
    	} else { 
    		params.update(response, startIndex);
    	}
    	
    	startIndex = startIndex + 32; //Parameters is of 32 bytes.
    	
    	// Spans sit at offsets 64, 88, and so on up to 232 relative to the original startIndex, so
    	// the last one ends at 256.
    	for(int i=0; i<8;i++){ //Assuming 8 spans.
    		if(span[i] == null){
    			span[i] = new MR_SPAN(response, startIndex);
        	} else { 
        		span[i].update(response, startIndex);
        	}
    		startIndex = startIndex + 24; //Each span is of 24 bytes.
    	}
    }
    
    public MR_LD_CONFIG (){
    	properties = new MR_LD_PROPERTIES();
    	params = new MR_LD_PARAMETERS();
    	span = new MR_SPAN[8];
    	for(int i = 0;i<span.length;i++){
    		span[i]= new MR_SPAN();
    	}
    }
    
    public MR_LD_PROPERTIES getproperties(){
    	return properties;
    }
    
    public MR_LD_PARAMETERS getparams(){
    	return params;
    }
    
    public MR_SPAN[] getspan(){
    	return span;
    }
    
    public byte[] getByteArray() {
    	
        // Sized for 32 + 32 + 8 * 24 bytes. Each part is copied at its own returned length, so
        // lengths summing past 256 make System.arraycopy throw IndexOutOfBoundsException.
        byte[] resultall = new byte[256];
        int startIndex=0;
        int i;
        
        byte[] result = properties.getByteArray();
        System.arraycopy(result, 0, resultall, startIndex, result.length);
        startIndex+=result.length;
        
        result = params.getByteArray();
        System.arraycopy(result, 0, resultall, startIndex, result.length);
        startIndex+=result.length;
        
        for(i = 0;i<8;++i){
        	result = span[i].getByteArray();
        	System.arraycopy(result, 0, resultall, startIndex, result.length);
        	startIndex+=result.length;
        }
        
        return resultall;
    }
    
    public void setproperties(MR_LD_PROPERTIES properties){
    	 this.properties=properties;
    }
    
    public void setparams(MR_LD_PARAMETERS params){
    	this.params=params;
    }
    
    public void setspan(MR_SPAN span[]){
    	 int i=0;
         // Copies element by element into the existing eight-slot array rather than keeping the
         // caller's array, so the argument needs at least eight entries.
         for(i=0;i<this.span.length;++i){
         	 this.span[i]=span[i];
         }
    }
}
