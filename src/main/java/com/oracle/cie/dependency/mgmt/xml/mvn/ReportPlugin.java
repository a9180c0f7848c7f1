/*
 * Binds a reporting plugin: its coordinates, an inherited value kept as a string, a free-form
 * Configuration, and a ReportSets wrapper holding ReportSet entries. Configuration keeps its
 * children as DOM elements, so settings of any shape are held as XML rather than mapped to fields.
 * ReportSets exposes a lazily created list. The outer fields are unordered, while each nested type
 * fixes the order of its single list.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * A plugin that makes reports.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportPlugin", propOrder = {

})
public class ReportPlugin implements Cloneable
{

    // The getter returns the field as stored, so an unset groupId reads as null rather than as
    // this default.
    @XmlElement(defaultValue = "org.apache.maven.plugins")
    protected String groupId;
    protected String artifactId;
    protected String version;
    // Kept as a string, not a Boolean, so the element's text is accepted as is.
    protected String inherited;
    protected Configuration configuration;
    protected ReportSets reportSets;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getInherited() {
        return inherited;
    }

    public void setInherited(String value) {
        this.inherited = value;
    }

    public ReportPlugin.Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ReportPlugin.Configuration value) {
        this.configuration = value;
    }

    public ReportPlugin.ReportSets getReportSets() {
        return reportSets;
    }

    public void setReportSets(ReportPlugin.ReportSets value) {
        this.reportSets = value;
    }

    // Shallow copy: Configuration and ReportSets are shared with the original, along with their
    // lists.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Configuration implements Cloneable
    {

        // Collects every child element of configuration as a DOM Element, whatever its name.
        @XmlAnyElement
        protected List<Element> any;

        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return any;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "reportSet"
    })
    public static class ReportSets implements Cloneable
    {

        protected List<ReportSet> reportSet;

        // Creates the list on first access and returns it live. Callers add ReportSet entries to
        // it directly.
        public List<ReportSet> getReportSet() {
            if (reportSet == null) {
                reportSet = new ArrayList<ReportSet>();
            }
            return reportSet;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

}
