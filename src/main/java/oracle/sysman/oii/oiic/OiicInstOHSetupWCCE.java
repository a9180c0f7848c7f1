package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Wizard step that opens the home the session installs into, once the earlier steps have named it. A failure ends the
 * wizard with its message.
 */
public class OiicInstOHSetupWCCE extends OiicInstSetupWCCE
{
   public OiicInstOHSetupWCCE(OiisVariableOwner vo, int nextInd)
   {
      super(vo, nextInd);
   }

   @Override
   protected void setup(OiicPullSession oSession) throws Exception
   {
      // Only the home is opened here; the source is left to OiicInstAccessSetupWCCE.
      oSession.setupOHAccessObjects();
   }
}
