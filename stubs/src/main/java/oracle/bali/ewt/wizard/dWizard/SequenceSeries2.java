// Stand-in for the outside UI toolkit's SequenceSeries2: a series of WizardSequence2 whose parts can be set later.
package oracle.bali.ewt.wizard.dWizard;

public class SequenceSeries2 extends SequenceSeries implements WizardSequence2
{
  public SequenceSeries2()
  {
    this(null);
  }

  public SequenceSeries2(WizardSequence2[] series)
  {
    super(series);
  }

  public WizardSequence2[] getSeries()
  {
    return (WizardSequence2[])_series;
  }

  public void setSeries(WizardSequence2[] series)
  {
    _series = series;
  }
}
