/*
 * Converts between Ivy descriptor XML and the library's Module objects using JAXB.
 * readDependenciesFile unmarshals a stream into an IvyModule, builds a new Module from the
 * required info section, then maps publications to artifacts and dependency entries to Dependency
 * objects, reading the classifier extension through getOtherAttribute. writeDependenciesFile goes
 * the other way: it builds an IvyModule tree from a Module and marshals it as formatted XML. JAXB
 * failures in either direction are rethrown wrapped in DependencyManagementException. No state is
 * kept between calls, and each call creates its own JAXB context.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandlerCallBack;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.xml.ivy.IvyModule;
import com.oracle.cie.dependency.mgmt.xml.ivy.ObjectFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;

/**
 * Handler for reading and writing ivy files.
 */
public class IvyDependencyFileHandlerImpl extends AbstractDependencyFileHandler {


  /**
   * Gets the type of file this object can parse.
   *
   * @return Type of file this object can parse.
   */
  public DependencyFileType getType() {

    return DependencyFileType.ivy;
  }


  /**
   * Reads in a dependencies file.
   *
   * @param is            InputStream giving the content of the
   *                                Ivy file being parsed
   * @param callBack Callback for the parser to use if
   *                                clients to supply additional information to
   *                                the parser
   * @return Module object described by the ivy
   *                                file
   * @throws java.io.IOException For any kind of IO problems.
   * @throws com.oracle.cie.dependency.mgmt.DependencyManagementException
   *                             Generic exception for
   *                             any problem.
   */
  public Module readDependenciesFile(InputStream is,
                                     DependencyFileHandlerCallBack callBack)
    throws IOException, DependencyManagementException {

    // Rejects a null stream with the library's own exception before any JAXB work is done.
    if (is == null) {
      throw new DependencyManagementException("The input stream provided was null.");
    }

    try {
      // The context is built from the generated ObjectFactory on every call; nothing is cached.
      JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
      Unmarshaller unmarshaller = context.createUnmarshaller();
      // When the root element is declared through an ObjectFactory element method rather than as a
      // root class, JAXB returns a JAXBElement wrapper, which is unwrapped below.
      Object o = unmarshaller.unmarshal(is);
      if (o instanceof JAXBElement) {

        //Unwrap the root element.
        o = ((JAXBElement)o).getValue();
      }

      // Catches a well-formed document whose root element maps to some other generated class.
      if (!(o instanceof IvyModule)) {
        throw new DependencyManagementException("Parsed object was not the expected type.  " +
                                                "Expected " + IvyModule.class +
                                                " Actual:" + o.getClass());
      }

      //Get parsed ivy file.
      IvyModule ivyModule = (IvyModule)o;

      //Get the info element.  This is required.
      IvyModule.Info ivyInfo = ivyModule.getInfo();
      // The module's organisation, name and revision all come from info, so a Module cannot be
      // built without it.
      if (ivyInfo == null) {
        throw new DependencyManagementException("Ivy file contained no info section.");
      }

      //Note this is a new Module object not related to the Ivy module object.
      Module module = DependencyManagementFactory.getInstance().getModule(ivyInfo.getOrganisation(),
                                                                          ivyInfo.getModule(),
                                                                          ivyInfo.getRevision());

      //Get publications element.  It contains the artifacts for a module.
      List<Artifact> artifacts = null;
      // With no publications element, artifacts stays null and the module gets a null list; an
      // element with no artifacts gives an empty list, which writeDependenciesFile writes back as
      // an empty publications element.
      IvyModule.Publications publications = ivyModule.getPublications();
      if (publications != null) {
        artifacts = new ArrayList<Artifact>();
        List<IvyModule.Publications.Artifact> ivyArtifacts = publications.getArtifact();
        if (ivyArtifacts != null && !ivyArtifacts.isEmpty()) {
          for (IvyModule.Publications.Artifact ivyArtifact: ivyArtifacts) {
            String name = ivyArtifact.getName();
            // A nameless artifact takes the module name; for example, an unnamed artifact in
            // module "foo" becomes artifact "foo". Organisation and revision always come from
            // info, not from the artifact.
            if (StringUtil.isNullOrEmpty(name, true)) {
              name = ivyInfo.getModule();
            }
            String ext = ivyArtifact.getExt();
            // Without an ext, the type is used instead, so type="jar" with no ext yields extension
            // "jar".
            if (StringUtil.isNullOrEmpty(ext, true)) {
              ext = ivyArtifact.getType();
            }
            artifacts.add(DependencyManagementFactory.getInstance().getArtifact(ivyInfo.getOrganisation(),
                                                                                name,
                                                                                ivyInfo.getRevision(),
                                                                                ext));
          }
        }
      }
      // Artifacts are handed to the module even when null, so the null versus empty distinction
      // above is passed on.
      module.setArtifacts(artifacts);

      // With no dependencies element, setDependencies is never called and the module keeps
      // whatever list the factory gave it.
      IvyModule.Dependencies ivyDeps = ivyModule.getDependencies();
      if (ivyDeps != null) {

        List<Dependency> dependencies = new ArrayList<Dependency>();
        List<IvyModule.Dependencies.Dependency> ivyDepsDeps = ivyDeps.getDependency();
        for (IvyModule.Dependencies.Dependency ivyDep : ivyDepsDeps) {

          //Classifier is an extension so it is stored in the other
          //attributes.
          String depClassifier =
            getOtherAttribute(ivyDep.getOtherAttributes(), "classifier", null);

          // Each nested artifact becomes its own Dependency, named after the artifact rather than
          // the dependency entry and sharing the entry's org and rev.
          List<IvyModule.Dependencies.Dependency.Artifact> ivyArtifacts =
            ivyDep.getArtifact();
          if (ivyArtifacts != null && !ivyArtifacts.isEmpty()) {
            for (IvyModule.Dependencies.Dependency.Artifact ivyArtifact : ivyArtifacts) {
              // The artifact's own classifier wins; otherwise the entry-level classifier is
              // inherited as the default.
              String artifactClassifier =
                getOtherAttribute(ivyArtifact.getOtherAttributes(), "classifier", depClassifier);

              String ext = ivyArtifact.getExt();
              if (StringUtil.isNullOrEmpty(ext, true)) {
                ext = ivyArtifact.getType();
              }
              // Unlike publications, the artifact name is not defaulted here, so a missing name is
              // passed to the factory as-is.
              Dependency dependency =
                DependencyManagementFactory.getInstance().getDependency(ivyDep.getOrg(),
                                                                        ivyArtifact.getName(),
                                                                        ivyDep.getRev(),
                                                                        ext);
              // Blank classifiers are not set, leaving the dependency's classifier unchanged.
              if (!StringUtil.isNullOrEmpty(artifactClassifier, true)) {
                dependency.setClassifier(artifactClassifier);
              }
              dependencies.add(dependency);
            }
          } else {
            // An entry with no nested artifacts yields a single dependency from the three-argument
            // factory, so its type is left to the factory.
            Dependency dependency =
              DependencyManagementFactory.getInstance().getDependency(ivyDep.getOrg(),
                                                                      ivyDep.getName(),
                                                                      ivyDep.getRev());
            if (!StringUtil.isNullOrEmpty(depClassifier, true)) {
              dependency.setClassifier(depClassifier);
            }
            dependencies.add(dependency);
          }
        }
        // An empty dependencies element gives the module an empty list.
        module.setDependencies(dependencies);
      }
      return module;

    } catch (JAXBException e) {
      // Parse and binding errors reach callers only as DependencyManagementException.
      throw new DependencyManagementException(e);
    }
  }


  /**
   * Both arguments must be non-null. The Ivy tree is built first, and marshalling happens only
   * once the tree is complete.
   */
  public void writeDependenciesFile(Module module, OutputStream os)
    throws IOException, DependencyManagementException {

    if (module == null) {
      throw new DependencyManagementException("The module provided was null.");
    }
    if (os == null) {
      throw new DependencyManagementException("The output stream provided was null.");
    }

    //Create everything we need to write out
    IvyModule ivyModule = new IvyModule();

    //Create info element
    IvyModule.Info ivyInfo = new IvyModule.Info();
    // The info element is always written, even when the module's group, name or version is null.
    ivyInfo.setOrganisation(module.getGroup());
    ivyInfo.setModule(module.getName());
    ivyInfo.setRevision(module.getVersionString());
    ivyModule.setInfo(ivyInfo);

    //Create publications artifact
    List<Artifact> artifacts = module.getArtifacts();
    // A non-null artifact list always produces a publications element, even an empty one, so
    // reading the output back gives an empty list rather than null.
    if (artifacts != null) {
      IvyModule.Publications publications = new IvyModule.Publications();
      if (!artifacts.isEmpty()) {
        List<IvyModule.Publications.Artifact> ivyArtifacts = publications.getArtifact();
        for (Artifact artifact : artifacts) {
          IvyModule.Publications.Artifact ivyArtifact = new IvyModule.Publications.Artifact();
          ivyArtifact.setName(artifact.getName());
          // Only the name and type are written. On reading back, ext falls back to this type, and
          // group and version come from info.
          ivyArtifact.setType(artifact.getType());
          ivyArtifacts.add(ivyArtifact);
        }
      }
      ivyModule.setPublications(publications);
    }

    //Create dependencies
    List<Dependency> dependencies = module.getDependencies();
    // A null or empty list omits the dependencies element entirely.
    if (dependencies != null && !dependencies.isEmpty()) {

      IvyModule.Dependencies ivyDeps = new IvyModule.Dependencies();
      ivyModule.setDependencies(ivyDeps);
      List<IvyModule.Dependencies.Dependency> ivyDepsDeps = ivyDeps.getDependency();

      for (Dependency dependency : dependencies) {
        IvyModule.Dependencies.Dependency  ivyDep= new IvyModule.Dependencies.Dependency();

        ivyDep.setOrg(dependency.getGroup());
        ivyDep.setName(dependency.getName());
        ivyDep.setRev(dependency.getVersionString());

        String type = dependency.getType();
        // A non-"jar" type (a null type included) is recorded as a nested artifact; for example,
        // type "war" writes an artifact named after the dependency with type "war", which reads
        // back as a dependency with extension "war".
        if (!"jar".equals(type)) {
          IvyModule.Dependencies.Dependency.Artifact artifact = new IvyModule.Dependencies.Dependency.Artifact();
          artifact.setName(dependency.getName());
          artifact.setType(type);
          ivyDep.getArtifact().add(artifact);
        }

        //Classifier is an extension so it gets stored in the other attributes.
        String classifier = dependency.getClassifier();
        if (!StringUtil.isNullOrEmpty(classifier)) {
          // The classifier goes into the Ivy extra namespace with prefix "e". The reader matches
          // on the local part only, so it finds this attribute again.
          ivyDep.getOtherAttributes().put(new QName("http://ant.apache.org/ivy/extra", "classifier", "e"), classifier);
        }
        ivyDepsDeps.add(ivyDep);
      }
    }

    //Marshal object to stream.
    try {
      // The context is resolved from IvyModule's package and class loader, which requires that
      // package to provide an ObjectFactory or jaxb.index.
      JAXBContext jaxbContext =
        JAXBContext.newInstance(ivyModule.getClass().getPackage().getName(),
                                ivyModule.getClass().getClassLoader());
      Marshaller marshaller = jaxbContext.createMarshaller();

      // Writes indented XML instead of a single line.
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      marshaller.marshal(ivyModule, os);
    } catch (JAXBException e) {
      throw new DependencyManagementException(e);
    }
  }


  /**
   * Returns the value of the first attribute whose local name matches, whatever its namespace, and
   * returns defaultValue for a blank name, a null or empty map, or no match. For example,
   * {e:classifier="sources"} with "classifier" gives "sources". If two namespaces share a local
   * name, the map's iteration order decides which value is returned.
   */
  private String getOtherAttribute(Map<QName, String> otherAttributes, String attributeName,
                                   String defaultValue) {

    if (StringUtil.isNullOrEmpty(attributeName, true) ||
        (otherAttributes == null) || otherAttributes.isEmpty()) {
      return defaultValue;
    }
    for (QName qname : otherAttributes.keySet()) {
      if (attributeName.equals(qname.getLocalPart())) {
        return otherAttributes.get(qname);
      }
    }
    return defaultValue;
  }
}
