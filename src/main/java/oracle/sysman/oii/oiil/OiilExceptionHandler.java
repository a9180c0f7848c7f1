package oracle.sysman.oii.oiil;

import java.io.Serializable;

/**
 * How a component wants one named exception of an action or query handled. The runner matches
 * the exception name against getHandlerIntlName and acts on the kind of handler.
 */
public abstract class OiilExceptionHandler implements Serializable
{
    /**
     * The exception name this handler answers, compared with the thrown exception's name.
     */
    private String m_sHandlerIntlName;

    protected OiilExceptionHandler(String handlerIntlName)
    {
        m_sHandlerIntlName = handlerIntlName;
    }

    public String getHandlerIntlName()
    {
        return m_sHandlerIntlName;
    }
}
