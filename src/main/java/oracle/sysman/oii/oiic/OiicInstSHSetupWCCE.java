package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Wizard step that opens the staged source the session installs from, once the earlier steps have named it. A failure ends the
 * wizard with its message.
 */
public class OiicInstSHSetupWCCE extends OiicInstSetupWCCE
{
   public OiicInstSHSetupWCCE(OiisVariableOwner vo, int nextInd)
   {
      // Both arguments pass unchanged to the base class; this subclass keeps no state of its own.
      super(vo, nextInd);
   }

   @Override
   protected void setup(OiicPullSession oSession) throws Exception
   {
      oSession.setupSHAccessObjects();
   }
}
