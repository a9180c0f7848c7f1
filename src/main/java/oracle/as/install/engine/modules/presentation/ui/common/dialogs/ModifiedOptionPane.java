/*
 * Holds JOptionPane-compatible constants and bean-style properties for message, title, message
 * type and option type. It also builds a banner-styled dialog: a header image on top, a gradient
 * body with separators and padding panels, and an empty button strip at the bottom. The visual
 * pieces are static fields, so every instance and main share and re-parent the same components.
 * For that reason createDialog and main clear the reused body canvas and button strip with
 * removeAll before filling them again. main assembles the same layout and then shows a standard
 * JOptionPane with zero insets, whose message is only the header banner.
 */
package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;

/**
 * This  is the replacement for Swing JOptionPane.<P> To change the pictures in the YES/NO/CANCEL dialog , take a look
 * at the create Dialog methods.
 */
public class ModifiedOptionPane {
    /** Default option types */
    public static final int DEFAULT_OPTION = JOptionPane.DEFAULT_OPTION;
    /**
     * Option types alias JOptionPane's values, so results can be compared against either class;
     * for example OK_CANCEL_OPTION is 2.
     */
    public static final int YES_NO_OPTION = JOptionPane.YES_NO_OPTION;
    public static final int YES_NO_CANCEL_OPTION = JOptionPane.YES_NO_CANCEL_OPTION;
    public static final int OK_CANCEL_OPTION = JOptionPane.OK_CANCEL_OPTION;

    /** Return values for the dialog */
    public static final int YES_OPTION = JOptionPane.YES_OPTION;
    public static final int NO_OPTION = JOptionPane.NO_OPTION;
    public static final int CANCEL_OPTION = JOptionPane.CANCEL_OPTION;
    /**
     * OK_OPTION and YES_OPTION are both 0, as in JOptionPane, so a result alone cannot tell them
     * apart; CLOSED_OPTION is -1 when the window is closed.
     */
    public static final int OK_OPTION = JOptionPane.OK_OPTION;
    public static final int CLOSED_OPTION = JOptionPane.CLOSED_OPTION;

    /** Error Message */
    public static final int ERROR_MESSAGE = JOptionPane.ERROR_MESSAGE;
    /** Information Message */
    public static final int INFORMATION_MESSAGE = JOptionPane.INFORMATION_MESSAGE;
    public static final int WARNING_MESSAGE = JOptionPane.WARNING_MESSAGE;
    public static final int QUESTION_MESSAGE = JOptionPane.QUESTION_MESSAGE;
    public static final int PLAIN_MESSAGE = JOptionPane.PLAIN_MESSAGE;

    private int messageType;
    private int optionType;
    private String message;
    private String title;
    protected transient Icon icon;
    /**
     * Static and shared: Swing lets a component have only one parent, so adding one of these to a
     * new dialog removes it from any dialog built before.
     */
    private static ImageCanvas headerImageCanvas = new ImageCanvas();
    private static ImageCanvas bodyImageCanvas = new ImageCanvas();
    private static JPanel buttonPanel = new JPanel();
    private static JSeparator jSeparatorTop = new JSeparator();
    private static JSeparator jSeparatorBottom= new JSeparator();
    private static JPanel iconPanel = new JPanel();
    private static JPanel dummyPanel = new JPanel();
    /**
     * Shared scratch holder, overwritten on each build with the header URL and then the body URL.
     */
    private static URL imageURL;
    private static JPanel centerPanel = new JPanel();
    private static JPanel dummyPanel1 = new JPanel();
    private static JPanel dummyPanel2 = new JPanel();
    private static JPanel contentPane = new JPanel();


    public ModifiedOptionPane() {
    }


    public int getMessageType() {
        return this.messageType;
    }


    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }


    public int getOptionType() {
        return this.optionType;
    }


    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }


    public String getMessage() {
        return this.message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Builds a fresh JDialog around the shared static components, packs it to their preferred
     * sizes and returns it unshown. Its local contentPane is the dialog's own content pane and
     * hides the static field of the same name.
     */
    private JDialog createDialog(Component parentComponent, String title, int style) throws HeadlessException {
        JDialog dialog = new JDialog();
        Container contentPane = dialog.getContentPane();
        dialog.setTitle(title);

        contentPane.setLayout(new BorderLayout());
        contentPane.add(headerImageCanvas, BorderLayout.NORTH);
        //*******Header image canvas******
        imageURL = (this.getClass().getResource("/oracle/image/topbanner2.png"));

        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL, dialog);
        // The header and the button strip are both 466 wide, which gives the packed dialog a width
        // of at least 466.
        headerImageCanvas.setPreferredSize(new Dimension(466, 47));
        //*******end Header image canvas******

        //******Body image canvas******
        imageURL = (this.getClass().getResource("/oracle/image/bg_contentGradient.png"));
        GenericUtilities.addImageToComponent(bodyImageCanvas, imageURL, dialog);
        // Clears children left on the shared canvas by an earlier build before the layout and
        // parts are set again.
        bodyImageCanvas.removeAll();
        bodyImageCanvas.setLayout(new BorderLayout());
        bodyImageCanvas.add(jSeparatorTop, BorderLayout.NORTH);
        bodyImageCanvas.add(jSeparatorBottom, BorderLayout.SOUTH);

        //*******Icon Panel******
        bodyImageCanvas.add(iconPanel, BorderLayout.WEST);
        iconPanel.setOpaque(false);
        iconPanel.setMinimumSize(new Dimension(25, 55));
        //*******end Icon Panel******

        //*******center Panel******
        bodyImageCanvas.add(centerPanel);
        //*******end center Panel******

        //*******dummyPanel1  and dummyPanel2******
        bodyImageCanvas.add(dummyPanel, BorderLayout.WEST);
        dummyPanel.setOpaque(false);
        dummyPanel.setPreferredSize(new Dimension(10, 1));
        contentPane.add(bodyImageCanvas, BorderLayout.CENTER);
        //*******end dummyPanel1 and dummyPanel2******

        dummyPanel1.setPreferredSize(new Dimension(5, 10));
        dummyPanel2.setPreferredSize(new Dimension(5, 10));
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(dummyPanel1, BorderLayout.NORTH);
        centerPanel.add(dummyPanel2, BorderLayout.SOUTH);

        //*******Button Panel******
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // Empties the shared strip, so each dialog starts with no buttons in a band 34 pixels
        // tall.
        buttonPanel.removeAll();
        buttonPanel.setPreferredSize(new Dimension(466, 34));
        //*******end Button Panel******
        dialog.pack();
        return dialog;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Standalone preview: assembles the same layout on the static contentPane, then shows a stock
     * OK/Cancel JOptionPane whose message array holds only the header canvas.
     */
    public static void main(String[] args) {
        LookAndFeelGenerator.setLookAndFeel();
        contentPane.setLayout(new BorderLayout());

        //header image canvas setting
        contentPane.add(headerImageCanvas, BorderLayout.NORTH);
        //*******Header image canvas******
        imageURL = (new ModifiedOptionPane().getClass().getResource("/oracle/image/topbanner2.png"));
        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL, contentPane);
        headerImageCanvas.setPreferredSize(new Dimension(466, 47));
        //*******end Header image canvas******

        //******Body image canvas******
        imageURL = (new ModifiedOptionPane().getClass().getResource("/oracle/image/bg_contentGradient.png"));

        GenericUtilities.addImageToComponent(bodyImageCanvas, imageURL, contentPane);
        // As in createDialog, removeAll clears the shared canvas before its layout and children
        // are set.
        bodyImageCanvas.removeAll();
        bodyImageCanvas.setLayout(new BorderLayout());
        bodyImageCanvas.add(jSeparatorTop, BorderLayout.NORTH);
        bodyImageCanvas.add(jSeparatorBottom, BorderLayout.SOUTH);

        //*******Icon Panel******
        bodyImageCanvas.add(iconPanel, BorderLayout.WEST);
        iconPanel.setOpaque(false);
        iconPanel.setMinimumSize(new Dimension(25, 55));
        //*******end Icon Panel******

        //*******center Panel******
        bodyImageCanvas.add(centerPanel);
        //*******end center Panel******

        //*******dummyPanel1  and dummyPanel2******
        bodyImageCanvas.add(dummyPanel, BorderLayout.WEST);
        dummyPanel.setOpaque(false);
        dummyPanel.setPreferredSize(new Dimension(10, 1));
        contentPane.add(bodyImageCanvas, BorderLayout.CENTER);
        //*******end dummyPanel1 and dummyPanel2******


        dummyPanel1.setPreferredSize(new Dimension(5, 10));
        dummyPanel2.setPreferredSize(new Dimension(5, 10));
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(dummyPanel1, BorderLayout.NORTH);
        centerPanel.add(dummyPanel2, BorderLayout.SOUTH);

        //*******Button Panel******
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        buttonPanel.removeAll();
        buttonPanel.setPreferredSize(new Dimension(466, 34));
        //*******end Button Panel******

        JOptionPane optionPane =
            new JOptionPane() {
                // Zero insets let the message component fill the pane to its edges.
                public Insets getInsets() {
                    return new Insets(0, 0, 0, 0);
                }};

        // JOptionPane renders each Component in a message array as is, so the banner canvas itself
        // becomes the message; adding it to the option pane moves it out of contentPane.
        Object[] msg = { headerImageCanvas };
        optionPane.setMessage(msg);
        optionPane.setMessageType(ModifiedOptionPane.PLAIN_MESSAGE);
        optionPane.setOptionType(ModifiedOptionPane.OK_CANCEL_OPTION);
        // JOptionPane.createDialog returns a modal dialog, so setVisible blocks until it closes;
        // the choice is not read here.
        JDialog dialog = optionPane.createDialog(null, "Select Value");
        dialog.setVisible(true);
    }
}
