// Stand-in for the outside UI toolkit's WizardSequence2: a sequence that can be nested in a SequenceSeries2.
package oracle.bali.ewt.wizard.dWizard;

public interface WizardSequence2 extends WizardSequence
{
}
