/*
 * Wraps a wizard component whose content is expected to be a BaseWizardPage, and keeps an optional
 * label name. updateData forwards the wizard to the content's own updateData through reflection.
 * getNavigationTree casts the content directly to reach its tree.
 */
package oracle.as.install.engine.modules.presentation.ui.common.wizard;

import java.awt.Component;
import java.lang.reflect.Method;

import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.pages.WizardPageObserver;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTree;
import oracle.bali.ewt.wizard.WizardPage;

public class ModifiedWizardPage extends WizardPage 
                                implements WizardPageObserver {
  //~ Static variable definition ------------------------
  private static final String UPDATE_DATA_METHOD = "updateData";
    private String labelName = null;
  //~ Constructor --------------------------------------
    public ModifiedWizardPage(Component component) {
    // With this constructor the label name stays null.
    super(component);
  }
    
    public ModifiedWizardPage(Component component, String label) {
    super(component, label);
        setLabelName(label);
  }

  public void updateData(ModifiedDWizard wizard) {
    try {
      BaseWizardPage baseWizardPage = (BaseWizardPage)getContent();

      // getMethod needs an exact parameter match on the wizard's runtime class, so content that
      // declares the method for a supertype is not found. That failure, like a failed cast, is
      // only printed.
      Method updateDataMethod = getContent().getClass().getMethod(UPDATE_DATA_METHOD, new Class[]{wizard.getClass()});
      updateDataMethod.invoke(baseWizardPage, new Object[]{wizard});
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  public NavigationTree getNavigationTree() {
    // A content that is not a BaseWizardPage throws ClassCastException here, and nothing catches
    // it.
    return ((BaseWizardPage)getContent()).getNavigationTree();
  }
    
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
    
    public String getLabelName() {
        return labelName;
    }
}
