package oracle.as.install.engine.modules.util.shortcututil.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * JAXB needs a public no-argument constructor to instantiate this registry class when the
     * context is built.
     */
    public ObjectFactory()
    {
    }

    /**
     * Create a new DesktopShortcutItem instance.
     * 
     * @return the new instance
     */
    public DesktopShortcutItem createDesktopShortcutItem()
    {
        return new DesktopShortcutItem();
    }

    /**
     * Create a new RemoveStartupShortcutItem object.
     * 
     * @return the new instance
     */
    public RemoveStartupShortcutItem createRemoveStartupShortcutItem()
    {
        return new RemoveStartupShortcutItem();
    }

    /**
     * Every create method returns a fresh, empty instance whose list fields stay null until their
     * getters are called.
     */
    public ShortcutList createShortcutList()
    {
        return new ShortcutList();
    }

    /**
     * Create a new RemoveDesktopShortcutItem object.
     * 
     * @return the new instance
     */
    public RemoveDesktopShortcutItem createRemoveDesktopShortcutItem()
    {
        return new RemoveDesktopShortcutItem();
    }

    /**
     * Create a new RemovalList instance.
     * 
     * @return the new instance
     */
    public RemovalList createRemovalList()
    {
        return new RemovalList();
    }

    /**
     * Create a new Parameter object.
     * 
     * @return the new instance
     */
    public Parameter createParameter()
    {
        return new Parameter();
    }

    /**
     * The factory only constructs objects; it sets no fields, so required attributes such as
     * itemName stay null until set.
     */
    public StartupShortcutItem createStartupShortcutItem()
    {
        return new StartupShortcutItem();
    }

    /**
     * Create a new CreationList instance.
     * 
     * @return the new instance
     */
    public CreationList createCreationList()
    {
        return new CreationList();
    }

    public ShortcutItem createShortcutItem()
    {
        return new ShortcutItem();
    }

    public RemoveShortcutItem createRemoveShortcutItem()
    {
        return new RemoveShortcutItem();
    }

}
