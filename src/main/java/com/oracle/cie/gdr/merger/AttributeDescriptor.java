package com.oracle.cie.gdr.merger;

import java.util.jar.Attributes;

/**
 * One value of a manifest main attribute, with the jar it comes from (null for an added
 * attribute).
 */
public class AttributeDescriptor
{
    private final Attributes.Name _name;
    private final String _value;
    private final LibraryJarHelper _jar;

    /**
     * A null jar marks a value from the added attributes, which ErrorManifestResolver reports as
     * "(added)".
     */
    public AttributeDescriptor(Attributes.Name name, String value, LibraryJarHelper jar)
    {
        _name = name;
        _value = value;
        _jar = jar;
    }

    public Attributes.Name getName()
    {
        return _name;
    }

    public String getValue()
    {
        return _value;
    }

    public LibraryJarHelper getJar()
    {
        return _jar;
    }
}
