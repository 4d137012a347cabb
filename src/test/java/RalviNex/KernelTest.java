/*
 * Checks the client kernel, already connected by ConnectedKernel, against the running server. It
 * covers the kernel's registration, discovery of the single adapter with its drives, array,
 * logical drive and enclosure, and reading of adapter, drive, enclosure and battery properties. It
 * also covers delivery of a raised event to the adapter's observers, and disconnection.
 * Registration and removal are checked from the server's side: clientListed asks the server
 * framework for its own client list instead of trusting the kernel's view.
 */
package RalviNex;

import static org.junit.Assert.*;

import LorvoTec.NotifyObject;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASAdapter.SASBBUInformation;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDrive;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.ConnectedKernel;
import support.RunningServer;

import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The client kernel against the started server and its controller stand-in (stubs/storelib.properties). */
public class KernelTest extends ConnectedKernel {

    private static boolean clientListed(String wwn) throws Exception {
        // Command 260 goes to the framework from a made-up client address. The reply starts with a
        // 4-byte client count followed by one 512-byte entry per client, with each entry's WWN at
        // byte 12 of the entry; for example, the second client's WWN starts at 4 + 512 + 12 = 528.
        byte[] list = RunningServer.send(260, "127.0.0.1:40000:0", RunningServer.FRAMEWORK, null).getDatabuffer();
        for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(list); i++) {
            if (NetworkPacket.convertByteArrayToWWNString(list, 4 + i * 512 + 12).equals(wwn)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectsAndRegisters() throws Exception {
        int port = kernel.getClientInfo().getListenPort();
        // The WWN must begin with the loopback address and the kernel's own listen port; passing
        // the WWN as the message shows its actual value when the check fails.
        assertTrue(kernel.getClientWWN(), kernel.getClientWWN().startsWith("127.0.0.1:" + port + ":"));
        assertTrue(clientListed(kernel.getClientWWN()));
        assertEquals(0, kernel.getSASServer().getAccMode());
    }

    @Test
    public void discoversAdaptersAndTheirDevices() throws Exception {
        assertEquals(1, kernel.getSASServer().getAdapters().length);
        assertEquals(4, adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS).size());
        ArrayList enclosures = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_ENCLOSURES);
        assertEquals(252, ((SASEnclosure) enclosures.get(0)).getDeviceId());

        SASArray array = (SASArray) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).get(0);
        SASPhysicalDrive[] members = array.getPhysicalDriveList();
        assertEquals(2, members.length);
        assertEquals(0x18, members[1].getState()); // online
        SASLogicalDrive ld = (SASLogicalDrive) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_LOGICAL_DEVICE).get(0);
        assertEquals(1, ld.getInformation().getldConfig().getparams().getPRL());
        // assertSame checks that the logical drive and its array point at the very same objects in
        // both directions, so the kernel links the objects it built rather than separate copies.
        assertSame(array, ld.getSASArrayList().get(0));
        assertSame(ld, array.getLogicalDriveList().get(0));
    }

    @Test
    public void readsAdapterDeviceAndBatteryProperties() throws Exception {
        // The version is a fixed-size byte field, so trim drops the padding after the text before
        // comparing.
        assertEquals("1.0.0-0001", new String(adapter.getInformation().getfwPackageVersion()).trim());
        assertEquals(3, adapter.getPciInformation().getbusNumber());
        assertEquals(1, adapter.getPciInformation().getDomainID());
        // Index 2 is the third drive in the adapter's list order; the slot check below expects
        // that order to follow the slot numbers.
        SASPhysicalDrive drive = (SASPhysicalDrive) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS).get(2);
        assertEquals("STANDIN", drive.getVendorInfo());
        assertEquals(1953525168L, drive.getSize());
        assertEquals(2, drive.getAddress().getslotNumber());
        SASEnclosure enclosure = (SASEnclosure) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_ENCLOSURES).get(0);
        assertEquals(4, enclosure.getStatusInformation().getslotCount());

        SASBBUInformation battery = adapter.getBBUObject().getInformation();
        assertEquals(4050, battery.getStatus().getvoltage());
        assertEquals(97, battery.getCapacityInfo().getrelativeStateOfCharge());
        assertEquals(1215, battery.getDesignInfo().getdesignCapacity());
        assertEquals(2419200, battery.getProperties().getautoLearnPeriod());
    }

    @Test
    public void anEventReachesTheAdapterAndItsObservers() throws Exception {
        final BlockingQueue<NotifyObject> seen = new LinkedBlockingQueue<NotifyObject>();
        // Every notification the adapter passes to its observers is queued, so the loop below can
        // wait for it on this thread.
        adapter.addObserver((o, arg) -> seen.add((NotifyObject) arg));
        // The code 4 and the description text are what the loop below looks for in the delivered
        // event.
        RunningServer.raiseEvent("4 0 Configuration changed");
        // Each poll waits up to 30 seconds; notifications with other codes are skipped, and the
        // loop ends only when one matches or a poll times out with null.
        for (NotifyObject n; (n = seen.poll(30, TimeUnit.SECONDS)) != null; ) {
            if (n.getNotifyCode() == NotifyObject.NOTIFYCODE_EXTERNAL_LDCOUNT_CHANGE) {
                MR_EVT_DETAIL event = (MR_EVT_DETAIL) n.getNotifyObject();
                assertEquals(4, event.getcode());
                assertEquals("Configuration changed", new String(event.getdescription()).trim());
                return;
            }
        }
        fail("no event reached the adapter's observers");
    }

    @Test
    public void disconnects() throws Exception {
        String wwn = kernel.getClientWWN();
        int port = kernel.getClientInfo().getListenPort();
        kernel.disconnect();
        // Setting kernel to null leaves nothing further to use it after the disconnect.
        kernel = null;
        assertFalse(clientListed(wwn));
        // A successful connection to the old listen port means the kernel's listener is still
        // open, which fails the test; an IOException is the expected outcome.
        try (Socket s = new Socket("127.0.0.1", port)) {
            fail("the kernel still listens on " + port);
        } catch (java.io.IOException e) {
        }
    }
}
