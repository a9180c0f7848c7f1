/*
 * Builds a description of the running Linux host by creating a fresh OS object in createOS and
 * filling in its platform ID, name, architecture, vendor and release, installed rpm packages,
 * kernel parameters and glibc version. Most facts come from shell commands whose output is
 * redirected to files under the scratch path, read back and then deleted. Exceptions are printed
 * or swallowed, so a missing tool or file leaves a field unset instead of aborting. Every helper
 * writes into the single m_oLinuxOS instance, so createOS must assign it before updateOSInfo runs.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oix.oixd.OixdDOMReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Each createOS call replaces the held OS object, so an object returned earlier is no longer
 * updated by this creator.
 */
public class OipchLinuxOSCreator extends OipchOSCreator
{

    /**
     * Resolved against the prerequisite location; the root element's VALUES attribute holds
     * comma-separated vendor names.
     */
    private static final String LINUX_VENDOR_LIST_FILE = "LinuxVendors.xml";

    /**
     * Receives the ls probe output for each /etc/<vendor>-release file; the same file is
     * overwritten for every vendor and deleted after the loop.
     */
    private static final String LINUX_VENDOR = "LinuxVendor_output.txt";

    /**
     * The vendor loop treats output containing "No such file" as an absent release file; stderr is
     * redirected into the same output file, so an error message from ls lands there too.
     */
    private static final String LINUX_VENDOR_SCRIPT = "ls ";

    private static final String PKGINFO_FILE = "pkginfo.txt";

    /**
     * Writes one line per installed package giving name, epoch:version-release and architecture;
     * the lines are parsed by OipchLinuxPackageReader.
     */
    private static final String PKGINFO_SCRIPT = "/bin/rpm -qa --queryformat \"%{NAME} %{EPOCH}:%{VERSION}-%{RELEASE} %{ARCH}\n\"";

    private static final String GLIBC_FILE = "glibc.txt";

    /**
     * Several lines can come back when more than one glibc build is installed, which is why
     * updateGlibcInfo keeps the highest.
     */
    private static final String GLIBC_SCRIPT = "/bin/rpm -q glibc --queryformat \"%{EPOCH}:%{VERSION}-%{RELEASE}\n\"";

    /**
     * Shared target of every update step; null until createOS runs.
     */
    private OipchLinuxOS m_oLinuxOS;

    /**
     * The version is taken as the text after the first colon of this command's first output line.
     */
    private static final String LINUX_RELEASE_SCRIPT = "/usr/bin/lsb_release -r";

    /**
     * Checked for existence first; when it is absent the version comes from the release file's
     * first line instead.
     */
    private static final String LSB_RELEASE_COMMAND_LOCATION = "/usr/bin/lsb_release";

    /**
     * Scratch file for lsb_release output, overwritten on each run.
     */
    private static final String LINUX_RELEASE_FILE = "LinuxRelease_output.txt";

    /**
     * Only passes the platform ID through; no OS object exists until createOS is called.
     */
    protected OipchLinuxOSCreator(int iPlatID)
    {
        super(iPlatID);
    }

    /**
     * Assigns the new object to the field before updateOSInfo so the helpers have a target, then
     * returns the filled object.
     */
    @Override
    protected OipchOS createOS()
    {
        m_oLinuxOS = new OipchLinuxOS();
        updateOSInfo();

        return m_oLinuxOS;
    }

    /**
     * Platform ID, name and architecture come straight from OiixPlatform; vendor, version,
     * packages, kernel parameters and glibc run commands or readers and tolerate failure by
     * printing or ignoring the exception.
     */
    protected void updateOSInfo()
    {
        m_oLinuxOS.setPlatformID(OiixPlatform.getCurrentPlatform());
        m_oLinuxOS.setOSName(OiixPlatform.getCurrentPlatformOSName());
        setOSVendorAndVersion();
        m_oLinuxOS.setOSArch(OiixPlatform.getCurrentPlatformArch());
        updatePackageInfo();
        updateKernelInfo();
        updateGlibcInfo();

    }

    /**
     * Reuses glibc.txt if it already exists, otherwise runs the rpm query into it. It then reads
     * every line, keeps the highest version that parses, stores it and deletes the file.
     */
    private void updateGlibcInfo()
    {

        String sGlibc = "";
        String sFile = OiixPathOps.concatPath(getScratchPath(), GLIBC_FILE);
        File oFile = new File(sFile);
        // An existing file from an earlier run is read as-is rather than regenerated.
        if (!oFile.exists())
        {
            String sParent = OiixPathOps.getParentDir(sFile);
            OiixFileOps.mkdirs(new File(sParent));
            String sCommand = GLIBC_SCRIPT + ">" + sFile;

            try
            {
                // Command failure is ignored here; only the existence check below decides whether
                // to continue.
                OiipuUnixOps.sysFunctionEnglish(sCommand);
            }
            catch (OiilNativeException e)
            {
            }

            //this will happen only if somehow the output file does not get created.
            File oTmpFile = new File(sFile);
            if (!oTmpFile.exists())
            {
                // No output file means no glibc version is set.
                return;
            }
        }

        BufferedReader reader = null;
        try
        {

            reader = new BufferedReader(new FileReader(sFile));
            String sCurrentGlibc = reader.readLine();
            // The first line seeds the running maximum; if the file is empty it stays null and no
            // version is stored below.
            sGlibc = sCurrentGlibc;

            while (sCurrentGlibc != null)
            {
                try
                {
                    // On the first pass both sides hold the same line, so only later lines can
                    // replace it. With lines A then B, B replaces A only when compare reports
                    // GREATER; an equal or lower B keeps A.
                    OipchLinuxVersion ver1 = new OipchLinuxVersion(sGlibc);
                    OipchLinuxVersion ver2 = new OipchLinuxVersion(sCurrentGlibc);

                    // 4: ver2 is newer than the highest version seen so far
                    if (ver2.compare(ver1) == OipchICompatComparable.GREATER)
                    {
                        sGlibc = sCurrentGlibc;
                    }
                }
                catch (OipchIncorrectVersionFormatException oOivfe)
                {
                    // Do nothing.
                }
                // Advances to the next line; the loop ends at end of file.
                sCurrentGlibc = reader.readLine();
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        try
        {
            // Null only when the file had no lines.
            if (sGlibc != null)
            {

                m_oLinuxOS.setGLibCVersion(new OipchLinuxGlibcVersion(sGlibc));
            }

        }
        catch (OipchIncorrectVersionFormatException e)
        {
            // A string that OipchLinuxGlibcVersion rejects leaves the glibc version unset.
            e.printStackTrace();
        }

        try
        {
            File tmpFile = new File(sFile);
            if (tmpFile.exists())
            {
                // Deleting the file makes the next run query rpm again instead of reusing this
                // output.
                tmpFile.delete();
            }
        }
        catch (Exception e)
        {
            //don't create abend condition.
        }

    }

    /**
     * Splits the root's VALUES attribute on commas and trims each entry, so "a, b ,c" gives [a, b,
     * c]. A missing attribute or a parse error gives an empty list, and the caller then probes no
     * vendor.
     */
    private List<String> getVendorList(String sFile)
    {
        List<String> vendorList = new ArrayList<String>();
        String[] vendors = null;
        try
        {
            Document oDoc = OixdDOMReader.getDocument(sFile);
            Element root = oDoc.getDocumentElement();
            NamedNodeMap oVendMap = root.getAttributes();
            Node oAttrib = oVendMap.getNamedItem("VALUES");

            if (oAttrib != null)
            {

                // Entries keep file order, which sets the order in which vendors are probed; a
                // doubled comma yields an empty entry.
                vendors = oAttrib.getNodeValue().split(",");
                for (String token : vendors)
                {
                    vendorList.add(token.trim());
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }

        return vendorList;
    }

    /**
     * Probes each listed vendor in order and stops at the first whose /etc/<vendor>-release file
     * exists. The vendor is set from that name, and the version from lsb_release when available,
     * otherwise from the release file. Nothing is set if the vendor list file is missing or no
     * release file is found.
     */
    private void setOSVendorAndVersion()
    {
        String sVendors = OiixPathOps.concatPath(getPrereqLoc(),
                LINUX_VENDOR_LIST_FILE);
        String sFile = OiixPathOps.concatPath(getScratchPath(), LINUX_VENDOR);

        File oFile = new File(sVendors);

        if (oFile.exists())
        {
            List<String> oVendors = getVendorList(sVendors);
            for (String vendor : oVendors)
            {
                String sParent = OiixPathOps.getParentDir(sFile);
                OiixFileOps.mkdirs(new File(sParent));
                // For example, vendor "abc" probes /etc/abc-release.
                String sCurrentFile = "/etc/"
                        + vendor
                        + "-release";
                // Because stderr goes to the same file, a missing release file still yields a
                // readable first line.
                String sCommand = LINUX_VENDOR_SCRIPT + sCurrentFile + " > "
                        + sFile + " 2>&1";

                try
                {
                    int result = OiipuUnixOps.sysFunctionEnglish(sCommand);
                    File oTmpFile = new File(sFile);

                    // Skips to the next vendor only when the command failed and produced no file
                    // at all.
                    if (result != 0 && !oTmpFile.exists())
                    {
                        continue;
                    }
                    BufferedReader reader = new BufferedReader(
                                                    new FileReader(sFile));
                    String sOutput = reader.readLine();
                    reader.close();

                    // Any first line without that text counts as the release file existing.
                    if (sOutput.indexOf("No such file") < 0)//File exists
                    {
                        File file = new File(LSB_RELEASE_COMMAND_LOCATION);
                        if(file.exists())
                        {
                            String releaseOutFile = OiixPathOps.concatPath(getScratchPath(), LINUX_RELEASE_FILE);
                            String sReleaseCommand = LINUX_RELEASE_SCRIPT + " > "
                            + releaseOutFile + " 2>&1";
                            result = OiipuUnixOps.sysFunctionEnglish(sReleaseCommand);
                            File oTmpReleaseFile = new File(releaseOutFile);

                            // Falls back to parsing the release file when lsb_release failed and
                            // left no output file.
                            if (result != 0 && !oTmpReleaseFile.exists())
                            {
                                // there was error executing the command so simply proceed down the path to get
                                // the version from the other files.
                                readAndAssignVersion(sCurrentFile, vendor);
                            }
                            else
                            {
                                BufferedReader releaseReader = new BufferedReader(
                                                new FileReader(releaseOutFile));
                                String sReleaseOutput = releaseReader.readLine();
                                releaseReader.close();
                                // Empty lsb_release output falls back to the release file.
                                if (sReleaseOutput == null)
                                {
                                    readAndAssignVersion(sCurrentFile, vendor);
                                }
                                else
                                {
                                    if (sReleaseOutput.indexOf("No such file") < 0)
                                    {
                                        // For example, "Release: 7.9" has its colon at index 7,
                                        // giving " 7.9", which is trimmed, so vendor "abc" gets OS
                                        // version "abc-7.9".
                                        int index = sReleaseOutput.indexOf(":");
                                        if(index != -1)
                                        {
                                        String version = sReleaseOutput.substring(index + 1);
                                        m_oLinuxOS.setOSVendor(new OipchVendor(
                                                        vendor));
                                        m_oLinuxOS
                                                        .setOSVersion(new OipchLinuxOSVersion(
                                                                        vendor
                                                                                        + "-"
                                                                                        + version
                                                                                                        .trim()));
                                        }
                                        else
                                        {
                                            // Output without a colon yields no version, so the
                                            // release file is parsed instead.
                                            readAndAssignVersion(sCurrentFile, vendor);
                                        }
                                    }
                                    else 
                                    {
                                        readAndAssignVersion(sCurrentFile, vendor);
                                    }
                                }
                            }
                        }
                        else
                        {
                            readAndAssignVersion(sCurrentFile, vendor);
                        }

                        // Reached on every path where the release file exists, so later vendors
                        // are never probed, even when no version token was found.
                        break;
                    }
                }
                catch (OiilNativeException e)
                {
                    // A failure for one vendor is printed and the loop moves on to the next
                    // vendor.
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            try
            {
                File tmpFile = new File(sFile);
                if (tmpFile.exists())
                {
                    // Only the ls probe file is removed here.
                    tmpFile.delete();
                }
            }
            catch (Exception e)
            {
                //don't create abend condition.
            }
        }
    }

    //this method reads a format of type abc x.y.z-blah and assigns
    //proper version information by identifying the number portion.
    private void readAndAssignVersion(String sCurrentFile, String vendor)
    throws OiilNativeException, IOException
    {
        // The vendor is set before reading, so it is kept even when no token parses as a number.
        // For example, a first line "abc release 6.5 (x)" is split on single spaces; "abc" and
        // "release" fail Float.parseFloat, "6.5" succeeds, and the OS version becomes "abc-6.5".
        // Only the first line is read.
        BufferedReader etcReader = new BufferedReader(new FileReader(
                                        sCurrentFile));
        m_oLinuxOS.setOSVendor(new OipchVendor(vendor));

        String line = etcReader.readLine();
        etcReader.close();
        if (line != null)
        {
            String[] tokens = line.split(" ");
            for (String token : tokens)
            {
                try
                {
                    // Only a parse check; the token text is stored, not the parsed value.
                    Float.parseFloat(token);
                    m_oLinuxOS.setOSVersion(new OipchLinuxOSVersion(vendor
                                    + "-" + token.trim()));
                    break;
                }
                catch (Exception e2)
                {
                    //nothing to do here
                    continue;
                }
            }
        }
    }

    /**
     * Lists installed packages via rpm into pkginfo.txt, reusing an existing file. It hands the
     * file to OipchLinuxPackageReader, adds each package to the OS, then deletes the file.
     */
    private void updatePackageInfo()
    {
        String sFile = OiixPathOps.concatPath(getScratchPath(), PKGINFO_FILE);
        File oFile = new File(sFile);

        if (!oFile.exists())
        {
            String sParent = OiixPathOps.getParentDir(sFile);
            OiixFileOps.mkdirs(new File(sParent));
            String sCommand = PKGINFO_SCRIPT + ">" + sFile;

            try
            {
                OiipuUnixOps.sysFunctionEnglish(sCommand);
            }
            catch (OiilNativeException e)
            {
            }

            //this will happen only if somehow the output file does not get created.
            File oTmpFile = new File(sFile);
            if (!oTmpFile.exists())
            {
                // If the command left no file, no packages are added.
                return;
            }
        }

        try
        {
            // An IOException from the reader means no package is added, but the file is still
            // deleted below.
            Collection<? extends OipchPackage> oPackages = OipchLinuxPackageReader
                            .readPackageDetails(sFile);

            for (OipchPackage pkg : oPackages)
            {
                m_oLinuxOS.addPackage(pkg);
            }

        }
        catch (IOException e)
        {
            //do nothing as of now.
        }

        try
        {
            File tmpFile = new File(sFile);
            if (tmpFile.exists())
            {
                tmpFile.delete();
            }
        }
        catch (Exception e)
        {
            //don't create abend condition.
        }
    }

    /**
     * Adds each kernel parameter returned by OipchLinuxKernelReader to the kernel info object
     * obtained from the OS.
     */
    private void updateKernelInfo()
    {
        //Get by reference and update.
        OipchKernelInfo oOSKernelInfo = m_oLinuxOS.getKernel();
        try
        {
            List<OipchKernelProperty> oKernelProperties = OipchLinuxKernelReader
                            .getKernelParameters();

            for (OipchKernelProperty prop : oKernelProperties)
            {
                oOSKernelInfo.addProperty(prop);
            }

        }
        catch (IOException e)
        {
            // On a read error the exception is printed and updateOSInfo goes on to the glibc step.
            e.printStackTrace();
        }

    }
    
    /**
     * All temporary command output files are placed under this path.
     */
    private String getScratchPath() {
        
        return OiicSystemPropertyOps.getScratchPath();
    }
    
    /**
     * Directory from which LinuxVendors.xml is read.
     */
    private String getPrereqLoc() {
        
        return OiicSystemPropertyOps.getPrereqLoc();
    }


}
