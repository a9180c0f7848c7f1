/*
 * Supplies Spanish text for ROOT-1001 and ROOT-1002 under the same keys as the base bundle, which
 * fills in any key missing here.
 */
package oracle.as.install.engine.modules.root.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This is the locale class for Unix Root Module.
 */
public class UnixRootModuleResources_es extends ListResourceBundle implements MessageIdKeyResourceBundle  {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * The two literals of ROOT-1001 join at compile time, and the trailing space in the first
     * keeps "continuar con" apart.
     */
    static final Object[][] contents =  {
        { "ROOT-1001", "Debe ejecutar un archivo de comandos de configuración como raíz antes de continuar " + "con la instalación. Deje esta ventana abierta, abra otra ventana y ejecute ''{0}'' como raíz." }, 
        { "ROOT-1002", "El archivo raíz ya existe. Se agregará nuevo contenido raíz." },
    };

}
