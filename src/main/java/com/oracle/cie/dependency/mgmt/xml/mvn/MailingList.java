/*
 * Binds one mailing list: its name, subscribe, unsubscribe, post and archive strings, plus an
 * optional OtherArchives wrapper around a list of further archive strings. The outer fields are
 * unordered and null when absent. The wrapper's list is created on first access and edited in
 * place. Every clone in the file is shallow.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A mailing list of the project.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailingList", propOrder = {

})
public class MailingList implements Cloneable
{

    protected String name;
    protected String subscribe;
    protected String unsubscribe;
    protected String post;
    protected String archive;
    // Null means there is no otherArchives element. When set, the extra archives live in the
    // wrapper's list, not in this class.
    protected OtherArchives otherArchives;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String value) {
        this.subscribe = value;
    }

    public String getUnsubscribe() {
        return unsubscribe;
    }

    public void setUnsubscribe(String value) {
        this.unsubscribe = value;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String value) {
        this.post = value;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String value) {
        this.archive = value;
    }

    public MailingList.OtherArchives getOtherArchives() {
        return otherArchives;
    }

    public void setOtherArchives(MailingList.OtherArchives value) {
        this.otherArchives = value;
    }

    // The copy shares this OtherArchives object, so an archive added through either one shows up
    // in both.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "otherArchive"
    })
    public static class OtherArchives implements Cloneable
    {

        protected List<String> otherArchive;

        // Creates the list lazily and hands back the live instance. There is no setter, so
        // additions go through this list.
        public List<String> getOtherArchive() {
            if (otherArchive == null) {
                otherArchive = new ArrayList<String>();
            }
            return otherArchive;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

}
