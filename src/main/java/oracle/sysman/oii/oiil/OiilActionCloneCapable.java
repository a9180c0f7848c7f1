package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * An action that can redo its install step when a home is cloned. Actions without it are skipped
 * in clone mode.
 */
public interface OiilActionCloneCapable
{
    /**
     * Takes the same inputs as installAction and fills outLogObjects.
     */
    public void cloneAction(Vector inputs, Vector outLogObjects) throws OiilActionException;
}
