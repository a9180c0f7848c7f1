package oracle.as.install.engine.modules.presentation.util.filechooser;

import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;

/**
 * This Class is a helper class for the FileChooser Component, This
 * class has possible combination of methods to make a filechooser
 * component UI behave and show for what is required for the wizards.
 *
 * To use this class call the appropriate static method when required
 * on your initialization of the filechooser object.
 */
public class FileChooserUtil {

	/**
	 * Set the Filename text to Directory. Here nothing is modified,
	 * on the JFileChooser just the Text of the filename is set to
	 * DIR_NAME key in resource bundle.
	 * @param fileChooser javax.swing.JFileChooser object on which the directory
	 * name text is to be renamed.
	 */

	public static void renameFileNameTextToDirName(
		javax.swing.JFileChooser fileChooser) {
		// Any failure here, such as a different chooser layout giving a ClassCastException or an
		// index out of range, is swallowed and the label keeps its default text.
		try {

			String strDirName = PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			javax.swing.JPanel tempPanel1 =(javax.swing.JPanel)fileChooser.getComponent(2);
			// Assumes the third child of the chooser is a panel whose first child panel holds the
			// file name row.
			javax.swing.JPanel tempPanel2 =(javax.swing.JPanel)tempPanel1.getComponent(0);
			// The label is taken to be the first child of that row; a look and feel with another
			// layout makes this cast fail.
			javax.swing.JLabel fileNameLabel=(javax.swing.JLabel)tempPanel2.getComponent(0);
			fileNameLabel.setText(strDirName);
		} catch (Exception e) {
			// Do nothing.
		}
	}


	/**
	 * Set the Filename text the text passed in the string parameter.
	 * on the JFileChooser just the Text of the filename is set to
	 * the string parameter that is passed.
	 * @param fileChooser javax.swing.JFileChooser object on which the directory
	 * name text is to be renamed.
	 * @param strLabelName is the label name that has to be set.
	 */

	public static void renameFileNameText(
		javax.swing.JFileChooser fileChooser,
		String strLabelName) {
		try {

			// A null label falls back to the DIR_NAME resource text.
			if (strLabelName == null)
				strLabelName =
					PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");

			else {
				// A label that is empty after trimming also falls back to DIR_NAME, so "   " never
				// becomes the label.
				String string = strLabelName.trim();
				if (string.length() == 0)
					strLabelName =
						PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");
			}

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			javax.swing.JPanel tempPanel1 =(javax.swing.JPanel)fileChooser.getComponent(2);
			javax.swing.JPanel tempPanel2 =(javax.swing.JPanel)tempPanel1.getComponent(0);
			// Same component path as renameFileNameTextToDirName; a change to one path must be
			// made in both.
			javax.swing.JLabel fileNameLabel=(javax.swing.JLabel)tempPanel2.getComponent(0);
			fileNameLabel.setText(strLabelName);
		} catch (Exception e) {
			// Do nothing.
		}
	}



	/**
	 * This method hacks the JFileChooser component to
	 * get it to ask only for a directory that is names the Directory
	 * Name field to Directory and also hides the combobox to be able
	 * enter only one directry name.
	 * @param fileChooser javax.swing.JFileChooser object on which the manipulations are done.
	 */
	public static void prepareForDirOnly(javax.swing.JFileChooser fileChooser) {
		// Both resource texts are read before the layout is touched, so a lookup failure leaves
		// the chooser unchanged.
		try {
			String strDirName = PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");
			String strDirType =PresentationModuleGenericResourceUtil.getMessage("DIR_TYPE");

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			//and sets appropriate values
			javax.swing.JPanel tempPanel1 =(javax.swing.JPanel)fileChooser.getComponent(2);
			javax.swing.JPanel fileNamePanel =(javax.swing.JPanel)tempPanel1.getComponent(0);
			// The type row is the third child of the same panel, index 2, not 1; the child at
			// index 1 is not touched.
			javax.swing.JPanel fileTypePanel =(javax.swing.JPanel)tempPanel1.getComponent(2);
			javax.swing.JLabel fileNameLabel=(javax.swing.JLabel)fileNamePanel.getComponent(0);
			javax.swing.JLabel fileTypeLabel=(javax.swing.JLabel)fileTypePanel.getComponent(0);
			// This label is set, but the next step hides it, so its text is not shown.
			fileNameLabel.setText(strDirName);
			fileTypeLabel.setText(strDirType);
			// Child 0 is the type label and child 1 is taken to be the type combo box; both are
			// hidden, so only one directory name can be entered.
			fileTypePanel.getComponent(0).setVisible(false);
			fileTypePanel.getComponent(1).setVisible(false);
		} catch (Exception e) {
			// Do nothing.
		}
	}


	/**
	 * This method hacks the JFileChooser component to
	 * get it to ask only for a directory that is names the Directory
	 * Name field to Directory and also hides the combobox to be able
	 * enter only one directry name.
	 * @param fileChooser javax.swing.JFileChooser object on which the manipulations are done.
	 * @param strDirName is the name of the name field label.
	 * @param strDirType is the name of the type field label.
	 */
	public static void prepareForDirOnly(javax.swing.JFileChooser fileChooser,
																		String strDirName,
																		String strDirType ) {
		// Any exception, layout or resource related, is ignored; labels set before the failure
		// keep their new text.
		try {
			// A null or blank name falls back to DIR_NAME. Each argument is checked on its own, so
			// one can be custom while the other uses the default.
			if (strDirName == null || strDirName.trim().length() == 0)
				strDirName =
					PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");
			if (strDirType == null || strDirType.trim().length() == 0)
				strDirType =
					PresentationModuleGenericResourceUtil.getMessage("DIR_TYPE");

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			//and sets appropriate values
			javax.swing.JPanel fileNamePanel =(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(0);
			// getComponent(2) is read again here instead of being cached; both lookups must give
			// the same panel.
			javax.swing.JPanel fileTypePanel =(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(2);
			javax.swing.JLabel fileNameLabel=(javax.swing.JLabel)fileNamePanel.getComponent(0);
			javax.swing.JLabel fileTypeLabel=(javax.swing.JLabel)fileTypePanel.getComponent(0);
			fileNameLabel.setText(strDirName);
			fileTypeLabel.setText(strDirType);
			// The type text set just above is hidden here along with the combo, whatever the
			// caller passed.
			fileTypePanel.getComponent(0).setVisible(false);
			fileTypePanel.getComponent(1).setVisible(false);
		} catch (Exception e) {
			// Do nothing.
		}
	}



	/**
	 * This method hacks the JFileChooser component to
	 * get it to ask only for a directory: the name field is labelled
	 * as Directory Name and the type label and its combobox stay shown.
	 * @param fileChooser javax.swing.JFileChooser object on which the manipulations are done.
	 */
	public static void prepareForDirOnlyShowTypeCombo(javax.swing.JFileChooser fileChooser) {
		try {
			String strDirName = PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");
			String strDirType =
				PresentationModuleGenericResourceUtil.getMessage("DIR_TYPE");

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			//and sets appropriate values
			javax.swing.JPanel fileNamePanel =
				(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(0);
			javax.swing.JPanel fileTypePanel =
				(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(2);
			javax.swing.JLabel fileNameLabel =
				(javax.swing.JLabel)fileNamePanel.getComponent(0);
			javax.swing.JLabel fileTypeLabel =
				(javax.swing.JLabel)fileTypePanel.getComponent(0);
			fileNameLabel.setText(strDirName);
			fileTypeLabel.setText(strDirType);
			// The type label and combo are shown here, as the method comment says.
			fileTypePanel.getComponent(0).setVisible(true);
			fileTypePanel.getComponent(1).setVisible(true);
		} catch (Exception e) {
			// Do nothing.
		}
	}


	/**
	 * This method hacks the JFileChooser component to
	 * get it to ask only for a directory: the name field is labelled
	 * with the given text and the type label and its combobox stay shown.
	 * @param fileChooser javax.swing.JFileChooser object on which the manipulations are done.
	 * @param strDirName is the name of the name field label.
	 * @param strDirType is the name of the type field label.
	 */
	public static void prepareForDirOnlyShowTypeCombo(
		javax.swing.JFileChooser fileChooser,
		String strDirName,
		String strDirType) {
		// Blank arguments fall back to DIR_NAME and DIR_TYPE.
		try {
			if (strDirName == null || strDirName.trim().length() == 0)
				strDirName =
					PresentationModuleGenericResourceUtil.getMessage("DIR_NAME");
			if (strDirType == null || strDirType.trim().length() == 0)
				strDirType =
					PresentationModuleGenericResourceUtil.getMessage("DIR_TYPE");

			//the following logic is a hack, it goes through the
			//composition of the file chooser
			//finds the right component type(file name/dir name)
			//and sets appropriate values using the text
			//passed in the parameters.

			javax.swing.JPanel fileNamePanel =
				(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(0);
			javax.swing.JPanel fileTypePanel =
				(javax.swing.JPanel)((javax.swing.JPanel)fileChooser.getComponent(2)).getComponent(2);
			javax.swing.JLabel fileNameLabel =
				(javax.swing.JLabel)fileNamePanel.getComponent(0);
			javax.swing.JLabel fileTypeLabel =
				(javax.swing.JLabel)fileTypePanel.getComponent(0);
			fileNameLabel.setText(strDirName);
			fileTypeLabel.setText(strDirType);
			fileTypePanel.getComponent(0).setVisible(true);
			fileTypePanel.getComponent(1).setVisible(true);
		} catch (Exception e) {
			// Do nothing.
		}
	}

}
