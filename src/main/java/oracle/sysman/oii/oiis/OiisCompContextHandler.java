/*
 * Builds an OiisCompContext during SAX parsing: createElementHandlers starts a fresh context and
 * registers a handler tree, and each VAR or CONST start tag adds one variable or constant to that
 * context from its attributes. getCompContext returns the context once parsing has ended.
 */
package oracle.sysman.oii.oiis;

import oracle.sysman.oix.oixs.OixsDefaultHandler;
import oracle.sysman.oix.oixs.OixsElementHandler;

import org.xml.sax.AttributeList;

/**
 * Reads a component context from the XML that OiisCompContext.writeXMLContext writes:
 * COMP_CONTEXT holding a VAR_LIST of VAR elements and a CONST_LIST of CONST elements.
 */
public class OiisCompContextHandler extends OixsDefaultHandler
{
    private OiisCompContext m_context;

    public OiisCompContextHandler()
    {
        super();
    }

    protected OixsElementHandler createElementHandlers()
    {
        // Each handler tree gets a new context, so getCompContext gives null until this has run.
        m_context = new OiisCompContext();
        OixsElementHandler root = new OixsElementHandler("COMP_CONTEXT");
        OixsElementHandler varList = new OixsElementHandler("VAR_LIST");
        OixsElementHandler constList = new OixsElementHandler("CONST_LIST");
        varList.addChildHandler("VAR", new VarHandler());
        constList.addChildHandler("CONST", new ConstHandler());
        root.addChildHandler("VAR_LIST", varList);
        root.addChildHandler("CONST_LIST", constList);
        return root;
    }

    /**
     * The context read, with its variables and constants.
     */
    public OiisCompContext getCompContext()
    {
        return m_context;
    }

    private static boolean isTrue(String s)
    {
        // Only the exact string T is true; null, a lower case t or any other text is false.
        return "T".equals(s);
    }

    private static int typeID(String sType)
    {
        OiisDataTypes type = OiisDataTypes.findTypeWithName(sType);
        // An unknown or missing type name falls back to the id of the string type.
        return (type != null) ? type.getID() : OiisDataTypes.STRING.getID();
    }

    private class VarHandler extends OixsElementHandler
    {
        public void onStart(String name, AttributeList atts)
        {
            String sType = atts.getValue("TYPE");
            OiisVariable var = new OiisVariable(m_context, atts.getValue("NAME"));
            var.setType(typeID(sType));
            var.setDescriptionID(atts.getValue("DESC_RES_ID"));
            var.setSecure(isTrue(atts.getValue("SECURE")));
            // A secure variable keeps no value from the file even when VAL is there, and a value
            // that is kept skips validation.
            if (!var.isSecure() && atts.getValue("VAL") != null)
                var.setValueWithoutValidation(OiisDataTypes.getValueObject(atts.getValue("VAL"), sType));
            var.setAdvice(isTrue(atts.getValue("ADV")));
            var.setComputeAtClone(isTrue(atts.getValue("CLONABLE")));
            // Without USER_INPUT the variable keeps its default input type.
            if (atts.getValue("USER_INPUT") != null)
                var.setValueInputType(OiisVariable.getValueTypeInt(atts.getValue("USER_INPUT")));
            m_context.addVariable(var);
        }
    }

    private class ConstHandler extends OixsElementHandler
    {
        public void onStart(String name, AttributeList atts)
        {
            String sType = atts.getValue("TYPE");
            String sName = atts.getValue("NAME");
            // PLAT_SP set to T makes a platform specific constant; either kind gets the name and
            // the type id.
            OiisGenericConstant c = isTrue(atts.getValue("PLAT_SP"))
                ? new OiisPlatformSpecificConstant(sName, typeID(sType)) : new OiisGenericConstant(sName, typeID(sType));
            String sVal = atts.getValue("VAL");
            // For a translatable constant VAL holds the resource id rather than a value, so it is
            // stored as the ID.
            if (isTrue(atts.getValue("TRANS")))
                c.setID(sVal);
            else
            {
                try
                {
                    // A value that setValue rejects leaves the constant without a value, and the
                    // constant is still added.
                    c.setValue(OiisDataTypes.getValueObject(sVal, sType));
                }
                catch (OiisConstantException e)
                {
                    // the value was written from a constant of this type
                }
            }
            m_context.addConstant(c);
        }
    }
}
