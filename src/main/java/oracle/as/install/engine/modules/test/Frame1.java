/*
 * Builds a small window holding a DecoratedPanel whose message pane is swapped for an empty text
 * area and given a gradient image from the classpath; main creates the frame and shows it.
 */
package oracle.as.install.engine.modules.test;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;

public class Frame1 extends JFrame{
    public Frame1() {
        try {
            // Any exception from building the layout is printed, and the frame is still returned,
            // possibly empty.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    private void jbInit() throws Exception
    {
        DecoratedPanel decoPanel1 = new DecoratedPanel(null, "Decorated Panel", 0, 100);
        try {
            decoPanel1.addCustomComponentInsteadOfMessagePane(new JTextArea()) ;
        }
        catch(Exception e)
        {
            // A failed swap is only printed; the panel is still decorated and added below.
            System.out.println("TEST TEST TEST TEST: " + e.getMessage());
        }
        // getResource returns null when the image is not on the classpath.
        decoPanel1.setGradientImageForMessagePane(this.getClass().getResource("/oracle/image/topbanner2.png"));
        this.getContentPane().add(decoPanel1);
        this.setSize(new Dimension(400, 300));
    }

    public static void main(String[] args) {
        Frame1 frame = new Frame1();
        frame.setVisible(true);        
    }
}
