/*
 * Option pane that wraps message text at 65 characters per line.
 */
package oracle.as.install.engine.modules.install.updates;

import javax.swing.JOptionPane;

class ModifiedOptionPane extends JOptionPane
{
 	public int getMaxCharactersPerLineCount()  
	{
		return 65;
	}
}
