/*
 * Provides a frame that acts as the parent for the installer's update-related message dialogs. The
 * constructor applies the installer look and feel and the window icon. The display methods each
 * show one message of the chosen type, and showWarningRetryContinue logs a warning, then asks the
 * user to retry or continue and returns 0 or 1.
 */
package oracle.as.install.engine.modules.install.updates;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;

/*
 * ShowOptionPane class is responsible for showing different messages to the user when there are any updates
 */

public class ShowOptionPane extends JFrame{
    /**
     * Look-and-feel or icon loading errors are printed and swallowed, so the frame is still built,
     * possibly without its icon.
     */
    public ShowOptionPane() {
        super();
        try{      
            LookAndFeelGenerator.setLookAndFeel();
            ImageResourceUtil.getInstance();
            this.
                setIconImage(new ImageIcon(ImageResourceUtil.getImageURLfromEngineJar("/oracle/image/wizardIcon.png")).getImage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

   /***
    * This method displays error messages
    * @param message
    * @param title
    */
    public void displayErrorMessage(String message, String title){
        // The message is wrapped in a ModifiedJLabel rather than passed as plain text, and this
        // frame is the dialog's parent; the three display methods differ only in message type.
        ModifiedOptionPane.showMessageDialog (this, new ModifiedJLabel (message), title, JOptionPane.ERROR_MESSAGE);
    }

    /***
     * This method displays information messages
     * @param message
     * @param title
     */
     public void displayInformationMessage(String message, String title){
        ModifiedOptionPane.showMessageDialog (this, new ModifiedJLabel (message), title, JOptionPane.INFORMATION_MESSAGE);
    }

    /***
     * This method display warning messages
     * @param message
     * @param title
     */
    public void displayWarningMessage(String message, String title){
        ModifiedOptionPane.showMessageDialog (this, new ModifiedJLabel (message), title, JOptionPane.WARNING_MESSAGE);
    }    

    /**
     * Returns 0 when Retry is clicked and 1 for Continue or any other way of closing the dialog,
     * such as the window's close button, since only an exact match with the Retry button yields 0.
     */
    public int showWarningRetryContinue (String warnMsg) {
        int ret=0;
        UpdateLoggingUtil.writeToLog ("POPUP WARNING:" + warnMsg);
        JButton retryButton = ComponentUtil.createButton (GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "RETRY"));
        JButton continueButton = ComponentUtil.createButton (GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "CONTINUE"));
        // Passing the buttons as options makes JOptionPane show them in place of its own YES/NO
        // buttons, with Retry as the initially selected option.
        final JButton[] buttons = {retryButton, continueButton};
        final JOptionPane pane = new JOptionPane(warnMsg,
                                           JOptionPane.WARNING_MESSAGE,
                                           JOptionPane.YES_NO_OPTION,
                                           null,
                                           buttons,
                                           retryButton);
        JPanel myPanel = new JPanel();
        // The pane's background is copied from a default JPanel so it matches plain panels.
        pane.setBackground (myPanel.getBackground());
        final JDialog dialog = pane.createDialog(this, GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "WARNING"));
        // Custom option buttons do not close the pane on their own, so this listener closes the
        // dialog and records the clicked button as the pane's value.
        class DlgActionListener implements ActionListener {
            public void actionPerformed(ActionEvent ae){
                dialog.dispose();
                pane.setValue(ae.getSource());
            }
        }

        DlgActionListener dlgActionListener = new DlgActionListener();
        retryButton.addActionListener(dlgActionListener);
        continueButton.addActionListener(dlgActionListener);

        // A dialog from createDialog is modal, so this call blocks until it is closed, and the
        // value is read only afterwards.
        dialog.setVisible (true);
        ret = (buttons[0].equals(pane.getValue()))?0:1;
        return ret;
    }
}
