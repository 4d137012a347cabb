/*
 * Wraps standard output so that each overridden print of a single value, and each raw byte-array
 * write, goes out prefixed with the text "DBG:".
 */
package LorvoTec;

import java.io.PrintStream;

public class DbgOutputStream extends PrintStream {

	public  DbgOutputStream() 
	{
		super(System.out);
	}

	
	public void print(boolean b)
	{
		super.print("DBG:"+b);
		
	}
	
	public void print(char c)
	{
		super.print("DBG:"+c);
	}
	
	public void print(char[] c)
	{
		// A null array prints as the text null rather than reaching the String constructor, which
		// would throw on a null array.
		super.print("DBG:" + (c == null ? "null" : new String(c)));
		
	}
	public void print(Object obj)
	{
		super.print("DBG:" + obj); 
	}
	
	public void print(String s)
	{
		super.print("DBG:" + s);
		
	}
	public void print(int i)
	{
		super.print("DBG:" + i);
	}
	
	public void print(long l)
	{
		super.print("DBG:" + l);
	}
	
	public void print(float f)
	{
		super.print("DBG:" + f);
	}
	
	public void print(double d)
	{
		super.print("DBG:" + d);
	}

	public void write(byte[] buf, int off, int len)
	{
		super.print("DBG:"); 
		super.write(buf, off, len);
	}
	
}
