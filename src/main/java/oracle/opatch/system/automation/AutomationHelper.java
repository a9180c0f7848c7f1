package oracle.opatch.system.automation;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.PatchingPhase;

/**
 * Reads automation files into their binding classes; the binding context is built once.
 */
public class AutomationHelper
{
    /**
     * Created lazily inside the class lock. If building the context throws, this stays null and
     * the next getInstance call tries again.
     */
    private static AutomationHelper s_instance = null;

    private final JAXBContext m_context;

    private AutomationHelper() throws JAXBException
    {
        m_context = JAXBContext.newInstance(Automation.class);
    }

    public static synchronized AutomationHelper getInstance() throws JAXBException
    {
        if (s_instance == null)
            s_instance = new AutomationHelper();
        return s_instance;
    }

    /**
     * Reads the automation from the stream, closing it afterwards when closeStream is true.
     */
    public Automation readAutomation(InputStream in, boolean closeStream) throws JAXBException, IOException
    {
        try
        {
            // A new Unmarshaller is made on each call, because an Unmarshaller must not be shared
            // between threads while the JAXBContext may be.
            Unmarshaller u = m_context.createUnmarshaller();
            return (Automation) u.unmarshal(in);
        }
        finally
        {
            // The close runs even when unmarshalling throws. An IOException from close then
            // replaces the JAXBException that was in flight.
            if (closeStream)
                in.close();
        }
    }

    /**
     * The actions of the phase, in file order.
     */
    public static List<ActionType> getActionOrContextList(PatchingPhase phase)
    {
        // Returns the phase's live list, so changes made by the caller change the phase. A null
        // phase throws NullPointerException.
        return phase.getActionOrContext();
    }
}
