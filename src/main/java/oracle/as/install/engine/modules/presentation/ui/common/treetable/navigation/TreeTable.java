/*
 * Builds a sample page hierarchy and shows it in a JTreeTable inside a window. The hierarchy is a
 * Hashtable from a parent page name to a Vector of child page names, with an entry under the key
 * "Root". The map is handed to NavigationTreeModel, and NavigationNode.getChildren later reads
 * child lists from NavigationTreeModel.hshParent by page name.
 */
package oracle.as.install.engine.modules.presentation.ui.common.treetable.navigation;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

@SuppressWarnings("unchecked")

/**
 * Demo frame showing a JTreeTable built from a sample navigation hierarchy.
 */
public class TreeTable {
    /**
     * The constructor builds and shows the window; nothing else runs here.
     */
    public static void main(String[] args) {
        TreeTable n = new TreeTable();
    }


    public TreeTable() {

        Hashtable hshParent = new Hashtable();
        Vector vTemp = new Vector(5);
        vTemp.addElement("Welcome");
        vTemp.addElement("Software Only Install");
        vTemp.addElement("Advanced Install");
        hshParent.put("Root", vTemp);


        // Names that have no key of their own, such as "Basic", get no child list from the map.
        vTemp = new Vector(5);
        vTemp.addElement("Basic");
        vTemp.addElement("Advanced");
        vTemp.addElement("SW only Install");
        hshParent.put("Welcome", vTemp);

        vTemp = new Vector(5);
        vTemp.addElement("Application Selected");
        vTemp.addElement("Specify Location");
        vTemp.addElement("Summary");
        vTemp.addElement("Progress");
        vTemp.addElement("Install Complete");
        vTemp.addElement("What's next");

        hshParent.put("Software Only Install", vTemp);

        vTemp = new Vector(5);
        vTemp.addElement("Select Loc");
        vTemp.addElement("Select comp");

        hshParent.put("Advanced Install", vTemp);


        JFrame frame = new JFrame("TreeTable");
        JTreeTable treeTable = new JTreeTable(new NavigationTreeModel(hshParent));

        // Closing this window ends the whole process, since the frame is the entire demo.
        frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    System.exit(0);
                }
            });

        frame.getContentPane().add(new JScrollPane(treeTable));
        frame.pack();
        frame.setVisible(true);
    }
}
