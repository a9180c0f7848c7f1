/*
 * Registers the bound classes of this package with JAXB and supplies a no-argument factory method
 * for each, including nested wrapper types, whose methods join the outer and inner class names. A
 * JAXBContext built on this package or class discovers the types through the registry annotation.
 * Model carries no root-element annotation, so createProject is what ties the top-level project
 * element to Model when reading and writing.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Qualified name of the document's root element: local name project in the namespace also used
     * by createProject's element declaration. The two literals must stay identical so that reading
     * and writing agree.
     */
    private final static QName _Project_QNAME = new QName("http://maven.apache.org/POM/4.0.0", "project");

    /**
     * Holds no state, so any number of instances behave the same.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new instance from the no-argument constructor. Nothing is
     * cached, so each call yields a distinct object for the caller to fill and attach.
     */
    public Prerequisites createPrerequisites() {
        return new Prerequisites();
    }

    public PluginExecution createPluginExecution() {
        return new PluginExecution();
    }

    public DependencyManagement createDependencyManagement() {
        return new DependencyManagement();
    }

    /**
     * Nested wrapper types are exposed as Outer.Inner with methods named createOuterInner, so
     * Profile.Properties maps to createProfileProperties. Several classes have a nested
     * Properties, Reports or Dependencies, and the prefix keeps these method names distinct.
     */
    public Profile.Properties createProfileProperties() {
        return new Profile.Properties();
    }

    public Site createSite() {
        return new Site();
    }

    public DistributionManagement createDistributionManagement() {
        return new DistributionManagement();
    }

    public Exclusion createExclusion() {
        return new Exclusion();
    }

    public Reporting createReporting() {
        return new Reporting();
    }

    public Developer createDeveloper() {
        return new Developer();
    }

    public BuildBase.Filters createBuildBaseFilters() {
        return new BuildBase.Filters();
    }

    public Build.Plugins createBuildPlugins() {
        return new Build.Plugins();
    }

    public Resource.Excludes createResourceExcludes() {
        return new Resource.Excludes();
    }

    public PluginExecution.Goals createPluginExecutionGoals() {
        return new PluginExecution.Goals();
    }

    public Profile createProfile() {
        return new Profile();
    }

    public ReportSet.Configuration createReportSetConfiguration() {
        return new ReportSet.Configuration();
    }

    /**
     * Model's wrapper classes get factory methods like any top-level type, so code building a
     * model can get a Model.Repositories here before passing it to setRepositories.
     */
    public Model.Repositories createModelRepositories() {
        return new Model.Repositories();
    }

    public Extension createExtension() {
        return new Extension();
    }

    public ActivationOS createActivationOS() {
        return new ActivationOS();
    }

    public BuildBase.TestResources createBuildBaseTestResources() {
        return new BuildBase.TestResources();
    }

    public Parent createParent() {
        return new Parent();
    }

    public Repository createRepository() {
        return new Repository();
    }

    public ReportSet.Reports createReportSetReports() {
        return new ReportSet.Reports();
    }

    /**
     * Returns a Notifier.Configuration. Its entries are DOM elements added through getAny, so the
     * caller also needs a DOM Document to create them.
     */
    public Notifier.Configuration createNotifierConfiguration() {
        return new Notifier.Configuration();
    }

    public Model.Dependencies createModelDependencies() {
        return new Model.Dependencies();
    }

    public Profile.Reports createProfileReports() {
        return new Profile.Reports();
    }

    public Resource createResource() {
        return new Resource();
    }

    public Build.Filters createBuildFilters() {
        return new Build.Filters();
    }

    public Model.Modules createModelModules() {
        return new Model.Modules();
    }

    public BuildBase createBuildBase() {
        return new BuildBase();
    }

    public Relocation createRelocation() {
        return new Relocation();
    }

    public Contributor createContributor() {
        return new Contributor();
    }

    public Activation createActivation() {
        return new Activation();
    }

    public ReportPlugin.ReportSets createReportPluginReportSets() {
        return new ReportPlugin.ReportSets();
    }

    public ActivationProperty createActivationProperty() {
        return new ActivationProperty();
    }

    public Model.Licenses createModelLicenses() {
        return new Model.Licenses();
    }

    public BuildBase.Plugins createBuildBasePlugins() {
        return new BuildBase.Plugins();
    }

    public Model.Profiles createModelProfiles() {
        return new Model.Profiles();
    }

    public Scm createScm() {
        return new Scm();
    }

    public License createLicense() {
        return new License();
    }

    public PluginManagement createPluginManagement() {
        return new PluginManagement();
    }

    public DependencyManagement.Dependencies createDependencyManagementDependencies() {
        return new DependencyManagement.Dependencies();
    }

    public ReportPlugin createReportPlugin() {
        return new ReportPlugin();
    }

    public Resource.Includes createResourceIncludes() {
        return new Resource.Includes();
    }

    /**
     * Returns an empty Model.Properties, whose entries are DOM elements rather than name and value
     * strings.
     */
    public Model.Properties createModelProperties() {
        return new Model.Properties();
    }

    public Build createBuild() {
        return new Build();
    }

    public CiManagement createCiManagement() {
        return new CiManagement();
    }

    public Model.Reports createModelReports() {
        return new Model.Reports();
    }

    public MailingList.OtherArchives createMailingListOtherArchives() {
        return new MailingList.OtherArchives();
    }

    public BuildBase.Resources createBuildBaseResources() {
        return new BuildBase.Resources();
    }

    public Notifier createNotifier() {
        return new Notifier();
    }

    public Model.Contributors createModelContributors() {
        return new Model.Contributors();
    }

    public DeploymentRepository createDeploymentRepository() {
        return new DeploymentRepository();
    }

    public Plugin.Dependencies createPluginDependencies() {
        return new Plugin.Dependencies();
    }

    public Plugin.Goals createPluginGoals() {
        return new Plugin.Goals();
    }

    public Dependency createDependency() {
        return new Dependency();
    }

    public Contributor.Roles createContributorRoles() {
        return new Contributor.Roles();
    }

    public Developer.Properties createDeveloperProperties() {
        return new Developer.Properties();
    }

    public PluginManagement.Plugins createPluginManagementPlugins() {
        return new PluginManagement.Plugins();
    }

    public Profile.Dependencies createProfileDependencies() {
        return new Profile.Dependencies();
    }

    public MailingList createMailingList() {
        return new MailingList();
    }

    public ReportPlugin.Configuration createReportPluginConfiguration() {
        return new ReportPlugin.Configuration();
    }

    public Profile.Repositories createProfileRepositories() {
        return new Profile.Repositories();
    }

    public Organization createOrganization() {
        return new Organization();
    }

    public ReportSet createReportSet() {
        return new ReportSet();
    }

    public Profile.Modules createProfileModules() {
        return new Profile.Modules();
    }

    public Plugin.Configuration createPluginConfiguration() {
        return new Plugin.Configuration();
    }

    /**
     * Builds an empty Model. To write it as a document, pass the marshaller the JAXBElement from
     * createProject, not the Model itself.
     */
    public Model createModel() {
        return new Model();
    }

    public Build.TestResources createBuildTestResources() {
        return new Build.TestResources();
    }

    public Model.PluginRepositories createModelPluginRepositories() {
        return new Model.PluginRepositories();
    }

    public ActivationFile createActivationFile() {
        return new ActivationFile();
    }

    public Reporting.Plugins createReportingPlugins() {
        return new Reporting.Plugins();
    }

    /**
     * Returns the notifier list wrapper for CiManagement; createNotifier supplies its entries.
     */
    public CiManagement.Notifiers createCiManagementNotifiers() {
        return new CiManagement.Notifiers();
    }

    public Model.MailingLists createModelMailingLists() {
        return new Model.MailingLists();
    }

    public Dependency.Exclusions createDependencyExclusions() {
        return new Dependency.Exclusions();
    }

    public IssueManagement createIssueManagement() {
        return new IssueManagement();
    }

    public PluginExecution.Configuration createPluginExecutionConfiguration() {
        return new PluginExecution.Configuration();
    }

    public Developer.Roles createDeveloperRoles() {
        return new Developer.Roles();
    }

    public Plugin.Executions createPluginExecutions() {
        return new Plugin.Executions();
    }

    public Build.Extensions createBuildExtensions() {
        return new Build.Extensions();
    }

    public Plugin createPlugin() {
        return new Plugin();
    }

    public Contributor.Properties createContributorProperties() {
        return new Contributor.Properties();
    }

    public Model.Developers createModelDevelopers() {
        return new Model.Developers();
    }

    public RepositoryPolicy createRepositoryPolicy() {
        return new RepositoryPolicy();
    }

    public Build.Resources createBuildResources() {
        return new Build.Resources();
    }

    /**
     * Profile has its own nested repository wrapper types, distinct from Model's, so a Profile
     * needs these rather than the Model ones.
     */
    public Profile.PluginRepositories createProfilePluginRepositories() {
        return new Profile.PluginRepositories();
    }

    /**
     * Declares the global project element and binds its name to Model. When reading, the
     * unmarshaller returns a JAXBElement<Model>, and getValue yields the Model.
     */
    @XmlElementDecl(namespace = "http://maven.apache.org/POM/4.0.0", name = "project")
    public JAXBElement<Model> createProject(Model value) {
        // A null scope marks the element as global rather than local to an enclosing class. The
        // returned wrapper marshals the given Model as the project root, for example
        // marshaller.marshal(factory.createProject(model), out).
        return new JAXBElement<Model>(_Project_QNAME, Model.class, null, value);
    }

}
