package com.oracle.cie.dependency.mgmt;

import java.io.IOException;

/**
 * Lets a dependency file handler ask its caller for the parent module a file names.
 */
public interface DependencyFileHandlerCallBack
{
    /**
     * May throw, so reading a file can fail on its parent module too.
     */
    Module loadParentModule(String groupId, String artifactId, String version, String relativePath)
        throws IOException, DependencyManagementException;
}
