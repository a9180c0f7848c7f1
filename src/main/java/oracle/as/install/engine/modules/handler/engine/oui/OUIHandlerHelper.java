/*
 * Loads a handler class by name and platform through the inherited loadClass, then creates it with
 * its no-argument constructor and runs it according to its type. An OiilAction receives a Vector
 * holding source and destination input elements and runs installAction. An OiilQuery receives a
 * single dllFileName element and has its performQuery result printed. loadLibrary prints any
 * exception rather than throwing it. main builds a helper over one jar and runs one query.
 */
package oracle.as.install.engine.modules.handler.engine.oui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OUIHandlerHelper extends OiisLibraryLoader {
  private ArrayList<HandlerEntry> loadedHandlers = new ArrayList<HandlerEntry>();
  public OUIHandlerHelper(String jarLoc) throws IOException {
    super(jarLoc);
  }

  public void loadLibrary(String name, int platform) {
    try {
      Iterator<HandlerEntry> i = loadedHandlers.iterator();
      HandlerEntry entry = null;
      while (i.hasNext()) {
        entry = i.next();

        if (entry.handlerName.equalsIgnoreCase(name) && entry.platform == platform)
          entry = null;
      }

      Class myClass = loadClass(name, platform);
      // newInstance needs an accessible no-argument constructor; without one, the exception lands
      // in the catch below and is only printed.
      Object classInstance = myClass.newInstance();
      //there are two type of handlers
      boolean isAction = false, isQuery = false;
      OiilAction action = null;
      OiilQuery query = null;
      // The action check comes first, so a class that is both an OiilAction and an OiilQuery runs
      // as an action only.
      if (classInstance instanceof OiilAction) {
        action = (OiilAction)classInstance;
        isAction = true;
      } else if (classInstance instanceof OiilQuery) {
        query = (OiilQuery)classInstance;
        isQuery = true;
      } else {
        System.out.println("Sorry. It is none");
      }

      if (isAction) {
        Vector actionInputs = new Vector();
        OiilActionInputElement sourceInput = new OiilActionInputElement("source", "E:\\temp\\temp1\\orig.txt");
        OiilActionInputElement destinationInput = new OiilActionInputElement("destination", "E:\\temp\\temp1\\copy.txt");
        actionInputs.add(sourceInput);
        actionInputs.add(destinationInput);
        Vector outLogObjects = new Vector();

        action.installAction(actionInputs, outLogObjects);
      } else if (isQuery) {
        Vector queryInputs = new Vector();
        OiilActionInputElement file = new OiilActionInputElement("dllFileName", "D:\\jdev\\lib\\oui\\bin\\oraInstaller.dll");
        queryInputs.add(file);
        Object result = query.performQuery(queryInputs);
        // A null query result makes toString throw here, which the outer catch prints.
        System.out.println("Result: " + result.toString());
      }
    } catch (Exception x) {
      x.printStackTrace();
    }
  }
  
  private class HandlerEntry {
    String handlerName;
    int platform;
    String lib;
    Class handlerClass;
  }

  public static void main(String[] args) {
    try {
      OUIHandlerHelper qh = new OUIHandlerHelper("D:\\engine_src\\newEngine\\libraries\\oui\\fileQueries.jar");
      // The current platform id is passed, so loadClass resolves the variant of the handler for
      // the running platform.
      qh.loadLibrary("getDLLVersion", OiixPlatform.getCurrentPlatform());

    } catch (Exception x) {
      x.printStackTrace();
    }

  }
}
