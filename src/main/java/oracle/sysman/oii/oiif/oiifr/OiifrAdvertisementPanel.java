/*
 * Shows a sequence of advertisement images that advance as install progress grows. The constructor
 * loads the images listed in the IMAGES section of the oraparam settings, and reset divides 100
 * percent evenly among them. Once setAllowAddPercent(true) is called, addPercent or setPercent
 * update the percentage and call updateImage, which asks setCurrentImage to switch images, release
 * the old one and prepare the next.
 */
package oracle.sysman.oii.oiif.oiifr;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiifrAdvertisementPanel extends OiifmImagePanel
{
  private Vector<Image> m_images;
  private int m_numImages;
  private int m_curImage;
  
  private int m_curPercent;
  private int m_imgPercentAllocation;

  private boolean m_allowAddPercent;

  private boolean m_bImagesPresent;
  
  public OiifrAdvertisementPanel()
  {
    // The bootstrap property selects the scratch path as the base directory, otherwise the startup
    // location is used; a missing value becomes an empty base.
    boolean bBootstrap = Boolean.getBoolean("oracle.installer.bootstrap");
    String dir;
    if(bBootstrap)
    {
      dir = System.getProperty("oracle.installer.scratchPath");
    }
    else
    {
      dir = System.getProperty("oracle.installer.startup_location");
    }
    
    if (dir == null)
    {
      dir = "";
    }

    Vector<String> imageVars = DefaultOraparamIni.getOraparamSectionVarNames("IMAGES");
    m_bImagesPresent = false;
    if (imageVars != null)
    {
      m_images = new Vector<Image>();

      for (String imageVar : imageVars)
      {
        String curLoc = DefaultOraparamIni.getOraparamProfileString("IMAGES", imageVar, "");
        String imageLoc = OiixPathOps.getNativeForm(
          OiixPathOps.concatPath(dir, curLoc));

        // Missing files are skipped, so m_numImages may be below the entry count, or zero with an
        // empty vector.
        if (!(new File(imageLoc)).exists())
        {
          continue;
        }

        Image img = Toolkit.getDefaultToolkit().getImage(imageLoc);

        if (img != null)
        {
          m_images.addElement(img);
          m_bImagesPresent = true;
        }
      }

      m_numImages = m_images.size();
    }
    else
    {
      m_numImages = 0;
      m_images = null;
    }
    
    reset();
  }


  public void reset()
  {
    m_curImage = 0;
    m_curPercent = 0;
    
    m_allowAddPercent = false;

    if (m_numImages > 0)
    {
      // Integer division: with 3 images each gets 33, so image 1 appears past 33 percent and image
      // 2 past 66.
      m_imgPercentAllocation = 100 / m_numImages;
      setCurrentImage(0);
    }
    else
    {
      m_imgPercentAllocation = 0;
    }
  }
  

  public void setAllowAddPercent(boolean allow)
  {
    m_allowAddPercent = allow;
  }


  public boolean isImagesPresent()
  {
    return m_bImagesPresent;
  }


  public void addPercent(int percent)
  {
    // The limit is checked before adding, so one call may push m_curPercent above 100; later calls
    // are then ignored.
    if (m_curPercent <= 100 && m_allowAddPercent && m_numImages > 0)
    {
      m_curPercent += percent;

      updateImage();
    }
  }


  public void setPercent(int percent)
  {
    if (m_curPercent <= 100 && m_allowAddPercent && m_numImages > 0)
    {
      m_curPercent = percent;

      updateImage();
    }
  }


  /**
   * Advances to the next image once the current percentage passes
   * the share allotted to the images shown so far.
   */
  private void updateImage()
  {
    int newIdx = m_curImage + 1;

    // Only one step is taken per call, so a large jump advances a single image; an index equal to
    // the size is rejected by setCurrentImage.
    if ( (m_curPercent > (m_imgPercentAllocation * newIdx)) &&
         (newIdx <= m_images.size()) )
    {
      setCurrentImage(m_curImage + 1);
    }
  }


  private void setCurrentImage(int imgIdx)
  {
    // sanity
    if (imgIdx >= m_images.size() )
    {
      return;
    }
    
    // if new current image is indeed 'new', then null out the current one.
    if (imgIdx != m_curImage)
    {
      // The released slot stays null; if the requested slot is null, the shown image and
      // m_curImage stay unchanged.
      m_images.setElementAt(null, m_curImage);
    }
    
    Image newImage = m_images.elementAt(imgIdx);
    ImageUtils.loadImage(newImage);

    if (newImage != null)
    {
      setImage(newImage);
      m_curImage = imgIdx;
    }

    // prepare the next image ahead of time
    if (m_curImage < (m_images.size() - 1))
    {
      Image nextImage = m_images.elementAt(m_curImage + 1);
      prepareImage(nextImage, null);
    }
    repaint();
  }

}
