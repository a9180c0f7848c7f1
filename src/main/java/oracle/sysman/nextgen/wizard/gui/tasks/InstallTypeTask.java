/*
 * Wizard choice page listing the install types of the InstallerSession stored by the home chooser
 * page. configure reads that session from the context and fetches the type set. needsToRun shows
 * the page only when there is more than one type. getChoices turns each type into a choice,
 * flagging the session's default type.
 */
package oracle.sysman.nextgen.wizard.gui.tasks;

import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.ChoiceTask;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

@TaskDescription(stopOnPrevious = true)
public class InstallTypeTask extends ChoiceTask {
    InstallerSession _session;
   
    Set<String> _installTypes;
     
    public InstallTypeTask () {
    }

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException
    {
      super.configure(context);
      _session = (InstallerSession)_context.retrieveObject(_namespace, "InstallerSession");
      // Cached here because needsToRun and getChoices both read it; configure must run before
      // either.
      _installTypes = InstallerConfig.getInstallTypes(_session);
    }

    @Override
    public boolean needsToRun(TraversalMode mode) {
      super.needsToRun(mode);
      // The superclass result is discarded; zero or one install type skips the page.
      return _installTypes.size() > 1;
    }
    
    protected AbstractList getChoices() {
      AbstractList<ChoiceTaskChoice> choices = new ArrayList<ChoiceTaskChoice>();
      String defaultType = InstallerConfig.getDefaultInstallType(_session);
      Iterator it = _installTypes.iterator();
      while (it.hasNext()) {
        String  installType = (String)it.next();
        // The type string fills the first three arguments. Because the types come from a Set, at
        // most one choice has the flag after null set to true.
        ChoiceTaskChoice choice = new ChoiceTaskChoice(installType,installType,installType,null,installType.equals(defaultType), true );
        choices.add(choice);
      }
      return choices;
    }
}
