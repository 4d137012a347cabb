/*
 * Connects to the framework through the kernel and prints each adapter's physical drives,
 * enclosures, arrays and logical drives, one line each. Each object type is fetched as its own
 * list from the adapter, and each element is cast to the class that list holds. The connection is
 * closed once every adapter has been printed.
 */
package RalviNex;

import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDrive;

import java.util.Iterator;

/**
 * The caller's part: connects the kernel to the framework on a server
 * (127.0.0.1 unless named) and prints its adapters with their physical
 * drives, enclosures, arrays and logical drives. Run it in the server's
 * working folder, whose key store vivaldikeys the kernel uses.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// With no argument the kernel connects to the local loopback address.
		RalviNex_2 kernel = new RalviNex_2(args.length > 0 ? args[0] : "127.0.0.1");
		SASAdapter[] adapters = kernel.getSASServer().getAdapters();
		for (int i = 0; i < adapters.length; i++) {
			SASAdapter adapter = adapters[i];
			System.out.println("Adapter " + adapter.getID() + " (controller " + adapter.getCtrlID()
					+ "), firmware package " + text(adapter.getInformation().getfwPackageVersion()));
			for (Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS).iterator(); it.hasNext();) {
				SASPhysicalDrive pd = (SASPhysicalDrive) it.next();
				// The int cast prints the slot as a decimal number.
				System.out.println("  drive " + pd.getDeviceId() + " in slot " + (int) pd.getAddress().getslotNumber()
						+ ": " + pd.getVendorInfo() + " " + pd.getProductInfo() + ", " + pd.getSize()
						+ " blocks, state " + pd.getState());
			}
			for (Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_ENCLOSURES).iterator(); it.hasNext();) {
				SASEnclosure encl = (SASEnclosure) it.next();
				System.out.println("  enclosure " + encl.getDeviceId() + ": " + encl.getVendorInfo() + " "
						+ encl.getProductInfo() + ", " + encl.getStatusInformation().getslotCount() + " slots");
			}
			for (Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).iterator(); it.hasNext();) {
				SASArray array = (SASArray) it.next();
				System.out.println("  array " + array.getArrayRef() + ": " + array.getPhysicalDriveCount()
						+ " drives, " + array.getSize() + " blocks");
			}
			for (Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_LOGICAL_DEVICE).iterator(); it.hasNext();) {
				SASLogicalDrive ld = (SASLogicalDrive) it.next();
				System.out.println("  logical drive " + ld.getID() + " \""
						+ text(ld.getInformation().getldConfig().getproperties().getname()) + "\": RAID "
						+ ld.getInformation().getldConfig().getparams().getPRL() + " on "
						+ ld.getArrayCount() + " array(s), " + ld.getSize() + " blocks, state " + ld.getState());
			}
		}
		// The connection is released only after all adapters have been printed.
		kernel.disconnect();
	}

	private static String text(byte[] bytes)
	{
		// Decodes with the platform's default charset. trim drops leading and trailing characters
		// at or below a space, so zero bytes padding a fixed-length name do not appear in the
		// output.
		return new String(bytes).trim();
	}
}
