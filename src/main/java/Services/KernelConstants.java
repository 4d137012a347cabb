/*
 * Holds shared numeric codes and static helpers for disk sizes, bit fields and schedule
 * timestamps. Sizes are counted in blocks, 512 bytes unless a block size is passed. The converters
 * go through a byte count held in BigDecimal and pick the largest binary unit, from KB (1024
 * bytes) up to PB, that the value reaches, rounding to UNIT_OF_PRECISION decimal places.
 * getTimeStamp and GetTimeInMilliSecs map between seconds counted from 2000-01-01 00:00 local time
 * and MR_TIME_STAMP fields, and getTimeText renders such a stamp as 12-hour text.
 */
package Services;

import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class KernelConstants {

    public final static int FRAMEWORK_PORT_NO = 3071;	// port number used for framework

        // constants for size units


        public final static int UNIT_BLOCKS = 999;
        /**
         * Unit codes 0 to 5 run from bytes to petabytes, each step a factor of 1024.
         * getSizeAndUnit reports its unit with the same numbers, and UNIT_BLOCKS (999) marks a raw
         * block count in getSizeInSpecifiedUnit.
         */
        public final static int UNIT_B = 0;
        public final static int UNIT_KB = 1;
        public final static int UNIT_MB = 2;
        public final static int UNIT_GB = 3;
        public final static int UNIT_TB = 4;
        public final static int UNIT_PB = 5;

        public final static int BLOCK_SIZE_4K = 4096;
        public final static int BLOCK_SIZE_512 = 512;

        /**
         * Decimal places kept by every BigDecimal division in the size converters, so 1.5 GB
         * prints as 1.500 GB.
         */
        public final static int UNIT_OF_PRECISION = 3;

        // Constants for schedule utility
        public final static byte EDIT_SCHEDULE_LD = (byte)12;
        public final static byte EDIT_SCHEDULE_ALL_LDs = (byte)13;
        public final static byte NEW_SCHEDULE_LD = (byte)14;

        /**
         * Frequencies are in hours. GetTimeInMilliSecs compares against SCHEDULE_FREQUENCY_WEEKLY
         * to choose between a one-day and a seven-day push.
         */
        public final static int SCHEDULE_FREQUENCY_DAILY = 24; 	//hours
        public final static int SCHEDULE_FREQUENCY_WEEKLY = 168; 	//hours
        public final static int SCHEDULE_FREQUENCY_MONTHLY = 720;//hours
        public final static int SCHEDULE_FREQUENCY_NONE = 0;

        //state constants
        public final static byte STATE_ENABLED  = (byte)1;
        public final static byte STATE_DISABLED = (byte)0;

        //devices type constants
        public final static int TYPE_SPAN = 1;
        public final static int TYPE_SSCD = 2;
        public final static int TYPE_DG   = 3;
        
        /**
         * gives the value of a particular bit in an int
         * @param x
         * @param n
         * @return bit value
         */
        public static byte getBitValue(int x, int n) {
              // For n below zero, the whole of x is returned, cut to its low 8 bits by the byte
              // cast, not a single bit. Java masks int shift counts to 0..31, so n = 33 reads bit
              // 1.
              return (byte)(n < 0 ? x : (x >> n) & 1);
        }

        /**
         * Keeps bits startPos through endPos - 1 of x in their original positions rather than
         * shifting them down: x = 13 (binary 1101) with startPos 1 and endPos 3 keeps only bit 2,
         * giving 4. The sum is narrowed to short, so bits 16 and above are lost.
         */
        public static short getBitsValue(int x, short startPos, short endPos) {
            short y=0;
            for(short i=startPos; i < endPos;i++){
                y += getBitValue(x, i) << i;
            }
            return y;
        }
        /**
         * gives the value of a particular bit in a long
         * @param x
         * @param n
         * @return bit value
         */
        public static byte getBitValue(long x, int n) {
               // Works like the int version, except that shift counts are masked to 0..63; n below
               // zero still returns the low 8 bits of x.
               return (byte)(n < 0 ? x : (x >> n) & 1L);
        }


        /**
         * The function returns the bit position
         * having a value '1'. The first right
         * bit position has value 0
         * @param x -> value
         * @return Value of the position having value 1.
         */
        public static byte getBitPosition(int x) {

            // Scans from bit 0 upward, so the lowest set bit wins: x = 12 (binary 1100) returns 2.
            // The 100 returned for x = 0 lies outside the 0..31 range of real positions.
            for(int i=0; i<32; i++) {
                if(getBitValue(x, i) != 0)
                    return (byte)i;
            }

            return 100;

        }

        /**
         * Conversion to MB
         * @param blocks
         * @return
         */
        public static long BLK2MB(long blocks) { // Number of blocks to MB
            // 2048 blocks of 512 bytes make one megabyte; the integer division truncates, so 3000
            // blocks give 1.
            return blocks/2048;
         }

        /**
         * Conversion into blocks
         * @param megaBytes
         * @return
         */
        public static long MB2BLK(long megaBytes) { // Convert MB to blocks.
            // The long product wraps silently for inputs above Long.MAX_VALUE / 2048.
            return megaBytes*2048;    
        }

        /**
         * Size conversion from specified size in blocks to std(mB or Gb or Tb or Pb) size
         * @param size
         * @return size with its unit
         */
        public static String getConvertedSize(double size) {
             
            // Converts a count of 512-byte blocks to bytes, then tests units from largest down.
            // For example, 3145728 blocks are 1610612736 bytes, which is at least 1024^3 but below
            // 1024^4, so the result is 1.500 GB. Values at or above 1024^6 skip the PB branch and
            // are shown in TB.
            BigDecimal sizeInBytes = new BigDecimal(size*512);
            BigDecimal exaByte = new BigDecimal(Math.pow(1024, 6));
            BigDecimal petabyte = new BigDecimal(Math.pow(1024, 5));

            if( (sizeInBytes.compareTo(petabyte) >= 0) && (sizeInBytes.compareTo(exaByte) < 0))
                return ""+sizeInBytes.divide(petabyte, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " PB";

            BigDecimal tb = new BigDecimal(Math.pow(1024, 4));
            if(sizeInBytes.compareTo(tb) >= 0) 
                return ""+sizeInBytes.divide(tb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " TB";

            BigDecimal gb = new BigDecimal(Math.pow(1024, 3));
            if(sizeInBytes.compareTo(gb) >= 0) 
                return ""+sizeInBytes.divide(gb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " GB";

            BigDecimal mb = new BigDecimal(Math.pow(1024, 2));
            if(sizeInBytes.compareTo(mb) >= 0) 
                return ""+sizeInBytes.divide(mb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " MB";

            BigDecimal kb = new BigDecimal(1024);
            if(sizeInBytes.compareTo(kb) >= 0) 
                return ""+sizeInBytes.divide(kb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " KB";

            // Below 1024 bytes, the exact BigDecimal of the double is printed without rounding; 1
            // block gives 512 Bytes.
            return ""+sizeInBytes + " Bytes";

        }

        /**
         * Size conversion from specified size in blocks of the given size to std(mB or Gb or Tb or Pb) size
         * @param size in blocks
         * @return size with its unit
         */
        public static String getConvertedSize(double size, short unit) {

            // Uses the same ladder as the 512-byte version, but the short argument gives the bytes
            // per block: 1024 blocks of 4096 bytes give 4.000 MB.
            BigDecimal sizeInBytes = new BigDecimal(size*unit);
            BigDecimal exaByte = new BigDecimal(Math.pow(1024, 6));
            BigDecimal petabyte = new BigDecimal(Math.pow(1024, 5));

            if((sizeInBytes.compareTo(petabyte) >= 0) && (sizeInBytes.compareTo(exaByte) < 0))
                return ""+sizeInBytes.divide(petabyte, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " PB";

            BigDecimal tb = new BigDecimal(Math.pow(1024, 4));
            if(sizeInBytes.compareTo(tb) >= 0)
                return ""+sizeInBytes.divide(tb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " TB";

            BigDecimal gb = new BigDecimal(Math.pow(1024, 3));
            if(sizeInBytes.compareTo(gb) >= 0) 
                return ""+sizeInBytes.divide(gb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " GB";

            BigDecimal mb = new BigDecimal(Math.pow(1024, 2));
            if(sizeInBytes.compareTo(mb) >= 0) 
                return ""+sizeInBytes.divide(mb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " MB";

            BigDecimal kb = new BigDecimal(1024);
            if(sizeInBytes.compareTo(kb) >= 0) 
                return ""+sizeInBytes.divide(kb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN) + " KB";

            return ""+sizeInBytes + " Bytes";

        }

        /**
         * This function converts the specified size and unit into size in 512 blocks
         * @param size to be converted
         * @param unit that needs to be changed
         * @return unit converted size;
         */
        public static long getSizeInBlocks(double size, int unit) {

            // Produces 512-byte blocks: 1 KB is 2 blocks, 1 MB is 2048, and each larger unit
            // multiplies by another 1024. An unrecognized unit leaves size unchanged. The final
            // cast truncates, so 1000 bytes become 1 block and 1.5 GB becomes 3145728.
            switch(unit) {
                case UNIT_B:
                            size = size/512;
                            break;
                case UNIT_KB:
                        size = size * 2;
                        break;
                case UNIT_MB:
                    size = size * 2048;
                    break;
                case UNIT_GB:
                    size = size * 2048 * 1024;
                    break;
                case UNIT_TB:
                    size = size * 2048 * 1024 * 1024 ;
                    break;
                case UNIT_PB:
                    size = size * 2048 * 1024 * 1024 * 1024;
                    break;
            }

            return (long)size;
            
        }

        /**
         * This function converts the specified size and unit into size in its corresponding blocks
         * @param size to be converted
         * @param unit that needs to be changed
         * @return unit converted size;
         */
        public static long getSizeInBlocks(double size, int unit, short blockSize) {

            // Converts to bytes and divides by blockSize in double arithmetic before truncating;
            // with blockSize 4096, 10 MB gives 2560 blocks. An unrecognized unit returns the
            // truncated size unchanged.
            switch(unit) {
                case UNIT_B:
                            size = size/blockSize;break;
                case UNIT_KB:
                            size = size * 1024/blockSize;break;
                case UNIT_MB:
                            size = size * Math.pow(1024, 2)/blockSize;break;
                case UNIT_GB:
                            size = size * Math.pow(1024, 3)/blockSize;break;
                case UNIT_TB:
                            size = size * Math.pow(1024, 4)/blockSize;break;
                case UNIT_PB:
                            size = size * Math.pow(1024, 5)/blockSize;break;

            }

            return (long)size;

        }
        
        /**
         * This function converts the specified size in blocks to corresponding size
         * in adequate units.
         * @param size to be converted
         * @return unit converted size;
         */
        public static double[] getSizeAndUnit(double size) {

            // Returns {value, unit code} using the same thresholds as getConvertedSize(double), so
            // 2048 blocks give {1.0, 2} for 1 MB. At or above 1024^6 bytes the result is in TB
            // (code 4). Below 1 KB the value is not rounded, and the second slot keeps its default
            // 0, which equals UNIT_B.
            double[] retVal = new double[2];

            BigDecimal sizeInBytes = new BigDecimal(size*512);
            BigDecimal exaByte = new BigDecimal(Math.pow(1024, 6));
            BigDecimal petabyte = new BigDecimal(Math.pow(1024, 5));

            if( (sizeInBytes.compareTo(petabyte) >= 0) && (sizeInBytes.compareTo(exaByte) < 0)) {
                retVal[0] = sizeInBytes.divide(petabyte, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 5;
                return retVal;
            }

            BigDecimal tb = new BigDecimal(Math.pow(1024, 4));
            if(sizeInBytes.compareTo(tb) >= 0) {
                retVal[0] = sizeInBytes.divide(tb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 4;
                return retVal;
            }

            BigDecimal gb = new BigDecimal(Math.pow(1024, 3));
            if(sizeInBytes.compareTo(gb) >= 0) {
                retVal[0] = sizeInBytes.divide(gb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 3;
                return retVal;
            }

            BigDecimal mb = new BigDecimal(Math.pow(1024, 2));
            if(sizeInBytes.compareTo(mb) >= 0) {
                retVal[0] = sizeInBytes.divide(mb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 2;
                return retVal;
            }

            BigDecimal kb = new BigDecimal(1024);
            if(sizeInBytes.compareTo(kb) >= 0) {
                retVal[0] = sizeInBytes.divide(kb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 1;
                return retVal;
            }

            retVal[0] = sizeInBytes.doubleValue();
            return retVal;
            
        }

        /**
         * This function converts the specified size in blocks to corresponding size
         * in adequate units.
         * @param size to be converted
         * @return unit converted size;
         */
        public static double[] getSizeAndUnit(double size, short blockSize) {

            // Block-size variant of the method above: 3 blocks of 4096 bytes are 12288 bytes,
            // giving {12.0, 1}.
            double[] retVal = new double[2];

            BigDecimal sizeInBytes = new BigDecimal(size*blockSize);
            BigDecimal exaByte = new BigDecimal(Math.pow(1024, 6));
            BigDecimal petabyte = new BigDecimal(Math.pow(1024, 5));

            if( (sizeInBytes.compareTo(petabyte) >= 0) && (sizeInBytes.compareTo(exaByte) < 0)) {
                retVal[0] = sizeInBytes.divide(petabyte, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 5;
                return retVal;
            }

            BigDecimal tb = new BigDecimal(Math.pow(1024, 4));
            if(sizeInBytes.compareTo(tb) >= 0) {
                retVal[0] = sizeInBytes.divide(tb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 4;
                return retVal;
            }

            BigDecimal gb = new BigDecimal(Math.pow(1024, 3));
            if(sizeInBytes.compareTo(gb) >= 0) { 
                retVal[0] = sizeInBytes.divide(gb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 3;
                return retVal;
            }

            BigDecimal mb = new BigDecimal(Math.pow(1024, 2));
            if(sizeInBytes.compareTo(mb) >= 0) {
                retVal[0] = sizeInBytes.divide(mb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 2;
                return retVal;
            }

            BigDecimal kb = new BigDecimal(1024);
            if(sizeInBytes.compareTo(kb) >= 0) {
                retVal[0] = sizeInBytes.divide(kb, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                retVal[1] = 1;
                return retVal;
            }

            retVal[0] = sizeInBytes.doubleValue();
            return retVal;

        }

        /**
         * This function converts the specified size and unit into size in the units specified
         * @param size to be converted
         * @param unit that needs to be changed
         * @return unit converted size;
         */
        public static double getSizeInSpecifiedUnit(double size, int convertFrom, int convertTo) {

            //sizeInBytes = unit converted size in bytes.
            BigDecimal sizeInBytes = null;
            // A UNIT_BLOCKS source is used directly as 512-byte blocks. Any other source passes
            // through getSizeInBlocks first, which truncates to whole blocks, so 1000 bytes count
            // as 512 before the final division.
            if(convertFrom == UNIT_BLOCKS) {
                sizeInBytes = new BigDecimal(size*512);
            }
            else {
                sizeInBytes = new BigDecimal(getSizeInBlocks(size, convertFrom)*512);
            }
            
            BigDecimal sizeInUnits = new BigDecimal(0);

            // An unrecognized target code leaves the divisor at zero, and BigDecimal.divide then
            // throws ArithmeticException. For example, 1 GB converted to UNIT_MB is 2097152 blocks
            // times 512, which is 1073741824 bytes; divided by 1048576 this gives 1024.000.
            switch(convertTo) {
                
                case UNIT_B:
                            sizeInUnits = new BigDecimal(1);
                            break;
                case UNIT_KB:
                            sizeInUnits = new BigDecimal(1024);
                            break;
                case UNIT_MB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 2));
                    break;
                case UNIT_GB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 3));
                    break;
                case UNIT_TB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 4));
                    break;
                case UNIT_PB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 5));
                    break;
            }

            return sizeInBytes.divide(sizeInUnits, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();

        }
        
        /**
         * This function converts the specified size and unit into size in the units specified
         * @param size to be converted
         * @param unit that needs to be changed
         * @return unit converted size;
         */
        public static double getSizeInSpecifiedUnit(double size, int convertFrom, int convertTo, short blockSize) {

            //sizeInBytes = unit converted size in bytes.
            BigDecimal sizeInBytes = null;
            // Follows the same steps with blockSize in place of 512. The truncation in
            // getSizeInBlocks now rounds down to whole blocks of that size, so 5000 bytes with
            // 4096-byte blocks count as 4096.
            if(convertFrom == UNIT_BLOCKS) {
            sizeInBytes = new BigDecimal(size*blockSize);
            }
            else {
                sizeInBytes = new BigDecimal(getSizeInBlocks(size, convertFrom, blockSize)*blockSize);
            }

            
            BigDecimal sizeInUnits = new BigDecimal(0);

            switch(convertTo) {

                case UNIT_B:
                            sizeInUnits = new BigDecimal(1);
                            break;
                case UNIT_KB:
                            sizeInUnits = new BigDecimal(1024);
                            break;
                case UNIT_MB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 2));
                    break;
                case UNIT_GB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 3));
                    break;
                case UNIT_TB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 4));
                    break;
                case UNIT_PB:
                    sizeInUnits = new BigDecimal(Math.pow(1024, 5));
                    break;
            }

            return sizeInBytes.divide(sizeInUnits, UNIT_OF_PRECISION, BigDecimal.ROUND_HALF_DOWN).doubleValue();

        }

        /**
         * Writes the entire array to easytofind.bin in the working directory, replacing any
         * existing file. Any failure, including a null array, only prints a message.
         */
        public static void dumpByteArrayToFile(byte[] inByteArr) {
            String strFileName = "easytofind.bin";
            try
            {
              FileOutputStream fos = new FileOutputStream(strFileName);
              DataOutputStream outToFile = new DataOutputStream(fos);
              outToFile.write(inByteArr,0,inByteArr.length);
              outToFile.close();
              fos.close();
              
            }
            catch (Exception e)
            {
              System.out.println("Could not dump byte array");
            }
        }

        /**
         * Aligns an LD size to stripe size by 4 MB.
         * @param size
         * @return
         */
        public static long alignBlockToStripeSize(long size) {
            // Rounds down to a multiple of 8192 blocks, which is 4 MB at 512 bytes per block:
            // 10000 becomes 8192, and anything below 8192 becomes 0.
            return (size/8192)*8192;           
        }


    /**
     * Adds the seconds to 2000-01-01 00:00 in the default time zone; when the result falls inside
     * daylight saving time, the DST offset is subtracted again. The month is stored 0-based, as
     * Calendar reports it, so 86400 seconds give year 2000, month 0, day 2.
     */
    public static MR_TIME_STAMP getTimeStamp(long timeInSeconds) {
        GregorianCalendar calendar = new GregorianCalendar(2000, 1-1, 1, 0, 0, 0);
        long timeInMilli = calendar.getTimeInMillis();
        long milliSecond = timeInSeconds * 1000;
        TimeZone tz = TimeZone.getDefault();
        calendar.setTimeInMillis(timeInMilli+milliSecond);

        if(tz.inDaylightTime(calendar.getTime()))
            calendar.setTimeInMillis(timeInMilli+milliSecond-tz.getDSTSavings());
        else
            calendar.setTimeInMillis(timeInMilli+milliSecond);
             
        MR_TIME_STAMP tempTimeStamp = new MR_TIME_STAMP();
        tempTimeStamp.setyear((short)calendar.get(Calendar.YEAR));
        tempTimeStamp.setmonth((byte)calendar.get(Calendar.MONTH));
        tempTimeStamp.setday((byte)calendar.get(Calendar.DAY_OF_MONTH));
        tempTimeStamp.sethour((byte)calendar.get(Calendar.HOUR_OF_DAY));
        tempTimeStamp.setmin((byte)calendar.get(Calendar.MINUTE));
        tempTimeStamp.setsec((byte)calendar.get(Calendar.SECOND));

        return tempTimeStamp;

    }

        /**
     * Returns the time in seconds since January 1, 2000
     * @param time
     * @return
     */
    public static long GetTimeInMilliSecs(MR_TIME_STAMP time, int frequency, MR_TIME_STAMP currentTimeStamp) {
        // Returns seconds, not milliseconds, from 2000-01-01 00:00 local time to the moment in
        // time. The month of time is used directly as the 0-based Calendar month, while the month
        // of currentTimeStamp is taken as 1-based and reduced by one.
        GregorianCalendar calendar;
        int year =0x00;

        byte month =0x00;
        int day =0x00;
        byte hour =0x00;
        byte min =0x00;

        long timeInSeconds = 0;
        long timeInMilliSeconds = 0;
         
        month = time.getmonth();
        day = time.getday();
        year = time.getyear(); 
        hour = time.gethour();
        min = time.getmin();

        int currentYear;
        int currentMonth;
        int currentDay;
        int currentHour;
        int currentMin;

        calendar = new GregorianCalendar(currentTimeStamp.getyear(), currentTimeStamp.getmonth()-1, currentTimeStamp.getday(), currentTimeStamp.gethour(), currentTimeStamp.getmin(), currentTimeStamp.getsec());

        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMin = calendar.get(Calendar.MINUTE);

        // Only same-year stamps on the current day whose hour is not later than now are moved: the
        // day advances by 1 when frequency is below SCHEDULE_FREQUENCY_WEEKLY (168), and by 7
        // otherwise. Earlier months or days, and other years, keep their values and only print a
        // message.
        if (currentYear == year) {
            if(month < currentMonth) {
                System.out.println("The specified date occurs in the past");
            }
            else if((month == currentMonth) && (day < currentDay)){
                System.out.println("The specified date occurs in the past");
            }
            else if((month == currentMonth) && (day == currentDay) && (hour <= currentHour)){

                // Within the current hour, the day moves only when the minute has already passed;
                // the message below prints for every case in this branch.
                if(hour == currentHour) {

                    if(min < currentMin) {

                        if(frequency < SCHEDULE_FREQUENCY_WEEKLY)
                            day = day+1;
                        else
                            day = day+7;

                    }

                }
                else {

                    if(frequency < SCHEDULE_FREQUENCY_WEEKLY)
                            day = day+1;
                    else
                            day = day+7;

                }
                
                System.out.println("The specified date occurs in the past");
            }
        }

        // The calendar is lenient by default, so a day pushed past the end of the month rolls into
        // the next month; January 31 plus 1 becomes February 1.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, (int)month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        GregorianCalendar beginCalendar = new GregorianCalendar(2000, 0, 1, 0, 0, 0);

        TimeZone tz = TimeZone.getDefault();
        Date date = calendar.getTime();
        long a_beginSeconds = beginCalendar.getTimeInMillis()/1000;
        long a_endSeconds = calendar.getTimeInMillis()/1000;

        // During DST the savings are added back, the reverse of the subtraction in getTimeStamp.
        // The int cast limits the result to roughly 68 years after 2000.
        if(tz.inDaylightTime(date)) {
            timeInSeconds = (int)((a_endSeconds-a_beginSeconds)+tz.getDSTSavings()/1000);
        } else {
            timeInSeconds = (int)((a_endSeconds-a_beginSeconds));
        }
        
        return timeInSeconds;

    }

    /**
     * Prints a sample conversion: 86400 seconds give " Time 2000:0:2", with the 0-based month.
     */
    public static void main(String[] args) {

        MR_TIME_STAMP tempTimeStamp = getTimeStamp(86400);

        System.out.println(" Time " + tempTimeStamp.getyear() + ":" + tempTimeStamp.getmonth() + ":" + tempTimeStamp.getday());
    }

    
    /**
     * Builds text such as "January 2, 03:07AM" from a stamp whose month is 0-based; a month
     * outside 0..11 throws ArrayIndexOutOfBoundsException.
     */
    public static String getTimeText(MR_TIME_STAMP time) {

        String month[] = {"January","February","March","April","May","June","July","August","September","October","November","December"};
        StringBuffer timeString = new StringBuffer();

        timeString.append(month[time.getmonth()]+" ");
        timeString.append(time.getday());

        // Hours 0 and 12 both print as 12, with AM and PM respectively.
        if(time.gethour() == 0) {

            if(time.getmin() <= 9)
                timeString.append(", 12:0"+time.getmin()+"AM");
            else
                timeString.append(", 12:"+time.getmin()+"AM");
        }
        else if(time.gethour() == 12)
            if(time.getmin() <= 9)
                timeString.append(", 12:0"+time.getmin()+"PM");
            else
                timeString.append(", 12:"+time.getmin()+"PM");
        else {

            // Only hours 1 to 9 get a leading zero. Hours 13 to 21 print unpadded after the
            // modulo, so 15:05 shows as 3:05PM while 3:05 shows as 03:05AM.
            if(time.gethour() <= 9)
                timeString.append(", 0"+time.gethour()%12);
            else
                timeString.append(", "+time.gethour()%12);

            if(time.getmin() <= 9)
                timeString.append(":0"+time.getmin());
            else
                timeString.append(":"+time.getmin());

            // Any hour from 13 upward divides by 12 to at least 1 and takes PM.
            if((time.gethour()/12) > 0)
                    timeString.append("PM");
            else
                    timeString.append("AM");

        }

        return timeString.toString();

    }

}
