/*
 * Holds a POM's managed dependencies as a JAXB-bound tree. The outer type keeps an optional
 * Dependencies wrapper, which keeps the live list of Dependency entries. Fields are bound
 * directly, and the empty propOrder leaves DependencyManagement's child elements unordered.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Default dependency information for the projects that inherit from this one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DependencyManagement", propOrder = {

})
public class DependencyManagement implements Cloneable
{

    protected Dependencies dependencies;

    public DependencyManagement.Dependencies getDependencies() {
        return dependencies;
    }

    public void setDependencies(DependencyManagement.Dependencies value) {
        this.dependencies = value;
    }

    // Shallow copy through Object.clone: the copy shares this Dependencies object, so adding to
    // its list through either one changes both.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dependency"
    })
    public static class Dependencies implements Cloneable
    {

        protected List<Dependency> dependency;

        // Creates the list on first call and returns the live instance. There is no setter, so
        // callers add entries to the returned list.
        public List<Dependency> getDependency() {
            if (dependency == null) {
                dependency = new ArrayList<Dependency>();
            }
            return dependency;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

}
