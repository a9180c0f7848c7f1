package oracle.sysman.oii.oiig;

import org.w3c.dom.Element;

/**
 * Takes what it needs from the reply of the software update server.
 */
abstract class OiigXmlHandler
{
    /**
     * elem is the reply's root, or the element registered for the handler.
     */
    abstract void handle(Element elem);
}
