package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Wizard step that opens the source and the home of the session, once the earlier steps have named it. A failure ends the
 * wizard with its message.
 */
public class OiicInstAccessSetupWCCE extends OiicInstSetupWCCE
{
   public OiicInstAccessSetupWCCE(OiisVariableOwner vo, int nextInd)
   {
      super(vo, nextInd);
   }

   @Override
   protected void setup(OiicPullSession oSession) throws Exception
   {
      // Opens both the source and the home; OiicInstOHSetupWCCE opens only the home.
      oSession.setupAccessObjects();
   }
}
