/*
 * Opens a stage inventory for editing and writes it back, either as an XML stage or as a
 * serialized object inside a stage jar. The jar-location constructor stores a canonical form of
 * the path, or the standard form if canonicalizing fails. It then reads the existing inventory or
 * starts empty, and prepares a jar modifier unless the location is an XML stage. For a jar stage,
 * saveStageInventory serializes the version-independent representation into stageInventory.ser,
 * removes resource directories of components no longer in the inventory, and copies CompID
 * resources for new components. Jar loaders opened by the resource bundle lookups are closed or
 * forgotten by saveStageInventory and dispose.
 */
package oracle.sysman.oii.oiii;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceVariants;

public class OiiiStageInvModifier
{

  private OiiiStageInventory m_stgInv;
  private OiivVerIndObjectRep m_verIndStgInv = null;
  private OiixJarModifier m_jModifier;
  private String m_stgJarLoc;
  private Hashtable m_oCachedJars;
  private OiixJarClassLoader m_jcLoader;
  private OiiiTargetAreaControl m_oAreaControl;

  public OiiiStageInvModifier(String jarLoc) throws IOException
  {
    this(jarLoc, null);
  }

  public OiiiStageInvModifier(String jarLoc, OiiiTargetAreaControl oAreaControl) throws IOException
  {
    m_oAreaControl = oAreaControl;
    // Try to get the canonical path to the jar.
    try
    {
      // The stored path feeds getAbsPath, the XML writer and the component jar lookups; the raw
      // jarLoc is still used for the existence check and the reader.
      m_stgJarLoc = OiixPathOps.getCanonicalPath(jarLoc);
    }
    catch(IOException ioe)
    {
      m_stgJarLoc = OiixPathOps.getStandardForm(jarLoc);
    }

    try
    {
      File f = new File(jarLoc);
      // A missing file is treated as a new, empty stage.
      if (f.exists())
      {
        OiiiStageInventoryReader reader = OiiiReaderFactory.getStageInvReader(jarLoc, null);
        m_stgInv = reader.readInventory(jarLoc, null, m_oAreaControl);
      }
      else
      {
        m_stgInv = new OiiiStageInventory();
      }
    }
    catch (Exception e)
    {
      // A read failure is fatal only if the stored path exists; it is then rethrown as an
      // IOException carrying just the message, otherwise the stage starts empty.
      File f = new File(m_stgJarLoc);
      if (f.exists())
      {
        throw new IOException(e.getMessage());
      }
      else
      {
        m_stgInv = new OiiiStageInventory();
      }
    }
    // XML stages are saved through OiiiStageXMLWriter, so m_jModifier stays null for them.
    if (!OiiiStageInventory.isXMLStage(jarLoc)) {
      m_jModifier = new OiixJarModifier(jarLoc);
    }
  }

  /**
   * Wraps an inventory already in memory; the path is used as given without canonicalizing, and
   * m_oAreaControl stays null.
   */
  public OiiiStageInvModifier(OiiiStageInventory stageInv, String sJarLoc)
  {
    m_stgInv = stageInv;
    m_stgJarLoc = sJarLoc;
    if (!OiiiStageInventory.isXMLStage(m_stgJarLoc)) {
      m_jModifier = new OiixJarModifier(m_stgJarLoc);
    }
  }


  public OiiiStageInventory getStageInventory()
  {
    return m_stgInv ;
  }


  public ResourceBundle getResourceBundle(OiiiCompInvEntry ie)
  {
    return getResourceBundle(ie, null);
  }


  public ResourceBundle getResourceBundle(OiiiCompInvEntry ie, Locale loc)
  {
    ResourceBundle rb = null;

    if (ie instanceof OiiiStageCompInvEntry) {
      OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry)ie;
      // Entries before 2.0 read CompID properties from the stage jar itself through one loader
      // shared across calls; if creating it fails, null is returned.
      if (scie.isMinInstVersionPreX("2.0")) {
        // old form, uses jcLoader for accessing jar resources
        if (m_jcLoader == null) {
          try {
            m_jcLoader = OiixJarClassLoader.createLoader(m_stgJarLoc, false, true);
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
        if (m_jcLoader != null) {
          rb = getCompIDResourceBundle(scie, m_jcLoader, loc);
        }
      }
      else {
        rb = getCompResourceBundle(scie, loc);
      }
    }

    return rb;
  }


  private ResourceBundle getCompIDResourceBundle(OiiiStageCompInvEntry scie,
                                        OiixJarClassLoader jcLoader, Locale loc)
  {
    ResourceBundle rb = null;

    String jarLoc = scie.getJarContentsLoc();
    String resourceBase = jarLoc + "resources/CompID";

    boolean foundResource = false;

    // For each variant v the file is jarLoc + "resources/CompID" + v + ".properties", tried in the
    // order genResourceVariants gives, and the first one present ends the search.
    Iterator iterator = OiixResourceVariants.genResourceVariants(loc).iterator();
    while (iterator.hasNext() && !foundResource) {
      String variant = (String)iterator.next();
      String resLoc = resourceBase + variant + ".properties";

      InputStream is;

      if ((is = jcLoader.getLocalResourceAsStream(resLoc)) != null) {
        try {
          // Set before parsing, so a file that fails to load still ends the search with rb null.
          foundResource = true;
          rb = new PropertyResourceBundle(is);

          is.close();

        }
        catch (IOException e) {
          System.out.println("Unable to load resource for " + is);
          e.printStackTrace();
        }
      }
    }

    return rb;
  }


   public ResourceBundle getCompResourceBundle(OiiiStageCompInvEntry scie, Locale loc)
   {
     ResourceBundle  rb = null;

     // The component jar path is the stage jar's parent directory joined with installDefnLoc, then
     // with the jar name. For example, stage /s/stage.jar, installDefnLoc comps/a and jar a.jar
     // give /s/comps/a/a.jar before canonicalizing.
     String sSourceRoot = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(m_stgJarLoc));
     OiisCompProperties oCompProps = scie.getCompProperties();
     OiisCompJarInfo oCompJarInfo = oCompProps.getCompJarInfo();
     String resourceClassName = oCompJarInfo.getResourcesClass();
     String resourceBundleClassName = oCompJarInfo.getResourceBundleClass();

     try
     {
       String compLoc = scie.getInstallDefnLoc();

       // Append the installDefLoc field to the source root, then
       // the jar name.
       compLoc = OiixPathOps.concatPath(sSourceRoot, compLoc);
       String sJarName = scie.getJarName();
       compLoc = OiixPathOps.concatPath(compLoc,sJarName);

       // Get the canonical form.
       try
       {
         compLoc = OiixPathOps.getCanonicalPath(compLoc);
       }
       catch(IOException ioe)
       {
         compLoc = OiixPathOps.getStandardForm(compLoc);
       }

       // keep track of opened comp jarfiles, so we can forget them later
       OiixJarClassLoader oJarClassLoader = null;

       // The cache is created on demand and keyed by component jar path, so dispose can forget
       // each loader.
       if (m_oCachedJars == null) {
         m_oCachedJars = new Hashtable();
       }

       oJarClassLoader = OiixJarClassLoader.createLoader(compLoc, true, true);
       // Hashtable.put replaces any earlier loader stored for the same path.
       m_oCachedJars.put (compLoc, oJarClassLoader);
       rb = OiixJarResourceBundle.extractLanguageBundle(oJarClassLoader,
                                                        resourceBundleClassName,
                                                        loc, resourceClassName);
     }
     catch (ClassNotFoundException e)
     {
       e.printStackTrace();
       System.err.println(e.getMessage());
     }
     catch (InstantiationException e)
     {
       e.printStackTrace();
       System.err.println(e.getMessage());
     }
     catch (IllegalAccessException e)
     {
       e.printStackTrace();
       System.err.println(e.getMessage());
     }
     catch (IOException e)
     {
       e.printStackTrace();
       System.err.println(e.getMessage());
     }

     return rb;
   }


  public void saveStageInventory() throws IOException,
                                          OiifbCancelException,
                                          OiixJarModifyException
  {
    // handle XMLStage form
    if (OiiiStageInventory.isXMLStage(m_stgJarLoc)) {
      // A null inventory is saved as an empty one.
      if (m_stgInv == null) {
        m_stgInv = new OiiiStageInventory ();
      }

      // reset AreaControl info for comps that lack it
      Vector vComps = m_stgInv.getAllCompsVect(0);
      for (int i=0; i < vComps.size(); i++) {
        OiiiCompInvEntry invEntry = (OiiiCompInvEntry)vComps.elementAt(i);
        // Components without area control get this modifier's m_oAreaControl, which is null when
        // the modifier was built from an in-memory inventory.
        if (invEntry.getAreaControl() == null) {
          invEntry.setAreaControl(m_oAreaControl);
        }
      }

      OiiiStageXMLWriter writer = new OiiiStageXMLWriter(m_stgInv, m_stgJarLoc);
      writer.writeAll();
      writer = null;
    }
    else {
      // When the osp.properties.file system property is set, a serialized jar stage is refused and
      // the save is cancelled before anything is changed.
      if ( System.getProperty("osp.properties.file") != null ) {
        throw new OiifbCancelException("Cannot save to binary inventory. " +
                   "Point to a new stage location or run the Convert utility.", false);
      }

      // handle Ser Jar form
      boolean bJarLdrExists = (m_jcLoader != null) ? true: false;

      // close the existing loader before the jar is modified
      if (bJarLdrExists)
      {
        // bJarLdrExists remembers that the loader must be reopened once the jar is saved.
        m_jcLoader.closeJarFile();
        m_jcLoader = null;
      }

      // The first save builds a fresh representation; later saves pass the previous one to
      // mergeVerIndRep and keep its result.
      if (m_verIndStgInv == null)
      {
        m_verIndStgInv = m_stgInv.getVerIndRep();
      }
      else
      {
        m_verIndStgInv = m_stgInv.mergeVerIndRep(m_verIndStgInv);
      }

      // The rep is serialized to memory first, so the jar entry can be inserted from a stream.
      ByteArrayOutputStream baos = new ByteArrayOutputStream() ;
      ObjectOutputStream oos = new ObjectOutputStream (baos) ;
      oos.writeObject(m_verIndStgInv) ;
      oos.flush();
      baos.close();

      ByteArrayInputStream bais = new ByteArrayInputStream (baos.toByteArray()) ;

      // STATE_EDIT and STATE_SAVE bracket every change to the jar: the inventory entry, removals
      // and inserts all happen between them.
      m_jModifier.setState(OiixJarModifier.STATE_EDIT) ;
      // An old entry is removed first; a failure to remove it is only printed, and the insert
      // still goes ahead.
      if (m_jModifier.contains("stageInventory.ser"))
      {
        try
        {
          m_jModifier.removeEntry("stageInventory.ser");
        }
        catch (OiixJarModifyException e)
        {
          System.err.println(e.getMessage());
        }
      }
      m_jModifier.insertEntryFromStream(bais, "stageInventory.ser");     
      this.removeDeletedCompsInfo();
      this.insertCompsInitInfo();
      m_jModifier.setState(OiixJarModifier.STATE_SAVE) ;

      // reopen the loader on the updated jar
      if (bJarLdrExists) {
        // The loader is reopened only if one was open before the save.
        m_jcLoader = OiixJarClassLoader.createLoader(m_stgJarLoc,
                                              false, true);
      }
    }
  }


  /**
   * Removes information about all components that are not in
   * the inventory being edited
   */
  private void removeDeletedCompsInfo() throws OiixJarModifyException
  {
    /* To find entries that need to be deleted create a list
       of all different component entries. Store this list
       in dirsToCheck and remove the component entries this
       inventory has, the rest that are left can be deleted */

    // first get a list of current entries
    Vector allCurEntries = m_jModifier.getCurrentEntries();
    // Each entry containing "resources" contributes the standard form of the text before its last
    // occurrence; for example, comps/a/resources/CompID.properties contributes comps/a/. Each
    // directory is kept once.
    int numEntries = allCurEntries.size ();
    Vector dirsToCheck = new Vector (10,5);

    for (int i=0;i<numEntries;i++) {
	    String thisEntry = (String)allCurEntries.elementAt(i);
	    int resPos = thisEntry.lastIndexOf("resources");
      if (resPos != -1)
      {
        String compDir = OiixPathOps.getStandardForm(
                            thisEntry.substring(0, resPos));

        if (!dirsToCheck.contains(compDir))
        {
          dirsToCheck.addElement(compDir);
        }
      }
    }

	  Vector allComps = m_stgInv.getAllCompsVect(0);
    int numComps = allComps.size ();

    for (int i=0;i<numComps;i++)
    {
	    OiiiCompInvEntry cie = (OiiiCompInvEntry) allComps.elementAt(i);
	    String compLoc = cie.getLocation () ;

	    // Matching uses exact string equality with getLocation; every directory left unmatched has
	    // its entries removed from the jar.
	    if (dirsToCheck.contains (compLoc))
      {
        dirsToCheck.removeElement (compLoc);
	    }
    }

    int numRem = dirsToCheck.size();

    for (int i=0;i<numRem ;i++)
    {
	    String resDirToRemove = (String)dirsToCheck.elementAt(i);
	    this.m_jModifier.removeEntries(resDirToRemove);
    }
  }


  private void insertCompsInitInfo() throws IOException,
  		                                    OiixJarModifyException,
  		                                    OiifbCancelException
  {
    // Insert all entries for those comps that are new
    OiiiStageCompInvEntry scie;

    for (Enumeration comps = m_stgInv.getAllComps(0);
         comps.hasMoreElements();)
    {
      scie = (OiiiStageCompInvEntry) comps.nextElement();

      // Resources are copied only for entries flagged as new.
      if (scie.isNewEntry())
      { // new
        String inJarLoc = scie.getJarContentsLoc();
        String inEntryName = "resources/CompID", dirName = "resources/";
        String jarLoc ;

        // For 2.0 and later, the source jar is installDefnLoc/jarName under the stage directory,
        // and entry names sit under a package directory derived from the install ID. Older entries
        // use compIns.jar in the component location, with entries at resources/CompID.
        if (!scie.isMinInstVersionPreX("2.0"))
        {
          // package dir arch
          // modify the jarLoc and entry name appropriately
          jarLoc = getAbsPath(OiixPathOps.concatPath(scie.getInstallDefnLoc(), scie.getJarName())) ;
          String sPackageDir = OiiiTargetAreaControl.genPackageNameDir
                                                          (scie.getCompInstallID()) ;
          inEntryName = OiixPathOps.concatPath (sPackageDir, inEntryName);
          dirName = OiixPathOps.concatPath (sPackageDir, dirName);
        }
        else
        {
          // old style
          jarLoc = getAbsPath (OiixPathOps.concatPath(scie.getLocation(), "compIns.jar")) ;
        }

        this.insertCompInitInfo(jarLoc, inEntryName, dirName, inJarLoc);
      }
    } // end for
  }


  private void insertCompInitInfo(String compJarLoc, String inEntryName,
  		                            String dirName, String inJarLoc)
                              throws IOException,
                                     OiixJarModifyException,
                                     OiifbCancelException
  {
    // The target prefix inJarLoc + "resources/" matches the resourceBase that
    // getCompIDResourceBundle searches.
    m_jModifier.insertEntriesFromJar(compJarLoc, inEntryName, dirName, inJarLoc + "resources/");
  }


  private String getAbsPath(String entryPath)
  {
    // Resolves a stage-relative path against the stage jar's directory; for example,
    // comps/a/compIns.jar next to /s/stage.jar gives /s/comps/a/compIns.jar.
    return OiixPathOps.concatPath (OiixPathOps.getParentDir (m_stgJarLoc),
                                OiixPathOps.getStandardForm (entryPath)) ;
  }

  public void dispose()
  {
    m_stgInv = null;
    m_verIndStgInv = null;
    m_jModifier = null ;
    m_stgJarLoc = null ;

    // Closes the shared stage-jar loader, then forgets each component loader cached by
    // getCompResourceBundle, using its jar path.
    if (m_jcLoader != null) {
     m_jcLoader.closeJarFile();;
     m_jcLoader = null;
    }

    if (m_oCachedJars != null) {
      Enumeration keys = m_oCachedJars.keys();

      while (keys.hasMoreElements()) {
        String sJarLoc = (String)keys.nextElement();
        OiixJarClassLoader.forgetLoader(sJarLoc);
      }

      m_oCachedJars.clear();
      m_oCachedJars = null;
    }
  }

}
