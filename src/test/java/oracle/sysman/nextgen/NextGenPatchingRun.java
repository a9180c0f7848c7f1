package oracle.sysman.nextgen;

import java.io.File;

/**
 * Applies the patches of a location to a home, or rolls one back, through the patching of the
 * home in a JVM of its own (the patching sets the next-gen mode and the context class loader of
 * its JVM): args are the home, "apply" or "rollback", and the location or the patch id. Prints
 * the result.
 */
class NextGenPatchingRun
{
    public static void main(String[] args) throws Exception
    {
        NextGenPatching patching = NextGenPatchingFactory.getNextGenPatching(new File(args[0]));
        // Any word other than "apply" means rollback. args[2] is the location for apply and the
        // patch id for rollback.
        boolean bDone = args[1].equals("apply") ? patching.apply(args[2]) : patching.rollback(args[2]);
        // Tests look for "apply=true" or "rollback=true" in this line.
        System.out.println(args[1] + "=" + bDone);
    }
}
