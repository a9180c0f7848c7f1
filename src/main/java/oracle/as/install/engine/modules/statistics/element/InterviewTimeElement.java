package oracle.as.install.engine.modules.statistics.element;

public class InterviewTimeElement extends AbstractTimedModelElement
{
    /* TODO: find a formula for this */
    private int nScreens;

    public InterviewTimeElement()
    {

    }

    /**
     * With ten screens the divisor is 200000 ms, so for example 100 s of interview gives 0.5.
     */
    public double getValue()
    {
        // let's assume there are "this" screens
        // Excuse the grossness
        // Weighting of .5 for 10 screens.

        nScreens = 10;

        return (double) (m_endTime - m_startTime) / (nScreens * 1000 * 20);
    }

    public String getDisplayValue()
    {
        return (m_endTime - m_startTime) / 1000 + " seconds.";
    }

    public String getDescription()
    {
        return "This is the time taken for the interview/data collection phase.";
    }

    public String getName()
    {
        return "Interview Time";
    }

    public String getID()
    {
        return "INTERVIEW_TIME_ID";
    }
}
