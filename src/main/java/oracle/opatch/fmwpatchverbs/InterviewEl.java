package oracle.opatch.fmwpatchverbs;

/**
 * One question of an automation: the key its answer is kept under, the text, whether an answer
 * is required, the default and whether the answer is masked.
 */
public class InterviewEl
{
    /**
     * Fields start empty or false, so a question built without setters has an empty key.
     */
    private String m_key = "";
    private String m_question = "";
    private boolean m_required = false;
    private String m_default = "";
    private boolean m_mask = false;

    public void setKeyValue(String key)
    {
        m_key = key;
    }

    public String getKeyValue()
    {
        return m_key;
    }

    public void setQuestionValue(String question)
    {
        m_question = question;
    }

    public String getQuestionValue()
    {
        return m_question;
    }

    public void setRequiredValue(boolean required)
    {
        m_required = required;
    }

    public boolean getRequiredValue()
    {
        return m_required;
    }

    /**
     * A default and the required flag can both be set. Neither overrides the other here.
     */
    public void setDefaultValue(String def)
    {
        m_default = def;
    }

    public String getDefaultValue()
    {
        return m_default;
    }

    /**
     * This only marks the answer for hiding. No answer is stored in this class.
     */
    public void setMaskValue(boolean mask)
    {
        m_mask = mask;
    }

    public boolean getMaskValue()
    {
        return m_mask;
    }
}
