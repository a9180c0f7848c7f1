/*
 * Shows a series of images as a slideshow driven by a progress percent. The constructor loads each
 * listed image file that exists from the IMAGES section of the parameter INI. Each path is
 * resolved against a scratch or startup directory, chosen by the bootstrap system property. reset
 * splits 100 percent evenly across the images. Once setAllowAddPercent(true) is called, addPercent
 * and setPercent advance the shown image one step at a time as the percent passes each image's
 * share.
 */
package oracle.sysman.oii.oiif.oiifj;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiifjAdvertisementPanel extends OiifjImagePanel
{
  private Vector<Image>    m_images;
  private int      m_numImages;
  private int      m_curImage;
  private int      m_curPercent;
  private int      m_imgPercentAllocation;
  private boolean  m_allowAddPercent;
  private boolean  m_bImagesPresent;

  public OiifjAdvertisementPanel()
  {
    // find the location where the images are
    // based on bootstrap or installer determine what path to use
    boolean bBootstrap = java.lang.Boolean.getBoolean("oracle.installer.bootstrap");
    String  dir;
    if (bBootstrap)
      dir = System.getProperty("oracle.installer.scratchPath");
    else
      dir = System.getProperty("oracle.installer.startup_location");
    // If the chosen property is unset, dir falls back to an empty string.
    if (dir == null)
      dir = "";

    Vector<String> imageVars = DefaultOraparamIni.getOraparamSectionVarNames("IMAGES");
    m_bImagesPresent = false;
    if (imageVars != null)
    {
      m_images = new Vector<Image>();
      for (String imageVar : imageVars)
      {
        // create the full path and then the image
        String curLoc = DefaultOraparamIni.getOraparamProfileString("IMAGES", imageVar, "");
        String imageLoc = OiixPathOps.getNativeForm(OiixPathOps.concatPath(dir, curLoc));
        // Listed files that don't exist are skipped, so m_numImages can be smaller than the number
        // of INI entries.
        if (new File(imageLoc).exists())
        {
          Image img = Toolkit.getDefaultToolkit().getImage(imageLoc);
          if (img != null)
          {
            m_images.addElement(img);
            m_bImagesPresent = true;
          }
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
  public void  reset()
  {
    m_curImage = 0;
    m_curPercent = 0;
    m_allowAddPercent = false;
    if (m_numImages > 0)
    {
      // Each image gets an integer share of 100. For example, 3 images give 33 each, so image 1
      // appears just past 33 and image 2 just past 66.
      m_imgPercentAllocation = 100 / m_numImages;
      setCurrentImage(0);
    }
    else
      m_imgPercentAllocation = 0;
  }
  public void  setAllowAddPercent(boolean allow)
  {
    m_allowAddPercent = allow;
  }
  public boolean  isImagesPresent()
  {
    return m_bImagesPresent;
  }
  public void  addPercent(int percent)
  {
    // Updates are ignored until setAllowAddPercent(true) is called, and they stop once the percent
    // has gone past 100.
    if (m_curPercent <= 100 && m_allowAddPercent && m_numImages > 0)
    {
      m_curPercent += percent;
      updateImage();
    }
  }
  public void  setPercent(int percent)
  {
    if (m_curPercent <= 100 && m_allowAddPercent && m_numImages > 0)
    {
      m_curPercent = percent;
      updateImage();
    }
  }
  private void  updateImage()
  {
    // Advances at most one image per call. With a share of 33 at image 0, a jump to 80 moves only
    // to image 1, and the next update (80 > 66) moves on to image 2.
    int newIdx = m_curImage + 1;
    if (m_curPercent > newIdx * m_imgPercentAllocation &&
        (newIdx) <= m_images.size())
      setCurrentImage(m_curImage + 1);
  }
  private void  setCurrentImage(int imgIdx)
  {
    // sanity check
    if (imgIdx >= m_images.size())
      return;
    
    // free up the image
    if (imgIdx != m_curImage)
    {
      // Sets the outgoing image's slot to null so the Vector no longer holds that image.
      m_images.setElementAt(null, m_curImage);
    }
    Image newImage = m_images.elementAt(imgIdx);
    ImageUtils.loadImage(newImage);
    if (newImage != null)
    {
      setImage(newImage);
      m_curImage = imgIdx;
    }
    // prefetch the next image
    if (m_curImage < m_images.size() - 1)
    {
      // prepareImage starts loading the next image early, so it can be shown promptly when the
      // percent reaches it.
      Image nextImage = m_images.elementAt(m_curImage + 1);
      prepareImage(nextImage, null);
    }
    repaint();
  }
}
