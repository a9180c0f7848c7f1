package com.oracle.cie.dependency.mgmt;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The coordinates shared by modules, artifacts and dependencies: group, name, version, type and
 * an optional classifier, and the repository paths derived from them.
 */
public interface GroupNameVersion
{
    /**
     * The version may be left out where this returns false, as in a dependency whose version is
     * managed elsewhere.
     */
    boolean isVersionRequired();

    String getGroup();

    void setGroup(String group);

    String getName();

    void setName(String name);

    Version getVersion();

    void setVersion(String version);

    void setVersion(Version version);

    String getVersionString();

    String getBaseVersion();

    String[] getQualifiers();

    String getQualifier(int position);

    String getClassifier();

    void setClassifier(String classifier);

    String getType();

    void setType(String type);

    File getLocalLocation(File localRepoLocation);

    URL getRemoteLocation(String repositoryUrl) throws MalformedURLException;

    /**
     * The file name and the paths below follow from the coordinates, so changing group, name,
     * version or type changes where the file is looked for.
     */
    String getFileName();

    String getRepoPath();

    String getGroupIdNameVersionRepoPath();

    String getGroupIdNameRepoPath();

    String getGroupIdRepoPath();

    String getCoordinateString();

    boolean equalsBase(Object o);
}
