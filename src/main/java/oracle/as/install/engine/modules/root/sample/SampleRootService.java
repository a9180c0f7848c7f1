/*
 * Supplies a sample root-action script fragment that creates an empty file in the Oracle home, as
 * a minimal implementation of the Unix root information service.
 */
package oracle.as.install.engine.modules.root.sample;

import java.io.File;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.root.content.UnixRootInformationService;

public class SampleRootService implements UnixRootInformationService {
    String newFileName="MySampleRootServiceTest";
    
    public SampleRootService() {
        super();
    }


    /**
     * @see UnixRootInformationService#getRootActions
     */
    public String getRootActions(DataCenter dataModel) {
        String oracleHome=dataModel.getValue("ORACLE_HOME");
        // The result is a comment line and a touch command joined by the platform line separator;
        // for example, ORACLE_HOME /u01/oh on Unix gives "#Creates new File" then "touch
        // /u01/oh/MySampleRootServiceTest".
        return "#Creates new File" +System.getProperty("line.separator")+ "touch " + oracleHome + File.separator +  newFileName;
    }
}
