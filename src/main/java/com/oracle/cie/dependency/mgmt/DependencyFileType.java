package com.oracle.cie.dependency.mgmt;

/**
 * The dependency file formats the handlers read and write; the name is also the file extension
 * and artifact type of such a file in a repository.
 */
public enum DependencyFileType
{
    /**
     * Lower-case on purpose, so name() gives the file extension as it is.
     */
    ivy,
    pom
}
