/*
 * Maps a project descriptor document to and from Java objects through JAXB. Each field of Model
 * stands for one child element, and JAXB reads and writes those fields directly rather than
 * through the accessors. Simple values are plain strings. Each repeated section is held in a
 * nested wrapper class whose single list field collects the repeated child elements. Wrapper lists
 * are created on first access through their getter, so callers add entries by changing the
 * returned list. Every class here supports clone, which copies only the top-level field
 * references.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Field access means the XML element names come from the field names below, so renaming a field
 * changes the element it binds to. The empty propOrder leaves the child elements without a fixed
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Model", propOrder = {
    
})
public class Model implements Cloneable
{

    // Each reference field stays null when its element is absent from the input, and a null field
    // is left out when writing. The getters return that null as is, not an empty object.
    protected Parent parent;
    protected String modelVersion;
    protected String groupId;
    protected String artifactId;
    // getPackaging does not substitute this declared default, so a document without a packaging
    // element reads back as null here.
    @XmlElement(defaultValue = "jar")
    protected String packaging;
    protected String name;
    protected String version;
    protected String description;
    protected String url;
    protected Prerequisites prerequisites;
    protected IssueManagement issueManagement;
    protected CiManagement ciManagement;
    protected String inceptionYear;
    protected MailingLists mailingLists;
    protected Developers developers;
    protected Contributors contributors;
    protected Licenses licenses;
    protected Scm scm;
    protected Organization organization;
    protected Build build;
    protected Profiles profiles;
    protected Modules modules;
    protected Repositories repositories;
    protected PluginRepositories pluginRepositories;
    protected Dependencies dependencies;
    protected Reports reports;
    protected Reporting reporting;
    protected DependencyManagement dependencyManagement;
    protected DistributionManagement distributionManagement;
    // Free-form name and value pairs are kept in the nested Properties wrapper as raw DOM
    // elements, not as a map.
    protected Properties properties;

    
    // The accessors are plain field reads and writes with no validation or copying. A setter
    // replaces the whole subtree, so a wrapper list obtained earlier from the old value no longer
    // belongs to this model.
    public Parent getParent() {
        return parent;
    }

    
    public void setParent(Parent value) {
        this.parent = value;
    }

    
    public String getModelVersion() {
        return modelVersion;
    }

    
    public void setModelVersion(String value) {
        this.modelVersion = value;
    }

    
    public String getGroupId() {
        return groupId;
    }

    
    public void setGroupId(String value) {
        this.groupId = value;
    }

    
    public String getArtifactId() {
        return artifactId;
    }

    
    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    
    public String getPackaging() {
        return packaging;
    }

    
    public void setPackaging(String value) {
        this.packaging = value;
    }

    
    public String getName() {
        return name;
    }

    
    public void setName(String value) {
        this.name = value;
    }

    
    public String getVersion() {
        return version;
    }

    
    public void setVersion(String value) {
        this.version = value;
    }

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getUrl() {
        return url;
    }

    
    public void setUrl(String value) {
        this.url = value;
    }

    
    public Prerequisites getPrerequisites() {
        return prerequisites;
    }

    
    public void setPrerequisites(Prerequisites value) {
        this.prerequisites = value;
    }

    
    public IssueManagement getIssueManagement() {
        return issueManagement;
    }

    
    public void setIssueManagement(IssueManagement value) {
        this.issueManagement = value;
    }

    
    public CiManagement getCiManagement() {
        return ciManagement;
    }

    
    public void setCiManagement(CiManagement value) {
        this.ciManagement = value;
    }

    
    public String getInceptionYear() {
        return inceptionYear;
    }

    
    public void setInceptionYear(String value) {
        this.inceptionYear = value;
    }

    
    public MailingLists getMailingLists() {
        return mailingLists;
    }

    
    public void setMailingLists(MailingLists value) {
        this.mailingLists = value;
    }

    
    public Developers getDevelopers() {
        return developers;
    }

    
    public void setDevelopers(Developers value) {
        this.developers = value;
    }

    
    public Contributors getContributors() {
        return contributors;
    }

    
    public void setContributors(Contributors value) {
        this.contributors = value;
    }

    
    public Licenses getLicenses() {
        return licenses;
    }

    
    public void setLicenses(Licenses value) {
        this.licenses = value;
    }

    
    public Scm getScm() {
        return scm;
    }

    
    public void setScm(Scm value) {
        this.scm = value;
    }

    
    public Organization getOrganization() {
        return organization;
    }

    
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    
    public Build getBuild() {
        return build;
    }

    
    public void setBuild(Build value) {
        this.build = value;
    }

    
    public Profiles getProfiles() {
        return profiles;
    }

    
    public void setProfiles(Profiles value) {
        this.profiles = value;
    }

    
    public Modules getModules() {
        return modules;
    }

    
    public void setModules(Modules value) {
        this.modules = value;
    }

    
    public Repositories getRepositories() {
        return repositories;
    }

    
    public void setRepositories(Repositories value) {
        this.repositories = value;
    }

    
    public PluginRepositories getPluginRepositories() {
        return pluginRepositories;
    }

    
    public void setPluginRepositories(PluginRepositories value) {
        this.pluginRepositories = value;
    }

    
    public Dependencies getDependencies() {
        return dependencies;
    }

    
    public void setDependencies(Dependencies value) {
        this.dependencies = value;
    }

    
    public Reports getReports() {
        return reports;
    }

    
    public void setReports(Reports value) {
        this.reports = value;
    }

    
    public Reporting getReporting() {
        return reporting;
    }

    
    public void setReporting(Reporting value) {
        this.reporting = value;
    }

    
    public DependencyManagement getDependencyManagement() {
        return dependencyManagement;
    }

    
    public void setDependencyManagement(DependencyManagement value) {
        this.dependencyManagement = value;
    }

    
    public DistributionManagement getDistributionManagement() {
        return distributionManagement;
    }

    
    public void setDistributionManagement(DistributionManagement value) {
        this.distributionManagement = value;
    }

    
    public Properties getProperties() {
        return properties;
    }

    
    public void setProperties(Properties value) {
        this.properties = value;
    }

    // Object.clone makes a shallow copy: the clone shares parent, build, the wrapper objects and
    // their lists with this model, so adding a dependency through either copy changes both. The
    // exception cannot arise because Model implements Cloneable, but the declared throws clause
    // still makes callers handle it. The result is typed Object and must be cast back to Model.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    // Wrapper for the repeated contributor elements. Each nested class below follows the same
    // pattern of exactly one list field, one lazy getter and a shallow clone.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "contributor"
    })
    public static class Contributors implements Cloneable
    {

        protected List<Contributor> contributor;

        // Creates the list lazily so callers never see null, and returns the live list rather than
        // a copy. There is no setter, so changing this list is the only way to add or remove
        // entries. Example: new Contributors().getContributor().add(c) leaves the wrapper holding
        // one entry.
        public List<Contributor> getContributor() {
            if (contributor == null) {
                contributor = new ArrayList<Contributor>();
            }
            return contributor;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dependency"
    })
    public static class Dependencies implements Cloneable
    {

        // JAXB assigns this field directly while reading, so the getter's lazy creation only
        // matters for wrappers built in code.
        protected List<Dependency> dependency;

        public List<Dependency> getDependency() {
            if (dependency == null) {
                dependency = new ArrayList<Dependency>();
            }
            return dependency;
        }

        // The clone shares the same list object as the original, so each wrapper sees the other's
        // additions.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "developer"
    })
    public static class Developers implements Cloneable
    {

        protected List<Developer> developer;

        
        public List<Developer> getDeveloper() {
            if (developer == null) {
                developer = new ArrayList<Developer>();
            }
            return this.developer;
        }
        
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "license"
    })
    public static class Licenses implements Cloneable
    {

        protected List<License> license;

        
        public List<License> getLicense() {
            if (license == null) {
                license = new ArrayList<License>();
            }
            return this.license;
        }

        
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mailingList"
    })
    public static class MailingLists implements Cloneable
    {

        protected List<MailingList> mailingList;

        public List<MailingList> getMailingList() {
            if (mailingList == null) {
                mailingList = new ArrayList<MailingList>();
            }
            return mailingList;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "module"
    })
    public static class Modules implements Cloneable
    {

        // Module entries are plain strings taken from the text of each module element, with no
        // element object of their own.
        protected List<String> module;

        public List<String> getModule() {
            if (module == null) {
                module = new ArrayList<String>();
            }
            return module;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pluginRepository"
    })
    public static class PluginRepositories implements Cloneable
    {

        // Plugin repositories reuse the Repository type, like the Repositories wrapper below; only
        // the element name pluginRepository differs.
        protected List<Repository> pluginRepository;

        public List<Repository> getPluginRepository() {
            if (pluginRepository == null) {
                pluginRepository = new ArrayList<Repository>();
            }
            return pluginRepository;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "profile"
    })
    public static class Profiles implements Cloneable
    {

        protected List<Profile> profile;

        public List<Profile> getProfile() {
            if (profile == null) {
                profile = new ArrayList<Profile>();
            }
            return profile;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    // Holds child elements whose names are not fixed by this class, which is why it has a
    // catch-all list instead of named fields.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Properties implements Cloneable
    {

        // XmlAnyElement without lax keeps every child as a DOM Element. A property's name is
        // therefore the element's local name and its value is the element's text content, and a
        // lookup has to walk this list.
        @XmlAnyElement
        protected List<Element> any;

        // Returns an empty live list when nothing was read, so an absent properties section and an
        // empty one both show no entries here. Only a null Model.properties field tells the two
        // apart.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Reports implements Cloneable
    {

        // Same catch-all handling as Properties: report content is kept as uninterpreted DOM
        // elements.
        @XmlAnyElement
        protected List<Element> any;

        
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

        
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "repository"
    })
    public static class Repositories implements Cloneable
    {

        protected List<Repository> repository;

        // Same lazy, live-list behaviour as the other wrappers. An empty list still writes an
        // empty repositories element as long as the wrapper itself is set on the model.
        public List<Repository> getRepository() {
            if (repository == null) {
                repository = new ArrayList<Repository>();
            }
            return repository;
        }

        // Shallow, like Model.clone: an independent copy needs a new list and new Repository
        // objects made by hand.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

}
