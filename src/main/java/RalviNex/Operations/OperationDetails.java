/*
 * Holds one requested operation as mutable state. An integer opcode picks the action, and a name
 * and description label it. An untyped parameter carries the input and can be overwritten with the
 * result after the operation runs. The flags and the integer argument are only stored and returned
 * here, and nothing in this class reads them.
 */
package RalviNex.Operations;

public class OperationDetails {

	private int opcode;
	private String name;
	private String description;
	/**
	 * Callers cast this to whatever type their opcode expects, so a mismatched object fails at the
	 * cast, not here.
	 */
	private Object parameter;
	private char mnemonics;
	private boolean disabled = false;
	private boolean dummyCmd = false;
	/**
	 * Stays 0 until setArgument is called.
	 */
	private int argument;
	private boolean batchOp = false;
	private boolean forceClear=false;
	
	public OperationDetails(int opcode,String name,String description,Object parameter)
	{
		this.opcode=opcode;
		this.name=name;
		this.description=description;
		this.parameter=parameter;
	}
	
	public boolean isDummyCmd()
	{
		return dummyCmd;
	}
	
	public void setDummyCmd(boolean val)
	{
		dummyCmd = val;
	}
	
	public OperationDetails(int opcode, Object parameter)
	{
			// Name and description become empty strings rather than null, so getName and
			// getDescription return non-null values unless later set to null.
			this(opcode, "", "", parameter);
	}
	public void setOpcode(int opcode)
	{
		this.opcode=opcode;
	}
	
	public void setDescription(String description)
	{
		this.description=description;
	}
	
	public void setName(String name)
	{
		this.name=name;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public int getOpcode(){
		return this.opcode;
	}
	
	public Object getParam(){
		return this.parameter;
	}
	
	public int getArgument(){
		return this.argument;
	}
		
	/**
	 * Replaces the input object, so any earlier parameter is lost once a result is stored.
	 */
	public void setParameter(Object param){
		this.parameter=param;
	}
	
	public void setMnemonics(char c){
		this.mnemonics = c;
	}
	
	public char getMnemonics(){
		return mnemonics;
	}
	
	public void setDisabled(boolean val){
		this.disabled=val;
	}
	
	public boolean isDisabled(){
		return disabled;
	}
	
	public void setArgument(int argument){
		this.argument=argument;
	}

	/**
	 * @return Returns the batchOp.
	 */
	public boolean isBatchOperation() {
		return batchOp;
	}
	/**
	 * @param batchOp The batchOp to set.
	 */
	public void setBatchOperation(boolean batchOp) {
		this.batchOp = batchOp;
	}

	/**
	 * @param forceClear The forceClear to set.
	 */
	public void setForceClear(boolean forceClear) {
		this.forceClear = forceClear;
	}

	public boolean isForceClear() {
		return forceClear;
	}


}
