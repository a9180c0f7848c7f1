package oracle.as.install.engine.modules.input.util.cmdlineopt.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory through which JAXB creates instances of the XML binding classes in this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: 
     * oracle.as.install.engine.modules.input.util.cmdlineopt.xml
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link Mode }
     * 
     */
    public Mode createMode() {
        return new Mode();
    }

    /**
     * Create an instance of {@link Option }
     * 
     */
    public Option createOption() {
        return new Option();
    }


    /**
     * Create an instance of {@link CommandLineOptions }
     * 
     */
    public CommandLineOptions createCommandLineOptions() {
        return new CommandLineOptions();
    }

    /**
     * Create an instance of {@link Platform }
     * 
     */
    public Platform createPlatform() {
        return new Platform();
    }

}
