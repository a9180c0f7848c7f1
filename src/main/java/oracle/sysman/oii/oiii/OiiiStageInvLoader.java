/*
 * Loads a stage inventory when the object is built, then serves component resource bundles from
 * it. Construction hands the location to the superclass and reads the inventory through a reader
 * from OiiiReaderFactory. If next-gen mode is off and the location does not exist, an empty
 * inventory is used instead, and the progress listener is held only during the read. Entries whose
 * minimum installer version is before 2.0 get bundles from CompID property files through a jar
 * loader on the area root that is created on first use. Later entries go through the source
 * provider's component jar loader. dispose and disposeLoader drop the inventory and references and
 * close that jar.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.SourceAccess;
import com.oracle.cie.gdr.installation.Installer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Iterator;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceVariants;

public class OiiiStageInvLoader extends OiiiTargetAreaControl
{

  private OiiiStageInventory m_stgInv;
  private OiixJarClassLoader m_jcLoader;
  private OiixProgressListener m_progressListener;
  private OiiiSourceStageProvider m_sourceAccess; 
  

  public OiiiStageInvLoader(String jarLoc) throws IOException,
                                                  StreamCorruptedException,
                                                  OptionalDataException,
                                                  ClassNotFoundException
  {
    // Delegates with no progress listener and no installer, so m_sourceAccess stays null until
    // setSourceAccess is called.
    this(jarLoc, null, null);
  }


  public OiiiStageInvLoader(String invLoc, OiixProgressListener l,
  		                    Installer installer)
                                throws IOException,
                                       StreamCorruptedException,
                                       OptionalDataException,
                                       ClassNotFoundException
  {
    super(invLoc);
    setupStageInventory(invLoc, l, installer);
  }

  public OiiiStageInvLoader(String invLoc, OiixProgressListener l,
          OiiiSourceStageProvider srcAcc, SourceAccess sourceAccess)
                                throws IOException,
                                       StreamCorruptedException,
                                       OptionalDataException,
                                       ClassNotFoundException
  {
    super(invLoc);
    // Set before setupStageInventory, so the provider is in place when the reader is handed this
    // object.
    m_sourceAccess = srcAcc;
    setupStageInventory(invLoc, l, sourceAccess);
  }


  private void setupStageInventory(String invLoc, OiixProgressListener l,
  		                         SourceAccess sourceAccess) throws IOException
  {
    m_progressListener = l ;

    // An empty inventory is used only when next-gen mode is off and invLoc does not exist; in
    // next-gen mode the reader runs even for a missing location.
    if (!(OiixNextGenUtil.isNextGen() || (new File(invLoc)).exists()))
    {
      m_stgInv = new OiiiStageInventory() ;
    }
    else
    {
      OiiiStageInventoryReader reader = OiiiReaderFactory.getStageInvReader(invLoc, sourceAccess);
      m_stgInv = reader.readInventory(invLoc, m_progressListener, this);
      // Only an inventory that was read is published; the empty one is not.
      OiixNextGenUtil.setStageinventory(m_stgInv);
    }
    // The listener is dropped after the read, so this loader keeps no reference to it.
    m_progressListener = null;

  }


  public void setSourceAccess(OiiiSourceAccess sa)
  {
    m_sourceAccess = sa;
  }


  public OiiiSourceStageProvider getSourceAccess()
  {
    return m_sourceAccess;
  }


  boolean isHomeStageMode()
  {
    // Requires a source provider from the constructor or setSourceAccess.
    return m_sourceAccess.isHomeStageMode();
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
      // Versions before 2.0 use flat CompID property files; later ones use the bundle classes
      // named in the component's jar info.
      if (scie.isMinInstVersionPreX("2.0")) {
        // old form
        rb = getCompIDResourceBundle(scie, loc);
      }
      else {
        // new form
        rb = getCompResourceBundle(scie, loc);
      }
    }

    return rb;
  }


  /* this version handles source type entries */
  public ResourceBundle getCompResourceBundle(OiiiStageCompInvEntry scie, Locale loc)
  {
    ResourceBundle rb = null;
    OiixJarClassLoader oJarClassLoader = null;

    OiisCompProperties oCompProps = scie.getCompProperties();
    OiisCompJarInfo oCompJarInfo = oCompProps.getCompJarInfo();
    String resourceClassName = oCompJarInfo.getResourcesClass();
    String resourceBundleClassName = oCompJarInfo.getResourceBundleClass();

    try
    {
      // Without a source provider no lookup happens and null is returned.
      if (m_sourceAccess != null)
      {
        oJarClassLoader = m_sourceAccess.getCompJarLoader(scie)
        .getJarClassLoader();

        rb = OiixJarResourceBundle.extractLanguageBundle(oJarClassLoader,
            resourceBundleClassName, loc, resourceClassName);
      }
    }
    catch (ClassNotFoundException e)
    {
      // Each failure is printed and swallowed, so callers only ever see a null bundle.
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
    } catch (OiifbCancelException e) {
      e.printStackTrace();
      System.err.println (e.getMessage());
    }

    return rb;
  }



  /* this version is for local components */
  public ResourceBundle getCompIDResourceBundle(OiiiCompInvEntry ie, Locale loc)
  {
    ResourceBundle rb = null;

    if (ie instanceof OiiiStageCompInvEntry) {
      OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry)ie;
      String jarLoc = scie.getJarContentsLoc();
      String resourceBase = jarLoc + "resources/CompID";

      boolean foundResource = false;

      // Created once on first use and reused by later lookups; a creation failure is only printed.
      if (m_jcLoader == null) {
        try {
          m_jcLoader = OiixJarClassLoader.createLoader(getAreaRoot(),
                                                  false, true);
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }

      // Variants are tried in the order genResourceVariants returns them; for a variant v the file
      // looked up is jarLoc + "resources/CompID" + v + ".properties", and the first one present
      // ends the search.
      Iterator iterator = OiixResourceVariants.genResourceVariants(loc).iterator();
      while (iterator.hasNext() && !foundResource) {
        String variant = (String)iterator.next();
        String resLoc = resourceBase + variant + ".properties";

        InputStream is;

        if ((is = m_jcLoader.getLocalResourceAsStream(resLoc)) != null) {
          try {
            // foundResource is set before parsing, so a file that fails to load still stops the
            // search and leaves rb null.
            foundResource = true;
            rb = new PropertyResourceBundle(is);

            is.close();
          }
          catch (Exception e) {
            System.out.println("Unlabe to load resource for " + is);
            e.printStackTrace();
          }
        }
      }
    }

    return rb;
  }


  public void dispose()
  {
    // dispose also calls the inventory's own dispose before dropping it; disposeLoader only drops
    // references and closes the jar.
    if (m_stgInv != null) {
      m_stgInv.dispose();
      m_stgInv= null;
    }
    disposeLoader();
  }
  
  public void disposeLoader() {
    m_stgInv = null;
    m_progressListener = null;
    m_sourceAccess = null;
    
    if (m_jcLoader != null) {
     // Closes the jar opened for getCompIDResourceBundle, if one was opened.
     m_jcLoader.closeJarFile();
    }
  }

}
