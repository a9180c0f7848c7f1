package oracle.as.install.engine.modules.install.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link InstallData }
	 * 
	 */
	public InstallData createInstallData() {
		// Returns an empty element whose lists are created on first access.
		return new InstallData();
	}

	/**
	 * Create an instance of {@link Param }
	 * 
	 */
	public Param createParam() {
		// Name and value are required by the schema but start out null here.
		return new Param();
	}

	/**
	 * Create an instance of {@link ParamList }
	 * 
	 */
	public ParamList createParamList() {
		// The name attribute is required by the schema but starts out null here.
		return new ParamList();
	}

}
