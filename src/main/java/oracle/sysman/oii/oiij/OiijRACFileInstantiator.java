/*
 * Builds the RAC file list for one deployment mode by pulling the entry "<mode>_racfiles.lst" out
 * of racfiles.jar in the source location into the installer's scratch path. Each line is then
 * rewritten as a path under the Oracle home and appended to installCopyFile.lst in the same
 * scratch path, and the number of lines written is logged. A missing jar or a missing entry makes
 * it return quietly without writing or logging anything.
 */
package oracle.sysman.oii.oiij;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiijRACFileInstantiator
{
    private String m_sTLDepMode;
    private String m_sSourceLocation;
    private String m_sOracleHome;
    public static final String RACLIST_JARNAME = "racfiles.jar";
    public static final String RACLIST_FILENAME = "racfiles.lst";
    public static final String RACLIST_INSTALL_FILENAME = "installCopyFile.lst";

    private static final String DELIM = "%";

    /**
     * Constructor for RACList Instantiator.
     * @param sSourceLocation
     * @param sTLDepMode
     * @param sOracleHome
     */
    public OiijRACFileInstantiator(String sSourceLocation,String sTLDepMode, String sOracleHome)
    {
        m_sTLDepMode = sTLDepMode;
        m_sSourceLocation = sSourceLocation;
        m_sOracleHome = sOracleHome;
    }

    public void instantiateList()
    {
        // The scratch folder comes only from this system property; both the extracted copy and the
        // output list are placed there.
        String sScratchPath = System.getProperties().getProperty("oracle.installer.scratchPath");

        String sRACJarFile = OiixPathOps.concatPath(m_sSourceLocation, RACLIST_JARNAME);
        sRACJarFile = OiixPathOps.getNativeForm(sRACJarFile);
        File fRACJar = new File(sRACJarFile);

        if (!fRACJar.exists())
        {
            return;
        }

        /* Copy the Jar entry to the scratch path. 
         * It will be copied as <TLDEP>_racfiles.lst
         */
        String sSource = m_sTLDepMode  + "_" + RACLIST_FILENAME;
        String sCopiedSource = OiixPathOps.concatPath(sScratchPath, sSource);

        String sTargetFile = OiixPathOps.concatPath(sScratchPath, RACLIST_INSTALL_FILENAME);
        sTargetFile = OiixPathOps.getNativeForm(sTargetFile);

        if (!copyRACFile(sRACJarFile, sSource, sCopiedSource))
        {
            return;
        }

        int lastIndex, nFiles = 0;
        String sReplace, sInput;
        try
        {
            BufferedReader bis = new BufferedReader(new FileReader(sCopiedSource));
            // Opened in append mode, so the lines add to any installCopyFile.lst already in the
            // scratch path instead of replacing it.
            PrintWriter pos = new PrintWriter(new BufferedWriter(new FileWriter(sTargetFile, true)));

            while((sInput = bis.readLine()) != null)
            {
                // Only the text after the last '%' is kept. When there is no '%', lastIndex is -1
                // and the whole line is used, so "a%b%bin/x" and "bin/x" both become the Oracle
                // home joined with "bin/x".
                lastIndex = sInput.lastIndexOf(DELIM);
                sReplace = OiixPathOps.concatPath(m_sOracleHome,
                                                  sInput.substring(lastIndex + 1));
                pos.write(sReplace );
                pos.println();
                nFiles++;
            }
            bis.close();
            pos.close();
         }
         catch (Exception ex)
         {
         }

        // The log line is written even after an error above, so its count may be lower than the
        // number of lines in the source list.
        OiiolTextLogger.appendText("FASTCOPYRAC" +" : The instantantiated" +
                                   " RACfiles list file is :" +
                                   sTargetFile +
                                   ". The file has got " + nFiles +
                                   " entries");
    }

    /**
     * Scans the jar's entries in order and copies the first one whose name matches sSource exactly
     * to sDest. It returns true only after that copy; it returns false when no entry matches or
     * when opening, reading or copying throws.
     */
    private boolean copyRACFile(String sRACJarFile, String sSource, String sDest)
    {
        boolean bCopied = false;
        try
        {
            FileInputStream fis = new FileInputStream(sRACJarFile);
            ZipInputStream zis = new ZipInputStream(fis);
            ZipEntry ze = null;
            while ((ze = zis.getNextEntry()) != null)
            {
                String sEntry = ze.getName();

                if(!sEntry.equals(sSource))
                {
                    zis.closeEntry();
                    continue;
                }
                FileOutputStream fos = new FileOutputStream(sDest);
                OiixFileOps.copyStream(zis, fos, sDest, false);
                zis.closeEntry();
                bCopied = true;
                break;
            }
            fis.close();
            zis.close();
        }
        catch (Exception ex)
        {
            bCopied = false;
        }
        return bCopied;
    }
}
