package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicLangAddonSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * Works out what a language add-on installs: the top level components that the home and the
 * stage share, with what they need, so that their files in the chosen languages are added.
 */
public class OiifwLangAddonDepCalcWCCE extends OiifwBaseCondWCCE
{
    public OiifwLangAddonDepCalcWCCE(OiisVariableOwner vo, int nextInd)
    {
        super(vo, nextInd);
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        if (isBack)
        {
            return 1;
        }
        // The cast requires an OiicLangAddonSession; any other session throws ClassCastException
        // here.
        OiicLangAddonSession session = (OiicLangAddonSession) m_varOwner.getSession();
        // Only OiiiCompInstallID elements count; a null intersection is treated as empty and ends
        // the chain below.
        Vector vShared = session.getTopLevelComponentIntersection();
        Vector vIds = new Vector();
        for (int i = 0; vShared != null && i < vShared.size(); i++)
        {
            if (vShared.elementAt(i) instanceof OiiiCompInstallID)
            {
                vIds.addElement(vShared.elementAt(i));
            }
        }
        if (vIds.isEmpty())
        {
            throw new OiifbEndIterateException("The stage holds none of the home's top level components.");
        }
        // the components are in the home already, so the dependency engine plans none of them: the
        // plan takes their inventory entries and those of the home's components they need that the
        // stage holds, each with the chosen languages that the stage has for it (those it has
        // already are left out by setSelectedLanguages)
        Vector vChosen = OiixLanguage.getLangsVector(m_varOwner.getVarValue("SELECTED_LANGUAGES"));
        OiiiStageInventory stageInv = session.getSourceAccess().getStageInventory();
        OiicSessionPlan plan = session.getSessionPlan();
        // vPlanned grows inside the loop: dependees not yet listed are appended, so each component
        // of the dependency closure is handled once, in breadth-first order.
        Vector vPlanned = new Vector(vIds);
        for (int i = 0; i < vPlanned.size(); i++)
        {
            // A planned id with no stage entry, or whose stage id has no entry in its home's
            // inventory, is skipped, and its dependees are then not reached through it.
            OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry((OiiiCompInstallID) vPlanned.elementAt(i));
            // the stage's id: a dependee read from the inventory carries no home type
            OiiiCompInstallID id = (scie == null) ? null : scie.getCompInstallID();
            OiiiInstallCompInvEntry icie = (id == null) ? null
                : session.getInstallInventory().getInstallCompInvEntry(id, session.getHomeIndex(id));
            if (icie == null)
            {
                continue;
            }
            Vector vLangs = new Vector(scie.getLanguages());
            // Only languages that the stage has for the component and the user chose are kept;
            // with no SELECTED_LANGUAGES the list is empty. Example: stage en, fr, de and chosen
            // fr, ja give fr.
            vLangs.retainAll((vChosen == null) ? new Vector() : vChosen);
            icie.setSelectedLanguages(vLangs);
            // Indexes below vIds.size() are the top level ids; later entries are appended
            // dependees. With two top level ids, entries 0 and 1 go to the top level list and
            // entry 2 onward only to the additions.
            if (i < vIds.size())
            {
                plan.addToTopLevelList(id);
            }
            plan.addAddition(id, icie);
            // no component pages are asked here: ready for the actions phase
            plan.setAdditionPhase(id, OiifwActionsPhaseWCDE.DEFAULT_ACTION_SIZE);
            Vector vDeps = icie.getDependees();
            for (int j = 0; j < vDeps.size(); j++)
            {
                // Only the component id of each pair is kept, so contains compares component ids
                // and ignores the home part.
                OiiiCompInstallID depID = ((OiiiCompIdOhPair) vDeps.elementAt(j)).getCompID();
                if (!vPlanned.contains(depID))
                {
                    vPlanned.addElement(depID);
                }
            }
        }
        // vIds is recorded whole, including top level ids skipped above for lacking an entry.
        session.setTopLevelComponentsUpgraded(vIds);
        return 0;
    }
}
