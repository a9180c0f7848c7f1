/*
 * JAXB-bound model of a formattedTextList element: formattedText children plus an optional
 * displayorder attribute. The list getter creates its list lazily, and the order is kept boxed so
 * that a missing attribute stays distinguishable.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "formattedText"
})
@XmlRootElement(name = "formattedTextList")
public class FormattedTextList {

    @XmlElement(required = true)
    protected List<FormattedText> formattedText;
    // Boxed Integer: null means the attribute was absent, unlike an int, which would default to
    // zero.
    @XmlAttribute
    protected Integer displayorder;

    // Returns the live list, created empty on first access; add entries through it, since no
    // setter exists.
    public List<FormattedText> getFormattedText() {
        if (formattedText == null)
            formattedText = new ArrayList<FormattedText>();
        return this.formattedText;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer value) {
        this.displayorder = value;
    }

}
