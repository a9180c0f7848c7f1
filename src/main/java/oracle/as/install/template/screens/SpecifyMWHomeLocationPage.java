/*
 * Collects two directory paths, a middleware home and an Oracle home, for the install engine.
 * initGUI builds a fixed layout once, and updateData refreshes it each time; for a
 * WeblogicConfigOnly operation updateData fills the Oracle home from the global ORACLE_HOME and
 * locks it. When input handlers finish, executeEvent can swap the middleware field for a combo box
 * of computed homes and fill both fields from computed values. Focus and item events derive a
 * default Oracle home as the middleware home plus "idm_" and the first numeric suffix not on disk;
 * fmwHomeLoc remembers the middleware home last used so a derived value is not regenerated
 * needlessly. validateData and updateModel read the trimmed text of both fields under m_oracleHome
 * and m_fusionMWHome.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.EditableComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.bali.share.nls.StringUtils;

public class SpecifyMWHomeLocationPage extends BaseWizardPage
        implements FocusListener, ActionListener, ItemListener,
                   PresentationModuleEventListener {
  private DecoratedPanel mainPanel;
  private JPanel oracleHomeAndMWHomeDetailPanel = new JPanel();
  private TitledBorder oracleHomeAndMWHomeDetailPanelBorder = null;
  /**
   * Set by updateData when the engine operation is WeblogicConfigOnly; while true, choosing a
   * combo item leaves the Oracle home alone.
   */
  private boolean isWebLogicConfigOnlyInstall = false;
  /**
   * Prefix placed after the middleware home and separator; populateDefaultOracleHome appends the
   * numeric suffix to it.
   */
  private String defaultOracaleHomePattern = "idm_";
  /**
   * Middleware homes read from the computed value m_mwHomeList; when non-empty they become the
   * items of the replacement combo box.
   */
  private String[] mdlwrStrHomeNameList = null;
  /**
   * executeEvent can replace this with a new instance, so listeners and layout placement are
   * attached again to the new box there.
   */
  private EditableComboBox mwHomeLocation = new EditableComboBox();
  private ModifiedJLabel oracleHomeLocationLabel = new ModifiedJLabel();
  private ModifiedTextField oracleHomeLocation = new ModifiedTextField();
  private JButton oracleHomeBrowseButton = new JButton();
  private ModifiedJLabel mwHomeLocationLabel = new ModifiedJLabel();
  private JButton mwHomeLocationBrowseButton = new JButton();
  /**
   * One chooser serves both browse buttons, limited to directories; each click resets its starting
   * directory before showing it.
   */
  private JFileChooser fileChooser;

  private String headerText = null;
  private String oracleHomeLocationLabelText = null;
  private String oracleHomeBrowseButtonText = null;
  private String mwLocationLabelText = null;
  private String mwHomeLocationBrowseButtonText = null;
  private String oracleHomeLocationInFocusText = null;
  private String mwHomeLocationInFocusText = null;

  /**
   * Middleware home text last used to derive or set the Oracle home; focusGained regenerates the
   * Oracle home only when the current middleware text differs, so a hand-edited Oracle home
   * survives refocusing. Starts empty, so the first focus with a non-empty middleware home always
   * derives.
   */
  private String fmwHomeLoc="";
  
  private PageDataVariable tempVar = null;

  /**
   * Loads the localized strings, then places labels, fields and buttons at fixed rectangles, the
   * middleware row at y 75 above the Oracle home row at y 107. Label and button texts are shown
   * with mnemonic markers stripped, and the same raw strings supply the mnemonic key codes.
   */
  public void initGUI() {

      headerText 
          = (String)(getTranslatedResourceVal("m_lblMainHeader")); 
      oracleHomeLocationLabelText 
          = (String)(getTranslatedResourceVal("m_OracleHomeNameLabel")); 
      oracleHomeBrowseButtonText 
          = (String)(getTranslatedResourceVal("m_btnOracleHomeBrowse")); 
      mwLocationLabelText 
          = (String)(getTranslatedResourceVal("m_MWHomeLabel")); 
      mwHomeLocationBrowseButtonText 
          = (String)(getTranslatedResourceVal("m_btnMWHomeBrowse")); 
      oracleHomeLocationInFocusText 
          = (String)(getTranslatedResourceVal("m_OracleHomeLocationInFocusText"));
      mwHomeLocationInFocusText 
          = (String)(getTranslatedResourceVal("m_fusionMWHomeLocationInFocusText")); 
      System.out.println("Inside InitGUI page:: " + mwHomeLocationInFocusText);
      mainPanel = new DecoratedPanel(this.imgURL, headerText,
                                     DecoratedPanel.DEFAULT_STYLE,
                                     DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
      mainPanel.addImageToBillBoard(billBoardImageURL);
      
      mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,
                                                                                       250)));
      fileChooser = new JFileChooser();
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      FileChooserUtil.prepareForDirOnly(fileChooser);

      oracleHomeAndMWHomeDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430,
                                                                                          135)));
      oracleHomeAndMWHomeDetailPanel.setBorder(oracleHomeAndMWHomeDetailPanelBorder);
      oracleHomeAndMWHomeDetailPanel.setOpaque(false);
      mwHomeLocationLabel.setText(StringUtils.stripMnemonic(mwLocationLabelText));
      mwHomeLocationLabel.setFont(defaultFont);
      mwHomeLocation.setFont(defaultFont);
      mwHomeLocationBrowseButton.setText(StringUtils.stripMnemonic(mwHomeLocationBrowseButtonText));
      mwHomeLocationBrowseButton.setFont(defaultFont);
      oracleHomeLocationLabel.setText(StringUtils.stripMnemonic(oracleHomeLocationLabelText));
      oracleHomeLocationLabel.setFont(defaultFont);
      oracleHomeLocation.setFont(defaultFont);
      oracleHomeBrowseButton.setText(StringUtils.stripMnemonic(oracleHomeBrowseButtonText));
      oracleHomeBrowseButton.setFont(defaultFont);

     		// Middleware row: label at x 10, field at x 170 with width 185, button at x 360;
     		// updateData and executeEvent put the field back at this same rectangle.
     		mainPanel.getContentPanel().add(mwHomeLocationBrowseButton, new Rectangle(360,
	                                                                              75, 65,
	                                                                              22));
	      mainPanel.getContentPanel().add(mwHomeLocation, new Rectangle(170, 75,
	                                                                  185, 22));
	      mainPanel.getContentPanel().add(mwHomeLocationLabel, new Rectangle(10, 75,
	                                                                       160, 28));
     		mainPanel.getContentPanel().add(oracleHomeBrowseButton, new Rectangle(360,
	                                                                            107, 65,
	                                                                            22));
	      mainPanel.getContentPanel().add(oracleHomeLocation, new Rectangle(170,
	                                                                      107, 185,
	                                                                      22));
	      mainPanel.getContentPanel().add(oracleHomeLocationLabel,
	                                    new Rectangle(10, 107, 160, 22));
      
      // Turns on anti-aliased text for each control through the shared client property key.
      oracleHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                new Boolean("true"));
      oracleHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                           new Boolean("true"));
      oracleHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                               new Boolean("true"));
      mwHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                       new Boolean("true"));
      mwHomeLocationBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                                   new Boolean("true"));
      mwHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                            new Boolean("true"));

      oracleHomeBrowseButton.addActionListener(this);
      mwHomeLocationBrowseButton.addActionListener(this);

      oracleHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeBrowseButtonText));
      oracleHomeLocationLabel.setLabelFor(oracleHomeLocation);
      oracleHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeLocationLabelText));

      mwHomeLocationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(mwHomeLocationBrowseButtonText));
      mwHomeLocationLabel.setLabelFor(mwHomeLocation);
      mwHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(mwLocationLabelText));

      // Focus on the Oracle home field or its browse button triggers the default derivation in
      // focusGained; focus on the middleware field shows its hint instead.
      oracleHomeLocation.addFocusListener(this);
      mwHomeLocation.addFocusListener(this);
      oracleHomeBrowseButton.addFocusListener(this);

      // The Oracle home hint is the one shown before any control gains focus.
      mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText,
                                               defaultFont, null, null, false);

      this.setLayout(new BorderLayout());
      this.add(mainPanel, BorderLayout.CENTER);


  }

  /**
   * Only combo boxes created in executeEvent register this listener, and the selected item is cast
   * to String. With / as the separator, selecting /u01/mw gives the prefix /u01/mw/idm_, which
   * populateDefaultOracleHome turns into /u01/mw/idm_1 when that path is free.
   */
  public void itemStateChanged(ItemEvent ie) {
      if (!isWebLogicConfigOnlyInstall) {
          String homeLocn = ((String)ie.getItem()) + File.separator + defaultOracaleHomePattern;
          populateDefaultOracleHome(homeLocn);
      }
  }
  /**
   * Probes homeLocn plus 1, 2 and so on until a path does not exist; if idm_1 and idm_2 exist, the
   * field gets idm_3. Doubled slashes are collapsed, as when a home ending in / is joined with the
   * separator to give /u01/mw//idm_.
   */
  public void populateDefaultOracleHome(String homeLocn) {
      // first numbered suffix that does not exist yet
      int index = 1;
        while (new File(homeLocn + index).exists()) {
            index++;
        }
      oracleHomeLocation.setText((homeLocn + index).replace("//", "/"));
        }
    

  /**
   * Sources other than the Oracle home field and its browse button, namely the middleware field or
   * the combo editor, fall to the else branch and only show the middleware hint.
   */
  public void focusGained(FocusEvent e) {
      System.out.println("Focus Gained");
      System.out.println("mwHomeLocation: " + e.getSource().equals(mwHomeLocation));
      System.out.println("oracleHomeLocation: " + (e.getSource() == oracleHomeLocation));
      if (e.getSource() == oracleHomeLocation || e.getSource() == oracleHomeBrowseButton) {
          System.out.println("Inside setOracleHomeLocation condition");
      // An empty middleware home leaves both the Oracle home and fmwHomeLoc untouched.
      if(mwHomeLocation.getText().trim().length() != 0) {
      if(!fmwHomeLoc.equals(mwHomeLocation.getText().trim())) {
      int index = 1;
      // Same derivation as populateDefaultOracleHome, with the prefix written out instead of taken
      // from defaultOracaleHomePattern.
      String homeLocation = mwHomeLocation.getText().trim() + File.separator + "idm_";
          while (new File(homeLocation + index).exists()) {
              index++;
          }
      oracleHomeLocation.setText((homeLocation + index).replace("//", "/"));
      
  }
      // Recorded even when no derivation ran, so the next focus with the same middleware text
      // keeps whatever the user typed in the Oracle home.
      fmwHomeLoc=mwHomeLocation.getText().trim();
  }
      mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText,
                                               defaultFont, null, null,
                                               false);
      }
      else {
      System.out.println("Setting Text");
      mainPanel.getMessagePane().setStyledText(mwHomeLocationInFocusText,
                                               defaultFont, null, null,
                                               false);
      }
  }

  public void focusLost(FocusEvent e) {

  }

  /**
   * Re-enables the Oracle home controls before checking the operation, so they stay editable
   * unless this call locks them again.
   */
  public void updateData(ModifiedDWizard wd) {
      mainPanel.setTreeStructure(getNavigationTree());
      mwHomeLocation.requestFocus();

      oracleHomeLocation.setEnabled(true);
      oracleHomeBrowseButton.setEnabled(true);

      // The operation name comes from a JVM system property and is compared case-insensitively.
      String engineOperation = System.getProperty("oracle.install.engine.operation");

      // Re-adds whichever middleware component is current at its rectangle, which keeps a combo
      // box swapped in by executeEvent in place.
      mainPanel.getContentPanel().add(mwHomeLocation, new Rectangle(170, 75,
                                                                    185, 22));
      if (engineOperation.equalsIgnoreCase("WeblogicConfigOnly")) {
          isWebLogicConfigOnlyInstall = true;
          // The global ORACLE_HOME, when set, fills the field with doubled slashes collapsed; the
          // field and its browse button are then disabled.
          String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
          if (oracleHome != null) {
              oracleHomeLocation.setText(oracleHome.replace("//", "/"));
          }
          oracleHomeLocation.setEnabled(false);
          oracleHomeBrowseButton.setEnabled(false);
      }
  }


  /**
   * Both branches work the same way: the chooser starts in the typed directory if it exists,
   * otherwise in its default directory, and an approved choice writes the absolute path into the
   * matching field. Cancelling leaves the field unchanged. Choosing a middleware home here does
   * not derive the Oracle home; that waits for a later focus on the Oracle home controls.
   */
  public void actionPerformed(ActionEvent e) {
      try {

          if (e.getSource() == oracleHomeBrowseButton) {

              try {
                  if (oracleHomeLocation.getText().trim().length() != 0) {
                      File userSpecifiedDir = new File(oracleHomeLocation.getText().trim());
                      if (userSpecifiedDir.exists()) {
                          fileChooser.setCurrentDirectory(userSpecifiedDir);
                      } else {
                          fileChooser.setCurrentDirectory(null);
                      }
                  } else {
                      fileChooser.setCurrentDirectory(null);
                  }
              } catch (Exception ex) {
                  fileChooser.setCurrentDirectory(null);
              }
              // Blocks until the modal dialog closes.
              int returnVal =
                  fileChooser.showOpenDialog(this);
                  if (returnVal
                  == JFileChooser.APPROVE_OPTION) {
                  File Directory = fileChooser.getSelectedFile();
                  oracleHomeLocation.setText( Directory.getAbsolutePath());
              }

          } else
          if (e.getSource() == mwHomeLocationBrowseButton) {
              
              
              try {
                  if (mwHomeLocation.getText().trim().length() != 0) {
                      File userSpecifiedDir = new File(mwHomeLocation.getText().trim());
                      if (userSpecifiedDir.exists()) {
                          fileChooser.setCurrentDirectory(userSpecifiedDir);
                      } else {
                          fileChooser.setCurrentDirectory(null);
                      }
                  } else {
                      fileChooser.setCurrentDirectory(null);
                  }
              } catch (Exception ex) {
                  fileChooser.setCurrentDirectory(null);
              }
              int returnVal =
                  fileChooser.showOpenDialog(this);
                  if (returnVal
                  == JFileChooser.APPROVE_OPTION) {
                  File Directory = fileChooser.getSelectedFile();
                  mwHomeLocation.setText(Directory.getAbsolutePath());
              }
          }

      } catch (SecurityException se) {
          se.printStackTrace();
      } catch (Exception exp) {
          exp.printStackTrace();
      }
  }

  /**
   * Passes the trimmed texts under the keys the handlers check; empty fields go through as empty
   * strings and are judged by the validation handlers.
   */
  public HandlerDataset validateData() {
      HandlerDataset dataset = new HandlerDataset(getPageName());
      Validatable oracleFMWHomeLocation =
          new ValidatableImpl("m_oracleHome", oracleHomeLocation.getText().trim());
      Validatable middlewareHomeLocation =
          new ValidatableImpl("m_fusionMWHome", mwHomeLocation.getText().trim());

      dataset.addValidatableItem(oracleFMWHomeLocation);
      dataset.addValidatableItem(middlewareHomeLocation);

      return dataset;
  }


  /**
   * END_INPUT_VALIDATION results go to the message pane; FINISHED_INPUT_HANDLERS results are
   * scanned for computed values to prefill the fields.
   */
  public void executeEvent(PresentationModuleEvent event) {
      if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
          ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                                  (HandlerResultset) event.getData());
      } else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS) {
// for displaying values in text field retrived from computation handler
          String outputStr = null;
          HandlerResultset resultset
              = (HandlerResultset)event.getData();
          ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
          Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
          HandlerOutput output = null;
          while (iterator.hasNext()) {
              output = iterator.next();

              // Only computation outputs carry the values read below; other outputs are skipped.
              if (output instanceof ComputationHandlerOutput) {
                  ComputationHandlerOutput c =
                      (ComputationHandlerOutput)output;
                  HashMap myValues = c.getAllComputedValues();
                  mdlwrStrHomeNameList
                      = ((String[])myValues.get("m_mwHomeList"));
                  if (mdlwrStrHomeNameList != null && mdlwrStrHomeNameList.length > 0) {
                      System.out.println("middleware homes :" + mdlwrStrHomeNameList.length);
                      // The old field is removed before the new combo box is added at the same
                      // rectangle. The focus listener goes on the editor component, because that
                      // is what receives keyboard focus in an editable combo box.
                      mainPanel.getContentPanel().remove(mwHomeLocation);
                      mwHomeLocation = new EditableComboBox(mdlwrStrHomeNameList);
                      mwHomeLocation.addItemListener(this);

                      mwHomeLocation.getEditor().getEditorComponent().addFocusListener(this);
                      mwHomeLocation.setEditable(true);
                      mwHomeLocation.setText(mdlwrStrHomeNameList[0]);

                      // Derives the Oracle home from the first listed home; with /u01/mw first and
                      // no idm_ directories there, the field becomes /u01/mw/idm_1.
                      populateDefaultOracleHome(mwHomeLocation.getText().trim() + File.separator + defaultOracaleHomePattern);

                      mainPanel.getContentPanel().add(mwHomeLocation,
                                                                    new Rectangle(170, 75,
                                                                            185, 22));
                  }

                  // A computed m_oracleHome overrides the derived one. fmwHomeLoc is set to the
                  // computed middleware home, or to the current text when none is given, so the
                  // next focus does not overwrite the computed value.
                  outputStr = (String)myValues.get("m_oracleHome");

                  if (outputStr != null) {
                     	  oracleHomeLocation.setText(outputStr.replace("//", "/"));
                      String computedMwHome = (String)myValues.get("m_fusionMWHome");
                      fmwHomeLoc = (computedMwHome != null ? computedMwHome : mwHomeLocation.getText()).trim();
                  }
                  // A computed m_fusionMWHome replaces whatever the middleware field holds,
                  // including the first combo entry set above.
                  outputStr = (String)myValues.get("m_fusionMWHome");
                  if (outputStr != null) {
                      mwHomeLocation.setText(outputStr);
                      File middlwarehome = new File(outputStr);
                  }
              }

              // Runs once for each handler output, whatever its type.
              mwHomeLocation.addFocusListener(this);
          }
      }
  }

  /**
   * Restores both fields from checkpoint values and syncs fmwHomeLoc, so focusing the Oracle home
   * field does not replace the restored path.
   */
  public void updateDataFromCheckpoint() {
      oracleHomeLocation.setText((String)getOverriddenValue("m_oracleHome"));
      mwHomeLocation.setText((String)getOverriddenValue("m_fusionMWHome"));
      fmwHomeLoc = mwHomeLocation.getText().trim();
  }

  /**
   * Looks up each page variable by name and stores the trimmed field text.
   */
  public void updateModel() {
      PageDataVariable tempVar = null;
      tempVar = this.singlePageData.getPageDataVariableByName("m_oracleHome");
      tempVar.setValue(oracleHomeLocation.getText().trim());

      tempVar = this.singlePageData.getPageDataVariableByName("m_fusionMWHome");
      tempVar.setValue(mwHomeLocation.getText().trim());
  }
  
  
  /**
   * Moving backward writes nothing to the model; only the navigation tree is refreshed.
   */
  public void updateModelOnBackWard() {

  }

  public void updateDataOnBackward(ModifiedDWizard wd) {
      mainPanel.setTreeStructure(getNavigationTree());

  }


}
