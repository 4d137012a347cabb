/*
 * Unpacks a manufacturing date from one int read at the offset. Between fields the value is
 * shifted right, first by 5 and then by 4, so each getBitsValue call reads from position 0 of what
 * remains. Day comes first, then month, then year.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class mfgDate_MR_BBU_DESIGN_INFO
{


    private int day;
    private int month;
    private int year;
    /**
     * The constructor never sets this field, so it stays 0 unless setreserved is called.
     */
    private int reserved;

    public mfgDate_MR_BBU_DESIGN_INFO(byte[] results, int index)
    {
        int start = 0;
        int temp = NetworkToJavaConverter.byteArrayToInt(results, index);
        setday(KernelConstants.getBitsValue(temp, (short) 0, (short) 5));
        temp >>= 5;
        setmonth(KernelConstants.getBitsValue(temp, (short) 0, (short) 4));
        temp >>= 4;
        setyear(KernelConstants.getBitsValue(temp, (short) 0, (short) 16));
    }

    public int getday()
    {
        return day;
    }

    public int getmonth()
    {
        return month;
    }

    public int getyear()
    {
        return year;
    }

    public int getreserved()
    {
        return reserved;
    }

    public void setday(int result)
    {
        day = result;
    }

    public void setmonth(int result)
    {
        // Stores one less than the raw value, so raw 1 becomes 0, 12 becomes 11, and 0 becomes -1.
        month = result - 1;
    }

    public void setyear(int result)
    {
        year = result;
    }

    public void setreserved(int result)
    {
        reserved = result;
    }
}
