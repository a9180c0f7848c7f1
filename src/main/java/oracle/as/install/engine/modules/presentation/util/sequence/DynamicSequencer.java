package oracle.as.install.engine.modules.presentation.util.sequence;

import java.util.ArrayList;

import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.dWizard.DynamicSequence2;
import oracle.bali.ewt.wizard.dWizard.NullSequence;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;

/**
 * Dynamic wizard sequence chooser.
 * Chooses the wizard sequence dynamically by evaluating 
 * the supplied Condition for a sequence. Conditions are 
 * added to the DynamicSequencer object together with their pages.
 * If no condition is satisfied, the sequence of the nextpage
 * whose "default" attribute is true is chosen instead.
 * 
 */
public class DynamicSequencer extends DynamicSequence2 implements DataUpdateEventListener {
    
    /* Storage of SequenceHolder entries */
    private ArrayList sequence;
    
    /* The default wizard page name. Used for default sequence.*/
    private String defaultPageName = null;


    /**
     * Page of the sequence last chosen by calculateValidSequence, or of the holder most recently
     * added with a page.
     */
    private WizardPage wizardPage;

    
    
    public DynamicSequencer() {
        super();
	    sequence = new ArrayList(5);
    }

    /**
     * Loop through the conditions and choose the 
     * WizardSequence from the holder with the satisfied 
     * Condition.
     */
    public WizardSequence2 chooseSequence() {
        SequenceHolder holder = null;
        WizardSequence2 defaultSequence = null;
        
	    // Holders are checked in the order they were added, and the first page with no condition
	    // or a satisfied condition wins, so order of addSequence calls decides priority.
	    for (int i = 0; i < sequence.size(); i++) {
		    holder = (SequenceHolder)sequence.get(i);
		    NextPage page = holder.getNextPage();
		    Condition condition = page.getCondition();
		
            // If a new page has no condition then it's always fired.
            if (condition == null) return holder.getSequence();
            
		    try {
			    // A condition that throws is treated as not satisfied; the loop goes on to the
			    // next holder.
			    if (condition.isSatisfied()) return holder.getSequence();
		    }
		    
		    catch (Exception x) {
			    x.printStackTrace();
		    }
            
            // If the condition is not satisfied and this is the default
            // page then keep its sequence as the fallback.
            if (page.isDefault()) {                
                // If several default pages fail their conditions, the last one in the list becomes
                // the fallback.
                defaultSequence = holder.getSequence();
            }
	    }
        
        // If no sequence chosen, fall back to the default or the null sequence.
	    return (defaultSequence == null) ? (WizardSequence2)NullSequence.getWizardSequence() : defaultSequence;    
    }

    
    /**
     * Same choice as chooseSequence, but also records the chosen page name and page so callers can
     * find out which branch was taken.
     */
    public WizardSequence calculateValidSequence() {
        SequenceHolder holder = null;
        WizardSequence defaultSequence = null;
        
	    for (int i = 0; i < sequence.size(); i++) {
		    holder = (SequenceHolder)sequence.get(i);
		    NextPage page = holder.getNextPage();
		    Condition condition = page.getCondition();
		
            // If a new page has no condition then it's always fired.
            if (condition == null) {
                setDefaultPageName(page.getName());
                setWizardPage(holder.getWizardPage());
                return holder.getSequence();
            }
            
		    try {
			    if (condition.isSatisfied()){ 
			        setDefaultPageName(page.getName());
                    setWizardPage(holder.getWizardPage());
                    
			        return holder.getSequence();
                }
		    }
		    
		    catch (Exception x) {
			    x.printStackTrace();
		    }
            
            // If the condition is not satisfied and this is the default
            // page then keep its sequence as the fallback.
            if (page.isDefault()) {                
                // Recorded even though a later holder may still win; that holder then overwrites
                // these values.
                setDefaultPageName(page.getName());
                setWizardPage(holder.getWizardPage());

                defaultSequence = holder.getSequence();
            }
	    }
        
        // If no sequence chosen, clear the default page and use the null sequence.
	    if( defaultSequence == null )
	    {
	    	// Clears the page state so it does not point at a page from an earlier choice when
	    	// nothing matched.
	    	setDefaultPageName(null);
	    	setWizardPage(null);
	    }
	    return (defaultSequence == null) ? (WizardSequence2)NullSequence.getWizardSequence() : defaultSequence;    
    }

    
    /**
     * Adds a newly constructed WizardSequence.
     * 
     * @param nextPage The current NextPage, should contain
     * valid WizardPage name.
     * @param nextSequence the upcoming WizardSequence.
     */
    public void addSequence(NextPage nextPage, WizardSequence2 nextSequence) {
        sequence.add(new SequenceHolder(nextPage, nextSequence));
    }
    
    /**
     * Adds a newly constructed WizardSequence.
     * 
     * @param nextPage The current NextPage, should contain
     * valid WizardPage name.
     * @param nextSequence the upcoming WizardSequence.
     * @param wizardPage the upcoming WizardPage.
     */
    public void addSequence(NextPage nextPage, WizardSequence2 nextSequence, WizardPage wizardPage) {
        sequence.add(new SequenceHolder(nextPage, nextSequence, wizardPage));
        // Each add makes the added page the current one until a sequence is calculated.
        setWizardPage(wizardPage);
    }

    public void rechooseWizardSequence(DataUpdateEvent e) {
        // Delegates to the superclass so the sequence is chosen again from the current data.
        rechooseSequence();
    }

    /**
     * Return the currently held sequence array.
     */
    public ArrayList getSequence() {
        // Returns the live list, so changes by the caller affect later choices.
        return sequence;
    }

    /**
     * Sets the name of the WizardPage attached to the currently
     * chosen WizardSequence.
     */
    public void setDefaultPageName(String defaultPageName) {
        this.defaultPageName = defaultPageName;
    }

    public String getDefaultPageName() {
        return defaultPageName;
    }

    public void setWizardPage(WizardPage wizardPage) {
        this.wizardPage = wizardPage;
    }

    public WizardPage getWizardPage() {
        return wizardPage;
    }

    
    private class SequenceHolder {
        private NextPage nextPage;
        private WizardSequence2 sequence;
        private WizardPage wizardPage;

        SequenceHolder(NextPage nextPage, WizardSequence2 sequence) {
            this.nextPage = nextPage;
            this.sequence = sequence;
        }

        SequenceHolder(NextPage nextPage, WizardSequence2 sequence, WizardPage wizardPage) {
            this.nextPage = nextPage;
            this.sequence = sequence;
            this.wizardPage = wizardPage;
        }
        
        NextPage getNextPage() {
            return nextPage;
        }
        
        WizardSequence2 getSequence() {
            return sequence;
        }
        
        WizardPage getWizardPage() {
            return wizardPage;
        }
    }
}
