/*
 * Holds absolute resource paths for edit-action icons (copy, cut, paste, undo, redo) and for the
 * progress bar and gradient background images, shared by any class that reads these constants.
 */
package oracle.as.install.engine.modules.presentation.ui.common.util;

public interface CommonConstants
{

    public static final String COPY_ICON = "/oracle/image/copy.gif";
    public static final String CUT_ICON = "/oracle/image/cut.gif";
    public static final String PASTE_ICON = "/oracle/image/paste.gif";
    
    public static final String PROGRESSBAR_IMAGE = "/oracle/image/img_progbar.png";
    public static final String GRADIENT_IMAGE = "/oracle/image/bg_contentGradient.png";
    public static final String GRADIENT_IMAGE_CONFIG = "/oracle/image/general_background.jpg";
    
    public static final String UNDO_ICON = "/oracle/image/undo.png";
    public static final String REDO_ICON = "/oracle/image/redo.png";

}
