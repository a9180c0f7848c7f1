/*
 * A wizard page with one text field holding an OC4J container name, bound to the page variable
 * m_oc4jContainerName. initGUI seeds the field from that variable, so page data must already be
 * loaded when it runs. A checkpoint restore overwrites the field with the overridden value, and
 * updateModel writes the trimmed text back. validateData sends the name, plus a localized
 * invalid-character message when one exists, to the validation handlers. executeEvent shows their
 * results, and focusing the field shows a hint.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;

public class SpecifyOC4JDetails extends BaseWizardPage
  implements FocusListener 
{
  private DecoratedPanel mainPanel;
  private ModifiedJLabel containerNameLabel;
  private ModifiedJLabel headerNameLabel;
  private ModifiedTextField containerName;
  private String strHeader;
  private String strHintText;
  private String strContainerLabelText;
  private String strHeaderLabelText;

  public void initGUI() {

    // Initialize strings
    strHeader = 
        (String)(getTranslatedResourceVal("m_lblMainHeader"));
    strHintText = 
        (String)(getTranslatedResourceVal("m_displayText"));
    strContainerLabelText = 
        (String)(getTranslatedResourceVal("m_lblname"));
    strHeaderLabelText = 
        (String)(getTranslatedResourceVal("m_HeaderLblname"));

    // Initialize GUI
    mainPanel = new DecoratedPanel(this.imgURL, strHeader,
                                   DecoratedPanel.DEFAULT_STYLE,
                                   DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);

    // Grid of 100 by 50 units; the rectangles below use these units, with the header at row 15 and
    // the label and field sharing row 25.
    mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(100,
                                                                                     50)));

    // The field is built before the label because the label's constructor takes it.
    containerName = new ModifiedTextField();

    PageDataVariable tempVar = null;
    tempVar =
            this.singlePageData.getPageDataVariableByName("m_oc4jContainerName");
    // The lookup assumes the variable is defined for this page; its current value becomes the
    // initial text.
    containerName.setText(tempVar.getValue());

    containerNameLabel = new ModifiedJLabel(strContainerLabelText, containerName);
    headerNameLabel = new ModifiedJLabel(strHeaderLabelText);

    mainPanel.getContentPanel().add(headerNameLabel, new Rectangle(8, 15, 85, 5));
    mainPanel.getContentPanel().add(containerNameLabel, new Rectangle(10, 25,
                                                                      30, 5));
    mainPanel.getContentPanel().add(containerName, new Rectangle(40, 25, 50, 4));


    containerName.addFocusListener(this);


    this.setLayout(new BorderLayout());
    this.add(mainPanel, BorderLayout.CENTER);
  }

  /**
   * Replaces the field text with the checkpointed value, discarding the value seeded in initGUI.
   */
  public void updateDataFromCheckpoint() {
    containerName.setText((String)getOverriddenValue("m_oc4jContainerName"));
  }

  /**
   * Writes the trimmed name back to the same variable that initGUI read.
   */
  public void updateModel() {
    PageDataVariable tempVar = null;
    tempVar =
            this.singlePageData.getPageDataVariableByName("m_oc4jContainerName");
    tempVar.setValue(containerName.getText().trim());
  }

  /**
   * Refreshes the navigation tree and moves focus to the field, which shows the hint through
   * focusGained.
   */
  public void updateData(ModifiedDWizard wd) {
      mainPanel.setTreeStructure(getNavigationTree());
      containerName.requestFocus();
  }

  /**
   * Moving backward writes nothing to the model.
   */
  public void updateModelOnBackWard() {

  }

  public void updateDataOnBackward(ModifiedDWizard wd) {
      mainPanel.setTreeStructure(getNavigationTree());
  }

  /**
   * The trimmed name is always sent. The localized invalid-character message goes along under its
   * own key only when the resource string exists.
   */
  public HandlerDataset validateData() {
    HandlerDataset dataset =
      new HandlerDataset(getPageName());
    Validatable contName =
      new ValidatableImpl("m_oc4jContainerName",
                          containerName.getText().trim());
    dataset.addValidatableItem(contName);
    Validatable v = null;
    /* Add invalid char msg string validatable*/
    String invalidTextCharMgs = (String)getTranslatedResourceVal("m_invalidTextCharMsgString");
    if (invalidTextCharMgs != null) {
        v =
                new ValidatableImpl("m_invalidTextCharMsgString", invalidTextCharMgs);
    }
    if (v != null) {
        dataset.addValidatableItem(v);
    }

    return dataset;
  }


  /**
   * Only the end of input validation is handled, by showing the result messages; other events are
   * ignored.
   */
  public void executeEvent(PresentationModuleEvent event) {
    if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
      ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                              (HandlerResultset)event.getData());
    }

  }


  /**
   * Only the container name field registers this listener, so this check always matches.
   */
  public void focusGained(FocusEvent e) {

      if (e.getSource() == containerName) {
          mainPanel.getMessagePane().setStyledText(strHintText,
                                                   defaultFont, null, null,
                                                   false);
      }
  }

  public void focusLost(FocusEvent e) {

  }

}
