package oracle.sysman.oip.oipc.oipch;

/**
* Storage object for a version containing both
* the OS Vendor and the OS Version as a single string. We will not differentiate
* between Vendor and Version. Instead we will compare the entire string such that
	both have to be the same else the objects would be incompatible.
* <p>
* The parts of the version are stored in Strings.
*/
public class OipchLinuxOSVersion extends OipchVersion
{
/**
* Constructor for the version taking a string as its version.
* @param sVer The Linux version as a string.
*/
    public OipchLinuxOSVersion(String sVer)
    {
      super(sVer, sVer);
    }
/**
* Compares this object with another Linux version to determine compatibility.
* The OS is split into 2 parts - Vendor and Version and both are checked.
* Example - Vendor is say "Oracle Server (OEL)"/"Red Hat Enterprise Linux Server" etc.
* The Version 5 (or) 6 for example. The vendor should be the same, and then
* the version parts are compared.
* The versions are compared only<br>
* a) Version verifies to be of the same type
* b) The version parts present in both versions are the same.
* <p>
* @param other The other object to be compared.
* @return int OK, or Incompatible - notifying the degree of success in compatibility.
*/
    public int compare(Object other)
    {
        // 8 is the result for null or a different type; 1 means compatible and 0 incompatible.
        int             iResult = 8;
        String[]     arrVerDet;
        String[]     myVerDet;
        if (other != null)
        {
            if (this == other)
            {
                iResult = 1;
            }
            else if (other instanceof OipchLinuxOSVersion)
            {
                OipchLinuxOSVersion otherVer = (OipchLinuxOSVersion) other;
                // Splitting at the first hyphen only keeps the vendor apart from the version, for
                // example "OEL-5.4" gives "OEL" and "5.4".
                arrVerDet = otherVer.getVersion().split("-",2);
                myVerDet = this.getVersion().split("-",2);
              	if (    arrVerDet.length == myVerDet.length
                     && arrVerDet[0].equals(myVerDet[0]))
                {
                	// Both strings hold a vendor only, and the vendors already match.
                	if (arrVerDet.length < 2)
                	{
					//This will mean that only vendor is mentioned
					return 1;
                	}
					else {
					iResult = 1;
					String[] verParts = arrVerDet[1].split("\\."); 
					String[] myVerParts = myVerDet[1].split("\\."); 
                	// Only the parts present in both are compared, so "5" against "5.4" is
                	// compatible while "5.3" against "5.4" is not.
                	int limit = Math.min(verParts.length, myVerParts.length);
					for (int i = 0; i < limit; i++)
					{
							if (!(myVerParts[i].equals(verParts[i])))
							{
								iResult = 0;
							}
					}
					}
			}
				else
				{
					return 0;
				}
	}
	}
		return iResult;
}
}
