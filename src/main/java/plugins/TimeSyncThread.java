/*
 * Sets the adapter time once an hour in the background. The thread waits 30 seconds, calls
 * AdapterSetTime.setTime with the constructor's arguments, then sleeps 3,570,000 ms, so each cycle
 * totals 3,600,000 ms. A failed setTime is printed and the loop continues. An interrupt during
 * either sleep ends the thread.
 */
package plugins;

import Framework.FrameworkInterface;

import java.util.ArrayList;

public class TimeSyncThread extends Thread {


    private ArrayList m_adpList = null;

    private ArrayList m_adpTypeList = null;

    private FrameworkInterface m_objFramework = null;

    private ManageCIMOMServer m_cimDetails = null;

    private boolean m_isCIMOM= false;

    public TimeSyncThread(FrameworkInterface obj, ArrayList adpList,
                          ArrayList adpTypeList,ManageCIMOMServer cimDetails,boolean isCIMOM)
    {

        m_adpList = adpList;

        m_adpTypeList = adpTypeList;

        m_objFramework = obj;

        m_cimDetails = cimDetails;
        
        m_isCIMOM = isCIMOM;

    }


    @Override
    public void run() {

        try {

            while (true) {

                sleep(30000);

                try {

                	new AdapterSetTime(m_objFramework, m_adpList,
                                       m_adpTypeList,m_cimDetails,m_isCIMOM).setTime();

                } catch (Exception e) {

                    e.printStackTrace();

                    System.out.println("Error in settime thread");
                }
                sleep(3570000);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
