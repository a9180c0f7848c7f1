package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The images of an image bundle, found by id. The bundle "Oiir" is the resource bundle
 * oracle.sysman.oii.oiir.OiirImageRes: it maps each image id to the class-path resource of the
 * image, relative to the bundle package ("1501=images/oui.gif") or absolute ("/a/b.gif").
 * An image that cannot be found is logged and replaced by a blank one of ICON_SIZE, so that
 * icons and dialogs still come up.
 */
public class OiifmImage
{
    /** Side of the blank image given for an unknown id. */
    public static final int ICON_SIZE = 32;

    /**
     * The lower-cased bundle name is appended to this prefix to give the package: "Oiir" gives
     * oracle.sysman.oii.oiir.
     */
    private static final String BASE_PACKAGE = "oracle.sysman.oii.";

    private final Component m_owner;
    private final String m_sBundle;
    private final String m_sPackagePath;

    /**
     * @param owner the component the images are shown in, used to wait for them to load; may be
     *        null
     * @param sBundle the bundle prefix, such as "Oiir"
     */
    public OiifmImage(Component owner, String sBundle)
    {
        m_owner = owner;
        String sPkg = BASE_PACKAGE + sBundle.toLowerCase();
        m_sBundle = sPkg + "." + sBundle + "ImageRes";
        // The leading slash makes the path absolute for Class.getResource. For "Oiir" this is
        // "/oracle/sysman/oii/oiir/", so "images/oui.gif" resolves to
        // "/oracle/sysman/oii/oiir/images/oui.gif".
        m_sPackagePath = "/" + sPkg.replace('.', '/') + "/";
    }

    /**
     * The image of the given id, loaded completely.
     */
    public Image getImage(String sID)
    {
        String sPath = null;
        try
        {
            // A missing bundle and a missing id both throw MissingResourceException, so either one
            // ends in the blank image.
            sPath = ResourceBundle.getBundle(m_sBundle).getString(sID);
        }
        catch (MissingResourceException e)
        {
            OiiolTextLogger.appendText("No image " + sID + " in " + m_sBundle);
        }
        URL url = null;
        if (sPath != null)
        {
            url = OiifmImage.class.getResource(sPath.startsWith("/") ? sPath : m_sPackagePath + sPath);
            if (url == null)
                OiiolTextLogger.appendText("The image " + sPath + " of " + m_sBundle + " cannot be found");
        }
        // The blank image is transparent and ICON_SIZE square, so layouts still keep room for the
        // icon.
        if (url == null)
            return new BufferedImage(ICON_SIZE, ICON_SIZE, BufferedImage.TYPE_INT_ARGB);
        return waitFor(Toolkit.getDefaultToolkit().getImage(url), m_owner);
    }

    /**
     * The image in the given file.
     *
     * @param bWait whether to wait until it is loaded
     */
    public static Image getImageFromAbsolutePath(String sPath, boolean bWait)
    {
        Image image = Toolkit.getDefaultToolkit().getImage(sPath);
        return bWait ? waitFor(image, null) : image;
    }

    private static Image waitFor(Image image, Component owner)
    {
        // MediaTracker needs a component, so a bare one stands in when no owner is given.
        MediaTracker tracker = new MediaTracker((owner != null) ? owner : new Component() {
            private static final long serialVersionUID = 1L;
        });
        tracker.addImage(image, 0);
        try
        {
            tracker.waitForID(0);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag. The image is then returned, possibly not fully loaded.
            Thread.currentThread().interrupt();
        }
        // A load error is only logged, and the image is still returned.
        if (tracker.isErrorID(0))
            OiiolTextLogger.appendText("The image could not be loaded");
        return image;
    }
}
