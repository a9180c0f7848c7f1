/*
 * Going forward, copies each release note that the stage inventory lists into a relnotes directory
 * under ORACLE_HOME. Each note is a String array: element 0 serves only as a label in the log, and
 * element 1 is the file's path. A relative path is resolved against the directory that
 * OiixPathOps.getParentDir gives for FROM_LOCATION. A missing file or a failed copy is logged and
 * skipped, so the step returns 0 going forward and 1 going back.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiReleaseNotesInfo;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Copies the release notes that the stage lists into the home (relnotes), so that they
 * stay readable after the installation. A relative location is taken from the stage directory.
 */
public class OiifwReadmeWCCE implements OiifbWizOperation
{
    private static final String RELNOTES_DIR = "relnotes";

    private OiisVariableOwner m_varOwner;
    private OiiiStageInventory m_stageInv;

    public OiifwReadmeWCCE(OiisVariableOwner vo, OiiiStageInventory stageInv)
    {
        m_varOwner = vo;
        m_stageInv = stageInv;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        // With no stage inventory or an empty list of notes, nothing is created, not even the
        // relnotes directory.
        OiiiReleaseNotesInfo info = (m_stageInv == null) ? null : m_stageInv.getReleaseNotesInfo();
        if (info == null || info.getReleaseNotes().isEmpty())
        {
            return 0;
        }
        String sHome = (String) m_varOwner.getVarValue("ORACLE_HOME");
        String sFrom = (String) m_varOwner.getVarValue("FROM_LOCATION");
        String sStageDir = (sFrom == null) ? null : OiixPathOps.getParentDir(sFrom);
        // With ORACLE_HOME unset, java.io.File takes the null parent as absent, and the result is
        // just "relnotes", relative to the working directory.
        File fDestDir = new File(sHome, RELNOTES_DIR);
        Vector<String[]> vNotes = info.getReleaseNotes();
        for (String[] note : vNotes)
        {
            File fSrc = new File(note[1]);
            // An absolute path is used as given. Without FROM_LOCATION, a relative path stays
            // relative to the working directory.
            if (!fSrc.isAbsolute() && sStageDir != null)
            {
                fSrc = new File(sStageDir, note[1]);
            }
            if (!fSrc.isFile())
            {
                OiiolTextLogger.appendText("The release note " + note[0] + " is not at " + fSrc);
                continue;
            }
            try
            {
                // Inside the loop, the directory is made only when a note exists. The boolean
                // result of mkdirs is ignored, so a directory that cannot be made shows up as the
                // copy's IOException, which is logged.
                fDestDir.mkdirs();
                // The target keeps only the source's file name. Two notes named readme.txt in
                // different directories therefore land on the same file, and the later one
                // replaces the earlier.
                Files.copy(fSrc.toPath(), new File(fDestDir, fSrc.getName()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException e)
            {
                OiiolTextLogger.appendText("The release note " + note[0] + " was not copied: " + e.getMessage());
            }
        }
        return 0;
    }

    public void dispose()
    {
        m_varOwner = null;
        m_stageInv = null;
    }
}
