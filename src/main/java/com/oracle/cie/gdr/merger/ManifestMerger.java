/*
 * Collects each main attribute of every jar's manifest, in jar order, and then each additional
 * attribute, grouping the values by attribute name. It then builds a new manifest whose
 * Manifest-Version is 1.0. Every other attribute gets its single shared value, or the resolver's
 * answer when the values differ. An empty or null result leaves the attribute out. A manifest that
 * cannot be read stops the merge with a MergeException that wraps the IOException.
 */
package com.oracle.cie.gdr.merger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Merges the main attributes of the jars' manifests and the added attributes. An attribute with
 * one distinct value keeps it; the resolver decides the others.
 */
public class ManifestMerger
{
    private ManifestMerger()
    {
    }

    public static Manifest mergeManifests(List<LibraryJarHelper> jars, IManifestConflictResolver resolver,
                                          Attributes additionalAttributes) throws MergeException
    {
        // The LinkedHashMap keeps attribute names in the order they were first seen, so the merged
        // manifest follows jar order.
        Map<Attributes.Name, List<AttributeDescriptor>> values = new LinkedHashMap<Attributes.Name, List<AttributeDescriptor>>();
        for (LibraryJarHelper jar : jars)
        {
            Manifest manifest;
            try
            {
                manifest = jar.getJar().getJar().getManifest();
            }
            catch (IOException e)
            {
                throw new MergeException(e);
            }
            // A jar without a manifest adds nothing.
            if (manifest != null)
            {
                add(values, manifest.getMainAttributes(), jar);
            }
        }
        if (additionalAttributes != null)
        {
            // Additional attributes are recorded with a null jar, so a resolver may receive
            // descriptors that have no jar.
            add(values, additionalAttributes, null);
        }

        Manifest merged = new Manifest();
        Attributes main = merged.getMainAttributes();
        // The version is fixed here, and the loop skips any input Manifest-Version so that none
        // can replace it.
        main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        for (Map.Entry<Attributes.Name, List<AttributeDescriptor>> e : values.entrySet())
        {
            if (Attributes.Name.MANIFEST_VERSION.equals(e.getKey()))
            {
                continue;
            }
            List<AttributeDescriptor> list = e.getValue();
            String value = list.get(0).getValue();
            for (AttributeDescriptor attr : list)
            {
                // With values "1.0", "1.0" and "2.0", the third differs, so the resolver gets all
                // three descriptors once; a list of equal values keeps the first value without
                // calling the resolver.
                if (!attr.getValue().equals(value))
                {
                    value = resolver.resolve(list, jars);
                    break;
                }
            }
            if (value != null && value.length() > 0)
            {
                main.put(e.getKey(), value);
            }
        }
        return merged;
    }

    private static void add(Map<Attributes.Name, List<AttributeDescriptor>> values, Attributes attributes, LibraryJarHelper jar)
    {
        for (Map.Entry<Object, Object> a : attributes.entrySet())
        {
            // The casts rely on java.util.jar.Attributes holding Attributes.Name keys and String
            // values.
            Attributes.Name name = (Attributes.Name)a.getKey();
            List<AttributeDescriptor> list = values.get(name);
            if (list == null)
            {
                list = new ArrayList<AttributeDescriptor>();
                values.put(name, list);
            }
            list.add(new AttributeDescriptor(name, (String)a.getValue(), jar));
        }
    }
}
