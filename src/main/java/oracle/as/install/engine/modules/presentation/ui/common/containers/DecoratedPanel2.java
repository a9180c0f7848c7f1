/*
 * Builds a transparent two-level container: the outer panel, laid out by ModifiedGraphPaperLayout,
 * holds a holder panel, and the holder holds either a plain content panel or a gray-bordered
 * TransparentScrollPane, picked by the sub-style. The constructors set style and sub-style first,
 * then jbInit creates the components and setDefaultViews places them, so the sub-style must be
 * known before jbInit runs. The get and set methods only read and replace fields; they do not add,
 * remove or move components already placed.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.painter.FixedImagePainter;

public class DecoratedPanel2 extends JPanel {

    private JPanel contentHolderPanel;
    private JPanel contentPanel;
    private TransparentScrollPane scrlContentPanel;

    private String _header;
    private int _style;
    private int _subStyle;

    /**
     * Sub-style values read by addContentPanel; any other int takes its default branch, which
     * shows the plain content panel with a gray border.
     */
    public static final int CONTENTPANEL_DEFAULT = 100;
    public static final int CONTENTPANEL_WITHOUT_SCROLLBAR = 101;
    public static final int SCROLLBAR_ONLY = 102;

    /**
     * Uses the unscrolled sub-style and leaves style at 0; an exception while building is printed
     * and swallowed, which can leave the panel partly built.
     */
    public DecoratedPanel2() {
        setSubStyle(CONTENTPANEL_WITHOUT_SCROLLBAR);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DecoratedPanel2(int _style, int _subStyle) {
        setStyle(_style);
        setSubStyle(_subStyle);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        this.setBorder(null);
        initializeAll();      
        setDefaultViews();
        
    }

    /**
     * Must run before setDefaultViews, because addContentPanel uses the content panel and scroll
     * pane created here; each scroll bar appears only when the view outgrows the viewport in that
     * direction.
     */
    private void initializeAll() {
        setLayout(new ModifiedGraphPaperLayout(new Dimension(318,226)));
        this.setOpaque(false);
        setContentPanel(new JPanel());
        getContentPanel().setOpaque(false);
        setScrlContentPanel(new TransparentScrollPane());
        getScrlContentPanel().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        getScrlContentPanel().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    }
    
    private void addMainContentHolderPanel(int _x, int _y, int _width, int _height){
        setContentHolderPanel(new JPanel());
        getContentHolderPanel().setOpaque(false);
        getContentHolderPanel().setBorder(null);
        add(getContentHolderPanel(), new Rectangle(_x, _y, _width, _height));
    }
    
    /**
     * CONTENTPANEL_DEFAULT puts the content panel in the scroll pane's viewport,
     * CONTENTPANEL_WITHOUT_SCROLLBAR adds the content panel bare, and SCROLLBAR_ONLY adds the
     * scroll pane without placing the content panel in it; each case sets the same rectangle as
     * bounds and passes it as the layout constraint.
     */
    private void addContentPanel(int _x, int _y, int _width, int _height){
        
        switch(getSubStyle()){
            case CONTENTPANEL_DEFAULT:
                getScrlContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
                getScrlContentPanel().getViewport().add(getContentPanel());
                getScrlContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
                getContentHolderPanel().add(getScrlContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
            case CONTENTPANEL_WITHOUT_SCROLLBAR:
                getContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
                getContentHolderPanel().add(getContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
            case SCROLLBAR_ONLY:
                getScrlContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
                getScrlContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
                getContentHolderPanel().add(getScrlContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
            default :
                getContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
                getContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
                getContentHolderPanel().add(getContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
        }
    }
    
    private void setDefaultViews(){
        // The holder spans the outer 318 by 226 grid from 0,0 and gets its own 229 by 196 grid, in
        // which the content then spans 229 by 196 from 0,0.
        addMainContentHolderPanel(0, 0, 318, 226);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229,196)));
        addContentPanel(0, 0, 229, 196);
    }
    
    /**
     * Loads the image through the default Toolkit, registers it with a MediaTracker under id 0,
     * starts loading with checkAll(true), then waits at most 3500 ms per wait; a null canvas skips
     * painting, and any exception is printed rather than thrown.
     */
    private void addImageToComponent(ImageCanvas _canvas, URL _imageLocation){

        try {
            Image _image = Toolkit.getDefaultToolkit().getImage(_imageLocation);
            //  Use the MediaTracker to wait until the image is available.
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(_image, 0);
            tracker.checkAll(true);
            try {
                tracker.waitForID(0, 3500L);
                tracker.waitForID(1, 3500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Paint the image into the canvas
            if (_canvas != null)
                _canvas.setFill(new FixedImagePainter(_image, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    

    public JPanel getContentHolderPanel() {
        return contentHolderPanel;
    }

    public void setContentHolderPanel(JPanel contentHolderPanel) {
        this.contentHolderPanel = contentHolderPanel;
    }

    public JPanel getContentPanel() {
        return contentPanel;
    }

    public void setContentPanel(JPanel contentPanel) {
        this.contentPanel = contentPanel;
    }

    public JScrollPane getScrlContentPanel() {
        return scrlContentPanel;
    }

    public void setScrlContentPanel(TransparentScrollPane scrlContentPanel) {
        this.scrlContentPanel = scrlContentPanel;
    }

    public String getHeader() {
        return _header;
    }

    public void setHeader(String header) {
        this._header = header;
    }

    public int getStyle() {
        return _style;
    }

    public void setStyle(int style) {
        this._style = style;
    }

    public int getSubStyle() {
        return _subStyle;
    }

    /**
     * Read only while the constructor builds the layout, so a later change does not rearrange
     * existing components.
     */
    public void setSubStyle(int subStyle) {
        this._subStyle = subStyle;
    }

}
