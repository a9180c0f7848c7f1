package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OipchLinuxPackageReader {
	private OipchLinuxPackageReader() {}
	/**
	 * Reads a set of packages from the given file. It is a file which contains list of packages one per line.
	 * @param sFile the file to read
	 * @return the packages read from the file
	 * @throws IOException if the file cannot be read
	 */
	static Collection<OipchLinuxPackage> readPackageDetails(String sFile) throws IOException	{
		String currentLine;

		String[] arr;
		// The reader is not closed if readLine throws.
		BufferedReader reader = new BufferedReader(new FileReader(sFile));
		List<OipchLinuxPackage> oPackages = new ArrayList<OipchLinuxPackage>();
		while (true)
		{
			currentLine = reader.readLine();
			if(currentLine == null) {
				break;
			}
			OipchLinuxPackage oPackage = new OipchLinuxPackage();
			// Fields are separated by any run of whitespace; a blank line gives one empty field,
			// so it still adds a package with an empty name.
			arr = currentLine.trim().split("\\s+");
			//field 1 is package name
			if(arr.length > 0) {
				oPackage.setName(arr[0]);
			}
			// 2d field is package version.
			if(arr.length > 1) {
				try {
					// A version that cannot be parsed is only printed and the package is still
					// added without a version.
					oPackage.setVersion(arr[1]);
				} catch (OipchIncorrectVersionFormatException e) {
					e.printStackTrace();
				}
			}
			// 3d field is arch.
			if(arr.length > 2) {
				oPackage.setArch(arr[2]);
			}
			oPackages.add(oPackage);
		}
		reader.close();
        return oPackages;
	}

}
