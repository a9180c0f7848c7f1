package oracle.as.install.engine.modules.presentation.util.sequence;

import java.util.ArrayList;

import oracle.bali.ewt.wizard.dWizard.SequenceSeries2;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;

/**
 * A SequenceSeries is a group of WizardSequences which occur in
 * a given order.
 *
 */
public class SequenceSeriesNew extends SequenceSeries2 {
	//Original series of wizard sequences updated as required.
    private ArrayList sequence;
    
    //Array form of the wizard sequences passed to the superclass.
    private WizardSequence2[] series = null;
 
    
    // Constructor for SequenceSeries
    public SequenceSeriesNew() {
    	// No series is given yet; the real array is handed to the superclass by done.
    	super(null);
        sequence = new ArrayList(5);
    }
    
    // Adds a newly constructed WizardSequence
    public void addSequence(WizardSequence2 newSequence)
    {
    	sequence.add(newSequence);
    }
    
    /**
     * Must be called after all addSequence calls; sequences added later are not seen until done
     * runs again.
     */
    public void done() {
    	//Copy the collected sequences into the array.
    	series = new WizardSequence2[sequence.size()];
	    for( int i=0; i<sequence.size(); i++ ) {
	    	Object mySeq = sequence.get(i);
	    	// A null entry stays null in the array at the same position, keeping indices aligned
	    	// with the list.
	    	if( mySeq != null )
	    	{
	    		series[i] = (WizardSequence2)mySeq;
	    	}
	    }
	    setSeries();
    }
    
    /**
     * Pass the wizard sequences through to the
     * superclass sequence setter.
     **/
    private void setSeries() {
    	super.setSeries(series);
    }
}
