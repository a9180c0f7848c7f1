/*
 * Converts between Maven pom XML and the dependency-management Module model in both directions.
 * Reading unmarshals the pom through JAXB and fills missing coordinates from the parent element.
 * It then gets the Module from the factory singleton and records coordinates and properties in an
 * object store keyed by the module's repository path, so later ${...} references in properties and
 * dependencies can be substituted from it. Writing goes the other way: it builds a JAXB Model from
 * the module, splits dependencies into regular and dependencyManagement sections by their flag,
 * turns properties into DOM elements and marshals formatted XML. createDependencies and
 * createMavenDependencies each convert one dependency list, one per direction.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandlerCallBack;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.xml.mvn.DependencyManagement;
import com.oracle.cie.dependency.mgmt.xml.mvn.Model;
import com.oracle.cie.dependency.mgmt.xml.mvn.ObjectFactory;
import com.oracle.cie.dependency.mgmt.xml.mvn.Parent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * An implementation for reading and writing pom files.
 */
public class PomDependencyFileHandlerImpl extends AbstractDependencyFileHandler {
    /**
     * @return  the dependency file type supported by this handler implementation.
     */
    @Override
    public DependencyFileType getType() {
        return DependencyFileType.pom;
    }

    /**
     * Reads the specified input stream for a dependencies file and loads it into the management system.
     * @param is        the input stream to read the dependencies file from
     * @param callBack  an optional callback handler for loading parent modules for individual modules
     * @return          the module that was deserialized from the pom file
     * @throws IOException                      for issues with reading from the input stream
     * @throws DependencyManagementException    for bad stuff
     */    
    @Override
    public Module readDependenciesFile(InputStream is, DependencyFileHandlerCallBack callBack)
        throws IOException, DependencyManagementException {
        // JAXB, parser-configuration and SAX failures anywhere in this block are rewrapped as
        // DependencyManagementException by the catch clauses at the end.
        try {
            // Create the context and unmarshaller
            JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
            // The context is built from the generated ObjectFactory, so unmarshalling produces the
            // generated mvn classes; a new context is created on every call.
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // parse without resolving external entities or DTDs
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // Namespace awareness lets the pom's namespaced elements match the JAXB mappings of
            // the generated classes.
            parserFactory.setNamespaceAware(true);
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // The configured reader is handed to JAXB inside a SAXSource, so parsing uses these
            // feature settings rather than JAXB's own default parser.
            XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();

            // Deserialize the input
            Object o = unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(is)));
            // A root element mapped through the ObjectFactory comes back wrapped in a JAXBElement;
            // unwrapping it lets the type check below see the Model itself.
            if (o instanceof JAXBElement) {
                o = ((JAXBElement)o).getValue();
            }
            // Any other root type is rejected with both class names in the message rather than
            // failing later on a cast.
            if (!(o instanceof Model))
                throw new DependencyManagementException("Parsed object was not the expected type.  Expected " +
                                                                Model.class + " Actual:" + o.getClass());
            Model mvnModel = (Model)o;

            // These are the raw values from the pom. Empty groupId, artifactId or version may
            // still be filled from the parent below, while packaging, name and description are
            // passed on as read, possibly null.
            String groupId = mvnModel.getGroupId();
            String artifactId = mvnModel.getArtifactId();
            String version = mvnModel.getVersion();
            String packaging = mvnModel.getPackaging();
            String name = mvnModel.getName();
            String description = mvnModel.getDescription();
            // Stays null when there is no parent element or no callback, and module.setParent then
            // receives null.
            Module parentModule = null;

            Parent parent = mvnModel.getParent();
            if (parent != null) {
                // Records whether the child supplies its own groupId or artifactId; a version of
                // its own does not count. For example, a pom with a parent and only a version
                // fails below, while one that adds its own artifactId passes even if groupId comes
                // from the parent.
                boolean atLeastOneOverridden = false;

                // ensure groupId was specified or use the parent value
                if (StringUtil.isNullOrEmpty(groupId, true))
                    groupId = parent.getGroupId();
                else
                    atLeastOneOverridden = true;
                // ensure the artifactId was specified or use the parent value
                if (StringUtil.isNullOrEmpty(artifactId, true))
                    artifactId = parent.getArtifactId();
                else
                    atLeastOneOverridden = true;
                // if the version wasn't specified, use the parent value
                if (StringUtil.isNullOrEmpty(version, true))
                    version = parent.getVersion();

                // check that at least one of the parent group and name values is overridden
                if (!atLeastOneOverridden) {
                    throw new DependencyManagementException("The pom file specified is invalid because at least one " +
                                                                    "of the groupId or artifactId parent values must " +
                                                                    "be overridden.");
                }

                // if there is a parent, load that parent module and set it on the module we are about to return
                if (callBack != null)
                    parentModule = callBack.loadParentModule(parent.getGroupId(), parent.getArtifactId(),
                                                             parent.getVersion(), parent.getRelativePath());
            } 

            // These checks run after the parent fallback, so only a value missing in both child
            // and parent fails here. For example, if neither the child nor the parent element has
            // a version, the missing-version error is thrown.
            if (StringUtil.isNullOrEmpty(groupId, true))
                throw new DependencyManagementException("The pom file specified is invalid due to missing groupId " +
                                                                "value.");
            if (StringUtil.isNullOrEmpty(artifactId, true))
                throw new DependencyManagementException("The pom file specified is invalid due to missing " +
                                                                "artifactId value.");
            if (StringUtil.isNullOrEmpty(version, true))
                throw new DependencyManagementException("The pom file specified is invalid due to missing version " +
                                                                "value.");

            // The module is requested only after all three coordinates are validated; packaging
            // may still be null here.
            Module module = DependencyManagementFactory.getInstance().getModule(groupId, artifactId, version,
                                                                                packaging);
            module.setParent(parentModule);

            // make an instance of the object store and store a bunch of variables
            IObjectStore objectStore = ObjectStoreManager.getObjectStore(module.getGroupIdNameVersionRepoPath());
            // Each effective coordinate, after parent fallback, is stored under both project.* and
            // pom.* keys, and version also under a bare key. This lets ${...} references written
            // in any of these forms be looked up during later substitutions.
            objectStore.storeObject("version", version);
            objectStore.storeObject("project.version", version);
            objectStore.storeObject("pom.version", version);
            objectStore.storeObject("project.name", name);
            objectStore.storeObject("pom.name", name);
            objectStore.storeObject("project.artifactId", artifactId);
            objectStore.storeObject("pom.artifactId", artifactId);
            objectStore.storeObject("project.groupId", groupId);
            objectStore.storeObject("pom.groupId", groupId);
            objectStore.storeObject("project.packaging", packaging);
            objectStore.storeObject("pom.packaging", packaging);
            objectStore.storeObject("project.description", description);
            objectStore.storeObject("pom.description", description);
            
            // store parent values
            if (parent != null) {
                // Parent coordinates are stored exactly as written in the parent element, without
                // substitution, under parent.*, project.parent.* and pom.parent.* keys.
                objectStore.storeObject("parent.version", parent.getVersion());
                objectStore.storeObject("project.parent.version", parent.getVersion());
                objectStore.storeObject("pom.parent.version", parent.getVersion());
                objectStore.storeObject("project.parent.artifactId", parent.getArtifactId());
                objectStore.storeObject("pom.parent.artifactId", parent.getArtifactId());
                objectStore.storeObject("project.parent.groupId", parent.getGroupId());
                objectStore.storeObject("pom.parent.groupId", parent.getGroupId());
            }

            // store any parent module properties and default project parent values
            if (parentModule != null) {
                // Properties of the loaded parent module are stored with a project.parent. prefix,
                // so a parent property named foo is reachable as ${project.parent.foo}. A parent
                // with null or empty properties adds nothing.
                Properties parentProperties = parentModule.getProperties();
                if (parentProperties != null && !parentProperties.isEmpty()) {
                    // iterate over properties storing ${project.parent.<propertyName>} values
                    for (String propertyName : parentProperties.stringPropertyNames()) {
                        objectStore.storeObject("project.parent." + propertyName,
                                                parentProperties.getProperty(propertyName));
                    }

                }
            }

            // Copy any properties into the module properties
            Properties properties = null;
            // A pom without a properties element leaves properties null, while an empty element
            // yields an empty Properties object. writeDependenciesFile keeps that distinction when
            // writing.
            Model.Properties mvnModelProperties = mvnModel.getProperties();
            if (mvnModelProperties != null) {
                properties = new Properties();
                List<Element> propElements = mvnModelProperties.getAny();
                if (propElements != null) {
                    for (Element element : propElements) {
                        // The element's tag name is the property key; the properties element holds
                        // arbitrary DOM elements rather than typed fields.
                        String propertyName = element.getTagName();
                        // Properties are handled in document order, and each is stored before the
                        // next one is substituted. A property can therefore refer to coordinates
                        // stored above or to properties defined earlier in the same pom.
                        String propertyValue = substitute(element.getTextContent(), objectStore);
                        // getTextContent can yield null, and Properties.setProperty rejects null
                        // values, so the property is kept with an empty value instead.
                        if (propertyValue == null)
                            propertyValue = "";
                        // store substituted property value
                        objectStore.storeObject(propertyName, propertyValue);
                        properties.setProperty(propertyName, propertyValue);
                    }
                }
            }
            module.setProperties(properties);

            // Copy any dependencies into the module dependencies property.  Substitute any Strings using properties.
            List<Dependency> dependencies = new ArrayList<Dependency>();
            // Managed dependencies are added first with the flag true, then regular ones with the
            // flag false, all into one list. writeDependenciesFile later splits them back into two
            // sections by that flag.
            DependencyManagement depMgmt = mvnModel.getDependencyManagement();
            if (depMgmt != null) {
                DependencyManagement.Dependencies depMgmtDeps = depMgmt.getDependencies();
                if (depMgmtDeps != null) {
                    List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsDeps = depMgmtDeps.getDependency();
                    dependencies.addAll(createDependencies(mvnDepsDeps, true, objectStore));
                }
            }
            Model.Dependencies mvnDeps = mvnModel.getDependencies();
            if (mvnDeps != null) {
                List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsDeps = mvnDeps.getDependency();
                dependencies.addAll(createDependencies(mvnDepsDeps, false, objectStore));
            }
            // An empty list is not set, so a pom without dependencies leaves the module's
            // dependencies as the factory created them.
            if (!dependencies.isEmpty())
                module.setDependencies(dependencies);

            return module;
        } catch (JAXBException e) {
            // Wrapping gives callers a single checked exception type for unreadable or malformed
            // XML.
            throw new DependencyManagementException(e);
        } catch (ParserConfigurationException | SAXException e) {
            throw new DependencyManagementException(e);
        }
    }    

    /**
     * Converts one JAXB dependency list into model dependencies, substituting ${...} references
     * from the store in each string field. Every result is tagged with the given
     * dependencyManagement flag, so the two pom sections stay distinguishable after they are
     * merged into one list.
     */
    private List<Dependency> createDependencies(List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> deps, 
                                                boolean dependencyManagement, IObjectStore objectStore)
        throws DependencyManagementException {
        List<Dependency> dependencies = new ArrayList<Dependency>();
        for (com.oracle.cie.dependency.mgmt.xml.mvn.Dependency mvnDep : deps) {
            String groupId = substitute(mvnDep.getGroupId(), objectStore);
            String artifactId = substitute(mvnDep.getArtifactId(), objectStore);
            String type = substitute(mvnDep.getType(), objectStore);
            // The type defaults to jar when it is missing or when it comes out empty after
            // substitution.
            if (StringUtil.isNullOrEmpty(type, true))
                type = "jar";
            // The version is checked for emptiness before substitution, so a version written only
            // as a ${...} reference counts as present and is substituted below.
            String version = mvnDep.getVersion();

            Dependency dependency;
            if (StringUtil.isNullOrEmpty(version, true)) {
                // dependencies from the dependency management section are required to have a version.  If dependencies
                // are missing a version, we force a failure.  Otherwise, we just create a placeholder with an empty
                // version.
                if (dependencyManagement) {
                    throw new DependencyManagementException("For artifact {" + groupId + ":" + artifactId + ":" +
                                                                    version + ":" + type + "}: The version cannot be " +
                                                                    "empty.");
                } else {
                    // new VersionImpl() has base version 0.0.0 with its empty-version flag set, so
                    // isEmptyVersion separates a missing version from a real 0.0.0.
                    dependency = DependencyManagementFactory.getInstance().getDependency(groupId, artifactId,
                                                                                         new VersionImpl(), type);
                }
            } else {
                version = substitute(version, objectStore);
                dependency = DependencyManagementFactory.getInstance().getDependency(groupId, artifactId, version, type);
            }

            // Scope and classifier are set, after substitution, only when present; otherwise the
            // dependency keeps what the factory gave it.
            String scope = mvnDep.getScope();
            if (!StringUtil.isNullOrEmpty(scope, true))
                dependency.setScope(substitute(scope, objectStore));
            String classifier = mvnDep.getClassifier();
            if (!StringUtil.isNullOrEmpty(classifier, true))
                dependency.setClassifier(substitute(classifier, objectStore));
            dependency.setDependencyManagement(dependencyManagement);

            dependencies.add(dependency);
        }

        return dependencies;
    }

    /**
     * Null passes through unchanged, so optional pom fields need no null check at each call site.
     * Other values go to the store's substitute with ${ and } as delimiters.
     */
    private String substitute(String value, IObjectStore objectStore) {
        return value != null ? objectStore.substitute(value, "${", "}", true) : null;
    }

    /**
     * Writes the specified module as a maven pom file to the specified output stream.
     * @param module                            the module to export to a maven pom dependencies file
     * @param os                                the output stream to write the maven pom to
     * @throws IOException                      for write issues
     * @throws DependencyManagementException    for issues with writing the pom file
     */
    @Override
    public void writeDependenciesFile(Module module, OutputStream os) throws IOException, DependencyManagementException {
        // Both arguments are checked before any model is built, so a null argument fails with a
        // descriptive message.
        if (module == null)
            throw new DependencyManagementException("The module provided was null.");
        if (os == null)
            throw new DependencyManagementException("The output stream provided was null.");

        // The JAXBElement from createProject supplies the root element that is marshalled at the
        // end, and its namespace is reused for the property elements below.
        ObjectFactory objectFactory = new ObjectFactory();
        Model mvnModel = objectFactory.createModel();
        JAXBElement<Model> jaxbProject = objectFactory.createProject(mvnModel);

        // set the model version
        mvnModel.setModelVersion("4.0.0");
        
        // set the group id, artifact id and version
        mvnModel.setGroupId(module.getGroup());
        // The module's name is written as artifactId and its group as groupId.
        mvnModel.setArtifactId(module.getName());
        mvnModel.setVersion(module.getVersionString());

        // set the packaging type
        com.oracle.cie.dependency.mgmt.Artifact artifact = module.getArtifact();
        // Packaging is written only when the module has an artifact with a non-empty type;
        // otherwise that element is left unset.
        if (artifact != null) {
            String type = artifact.getType();
            if (!StringUtil.isNullOrEmpty(type, true))
                mvnModel.setPackaging(type);
        }
        
        // build up the dependencies
        List<Dependency> dependencies = module.getDependencies();
        // Each createMavenDependencies call scans the whole list and keeps entries whose flag
        // matches. A list of three regular and one managed dependency thus yields a dependencies
        // section of three and a dependencyManagement section of one. A section with no entries is
        // left out entirely.
        if (dependencies != null && !dependencies.isEmpty()) {
            // first add regular dependencies
            List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsCreated =
                createMavenDependencies(dependencies, false);
            
            // if at least one real dependencies was found, create the dependency object
            if (!mvnDepsCreated.isEmpty()) {
                // JAXB-generated list getters return the live list, so adding to what
                // getDependency returns fills the model; no setter exists for it.
                Model.Dependencies mvnDeps = new Model.Dependencies();
                mvnModel.setDependencies(mvnDeps);
                List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsDeps = mvnDeps.getDependency();
                mvnDepsDeps.addAll(mvnDepsCreated);
            }

            // then add dependencies from the dependency management section
            mvnDepsCreated = createMavenDependencies(dependencies, true);
            
            // if at least one "managed" dependencies was found, create the dependencyManagement object
            if (!mvnDepsCreated.isEmpty()) {
                DependencyManagement depMgmt = new DependencyManagement();
                mvnModel.setDependencyManagement(depMgmt);
                DependencyManagement.Dependencies depMgmtDeps = new DependencyManagement.Dependencies();
                depMgmt.setDependencies(depMgmtDeps);
                List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsDeps = depMgmtDeps.getDependency();
                mvnDepsDeps.addAll(mvnDepsCreated);
            }
        }

        // Copy in any properties
        Properties properties = module.getProperties();
        // A non-null but empty Properties still writes an empty properties element, while null
        // leaves it out. This mirrors how readDependenciesFile produces the two cases.
        if (properties != null) {

            Model.Properties mvnModelProperties = objectFactory.createModelProperties();
            mvnModel.setProperties(mvnModelProperties);
            if (!properties.isEmpty()) {
                // A DocumentBuilder is created only when there is at least one property to turn
                // into a DOM element.
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder;
                try {
                    docBuilder = docFactory.newDocumentBuilder();
                } catch (ParserConfigurationException e) {
                    throw new DependencyManagementException(e);
                }
                List<Element> propElements = mvnModelProperties.getAny();
                // stringPropertyNames returns an unordered set, so element order in the written
                // pom need not match the order of the source pom.
                for (String propertyName : properties.stringPropertyNames()) {
                    String propertyValue = properties.getProperty(propertyName);
                    // Each property gets a fresh owner Document, and its element takes the
                    // project's namespace so it marshals as part of the pom namespace.
                    Element element = docBuilder.newDocument()
                                                .createElementNS(jaxbProject.getName().getNamespaceURI(), propertyName);
                    element.setTextContent(propertyValue);
                    propElements.add(element);
                }
            }
        }

        // Write out the XML
        try {
            // The context is built from the Model's package name and the class loader that defined
            // Model, so JAXB resolves the generated classes through that loader.
            JAXBContext jaxbContext =
                JAXBContext.newInstance(mvnModel.getClass().getPackage().getName(), 
                                        mvnModel.getClass().getClassLoader());
            Marshaller marshaller = jaxbContext.createMarshaller();
            // jaxb.formatted.output is the standard name behind Marshaller.JAXB_FORMATTED_OUTPUT
            // and produces indented XML.
            marshaller.setProperty("jaxb.formatted.output", true);

            marshaller.marshal(jaxbProject, os);

        } catch (JAXBException e) {
            throw new DependencyManagementException(e);
        }
    }    
    
    /**
     * Selects dependencies whose management flag equals the argument and maps each to a generated
     * dependency element. Version and type are copied as is, while classifier and scope are
     * skipped when empty.
     */
    private List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> 
    createMavenDependencies(List<Dependency> dependencies, 
                            boolean dependencyManagement) {
        List<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency> mvnDepsDeps = 
            new ArrayList<com.oracle.cie.dependency.mgmt.xml.mvn.Dependency>();
        for (Dependency dependency : dependencies) {
            if (dependencyManagement == dependency.isDependencyManagement()) {
                com.oracle.cie.dependency.mgmt.xml.mvn.Dependency mvnDep = new com.oracle.cie.dependency.mgmt.xml.mvn.Dependency();
                mvnDep.setGroupId(dependency.getGroup());
                mvnDep.setArtifactId(dependency.getName());
                mvnDep.setVersion(dependency.getVersionString());
                mvnDep.setType(dependency.getType());
                String classifier = dependency.getClassifier();
                if (!StringUtil.isNullOrEmpty(classifier, true))
                    mvnDep.setClassifier(classifier);
                String scope = dependency.getScope();
                if (!StringUtil.isNullOrEmpty(scope, true))
                    mvnDep.setScope(scope);
                mvnDepsDeps.add(mvnDep);
            }
        }
        // An empty list, not null, is returned when nothing matches, which is what the isEmpty
        // checks in writeDependenciesFile rely on.
        return mvnDepsDeps;
    }
}
