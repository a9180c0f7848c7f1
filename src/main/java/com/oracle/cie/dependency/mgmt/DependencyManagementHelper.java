package com.oracle.cie.dependency.mgmt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Static helpers shared by the dependency file handlers and their callers.
 */
public class DependencyManagementHelper
{
    /**
     * Replaces each space with an underscore, since coordinates may not hold spaces; null stays null.
     */
    public static String convertSpaces(String value)
    {
        // E.g. "my lib" becomes "my_lib".
        return value != null ? value.replace(' ', '_') : null;
    }

    /**
     * Makes one dependency per artifact, in the order given, each flagged as a dependency
     * management entry or a plain dependency.
     */
    public static List<Dependency> convertToDependencies(Collection<Artifact> artifacts, boolean dependencyManagement)
    {
        List<Dependency> dependencies = new ArrayList<Dependency>();
        // A null collection gives an empty list, not null.
        if (artifacts != null)
        {
            for (Artifact artifact : artifacts)
            {
                Dependency dependency = DependencyManagementFactory.getInstance().getDependency(artifact);
                // The flag is set after creation, so whatever the factory gives, every entry
                // carries the flag asked for.
                dependency.setDependencyManagement(dependencyManagement);
                dependencies.add(dependency);
            }
        }
        return dependencies;
    }

    /**
     * Detects the format of a dependency file from its root element: "ivy-module" for ivy,
     * "project" for pom. Returns null when the root is neither.
     */
    public static DependencyFileType detectDependencyFileType(File file)
        throws IOException, DependencyManagementException
    {
        if (file == null)
        {
            throw new DependencyManagementException("The dependency file provided was null.");
        }
        // A missing file throws FileNotFoundException, an IOException, before any parsing.
        InputStream is = new BufferedInputStream(new FileInputStream(file));
        try
        {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // DTD support is off because only the root element's name is needed, so a DOCTYPE is
            // not processed.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            XMLStreamReader reader = factory.createXMLStreamReader(is);
            // Skips the prolog, comments and processing instructions up to the first element.
            while (reader.hasNext() && !reader.isStartElement())
            {
                reader.next();
            }
            // A document with no element gives a null root and so a null result.
            String root = reader.isStartElement() ? reader.getLocalName() : null;
            // XMLStreamReader.close does not close the underlying stream, so the finally block
            // closes it.
            reader.close();
            if ("ivy-module".equals(root))
            {
                return DependencyFileType.ivy;
            }
            if ("project".equals(root))
            {
                return DependencyFileType.pom;
            }
            return null;
        }
        catch (XMLStreamException e)
        {
            throw new DependencyManagementException("Unable to read dependency file " + file, e);
        }
        finally
        {
            is.close();
        }
    }
}
