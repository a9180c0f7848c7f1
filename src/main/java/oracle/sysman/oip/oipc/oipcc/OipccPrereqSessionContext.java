/*
 * Holds the prerequisite session variables whose map is installed by
 * OipccPrereqContextBuilder.buildContext. setVariables walks every variable in that map and
 * assigns it a value from the response-file source and then from the command-line source, so a
 * command-line value set later replaces a response-file value.
 */
package oracle.sysman.oip.oipc.oipcc;

import java.io.IOException;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicSessionContextConstants;
import oracle.sysman.oii.oiic.OiicSessionVarContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;

public class OipccPrereqSessionContext
 extends OiicSessionVarContext
 implements OiicSessionContextConstants 
{

  public OipccPrereqSessionContext() throws IOException
  {
  }


    //Abstract implementation for Variables intialization
    @Override
    public void initVariables()
    {
    }
    public void setVariables() throws OiifbEndIterateException 
    {
        // Names are taken from the map's values, not its keys, so the loop sees one entry per map
        // value.
        String[] var_list = this.getSessionVariablesArray();


        for ( String s : var_list) 
        {
            OiisVariable v = this.getVariable(s);

            try
            {
                // The response-file lookup uses the name exactly as stored; a null result leaves
                // the variable's current value untouched.
                OiisAdvisedValue val = super.getValueFromRF(s);
                if(val != null)
                {
                    v.setValue(val);
                }
            }
            catch(OiifbCancelException ce)
            {
                // A failure here only prints a trace, so the command-line lookup for this variable
                // still runs.
                ce.printStackTrace();
            }
            catch(OiisVarSettingException ce)
            {
                ce.printStackTrace();
            }

            try
            {
                // The command-line lookup uses the lowercased name, for example "ORACLE_HOME" is
                // looked up as "oracle_home"; because it runs second, its value wins when both
                // sources supply one.
                String val  = super.getValueFromCL(s.toLowerCase());

                if(val != null)
                {
                    v.setValue(val);
                }
            }
            catch(OiifbCancelException ce)
            {
                ce.printStackTrace();
            }
            catch(OiisVarSettingException ce)
            {
                ce.printStackTrace();
            }


        }
    }


    //Get the Session Variables as an array;
    private String[] getSessionVariablesArray()
    {
        Map sessionMap = getVariablesMap();

        // With no map yet, an empty array makes setVariables a no-op instead of failing.
        if(sessionMap == null)
        {
            return new String[0];
        }
        String[] sessionVars = new String[sessionMap.size()];
        int i=0;
        for (Object value : sessionMap.values())
        {
            // Each map value must be an OiisVariable, or this cast throws ClassCastException.
            OiisVariable oVar = (OiisVariable)value;
            sessionVars[i++] = oVar.getName();
        }

        return sessionVars;
  }


}
