/*
 * Declares what a staging source provides: the stage inventory, optionally reloaded; component jar
 * loaders; fetching library jars, with or without an owning component ID; the source root and
 * local stage inventory location; and flags for home-stage mode and HTTP stages.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarLoader;

public interface OiiiSourceStageProvider {
    OiiiStageInventory getStageInventory();
    boolean isHomeStageMode();
  OiisCompJarLoader getCompJarLoader(OiiiStageCompInvEntry invEntry) throws IOException, OiifbCancelException;
    void setHomeStageMode(boolean homeStageMode);
    void dispose();
    String getSourceRoot();
    /**
     * With bReload set, an implementation may reread the inventory, which can fail with
     * IOException.
     */
    OiiiStageInventory getStageInventory(boolean bReload) throws IOException;
    void fetchSHInfoProps();
    String getLocalStgInvLoc();
    /**
     * Both overloads return the fetched jar as a String and may be cancelled through
     * OiifbCancelException.
     */
    String fetchLibJar(OiiiLibraryID lid, String stageLoc, int installSetIndex) throws IOException,OiifbCancelException;
    String fetchLibJar(OiiiCompInstallID cid,OiiiLibraryID lid, String stageLoc, int installSetIndex) throws IOException,OiifbCancelException;
    String fetchFastCopyXML();
    boolean isHttpStage();
}
