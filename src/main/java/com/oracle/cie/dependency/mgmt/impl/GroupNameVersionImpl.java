package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.dependency.mgmt.GroupNameVersion;
import com.oracle.cie.dependency.mgmt.Version;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * GroupNameVersionImpl is a simple JavaBean-style implementation of {@link GroupNameVersion}.
 *
 */
public class GroupNameVersionImpl implements GroupNameVersion
        {

    // the Maven/Ivy artifact group
    protected String _group;

    // the Maven/Ivy artifact name
    protected String _name;

    // the Maven/Ivy artifact version
    protected Version _version;

    // the Maven/Ivy artifact type (examples: jar, ear, war, zip, pom, etc...)
    protected String _type;

    // the Maven/Ivy artifact classifier.  This is an optional element.  Anywhere this does not apply to
    // the instance, it should be <null>
    protected String _classifier;

    /**
     * Creates a new artifact using the type ("jar") and the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     */
    public GroupNameVersionImpl(String group, String name, String version)
    {
        // A null type makes init fall back to "jar".
        this(group, name, version, null);
    }

    /**
     * Creates a new artifact using the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     * @param type the type of the new artifact.
     */
    public GroupNameVersionImpl(String group, String name, String version, String type)
    {
        // The cast makes the call resolve to the qualifier constructor with a null array, not a
        // single null qualifier.
        this(group, name, version, type, (String[])null);
    }

    /**
     * Creates a new artifact.
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param baseVersion the base version of the new artifact.
     * @param type the type of the new artifact.
     * @param qualifiers the qualifiers of the new artifact.
     */
    public GroupNameVersionImpl(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        // A Version is always built from the base version, even when it is null; setVersion then
        // rejects only a null Version, not one built from a null string.
        this(group, name, DependencyManagementFactory.getInstance().getVersion(baseVersion, qualifiers), type);
    }
    
    /**
     * Creates a new artifact using the type ("jar") and the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     */
    public GroupNameVersionImpl(String group, String name, Version version)
    {
        this(group, name, version, null);
    }

    /**
     * Creates a new artifact using the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     * @param type the type of the new artifact.
     */
    public GroupNameVersionImpl(String group, String name, Version version, String type)
    {
        // init is an overridable method called from the constructor; an override runs before
        // subclass fields are initialized.
        init(group, name, version, type);
    }
    
    /**
     * Group and name must be non-blank, and the type must not contain spaces; they are checked in
     * that order, so a blank group is reported even when the name is also blank.
     */
    protected void init(String group, String name, Version version, String type) throws IllegalArgumentException 
    {
        //  Require that group, artifact, and version is not null or empty.
        //  Type does not have this requirement (since it will default to JAR).
        if ( StringUtil.isNullOrEmpty(group, true) ) 
        {
            throw new IllegalArgumentException(
                                               "The group provided was null or empty {"+group+":"+name+":"+version+":"+type+"}");
        }
        if ( StringUtil.isNullOrEmpty(name, true) ) 
        {
            throw new IllegalArgumentException(
                                               "The name provided was null or empty {"+group+":"+name+":"+version+":"+type+"}");
        }
        if ( !StringUtil.isNullOrEmpty(type, true) && type.contains(" ") )
        {
            throw new IllegalArgumentException(
                                               "The type may not contain spaces {"+
                                               group+":"+name+":"+version+":"+type+"}");
        }
        
        //  Spaces in the group and name (artifact id) are converted by the helper.
        _group = DependencyManagementHelper.convertSpaces(group);
        _name = DependencyManagementHelper.convertSpaces(name);
        
        // A null or blank type defaults to "jar"; a non-blank type is stored unchanged.
        _type = !StringUtil.isNullOrEmpty(type, true) ? type : "jar";
        // The version is assigned last because setVersion calls the overridable isVersionRequired
        // and includes group, name and type in its error message, which are set by this point.
        setVersion(version);
    }

    /**
     * Returns <true> if the artifact type requires a version.  Subclasses which do not support a version should
     * override this method to return <false>.  Subclasses which do support a version (or subclasses which don't know)
     * do not need to override this method.
     *
     * @return <true> if the artifact type requires a version.
     */
    public boolean isVersionRequired()
    {
        return true;
    }

    /**
     * Returns the Maven/Ivy artifact group.
     *
     * @return the Maven/Ivy artifact group.
     */
    public String getGroup()
    {
        return _group;
    }

    /**
     * Assigns the Maven/Ivy artifact group.
     *
     * @param group the new Maven/Ivy artifact group.
     */
    public void setGroup(String group)
    {
        // Unlike init, the setters do no blank check and no space conversion, so they can store
        // values the constructors reject.
        _group = group;
    }

    /**
     * Returns the Maven/Ivy artifact name.
     *
     * @return the Maven/Ivy artifact name.
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Assigns the Maven/Ivy artifact name.
     *
     * @param name the Maven/Ivy artifact name.
     */
    public void setName(String name)
    {
        _name = name;
    }

    /**
     * Returns the Maven/Ivy artifact version.
     *
     * @return the Maven/Ivy artifact version.
     */
    public Version getVersion()
    {
        return _version;
    }

    /**
     * Assigns the Maven/Ivy artifact version;
     *
     * @param version the artifact version
     */
    public void setVersion(String version)
    {
        // This also delegates to the factory, so the string is not checked here; any rejection
        // comes from the factory or from the Version overload.
        setVersion(DependencyManagementFactory.getInstance().getVersion(version));
    }
    
    /**
     * Assigns the Maven/Ivy version.
     *
     * @param version the Maven/Ivy version.
     */
    public void setVersion(Version version)
    {
        // Only a null Version is rejected; what counts as an empty version is left to the Version
        // implementation.
        if ( isVersionRequired() && version == null ) 
        {
            throw new IllegalArgumentException(
                                               "The version provided was null or empty {"+
                                               getGroup()+":"+getName()+":"+version+":"+getType()+"}");
        }
        _version = version;
    }

    /**
     * Returns the Maven/Ivy artifact version as a string.
     *
     * @return the Maven/Ivy artifact version as a string.
     */
    public String getVersionString()
    {
        // This throws NullPointerException when no version is set, which can happen only in a
        // subclass whose isVersionRequired returns false; getFileName and the repository paths
        // depend on it as well.
        return _version.getVersion();
    }
    
    /**
     * Returns the base version of the Maven/Ivy artifact as a string.
     *
     * @return the base version of the Maven/Ivy artifact as a string.
     */
    public String getBaseVersion()
    {
        return _version.getBaseVersion();
    }

    /**
     * Returns the qualifiers of the Maven/Ivy artifact version as a string array.
     *
     * @return the qualifiers of the Maven/Ivy artifact version.
     */
    public String[] getQualifiers()
    {
        return _version.getQualifiers();
    }
       
    /**
     * Returns a particular qualifier of the Maven/Ivy artifact version.
     *
     * @param position (position to return - 0 is first).
     * 
     * @return the qualifier for the Maven/Ivy artifact version as a string.
     */
    public String getQualifier(int position)
    {
        return _version.getQualifier(position);
    }
    
    /**
     * Returns the classifier for the Maven/Ivy artifact, if any.
     *
     * @return the classifier for the Maven/Ivy artifact, if any.
     */
    public String getClassifier()
    {
        return _classifier;
    }

    /**
     * Assigns the classifier for the Maven/Ivy artifact.
     *
     * @param classifier the classifier for the Maven/Ivy artifact.
     */
    public void setClassifier(String classifier)
    {
        _classifier = classifier;
    }
    
    /**
     * Returns the Maven/Ivy artifact type (examples: jar, ear, war, zip, pom, etc...).
     *
     * @return the Maven/Ivy artifact type (examples: jar, ear, war, zip, pom, etc...).
     */
    public String getType()
    {
        return _type;
    }

    /**
     * Assigns the Maven/Ivy artifact type (examples: jar, ear, war, zip, pom, etc...).
     *
     * @param type the new Maven/Ivy artifact type (examples: jar, ear, war, zip, pom, etc...).
     */
    public void setType(String type)
    {
        _type = type;
    }

    /**
     * Returns the local file location for the Maven/Ivy artifact.
     *
     * @param localRepoLocation the ref to the local repository location.
     * @return the local file location for the Maven/Ivy artifact.
     */
    public File getLocalLocation(File localRepoLocation)
    {
        // Resolved relative to localRepoLocation, e.g. com/acme/lib/1.0/lib-1.0.jar under that
        // root.
        return new File(localRepoLocation, this.getRepoPath());
    }

    /**
     * Returns the remote URL for the Maven/Ivy artifact.
     *
     * @param repositoryUrl the ref to the repository root.
     * @return the remote URL for the Maven/Ivy artifact.
     *
     * @throws java.net.MalformedURLException if the URL could not be constructed.
     */
    public URL getRemoteLocation(String repositoryUrl) throws MalformedURLException
    {
        // A null repositoryUrl is not rejected here; concatenation turns it into the text "null",
        // and URL construction then fails with MalformedURLException because there is no protocol.
        if (repositoryUrl != null )
        {
            if (! repositoryUrl.endsWith("/"))
            {
                // append '/' so the repository path is separated from the repository root.
                repositoryUrl += "/";
            }
        }
        return new URL(repositoryUrl + this.getRepoPath());
    }

    /**
     * Gets the name of the artifact file.
     * 
     * @return the name of the artifact file.
     */
    public String getFileName() {
        // Produces name-version[-classifier].type, e.g. lib-1.0-sources.jar; the classifier is
        // added whenever it is non-null, even when blank.
        StringBuilder buf = new StringBuilder();

        buf.append(getName());

        buf.append("-").append(this.getVersionString());
        
        if ( getClassifier() != null ) {
            buf.append("-").append(this.getClassifier());
        }

        buf.append(".").append(getType());

        return buf.toString();
    }

    /**
     * Returns the relative repository location for the artifact.
     *
     * @return the relative repository location for the artifact.
     */
    public String getRepoPath()
    {
        StringBuilder buf = new StringBuilder(this.getGroupIdNameVersionRepoPath());
        buf.append("/")
             .append(this.getFileName());
        return buf.toString();
    }

    /**
     * Returns the relative repository location for the group/id/version.
     *
     * @return the relative repository location for the group/id/version.
     */
    public String getGroupIdNameVersionRepoPath()
    {
        StringBuilder buf = new StringBuilder(this.getGroupIdNameRepoPath())
                .append("/")
                .append(this.getVersionString());
        return buf.toString();
    }

    /**
     * Returns the relative repository location for the group/id.
     *
     * @return the relative repository location for the group/id.
     */
    public String getGroupIdNameRepoPath()
    {
        StringBuilder buf = new StringBuilder(this.getGroupIdRepoPath())
                .append("/")
                .append(this.getName());
        return buf.toString();
    }

    /**
     * Returns the relative repository location for the group ID.
     *
     * @return the relative repository location for the group ID.
     */
    public String getGroupIdRepoPath()
    {
        // Only the dots in the group become path separators; for example, com.acme gives com/acme.
        return this.getGroup().replace(".", "/");
    }

    /**
     * Returns a Group Name and Version (GNV) with the same group/name/version/type.  The classifier is not copied.
     * 
     * @return a Group Name and Version (GNV) with the same group/name/version/type.
     */
    public GroupNameVersionImpl getGroupNameVersionCopy()
    {
        // A plain GroupNameVersionImpl is returned even when called on a subclass, so the parent
        // module and the classifier are lost.
        return new GroupNameVersionImpl(this.getGroup(), this.getName(), this.getVersion(), this.getType());
    }

    /**
	 * Returns a string representing a group, name, version, type, as well as an optional classifier (if it exists). 
	 * 
	 * 
	 * @return the coordinate string  (i.e. "group:name:version:type:classifier")
	 */
    public String getCoordinateString() {
        String coordinate = ""; 
        coordinate += this.getGroup(); 
        coordinate += ":" + this.getName(); 
        // Here the Version object itself is appended, so the result depends on its toString,
        // unlike getFileName, which uses getVersionString.
        coordinate += ":" + this.getVersion();
        coordinate += ":" + this.getType();
        String classifier = this.getClassifier(); 
        // A blank classifier is left out here, unlike in getFileName.
        if ( StringUtil.isNullOrEmpty(classifier, true) ) {
        	// Do not add this part.
        } else {
        	coordinate += ":" + classifier;
        }
		return coordinate;
	}

    /**
     * Returns a string representing this Artifact instance.
     *
     * @return a string representing this Artifact instance.
     */
    public String toString()
    {
        StringBuilder buf = new StringBuilder();

        buf.append("groupId[")
             .append(this.getGroup())
             .append("]");

        buf.append(" artifactId[")
             .append(this.getName())
             .append("]");

        buf.append(" version[")
             .append(this.getVersionString())
             .append("]");

        buf.append(" type[")
             .append(this.getType())
             .append("]");
        
        String classifier = this.getClassifier();
        if ( StringUtil.isNullOrEmpty(classifier, true) ) {
            // Do not add this part.
        } else {
            buf.append(" classifier[").append(classifier).append("]");
        }

        return buf.toString();
    }

    /**
     * Returns <code>true</code> if some other object "equals" this one. Given an object <code>o</code>, this method
     * returns <code>true</code> when the object on which it is invoked has all of its attributes equal
     * to the corresponding attributes of <code>o</code>.
     */
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        
        // isAssignableFrom accepts any subclass, so an ArtifactImpl and a DependencyImpl with the
        // same coordinates compare equal.
        if (o == null || !GroupNameVersionImpl.class.isAssignableFrom(o.getClass()))
        {
            return false;
        }

        GroupNameVersionImpl artifact = (GroupNameVersionImpl) o;

        if (_group != null ? !_group.equals(artifact._group) : artifact._group != null)
        {
            return false;
        }
        if (_name != null ? !_name.equals(artifact._name) : artifact._name != null)
        {
            return false;
        }
        // Versions are compared with Version.equals, so the qualifiers count; equalsBase compares
        // only the base version.
        if (_version != null ? !_version.equals(artifact._version) : artifact._version != null)
        {
            return false;
        }
        if (_type != null ? !_type.equals(artifact._type) : artifact._type != null)
        {
            return false;
        }
        if (_classifier != null ? !_classifier.equals(artifact._classifier) : artifact._classifier != null)
        {
            return false;
        }

        return true;
    }
    
    /**
     * Returns <code>true</code> if some other GroupNameVersion "equals" this one based upon the base version. 
     * Given an object <code>o</code>, this method returns <code>true</code> 
     * when the object on which it is invoked has all of its attributes equal
     * to the corresponding attributes of <code>o</code>, comparing versions by their base version.
     */
    public boolean equalsBase(Object o)
    {
        if (this == o)
        {
            return true;
        }
        
        if (o == null || !GroupNameVersionImpl.class.isAssignableFrom(o.getClass()))
        {
            return false;
        }

        GroupNameVersionImpl artifact = (GroupNameVersionImpl) o;

        if (_group != null ? !_group.equals(artifact._group) : artifact._group != null)
        {
            return false;
        }
        if (_name != null ? !_name.equals(artifact._name) : artifact._name != null)
        {
            return false;
        }
        Version thisVersion = this.getVersion();
        Version thatVersion = artifact.getVersion();
        // A null version on either side matches only another null version.
        if (thisVersion != null ? !thisVersion.equalsBase(thatVersion) : thatVersion != null )
        {
            return false;
        }
        if (_type != null ? !_type.equals(artifact._type) : artifact._type != null)
        {
            return false;
        }
        if (_classifier != null ? !_classifier.equals(artifact._classifier) : artifact._classifier != null)
        {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code computed from the group, name, version, type and classifier.
     */
    public int hashCode()
    {
        // The hash is built from the same five fields that equals compares, so equal objects
        // always have equal hashes; equalsBase matches are not guaranteed the same hash.
        int result;
        result = (_group != null ? _group.hashCode() : 0);
        result = 31 * result + (_name != null ? _name.hashCode() : 0);
        result = 31 * result + (_version != null ? _version.hashCode() : 0);
        result = 31 * result + (_type != null ? _type.hashCode() : 0);
        result = 31 * result + (_classifier != null ? _classifier.hashCode() : 0);
        return result;
    }
}
